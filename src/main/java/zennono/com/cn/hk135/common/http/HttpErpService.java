/*
 * Declares the ERP endpoints as Retrofit calls. HttpUtils builds the implementation against the
 * ERP base URL, so each relative path, such as appapi/app/GetUserRoles, is appended to that URL.
 * Every call is a POST whose single Map argument Gson serializes into the JSON body, and every
 * call returns an Observable that sends nothing until it is subscribed. Several calls share a
 * reply type: both staff-list calls yield PeopleListResponse, both question calls yield
 * DeductionItemResponse, and the vehicle search and the company list both yield
 * CarSelectListResponse.
 */
package zennono.com.cn.hk135.common.http;

import zennono.com.cn.hk135.common.BaseResponse;
import zennono.com.cn.hk135.home.entity.HomeDaiBanResponse;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyEventDisposeResponse;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyEventTitleResponse;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyFlowResponse;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyMainResponse;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyPutIntoResponse;
import zennono.com.cn.hk135.work.job.emergency.entity.GetUserRolesResponse;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.DeductionItemResponse;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.ZhilLianKaoHeListResponse;
import zennono.com.cn.hk135.work.manage.car.entity.CarInfoByCarNumberResponse;
import zennono.com.cn.hk135.work.manage.car.entity.CarSelectListResponse;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleExceptionResponse;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleListResponse;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleLocationResponse;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleTrajectoryListResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * ERP 请求接口
 */
public interface HttpErpService {


    /**
     * Unlike every other call here, its body map holds only String values and the reply is
     * returned as a String. HttpService has the same path, but it resolves against a different
     * base URL.
     */
    @POST("http/test")
    Observable<String> test(@Body Map<String, String> params);

    /**
     * 获取主页代办列表
     */
    @POST("appapi/app/GetBacklogLists")
    Observable<HomeDaiBanResponse> getAllList(@Body Map<String, Object> params);

    /**
     * 获取当前用户角色类型列表
     */
    @POST("appapi/app/GetUserRoles")
    Observable<GetUserRolesResponse> GetUserRoles(@Body Map<String, Object> params);


    /**
     *  获取智联管理首页列表（内容，按月份）
     */
    @POST("appapi/app/GetAssessmentZXByMonth")
    Observable<ZhilLianKaoHeListResponse> getAssessmentZXByMonth(@Body Map<String, Object> params);

    /**
     *  智联考核，新建
     */
    @POST("appapi/app/AddAssessmentZX")
    Observable<BaseResponse> addAssessmentZX(@Body Map<String, Object> params);

    /**
     * 智联考核，录入扣分项
     */
    @POST("appapi/app/AddQuestionForZX")
    Observable<BaseResponse> addQuestionForZX(@Body Map<String, Object> params);


    /**
     * app上传文件接口
     */
    @POST("appapi/app/UploadFile")
    Observable<BaseResponse> uploadFile(@Body Map<String, Object> params);

    /**
     * 智联考核，完成考核
     */
    @POST("appapi/app/DoFinishAssessmentZX")
    Observable<BaseResponse> doFinishAssessmentZX(@Body Map<String, Object> params);

    /**
     * 获取问题列表
     */
    @POST("appapi/app/GetQuestionList")
    Observable<DeductionItemResponse> getQuestionList(@Body Map<String, Object> params);


    /**
     *  智联考核，新增处理流程
     */
    @POST("appapi/app/AddQuestion_Handle")
    Observable<BaseResponse> addQuestion_Handle(@Body Map<String, Object> params);

    /**
     *  智联考核，查看问题详细信息
     */
    @POST("appapi/app/GetQuestionById")
    Observable<DeductionItemResponse> getQuestionById(@Body Map<String, Object> params);

    /**
     *  智联考核，问题处理过程完成
     */
    @POST("appapi/app/AddQuestion_Process")
    Observable<BaseResponse> addQuestion_Process(@Body Map<String, Object> params);


    /**
     * 获取人员异常列表
     */
    @POST("appapi/app/GetExceptionList_new")
    Observable<PeopleExceptionResponse> getExceptionList_new(@Body Map<String, Object> params);

    /**
     *  获取人员信息列表
     */
    @POST("appapi/app/GetStaffListAndGroupListByCompanyId")
    Observable<PeopleListResponse> getStaffListAndGroupListByCompanyId(@Body Map<String, Object> params);

     /**
     *  获取人员信息列表
     */
    @POST("appapi/app/GetStaffListAndGroupListByGroupId")
    Observable<PeopleListResponse> getStaffListAndGroupListByGroupId(@Body Map<String, Object> params);


    /**
     * Returns PeopleLocationResponse. As with every call here, nothing on the client checks which
     * keys the map holds.
     */
    @POST("appapi/app/GetStaffListAndAreaInfo_new")
    Observable<PeopleLocationResponse> getStaffListAndAreaInfo_new(@Body Map<String, Object> params);

    /**
     * 申请应急审批
     */
    @POST("appapi/app/AddEmergencyMessage")
    Observable<BaseResponse> AddEmergencyMessage(@Body Map<String ,Object> params);

    /**
     * 应急支援投入车辆、人员查询
     */
    @POST("appapi/app/GetCarInfoByCarNumber")
    Observable<CarInfoByCarNumberResponse> getCarInfoByCarNumber(@Body Map<String ,Object> params);


    /**
     * Returns the list as EmergencyPutIntoResponse. The add and delete calls that follow return
     * only a BaseResponse, so any updated list has to be fetched again with this call.
     */
    @POST("appapi/app/GetEmergencyTaskInputList")
    Observable<EmergencyPutIntoResponse> getEmergencyTaskInputList(@Body Map<String ,Object> params);

    @POST("appapi/app/AddEmergencyTaskInput")
    Observable<BaseResponse> addEmergencyTaskInput(@Body Map<String ,Object> params);

    /**
     * Success of the delete is known only from the reply code; no removed record comes back.
     */
    @POST("appapi/app/DeleteEmergencyTaskInput")
    Observable<BaseResponse> deleteEmergencyTaskInput(@Body Map<String ,Object> params);

    /**
     * Returns EmergencyMainResponse, a different type from the history and flow-node replies
     * below.
     */
    @POST("appapi/app/GetEmergencyTaskList")
    Observable<EmergencyMainResponse> getEmergencyTaskList(@Body Map<String ,Object> params);

    /**
     * 获取主题分类列表
     */
    @POST("appapi/app/GetEmergencyThemeName")
    Observable<EmergencyEventTitleResponse> GetEmergencyThemeNames(@Body Map<String ,Object> params);

    /**
     *  提交突发应急事件
     */
    @POST("appapi/app/AddEmergencyTask")
    Observable<BaseResponse> addEmergencyTask(@Body Map<String ,Object> params);

    /**
     * 获取应急处置流程条形图
     */
    @POST("appapi/app/GetEmergencyTaskHistory")
    Observable<EmergencyFlowResponse> getEmergencyTaskHistory(@Body Map<String ,Object> params);

    /**
     * 通过或驳回应急审批
     */
    @POST("appapi/app/EmergencyEventApprove")
    Observable<BaseResponse> EmergencyEventApprove(@Body Map<String ,Object> params);

    /**
     * Distinct from EmergencyEventApprove above: it has a separate path with the same BaseResponse
     * reply, so picking the wrong method still compiles and reaches the other endpoint.
     */
    @POST("appapi/app/EmergencyTaskApprove")
    Observable<BaseResponse> emergencyTaskApprove(@Body Map<String ,Object> params);

    /**
     * 处置/下一个处置
     */
    @POST("appapi/app/GetEmergencyEventFlowNode")
    Observable<EmergencyEventDisposeResponse> GetEmergencyEventFlowNode(@Body Map<String ,Object> params);


    /**
     * Returns PeopleTrajectoryListResponse from the ERP base URL. It is separate from
     * HttpService's queryTrackDetail, which uses another base URL and another reply type.
     */
    @POST("appapi/app/GetTrajectoryList")
    Observable<PeopleTrajectoryListResponse> getTrajectoryList(@Body Map<String ,Object> params);

    /**
     * 根据车牌模糊搜索车辆列表
     */
    @POST("appapi/app/GetSearchListBySearchType")
    Observable<CarSelectListResponse> getSearchListBySearchType(@Body Map<String,Object> params);

    /**
     * 获取公司搜索列表
     */
    @POST("appapi/app/GetCompanyLists")
    Observable<CarSelectListResponse> getCompanyLists(@Body Map<String,Object> params);

}
