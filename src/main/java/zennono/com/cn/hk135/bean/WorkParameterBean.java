/*
 * Holds a status code and a list of work records, each with an int id, a title and three issue
 * counts stored as Strings. Its sample carries the same records as LedgerListBean but with the
 * counts quoted, matching the String fields here; accessors only pass the counts through and never
 * parse them.
 */
package zennono.com.cn.hk135.bean;

import java.io.Serializable;
import java.util.List;

public class WorkParameterBean {


    /**
     * status : 200
     * workRecordList : [{"workRecordId":13,"workRecordTitle":"蓝田工地保安管理","reportIssueNumber":"4","selfHandleIssueNumber":"1","finishIssueNumber":"0"},{"workRecordId":12,"workRecordTitle":"泾渭街巡逻","reportIssueNumber":"1","selfHandleIssueNumber":"1","finishIssueNumber":"0"},{"workRecordId":9,"workRecordTitle":"经济学院保全","reportIssueNumber":"3","selfHandleIssueNumber":"3","finishIssueNumber":"0"},{"workRecordId":8,"workRecordTitle":"A内部管理","reportIssueNumber":"13","selfHandleIssueNumber":"5","finishIssueNumber":"4"},{"workRecordId":2,"workRecordTitle":"A街道人员","reportIssueNumber":"83","selfHandleIssueNumber":"2","finishIssueNumber":"0"},{"workRecordId":1,"workRecordTitle":"人员职责安排","reportIssueNumber":"2","selfHandleIssueNumber":"1","finishIssueNumber":"0"}]
     */

    private int status;
    /**
     * Null until setWorkRecordList runs, and stored by reference.
     */
    private List<WorkRecordBean> workRecordList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<WorkRecordBean> getWorkRecordList() {
        return workRecordList;
    }

    public void setWorkRecordList(List<WorkRecordBean> workRecordList) {
        this.workRecordList = workRecordList;
    }

    /**
     * Serializable, unlike the outer holder, so single records can go through Java serialization;
     * no serialVersionUID is declared, so one is derived from the class shape.
     */
    public static class WorkRecordBean implements Serializable{
        /**
         * workRecordId : 13
         * workRecordTitle : 蓝田工地保安管理
         * reportIssueNumber : 4
         * selfHandleIssueNumber : 1
         * finishIssueNumber : 0
         */

        private int workRecordId;
        private String workRecordTitle;
        /**
         * The counts are text, so arithmetic needs Integer.parseInt first, and sorting them as
         * Strings goes by characters: "83" sorts before "9", while as ints 83 is the larger.
         * parseInt throws NumberFormatException on null or non-digit text.
         */
        private String reportIssueNumber;
        private String selfHandleIssueNumber;
        private String finishIssueNumber;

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

        public String getReportIssueNumber() {
            return reportIssueNumber;
        }

        public void setReportIssueNumber(String reportIssueNumber) {
            this.reportIssueNumber = reportIssueNumber;
        }

        public String getSelfHandleIssueNumber() {
            return selfHandleIssueNumber;
        }

        public void setSelfHandleIssueNumber(String selfHandleIssueNumber) {
            this.selfHandleIssueNumber = selfHandleIssueNumber;
        }

        public String getFinishIssueNumber() {
            return finishIssueNumber;
        }

        public void setFinishIssueNumber(String finishIssueNumber) {
            this.finishIssueNumber = finishIssueNumber;
        }
    }
}
