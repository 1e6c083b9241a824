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

    public static class DataBean {
        private String created;
        private String typeName;
        private String typeItemName;
        private String departName;
        private String creator;
        private double money;
        private List<MaterialPurchaseItemListBean> materialPurchaseItemList;

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeItemName() {
            return typeItemName;
        }

        public void setTypeItemName(String typeItemName) {
            this.typeItemName = typeItemName;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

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
