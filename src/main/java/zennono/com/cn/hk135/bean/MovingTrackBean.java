package zennono.com.cn.hk135.bean;

import java.util.List;

/**
 * A person's track points (GetTrajectoryList); coordinates come as text.
 */
public class MovingTrackBean {

    private int status;
    private List<TrajectoryListBean> trajectoryList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<TrajectoryListBean> getTrajectoryList() {
        return trajectoryList;
    }

    public void setTrajectoryList(List<TrajectoryListBean> trajectoryList) {
        this.trajectoryList = trajectoryList;
    }

    public static class TrajectoryListBean {
        private String latitude;
        private String longitude;

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
