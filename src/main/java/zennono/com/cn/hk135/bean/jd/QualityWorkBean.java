/*
 * Carries one quality-work summary as plain data: top-level counters, an integer status flag and a
 * list of patrol records, with each record held in the nested PatrolListBean. No method computes
 * or checks anything, and every field is read and written only through its getter and setter.
 * Until they are set, the int fields stay 0 and patrolList stays null, so readers must allow for a
 * null list.
 */
package zennono.com.cn.hk135.bean.jd;

import java.util.List;

public class QualityWorkBean {


    /**
     * status : 1-正常 0-异常
     */

    private int handleCount;
    private int patrolCount;
    private int checkCount;
    /**
     * Only 1 and 0 are given a meaning in the comment above; nothing here rejects other values,
     * and an unset bean reports 0.
     */
    private int status;
    /**
     * This count is stored separately from the records in patrolList and is never summed from
     * their issueCount values.
     */
    private int issueCount;
    private List<PatrolListBean> patrolList;

    public int getHandleCount() {
        return handleCount;
    }

    public void setHandleCount(int handleCount) {
        this.handleCount = handleCount;
    }

    public int getPatrolCount() {
        return patrolCount;
    }

    public void setPatrolCount(int patrolCount) {
        this.patrolCount = patrolCount;
    }

    public int getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(int checkCount) {
        this.checkCount = checkCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIssueCount() {
        return issueCount;
    }

    public void setIssueCount(int issueCount) {
        this.issueCount = issueCount;
    }

    public List<PatrolListBean> getPatrolList() {
        return patrolList;
    }

    public void setPatrolList(List<PatrolListBean> patrolList) {
        this.patrolList = patrolList;
    }

    /**
     * Static nested class, so an instance can be created without an enclosing QualityWorkBean.
     */
    public static class PatrolListBean {

        private String creator;
        private String companyName;
        private String employeeNames;
        /**
         * The time is kept as the raw string it was given, with no parsing or format check.
         */
        private String time;
        private int patrolRecordId;
        private int issueCount;

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getEmployeeNames() {
            return employeeNames;
        }

        public void setEmployeeNames(String employeeNames) {
            this.employeeNames = employeeNames;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getPatrolRecordId() {
            return patrolRecordId;
        }

        public void setPatrolRecordId(int patrolRecordId) {
            this.patrolRecordId = patrolRecordId;
        }

        public int getIssueCount() {
            return issueCount;
        }

        public void setIssueCount(int issueCount) {
            this.issueCount = issueCount;
        }
    }
}
