/*
 * Holds an int code, a message and a list of entries, each with report and receiver ids and names,
 * two time strings and a type string.
 */
package zennono.com.cn.hk135.bean;

import java.util.List;

public class GetAssessmentQuestionProcessListResultBean {

    private int Code;
    private String Message;
    /**
     * Null until setData runs, so readers need a null check before iterating.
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
     * Not Serializable, unlike the DataBean of GetAssessmentQuestionHandleListResultBean, so
     * passing an entry through Java serialization throws NotSerializableException.
     */
    public static class DataBean {

        /**
         * The ids are ints that default to 0 until set, so an unset id cannot be told from a real
         * 0.
         */
        private int ReportId;
        private String ReportName;
        private int ReceiverId;
        private String ReceiverName;
        private String Created;
        private String Time;
        /**
         * Kept as free text, and no set of allowed values is enforced.
         */
        private String Type;

        public String getType() {
            return Type;
        }

        /**
         * Assigns without this. because the parameter's lowercase name already differs from the
         * field's.
         */
        public void setType(String type) {
            Type = type;
        }

        public String getReceiverName() {
            return ReceiverName;
        }

        public void setReceiverName(String ReceiverName) {
            this.ReceiverName = ReceiverName;
        }

        public String getReportName() {
            return ReportName;
        }

        public void setReportName(String ReportName) {
            this.ReportName = ReportName;
        }

        public int getReportId() {
            return ReportId;
        }

        public void setReportId(int ReportId) {
            this.ReportId = ReportId;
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

        public int getReceiverId() {
            return ReceiverId;
        }

        public void setReceiverId(int ReceiverId) {
            this.ReceiverId = ReceiverId;
        }
    }
}
