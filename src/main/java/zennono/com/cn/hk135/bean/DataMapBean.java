package zennono.com.cn.hk135.bean;

import java.util.List;

import zennono.com.cn.hk135.work.manage.people.entity.PeopleLocationResponse;

/**
 * Reply of GetStaffListAndAreaInfo: the staff of a group with their last position, state and
 * areas, for the attendance map.
 */
public class DataMapBean {
    private int status;
    private List<StaffListBean> staffList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<StaffListBean> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<StaffListBean> staffList) {
        this.staffList = staffList;
    }

    public static class StaffListBean {
        private int staffId;
        private String staffName;
        private String groupName;
        private String latitude;
        private String longitude;
        private int staffStatus;
        private List<PeopleLocationResponse.OurArea> area;

        public int getStaffId() {
            return staffId;
        }

        public void setStaffId(int staffId) {
            this.staffId = staffId;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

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

        public int getStaffStatus() {
            return staffStatus;
        }

        public void setStaffStatus(int staffStatus) {
            this.staffStatus = staffStatus;
        }

        public List<PeopleLocationResponse.OurArea> getArea() {
            return area;
        }

        public void setArea(List<PeopleLocationResponse.OurArea> area) {
            this.area = area;
        }
    }
}
