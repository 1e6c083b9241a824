package zennono.com.cn.hk135.work.job.HK135Module.bean;

import java.io.Serializable;
import java.util.List;

/** Reply of GetPatrolCount: counts shown as badges. */
public class PatrolCountBean implements Serializable {
    private int Code;
    private String Message;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        this.Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean implements Serializable {
        private int WaitHandleCount;
        private int WaitTaskCount;
        private int WaitAssignCount;

        public int getWaitHandleCount() {
            return WaitHandleCount;
        }

        public void setWaitHandleCount(int waitHandleCount) {
            this.WaitHandleCount = waitHandleCount;
        }

        public int getWaitTaskCount() {
            return WaitTaskCount;
        }

        public void setWaitTaskCount(int waitTaskCount) {
            this.WaitTaskCount = waitTaskCount;
        }

        public int getWaitAssignCount() {
            return WaitAssignCount;
        }

        public void setWaitAssignCount(int waitAssignCount) {
            this.WaitAssignCount = waitAssignCount;
        }
    }
}
