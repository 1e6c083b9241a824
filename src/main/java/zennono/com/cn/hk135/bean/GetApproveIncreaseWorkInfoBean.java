package zennono.com.cn.hk135.bean;

/**
 * Reply of GetApproveIncreaseWorkInfo: the approval steps of one overtime request, in the same
 * shape as a leave request's.
 */
public class GetApproveIncreaseWorkInfoBean extends GetApproveWorkHolidayInfoBean {
}
