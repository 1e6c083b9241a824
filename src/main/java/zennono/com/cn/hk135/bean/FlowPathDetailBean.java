/*
 * Carries a flow path detail result: a status plus two node lists, UnHandlerNodeList and
 * HandlerNodeList, where each entry holds a Name and a Number. The two nested types have the same
 * fields and methods but are distinct classes. A list of one type therefore cannot be assigned to
 * the other without copying each entry.
 */
package zennono.com.cn.hk135.bean;

import java.io.Serializable;
import java.util.List;

public class FlowPathDetailBean {

    private int status;
    /**
     * Both lists stay null until their setters are called. Their capitalized field names match the
     * setter parameters, so this is required in each setter.
     */
    private List<UnHandlerNodeListBean> UnHandlerNodeList;
    private List<HandlerNodeListBean> HandlerNodeList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<UnHandlerNodeListBean> getUnHandlerNodeList() {
        return UnHandlerNodeList;
    }

    public void setUnHandlerNodeList(List<UnHandlerNodeListBean> UnHandlerNodeList) {
        this.UnHandlerNodeList = UnHandlerNodeList;
    }

    public List<HandlerNodeListBean> getHandlerNodeList() {
        return HandlerNodeList;
    }

    public void setHandlerNodeList(List<HandlerNodeListBean> HandlerNodeList) {
        this.HandlerNodeList = HandlerNodeList;
    }

    /**
     * Each node entry is Serializable. The outer bean is not, so only individual entries can be
     * serialized.
     */
    public static class UnHandlerNodeListBean implements Serializable {

        private String Name;
        /**
         * Number is an int that reads 0 when unset, the same as a stored 0.
         */
        private int Number;

        public int getNumber() {
            return Number;
        }

        public void setNumber(int Number) {
            this.Number = Number;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }

    public static class HandlerNodeListBean implements Serializable {

        private String Name;
        private int Number;

        public int getNumber() {
            return Number;
        }

        public void setNumber(int Number) {
            this.Number = Number;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
