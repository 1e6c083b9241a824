package zennono.com.cn.hk135.work.job.HK135Module.bean;

import java.io.Serializable;
import java.util.List;

/** Reply of GetPatrolQualityList: patrol quality records (Code 200, Data.List). */
public class QualityInspectionsBean implements Serializable {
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
            private int State;
            private int SampleId;
            private int SampleType;
            private String SampleName;
            private String SampleAddress;
            private String PatrolTime;
            private String PatrolPerson;
            private String PatrolUnit;
            private String PatrolContent;
            private String Cases;
            private String Suggest;
            private String CompanyId;
            private String CompanyName;
            private String ProjectId;
            private String ProjectName;
            private List<ListBean> List;
            private List<ProjectListBean> ProjectList;

            public int getItemId() {
                return ItemId;
            }

            public void setItemId(int itemId) {
                this.ItemId = itemId;
            }

            public int getState() {
                return State;
            }

            public void setState(int state) {
                this.State = state;
            }

            public int getSampleId() {
                return SampleId;
            }

            public void setSampleId(int sampleId) {
                this.SampleId = sampleId;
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

            public String getPatrolTime() {
                return PatrolTime;
            }

            public void setPatrolTime(String patrolTime) {
                this.PatrolTime = patrolTime;
            }

            public String getPatrolPerson() {
                return PatrolPerson;
            }

            public void setPatrolPerson(String patrolPerson) {
                this.PatrolPerson = patrolPerson;
            }

            public String getPatrolUnit() {
                return PatrolUnit;
            }

            public void setPatrolUnit(String patrolUnit) {
                this.PatrolUnit = patrolUnit;
            }

            public String getPatrolContent() {
                return PatrolContent;
            }

            public void setPatrolContent(String patrolContent) {
                this.PatrolContent = patrolContent;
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

            public String getCompanyId() {
                return CompanyId;
            }

            public void setCompanyId(String companyId) {
                this.CompanyId = companyId;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(String companyName) {
                this.CompanyName = companyName;
            }

            public String getProjectId() {
                return ProjectId;
            }

            public void setProjectId(String projectId) {
                this.ProjectId = projectId;
            }

            public String getProjectName() {
                return ProjectName;
            }

            public void setProjectName(String projectName) {
                this.ProjectName = projectName;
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

            public static class ListBean extends HkPictureBean {
            }

            public static class ProjectListBean implements Serializable {
                private String ProjectId;
                private String ProjectName;

                public String getProjectId() {
                    return ProjectId;
                }

                public void setProjectId(String projectId) {
                    this.ProjectId = projectId;
                }

                public String getProjectName() {
                    return ProjectName;
                }

                public void setProjectName(String projectName) {
                    this.ProjectName = projectName;
                }
            }
        }
    }
}
