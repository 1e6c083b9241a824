/*
 * Response carrying two lists of flow nodes for an emergency event, held as HandlerNodeList and
 * UnHandlerNodeList items. Both element types hold the same three fields, a Number, a Name and a
 * FlowCondition, and differ only in that the first is Serializable. The outer class adds only
 * getters and setters to BaseResponse, and each list stays null until it is set.
 */
package zennono.com.cn.hk135.work.job.emergency.entity;

import zennono.com.cn.hk135.common.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class EmergencyEventDisposeResponse extends BaseResponse {

    /**
     * Each field shares its name with its element type. Inside the generic brackets Java reads the
     * name as the nested class, and after "this." as the field.
     */
    private List<HandlerNodeList> HandlerNodeList;
    private List<UnHandlerNodeList> UnHandlerNodeList;

    public void setHandlerNodeList(List<HandlerNodeList> HandlerNodeList) {
        this.HandlerNodeList = HandlerNodeList;
    }

    public List<HandlerNodeList> getHandlerNodeList() {
        return HandlerNodeList;
    }

    public void setUnHandlerNodeList(List<UnHandlerNodeList> UnHandlerNodeList) {
        this.UnHandlerNodeList = UnHandlerNodeList;
    }

    public List<UnHandlerNodeList> getUnHandlerNodeList() {
        return UnHandlerNodeList;
    }

    /**
     * Serializable, so its items can be passed through Intents or Bundles. UnHandlerNodeList items
     * cannot be passed this way.
     */
    public static class HandlerNodeList implements Serializable{

        private int Number;
        private String Name;
        private int FlowCondition;

        public void setNumber(int Number) {
            this.Number = Number;
        }

        public int getNumber() {
            return Number;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getName() {
            return Name;
        }

        public void setFlowCondition(int FlowCondition) {
            this.FlowCondition = FlowCondition;
        }

        public int getFlowCondition() {
            return FlowCondition;
        }

        /**
         * Prints all three fields, for logging.
         */
        @Override
        public String toString() {
            return "HandlerNodeList{" +
                    "Number=" + Number +
                    ", Name='" + Name + '\'' +
                    ", FlowCondition=" + FlowCondition +
                    '}';
        }
    }

    /**
     * Same fields and accessors as HandlerNodeList, but not Serializable.
     */
    public static class UnHandlerNodeList {

        private int Number;
        private String Name;
        private int FlowCondition;

        public void setNumber(int Number) {
            this.Number = Number;
        }

        public int getNumber() {
            return Number;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getName() {
            return Name;
        }

        public void setFlowCondition(int FlowCondition) {
            this.FlowCondition = FlowCondition;
        }

        public int getFlowCondition() {
            return FlowCondition;
        }

        @Override
        public String toString() {
            return "UnHandlerNodeList{" +
                    "Number=" + Number +
                    ", Name='" + Name + '\'' +
                    ", FlowCondition=" + FlowCondition +
                    '}';
        }
    }

}
