package zennono.com.cn.hk135.bean;

import java.util.List;

/** People flow of a toilet per hour or day. */
public class GetPersonCountExBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int grouped;
        private int peopleCount;
        private String timeShow;
        private GroupCountMapBean groupCountMap;

        public int getGrouped() {
            return grouped;
        }

        public void setGrouped(int grouped) {
            this.grouped = grouped;
        }

        public int getPeopleCount() {
            return peopleCount;
        }

        public void setPeopleCount(int peopleCount) {
            this.peopleCount = peopleCount;
        }

        public String getTimeShow() {
            return timeShow;
        }

        public void setTimeShow(String timeShow) {
            this.timeShow = timeShow;
        }

        public GroupCountMapBean getGroupCountMap() {
            return groupCountMap;
        }

        public void setGroupCountMap(GroupCountMapBean groupCountMap) {
            this.groupCountMap = groupCountMap;
        }

        public static class GroupCountMapBean {
            private int male;
            private int female;

            public int getMale() {
                return male;
            }

            public void setMale(int male) {
                this.male = male;
            }

            public int getFemale() {
                return female;
            }

            public void setFemale(int female) {
                this.female = female;
            }
        }
    }
}
