package zennono.com.cn.hk135.work.job.HK135Module.bean;

import java.io.Serializable;
import java.util.List;

/** Reply of GetPatrolTaskList: examination tasks. */
public class QualityExamineBean implements Serializable {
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
            private int Taskid;
            private int TemplateId;
            private String TemplateName;
            private String PatrolPerson;
            private String PatrolUnit;
            private String PlanDate;
            private String ScoreTotal;
            private String Suggest;
            private int State;

            public int getTaskid() {
                return Taskid;
            }

            public void setTaskid(int taskid) {
                this.Taskid = taskid;
            }

            public int getTemplateId() {
                return TemplateId;
            }

            public void setTemplateId(int templateId) {
                this.TemplateId = templateId;
            }

            public String getTemplateName() {
                return TemplateName;
            }

            public void setTemplateName(String templateName) {
                this.TemplateName = templateName;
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

            public String getPlanDate() {
                return PlanDate;
            }

            public void setPlanDate(String planDate) {
                this.PlanDate = planDate;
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

            public int getState() {
                return State;
            }

            public void setState(int state) {
                this.State = state;
            }
        }
    }
}
