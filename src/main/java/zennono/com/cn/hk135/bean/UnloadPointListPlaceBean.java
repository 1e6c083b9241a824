/*
 * Holds a status code and a list of unload points, each an int id with a display name.
 */
package zennono.com.cn.hk135.bean;

import java.util.List;

//卸货点列表

public class UnloadPointListPlaceBean {

    /**
     * unloadList : [{"unloadPointId":39,"unloadPointName":"西安市"},{"unloadPointId":12,"unloadPointName":"Bierzo"},{"unloadPointId":21,"unloadPointName":"蓝田工地"},{"unloadPointId":39,"unloadPointName":"西安市"}]
     * status : 200
     */

    private int status;
    /**
     * Kept as given with no de-duplication: the sample lists id 39 twice, so a caller that needs
     * unique points must filter them itself.
     */
    private List<UnloadListBean> unloadList;

    public List<UnloadListBean> getUnloadList() {
        return unloadList;
    }

    public void setUnloadList(List<UnloadListBean> unloadList) {
        this.unloadList = unloadList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Not Serializable, unlike entries in several sibling beans, so these objects cannot go
     * through Java serialization as they stand.
     */
    public static class UnloadListBean {
        /**
         * unloadPointId : 39
         * unloadPointName : 西安市
         */

        private int unloadPointId;
        private String unloadPointName;

        public int getUnloadPointId() {
            return unloadPointId;
        }

        public void setUnloadPointId(int unloadPointId) {
            this.unloadPointId = unloadPointId;
        }

        public String getUnloadPointName() {
            return unloadPointName;
        }

        public void setUnloadPointName(String unloadPointName) {
            this.unloadPointName = unloadPointName;
        }
    }
}
