package zennono.com.cn.hk135.bean;

import java.util.List;

/**
 * Today's schedule (GetTodayDispatch_new): isWork 0 no shift today, 1 scheduled, 2 never
 * scheduled; workTime holds the shifts, times as "HH:mm:ss".
 */
public class GetTodayWorkInfoBean {

    private int status;
    private int isWork;
    private int unusualTime;
    private List<WorkTimeBean> workTime;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsWork() {
        return isWork;
    }

    public void setIsWork(int isWork) {
        this.isWork = isWork;
    }

    public int getUnusualTime() {
        return unusualTime;
    }

    public void setUnusualTime(int unusualTime) {
        this.unusualTime = unusualTime;
    }

    public List<WorkTimeBean> getWorkTime() {
        return workTime;
    }

    public void setWorkTime(List<WorkTimeBean> workTime) {
        this.workTime = workTime;
    }

    public static class WorkTimeBean {
        private String getupTime;
        private String getoffTime;

        public String getGetupTime() {
            return getupTime;
        }

        public void setGetupTime(String getupTime) {
            this.getupTime = getupTime;
        }

        public String getGetoffTime() {
            return getoffTime;
        }

        public void setGetoffTime(String getoffTime) {
            this.getoffTime = getoffTime;
        }
    }
}
