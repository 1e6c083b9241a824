package zennono.com.cn.hk135.work.job.HK135Module.bean;

import java.io.Serializable;

/** A picture of a sample (id and url). */
public class HkPictureBean implements Serializable {
    private String Id;
    private String Url;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        this.Url = url;
    }
}
