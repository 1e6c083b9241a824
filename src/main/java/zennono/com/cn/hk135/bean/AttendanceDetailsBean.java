/*
 * Carries an attendance detail result: an integer status and a list of per-day rows. Each row
 * holds a date and week string, the getup and getoff check-in values, a class day, an isWork flag,
 * a route name and a work area. Most check-in values are typed Object, so a caller must cast or
 * convert them before use. The nested row type is Serializable but the outer class is not.
 */
package zennono.com.cn.hk135.bean;

import java.io.Serializable;
import java.util.List;

/**
 * This outer class does not implement Serializable. Only individual WorkListBean rows, not a whole
 * result, can go through Java serialization.
 */
public class AttendanceDetailsBean {

    /**
     * status is a plain int, so it reads 0 when it was never set.
     */
    private int status;
    /**
     * getWorkList returns null until setWorkList is called, so iterating the result unchecked
     * throws NullPointerException.
     */
    private List<WorkListBean> workList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<WorkListBean> getWorkList() {
        return workList;
    }

    public void setWorkList(List<WorkListBean> workList) {
        this.workList = workList;
    }

    /**
     * The class is static, so a row can be created without an outer instance. It is Serializable,
     * but any value stored in its Object fields must also be serializable, or serializing the row
     * fails at runtime.
     */
    public static class WorkListBean implements Serializable {

        private String date;
        private String week;
        /**
         * getupTime, getupAreaName, getupAreaId, getupState and getupDescribe are typed Object, as
         * are the matching getoff fields. They accept any value, including null, and need a cast
         * or toString before use. CheckWorkListBean types the corresponding fields as String or
         * int.
         */
        private Object getupTime;
        private Object getupAreaName;
        private Object getupAreaId;
        private Object getupState;
        /**
         * getupWorkTime is a String while getupTime is an Object, so comparing the two needs a
         * conversion by the caller.
         */
        private String getupWorkTime;
        /**
         * isGetupOut, isGetoffOut and isWork are ints rather than booleans. Any value is accepted,
         * and an unset row reads 0, which cannot be told apart from a stored 0.
         */
        private int isGetupOut;
        private Object getupDescribe;
        private Object getoffTime;
        private Object getoffAreaName;
        private Object getoffAreaId;
        /**
         * classDay is a plain String with no format check, even though it is declared among the
         * getoff fields.
         */
        private String classDay;
        private Object getoffState;
        private String getoffWorkTime;
        private int isGetoffOut;
        private Object getoffDescribe;
        private int isWork;
        private String routeName;
        private String workArea;

        /**
         * The accessors for isWork, routeName and workArea come first although their fields are
         * declared last. The order of members has no effect on behavior.
         */
        public int getIsWork() {
            return isWork;
        }

        public void setIsWork(int isWork) {
            this.isWork = isWork;
        }

        public String getRouteName() {
            return routeName;
        }

        public void setRouteName(String routeName) {
            this.routeName = routeName;
        }

        public String getWorkArea() {
            return workArea;
        }

        public void setWorkArea(String workArea) {
            this.workArea = workArea;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public Object getGetupTime() {
            return getupTime;
        }

        public void setGetupTime(Object getupTime) {
            this.getupTime = getupTime;
        }

        public Object getGetupAreaName() {
            return getupAreaName;
        }

        public void setGetupAreaName(Object getupAreaName) {
            this.getupAreaName = getupAreaName;
        }

        public Object getGetupAreaId() {
            return getupAreaId;
        }

        public void setGetupAreaId(Object getupAreaId) {
            this.getupAreaId = getupAreaId;
        }

        public Object getGetupState() {
            return getupState;
        }

        public void setGetupState(Object getupState) {
            this.getupState = getupState;
        }

        public String getGetupWorkTime() {
            return getupWorkTime;
        }

        public void setGetupWorkTime(String getupWorkTime) {
            this.getupWorkTime = getupWorkTime;
        }

        public int getIsGetupOut() {
            return isGetupOut;
        }

        public void setIsGetupOut(int isGetupOut) {
            this.isGetupOut = isGetupOut;
        }

        public Object getGetupDescribe() {
            return getupDescribe;
        }

        public void setGetupDescribe(Object getupDescribe) {
            this.getupDescribe = getupDescribe;
        }

        public Object getGetoffTime() {
            return getoffTime;
        }

        public void setGetoffTime(Object getoffTime) {
            this.getoffTime = getoffTime;
        }

        public Object getGetoffAreaName() {
            return getoffAreaName;
        }

        public void setGetoffAreaName(Object getoffAreaName) {
            this.getoffAreaName = getoffAreaName;
        }

        public Object getGetoffAreaId() {
            return getoffAreaId;
        }

        public void setGetoffAreaId(Object getoffAreaId) {
            this.getoffAreaId = getoffAreaId;
        }

        public String getClassDay() {
            return classDay;
        }

        public void setClassDay(String classDay) {
            this.classDay = classDay;
        }

        public Object getGetoffState() {
            return getoffState;
        }

        public void setGetoffState(Object getoffState) {
            this.getoffState = getoffState;
        }

        public String getGetoffWorkTime() {
            return getoffWorkTime;
        }

        public void setGetoffWorkTime(String getoffWorkTime) {
            this.getoffWorkTime = getoffWorkTime;
        }

        public int getIsGetoffOut() {
            return isGetoffOut;
        }

        public void setIsGetoffOut(int isGetoffOut) {
            this.isGetoffOut = isGetoffOut;
        }

        public Object getGetoffDescribe() {
            return getoffDescribe;
        }

        public void setGetoffDescribe(Object getoffDescribe) {
            this.getoffDescribe = getoffDescribe;
        }
    }
}
