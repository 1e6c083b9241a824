package zennono.com.cn.hk135.bean;

/** Water or power used in a time range. */
public class UserWaterElectricCountBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private double sumCount;

        public double getSumCount() {
            return sumCount;
        }

        public void setSumCount(double sumCount) {
            this.sumCount = sumCount;
        }
    }
}
