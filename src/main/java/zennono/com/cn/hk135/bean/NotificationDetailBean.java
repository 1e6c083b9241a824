/*
 * Holds one notice as a flat object: status, publisher name, two time strings, title, body, sender
 * id, a picture list and three response fields typed as Object. All accessors pass values straight
 * through, so unset Strings, Objects and the list read null and unset ints read 0.
 */
package zennono.com.cn.hk135.bean;

import java.util.List;

public class NotificationDetailBean {

    private int status;
    private String publicName;
    private String noticeTime;
    /**
     * Kept apart from noticeTime as a second String; the two are set independently and nothing
     * here converts one into the other.
     */
    private String noticeTime_dt;
    private String noticeName;
    private String noticeDetail;
    /**
     * responseDetail, responsePictures and responseList are typed as Object, so a reader must
     * check the runtime type before casting, since a wrong cast throws ClassCastException.
     */
    private Object responseDetail;
    private Object responsePictures;
    private int noticeSenderId;
    private Object responseList;
    /**
     * Unlike responsePictures, this is a typed list of Strings, stored by reference and null until
     * set.
     */
    private List<String> noticePictures;

    public String getPublicName() {
        return publicName;
    }

    public void setPublicName(String publicName) {
        this.publicName = publicName;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    public String getNoticeTime_dt() {
        return noticeTime_dt;
    }

    public void setNoticeTime_dt(String noticeTime_dt) {
        this.noticeTime_dt = noticeTime_dt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public Object getResponseDetail() {
        return responseDetail;
    }

    public void setResponseDetail(Object responseDetail) {
        this.responseDetail = responseDetail;
    }

    public Object getResponsePictures() {
        return responsePictures;
    }

    public void setResponsePictures(Object responsePictures) {
        this.responsePictures = responsePictures;
    }

    public int getNoticeSenderId() {
        return noticeSenderId;
    }

    public void setNoticeSenderId(int noticeSenderId) {
        this.noticeSenderId = noticeSenderId;
    }

    public Object getResponseList() {
        return responseList;
    }

    public void setResponseList(Object responseList) {
        this.responseList = responseList;
    }

    public List<String> getNoticePictures() {
        return noticePictures;
    }

    public void setNoticePictures(List<String> noticePictures) {
        this.noticePictures = noticePictures;
    }
}
