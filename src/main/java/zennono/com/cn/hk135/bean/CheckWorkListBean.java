/*
 * Carries a check-work list result: an integer status and a list of per-day rows. Each row holds a
 * date and week plus the getup and getoff check-in details: time, area name, area id, state, work
 * time, out flag and description. The row shape mirrors AttendanceDetailsBean's, but with String
 * and int types where that class uses Object, and without the class day, work, route and area
 * fields. Neither this class nor its rows implement Serializable.
 */
package zennono.com.cn.hk135.bean;

import java.util.List;

public class CheckWorkListBean {

    /**
     * status is an int and reads 0 if never set.
     */
    private int status;
    /**
     * getWorkList returns null until setWorkList is called.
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
     * Unlike AttendanceDetailsBean.WorkListBean, this row is not Serializable. Its field types
     * also differ, so moving data between the two row types takes a field-by-field copy, with
     * casts for the Object fields on the other side.
     */
    public static class WorkListBean {

        private String date;
        private String week;
        private String getupTime;
        private String getupAreaName;
        /**
         * Only the two area ids stay typed Object here. getupAreaId and getoffAreaId accept any
         * value and need a cast before numeric use.
         */
        private Object getupAreaId;
        /**
         * getupState and getoffState are ints, so an unset state reads 0 and cannot be told apart
         * from a stored 0.
         */
        private int getupState;
        private String getupWorkTime;
        /**
         * isGetupOut and isGetoffOut are int flags rather than booleans. Any integer is accepted,
         * and 0 is the unset value.
         */
        private int isGetupOut;
        private String getupDescribe;
        /**
         * The getoff times and descriptions are Strings stored as given, with no format check and
         * no ordering against the getup values.
         */
        private String getoffTime;
        private String getoffAreaName;
        private Object getoffAreaId;
        private int getoffState;
        private String getoffWorkTime;
        private int isGetoffOut;
        private String getoffDescribe;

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

        public String getGetupTime() {
            return getupTime;
        }

        public void setGetupTime(String getupTime) {
            this.getupTime = getupTime;
        }

        public String getGetupAreaName() {
            return getupAreaName;
        }

        public void setGetupAreaName(String getupAreaName) {
            this.getupAreaName = getupAreaName;
        }

        public Object getGetupAreaId() {
            return getupAreaId;
        }

        public void setGetupAreaId(Object getupAreaId) {
            this.getupAreaId = getupAreaId;
        }

        public int getGetupState() {
            return getupState;
        }

        public void setGetupState(int getupState) {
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

        public String getGetupDescribe() {
            return getupDescribe;
        }

        public void setGetupDescribe(String getupDescribe) {
            this.getupDescribe = getupDescribe;
        }

        public String getGetoffTime() {
            return getoffTime;
        }

        public void setGetoffTime(String getoffTime) {
            this.getoffTime = getoffTime;
        }

        public String getGetoffAreaName() {
            return getoffAreaName;
        }

        public void setGetoffAreaName(String getoffAreaName) {
            this.getoffAreaName = getoffAreaName;
        }

        public Object getGetoffAreaId() {
            return getoffAreaId;
        }

        public void setGetoffAreaId(Object getoffAreaId) {
            this.getoffAreaId = getoffAreaId;
        }

        public int getGetoffState() {
            return getoffState;
        }

        public void setGetoffState(int getoffState) {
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

        public String getGetoffDescribe() {
            return getoffDescribe;
        }

        public void setGetoffDescribe(String getoffDescribe) {
            this.getoffDescribe = getoffDescribe;
        }
    }
}
