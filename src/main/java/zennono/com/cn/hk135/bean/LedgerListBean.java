/*
 * Holds a status code and a list of work records, each with a title, an id, a staff name and three
 * issue counts. Accessors only pass values through, so counts arrive exactly as set with no range
 * check; in the sample, record 2 reports 83 issues, self-handles 2 and finishes 0, and nothing
 * here derives one count from another.
 */
package zennono.com.cn.hk135.bean;

import java.util.List;

public class LedgerListBean {

    /**
     * status : 200
     * workRecordList : [{"workRecordTitle":"蓝田工地保安管理","workRecordId":13,"staffName":null,"reportIssueNumber":4,"selfHandleIssueNumber":1,"finishIssueNumber":0},{"workRecordTitle":"泾渭街巡逻","workRecordId":12,"staffName":null,"reportIssueNumber":1,"selfHandleIssueNumber":1,"finishIssueNumber":0},{"workRecordTitle":"经济学院保全","workRecordId":9,"staffName":null,"reportIssueNumber":3,"selfHandleIssueNumber":3,"finishIssueNumber":0},{"workRecordTitle":"A内部管理","workRecordId":8,"staffName":null,"reportIssueNumber":13,"selfHandleIssueNumber":5,"finishIssueNumber":4},{"workRecordTitle":"A街道人员","workRecordId":2,"staffName":null,"reportIssueNumber":83,"selfHandleIssueNumber":2,"finishIssueNumber":0},{"workRecordTitle":"人员职责安排","workRecordId":1,"staffName":null,"reportIssueNumber":2,"selfHandleIssueNumber":1,"finishIssueNumber":0}]
     */

    private int status;
    /**
     * Null until setWorkRecordList runs; the caller's list is kept by reference, not copied.
     */
    private List<WorkRecordListBean> workRecordList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<WorkRecordListBean> getWorkRecordList() {
        return workRecordList;
    }

    public void setWorkRecordList(List<WorkRecordListBean> workRecordList) {
        this.workRecordList = workRecordList;
    }

    /**
     * Unlike WorkParameterBean.WorkRecordBean, which holds the same three counts as Strings, this
     * class keeps them as ints, and it does not implement Serializable.
     */
    public static class WorkRecordListBean {
        /**
         * workRecordTitle : 蓝田工地保安管理
         * workRecordId : 13
         * staffName : null
         * reportIssueNumber : 4
         * selfHandleIssueNumber : 1
         * finishIssueNumber : 0
         */

        private String workRecordTitle;
        private int workRecordId;
        /**
         * Typed as Object, so any value set here comes back untyped and needs a cast or toString
         * where it is used; the sample only shows null.
         */
        private Object staffName;
        /**
         * An unset count reads 0, which cannot be told apart from a real count of 0.
         */
        private int reportIssueNumber;
        private int selfHandleIssueNumber;
        private int finishIssueNumber;

        public String getWorkRecordTitle() {
            return workRecordTitle;
        }

        public void setWorkRecordTitle(String workRecordTitle) {
            this.workRecordTitle = workRecordTitle;
        }

        public int getWorkRecordId() {
            return workRecordId;
        }

        public void setWorkRecordId(int workRecordId) {
            this.workRecordId = workRecordId;
        }

        public Object getStaffName() {
            return staffName;
        }

        public void setStaffName(Object staffName) {
            this.staffName = staffName;
        }

        public int getReportIssueNumber() {
            return reportIssueNumber;
        }

        public void setReportIssueNumber(int reportIssueNumber) {
            this.reportIssueNumber = reportIssueNumber;
        }

        public int getSelfHandleIssueNumber() {
            return selfHandleIssueNumber;
        }

        public void setSelfHandleIssueNumber(int selfHandleIssueNumber) {
            this.selfHandleIssueNumber = selfHandleIssueNumber;
        }

        public int getFinishIssueNumber() {
            return finishIssueNumber;
        }

        public void setFinishIssueNumber(int finishIssueNumber) {
            this.finishIssueNumber = finishIssueNumber;
        }
    }
}
