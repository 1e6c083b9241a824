package zennono.com.cn.hk135.work.job.qualityCheck.entity;

import java.io.Serializable;

/**
 * One picture of an issue: its uploaded file id and URL.
 */
public class PictureList implements Serializable {
    private int pictureId;
    private String picture;

    public int getPictureId() {
        return pictureId;
    }

    public void setPictureId(int pictureId) {
        this.pictureId = pictureId;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
