package zennono.com.cn.hk135.work.manage.car.entity;

import zennono.com.cn.hk135.common.BaseResponse;

import java.util.List;

/**
 * Reply of ttx/vehicle/pagingAlarms: data.list holds a vehicle's alarms.
 */
public class PagingAlarmsResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<PagingAlarmsEntity> list;

        public List<PagingAlarmsEntity> getList() {
            return list;
        }

        public void setList(List<PagingAlarmsEntity> list) {
            this.list = list;
        }
    }

    /** alarmStatus: 8 speeding, 9 off route, 10 out of area, 11 parked too long, 12 fuel, 0 other. */
    public static class PagingAlarmsEntity {
        private String vehicleNo;
        private int alarmStatus;
        private String startTime;
        private String endTime;
        private String sps;
        private String desc;

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public int getAlarmStatus() {
            return alarmStatus;
        }

        public void setAlarmStatus(int alarmStatus) {
            this.alarmStatus = alarmStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getSps() {
            return sps;
        }

        public void setSps(String sps) {
            this.sps = sps;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
