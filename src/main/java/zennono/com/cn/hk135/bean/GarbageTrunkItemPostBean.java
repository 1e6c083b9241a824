/*
 * Carries the values for one point submission: task and point ids, three weights, a token, a clean
 * time and an int flag. Each value is set one by one through its setter.
 */
package zennono.com.cn.hk135.bean;

/**
 * Every field except isExtra is a String, so int weights from GarbageTruckItemInfoBean must be
 * turned into text first, e.g. String.valueOf(20) gives "20".
 */
public class GarbageTrunkItemPostBean {

    /**
     * A String here, although GarbageCleanListBean stores the same-named id as an int, so the
     * value must be converted when copied across.
     */
    private String trashTaskId;
    private String pointTaskId;
    private String pointId;
    private String pointBucketWeight;
    private String pointTonWeight;
    private String pointBagWeight;
    private String token;
    private String cleanTime;
    /**
     * An int rather than a boolean, so any int value can be stored; it reads 0 until set.
     */
    private int isExtra;

    public String getTrashTaskId() {
        return trashTaskId;
    }

    public void setTrashTaskId(String trashTaskId) {
        this.trashTaskId = trashTaskId;
    }

    public String getPointTaskId() {
        return pointTaskId;
    }

    public void setPointTaskId(String pointTaskId) {
        this.pointTaskId = pointTaskId;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getPointBucketWeight() {
        return pointBucketWeight;
    }

    public void setPointBucketWeight(String pointBucketWeight) {
        this.pointBucketWeight = pointBucketWeight;
    }

    public String getPointTonWeight() {
        return pointTonWeight;
    }

    public void setPointTonWeight(String pointTonWeight) {
        this.pointTonWeight = pointTonWeight;
    }

    public String getPointBagWeight() {
        return pointBagWeight;
    }

    public void setPointBagWeight(String pointBagWeight) {
        this.pointBagWeight = pointBagWeight;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCleanTime() {
        return cleanTime;
    }

    public void setCleanTime(String cleanTime) {
        this.cleanTime = cleanTime;
    }

    public int getIsExtra() {
        return isExtra;
    }

    public void setIsExtra(int isExtra) {
        this.isExtra = isExtra;
    }
}
