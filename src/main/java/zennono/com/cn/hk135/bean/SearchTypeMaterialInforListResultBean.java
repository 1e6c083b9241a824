package zennono.com.cn.hk135.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GetMaterialInforList; a picked material also carries the quantity and reason the user enters.
 */
public class SearchTypeMaterialInforListResultBean {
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

    public static class ListBean implements Serializable {
        private int id;
        private String name;
        private String model;
        private String countUnit;
        private double price;
        private String buyQuantity;
        private String buyReason;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getCountUnit() {
            return countUnit;
        }

        public void setCountUnit(String countUnit) {
            this.countUnit = countUnit;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getBuyQuantity() {
            return buyQuantity;
        }

        public void setBuyQuantity(String buyQuantity) {
            this.buyQuantity = buyQuantity;
        }

        public String getBuyReason() {
            return buyReason;
        }

        public void setBuyReason(String buyReason) {
            this.buyReason = buyReason;
        }

        /** The same material, whatever quantity and reason were entered. */
        @Override
        public boolean equals(Object o) {
            return o instanceof ListBean && ((ListBean) o).id == id;
        }

        @Override
        public int hashCode() {
            return id;
        }
    }
}
