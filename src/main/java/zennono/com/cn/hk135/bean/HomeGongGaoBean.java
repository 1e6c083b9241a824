package zennono.com.cn.hk135.bean;

import java.io.Serializable;
import java.util.List;

/**
 * GetNoticeLists reply: the notices of one type. A row goes to GongGaoDetailActivity as the
 * "HomeGongGaoBean" extra.
 */
public class HomeGongGaoBean {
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

    public static class ListBean implements Serializable {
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
