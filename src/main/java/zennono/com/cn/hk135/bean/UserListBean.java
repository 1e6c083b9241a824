/*
 * Wraps a list of users in a Code, Message and Data envelope; each user carries an int UserId, an
 * int EmployeeId and a Name.
 */
package zennono.com.cn.hk135.bean;

import java.io.Serializable;
import java.util.List;

public class UserListBean {

    private int Code;
    private String Message;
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
     * Serializable, unlike the envelope, so single users can go through Java serialization; no
     * serialVersionUID is declared, so one is derived from the class shape.
     */
    public static class DataBean implements Serializable {

        private int UserId;
        /**
         * EmployeeId is stored apart from UserId and nothing here ties them together; both read 0
         * when never set.
         */
        private int EmployeeId;
        private String Name;

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getEmployeeId() {
            return EmployeeId;
        }

        public void setEmployeeId(int EmployeeId) {
            this.EmployeeId = EmployeeId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
