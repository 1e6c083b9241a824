package zennono.com.cn.hk135.bean;

import java.util.List;

/**
 * Reply of GetAllCount: the header counts of to-dos, warnings, reminders and notices.
 */
public class HomeMessageBean {
    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int backlogCount;
        private int warnCount;
        private int remindCount;
        private int noticeBulletinCount;

        public int getBacklogCount() {
            return backlogCount;
        }

        public void setBacklogCount(int backlogCount) {
            this.backlogCount = backlogCount;
        }

        public int getWarnCount() {
            return warnCount;
        }

        public void setWarnCount(int warnCount) {
            this.warnCount = warnCount;
        }

        public int getRemindCount() {
            return remindCount;
        }

        public void setRemindCount(int remindCount) {
            this.remindCount = remindCount;
        }

        public int getNoticeBulletinCount() {
            return noticeBulletinCount;
        }

        public void setNoticeBulletinCount(int noticeBulletinCount) {
            this.noticeBulletinCount = noticeBulletinCount;
        }
    }
}
