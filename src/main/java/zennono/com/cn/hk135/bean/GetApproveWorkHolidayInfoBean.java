package zennono.com.cn.hk135.bean;

import java.util.List;

/**
 * Reply of GetApproveWorkHolidayInfo: the approval records of one leave request.
 */
public class GetApproveWorkHolidayInfoBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One decision: 1 passed, 2 rejected, by whom and when. */
    public static class ListBean {
        private int result;
        private String companyName;
        private String groupName;
        private String staffNames;
        private String time;

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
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

        public String getStaffNames() {
            return staffNames;
        }

        public void setStaffNames(String staffNames) {
            this.staffNames = staffNames;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
