package zennono.com.cn.hk135.bean;

import java.util.List;

import zennono.com.cn.hk135.activity.MainActivity;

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

    /** The four counts, as MainActivity hands them on. */
    public static class ListBean extends MainActivity.MessageBean {
        public ListBean() {
            super(0, 0, 0, 0);
        }
    }
}
