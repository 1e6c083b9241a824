package zennono.com.cn.hk135.work.manage.people.entity;

import zennono.com.cn.hk135.common.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GetStaffListAndAreaInfo_new: each staff member's last position, state and work areas.
 */
public class PeopleLocationResponse extends BaseResponse {
    private List<PeopleLocationEntity> staffList;

    public List<PeopleLocationEntity> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<PeopleLocationEntity> staffList) {
        this.staffList = staffList;
    }

    /** staffStatus: 0 normal, 1 to 3 the exception kinds the map colours. */
    public static class PeopleLocationEntity implements Serializable {
        private String staffId;
        private String staffName;
        private int staffStatus;
        private double latitude;
        private double longitude;
        private String companyName;
        private String groupName;
        private String workNumber;
        private String postName;
        private String phoneNumber;
        private String workTime;
        private List<OurArea> area;

        public String getStaffId() {
            return staffId;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public int getStaffStatus() {
            return staffStatus;
        }

        public void setStaffStatus(int staffStatus) {
            this.staffStatus = staffStatus;
        }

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

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getWorkNumber() {
            return workNumber;
        }

        public void setWorkNumber(String workNumber) {
            this.workNumber = workNumber;
        }

        public String getPostName() {
            return postName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getWorkTime() {
            return workTime;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        public List<OurArea> getArea() {
            return area;
        }

        public void setArea(List<OurArea> area) {
            this.area = area;
        }
    }

    /** A work area: its outline. Two areas with the same outline are the same area. */
    public static class OurArea implements Serializable {
        private List<OurLocation> coordinate;

        public List<OurLocation> getCoordinate() {
            return coordinate;
        }

        public void setCoordinate(List<OurLocation> coordinate) {
            this.coordinate = coordinate;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof OurArea && (coordinate == null ? ((OurArea) o).coordinate == null
                    : coordinate.equals(((OurArea) o).coordinate));
        }

        @Override
        public int hashCode() {
            return coordinate == null ? 0 : coordinate.hashCode();
        }
    }

    public static class OurLocation implements Serializable {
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

        @Override
        public boolean equals(Object o) {
            return o instanceof OurLocation && ((OurLocation) o).latitude == latitude
                    && ((OurLocation) o).longitude == longitude;
        }

        @Override
        public int hashCode() {
            return Double.valueOf(latitude).hashCode() * 31 + Double.valueOf(longitude).hashCode();
        }
    }
}
