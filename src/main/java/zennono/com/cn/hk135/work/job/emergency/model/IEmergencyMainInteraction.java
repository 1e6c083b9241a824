/*
 * Declares the asynchronous calls the emergency module makes to the server. Each method takes a
 * map of request parameters and a BaseListener typed to the expected response. It reports its
 * outcome only through that listener's success or error callback, never through a return value.
 * The presenters build the maps, and EmergencyMainInteractionImpl sends each one to the matching
 * HttpUtils service call.
 */
package zennono.com.cn.hk135.work.job.emergency.model;

import zennono.com.cn.hk135.common.BaseResponse;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyEventDisposeResponse;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyEventTitleResponse;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyFlowResponse;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyMainResponse;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyPutIntoResponse;
import zennono.com.cn.hk135.work.job.emergency.entity.GetUserRolesResponse;

import java.util.Map;

public interface IEmergencyMainInteraction extends IBaseInteraction {
    /**
     * EmergencyMainPresentImpl uses this for all four of its list loads, which differ only in the
     * type, page and taskId values they put in the map.
     */
    void getEmergencyTaskList(Map<String, Object> map, BaseListener<EmergencyMainResponse> listener);

    void addEmergencyTask(Map<String, Object> map, BaseListener<BaseResponse> listener);

    /**
     * Answers with an EmergencyPutIntoResponse, whose list of input entries reaches the listener.
     */
    void addEmergencyPutInfo(Map<String, Object> map, BaseListener<EmergencyPutIntoResponse> listener);

    void getEmergencyFlow(Map<String, Object> map, BaseListener<EmergencyFlowResponse> listener);

    void addEmergencyTaskInput(Map<String, Object> map, BaseListener<BaseResponse> listener);

    void deleteEmergencyTaskInput(Map<String, Object> map, BaseListener<BaseResponse> listener);

    void emergencyTaskApprove(Map<String, Object> map, BaseListener<BaseResponse> listener);


    void uploadFile(Map<String, Object> map, BaseListener<BaseResponse> listener);



    void GetEmergencyThemeNames(Map<String, Object> map, BaseListener<EmergencyEventTitleResponse> listener);

    void AddEmergencyMessage(Map<String, Object> map, BaseListener<BaseResponse> listener);

    void GetEmergencyEventFlowNode(Map<String, Object> map, BaseListener<EmergencyEventDisposeResponse> listener);

    void EmergencyEventApprove(Map<String, Object> map, BaseListener<BaseResponse> listener);

    void GetUserRoles(Map<String, Object> map, BaseListener<GetUserRolesResponse> listener);


}
