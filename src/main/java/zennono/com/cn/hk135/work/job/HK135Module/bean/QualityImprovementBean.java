package zennono.com.cn.hk135.work.job.HK135Module.bean;

import java.io.Serializable;
import java.util.List;

/** Reply of GetHandleList / GetApprovalList / GetPatrolStatistics: issues to rectify or audit. */
public class QualityImprovementBean implements Serializable {
    private int Code;
    private String Message;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        this.Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean implements Serializable {
        private List<ListBeanX> List;

        public List<ListBeanX> getList() {
            return List;
        }

        public void setList(List<ListBeanX> list) {
            this.List = list;
        }

        public static class ListBeanX implements Serializable {
            private int ItemId;
            private int PatrolType;
            private int SampleType;
            private String SampleName;
            private String SampleAddress;
            private String SampleStreet;
            private String SampleCompany;
            private String PatrolTime;
            private String HandleTime;
            private int State;
            private int ApprovalState;
            private String ApprovalStateName;
            private String Content;
            private String Cases;
            private String Suggest;
            private String Describe;
            private List<PicturelistBean> Picturelist;
            private List<ListBean> List;
            private List<ProjectListBean> ProjectList;
            private List<ApprovallistBean> Approvallist;

            public int getItemId() {
                return ItemId;
            }

            public void setItemId(int itemId) {
                this.ItemId = itemId;
            }

            public int getPatrolType() {
                return PatrolType;
            }

            public void setPatrolType(int patrolType) {
                this.PatrolType = patrolType;
            }

            public int getSampleType() {
                return SampleType;
            }

            public void setSampleType(int sampleType) {
                this.SampleType = sampleType;
            }

            public String getSampleName() {
                return SampleName;
            }

            public void setSampleName(String sampleName) {
                this.SampleName = sampleName;
            }

            public String getSampleAddress() {
                return SampleAddress;
            }

            public void setSampleAddress(String sampleAddress) {
                this.SampleAddress = sampleAddress;
            }

            public String getSampleStreet() {
                return SampleStreet;
            }

            public void setSampleStreet(String sampleStreet) {
                this.SampleStreet = sampleStreet;
            }

            public String getSampleCompany() {
                return SampleCompany;
            }

            public void setSampleCompany(String sampleCompany) {
                this.SampleCompany = sampleCompany;
            }

            public String getPatrolTime() {
                return PatrolTime;
            }

            public void setPatrolTime(String patrolTime) {
                this.PatrolTime = patrolTime;
            }

            public String getHandleTime() {
                return HandleTime;
            }

            public void setHandleTime(String handleTime) {
                this.HandleTime = handleTime;
            }

            public int getState() {
                return State;
            }

            public void setState(int state) {
                this.State = state;
            }

            public int getApprovalState() {
                return ApprovalState;
            }

            public void setApprovalState(int approvalState) {
                this.ApprovalState = approvalState;
            }

            public String getApprovalStateName() {
                return ApprovalStateName;
            }

            public void setApprovalStateName(String approvalStateName) {
                this.ApprovalStateName = approvalStateName;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String content) {
                this.Content = content;
            }

            public String getCases() {
                return Cases;
            }

            public void setCases(String cases) {
                this.Cases = cases;
            }

            public String getSuggest() {
                return Suggest;
            }

            public void setSuggest(String suggest) {
                this.Suggest = suggest;
            }

            public String getDescribe() {
                return Describe;
            }

            public void setDescribe(String describe) {
                this.Describe = describe;
            }

            public List<PicturelistBean> getPicturelist() {
                return Picturelist;
            }

            public void setPicturelist(List<PicturelistBean> picturelist) {
                this.Picturelist = picturelist;
            }

            public List<ListBean> getList() {
                return List;
            }

            public void setList(List<ListBean> list) {
                this.List = list;
            }

            public List<ProjectListBean> getProjectList() {
                return ProjectList;
            }

            public void setProjectList(List<ProjectListBean> projectList) {
                this.ProjectList = projectList;
            }

            public List<ApprovallistBean> getApprovallist() {
                return Approvallist;
            }

            public void setApprovallist(List<ApprovallistBean> approvallist) {
                this.Approvallist = approvallist;
            }

            public static class PicturelistBean extends HkPictureBean {
            }

            public static class ListBean extends HkPictureBean {
            }

            public static class ProjectListBean extends PatrolTaskBean.DataBean.SampleListBean.ProjectListBean {
            }

            public static class ApprovallistBean implements Serializable {
                private String ApprovalPerson;
                private String ApprovalTime;
                private String ApprovalStateName;
                private String Suggest;

                public String getApprovalPerson() {
                    return ApprovalPerson;
                }

                public void setApprovalPerson(String approvalPerson) {
                    this.ApprovalPerson = approvalPerson;
                }

                public String getApprovalTime() {
                    return ApprovalTime;
                }

                public void setApprovalTime(String approvalTime) {
                    this.ApprovalTime = approvalTime;
                }

                public String getApprovalStateName() {
                    return ApprovalStateName;
                }

                public void setApprovalStateName(String approvalStateName) {
                    this.ApprovalStateName = approvalStateName;
                }

                public String getSuggest() {
                    return Suggest;
                }

                public void setSuggest(String suggest) {
                    this.Suggest = suggest;
                }
            }
        }
    }
}
