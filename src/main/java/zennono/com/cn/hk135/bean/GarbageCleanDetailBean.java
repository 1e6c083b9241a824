/*
 * Holds one detailed record: a status, vehicle, trash, route and driver names, indoor and outdoor
 * time and value strings, a list of unload groups and a list of names. Each unload group holds its
 * name, weight, point name and a list of point entries. Each point entry holds ids, a clean time,
 * three weights as text and picture strings. The nesting is by reference only: every setter stores
 * the list it is given and every getter returns that same list.
 */
package zennono.com.cn.hk135.bean;

import java.io.Serializable;
import java.util.List;

public class GarbageCleanDetailBean {

    /**
     * Reads 0 when never set, since an int has no null.
     */
    private int status;
    private String carName;
    private String trashName;
    private String routeName;
    private String driverName;
    private String indoorTime;
    /**
     * Kept as a String like every value here, so arithmetic needs an explicit parse, e.g.
     * Integer.parseInt("12") gives 12 but throws NumberFormatException on "12.5".
     */
    private String indoorValue;
    private String outdoorTime;
    private String outdoorValue;
    /**
     * Null until set, because the outer bean never builds this list itself.
     */
    private List<CleanListBean> cleanList;

    /**
     * Plain strings, with no link to cleanList entries by index or key in this class.
     */
    private List<String> followName;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getTrashName() {
        return trashName;
    }

    public void setTrashName(String trashName) {
        this.trashName = trashName;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getIndoorTime() {
        return indoorTime;
    }

    public void setIndoorTime(String indoorTime) {
        this.indoorTime = indoorTime;
    }

    public String getIndoorValue() {
        return indoorValue;
    }

    public void setIndoorValue(String indoorValue) {
        this.indoorValue = indoorValue;
    }

    public String getOutdoorTime() {
        return outdoorTime;
    }

    public void setOutdoorTime(String outdoorTime) {
        this.outdoorTime = outdoorTime;
    }

    public String getOutdoorValue() {
        return outdoorValue;
    }

    public void setOutdoorValue(String outdoorValue) {
        this.outdoorValue = outdoorValue;
    }

    public List<CleanListBean> getCleanList() {
        return cleanList;
    }

    public void setCleanList(List<CleanListBean> cleanList) {
        this.cleanList = cleanList;
    }

    public List<String> getFollowName() {
        return followName;
    }

    public void setFollowName(List<String> followName) {
        this.followName = followName;
    }

    /**
     * Static nested, so instances hold no outer reference, and unlike PointListBean it is not
     * Serializable.
     */
    public static class CleanListBean {

        private String unloadName;
        /**
         * Text rather than a number, and nothing here ties it to the weights of the entries in
         * pointList, so any sum must be parsed and computed by the caller.
         */
        private String unloadWeight;
        private String unloadPointName;
        private List<PointListBean> pointList;

        public String getUnloadName() {
            return unloadName;
        }

        public void setUnloadName(String unloadName) {
            this.unloadName = unloadName;
        }

        public String getUnloadWeight() {
            return unloadWeight;
        }

        public void setUnloadWeight(String unloadWeight) {
            this.unloadWeight = unloadWeight;
        }

        public String getUnloadPointName() {
            return unloadPointName;
        }

        public void setUnloadPointName(String unloadPointName) {
            this.unloadPointName = unloadPointName;
        }

        public List<PointListBean> getPointList() {
            return pointList;
        }

        public void setPointList(List<PointListBean> pointList) {
            this.pointList = pointList;
        }

        /**
         * Implements Serializable without a serialVersionUID, so Java computes one from the class
         * shape, and adding, removing or retyping a field stops it reading streams written before
         * the change. Being static, it needs no serializable outer class.
         */
        public static class PointListBean implements Serializable {

            private String pointName;
            private String pointId;
            private String cleanTime;
            /**
             * Repeats the group's unloadName for each point; the two are separate fields and
             * nothing here keeps them in step.
             */
            private String unloadName;
            private String pointBucketWeight;
            private String pointTonWeight;
            private String pointBagWeight;
            /**
             * Serialization writes this list with the object, which works only when the list
             * instance is itself serializable, as ArrayList is; a null list is written as null.
             */
            private List<String> pictures;

            public String getPointName() {
                return pointName;
            }

            public void setPointName(String pointName) {
                this.pointName = pointName;
            }

            public String getPointId() {
                return pointId;
            }

            public void setPointId(String pointId) {
                this.pointId = pointId;
            }

            public String getCleanTime() {
                return cleanTime;
            }

            public void setCleanTime(String cleanTime) {
                this.cleanTime = cleanTime;
            }

            public String getUnloadName() {
                return unloadName;
            }

            public void setUnloadName(String unloadName) {
                this.unloadName = unloadName;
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

            public List<String> getPictures() {
                return pictures;
            }

            public void setPictures(List<String> pictures) {
                this.pictures = pictures;
            }
        }
    }
}
