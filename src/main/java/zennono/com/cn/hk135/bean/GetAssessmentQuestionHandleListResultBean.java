/*
 * Holds an int code, a message and a list of entries, each with a user id and name, a detail text,
 * two time strings and a list of picture strings.
 */
package zennono.com.cn.hk135.bean;

import java.io.Serializable;
import java.util.List;

public class GetAssessmentQuestionHandleListResultBean {

    private int Code;
    private String Message;
    /**
     * A List here, not the single object used in GetAssessmentPatrolListResultBean; it is null
     * until set.
     */
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Serializable without a serialVersionUID, and its Pictures list is written along with it,
     * which requires the list instance to be serializable.
     */
    public static class DataBean implements Serializable{

        private int UserId;
        private String UserName;
        private String Detail;
        /**
         * Created and Time are separate strings; neither is parsed from or derived from the other
         * here.
         */
        private String Created;
        private String Time;
        /**
         * Stored by reference, so edits made through getPictures change this entry's list.
         */
        private List<String> Pictures;

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getDetail() {
            return Detail;
        }

        public void setDetail(String Detail) {
            this.Detail = Detail;
        }

        public String getCreated() {
            return Created;
        }

        public void setCreated(String Created) {
            this.Created = Created;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public List<String> getPictures() {
            return Pictures;
        }

        public void setPictures(List<String> Pictures) {
            this.Pictures = Pictures;
        }
    }
}
