package zennono.com.cn.hk135.work.job.HK135Module.bean;

import java.io.Serializable;
import java.util.List;

/** Reply of GetPatrolTaskByTaskId: one examination task with its scored samples. */
public class PatrolTaskBean implements Serializable {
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
        private int Taskid;
        private String TemplateName;
        private String ScoreTotal;
        private String Suggest;
        private List<SampleListBean> SampleList;

        public int getTaskid() {
            return Taskid;
        }

        public void setTaskid(int taskid) {
            this.Taskid = taskid;
        }

        public String getTemplateName() {
            return TemplateName;
        }

        public void setTemplateName(String templateName) {
            this.TemplateName = templateName;
        }

        public String getScoreTotal() {
            return ScoreTotal;
        }

        public void setScoreTotal(String scoreTotal) {
            this.ScoreTotal = scoreTotal;
        }

        public String getSuggest() {
            return Suggest;
        }

        public void setSuggest(String suggest) {
            this.Suggest = suggest;
        }

        public List<SampleListBean> getSampleList() {
            return SampleList;
        }

        public void setSampleList(List<SampleListBean> sampleList) {
            this.SampleList = sampleList;
        }

        public static class SampleListBean implements Serializable {
            private int ItemId;
            private String PatrolTime;
            private String SampleName;
            private String Content;
            private String Cases;
            private String CompanyId;
            private String CompanyName;
            private List<ListBean> List;
            private List<ProjectListBean> ProjectList;

            public int getItemId() {
                return ItemId;
            }

            public void setItemId(int itemId) {
                this.ItemId = itemId;
            }

            public String getPatrolTime() {
                return PatrolTime;
            }

            public void setPatrolTime(String patrolTime) {
                this.PatrolTime = patrolTime;
            }

            public String getSampleName() {
                return SampleName;
            }

            public void setSampleName(String sampleName) {
                this.SampleName = sampleName;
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

            public static class ProjectListBean extends QualityInspectionsBean.DataBean.ListBeanX.ProjectListBean {
                private String LostScore;

                public String getLostScore() {
                    return LostScore;
                }

                public void setLostScore(String lostScore) {
                    this.LostScore = lostScore;
                }
            }
        }
    }
}
