/*
 * Holds a list of EmergencyMainEntity tasks on top of BaseResponse. The list is null until it is
 * set.
 */
package zennono.com.cn.hk135.work.job.emergency.entity;

import zennono.com.cn.hk135.common.BaseResponse;

import java.util.List;

public class EmergencyMainResponse extends BaseResponse{

     /**
      * Package-private, unlike the other entity fields, so classes in this package can read it
      * directly.
      */
     List<EmergencyMainEntity> emergencyTaskModelList;

    public List<EmergencyMainEntity> getEmergencyTaskModelList() {
        return emergencyTaskModelList;
    }

    public void setEmergencyTaskModelList(List<EmergencyMainEntity> emergencyTaskModelList) {
        this.emergencyTaskModelList = emergencyTaskModelList;
    }

    @Override
    public String toString() {
        return "EmergencyMainResponse{" +
                "emergencyTaskModelList=" + emergencyTaskModelList +
                '}';
    }
}
