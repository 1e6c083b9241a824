/*
 * Serializable record of one emergency task: its name, event, dates, region and department,
 * planned people, vehicle and money figures, status and flow node data, plus the ids of its
 * handlers. Implementing Serializable lets the adapter pass an instance unchanged as an Intent
 * extra to the edit/copy screen. All members are plain getters and setters with no checks.
 */
package zennono.com.cn.hk135.work.job.emergency.entity;

import java.io.Serializable;
import java.util.List;

public class EmergencyMainEntity implements Serializable {

    /**
     * Int fields default to 0 and the boolean field to false when they are not set, so a 0 cannot
     * be told apart from a missing value.
     */
    private int Id;
    private String TaskName;
    private String Created;
    private String EventName;
    private int EventType;
    private String StartDate;
    private String EndDate;
    private String RegionLocaleName;
    private String DepartmentName;
    private String Remark;
    private int PlanPeopleCount;
    private int PlanVehicleCount;
    private int Status;
    private int NodeNo;
    private String FlowNodeName;
    private int RollbackFlag;
    private boolean Discardable;
    private int FlowCondition;
    /**
     * This value is an int and holds no fraction, unlike the double of the same name in
     * EmergencyPutIntoEntity.
     */
    private int planFinancial;

    public int getPlanFinancial() {
        return planFinancial;
    }

    public void setPlanFinancial(int planFinancial) {
        this.planFinancial = planFinancial;
    }

    /**
     * Null until set. Its Integer elements are Serializable, so the whole object can still be
     * serialized when the list is filled.
     */
    private List<Integer> HandlerIds;

    public int getId() {
        return Id;
    }

    /**
     * The setters assign the capitalized fields directly, because the parameter names differ from
     * them only in case.
     */
    public void setId(int id) {
        Id = id;
    }

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String taskName) {
        TaskName = taskName;
    }

    public String getCreated() {
        return Created;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public String getEventName() {
        return EventName;
    }

    public void setEventName(String eventName) {
        EventName = eventName;
    }

    public int getEventType() {
        return EventType;
    }

    public void setEventType(int eventType) {
        EventType = eventType;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getRegionLocaleName() {
        return RegionLocaleName;
    }

    public void setRegionLocaleName(String regionLocaleName) {
        RegionLocaleName = regionLocaleName;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getPlanPeopleCount() {
        return PlanPeopleCount;
    }

    public void setPlanPeopleCount(int planPeopleCount) {
        PlanPeopleCount = planPeopleCount;
    }

    public int getPlanVehicleCount() {
        return PlanVehicleCount;
    }

    public void setPlanVehicleCount(int planVehicleCount) {
        PlanVehicleCount = planVehicleCount;
    }

    public List<Integer> getHandlerIds() {
        return HandlerIds;
    }

    /**
     * Stores the given list itself, so later changes made by the caller show up here.
     */
    public void setHandlerIds(List<Integer> handlerIds) {
        HandlerIds = handlerIds;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getNodeNo() {
        return NodeNo;
    }

    public void setNodeNo(int nodeNo) {
        NodeNo = nodeNo;
    }

    public String getFlowNodeName() {
        return FlowNodeName;
    }

    public void setFlowNodeName(String flowNodeName) {
        FlowNodeName = flowNodeName;
    }

    public int getRollbackFlag() {
        return RollbackFlag;
    }

    public void setRollbackFlag(int rollbackFlag) {
        RollbackFlag = rollbackFlag;
    }

    public boolean isDiscardable() {
        return Discardable;
    }

    public void setDiscardable(boolean discardable) {
        Discardable = discardable;
    }

    public int getFlowCondition() {
        return FlowCondition;
    }

    public void setFlowCondition(int flowCondition) {
        FlowCondition = flowCondition;
    }

    /**
     * Labels its output JsonRootBean rather than the class name, and the output omits
     * DepartmentName and planFinancial.
     */
    @Override
    public String toString() {
        return "JsonRootBean{" +
                "Id=" + Id +
                ", TaskName='" + TaskName + '\'' +
                ", Created='" + Created + '\'' +
                ", EventName='" + EventName + '\'' +
                ", EventType=" + EventType +
                ", StartDate='" + StartDate + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", RegionLocaleName='" + RegionLocaleName + '\'' +
                ", Remark='" + Remark + '\'' +
                ", PlanPeopleCount=" + PlanPeopleCount +
                ", PlanVehicleCount=" + PlanVehicleCount +
                ", HandlerIds=" + HandlerIds +
                ", Status=" + Status +
                ", NodeNo=" + NodeNo +
                ", FlowNodeName='" + FlowNodeName + '\'' +
                ", RollbackFlag=" + RollbackFlag +
                ", Discardable=" + Discardable +
                ", FlowCondition=" + FlowCondition +
                '}';
    }
}
