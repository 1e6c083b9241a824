/*
 * Carries an emergency task list result: a status and a list of task rows. Each row holds task and
 * event identity, created, start and end date strings, region and department names, a remark,
 * planned people and vehicle counts, its own status, the same flow fields as the event rows, and a
 * list of handler ids. Both the outer class and the rows implement Serializable. A whole result
 * can therefore be serialized, as long as every stored list object is of a serializable class.
 */
package zennono.com.cn.hk135.bean;

import java.io.Serializable;
import java.util.List;

public class EmergencyTaskBean implements Serializable {

    /**
     * The outer status is an int that reads 0 when unset, and it is distinct from each row's
     * Status.
     */
    private int status;
    /**
     * getEmergencyTaskModelList returns null until its setter is called. The List interface is not
     * Serializable, so serialization works only if the stored list's class is.
     */
    private List<EmergencyTaskModelListBean> emergencyTaskModelList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<EmergencyTaskModelListBean> getEmergencyTaskModelList() {
        return emergencyTaskModelList;
    }

    public void setEmergencyTaskModelList(List<EmergencyTaskModelListBean> emergencyTaskModelList) {
        this.emergencyTaskModelList = emergencyTaskModelList;
    }

    public static class EmergencyTaskModelListBean implements Serializable {

        private int Id;
        private String TaskName;
        /**
         * Created, StartDate and EndDate are Strings stored as given, with no parsing or check
         * that the start comes before the end.
         */
        private String Created;
        private String EventName;
        private int EventType;
        private String StartDate;
        private String EndDate;
        private String RegionLocaleName;
        private String DepartmentName;
        private String Remark;
        /**
         * The planned people and vehicle counts are ints with no range check, so negative values
         * are accepted and 0 means either unset or none.
         */
        private int PlanPeopleCount;
        private int PlanVehicleCount;
        /**
         * This Status with a capital S belongs to the row. Calling getStatus on a row returns this
         * value, not the outer bean's status.
         */
        private int Status;
        private int NodeNo;
        private String FlowNodeName;
        private int RollbackFlag;
        /**
         * Discardable uses the isDiscardable accessor form and reads false when never set.
         */
        private boolean Discardable;
        private int FlowCondition;
        /**
         * HandlerIds keeps the caller's list reference, which must be of a serializable List class
         * for the row to serialize.
         */
        private List<Integer> HandlerIds;

        public int getId() {
            return Id;
        }

        /**
         * The parameter shares the field's name, so this.Id is required. The same holds for every
         * setter in both classes of this file.
         */
        public void setId(int Id) {
            this.Id = Id;
        }

        public String getTaskName() {
            return TaskName;
        }

        public void setTaskName(String TaskName) {
            this.TaskName = TaskName;
        }

        public String getCreated() {
            return Created;
        }

        public void setCreated(String Created) {
            this.Created = Created;
        }

        public String getEventName() {
            return EventName;
        }

        public void setEventName(String EventName) {
            this.EventName = EventName;
        }

        public int getEventType() {
            return EventType;
        }

        public void setEventType(int EventType) {
            this.EventType = EventType;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public String getRegionLocaleName() {
            return RegionLocaleName;
        }

        public void setRegionLocaleName(String RegionLocaleName) {
            this.RegionLocaleName = RegionLocaleName;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getPlanPeopleCount() {
            return PlanPeopleCount;
        }

        public void setPlanPeopleCount(int PlanPeopleCount) {
            this.PlanPeopleCount = PlanPeopleCount;
        }

        public int getPlanVehicleCount() {
            return PlanVehicleCount;
        }

        public void setPlanVehicleCount(int PlanVehicleCount) {
            this.PlanVehicleCount = PlanVehicleCount;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getNodeNo() {
            return NodeNo;
        }

        public void setNodeNo(int NodeNo) {
            this.NodeNo = NodeNo;
        }

        public String getFlowNodeName() {
            return FlowNodeName;
        }

        public void setFlowNodeName(String FlowNodeName) {
            this.FlowNodeName = FlowNodeName;
        }

        public int getRollbackFlag() {
            return RollbackFlag;
        }

        public void setRollbackFlag(int RollbackFlag) {
            this.RollbackFlag = RollbackFlag;
        }

        public boolean isDiscardable() {
            return Discardable;
        }

        public void setDiscardable(boolean Discardable) {
            this.Discardable = Discardable;
        }

        public int getFlowCondition() {
            return FlowCondition;
        }

        public void setFlowCondition(int FlowCondition) {
            this.FlowCondition = FlowCondition;
        }

        public List<Integer> getHandlerIds() {
            return HandlerIds;
        }

        public void setHandlerIds(List<Integer> HandlerIds) {
            this.HandlerIds = HandlerIds;
        }
    }
}
