package zennono.com.cn.hk135.bean;

import java.util.List;

/**
 * Reply of GetWorkHolidayFlowNode / GetIncreaseWorkFlowNode: the approval nodes still to be handled.
 */
public class GetWorkHolidayFlowNoderResultBean {
    private int status;
    private List<UnHandlerNodeListBean> UnHandlerNodeList;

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

    public static class UnHandlerNodeListBean {
        /** 1/2: this node ends the flow; 3/4: the approver names the next receiver. */
        private int FlowCondition;

        public int getFlowCondition() {
            return FlowCondition;
        }

        public void setFlowCondition(int FlowCondition) {
            this.FlowCondition = FlowCondition;
        }
    }
}
