/*
 * Response model for the emergency-input list. It holds the shared BaseResponse fields plus
 * taskInputModelList, which EmergencyMainInteractionImpl.addEmergencyPutInfo passes to its
 * listener as is, and toString shows only that list.
 */
package zennono.com.cn.hk135.work.job.emergency.entity;

import zennono.com.cn.hk135.common.BaseResponse;

import java.util.List;

public class EmergencyPutIntoResponse extends BaseResponse {
    private List<EmergencyPutIntoEntity> taskInputModelList;

    public List<EmergencyPutIntoEntity> getTaskInputModelList() {
        return taskInputModelList;
    }

    public void setTaskInputModelList(List<EmergencyPutIntoEntity> taskInputModelList) {
        this.taskInputModelList = taskInputModelList;
    }

    @Override
    public String toString() {
        return "EmergencyPutIntoResponse{" +
                "taskInputModelList=" + taskInputModelList +
                '}';
    }
}
