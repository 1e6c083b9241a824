package zennono.com.cn.hk135.bean;

/** Request body of the water and power use counts. */
public class UserWaterAndElectricCountBean {
    private int facilityId;
    private String startTime;
    private String endTime;

    public int getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(int facilityId) {
        this.facilityId = facilityId;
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
}
