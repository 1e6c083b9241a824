/*
 * Holds a status code plus a list of step records, each with names, a remark, pictures, an
 * operator, an int operation type and two time strings. Every accessor reads or writes its field
 * directly, with no checks, defaults or copies.
 */
package zennono.com.cn.hk135.bean;

import java.util.List;

public class FlowPathSituationBean {

    /**
     * An int, so it is 0 until set, and an unset status cannot be told from a real 0.
     */
    private int status;
    /**
     * Null until setList runs, so code that iterates it needs a null check.
     */
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        // Keeps the caller's list itself, so later edits to that list show through getList.
        this.list = list;
    }

    public static class ListBean {

        private String FlowName;
        private String FlowNodeName;
        private String Remark;
        /**
         * A single String here, where the other holders use List<String> for pictures.
         */
        private String Pictures;
        private String Operator;
        private int OperationType;
        private String ArriveTime;
        private String OperationTime;

        public String getFlowName() {
            return FlowName;
        }

        public void setFlowName(String FlowName) {
            this.FlowName = FlowName;
        }

        public String getFlowNodeName() {
            return FlowNodeName;
        }

        public void setFlowNodeName(String FlowNodeName) {
            this.FlowNodeName = FlowNodeName;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getPictures() {
            return Pictures;
        }

        public void setPictures(String Pictures) {
            this.Pictures = Pictures;
        }

        public String getOperator() {
            return Operator;
        }

        public void setOperator(String Operator) {
            this.Operator = Operator;
        }

        public int getOperationType() {
            return OperationType;
        }

        public void setOperationType(int OperationType) {
            this.OperationType = OperationType;
        }

        public String getArriveTime() {
            return ArriveTime;
        }

        public void setArriveTime(String ArriveTime) {
            this.ArriveTime = ArriveTime;
        }

        public String getOperationTime() {
            return OperationTime;
        }

        public void setOperationTime(String OperationTime) {
            this.OperationTime = OperationTime;
        }
    }
}
