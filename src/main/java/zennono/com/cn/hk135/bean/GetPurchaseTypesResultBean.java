package zennono.com.cn.hk135.bean;

import java.util.List;

/**
 * Reply of GetPurchaseTypes and GetMoleculeTypes: the purchase types or one type's sub-types.
 */
public class GetPurchaseTypesResultBean {
    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String caption;
        private int value;

        public String getCaption() {
            return caption;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
