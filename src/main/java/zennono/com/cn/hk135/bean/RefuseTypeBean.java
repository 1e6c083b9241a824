package zennono.com.cn.hk135.bean;

import java.util.List;

/** Reply of GetRefuseType: the garbage types. */
public class RefuseTypeBean {
    private List<TrashListBean> trashList;

    public List<TrashListBean> getTrashList() {
        return trashList;
    }

    public void setTrashList(List<TrashListBean> trashList) {
        this.trashList = trashList;
    }

    public static class TrashListBean {
        private int trashId;

        public int getTrashId() {
            return trashId;
        }

        public void setTrashId(int trashId) {
            this.trashId = trashId;
        }

        private String trashName;

        public String getTrashName() {
            return trashName;
        }

        public void setTrashName(String trashName) {
            this.trashName = trashName;
        }

    }
}
