/*
 * Holds a status code and a list of event messages, each with an int Id, a name, a company name, a
 * creation time as text and a detail text. Accessors pass values straight through, so an unset
 * list reads null and the list is shared by reference.
 */
package zennono.com.cn.hk135.bean;

import java.util.List;

public class VoiceMessageBean {

    private int status;
    private List<EventMessageListBean> eventMessageList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<EventMessageListBean> getEventMessageList() {
        return eventMessageList;
    }

    public void setEventMessageList(List<EventMessageListBean> eventMessageList) {
        this.eventMessageList = eventMessageList;
    }

    /**
     * Not Serializable, so these entries cannot go through Java serialization as they stand.
     */
    public static class EventMessageListBean {

        private int Id;
        private String Name;
        private String CompanyName;
        /**
         * Created is plain text, so ordering messages by it needs parsing first, since string
         * order need not match time order.
         */
        private String Created;
        private String Detail;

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

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getCreated() {
            return Created;
        }

        public void setCreated(String Created) {
            this.Created = Created;
        }

        public String getDetail() {
            return Detail;
        }

        public void setDetail(String Detail) {
            this.Detail = Detail;
        }
    }
}
