package zennono.com.cn.hk135.work.job.HK135Module.bean;

import java.io.Serializable;
import java.util.List;

/** Reply of GetSampleTotal: per sample type, the problems by project and the open/all counts. */
public class SampleTotalBean implements Serializable {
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
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> list) {
            this.List = list;
        }

        public static class ListBean implements Serializable {
            private int SampleType;
            private int AllNoCount;
            private int AllCount;
            private List<ProjectListBean> ProjectList;

            public int getSampleType() {
                return SampleType;
            }

            public void setSampleType(int sampleType) {
                this.SampleType = sampleType;
            }

            public int getAllNoCount() {
                return AllNoCount;
            }

            public void setAllNoCount(int allNoCount) {
                this.AllNoCount = allNoCount;
            }

            public int getAllCount() {
                return AllCount;
            }

            public void setAllCount(int allCount) {
                this.AllCount = allCount;
            }

            public List<ProjectListBean> getProjectList() {
                return ProjectList;
            }

            public void setProjectList(List<ProjectListBean> projectList) {
                this.ProjectList = projectList;
            }

            public static class ProjectListBean implements Serializable {
                private String ProjectName;
                private int ProjectCount;

                public String getProjectName() {
                    return ProjectName;
                }

                public void setProjectName(String projectName) {
                    this.ProjectName = projectName;
                }

                public int getProjectCount() {
                    return ProjectCount;
                }

                public void setProjectCount(int projectCount) {
                    this.ProjectCount = projectCount;
                }
            }
        }
    }
}
