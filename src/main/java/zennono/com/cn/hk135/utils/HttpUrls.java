/*
 * Holds the client's server addresses as public static strings, one field per remote operation.
 * Most fields join the base returned by APIConstants.getErpUrl() with a relative "appapi/..."
 * path, so those move together when that base changes. A few fields instead hold complete
 * addresses of a separate data service and ignore the base. Every value is computed once, during
 * class initialization, and callers read the fields directly. The class itself sends no requests.
 */
package zennono.com.cn.hk135.utils;

import zennono.com.cn.hk135.common.APIConstants;

/**
 * No constructor or method is declared, so the class serves only as a holder of fields; an
 * instance adds nothing because every field is static. The fields are not final, so any code can
 * reassign one at run time, and later readers then see the new text. Because they are not
 * compile-time constants, code that uses them reads the current field value rather than a copy
 * fixed at compile time.
 */
public class HttpUrls {

    /**
     * Runs during class initialization: getErpUrl() is called and the path is appended with no
     * separator added. The base therefore has to end in "/", so that a base ending in "/" becomes
     * base + "appapi/app/ToiletLoginByQRCode". If getErpUrl() returned null, Java concatenation
     * would give the text "null" followed by the path. The result is fixed after initialization; a
     * later change in getErpUrl() leaves this field as it was unless it is reassigned.
     * ToiletLoginByQRCode below holds exactly the same text.
     */
    public static String saoMa = APIConstants.getErpUrl() + "appapi/app/ToiletLoginByQRCode";

    // 用户登录
    public static String LoginBaseUrl = APIConstants.getErpUrl() + "appapi/App/Login";

    /**
     * Holds exactly the same text as driver further down, since both append
     * appapi/App/LoginByToken to the same base. Either field reaches the same address, but
     * reassigning one leaves the other unchanged.
     */
    public static String TokenUrl = APIConstants.getErpUrl() + "appapi/App/LoginByToken";
    // 工作地点列表
    public static String workplace = APIConstants.getErpUrl() + "appapi/App/GetUserAreaInfo";
    // 上传当前人员的位置
    public static String areaInfo = APIConstants.getErpUrl() + "appapi/App/UpdateUserPostion";
    // 获取分组列表
    public static String departmentList = APIConstants.getErpUrl() + "appapi/App/GetGroupListByToken";
    // 获取人员列表和区域信息
    public static String staffArea = APIConstants.getErpUrl() + "appapi/App/GetStaffListAndAreaInfo";
    // 打卡
    public static String daka = APIConstants.getErpUrl() + "appapi/App/AddCheckWork_New";
    //更新打卡备注信息
    public static String dakaDescribe = APIConstants.getErpUrl() + "appapi/App/UpdateCheckWorkDescription_New";
    //获取用户基本信息
    public static String selfInfo = APIConstants.getErpUrl() + "appapi/App/GetUserBasicInfo";
    //获取考勤数据统计
    public static String workCount = APIConstants.getErpUrl() + "appapi/app/GetCheckWorkCount";
    //获取考勤列表
    public static String workDetail = APIConstants.getErpUrl() + "appapi/app/GetCheckWorkList";
    //获取用户角色
    public static String getUserRoles = APIConstants.getErpUrl() + "appapi/app/GetUserRoles";
    //获取人员基本信息
    public static String staffInfo = APIConstants.getErpUrl()+"appapi/app/GetUserBasicInfoByStaffId";
    //根据人员id获取考勤统计数据
    public static String staffMonthCount = APIConstants.getErpUrl()+"appapi/app/GetCheckWorkCountByStaffId";
    //根据人员id获取人员考勤信息
    public static String staffKaoqin=APIConstants.getErpUrl()+"appapi/app/GetCheckWorkListByStaffId";
    //获取联系人
    public static String Contacts = APIConstants.getErpUrl()+"appapi/app/GetStaffListAndGroupListByGroupId";
    //获取公告列表
    public static String common = APIConstants.getErpUrl()+"appapi/app/GetNoticeList";
    //通知详情
    public static String commonDetail = APIConstants.getErpUrl()+"appapi/app/GetNoticeDetail";
    //反馈详情
    public static String feedDetail = APIConstants.getErpUrl()+"appapi/app/GetFeedBackDetail";
    //反馈详情
    public static String feedbackTask = APIConstants.getErpUrl()+"appapi/app/GetFeedBackDetail";
    //创建反馈
    public static String feedTask = APIConstants.getErpUrl()+"appapi/app/CreateFeedBack";
    //发布公告新增
    public static String CreateNotice = APIConstants.getErpUrl()+"appapi/app/CreateNotice";


    //通过token登录
    public static String driver = APIConstants.getErpUrl()+"appapi/App/LoginByToken";
    //获取垃圾类型
    public static String garbageType = APIConstants.getErpUrl()+"appapi/App/GetRefuseType";
    //获取垃圾收集路组
    public static String roadGroup = APIConstants.getErpUrl()+"appapi/App/GetRefuseGroup";
    //保存收运单（完成）
    public static String saveTruck = APIConstants.getErpUrl() + "appapi/App/SaveGarbageTruck_finish";
    //获取收运单信息
    public static String truckInfo = APIConstants.getErpUrl() + "appapi/App/GetGarbageTruckInfo   ";
    //获取收运单明细信息
    public static String truckItemIndo = APIConstants.getErpUrl() + "appapi/App/GetGarbageTruckItemInfo";
    //编辑收运单明细信息
    public static String bucketCount = APIConstants.getErpUrl() + "appapi/App/EditGarbageTruckItemInfo";

    //获取车辆信息
    public static String catNum = APIConstants.getErpUrl() + "appapi/App/GetCarInfo";

    //获取人员及工作区域信息
    public static String workAreaInfo = APIConstants.getErpUrl() + "appapi/App/GetStaffListAndWorkAreaInfo";

    //获取轨迹列表
    public static String GetTrajectoryList = APIConstants.getErpUrl() + "appapi/app/GetTrajectoryList";

    //提交异常情况
    public static String abNormal = APIConstants.getErpUrl() + "appapi/app/AddException";

    //退出登录
    public static String outLine = APIConstants.getErpUrl() + "appapi/app/Logout";

    //创建车次
    public static String carCounts = APIConstants.getErpUrl() + "appapi/app/CreateTrain_new";
    //修改极光ID

    public static String JGpusgId = APIConstants.getErpUrl() + "appapi/app/EditRegistrationId";
    //获取今日调度信息
    public static String TodayWorkInfo = APIConstants.getErpUrl() + "appapi/app/GetTodayDispatch_new";
    //版本检查
    public static String versioncheck = APIConstants.getErpUrl() + "appapi/app/VersionCheck";
    //获取间隔时间
    public static String timeInterval = APIConstants.getErpUrl() + "appapi/app/GetInterval";

    /**
     * Same path as saoMa, letter case included, so both fields resolve to identical text after
     * initialization; they are separate variables, though, and can diverge if one is reassigned.
     */
    public static String ToiletLoginByQRCode = APIConstants.getErpUrl() + "appapi/app/ToiletLoginByQRCode";

    //获取收运单列表
    public static String GetGarbageTruckList = APIConstants.getErpUrl() + "appapi/app/GetGarbageTruckList";
    //获取收运单明细
    public static String GetGarbageTruckInfo_Mx = APIConstants.getErpUrl() + "appapi/app/GetGarbageTruckInfo_Mx";
    //获取垃圾类型
    public static String GetRefuseType = APIConstants.getErpUrl() + "appapi/app/GetRefuseType";

    //获取车基本信息
    public static String GetCarInfo = APIConstants.getErpUrl() + "appapi/app/GetCarInfo";
    //获取收运组
    public static String GetRefuseGroup = APIConstants.getErpUrl() + "appapi/app/GetRefuseGroup";
    //获取司机信息
    public static String GetDriverInfo = APIConstants.getErpUrl() + "appapi/app/GetDriverInfo";
    //获取跟车员信息
    public static String GetRiderInfo = APIConstants.getErpUrl() + "appapi/app/GetRiderInfo";
    //获取收运单基本信息
    public static String GetGarbageTruckInfo_new = APIConstants.getErpUrl() + "appapi/app/GetGarbageTruckInfo_new";
    //保存收运单信息
    public static String SaveGarbageTruck_new = APIConstants.getErpUrl() + "appapi/app/SaveGarbageTruck_new";
    //获取收运单详情
    public static String GetGarbageTruckItemInfo_new = APIConstants.getErpUrl() + "appapi/app/GetGarbageTruckItemInfo_new";
    //保存收运单详情信息
    public static String SaveGarbageTruckItem = APIConstants.getErpUrl() + "appapi/app/SaveGarbageTruckItem";
    //获取卸载点列表
    public static String GetUnloadPointList = APIConstants.getErpUrl() + "appapi/app/GetUnloadPointList";
    //获取所有垃圾站
    public static String GetAllRefuseStationList = APIConstants.getErpUrl() + "appapi/app/GetAllRefuseStationList";
    //修改密码
    public static String EditPassword = APIConstants.getErpUrl() + "appapi/app/EditPassword";

    //获取我的调度列表
    public static String GetMyDispatchList = APIConstants.getErpUrl() + "appapi/app/GetMyDispatchList_new";
    /**
     * The path ends in GetHolidayList, which differs from GetWorkHolidayList further down; the two
     * fields point at different server paths and cannot be swapped.
     */
    public static String GetHolidayList = APIConstants.getErpUrl() + "appapi/app/GetHolidayList";
    /**
     * Pairs with GetHolidayList above by sharing the "Holiday" path stem; the field name matches
     * its path segment exactly.
     */
    public static String GetHolidayDetail = APIConstants.getErpUrl() + "appapi/app/GetHolidayDetail";
    /**
     * Like the other fields in this group, it calls getErpUrl() separately during initialization,
     * so each one reads the base independently.
     */
    public static String CreateHoliday = APIConstants.getErpUrl() + "appapi/app/CreateHoliday";
    /**
     * Field name and path segment match exactly, and the path uses the lowercase "app" segment
     * like its neighbours.
     */
    public static String GetVehicleOilCardList = APIConstants.getErpUrl() + "appapi/app/GetVehicleOilCardList";
    /**
     * Pairs with GetVehicleOilCardList above; both share the VehicleOilCard stem under the same
     * base.
     */
    public static String AddVehicleOilCard = APIConstants.getErpUrl() + "appapi/app/AddVehicleOilCard";

    /**
     * The field name does not match its path: it reads GetCheckWorkCount_new, which is a different
     * path from the GetCheckWorkCount used by workCount. Choose the field by the path you need,
     * not by the name.
     */
    public static String GetHmjCheckWorkCount = APIConstants.getErpUrl() + "appapi/app/GetCheckWorkCount_new";
    /**
     * Although named GetCheckWorkList, this field points at GetCheckWorkList_new. The unsuffixed
     * GetCheckWorkList path is held by workDetail, so the two names must not be confused.
     */
    public static String GetCheckWorkList = APIConstants.getErpUrl() + "appapi/app/GetCheckWorkList_new";

    /**
     * Base-prefixed like its neighbours, so it follows getErpUrl() as read at initialization.
     */
    public static String GetFacilityCameras = APIConstants.getErpUrl() + "appapi/app/GetFacilityCameras";

    /**
     * The field name is used as it stands; the server receives the path segment GetAllList, which
     * no other field holds.
     */
    public static String GetTiXinHeJinBao = APIConstants.getErpUrl() + "appapi/app/GetAllList";
    /**
     * The name does not match the path: the server path is GetAllCount.
     */
    public static String GetTitleMessageNumbers = APIConstants.getErpUrl() + "appapi/app/GetAllCount";
    /**
     * The server path is GetBacklogLists, so searching the code for the path text will not find
     * this field by name.
     */
    public static String GetHomeDaiBan = APIConstants.getErpUrl() + "appapi/app/GetBacklogLists";

    /**
     * Points at GetHolidayListByWaiting. Together with the next two fields it forms a set of
     * holiday paths split into waiting and history.
     */
    public static String GetLeaveNoApprovalList = APIConstants.getErpUrl() + "appapi/app/GetHolidayListByWaiting";
    /**
     * The server path is GetHolidayListByHistory, the history counterpart of the waiting list
     * above.
     */
    public static String GetLeaveApprovalHistoryList = APIConstants.getErpUrl() + "appapi/app/GetHolidayListByHistory";
    /**
     * The path is GetHolidayDetailByWaiting, which differs from the plain GetHolidayDetail held by
     * GetHolidayDetail.
     */
    public static String GetNoApprovalDetail = APIConstants.getErpUrl() + "appapi/app/GetHolidayDetailByWaiting";

    /**
     * Although the name starts with Get, the path is ApprovalHoliday; the field name says nothing
     * about the request's direction.
     */
    public static String GetLeaveResult = APIConstants.getErpUrl() + "appapi/app/ApprovalHoliday";

    /**
     * The server path is GetPatrolList, not a "Quality" path; GetPatrolQualityList further down is
     * a different address.
     */
    public static String GetQualityList = APIConstants.getErpUrl() + "appapi/app/GetPatrolList";
    /**
     * The path is GetPatrolListByMonth, the month-filtered sibling of the path in GetQualityList.
     */
    public static String GetQualityInfo = APIConstants.getErpUrl() + "appapi/app/GetPatrolListByMonth";

    /**
     * The path segment is GetFacilitiesPosition, which does not match the field name.
     */
    public static String GetFacilityList = APIConstants.getErpUrl() + "appapi/app/GetFacilitiesPosition";

    /**
     * Uses the lowercase "app" segment, while GetOilCardBalance on the next line uses "App". Each
     * string is sent exactly as written, with no case normalization here.
     */
    public static String GetOilCardByKeyword = APIConstants.getErpUrl() + "appapi/app/GetOilCardByKeyword";
    /**
     * Uses "App" with a capital A, unlike most fields in this part of the class.
     */
    public static String GetOilCardBalance = APIConstants.getErpUrl() + "appapi/App/GetOilCardBalance";
    /**
     * Holds the path GetSearchListBySearchType with "app" in lowercase. GetSearchListBySearchType
     * further down holds the same path with "App", so the two strings differ only in that letter.
     */
    public static String GetSearchResult = APIConstants.getErpUrl() + "appapi/app/GetSearchListBySearchType";

    /**
     * The path is AddPatrol, identical to PostDcCheckResult further down, so both fields hold the
     * same text.
     */
    public static String PostCheckResult = APIConstants.getErpUrl() + "appapi/app/AddPatrol";
    /**
     * Same path as GetDcQuestionList further down; both append appapi/app/GetQuestionList to the
     * base.
     */
    public static String GetQuestionList = APIConstants.getErpUrl() + "appapi/app/GetQuestionList";
    /**
     * The path is AddQuestion. It shares the AddQuestion stem with PostAssign and PostFuChaWenTi,
     * which add _Process and _Handle suffixes.
     */
    public static String PostQuestion = APIConstants.getErpUrl() + "appapi/app/AddQuestion";

    /**
     * The path segment is UploadFile, different from the field name.
     */
    public static String PostFile = APIConstants.getErpUrl() + "appapi/app/UploadFile";

    /**
     * The field name is used as it stands; the server path is GetAssessmentProjectsList.
     */
    public static String GetXunChaInfo = APIConstants.getErpUrl() + "appapi/app/GetAssessmentProjectsList";

    /**
     * The path is AddQuestion_Process, a suffixed form of the AddQuestion path in PostQuestion.
     */
    public static String PostAssign = APIConstants.getErpUrl() + "appapi/app/AddQuestion_Process";
    /**
     * The path is AddQuestion_Handle, the other suffixed form of AddQuestion.
     */
    public static String PostFuChaWenTi = APIConstants.getErpUrl() + "appapi/app/AddQuestion_Handle";

    /**
     * The field name is used as written. The path is GetFacilityInfo under the capitalised "App"
     * segment.
     */
    public static String GetConstrustBaseInfo = APIConstants.getErpUrl() + "appapi/App/GetFacilityInfo";
    /**
     * A complete address that does not use getErpUrl(). Changing the base therefore leaves this
     * field and the other data-service fields below unchanged.
     */
    public static String GetWarningList = "http://data.sanitation-platform.example/alarm/pagination";

    /**
     * Starts a group of four ledger fields whose names all match their path segments exactly.
     */
    public static String GetLedgerInfo = APIConstants.getErpUrl() + "appapi/app/GetLedgerInfo";
    /**
     * Shares the Ledger stem with its neighbours and is built from the same base at
     * initialization.
     */
    public static String CreateLedger = APIConstants.getErpUrl() + "appapi/app/CreateLedger";
    /**
     * Its path differs from GetLedgerDetail only in the final word, so choose carefully between
     * the two.
     */
    public static String GetLedgerList = APIConstants.getErpUrl() + "appapi/app/GetLedgerList";
    /**
     * The last of the ledger group; like the others, it is fixed once the class is initialized.
     */
    public static String GetLedgerDetail = APIConstants.getErpUrl() + "appapi/app/GetLedgerDetail";

    /**
     * Field name and path match, including the _new suffix.
     */
    public static String GetOneDayCheckWorkCount_new = APIConstants.getErpUrl() + "appapi/app/GetOneDayCheckWorkCount_new";
    /**
     * The info counterpart of the count path on the line above; both carry _new.
     */
    public static String GetOneDayCheckWorkInfo_new = APIConstants.getErpUrl() + "appapi/app/GetOneDayCheckWorkInfo_new";

    //获取公告列表
    public static String GetNoticeList_new = APIConstants.getErpUrl() + "appapi/app/GetNoticeList_new";

    /**
     * Pairs with GetNoticeList_new above. The older common and commonDetail fields point at the
     * paths without the suffix and remain separate addresses.
     */
    public static String GetNoticeDetail_new = APIConstants.getErpUrl() + "appapi/app/GetNoticeDetail_new";

    //渣土添加登记
    public static String AddMuckTransport = APIConstants.getErpUrl() + "appapi/app/AddMuckTransport";

    //获取渣土登记列表
    public static String GetMuckTransportList = APIConstants.getErpUrl() + "appapi/app/GetMuckTransportList";

    //获取消息列表
    public static String GetNoticeLists = APIConstants.getErpUrl() + "appapi/app/GetNoticeLists";
    //已读消息
    public static String GetCheckLook = APIConstants.getErpUrl() + "appapi/app/GetCheckLook";
    //获取空气质量信息
    public static String GetAirQualityInfoByToken = APIConstants.getErpUrl() + "appapi/app/GetAirQualityInfoByToken";
    //获取现场地址
    public static String GetBuildingSiteAddress = APIConstants.getErpUrl() + "appapi/app/GetBuildingSiteAddress";
    //获取天气信息
    public static String GetWeatherInfoByToken = APIConstants.getErpUrl() + "appapi/app/GetWeatherInfoByToken";
    //获取突发事件主题
    public static String GetEmergencyThemeName = APIConstants.getErpUrl() + "appapi/app/GetEmergencyThemeName";
    //根据id获取问题
    public static String GetQuestionById = APIConstants.getErpUrl() + "appapi/app/GetQuestionById";
    //获取应急预案
    public static String GetEmergencyPlanList = APIConstants.getErpUrl() + "appapi/app/GetEmergencyPlanList";
    //添加突发事件审批单
    public static String AddEmergencyEvent = APIConstants.getErpUrl() + "appapi/app/AddEmergencyEvent";
    //获取突发事件审批单列表
    public static String GetEmergencyEventList = APIConstants.getErpUrl() + "appapi/app/GetEmergencyEventList";
    //获取突发事件审批单历史列表
    public static String GetEmergencyEventHistory = APIConstants.getErpUrl() + "appapi/app/GetEmergencyEventHistory";
    //获取突发事件消息列表
    public static String GetEmergencyEventMessageList = APIConstants.getErpUrl() + "appapi/app/GetEmergencyEventMessageList";
    //获取突发事件审批单流程节点
    public static String GetEmergencyEventFlowNode = APIConstants.getErpUrl() + "appapi/app/GetEmergencyEventFlowNode";
    //获取突发事件审批单详情
    public static String GetEmergencyEvent = APIConstants.getErpUrl() + "appapi/app/GetEmergencyEvent";
    //添加应急任务
    public static String AddEmergencyTask = APIConstants.getErpUrl() + "appapi/app/AddEmergencyTask";
    //添加应急任务小结
    public static String AddEmergencyTaskInput = APIConstants.getErpUrl() + "appapi/app/AddEmergencyTaskInput";
    //获取应急任务列表
    public static String GetEmergencyTaskList = APIConstants.getErpUrl() + "appapi/app/GetEmergencyTaskList";
    //获取应急任务流程节点
    public static String GetEmergencyTaskFlowNode = APIConstants.getErpUrl() + "appapi/app/GetEmergencyTaskFlowNode";
    //新增加工作单（提交用户申请单）
    public static String AddIncreaseWork = APIConstants.getErpUrl() + "appapi/app/AddIncreaseWork";
    //加工作申请单列表
    public static String GetIncreaseWorkList = APIConstants.getErpUrl() + "appapi/app/GetIncreaseWorkList";
    //添加加工作审批单
    public static String AddApproveIncreaseWork = APIConstants.getErpUrl() + "appapi/app/AddApproveIncreaseWork";
    //获取加工作审批单信息
    public static String GetApproveIncreaseWorkInfo = APIConstants.getErpUrl() + "appapi/app/GetApproveIncreaseWorkInfo";
    //提交休假申请单
    public static String AddWorkHoliday = APIConstants.getErpUrl() + "appapi/app/AddWorkHoliday";
    //休假申请单列表
    public static String GetWorkHolidayList = APIConstants.getErpUrl() + "appapi/app/GetWorkHolidayList";
    //添加休假审批单
    public static String AddApproveWorkHoliday = APIConstants.getErpUrl() + "appapi/app/AddApproveWorkHoliday";
    //获取休假审批单信息
    public static String GetApproveWorkHolidayInfo = APIConstants.getErpUrl() + "appapi/app/GetApproveWorkHolidayInfo";
    //获取计划内休假时间
    public static String GetPlanWorkHoliday = APIConstants.getErpUrl() + "appapi/app/GetPlanWorkHoliday";
    //获取加工作流程节点
    public static String GetIncreaseWorkFlowNode = APIConstants.getErpUrl() + "appapi/app/GetIncreaseWorkFlowNode";
    //获取休假流程节点
    public static String GetWorkHolidayFlowNode = APIConstants.getErpUrl() + "appapi/app/GetWorkHolidayFlowNode";
    //督察提交结果
    public static String PostDcCheckResult = APIConstants.getErpUrl() + "appapi/app/AddPatrol";
    //获取督察工单列表
    public static String GetDcQuestionList = APIConstants.getErpUrl() + "appapi/app/GetQuestionList";
    //获取岗位列表
    public static String GetPositionList = APIConstants.getErpUrl() + "appapi/app/GetPositionList";
    //获取督察表单模板
    public static String GetPatrolTemplateList = APIConstants.getErpUrl() + "appapi/app/GetPatrolTemplateList";
    //添加变更申报单
    public static String AddMissionChangeReporting = APIConstants.getErpUrl() + "appapi/app/AddMissionChangeReporting";
    //获取变更申报单列表
    public static String GetMissionChangeReportingList = APIConstants.getErpUrl() + "appapi/app/GetMissionChangeReportingList";
    //获取仓库
    public static String GetRepositories = APIConstants.getErpUrl() + "appapi/app/GetRepositories";
    //物品项目
    public static String GetMaterialItems = APIConstants.getErpUrl() + "appapi/app/GetMaterialItems";

    /**
     * Starts the material-request fields; the name matches the path SubmitMaterialRequest.
     */
    public static String SubmitMaterialRequest = APIConstants.getErpUrl() + "appapi/app/SubmitMaterialRequest";
    /**
     * The path is GetMaterialRequests in the plural, which is distinct from GetMaterialRequestType
     * and GetMaterialRequestByApprove further down.
     */
    public static String GetMaterialRequests = APIConstants.getErpUrl() + "appapi/app/GetMaterialRequests";
    /**
     * Field name and path match exactly under the lowercase "app" segment.
     */
    public static String DeleteQuestion = APIConstants.getErpUrl() + "appapi/app/DeleteQuestion";

    /**
     * Its path differs from GetMaterialPurchaseApplyApprovedList on the next line by only one
     * letter, so the two are easy to swap by mistake.
     */
    public static String GetMaterialPurchaseApplyApproveList = APIConstants.getErpUrl() + "appapi/app/GetMaterialPurchaseApplyApproveList";
    /**
     * The "Approved" counterpart of the list above.
     */
    public static String GetMaterialPurchaseApplyApprovedList = APIConstants.getErpUrl() + "appapi/app/GetMaterialPurchaseApplyApprovedList";
    /**
     * Shares the MaterialPurchaseApply stem with this group and is built from the same base.
     */
    public static String GetMaterialPurchaseApplyFlowHistory = APIConstants.getErpUrl() + "appapi/app/GetMaterialPurchaseApplyFlowHistory";
    /**
     * Distinct from MaterialPurchaseApprove further down: this path keeps "Apply" before
     * "Approve".
     */
    public static String MaterialPurchaseApplyApprove = APIConstants.getErpUrl() + "appapi/app/MaterialPurchaseApplyApprove";
    //物品申购结束作废
    public static String MaterialPurchaseApplyEndInvalid = APIConstants.getErpUrl() + "appapi/app/MaterialPurchaseApplyEndInvalid";

    /**
     * Its path differs from GetMaterialPurchaseRegisteredList only in "Registering" versus
     * "Registered".
     */
    public static String GetMaterialPurchaseRegisteringList = APIConstants.getErpUrl() + "appapi/app/GetMaterialPurchaseRegisteringList";
    /**
     * The "Registered" counterpart of the list above.
     */
    public static String GetMaterialPurchaseRegisteredList = APIConstants.getErpUrl() + "appapi/app/GetMaterialPurchaseRegisteredList";
    //提交物品验收单
    public static String MaterialPurchaseRegister = APIConstants.getErpUrl() + "appapi/app/MaterialPurchaseRegister";

    /**
     * Its path starts with Get, which keeps it distinct from MaterialPurchaseApply further down, a
     * path without that prefix.
     */
    public static String GetMaterialPurchaseApply = APIConstants.getErpUrl() + "appapi/app/GetMaterialPurchaseApply";

    //通过部门id获取岗位列表
    public static String GetPositionListByDepartId = APIConstants.getErpUrl() + "appapi/app/GetPositionListByDepartId";
    //通过岗位id获取所有的人员列表
    public static String GetEmployeeListByPositionId = APIConstants.getErpUrl() + "appapi/app/GetEmployeeListByPositionId";
    //保存街道给公司台账的评分
    public static String SaveAssessmentPatrol = APIConstants.getErpUrl() + "appapi/app/SaveAssessmentPatrol";
    //获取台账
    public static String GetAssessmentPatrolList = APIConstants.getErpUrl() + "appapi/app/GetAssessmentPatrolList";
    //获取评分表title
    public static String GetAssessmentTemplateContentList = APIConstants.getErpUrl() + "appapi/app/GetAssessmentTemplateContentList";
    //获取评分表内容
    public static String GetAssessmentTemplateContentItemList = APIConstants.getErpUrl() + "appapi/app/GetAssessmentTemplateContentItemList";
    //保存问题
    public static String SaveAssessmentQuestion = APIConstants.getErpUrl() + "appapi/app/SaveAssessmentQuestion";
    //获取问题列表
    public static String GetAssessmentQuestionList = APIConstants.getErpUrl() + "appapi/app/GetAssessmentQuestionList";
    //保存问题提交人员
    public static String SaveAssessmentQuestionUser = APIConstants.getErpUrl() + "appapi/app/SaveAssessmentQuestionUser";
    //获取问题处理过程列表
    public static String GetAssessmentQuestionProcessList = APIConstants.getErpUrl() + "appapi/app/GetAssessmentQuestionProcessList";
    //保存整改回复
    public static String SaveAssessmentQuestionHandle = APIConstants.getErpUrl() + "appapi/app/SaveAssessmentQuestionHandle";
    //获取整改回复列表
    public static String GetAssessmentQuestionHandleList = APIConstants.getErpUrl() + "appapi/app/GetAssessmentQuestionHandleList";
    //获取车辆检测单列表
    public static String GetCarInspectionList = APIConstants.getErpUrl() + "appapi/app/GetCarInspectionList";
    //保存车辆检测单
    public static String EditCarInspection = APIConstants.getErpUrl() + "appapi/app/EditCarInspection";
    //获取物品需求摸底单列表
    public static String GetMaterialPurchaseList = APIConstants.getErpUrl() + "appapi/app/GetMaterialPurchaseList";
    //获取物品需求摸底单详情
    public static String GetMaterialPurchase = APIConstants.getErpUrl() + "appapi/app/GetMaterialPurchase";
    //获取物品需求摸底单审批详情
    public static String GetMaterialPurchaseApprove = APIConstants.getErpUrl() + "appapi/app/GetMaterialPurchaseApprove";
    //提交物品申购审批单
    public static String MaterialPurchaseApprove = APIConstants.getErpUrl() + "appapi/app/MaterialPurchaseApprove";
    //获取物品需求摸底单历史列表
    public static String GetMaterialPurchaseHistoryList = APIConstants.getErpUrl() + "appapi/app/GetMaterialPurchaseHistoryList";
    //申购类型列表
    public static String GetPurchaseTypes = APIConstants.getErpUrl() + "appapi/app/GetPurchaseTypes";
    //物品类型列表
    public static String GetMoleculeTypes = APIConstants.getErpUrl() + "appapi/app/GetMoleculeTypes";
    //获取仓库列表
    public static String GetRepositoryList = APIConstants.getErpUrl() + "appapi/app/GetRepositoryList";
    //获取物品列表
    public static String GetMaterialInforList = APIConstants.getErpUrl() + "appapi/app/GetMaterialInforList";
    //提交物品申购
    public static String MaterialPurchaseApply = APIConstants.getErpUrl() + "appapi/app/MaterialPurchaseApply";
    //通过当前用户获取物品需求摸底单
    public static String GetMaterialPurchaseListByCurrentUser = APIConstants.getErpUrl() + "appapi/app/GetMaterialPurchaseListByCurrentUser";
    //获取物品需求单审批单
    public static String GetMaterialRequestByApprove = APIConstants.getErpUrl() + "appapi/app/GetMaterialRequestByApprove";
    //提交物品需求审批
    public static String MaterialRequestApprove = APIConstants.getErpUrl() + "appapi/app/MaterialRequestApprove";

    //获取投诉
    public static String GetComplaintProblemList = APIConstants.getErpUrl() + "appapi/app/GetComplaintProblemList";

    /**
     * Field name and path match. Like most fields here, it depends on the base read at
     * initialization.
     */
    public static String GetSupervisionProblemList = APIConstants.getErpUrl() + "appapi/app/GetSupervisionProblemList";

    //获取物品需求申请分类
    public static String GetMaterialRequestType = APIConstants.getErpUrl() + "appapi/app/GetMaterialRequestType";
    //通过站获取点列表
    public static String GetPointListByStation = APIConstants.getErpUrl() + "appapi/app/GetPointListByStation";
    //通过部门类型返回部门信息
    public static String GetDepartmentByType = APIConstants.getErpUrl() + "appapi/app/GetDepartmentByType";
    //根据公司id获取人员列表和组织列表
    public static String GetStaffListAndGroupListByCompanyId = APIConstants.getErpUrl() + "appapi/app/GetStaffListAndGroupListByCompanyId";
    //获取用户列表
    public static String GetUserList = APIConstants.getErpUrl() + "appapi/app/GetUserList";

    //获取监控人数信息接口
    public static String GetpeopleCount = "http://data.sanitation-platform.example/dss/getPersonCountEx";

    //获取告警列表

    public static String GetAlarms = "http://data.sanitation-platform.example/alarm/getAlarms";
    //获取厕所感应器数据
    public static String GetToiletSensorData = "http://data.sanitation-platform.example/sz/getToiletSensorData";
    //获取用水量接口
    public static String UseWaterCount = "http://data.sanitation-platform.example/sz/toilets/waterCount";
    //获取用电量接口
    public static String UseElectricCount = "http://data.sanitation-platform.example/sz/toilets/electricCount";
    //查询纸巾和皂液剩余量
    public static String PaperAndSoap = "http://data.sanitation-platform.example/sz/toilets/getPaperAndSoapNumber";
    //查询控制数据列表
    public static String GetControlList = "http://data.sanitation-platform.example/sz/toilets/controlList";
    //控制电器设备
    public static String DeviceControl = "http://data.sanitation-platform.example/sz/toilets/deviceControl";

    /**
     * This field and those after it are written without spaces around "+" and use the capitalised
     * "App" segment. The resulting text is the same as it would be with spaces.
     */
    public static String GetToiletEvaluateCount = APIConstants.getErpUrl()+"appapi/App/GetToiletEvaluateCount";

    /**
     * Begins the patrol-task paths under "App". GetPatrolTaskByTaskId on the next field is a
     * separate path.
     */
    public static String GetPatrolTaskList = APIConstants.getErpUrl()+"appapi/App/GetPatrolTaskList";

    /**
     * The single-task sibling of GetPatrolTaskList, sharing the PatrolTask stem.
     */
    public static String GetPatrolTaskByTaskId = APIConstants.getErpUrl()+"appapi/App/GetPatrolTaskByTaskId";

    /**
     * Field name and path match exactly.
     */
    public static String GetStreets = APIConstants.getErpUrl()+"appapi/App/GetStreets";

    /**
     * A different path from GetPatrolTemplateList and GetAssessmentTemplateContentList, although
     * the names overlap.
     */
    public static String GetAssessmentTemplate = APIConstants.getErpUrl()+"appapi/App/GetAssessmentTemplate";

    /**
     * Shares the PatrolTask stem with GetPatrolTaskList and SubmitPatrolTask.
     */
    public static String AddPatrolTask = APIConstants.getErpUrl()+"appapi/App/AddPatrolTask";

    /**
     * Differs from GetSearchResult only by "App" versus "app" in the path, so the two fields do
     * not hold equal strings.
     */
    public static String GetSearchListBySearchType = APIConstants.getErpUrl()+"appapi/App/GetSearchListBySearchType";

    /**
     * The submit path in the PatrolTask group, distinct from AddPatrolTask.
     */
    public static String SubmitPatrolTask = APIConstants.getErpUrl()+"appapi/App/SubmitPatrolTask";

    /**
     * Field name and path match exactly, including the trailing First.
     */
    public static String AddPatrolTaskDetailFirst = APIConstants.getErpUrl()+"appapi/App/AddPatrolTaskDetailFirst";

    /**
     * The name is used as written, and it matches the path segment SavePatrolTaskByImteId.
     */
    public static String SavePatrolTaskByImteId = APIConstants.getErpUrl()+"appapi/App/SavePatrolTaskByImteId";

    /**
     * Pairs with SaveHandle on the next field through the shared Handle stem.
     */
    public static String GetHandleList = APIConstants.getErpUrl()+"appapi/App/GetHandleList";

    /**
     * The save counterpart of GetHandleList.
     */
    public static String SaveHandle = APIConstants.getErpUrl()+"appapi/App/SaveHandle";

    /**
     * Distinct from GetPatrolCount on the next field, although both read patrol totals by name.
     */
    public static String GetPatrolStatistics = APIConstants.getErpUrl()+"appapi/App/GetPatrolStatistics";

    /**
     * Field name and path match. It is separate from GetPatrolStatistics.
     */
    public static String GetPatrolCount = APIConstants.getErpUrl()+"appapi/App/GetPatrolCount";

    /**
     * This path is GetPatrolQualityList, which is not the GetPatrolList path held by
     * GetQualityList.
     */
    public static String GetPatrolQualityList = APIConstants.getErpUrl()+"appapi/App/GetPatrolQualityList";

    /**
     * Shares the PatrolQuality stem with the list and submit fields around it.
     */
    public static String AddPatrolQuality = APIConstants.getErpUrl()+"appapi/App/AddPatrolQuality";

    /**
     * Field name and path match exactly under "App".
     */
    public static String GetProjectItemList = APIConstants.getErpUrl()+"appapi/App/GetProjectItemList";

    /**
     * The submit path of the PatrolQuality group, distinct from AddPatrolQuality.
     */
    public static String SubmitPatrolQuality = APIConstants.getErpUrl()+"appapi/App/SubmitPatrolQuality";

    /**
     * Field name and path match, and it is built from the same base as its neighbours.
     */
    public static String GetPatrolDate = APIConstants.getErpUrl()+"appapi/App/GetPatrolDate";

    /**
     * Its path is a prefix of GetSampleTotalDetails, but the two are separate endpoints.
     */
    public static String GetSampleTotal = APIConstants.getErpUrl()+"appapi/App/GetSampleTotal";

    /**
     * Field name and path match exactly.
     */
    public static String GetScoreTotalByTaskId = APIConstants.getErpUrl()+"appapi/App/GetScoreTotalByTaskId";

    /**
     * The name is used as it stands, and it matches the path segment exactly.
     */
    public static String GetCompanysList = APIConstants.getErpUrl()+"appapi/App/GetCompanysList";

    /**
     * Shares the Sample stem with GetSampleTotal and GetSampleTotalDetails.
     */
    public static String AddPatrolSample = APIConstants.getErpUrl()+"appapi/App/AddPatrolSample";

    /**
     * The detail form of GetSampleTotal, with the extra Details segment.
     */
    public static String GetSampleTotalDetails = APIConstants.getErpUrl()+"appapi/App/GetSampleTotalDetails";

    /**
     * Pairs with GetApprovalList on the next field through the shared Approval stem.
     */
    public static String SubmitApproval = APIConstants.getErpUrl()+"appapi/App/SubmitApproval";

    /**
     * The list counterpart of SubmitApproval.
     */
    public static String GetApprovalList = APIConstants.getErpUrl()+"appapi/App/GetApprovalList";

    /**
     * The last base-prefixed field. It is computed like the others during class initialization.
     */
    public static String GetQuestionTypeList = APIConstants.getErpUrl()+"appapi/App/GetQuestionTypeList";


}
