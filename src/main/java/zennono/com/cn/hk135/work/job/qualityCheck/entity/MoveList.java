package zennono.com.cn.hk135.work.job.qualityCheck.entity;

import java.io.Serializable;

/**
 * One transfer of an issue: reporter, receiver, time and kind (1 report, 2 assign, 3 return).
 */
public class MoveList implements Serializable {
    private String time;
    private String reportName;
    private String receiverName;
    private int receiverId;
    private int type;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
