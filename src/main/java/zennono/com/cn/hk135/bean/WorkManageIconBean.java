/*
 * Holds one entry of three values, an int picName, a String lableName and a String recentId, each
 * behind a plain getter and setter.
 */
package zennono.com.cn.hk135.bean;

import java.io.Serializable;

public class WorkManageIconBean implements Serializable {
  /**
   * picName is an int, not a String, so it reads 0 until set.
   */
  private int picName;
    private String lableName;
    private String recentId;

    public String getRecentId() {
        return recentId;
    }

    public void setRecentId(String recentId) {
        this.recentId = recentId;
    }

    public int getPicName() {
        return picName;
    }

    public void setPicName(int picName) {
        this.picName = picName;
    }

    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }
}
