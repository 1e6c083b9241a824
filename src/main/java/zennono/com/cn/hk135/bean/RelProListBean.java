package zennono.com.cn.hk135.bean;

import java.io.Serializable;
import java.util.List;

/** Reply of GetQuestionList / GetQuestionById: the issues of a patrol record. */
public class RelProListBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private List<IssueListBean> issueList;

    public List<IssueListBean> getIssueList() {
        return issueList;
    }

    public void setIssueList(List<IssueListBean> issueList) {
        this.issueList = issueList;
    }

    /** One issue with its pictures and its steps. */
    public static class IssueListBean implements Serializable {
        private int issueId;

        public int getIssueId() {
            return issueId;
        }

        public void setIssueId(int issueId) {
            this.issueId = issueId;
        }

        private int state;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        private int confirmStatus;

        public int getConfirmStatus() {
            return confirmStatus;
        }

        public void setConfirmStatus(int confirmStatus) {
            this.confirmStatus = confirmStatus;
        }

        private double limitTime;

        public double getLimitTime() {
            return limitTime;
        }

        public void setLimitTime(double limitTime) {
            this.limitTime = limitTime;
        }

        private double remainTime;

        public double getRemainTime() {
            return remainTime;
        }

        public void setRemainTime(double remainTime) {
            this.remainTime = remainTime;
        }

        private int level;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        private int reportId;

        public int getReportId() {
            return reportId;
        }

        public void setReportId(int reportId) {
            this.reportId = reportId;
        }

        private String reportName;

        public String getReportName() {
            return reportName;
        }

        public void setReportName(String reportName) {
            this.reportName = reportName;
        }

        private String reportTime;

        public String getReportTime() {
            return reportTime;
        }

        public void setReportTime(String reportTime) {
            this.reportTime = reportTime;
        }

        private String streetName;

        public String getStreetName() {
            return streetName;
        }

        public void setStreetName(String streetName) {
            this.streetName = streetName;
        }

        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        private String pointName;

        public String getPointName() {
            return pointName;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        private String pickupPointName;

        public String getPickupPointName() {
            return pickupPointName;
        }

        public void setPickupPointName(String pickupPointName) {
            this.pickupPointName = pickupPointName;
        }

        private String detail;

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        private String position;

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        private String positionName;

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        private String positionTypeName;

        public String getPositionTypeName() {
            return positionTypeName;
        }

        public void setPositionTypeName(String positionTypeName) {
            this.positionTypeName = positionTypeName;
        }

        private String positionClassName;

        public String getPositionClassName() {
            return positionClassName;
        }

        public void setPositionClassName(String positionClassName) {
            this.positionClassName = positionClassName;
        }

        private int departId;

        public int getDepartId() {
            return departId;
        }

        public void setDepartId(int departId) {
            this.departId = departId;
        }

        private String departName;

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        private int projectId;

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        private String projectName;

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        private int contentId;

        public int getContentId() {
            return contentId;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        private int staffId;

        public int getStaffId() {
            return staffId;
        }

        public void setStaffId(int staffId) {
            this.staffId = staffId;
        }

        private String staffName;

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        private int templateId;

        public int getTemplateId() {
            return templateId;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        private List<PictureListBean> pictureList;

        public List<PictureListBean> getPictureList() {
            return pictureList;
        }

        public void setPictureList(List<PictureListBean> pictureList) {
            this.pictureList = pictureList;
        }

        private List<MoveListBean> moveList;

        public List<MoveListBean> getMoveList() {
            return moveList;
        }

        public void setMoveList(List<MoveListBean> moveList) {
            this.moveList = moveList;
        }

        private List<HandleListBean> handleList;

        public List<HandleListBean> getHandleList() {
            return handleList;
        }

        public void setHandleList(List<HandleListBean> handleList) {
            this.handleList = handleList;
        }

        private List<CheckListBean> checkList;

        public List<CheckListBean> getCheckList() {
            return checkList;
        }

        public void setCheckList(List<CheckListBean> checkList) {
            this.checkList = checkList;
        }

        // Jd inspection questions (JdProblemFragment).
        private String typeName;
        private String typeItemName;
        private String questionDesc;
        private String departmentName;
        private String employeeNames;
        private String patrolTime;
        private String peopleCount;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeItemName() {
            return typeItemName;
        }

        public void setTypeItemName(String typeItemName) {
            this.typeItemName = typeItemName;
        }

        public String getQuestionDesc() {
            return questionDesc;
        }

        public void setQuestionDesc(String questionDesc) {
            this.questionDesc = questionDesc;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getEmployeeNames() {
            return employeeNames;
        }

        public void setEmployeeNames(String employeeNames) {
            this.employeeNames = employeeNames;
        }

        public String getPatrolTime() {
            return patrolTime;
        }

        public void setPatrolTime(String patrolTime) {
            this.patrolTime = patrolTime;
        }

        public String getPeopleCount() {
            return peopleCount;
        }

        public void setPeopleCount(String peopleCount) {
            this.peopleCount = peopleCount;
        }
        public static class PictureListBean implements Serializable {
            private int pictureId;

            public int getPictureId() {
                return pictureId;
            }

            public void setPictureId(int pictureId) {
                this.pictureId = pictureId;
            }

            private String picture;

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

        }
        /** One hand-over of the issue. */
        public static class MoveListBean implements Serializable {
            private int receiverId;

            public int getReceiverId() {
                return receiverId;
            }

            public void setReceiverId(int receiverId) {
                this.receiverId = receiverId;
            }

            private String receiverName;

            public String getReceiverName() {
                return receiverName;
            }

            public void setReceiverName(String receiverName) {
                this.receiverName = receiverName;
            }

            private String time;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            private int type;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

        }
        /** One handling record. */
        public static class HandleListBean implements Serializable {
            private String userName;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            private String time;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            private String detail;

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            private List<PictureListBean> pictureList;

            public List<PictureListBean> getPictureList() {
                return pictureList;
            }

            public void setPictureList(List<PictureListBean> pictureList) {
                this.pictureList = pictureList;
            }

        }
        /** One review record, in the form of a handling record. */
        public static class CheckListBean extends HandleListBean {
        }
    }
}
