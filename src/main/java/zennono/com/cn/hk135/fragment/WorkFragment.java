/*
 * Builds a work screen of two icon grids, one for personal work entries and one for management
 * entries. Tiles are chosen by matching fixed key arrays against the string list stored under
 * "listArea". Each tile is a WorkManageIconBean that holds a key, an icon resource and a label,
 * taken from parallel arrays at the same index. A click on either grid moves that entry to the
 * front of a shared recently-used list, saves the list under "workPower", and then opens the
 * screen its key selects. onCreateView must bind the views and capture the host activity before
 * onActivityCreated fills the grids and installs the click listeners.
 */
package zennono.com.cn.hk135.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.ArchitectureActivity;
import zennono.com.cn.hk135.activity.ComplaintsActivity;
import zennono.com.cn.hk135.activity.DeviceCheckActivity;
import zennono.com.cn.hk135.activity.EmergencyEventActivity;
import zennono.com.cn.hk135.activity.FacilityManagerIndexActivity;
import zennono.com.cn.hk135.activity.GarbageCleanIndexActivity;
import zennono.com.cn.hk135.activity.HistoricalEventsActivity;
import zennono.com.cn.hk135.activity.HolidayManageActivity;
import zennono.com.cn.hk135.activity.HomeTitleActivity;
import zennono.com.cn.hk135.activity.MainActivity;
import zennono.com.cn.hk135.activity.MaterialDrawingActivity;
import zennono.com.cn.hk135.activity.MaterialDrawingHistoryActivity;
import zennono.com.cn.hk135.activity.MonthlyPerformanceAppraisalActivity;
import zennono.com.cn.hk135.activity.MuckIndexActivity;
import zennono.com.cn.hk135.activity.MyHolidayActivity;
import zennono.com.cn.hk135.activity.MyOvertimeActivity;
import zennono.com.cn.hk135.activity.NotificationMessageActivity;
import zennono.com.cn.hk135.activity.OilIndexActivity;
import zennono.com.cn.hk135.activity.OvertimeManageActivity;
import zennono.com.cn.hk135.activity.PurchaseHistoryActivity;
import zennono.com.cn.hk135.activity.PurchasingApplyActivity;
import zennono.com.cn.hk135.activity.PurchasingApprovalActivity;
import zennono.com.cn.hk135.activity.QualityCheckDcDailyIndexActivity;
import zennono.com.cn.hk135.activity.QualityCheckDcIndexActivity;
import zennono.com.cn.hk135.activity.QualityCheckDcWeekIndexActivity;
import zennono.com.cn.hk135.activity.QualityCheckIndexActivity;
import zennono.com.cn.hk135.activity.QualityCheckYlIndexActivity;
import zennono.com.cn.hk135.activity.QualityProblemActivity;
import zennono.com.cn.hk135.activity.ResourceApprovalActivity;
import zennono.com.cn.hk135.activity.SeeQualityInfoActivity;
import zennono.com.cn.hk135.activity.TaskChangeActivity;
import zennono.com.cn.hk135.activity.WorkParameterActivity;
import zennono.com.cn.hk135.activity.WorkParameterManagerActivity;
import zennono.com.cn.hk135.activity.jd.JdQualityWorkActivity;
import zennono.com.cn.hk135.adapter.RecentUsedAdapter;
import zennono.com.cn.hk135.bean.WorkManageIconBean;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.ScrollGridNoLineView;
import zennono.com.cn.hk135.work.job.HK135Module.QualityAuditActivity;
import zennono.com.cn.hk135.work.job.HK135Module.QualityExamineActivity;
import zennono.com.cn.hk135.work.job.HK135Module.QualityImprovementActivity;
import zennono.com.cn.hk135.work.job.HK135Module.QualityInspectionsActivity;
import zennono.com.cn.hk135.work.job.HK135Module.QualityPatrolQuestionActivity;
import zennono.com.cn.hk135.work.job.HK135Module.QualityQuestionActivity;
import zennono.com.cn.hk135.work.job.HK135Module.QualityStatisticActivity;
import zennono.com.cn.hk135.work.job.HK135Module.SelectSampleActivity;
import zennono.com.cn.hk135.work.job.emergency.EmergencyMainActivity;
import zennono.com.cn.hk135.work.job.procurement.DcProcurementRegisterListActivity;
import zennono.com.cn.hk135.work.job.procurement.DcPurchasingApprovalListActivity;
import zennono.com.cn.hk135.work.job.qualityCheck.ZhilianKaoHeActivity;
import zennono.com.cn.hk135.work.manage.attendance.AttendanceManagementActivity;
import zennono.com.cn.hk135.work.manage.car.CarManagerActivity;
import zennono.com.cn.hk135.work.manage.people.PeopleManagerActivity;

import java.util.ArrayList;

/**
 * The host must be MainActivity, because onCreateView casts getActivity() to that type.
 */
public class WorkFragment extends Fragment {
    /**
     * Set in onCreateView and used only by onActivityResult, to switch the host's visible
     * fragment.
     */
    private MainActivity mainActivity;
    /**
     * Filled by ButterKnife.bind in onCreateView; it shows the management tiles and carries their
     * click handler.
     */
    @BindView(R.id.gv_manager)
    ScrollGridNoLineView gv_manager;
    /**
     * Filled by ButterKnife.bind in onCreateView; it shows the personal work tiles and carries
     * their click handler.
     */
    @BindView(R.id.gv_work)
    ScrollGridNoLineView gv_work;

    /**
     * Tile labels for the work grid; entry i labels the key tempWorkArray[i]. Several entries
     * share the same label text, so only the key tells those tiles apart.
     */
    final String[] workName = {"建筑渣土", "质量巡查", "质量考核", "应急事件", "工作台账", "加油记录"
            , "应急任务", "我的请假", "我的加班", "任务变更", "物品领用", " 质量巡查", "一线周查", "班长日查", "采购申请", "质量巡查"
            , "东晨应急事件", "东晨应急任务"
            , "虹口质量巡查", "虹口质量考核", "虹口考核问题", "虹口巡查问题", "虹口质量整改", "虹口质量统计", "虹口巡查样本", "虹口质量审核", "质量巡查","作业检查", "垃圾清理"
    };

    /**
     * Icon resource ids, one for each key at the same index. Some icons are reused by several
     * keys, which is harmless because lookup is purely by index.
     */
    final int[] workImgArray = {R.mipmap.work_tu, R.mipmap.work_zhiliang, R.mipmap.work_kaohe, R.mipmap.work_chuli, R.mipmap.work_taizhang, R.mipmap.work_jiayou, R.mipmap.officeemergencytask
            , R.mipmap.mine_leave, R.mipmap.mine_overtime, R.mipmap.work_addchange, R.mipmap.work_applyformaterialdrawing, R.mipmap.work_qualitycheckindex
            , R.mipmap.dongchenyixianzhoucha, R.mipmap.dongchenbanzhangricha, R.mipmap.yueluocaigoushenqing, R.mipmap.yueluozhiliangxuncha, R.mipmap.work_chuli, R.mipmap.officeemergencytask
            , R.mipmap.work_zhiliang, R.mipmap.work_kaohe, R.mipmap.work_kaohe, R.mipmap.work_qualitycheckindex, R.mipmap.yueluozhiliangxuncha, R.mipmap.work_taizhang
            , R.mipmap.yueluocaigoushenpi, R.mipmap.yueluozhiliangxuncha, R.mipmap.work_zhiliang, R.mipmap.work_kaohe, R.mipmap.icon_cleaning
    };

    /**
     * These keys are matched against "listArea". Index i here pairs with workName[i] and
     * workImgArray[i], so all three arrays must keep the same length (29) and the same order.
     * Adding an entry to one array only shifts every later label or icon, or throws
     * ArrayIndexOutOfBoundsException.
     */
    final String[] tempWorkArray = {"muckCheck", "qualityPatrolRecord", "qualityScoreRecord", "emergencyEventRecord", "workRecordSelf",
            "gasolineRecord", "emergencyTaskRecord", "holidaySelf", "overtimeSelf", "changeTask", "receiveResource"
            , "dongchenQualityPatrolRecord", "dongchenWeekPatrol", "dongchenDailyPatrol", "yueluocaigoushenqing", "QualityInspection"
            , "emergencyEvent", "emergencyTask"
            , "sswPatrolTask", "sswPatrolTest", "sswPatrolPro", "sswPatrolPro2", "sswPatrolHandle", "sswPatrolTotal", "sswSampleAdd", "sswPatrolApproval", "ZhiLiangXunCha","ZuoYeJianCha", "trashCleanRecord"
    };
    /**
     * Work tiles in tempWorkArray order. It is both the adapter's data and the list the click
     * handler indexes by position, so the two must stay the same list.
     */
    final ArrayList<WorkManageIconBean> workIconBeanArrayList = new ArrayList<>();

    /**
     * Management labels, kept under the same index rule as the work arrays; manageName,
     * manageImgArray and tempArray each hold 22 entries.
     */
    String[] manageName = {"待办审核", "通知信息", "人员管理", "车辆管理", "设施管理", "渣土运输", "巡查情况",
            "考核情况", "考勤管理", "加班管理", "请假管理", "台账管理", "设备管理", "月度绩效考核", "采购审批", "采购历史", "物品审批",
            "投诉问题", "质监问题", "领用历史", "东晨采购登记", "东晨采购审批"
    };

    /**
     * Icon resource ids for the management keys, paired by index with tempArray and manageName.
     */
    int[] manageImgArray = {R.mipmap.manager_daiban, R.mipmap.manager_tongzhi, R.mipmap.manager_renyuan, R.mipmap.manager_cheliang
            , R.mipmap.manager_sheshi, R.mipmap.manager_tu, R.mipmap.manager_xuncha, R.mipmap.manager_kaohe, R.mipmap.manager_kaoqing
            , R.mipmap.overtime_manage, R.mipmap.manager_holiday, R.mipmap.officeworkrecordmanage, R.mipmap.manager_shejian, R.mipmap.manager_month_check
            , R.mipmap.yueluocaigoushenpi, R.mipmap.yueluocaigoulishi, R.mipmap.yueluowupinshenpi
            , R.mipmap.yueluotousuwenti, R.mipmap.yueluozhijianwenti, R.mipmap.yueluowupinlingyonglishi, R.mipmap.yueluocaigoushenqing, R.mipmap.yueluocaigoushenpi
    };

    /**
     * Management keys matched against listArea. Each key has a case in the gv_manager switch; a
     * key added without a case would still get a tile and be recorded, but would open nothing.
     */
    final String[] tempArray = {"dealwith", "notice", "peopleManage", "carManage", "facilityManage", "muckRecord",
            "qualityPatrolCheck", "qualityScoreCheck", "signManage", "overtimeManage", "holidayManage", "workRecordManage",
            "equipmentCheck", "monthScoreRecord", "PurchaseApprove", "PurchaseHistory", "RequestApprove", "ComplaintProblem"
            , "SupervisionProblem", "ResourceHistory", "purchaseRegistration", "purchaseApproval"
    };
    /**
     * Management tiles in tempArray order; the adapter displays them, and the gv_manager click
     * handler indexes them by position.
     */
    final ArrayList<WorkManageIconBean> manageIconBeanArrayList = new ArrayList<>();

    /**
     * Recently-used entries, most recent first, shared by both grids' click handlers and saved
     * under "workPower". It starts empty and is replaced in onActivityCreated only when a
     * non-empty saved list exists.
     */
    private ArrayList<WorkManageIconBean> workManagePowerList = new ArrayList<WorkManageIconBean>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_work, container, false);
        // Binding must happen before onActivityCreated touches gv_work and gv_manager, which stay
        // null until this call.
        ButterKnife.bind(this, view);
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        mainActivity = (MainActivity) getActivity();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so the bound grids already exist when the code below configures
        // them.
        super.onActivityCreated(savedInstanceState);
        // Restores the recently-used list saved by earlier clicks. The unchecked cast relies on
        // the stored object being an ArrayList of WorkManageIconBean.
        ArrayList<WorkManageIconBean> powerList = (ArrayList<WorkManageIconBean>) PreUtils.getObject(getActivity(), "workPower");
        // A null or empty result keeps the field's own empty list, so the click handlers never see
        // a null list.
        if (powerList != null && powerList.size() > 0) {
            workManagePowerList = powerList;
        }

        // Keys the user may use. The loops below call size() on it directly, so they need a
        // non-null list here.
        ArrayList<String> listArea = PreUtils.loadArrayListByKey(getActivity(), "listArea");

        // The outer loop runs over the fixed keys, so tiles follow tempWorkArray order, not
        // listArea order. For example, listArea ["gasolineRecord", "muckCheck"] yields muckCheck
        // (index 0) before gasolineRecord (index 5). A key listed twice in listArea gives two
        // tiles, and keys unknown here are ignored.
        for (int i = 0; i < tempWorkArray.length; i++) {
            for (int j = 0; j < listArea.size(); j++) {
                if (tempWorkArray[i].equals(listArea.get(j))) {
                    WorkManageIconBean bean = new WorkManageIconBean();
                    bean.setRecentId(tempWorkArray[i]);
                    // Index i reads the icon and the label from the parallel arrays, which is why
                    // their order must match tempWorkArray.
                    bean.setPicName(workImgArray[i]);
                    bean.setLableName(workName[i]);
                    workIconBeanArrayList.add(bean);
                }
            }
        }

        // The same matching for the management keys, producing tiles in tempArray order.
        for (int i = 0; i < tempArray.length; i++) {
            for (int j = 0; j < listArea.size(); j++) {
                if (tempArray[i].equals(listArea.get(j))) {
                    WorkManageIconBean bean = new WorkManageIconBean();
                    bean.setRecentId(tempArray[i]);
                    bean.setPicName(manageImgArray[i]);
                    bean.setLableName(manageName[i]);
                    manageIconBeanArrayList.add(bean);
                }
            }
        }

        // Adapters are set only for non-empty lists. A grid with no matching keys gets no adapter
        // and so has no items to click.
        if (workIconBeanArrayList.size() > 0) {
            setPermissionDataList(workIconBeanArrayList, "work");
        }

        if (manageIconBeanArrayList.size() > 0) {
            setPermissionDataList(manageIconBeanArrayList, "manage");
        }

        // The position is an index into workIconBeanArrayList, which the adapter set above
        // displays in the same order.
        gv_work.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bean is read from the fragment's own list rather than from the adapter.
                final WorkManageIconBean item = workIconBeanArrayList.get(position);
                int size = workManagePowerList.size();
                // Any earlier entry with the same key is removed before the insert below, so each
                // key appears at most once if the saved list had no duplicates. The break stops
                // the loop right after the list is modified. For example, for [A, B, C], a click
                // on C gives [C, A, B], and a new key D gives [D, A, B, C].
                if (size > 0) {
                    //首先判断当前加入列表当中是否有相同的
                    for (int i = 0; i < workManagePowerList.size(); i++) {
                        WorkManageIconBean powerBean = workManagePowerList.get(i);
                        if (item.getRecentId().equals(powerBean.getRecentId())) {
                            workManagePowerList.remove(workManagePowerList.get(i));
                            break;
                        }
                    }
                }

                // A fresh bean copies the three fields, so the saved list holds its own objects
                // rather than the grid's beans.
                WorkManageIconBean newBean = new WorkManageIconBean();
                newBean.setRecentId(item.getRecentId());
                newBean.setLableName(item.getLableName());
                newBean.setPicName(item.getPicName());
                // Inserting at the front puts the clicked entry first and keeps the order of every
                // other entry.
                workManagePowerList.add(0, newBean);

                //将权限列表保存
                PreUtils.saveObject(getActivity(), "workPower", workManagePowerList);

                // The switch runs only after the recently-used list has been updated and saved.
                // Every key in tempWorkArray has a case here.
                switch (item.getRecentId()) {
                    case "muckCheck":
                        startActivity(new Intent(getActivity(), ArchitectureActivity.class));
                        break;
                    case "qualityPatrolRecord":
                        startActivity(new Intent(getActivity(), QualityCheckIndexActivity.class));
                        break;
                    case "qualityScoreRecord":
                        startActivity(new Intent(getActivity(), ZhilianKaoHeActivity.class));
                        break;
                    case "emergencyEventRecord":
                        startActivity(new Intent(getActivity(), EmergencyEventActivity.class));
                        break;
                    case "workRecordSelf":
                        startActivity(new Intent(getActivity(), WorkParameterActivity.class));
                        break;
                    case "gasolineRecord":
                        startActivity(new Intent(getActivity(), OilIndexActivity.class));
                        break;
                    case "emergencyTaskRecord":
                        // emergencyTaskRecord and emergencyTask both open EmergencyMainActivity.
                        startActivity(new Intent(getActivity(), EmergencyMainActivity.class));
                        break;
                    case "holidaySelf":
                        startActivity(new Intent(getActivity(), MyHolidayActivity.class));
                        break;
                    case "overtimeSelf":
                        startActivity(new Intent(getActivity(), MyOvertimeActivity.class));
                        break;
                    case "changeTask":
                        startActivity(new Intent(getActivity(), TaskChangeActivity.class));
                        break;
                    case "receiveResource":
                        startActivity(new Intent(getActivity(), MaterialDrawingActivity.class));
                        break;
                    case "trashCleanRecord":
                        startActivity(new Intent(getActivity(), GarbageCleanIndexActivity.class));
                        break;
                    case "dongchenQualityPatrolRecord":
                        // The type extra here is the int 1, not a string.
                        startActivity(new Intent(getActivity(), QualityCheckDcIndexActivity.class).putExtra("type", 1));
                        break;
                    case "dongchenWeekPatrol":
                        startActivity(new Intent(getActivity(), QualityCheckDcWeekIndexActivity.class));
                        break;
                    case "dongchenDailyPatrol":
                        startActivity(new Intent(getActivity(), QualityCheckDcDailyIndexActivity.class));
                        break;
                    case "yueluocaigoushenqing":
                        startActivity(new Intent(getActivity(), PurchasingApplyActivity.class));
                        break;
                    case "QualityInspection":
                        startActivity(new Intent(getActivity(), QualityCheckYlIndexActivity.class));
                        break;
                    case "emergencyEvent":
                        startActivity(new Intent(getActivity(), HistoricalEventsActivity.class));
                        break;
                    case "emergencyTask":
                        startActivity(new Intent(getActivity(), EmergencyMainActivity.class));
                        break;
                    case "sswPatrolTask"://质量巡查
                        startActivity(new Intent(getActivity(), QualityInspectionsActivity.class));
                        break;
                    case "sswPatrolTest"://质量考核
                        startActivity(new Intent(getActivity(), QualityExamineActivity.class));
                        break;
                    case "sswPatrolPro"://质量问题
                        startActivity(new Intent(getActivity(), QualityQuestionActivity.class));
                        break;
                    case "sswPatrolPro2"://巡查问题
                        startActivity(new Intent(getActivity(), QualityPatrolQuestionActivity.class));
                        break;
                    case "sswPatrolHandle"://质量整改
                        startActivity(new Intent(getActivity(), QualityImprovementActivity.class));
                        break;
                    case "sswPatrolApproval"://质量审核
                        startActivity(new Intent(getActivity(), QualityAuditActivity.class));
                        break;
                    case "sswPatrolTotal"://质量统计
                        startActivity(new Intent(getActivity(), QualityStatisticActivity.class));
                        break;
                    case "sswSampleAdd"://巡查样本
                        // The type extra here is the string "work".
                        startActivity(new Intent(getActivity(), SelectSampleActivity.class).putExtra("type", "work"));
                        break;
                    case "ZhiLiangXunCha":
                        // ZhiLiangXunCha and ZuoYeJianCha both open JdQualityWorkActivity and
                        // differ only in the type extra, "zlxc" or "zyjc".
                        Intent intent = new Intent(getActivity(), JdQualityWorkActivity.class);
                        intent.putExtra("type", "zlxc");
                        startActivity(intent);
                        break;
                    case "ZuoYeJianCha":
                        Intent intent1 = new Intent(getActivity(), JdQualityWorkActivity.class);
                        intent1.putExtra("type", "zyjc");
                        startActivity(intent1);
                        break;


                }
            }
        });

        gv_manager.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is an index into manageIconBeanArrayList, which backs gv_manager's
                // adapter in the same order.
                final WorkManageIconBean item = manageIconBeanArrayList.get(position);
                int size = workManagePowerList.size();
                if (size > 0) {
                    //首先判断当前加入列表当中是否有相同的
                    for (int i = 0; i < workManagePowerList.size(); i++) {
                        WorkManageIconBean powerBean = workManagePowerList.get(i);
                        if (item.getRecentId().equals(powerBean.getRecentId())) {
                            workManagePowerList.remove(workManagePowerList.get(i));
                            break;
                        }
                    }
                }

                // As in the work handler, a copy of the clicked bean is stored rather than the
                // grid's own bean.
                WorkManageIconBean newBean = new WorkManageIconBean();
                newBean.setRecentId(item.getRecentId());
                newBean.setLableName(item.getLableName());
                newBean.setPicName(item.getPicName());
                // This is the same remove and insert at the front as in the gv_work handler, on the
                // same shared list.
                workManagePowerList.add(0, newBean);

                //将权限列表保存
                PreUtils.saveObject(getActivity(), "workPower", workManagePowerList);


                // The management keys have their own switch, separate from the work grid's keys;
                // each entry of tempArray has a case.
                switch (item.getRecentId()) {
                    case "notice":
                        startActivity(new Intent(getActivity(), NotificationMessageActivity.class));
                        break;
                    case "peopleManage":
                        startActivity(new Intent(getActivity(), PeopleManagerActivity.class));
                        break;
                    case "carManage":
                        startActivity(new Intent(getActivity(), CarManagerActivity.class));
                        break;
                    case "facilityManage":
                        startActivity(new Intent(getActivity(), FacilityManagerIndexActivity.class));
                        break;
                    case "muckRecord":
                        startActivity(new Intent(getActivity(), MuckIndexActivity.class));
                        break;
                    case "qualityPatrolCheck":
                        startActivity(new Intent(getActivity(), SeeQualityInfoActivity.class));
                        break;
                    case "qualityScoreCheck":
                        // This opens the same activity as the work grid's qualityScoreRecord,
                        // adding a string extra whose name and value are both "qualityScoreCheck".
                        startActivity(new Intent(getActivity(), ZhilianKaoHeActivity.class).putExtra("qualityScoreCheck", "qualityScoreCheck"));
                        break;
                    case "signManage":
                        startActivity(new Intent(getActivity(), AttendanceManagementActivity.class));
                        break;
                    case "holidayManage":
                        startActivity(new Intent(getActivity(), HolidayManageActivity.class));
                        break;
                    case "overtimeManage":
                        startActivity(new Intent(getActivity(), OvertimeManageActivity.class));
                        break;
                    case "workRecordManage":
                        startActivity(new Intent(getActivity(), WorkParameterManagerActivity.class));
                        break;
                    case "monthScoreRecord":
                        startActivity(new Intent(getActivity(), MonthlyPerformanceAppraisalActivity.class));
                        break;
                    case "equipmentCheck":
                        startActivity(new Intent(getActivity(), DeviceCheckActivity.class));
                        break;
                    case "PurchaseApprove":
                        startActivity(new Intent(getActivity(), PurchasingApprovalActivity.class));
                        break;
                    case "PurchaseHistory":
                        startActivity(new Intent(getActivity(), PurchaseHistoryActivity.class));
                        break;
                    case "RequestApprove":
                        startActivity(new Intent(getActivity(), ResourceApprovalActivity.class));
                        break;
                    case "ComplaintProblem":
                        startActivity(new Intent(getActivity(), ComplaintsActivity.class));
                        break;
                    case "SupervisionProblem":
                        startActivity(new Intent(getActivity(), QualityProblemActivity.class));
                        break;
                    case "ResourceHistory":
                        startActivity(new Intent(getActivity(), MaterialDrawingHistoryActivity.class));
                        break;
                    case "purchaseRegistration":
                        startActivity(new Intent(getActivity(), DcProcurementRegisterListActivity.class));
                        break;
                    case "purchaseApproval":
                        startActivity(new Intent(getActivity(), DcPurchasingApprovalListActivity.class));
                        break;
                    case "dealwith":
                        // dealwith opens HomeTitleActivity and passes the screen title as the
                        // "title" extra.
                        Intent intent = new Intent(getActivity(), HomeTitleActivity.class);
                        intent.putExtra("title", "待办");
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * 最近使用加载内容
     */
    public void setPermissionDataList(ArrayList<WorkManageIconBean> data, String tag) {
        // The adapter is built over the list passed in, using the gridviewitem layout; bindView
        // fills each cell from one bean.
        RecentUsedAdapter<WorkManageIconBean> adapter = new RecentUsedAdapter<WorkManageIconBean>(data, R.layout.gridviewitem) {
            @Override
            public void bindView(ViewHolder holder, WorkManageIconBean obj) {
                // picName holds a drawable resource id taken from workImgArray or manageImgArray.
                holder.setImageResource(R.id.img_icon, obj.getPicName());
                holder.setText(R.id.txt_icon, obj.getLableName());
            }
        };
        // Any tag other than "work" or "manage" builds an adapter but attaches it to neither grid.
        switch (tag) {
            case "work":
                gv_work.setAdapter(adapter);
                break;
            case "manage":
                gv_manager.setAdapter(adapter);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 1 together with resultCode 2 switches the host to fragment 1; any other
        // result is ignored after the base call.
        if (requestCode == 1 && resultCode == 2) {//页面切换
            mainActivity.setFragment(1);
        }
    }

    @Override
    public void onDestroy() {
        // Only delegates to the base class; none of this fragment's lists or saved data is cleared
        // here.
        super.onDestroy();
    }

}
