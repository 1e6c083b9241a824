/*
 * Wraps a list of options in a result envelope of a numeric Code, a Message and Data; each option
 * pairs a String Key with an int Value and a display Caption.
 */
package zennono.com.cn.hk135.bean;

import java.io.Serializable;
import java.util.List;

public class MaterialTypeResultBean {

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

    public static class DataBean implements Serializable{
        /**
         * Key : 3
         * Value : 13
         * Caption : 大板
         */

        private String Key;
        /**
         * Value is an int while Key is a String, even though the sample shows both as plain
         * numbers (3 and 13), so matching on Key takes String equals with "3", not an int
         * comparison.
         */
        private int Value;
        private String Caption;

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public int getValue() {
            return Value;
        }

        public void setValue(int Value) {
            this.Value = Value;
        }

        public String getCaption() {
            return Caption;
        }

        public void setCaption(String Caption) {
            this.Caption = Caption;
        }
    }
}
