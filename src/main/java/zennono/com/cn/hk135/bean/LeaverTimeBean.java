package zennono.com.cn.hk135.bean;

/**
 * Leave time of a request; LeaveCreateActivity only declares a field of this type.
 */
public class LeaverTimeBean {
}
