/*
 * Implements IEmergencyMainInteraction as a thin bridge between the presenters and the service
 * from HttpUtils.getHttpErpService(). Every method takes the same three steps: it passes the
 * caller's map to one service call, applies the shared HttpUtils.schedulers() transformer with
 * compose, and subscribes an HttpErpResponse. That subscriber's success and error callbacks
 * forward the value or message to the caller's BaseListener without inspecting it. The class has
 * no fields and adds no parameters of its own, so anything the server needs, such as the token,
 * must already be in the map.
 */
package zennono.com.cn.hk135.work.job.emergency.model.Impl;

import zennono.com.cn.hk135.common.BaseResponse;
import zennono.com.cn.hk135.common.http.HttpErpResponse;
import zennono.com.cn.hk135.common.http.HttpUtils;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyEventDisposeResponse;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyEventTitleResponse;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyFlowResponse;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyMainResponse;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyPutIntoResponse;
import zennono.com.cn.hk135.work.job.emergency.entity.GetUserRolesResponse;
import zennono.com.cn.hk135.work.job.emergency.model.IEmergencyMainInteraction;

import java.util.Map;

public class EmergencyMainInteractionImpl implements IEmergencyMainInteraction {
    @Override
    public void getEmergencyTaskList(Map<String, Object> map, final BaseListener<EmergencyMainResponse> listener) {
        HttpUtils.getHttpErpService()
                .getEmergencyTaskList(map)
                .compose(HttpUtils.schedulers())
                .subscribe(new HttpErpResponse<EmergencyMainResponse>() {
                    @Override
                    public void success(EmergencyMainResponse emergencyMainResponse) {
                        // Forwarded unchanged; any checking of the list is left to the presenter.
                        listener.success(emergencyMainResponse);
                    }

                    @Override
                    public void error(String message) {
                        // Only the message string reaches the listener; the error type behind it
                        // is decided inside HttpErpResponse.
                        listener.error(message);
                    }
                });
    }

    /**
     * 上报应急事件
     */
    @Override
    public void addEmergencyTask(Map<String, Object> map, final BaseListener<BaseResponse> listener) {
        // Used by CreateEmergencyTaskPresentImpl, which adds the token to the map first; the reply
        // is only a BaseResponse, so success carries no created task data.
        HttpUtils.getHttpErpService()
                .addEmergencyTask(map)
                .compose(HttpUtils.schedulers())
                .subscribe(new HttpErpResponse<BaseResponse>() {
                    @Override
                    public void success(BaseResponse emergencyResponse) {
                        listener.success(emergencyResponse);
                    }

                    @Override
                    public void error(String message) {
                        listener.error(message);
                    }
                });
    }

    @Override
    public void addEmergencyPutInfo(Map<String, Object> map, final BaseListener<EmergencyPutIntoResponse> listener) {
        // The listener typed for EmergencyPutIntoResponse is filled from the
        // getEmergencyTaskInputList service call, so the result is the task-input list held in
        // taskInputModelList.
        HttpUtils.getHttpErpService()
                .getEmergencyTaskInputList(map)
                .compose(HttpUtils.schedulers())
                .subscribe(new HttpErpResponse<EmergencyPutIntoResponse>() {
                    @Override
                    public void success(EmergencyPutIntoResponse putIntoResponse) {
                        listener.success(putIntoResponse);
                    }

                    @Override
                    public void error(String message) {
                        listener.error(message);
                    }
                });
    }

    @Override
    public void getEmergencyFlow(Map<String, Object> map, final BaseListener<EmergencyFlowResponse> listener) {
        // Maps to the service's getEmergencyTaskHistory call, and the result arrives as an
        // EmergencyFlowResponse.
        HttpUtils.getHttpErpService()
                .getEmergencyTaskHistory(map)
                .compose(HttpUtils.schedulers())
                .subscribe(new HttpErpResponse<EmergencyFlowResponse>() {
                    @Override
                    public void success(EmergencyFlowResponse taskHistoryResponse) {
                        listener.success(taskHistoryResponse);
                    }

                    @Override
                    public void error(String message) {
                        listener.error(message);
                    }
                });
    }

    /**
     * 添加应急投入
     */
    @Override
    public void addEmergencyTaskInput(Map<String, Object> map, final BaseListener<BaseResponse> listener) {
        // Follows the same pattern as addEmergencyTask: the service call name matches the method,
        // and success only confirms the request through a BaseResponse.
        HttpUtils.getHttpErpService()
                .addEmergencyTaskInput(map)
                .compose(HttpUtils.schedulers())
                .subscribe(new HttpErpResponse<BaseResponse>() {
                    @Override
                    public void success(BaseResponse taskHistoryResponse) {
                        listener.success(taskHistoryResponse);
                    }

                    @Override
                    public void error(String message) {
                        listener.error(message);
                    }
                });
    }

    /**
     * 删除应急投入
     */
    @Override
    public void deleteEmergencyTaskInput(Map<String, Object> map, final BaseListener<BaseResponse> listener) {
        // The map must identify the input to remove; this layer does not check it and forwards any
        // failure message unchanged.
        HttpUtils.getHttpErpService()
                .deleteEmergencyTaskInput(map)
                .compose(HttpUtils.schedulers())
                .subscribe(new HttpErpResponse<BaseResponse>() {
                    @Override
                    public void success(BaseResponse taskHistoryResponse) {
                        listener.success(taskHistoryResponse);
                    }

                    @Override
                    public void error(String message) {
                        listener.error(message);
                    }
                });
    }

    /**
     * 审批应急任务
     */
    @Override
    public void emergencyTaskApprove(Map<String, Object> map, final BaseListener<BaseResponse> listener) {
        // The approval outcome comes back as a plain BaseResponse, so callers learn success or
        // failure only from which listener method fires.
        HttpUtils.getHttpErpService()
                .emergencyTaskApprove(map)
                .compose(HttpUtils.schedulers())
                .subscribe(new HttpErpResponse<BaseResponse>() {
                    @Override
                    public void success(BaseResponse taskHistoryResponse) {
                        listener.success(taskHistoryResponse);
                    }

                    @Override
                    public void error(String message) {
                        listener.error(message);
                    }
                });
    }

    /**
     * 文件上传
     */
    @Override
    public void uploadFile(Map<String, Object> map, final BaseListener<BaseResponse> listener) {
        // The file data, like every other parameter here, travels inside the map handed to the
        // service's uploadFile call, and this method adds nothing to it.
        HttpUtils.getHttpErpService()
                .uploadFile(map)
                .compose(HttpUtils.schedulers())
                .subscribe(new HttpErpResponse<BaseResponse>() {
                    @Override
                    public void success(BaseResponse taskHistoryResponse) {
                        listener.success(taskHistoryResponse);
                    }

                    @Override
                    public void error(String message) {
                        listener.error(message);
                    }
                });
    }

    @Override
    public void GetEmergencyThemeNames(Map<String, Object> map, final BaseListener<EmergencyEventTitleResponse> listener) {
        // Returns the theme names as an EmergencyEventTitleResponse; from here on, the capitalised
        // method names match the service method names one to one.
        HttpUtils.getHttpErpService()
                .GetEmergencyThemeNames(map)
                .compose(HttpUtils.schedulers())
                .subscribe(new HttpErpResponse<EmergencyEventTitleResponse>() {
                    @Override
                    public void success(EmergencyEventTitleResponse taskHistoryResponse) {
                        listener.success(taskHistoryResponse);
                    }

                    @Override
                    public void error(String message) {
                        listener.error(message);
                    }
                });
    }

    @Override
    public void AddEmergencyMessage(Map<String, Object> map, final BaseListener<BaseResponse> listener) {
        // The result is a plain BaseResponse, so success carries no message data back to the
        // caller.
        HttpUtils.getHttpErpService()
                .AddEmergencyMessage(map)
                .compose(HttpUtils.schedulers())
                .subscribe(new HttpErpResponse<BaseResponse>() {
                    @Override
                    public void success(BaseResponse taskHistoryResponse) {
                        listener.success(taskHistoryResponse);
                    }

                    @Override
                    public void error(String message) {
                        listener.error(message);
                    }
                });
    }

    @Override
    public void GetEmergencyEventFlowNode(Map<String, Object> map, final BaseListener<EmergencyEventDisposeResponse> listener) {
        // Delivers an EmergencyEventDisposeResponse; the callback variable keeps the name
        // taskHistoryResponse, but its type is EmergencyEventDisposeResponse.
        HttpUtils.getHttpErpService()
                .GetEmergencyEventFlowNode(map)
                .compose(HttpUtils.schedulers())
                .subscribe(new HttpErpResponse<EmergencyEventDisposeResponse>() {
                    @Override
                    public void success(EmergencyEventDisposeResponse taskHistoryResponse) {
                        listener.success(taskHistoryResponse);
                    }

                    @Override
                    public void error(String message) {
                        listener.error(message);
                    }
                });
    }

    @Override
    public void EmergencyEventApprove(Map<String, Object> map, final BaseListener<BaseResponse> listener) {
        // Same flow as emergencyTaskApprove, but through the service's EmergencyEventApprove call,
        // and only a BaseResponse comes back.
        HttpUtils.getHttpErpService()
                .EmergencyEventApprove(map)
                .compose(HttpUtils.schedulers())
                .subscribe(new HttpErpResponse<BaseResponse>() {
                    @Override
                    public void success(BaseResponse taskHistoryResponse) {
                        listener.success(taskHistoryResponse);
                    }

                    @Override
                    public void error(String message) {
                        listener.error(message);
                    }
                });
    }

    @Override
    public void GetUserRoles(Map<String, Object> map, final BaseListener<GetUserRolesResponse> listener) {
        // Fetches roles into a GetUserRolesResponse; as everywhere in this class, the listener
        // must be non-null, since both callbacks call it without a check.
        HttpUtils.getHttpErpService()
                .GetUserRoles(map)
                .compose(HttpUtils.schedulers())
                .subscribe(new HttpErpResponse<GetUserRolesResponse>() {
                    @Override
                    public void success(GetUserRolesResponse taskHistoryResponse) {
                        listener.success(taskHistoryResponse);
                    }

                    @Override
                    public void error(String message) {
                        listener.error(message);
                    }
                });
    }
}
