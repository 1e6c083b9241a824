package zennono.com.cn.hk135.bean;

import java.util.List;

/**
 * Reply of GetMaterialPurchase: one purchase application with its materials.
 */
public class GetMaterialPurchaseInfoDataResult {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** The application's head as the purchase lists give it, with its items. */
    public static class DataBean extends GetMaterialPurchaseListDataBean.ListBean {
        private List<MaterialPurchaseItemListBean> materialPurchaseItemList;

        public List<MaterialPurchaseItemListBean> getMaterialPurchaseItemList() {
            return materialPurchaseItemList;
        }

        public void setMaterialPurchaseItemList(List<MaterialPurchaseItemListBean> materialPurchaseItemList) {
            this.materialPurchaseItemList = materialPurchaseItemList;
        }

        public static class MaterialPurchaseItemListBean {
            private String materialItemName;
            private String materialItemModel;
            private String count;
            private String reason;

            public String getMaterialItemName() {
                return materialItemName;
            }

            public void setMaterialItemName(String materialItemName) {
                this.materialItemName = materialItemName;
            }

            public String getMaterialItemModel() {
                return materialItemModel;
            }

            public void setMaterialItemModel(String materialItemModel) {
                this.materialItemModel = materialItemModel;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }
        }
    }
}
