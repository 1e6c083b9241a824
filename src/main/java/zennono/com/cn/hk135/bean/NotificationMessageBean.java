package zennono.com.cn.hk135.bean;

import java.util.List;

/**
 * Reply of GetNoticeList_new: the notifications received (noticeSendType 1) or sent (2).
 */
public class NotificationMessageBean {
    private int status;
    private List<NoticeListBean> noticeList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<NoticeListBean> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<NoticeListBean> noticeList) {
        this.noticeList = noticeList;
    }

    /** A notice row, in the form of the announcement rows (HomeGongGaoBean.ListBean). */
    public static class NoticeListBean extends HomeGongGaoBean.ListBean {
    }
}
