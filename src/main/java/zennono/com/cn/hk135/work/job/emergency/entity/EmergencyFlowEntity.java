/*
 * Plain record of one step in an emergency flow: flow and node names, a remark, a Pictures string,
 * the operator, an OperationType code, and arrive, result and operation times held as strings. It
 * has no logic beyond getters, setters and toString. Nothing here checks or parses the values, so
 * the time strings keep whatever format they were given.
 */
package zennono.com.cn.hk135.work.job.emergency.entity;

public class EmergencyFlowEntity {

    private String FlowName;
    private String FlowNodeName;
    private String Remark;
    private String Pictures;
    private String Operator;
    /**
     * The only int field, which defaults to 0 when never set, while every String field defaults to
     * null.
     */
    private int OperationType;
    private String arriveTime;
    private String result;
    private String OperationTime;

    @Override
    public String toString() {
        return "EmergencyFlowEntity{" +
                "FlowName='" + FlowName + '\'' +
                ", FlowNodeName='" + FlowNodeName + '\'' +
                ", Remark='" + Remark + '\'' +
                ", Pictures='" + Pictures + '\'' +
                ", Operator='" + Operator + '\'' +
                ", OperationType=" + OperationType +
                ", OperationTime='" + OperationTime + '\'' +
                ", arriveTime='" + arriveTime + '\'' +
                ", result='" + result + '\'' +
                '}';
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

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

    public String getOperationTime() {
        return OperationTime;
    }

    public void setOperationTime(String OperationTime) {
        this.OperationTime = OperationTime;
    }

}
