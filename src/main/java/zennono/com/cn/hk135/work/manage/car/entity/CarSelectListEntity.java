package zennono.com.cn.hk135.work.manage.car.entity;

import java.io.Serializable;

/**
 * One row of a search list (vehicle, company, template): id and name.
 */
public class CarSelectListEntity implements Serializable {
    private String itemId;
    private String itemName;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
