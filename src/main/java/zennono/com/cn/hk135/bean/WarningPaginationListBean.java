package zennono.com.cn.hk135.bean;

import java.util.List;

/** Request body of the alarm list. */
public class WarningPaginationListBean {
    private List<Integer> facilityTypes;
    private String startTime;
    private String endTime;
    private List<Integer> companyIds;
    private int pageIdx;

    public List<Integer> getFacilityTypes() {
        return facilityTypes;
    }

    public void setFacilityTypes(List<Integer> facilityTypes) {
        this.facilityTypes = facilityTypes;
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

    public List<Integer> getCompanyIds() {
        return companyIds;
    }

    public void setCompanyIds(List<Integer> companyIds) {
        this.companyIds = companyIds;
    }

    public int getPageIdx() {
        return pageIdx;
    }

    public void setPageIdx(int pageIdx) {
        this.pageIdx = pageIdx;
    }
}
