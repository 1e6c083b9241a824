package zennono.com.cn.hk135.bean;

import java.util.List;

/**
 * Reply of GetHolidayListByWaiting and GetHolidayListByHistory: the leave requests an approver sees.
 */
public class LeaveApprovalBean {
    private List<HolidayListBean> holidayList;

    public List<HolidayListBean> getHolidayList() {
        return holidayList;
    }

    public void setHolidayList(List<HolidayListBean> holidayList) {
        this.holidayList = holidayList;
    }

    public static class HolidayListBean {
        private int holidayId;
        private String staffName;

        public int getHolidayId() {
            return holidayId;
        }

        public void setHolidayId(int holidayId) {
            this.holidayId = holidayId;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }
    }
}
