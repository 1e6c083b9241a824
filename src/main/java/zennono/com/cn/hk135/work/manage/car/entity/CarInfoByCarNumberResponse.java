package zennono.com.cn.hk135.work.manage.car.entity;

import zennono.com.cn.hk135.common.BaseResponse;

/**
 * Reply of GetCarInfoByCarNumber: the vehicle's group, type, driver and phone.
 */
public class CarInfoByCarNumberResponse extends BaseResponse {
    private String groupName;
    private String carType;
    private String staffName;
    private String phoneNumber;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
