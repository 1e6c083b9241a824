package zennono.com.cn.hk135.bean;

import java.util.List;

/**
 * GetEmergencyTaskFlowNode reply: the nodes of a task's flow not yet handled.
 */
public class GetEmergencyTaskFlowNodeResultBean {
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
        private int FlowCondition;

        public int getFlowCondition() {
            return FlowCondition;
        }

        public void setFlowCondition(int FlowCondition) {
            this.FlowCondition = FlowCondition;
        }
    }
}
