package zennono.com.cn.hk135.bean;

import java.util.List;

/** Reply of GetDriverInfo. */
public class DriverInfoBean {
    private List<DriverListBean> driverList;

    public List<DriverListBean> getDriverList() {
        return driverList;
    }

    public void setDriverList(List<DriverListBean> driverList) {
        this.driverList = driverList;
    }

    public static class DriverListBean {
        private int driverId;

        public int getDriverId() {
            return driverId;
        }

        public void setDriverId(int driverId) {
            this.driverId = driverId;
        }

        private String driverName;

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

    }
}
