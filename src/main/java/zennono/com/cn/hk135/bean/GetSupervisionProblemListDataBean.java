package zennono.com.cn.hk135.bean;

import java.util.List;

/**
 * The Data of a GetSupervisionProblemList reply: one page of supervision problems.
 */
public class GetSupervisionProblemListDataBean {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {

        private String StreetName;
        private String InvolveProject;
        private String Grade;
        private String ProposeDate;

        public String getStreetName() {
            return StreetName;
        }

        public void setStreetName(String StreetName) {
            this.StreetName = StreetName;
        }

        public String getInvolveProject() {
            return InvolveProject;
        }

        public void setInvolveProject(String InvolveProject) {
            this.InvolveProject = InvolveProject;
        }

        public String getGrade() {
            return Grade;
        }

        public void setGrade(String Grade) {
            this.Grade = Grade;
        }

        public String getProposeDate() {
            return ProposeDate;
        }

        public void setProposeDate(String ProposeDate) {
            this.ProposeDate = ProposeDate;
        }
    }
}
