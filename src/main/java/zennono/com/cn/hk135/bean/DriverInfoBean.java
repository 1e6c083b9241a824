package zennono.com.cn.hk135.bean;

import java.util.List;

/** Drivers. */
public class DriverInfoBean {
    private int status;
    private List<DriverListBean> driverList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DriverListBean> getDriverList() {
        return driverList;
    }

    public void setDriverList(List<DriverListBean> driverList) {
        this.driverList = driverList;
    }

    public static class DriverListBean {
        private int driverId;
        private String driverName;

        public int getDriverId() {
            return driverId;
        }

        public void setDriverId(int driverId) {
            this.driverId = driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }
    }
}
