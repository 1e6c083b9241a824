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

    public static class NoticeListBean {
        private int noticeId;
        private String noticeName;
        private String noticeDetail;
        private String noticeTime;
        private String publicName;

        public int getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(int noticeId) {
            this.noticeId = noticeId;
        }

        public String getNoticeName() {
            return noticeName;
        }

        public void setNoticeName(String noticeName) {
            this.noticeName = noticeName;
        }

        public String getNoticeDetail() {
            return noticeDetail;
        }

        public void setNoticeDetail(String noticeDetail) {
            this.noticeDetail = noticeDetail;
        }

        public String getNoticeTime() {
            return noticeTime;
        }

        public void setNoticeTime(String noticeTime) {
            this.noticeTime = noticeTime;
        }

        public String getPublicName() {
            return publicName;
        }

        public void setPublicName(String publicName) {
            this.publicName = publicName;
        }
    }
}
