/*
 * Holds the data for one notification to be added: text fields for name, type, token, detail and
 * allReciver, lists of receiver ids and receiver group ids, and a list of picture files. The
 * single constructor sets everything except the pictures. Those stay null until setPictures is
 * called. After construction, every other value can be replaced through its setter, with no checks
 * between fields.
 */
package zennono.com.cn.hk135.bean;

import java.io.File;
import java.util.List;

/**
 * There is no no-argument constructor, so every instance must be built with all seven constructor
 * arguments.
 */
public class AddNotificationBean {

    private String noticeName;
    private String noticeType;
    private String token;
    private String noticeDetail;
    private String allReciver;
    /**
     * The id lists keep the references the caller passed in, not copies, so later changes the
     * caller makes to those lists show through this object.
     */
    private List<Integer> receiverId;
    private List<Integer> receiveGroupId;
    private  List<File> pictures;



    /**
     * The arguments are not in field order. The two id lists come first, then five Strings in the
     * order name, type, token, detail, allReciver. Swapping two String arguments still compiles
     * and silently stores values in the wrong fields.
     */
    public AddNotificationBean(List<Integer> receiverId, List<Integer> receiveGroupId,
                               String noticeName, String noticeType,
                               String token, String noticeDetail, String allReciver) {
        this.receiverId = receiverId;
        this.receiveGroupId = receiveGroupId;
        this.noticeName = noticeName;
        this.noticeType = noticeType;
        this.token = token;
        this.noticeDetail = noticeDetail;
        this.allReciver = allReciver;
    }

    public String getNoticeName() {
        return noticeName;
    }

    public void setNoticeName(String noticeName) {
        this.noticeName = noticeName;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNoticeDetail() {
        return noticeDetail;
    }

    public void setNoticeDetail(String noticeDetail) {
        this.noticeDetail = noticeDetail;
    }

    public String getAllReciver() {
        return allReciver;
    }

    public void setAllReciver(String allReciver) {
        this.allReciver = allReciver;
    }

    public List<Integer> getReceiveGroupId() {
        return receiveGroupId;
    }

    public void setReceiveGroupId(List<Integer> receiveGroupId) {
        this.receiveGroupId = receiveGroupId;
    }

    public List<Integer> getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(List<Integer> receiverId) {
        this.receiverId = receiverId;
    }

    /**
     * This replaces the whole list reference. It is the only place the pictures field is written.
     */
    public  void setPictures(List<File> pictures){
        this.pictures=pictures;
    }
}
