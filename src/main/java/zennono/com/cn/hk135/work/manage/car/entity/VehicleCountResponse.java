package zennono.com.cn.hk135.work.manage.car.entity;

import zennono.com.cn.hk135.common.BaseResponse;

/**
 * Reply of ttx/vehicle/vehicleCount; its data is fetched but not read.
 */
public class VehicleCountResponse extends BaseResponse {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
