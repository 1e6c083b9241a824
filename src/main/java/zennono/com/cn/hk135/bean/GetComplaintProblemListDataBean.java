package zennono.com.cn.hk135.bean;

import java.util.List;

/**
 * The Data of a GetComplaintProblemList reply: one page of complaints.
 */
public class GetComplaintProblemListDataBean {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {

        private String Source;
        private String ProposePeople;
        private String AcceptanceDescription;
        private String ContactTelephone;

        public String getSource() {
            return Source;
        }

        public void setSource(String Source) {
            this.Source = Source;
        }

        public String getProposePeople() {
            return ProposePeople;
        }

        public void setProposePeople(String ProposePeople) {
            this.ProposePeople = ProposePeople;
        }

        public String getAcceptanceDescription() {
            return AcceptanceDescription;
        }

        public void setAcceptanceDescription(String AcceptanceDescription) {
            this.AcceptanceDescription = AcceptanceDescription;
        }

        public String getContactTelephone() {
            return ContactTelephone;
        }

        public void setContactTelephone(String ContactTelephone) {
            this.ContactTelephone = ContactTelephone;
        }
    }
}
