/*
 * Holds a status, unload and point counts, and two lists of point entries: regular ones in
 * pointList and extra ones in extraPointList. The two entry types declare the same eleven fields
 * and accessors but share no supertype other than Object. Code that handles both must treat them
 * separately or copy values across field by field. All values pass through unchanged, and nothing
 * here computes the counts from the lists.
 */
package zennono.com.cn.hk135.bean;

import java.util.List;

public class GarbageTruckItemInfoBean {

    private int status;
    /**
     * Set on its own; nothing here checks that pointCount matches pointList.size() or any other
     * total.
     */
    private int unloadCount;
    private int pointCount;
    /**
     * Null until set, so readers should null-check it before iterating.
     */
    private List<PointListBean> pointList;
    /**
     * Kept apart from pointList, so a caller that wants every point has to walk both lists.
     */
    private List<ExtraPointListBean> extraPointList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUnloadCount() {
        return unloadCount;
    }

    public void setUnloadCount(int unloadCount) {
        this.unloadCount = unloadCount;
    }

    public int getPointCount() {
        return pointCount;
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }

    public List<PointListBean> getPointList() {
        return pointList;
    }

    public void setPointList(List<PointListBean> pointList) {
        this.pointList = pointList;
    }

    public List<ExtraPointListBean> getExtraPointList() {
        return extraPointList;
    }

    public void setExtraPointList(List<ExtraPointListBean> extraPointList) {
        this.extraPointList = extraPointList;
    }

    /**
     * Static nested and not Serializable, unlike the point type in GarbageCleanDetailBean.
     */
    public static class PointListBean {

        /**
         * pointTaskId and pointId are Strings, the same types GarbageTrunkItemPostBean uses for
         * these names, so they can be copied over without conversion.
         */
        private String pointTaskId;
        private String pointId;
        private String pointName;
        /**
         * Weights are int here but String in GarbageTrunkItemPostBean and GarbageCleanDetailBean,
         * so moving a value across needs a conversion. For example, String.valueOf(15) gives "15"
         * and Integer.parseInt("15") gives back 15, but a fractional text such as "1.5" cannot be
         * parsed into these fields.
         */
        private int pointBucketWeight;
        private int pointTonWeight;
        private int pointBagWeight;
        private String marker;
        /**
         * cleanTime1 and cleanTime are independent strings, and setting one leaves the other
         * untouched.
         */
        private String cleanTime1;
        private String cleanTime;
        /**
         * An int that reads 0 until set; the class gives its values no meaning.
         */
        private int state;
        /**
         * The setter stores the given list itself, so the caller and this entry share it.
         */
        private List<String> pictures;

        public String getPointName() {
            return pointName;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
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

        public int getPointBucketWeight() {
            return pointBucketWeight;
        }

        public void setPointBucketWeight(int pointBucketWeight) {
            this.pointBucketWeight = pointBucketWeight;
        }

        public int getPointTonWeight() {
            return pointTonWeight;
        }

        public void setPointTonWeight(int pointTonWeight) {
            this.pointTonWeight = pointTonWeight;
        }

        public int getPointBagWeight() {
            return pointBagWeight;
        }

        public void setPointBagWeight(int pointBagWeight) {
            this.pointBagWeight = pointBagWeight;
        }

        public String getMarker() {
            return marker;
        }

        public void setMarker(String marker) {
            this.marker = marker;
        }

        public String getCleanTime1() {
            return cleanTime1;
        }

        public void setCleanTime1(String cleanTime1) {
            this.cleanTime1 = cleanTime1;
        }

        public String getCleanTime() {
            return cleanTime;
        }

        public void setCleanTime(String cleanTime) {
            this.cleanTime = cleanTime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public List<String> getPictures() {
            return pictures;
        }

        public void setPictures(List<String> pictures) {
            this.pictures = pictures;
        }
    }

    /**
     * Mirrors PointListBean field for field, but a field added to one is not added to the other,
     * so the two can drift apart.
     */
    public static class ExtraPointListBean {

        private String pointTaskId;
        private String pointId;
        private String pointName;
        private int pointBucketWeight;
        private int pointTonWeight;
        private int pointBagWeight;
        private String marker;
        private String cleanTime1;
        private String cleanTime;
        /**
         * Also defaults to 0, as in PointListBean.
         */
        private int state;
        /**
         * Shared by reference with whatever list the setter received.
         */
        private List<String> pictures;

        public String getPointName() {
            return pointName;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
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

        public int getPointBucketWeight() {
            return pointBucketWeight;
        }

        public void setPointBucketWeight(int pointBucketWeight) {
            this.pointBucketWeight = pointBucketWeight;
        }

        public int getPointTonWeight() {
            return pointTonWeight;
        }

        public void setPointTonWeight(int pointTonWeight) {
            this.pointTonWeight = pointTonWeight;
        }

        public int getPointBagWeight() {
            return pointBagWeight;
        }

        public void setPointBagWeight(int pointBagWeight) {
            this.pointBagWeight = pointBagWeight;
        }

        public String getMarker() {
            return marker;
        }

        public void setMarker(String marker) {
            this.marker = marker;
        }

        public String getCleanTime1() {
            return cleanTime1;
        }

        public void setCleanTime1(String cleanTime1) {
            this.cleanTime1 = cleanTime1;
        }

        public String getCleanTime() {
            return cleanTime;
        }

        public void setCleanTime(String cleanTime) {
            this.cleanTime = cleanTime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public List<String> getPictures() {
            return pictures;
        }

        public void setPictures(List<String> pictures) {
            this.pictures = pictures;
        }
    }
}
