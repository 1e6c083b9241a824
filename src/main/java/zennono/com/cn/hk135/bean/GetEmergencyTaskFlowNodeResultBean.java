package zennono.com.cn.hk135.bean;

/**
 * GetEmergencyTaskFlowNode reply: the nodes of a task's flow not yet handled, in the form of the
 * leave and overtime flows' reply.
 */
public class GetEmergencyTaskFlowNodeResultBean extends GetWorkHolidayFlowNoderResultBean {
}
