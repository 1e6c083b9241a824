/*
 * Carries an emergency event list result: a status, four count fields and a list of event rows.
 * Each row holds the event's identity, type, dates, plan, remark, current status, message count,
 * its position in a flow, picture strings, handler ids and a persons string. The outer class is
 * not Serializable but each row is, so a row can be serialized on its own. All values are set only
 * through setters, with nothing kept consistent between them.
 */
package zennono.com.cn.hk135.bean;

import java.io.Serializable;
import java.util.List;

public class EmergencyEventBean {

    /**
     * The four counts are independent ints. Nothing here ties them to eventModelList; for example,
     * RowNumber 5 with an empty list is accepted.
     */
    private int status;
    private int RowNumber;
    private int ApprovedNumber;
    private int betterCount;
    private int badCount;
    private List<EventModelListBean> eventModelList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRowNumber() {
        return RowNumber;
    }

    /**
     * The parameter has the same name as the field, so this.RowNumber is required. Dropping this
     * would assign the parameter to itself and leave the field at 0. Every setter in this file
     * that shares its field's name depends on this.
     */
    public void setRowNumber(int RowNumber) {
        this.RowNumber = RowNumber;
    }

    public int getApprovedNumber() {
        return ApprovedNumber;
    }

    public void setApprovedNumber(int ApprovedNumber) {
        this.ApprovedNumber = ApprovedNumber;
    }

    public int getBetterCount() {
        return betterCount;
    }

    public void setBetterCount(int betterCount) {
        this.betterCount = betterCount;
    }

    public int getBadCount() {
        return badCount;
    }

    public void setBadCount(int badCount) {
        this.badCount = badCount;
    }

    /**
     * getEventModelList returns null until setEventModelList is called.
     */
    public List<EventModelListBean> getEventModelList() {
        return eventModelList;
    }

    public void setEventModelList(List<EventModelListBean> eventModelList) {
        this.eventModelList = eventModelList;
    }

    /**
     * The row is Serializable, but Pictures and HandlerIds are declared as the List interface,
     * which is not Serializable itself. Serializing a row succeeds only if the list objects stored
     * are of a serializable class such as ArrayList.
     */
    public static class EventModelListBean implements Serializable {

        private int Id;
        private int EventType;
        private String EventName;
        /**
         * StartDate, EndDate and Modified are Strings with no parsing here. Ordering or comparing
         * them chronologically needs conversion by the caller.
         */
        private String StartDate;
        private String EndDate;
        private int PlanId;
        private String PlanName;
        private String Remark;
        /**
         * NowStatus is an int with no range check, and it is separate from the outer status field.
         */
        private int NowStatus;
        private int MessageCount;
        private String Modified;
        /**
         * NodeNo, FlowNodeName, RollbackFlag, Discardable and FlowCondition describe where the row
         * sits in a flow. They are stored exactly as given, with no relation enforced among them.
         */
        private int NodeNo;
        private String FlowNodeName;
        private int RollbackFlag;
        /**
         * This boolean uses the isDiscardable accessor form and reads false when never set.
         */
        private boolean Discardable;
        private int FlowCondition;
        /**
         * Pictures and HandlerIds hold whatever list references are passed in and stay null until
         * set, so callers must check them before iterating.
         */
        private List<String> Pictures;
        private List<Integer> HandlerIds;
        /**
         * Persons is a single String, separate from the HandlerIds list. Nothing keeps the two in
         * step.
         */
        private String Persons;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getEventType() {
            return EventType;
        }

        public void setEventType(int EventType) {
            this.EventType = EventType;
        }

        public String getEventName() {
            return EventName;
        }

        public void setEventName(String EventName) {
            this.EventName = EventName;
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

        public int getPlanId() {
            return PlanId;
        }

        public void setPlanId(int PlanId) {
            this.PlanId = PlanId;
        }

        public String getPlanName() {
            return PlanName;
        }

        public void setPlanName(String PlanName) {
            this.PlanName = PlanName;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getNowStatus() {
            return NowStatus;
        }

        public void setNowStatus(int NowStatus) {
            this.NowStatus = NowStatus;
        }

        public int getMessageCount() {
            return MessageCount;
        }

        public void setMessageCount(int MessageCount) {
            this.MessageCount = MessageCount;
        }

        public String getModified() {
            return Modified;
        }

        public void setModified(String Modified) {
            this.Modified = Modified;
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

        public List<String> getPictures() {
            return Pictures;
        }

        public void setPictures(List<String> Pictures) {
            this.Pictures = Pictures;
        }

        public List<Integer> getHandlerIds() {
            return HandlerIds;
        }

        public void setHandlerIds(List<Integer> HandlerIds) {
            this.HandlerIds = HandlerIds;
        }

        public String getPersons() {
            return Persons;
        }

        public void setPersons(String Persons) {
            this.Persons = Persons;
        }
    }
}
