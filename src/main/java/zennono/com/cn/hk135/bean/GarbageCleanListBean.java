/*
 * Holds a status code and a list of summary rows, each with vehicle and route names, indoor and
 * outdoor time strings, point and unload counts as ints and an int task id. The holder stores and
 * returns the list as given.
 */
package zennono.com.cn.hk135.bean;

import java.io.Serializable;
import java.util.List;

public class GarbageCleanListBean {

    private int status;
    private List<TrashListBean> trashList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<TrashListBean> getTrashList() {
        return trashList;
    }

    public void setTrashList(List<TrashListBean> trashList) {
        this.trashList = trashList;
    }

    /**
     * Serializable with no declared serialVersionUID, so the JVM derives one from the fields;
     * every field is a String or an int, and both serialize directly.
     */
    public static class TrashListBean implements Serializable {

        private String carName;
        private String indoorTime;
        private String outdoorTime;
        private String routeName;
        /**
         * Defaults to 0 until set, as unloadCount does.
         */
        private int pointCount;
        private int unloadCount;

        /**
         * An int here, while GarbageTrunkItemPostBean keeps trashTaskId as a String, so passing it
         * on needs a conversion such as String.valueOf(42), which gives "42".
         */
        private int trashTaskId;


        public int getTrashTaskId() {
            return trashTaskId;
        }

        public void setTrashTaskId(int trashTaskId) {
            this.trashTaskId = trashTaskId;
        }


        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getRouteName() {
            return routeName;
        }

        public void setRouteName(String routeName) {
            this.routeName = routeName;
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

        public String getOutdoorTime() {
            return outdoorTime;
        }

        public void setOutdoorTime(String outdoorTime) {
            this.outdoorTime = outdoorTime;
        }

        public String getIndoorTime() {
            return indoorTime;
        }

        public void setIndoorTime(String indoorTime) {
            this.indoorTime = indoorTime;
        }
    }
}
