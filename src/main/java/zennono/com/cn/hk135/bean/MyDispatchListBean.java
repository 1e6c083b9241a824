/*
 * Holds a status code and a list of work entries, each made of five Strings for the name, the
 * time, two date forms and the area. Nothing is parsed: dates and times stay as the text they were
 * set with, so any sorting or comparison has to parse them first.
 */
package zennono.com.cn.hk135.bean;

import java.util.List;

public class MyDispatchListBean {

    private int status;
    /**
     * Null until setWorkInformation runs, and stored by reference.
     */
    private List<WorkInformationBean> workInformation;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<WorkInformationBean> getWorkInformation() {
        return workInformation;
    }

    public void setWorkInformation(List<WorkInformationBean> workInformation) {
        this.workInformation = workInformation;
    }

    public static class WorkInformationBean {
        /**
         * workName : 定额考核
         * workTime : 09:9
         * workDate : 2018/1/6 19:43:45
         * workArea : 不公考核方案
         * workDate1 : 2018/1/6
         */

        private String workName;
        private String workTime;
        /**
         * In the sample, workDate carries a date with a time of day while workDate1 carries only
         * the date part; the two are set independently and nothing here keeps them in step.
         */
        private String workDate;
        private String workArea;
        private String workDate1;

        public String getWorkName() {
            return workName;
        }

        public void setWorkName(String workName) {
            this.workName = workName;
        }

        public String getWorkTime() {
            return workTime;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        public String getWorkDate() {
            return workDate;
        }

        public void setWorkDate(String workDate) {
            this.workDate = workDate;
        }

        public String getWorkArea() {
            return workArea;
        }

        public void setWorkArea(String workArea) {
            this.workArea = workArea;
        }

        public String getWorkDate1() {
            return workDate1;
        }

        public void setWorkDate1(String workDate1) {
            this.workDate1 = workDate1;
        }
    }
}
