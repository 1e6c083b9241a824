package zennono.com.cn.hk135.bean;

/**
 * The fields of an overtime request as AddIncreaseWork takes them; the forms log it as JSON.
 */
public class WorkOverTimeBean {
    private String typeId;
    private String workId;
    private String token;
    private String receiveId;
    private int settleType;
    private String date;
    private int duration;
    private String reason;
    private String userIds;

    public WorkOverTimeBean(String typeId, String workId, String token, String receiveId, int settleType,
                            String date, int duration, String reason, String userIds) {
        this.typeId = typeId;
        this.workId = workId;
        this.token = token;
        this.receiveId = receiveId;
        this.settleType = settleType;
        this.date = date;
        this.duration = duration;
        this.reason = reason;
        this.userIds = userIds;
    }
}
