/*
 * Holds a status code and a list of plan entries, each with an id, a flow template id, a String
 * Number, a name and content text. Accessors only store and return fields, so the list is shared
 * by reference and an unset list reads null.
 */
package zennono.com.cn.hk135.bean;

import java.io.Serializable;
import java.util.List;

public class SelectYuanBean {

    private int status;
    private List<PlanModelListBean> planModelList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<PlanModelListBean> getPlanModelList() {
        return planModelList;
    }

    public void setPlanModelList(List<PlanModelListBean> planModelList) {
        this.planModelList = planModelList;
    }

    /**
     * Entries are Serializable while the outer holder is not, so only single entries can go
     * through Java serialization.
     */
    public static class PlanModelListBean implements Serializable {

        private int FlowTemplateId;
        /**
         * Number is a String, so it is kept exactly as given and comparing it needs equals, not
         * numeric ==.
         */
        private String Number;
        private int Id;
        private String Name;
        private String Content;

        public int getFlowTemplateId() {
            return FlowTemplateId;
        }

        public void setFlowTemplateId(int FlowTemplateId) {
            this.FlowTemplateId = FlowTemplateId;
        }

        public String getNumber() {
            return Number;
        }

        public void setNumber(String Number) {
            this.Number = Number;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }
    }
}
