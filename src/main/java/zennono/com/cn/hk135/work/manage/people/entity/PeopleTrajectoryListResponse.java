package zennono.com.cn.hk135.work.manage.people.entity;

import zennono.com.cn.hk135.common.BaseResponse;

import java.util.List;

/**
 * Reply of GetTrajectoryList: a staff member's positions in time order.
 */
public class PeopleTrajectoryListResponse extends BaseResponse {
    private List<TrajectoryList> trajectoryList;

    public List<TrajectoryList> getTrajectoryList() {
        return trajectoryList;
    }

    public void setTrajectoryList(List<TrajectoryList> trajectoryList) {
        this.trajectoryList = trajectoryList;
    }

    public static class TrajectoryList {
        private double latitude;
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
