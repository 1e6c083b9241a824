package zennono.com.cn.hk135.bean;

import java.util.List;

/**
 * GetMissionChangeReportingList reply: the vehicle task-change records.
 */
public class TaskChangeListBean {

    private int status;
    private List<MissionChangeReportingsBean> missionChangeReportings;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<MissionChangeReportingsBean> getMissionChangeReportings() {
        return missionChangeReportings;
    }

    public void setMissionChangeReportings(List<MissionChangeReportingsBean> missionChangeReportings) {
        this.missionChangeReportings = missionChangeReportings;
    }

    public static class MissionChangeReportingsBean {
        private int id;
        private String carName;
        private String driverName;
        private String time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
