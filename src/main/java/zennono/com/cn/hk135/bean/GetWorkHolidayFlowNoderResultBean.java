package zennono.com.cn.hk135.bean;

import java.util.List;

/**
 * Reply of GetWorkHolidayFlowNode and GetIncreaseWorkFlowNode: the flow steps not yet handled.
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

    /** FlowCondition 1/2: this step ends the flow; 3/4: it hands the request on to a picked receiver. */
    public static class UnHandlerNodeListBean {
        private int FlowCondition;

        public int getFlowCondition() {
            return FlowCondition;
        }

        public void setFlowCondition(int FlowCondition) {
            this.FlowCondition = FlowCondition;
        }
    }
}
