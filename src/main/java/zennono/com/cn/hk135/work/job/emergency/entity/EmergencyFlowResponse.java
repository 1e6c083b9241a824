/*
 * Wraps a list of EmergencyFlowEntity steps on top of BaseResponse. The list is null until set,
 * and toString prints each step through its own toString.
 */
package zennono.com.cn.hk135.work.job.emergency.entity;

import zennono.com.cn.hk135.common.BaseResponse;

import java.util.List;

public class EmergencyFlowResponse extends BaseResponse{
    private List<EmergencyFlowEntity> list;

    public List<EmergencyFlowEntity> getList() {
        return list;
    }

    public void setList(List<EmergencyFlowEntity> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "EmergencyFlowResponse{" +
                "list=" + list +
                '}';
    }
}
