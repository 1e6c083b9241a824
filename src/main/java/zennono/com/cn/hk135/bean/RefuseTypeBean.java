package zennono.com.cn.hk135.bean;

import java.util.List;

/** Garbage types. */
public class RefuseTypeBean {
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

    public static class TrashListBean {
        private int trashId;
        private String trashName;

        public int getTrashId() {
            return trashId;
        }

        public void setTrashId(int trashId) {
            this.trashId = trashId;
        }

        public String getTrashName() {
            return trashName;
        }

        public void setTrashName(String trashName) {
            this.trashName = trashName;
        }
    }
}
