/*
 * Home screen fragment hosted by MainActivity. onCreateView binds the views, registers for
 * EventBus messages and builds the chart pager. onActivityCreated then hides widgets the stored
 * "listArea" list does not allow, fills the recent-items grid from the stored "workPower" list,
 * loads the user profile or checks the token, and requests today's schedule. Header tiles open
 * HomeTitleActivity with counts kept from the latest MessageBean event. The scan icon checks
 * camera permission and starts a QR capture; onActivityResult posts the decoded code to the
 * server, and a successful reply switches MainActivity to fragment index 2.
 */
package zennono.com.cn.hk135.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import zennono.com.cn.hk135.activity.LoginActivity;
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
import zennono.com.cn.hk135.adapter.HomeChartViewPagerAdapter;
import zennono.com.cn.hk135.adapter.RecentUsedAdapter;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.GetTodayWorkInfoBean;
import zennono.com.cn.hk135.bean.LoginBean;
import zennono.com.cn.hk135.bean.WorkManageIconBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.MyUtils;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.utils.TimeDateUtils;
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

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HomeFragment extends Fragment {

    /**
     * Set from each well-formed schedule reply in getWorkerTodayDispatch, replacing the previous
     * value.
     */
    private GetTodayWorkInfoBean getTodayWorkInfoBean;
    /**
     * Request code for the QR capture activity; onActivityResult matches it to tell a scan result
     * apart from other results.
     */
    private int REQUEST_CODE = 20;
    @BindView(R.id.iv_scan)
    ImageView iv_scan;
    @BindView(R.id.tv_upcoming)
    TextView tv_upcoming;
    @BindView(R.id.tv_remind)
    TextView tv_remind;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.tv_attention)
    TextView tv_attention;
    @BindView(R.id.tv_retention)
    TextView tv_retention;
    @BindView(R.id.tv_normal)
    TextView tv_normal;
    @BindView(R.id.tv_overstep)
    TextView tv_overstep;
    @BindView(R.id.tv_off_line)
    TextView tv_off_line;
    @BindView(R.id.tv_info)
    public TextView tv_info;
    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;
    @BindView(R.id.vp_chart)
    ViewPager vp_chart;
    @BindView(R.id.gv_recentused)
    GridView gv_recentused;
    @BindView(R.id.ll_recent_use)
    LinearLayout ll_recent_use;
    @BindView(R.id.tv_zwlb)
    TextView tv_zwlb;
    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;

    /**
     * Set in onActivityCreated from the stored LoginBean and read later by the schedule and
     * barcode requests. It stays null when no LoginBean is stored, and those requests then send a
     * null token.
     */
    public String token;
    public HomeChartViewPagerAdapter hcvpa;
    public ArrayList<View> al_views;
    public PieChart pieChart;
    public BarChart barChart;
    public View v_chart_one;
    public View v_chart_two;
    /**
     * These four counts hold the values from the last MessageBean event and are 0 until one
     * arrives. The header click handlers pass them on to HomeTitleActivity.
     */
    private int upComingNum;
    private int remindNum;
    private int noticeNum;
    private int attentionNum;

    /**
     * Cast from getActivity() in onCreateView, so this fragment must be hosted by MainActivity or
     * the cast throws ClassCastException. The sign button, scan reply and activity-result handlers
     * use it to switch tabs.
     */
    MainActivity mainActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        // Registration is paired with the unregister in onDestroyView, so each view creation adds
        // exactly one subscription.
        EventBus.getDefault().register(this);
        mainActivity = (MainActivity) getActivity();
        initViewPager(inflater);
        return view;
    }

    /**
     * Both chart layouts are inflated and their charts looked up, but only v_chart_one goes into
     * al_views, so the pager holds a single page with the pie chart.
     */
    public void initViewPager(LayoutInflater inflater) {
        v_chart_one = inflater.inflate(R.layout.vp_chart_one, null);
        v_chart_two = inflater.inflate(R.layout.vp_chart_two, null);
        pieChart = (PieChart) v_chart_one.findViewById(R.id.pieChart);
        barChart = (BarChart) v_chart_two.findViewById(R.id.barChart);
        al_views = new ArrayList<>();
        al_views.add(v_chart_one);
        hcvpa = new HomeChartViewPagerAdapter(al_views);
        vp_chart.setAdapter(hcvpa);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each expected key missing from this list hides its widget: "dailySign" hides the sign
        // button, "scanSign" hides the scan icon, and "workArrange" hides the work-time text.
        ArrayList<String> listArea = PreUtils.loadArrayListByKey(getActivity(), "listArea");

        if (listArea.contains("dailySign") == false) {
            ll_btn.setVisibility(View.GONE);
        }
        if (listArea.contains("scanSign") == false) {
            iv_scan.setVisibility(View.GONE);
        }
        if (listArea.contains("workArrange") == false) {
            tvWorkTime.setVisibility(View.GONE);
        }

        // Unchecked cast of the stored object. A null or empty list hides the whole recent-use
        // section instead of building the grid.
        ArrayList<WorkManageIconBean> workPower = (ArrayList<WorkManageIconBean>) PreUtils.getObject(getActivity(), "workPower");
        if (workPower != null && workPower.size() > 0) {

            getRecentItem(workPower);
        } else {
            ll_recent_use.setVisibility(View.GONE);
        }


        // With no stored LoginBean, no profile load or token check happens and token stays null.
        LoginBean loginBean = (LoginBean) PreUtils.getObject(getActivity(), "LoginBean");//基础信息
        if (loginBean != null) {
            token = loginBean.getToken();
            // A non-null token loads the profile. The else branch runs only when the token is
            // null, and that null is what postTokenLogin sends.
            if(token != null){
                getBaseInfo(token);
            }else{
                postTokenLogin(token);
            }
        }
        // Prepares the ZXing scanning library with this activity's display, ahead of any
        // CaptureActivity started from the scan icon.
        ZXingLibrary.initDisplayOpinion(getActivity());

        // Runs whether or not a token was found above. It reads the token field as it stands at
        // this point.
        getWorkerTodayDispatch();

    }


    /**
     * ButterKnife routes clicks from these six view ids here. Ids not matched by a case fall
     * through to default and do nothing.
     */
    @OnClick({R.id.iv_scan, R.id.ll_btn, R.id.ll_upcoming, R.id.ll_remind, R.id.ll_notice, R.id.ll_attention})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_btn: {
                LogUtils.d("click");
                // Stores id 2 on the activity's intent and switches to tab 2. It then fetches that
                // tab's fragment, which must be a SignFragment or the cast throws, and sets its
                // flags. The sign click is triggered only if that fragment's view is already
                // bound; otherwise ll_signclick is null and the click is skipped.
                mainActivity.getIntent().putExtra("id", 2);
                mainActivity.setFragment(2);

                SignFragment fragment = (SignFragment) mainActivity.getFragment(2);
                fragment.mSign = false;
                fragment.id = 2;
                if (fragment.ll_signclick != null) {
                    fragment.ll_signclick.callOnClick();
                }
            }
            break;
            case R.id.iv_scan:
                // Without camera permission this only asks for it with request code 105. The
                // success callback shows a toast and does not start the scan, so the user taps
                // again once permission is granted.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    PermissionGen.needPermission(HomeFragment.this, 105,
                            new String[] {
                                    Manifest.permission.CAMERA,
                            }
                    );
                } else {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    // Started for a result with REQUEST_CODE, so the decoded text comes back
                    // through onActivityResult.
                    startActivityForResult(intent, REQUEST_CODE);
                }
                break;
            case R.id.ll_upcoming://待办
                // Each header tile opens the same HomeTitleActivity with its own title and a count
                // under a tile-specific extra key: upComingNum, remindNum, noticeNum or
                // attentionNum.
                Intent upcomingIntent = new Intent(getActivity(), HomeTitleActivity.class);
                upcomingIntent.putExtra("title", "待办");
                upcomingIntent.putExtra("upComingNum", upComingNum);

                startActivity(upcomingIntent);
                break;
            case R.id.ll_remind://提醒
                Intent remindIntent = new Intent(getActivity(), HomeTitleActivity.class);
                remindIntent.putExtra("title", "提醒");
                remindIntent.putExtra("remindNum", remindNum);

                startActivity(remindIntent);
                break;
            case R.id.ll_notice://公告
                Intent noticeIntent = new Intent(getActivity(), HomeTitleActivity.class);
                noticeIntent.putExtra("title", "公告");
                noticeIntent.putExtra("noticeNum", noticeNum);

                startActivity(noticeIntent);
                break;
            case R.id.ll_attention://报警
                Intent attentionIntent = new Intent(getActivity(), HomeTitleActivity.class);
                attentionIntent.putExtra("title", "报警");
                attentionIntent.putExtra("attentionNum", attentionNum);

                startActivity(attentionIntent);
                break;
            default:
                break;
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the TextViews can be updated
     * directly. Each count is both shown and stored so a later tile tap passes the same number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgEventBus(MainActivity.MessageBean messageBean) {

        upComingNum = messageBean.getBacklogCount();
        tv_upcoming.setText(String.valueOf(messageBean.getBacklogCount()));
        remindNum = messageBean.getRemindCount();
        tv_remind.setText(String.valueOf(messageBean.getRemindCount()));
        noticeNum = messageBean.getNoticeBulletinCount();
        tv_notice.setText(String.valueOf(messageBean.getNoticeBulletinCount()));
        attentionNum = messageBean.getWarnCount();
        tv_attention.setText(String.valueOf(messageBean.getWarnCount()));
    }

    // 得到登陆员工信息
    public void getBaseInfo(String token) {

        // xUtils POST of the token to the self-info URL. A cache max age of 0 keeps a cached reply
        // from being reused. Network errors, cancellation and completion are all ignored.
        RequestParams entity = new RequestParams(HttpUrls.selfInfo);
        entity.setCacheMaxAge(0);
        entity.addBodyParameter("token", token);
        x.http().post(entity, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    if (JsonUtil.isGoodJson(s)) {
                        JSONObject jsonObject = JSONObject.parseObject(s);
                        // Only status 1 is accepted. The parsed BaseInfoBean is persisted under
                        // "BaseInfoBean" for other screens and shown as user name and group name
                        // separated by three spaces. Any parse or view exception is caught and
                        // printed.
                        if (jsonObject.getIntValue("status") == 1) {
                            BaseInfoBean bean = jsonObject.toJavaObject(BaseInfoBean.class);
                            PreUtils.saveObject(getActivity(), "BaseInfoBean", bean);
                            tv_info.setText(bean.getUserName() + "   " + bean.getGroupName());
                            LogUtils.e("BaseInfoBean" + s);
                            LogUtils.e("GPSDeviceCount: " + bean.getGPSDeviceCount());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {


            }
        });
    }

    //判断token是否有效
    private void postTokenLogin(String token) {
        // Posts the token to the token-check URL. Only a reply that contains a "token" key is
        // examined; a failed request does nothing.
        List<Param> result = new ArrayList<>();
        result.add(new Param("token", token));
        OkHttpManager.getInstance().post(result, HttpUrls.TokenUrl, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                if (JsonUtil.isGoodJson(result.toString())) {
                    if (result.containsKey("token")) {
                        String state = result.getString("token");
                        // A value of "disable" or an empty value shows the relogin toast and opens
                        // LoginActivity. This fragment and its activity stay in place behind it.
                        if (state.equals("disable") || TextUtils.isEmpty(result.getString("token"))) {
                            Toast.makeText(getActivity(),"账号密码失效,请重新登录!", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(getActivity(),LoginActivity.class));
                        }
                    }
                }

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    //加载最近使用的工作项
    private void getRecentItem(final ArrayList<WorkManageIconBean> rencentlist) {
        // The list is final so the click listener below can capture it. A grid position therefore
        // indexes the same list the adapter draws, each cell showing that item's icon resource and
        // label.
        RecentUsedAdapter recentUsedAdapter = new RecentUsedAdapter<WorkManageIconBean>(rencentlist, R.layout.gridviewitem) {
            @Override
            public void bindView(ViewHolder holder, WorkManageIconBean workManageIconBean) {
                holder.setImageResource(R.id.img_icon, workManageIconBean.getPicName());
                holder.setText(R.id.txt_icon, workManageIconBean.getLableName());
            }
        };

        gv_recentused.setAdapter(recentUsedAdapter);

        gv_recentused.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Routes by the item's recent id, so getRecentId must not return null, because a
                // switch on a null String throws NullPointerException. Unknown ids hit default and
                // open nothing.
                switch (rencentlist.get(position).getRecentId()) {
                    case "dealwith":
                        // Unlike the header tile, this entry opens the upcoming list without an
                        // upComingNum extra.
                        Intent upcomingIntent = new Intent(getActivity(), HomeTitleActivity.class);
                        upcomingIntent.putExtra("title", "待办");

                        startActivity(upcomingIntent);
                        break;
                    case "notice": {
                        startActivity(new Intent(getActivity(), NotificationMessageActivity.class));
                    }
                    break;
                    case "qualityPatrolRecord": {
                        startActivity(new Intent(getActivity(), QualityCheckIndexActivity.class));
                    }
                    break;
                    case "qualityScoreRecord": {
                        // qualityScoreRecord and qualityScoreCheck both open ZhilianKaoHeActivity.
                        // Only qualityScoreCheck adds an extra, which lets the target tell the two
                        // entries apart.
                        startActivity(new Intent(getActivity(), ZhilianKaoHeActivity.class));
                    }

                    break;
                    case "emergencyEventRecord":
                        startActivity(new Intent(getActivity(), EmergencyEventActivity.class));
                        break;
                    case "dongchenQualityPatrolRecord":
                        // Passes type 1 to the Dc quality index. The week and daily patrol entries
                        // below open their own activities with no extra.
                        startActivity(new Intent(getActivity(), QualityCheckDcIndexActivity.class).putExtra("type", 1));
                        break;
                    case "dongchenWeekPatrol":
                        startActivity(new Intent(getActivity(), QualityCheckDcWeekIndexActivity.class));
                        break;
                    case "dongchenDailyPatrol":
                        startActivity(new Intent(getActivity(), QualityCheckDcDailyIndexActivity.class));
                        break;


                    case "yueluocaigoushenqing": {//申购申请
                        startActivity(new Intent(getActivity(), PurchasingApplyActivity.class));
                    }
                    break;
                    case "QualityInspection": {
                        startActivity(new Intent(getActivity(), QualityCheckYlIndexActivity.class));
                    }
                    break;
                    case "emergencyEvent": {
                        startActivity(new Intent(getActivity(), HistoricalEventsActivity.class));
                    }
                    break;
                    case "emergencyTask":
                        // emergencyTask and emergencyTaskRecord both lead to
                        // EmergencyMainActivity. emergencyEvent goes to the historical events
                        // list, and emergencyEventRecord goes to EmergencyEventActivity.
                        startActivity(new Intent(getActivity(), EmergencyMainActivity.class));
                        break;
                    case "sswPatrolTask":
                        startActivity(new Intent(getActivity(), QualityInspectionsActivity.class));
                        break;
                    case "sswPatrolTest":
                        startActivity(new Intent(getActivity(), QualityExamineActivity.class));
                        break;
                    case "sswPatrolPro":
                        startActivity(new Intent(getActivity(), QualityQuestionActivity.class));
                        break;
                    case "sswPatrolPro2":
                        startActivity(new Intent(getActivity(), QualityPatrolQuestionActivity.class));
                        break;
                    case "sswPatrolHandle":
                        startActivity(new Intent(getActivity(), QualityImprovementActivity.class));
                        break;
                    case "sswPatrolApproval":
                        startActivity(new Intent(getActivity(), QualityAuditActivity.class));
                        break;
                    case "sswPatrolTotal":
                        startActivity(new Intent(getActivity(), QualityStatisticActivity.class));
                        break;
                    case "sswSampleAdd":
                        // SelectSampleActivity receives type "work" to mark that it was opened
                        // from this grid.
                        startActivity(new Intent(getActivity(), SelectSampleActivity.class).putExtra("type", "work"));
                        break;
                    case "ZhiLiangXunCha": {
                        // ZhiLiangXunCha and ZuoYeJianCha share JdQualityWorkActivity and differ
                        // only in the type extra, "zlxc" or "zyjc".
                        Intent intent1 = new Intent(getActivity(), JdQualityWorkActivity.class);
                        intent1.putExtra("type", "zlxc");
                        startActivity(intent1);
                    }
                    break;
                    case "ZuoYeJianCha": {
                        Intent intent1 = new Intent(getActivity(), JdQualityWorkActivity.class);
                        intent1.putExtra("type", "zyjc");
                        startActivity(intent1);
                    }
                    break;

                    case "peopleManage": {//人员管理
                        startActivity(new Intent(getActivity(), PeopleManagerActivity.class));
                    }
                    break;

                    case "carManage": {//车辆管理
                        startActivity(new Intent(getActivity(), CarManagerActivity.class));
                    }
                    break;
                    case "facilityManage": {//设备管理
                        startActivity(new Intent(getActivity(), FacilityManagerIndexActivity.class));
                    }
                    break;
                    case "muckRecord"://土石方清运记录
                        startActivity(new Intent(getActivity(), MuckIndexActivity.class));
                        break;
                    case "trashCleanRecord"://垃圾清理巡检记录
                        startActivity(new Intent(getActivity(), GarbageCleanIndexActivity.class));
                        break;
                    case "qualityPatrolCheck"://质量巡查查看
                        startActivity(new Intent(getActivity(), SeeQualityInfoActivity.class));
                        break;
                    case "muckCheck"://机械作业巡检记录
                        startActivity(new Intent(getActivity(), ArchitectureActivity.class));
                        break;
                    case "qualityScoreCheck"://质量考核查看
                        startActivity(new Intent(getActivity(), ZhilianKaoHeActivity.class).putExtra("qualityScoreCheck", "qualityScoreCheck"));
                        break;
                    case "signManage"://签到管理
                        startActivity(new Intent(getActivity(), AttendanceManagementActivity.class));
                        break;
                    case "holidaySelf"://个人请假
                        startActivity(new Intent(getActivity(), MyHolidayActivity.class));
                        break;
                    case "overtimeSelf"://个人加班
                        startActivity(new Intent(getActivity(), MyOvertimeActivity.class));
                        break;
                    case "holidayManage"://请假管理
                        startActivity(new Intent(getActivity(), HolidayManageActivity.class));
                        break;
                    case "overtimeManage"://加班管理
                        startActivity(new Intent(getActivity(), OvertimeManageActivity.class));
                        break;
                    case "workRecordSelf"://个人工时记录
                        startActivity(new Intent(getActivity(), WorkParameterActivity.class));
                        break;
                    case "workRecordManage"://工时管理
                        startActivity(new Intent(getActivity(), WorkParameterManagerActivity.class));
                        break;
                    case "monthScoreRecord"://月度绩效考核
                        startActivity(new Intent(getActivity(), MonthlyPerformanceAppraisalActivity.class));
                        break;
                    case "equipmentCheck"://设备检查
                        startActivity(new Intent(getActivity(), DeviceCheckActivity.class));
                        break;
                    case "gasolineRecord"://加油记录
                        startActivity(new Intent(getActivity(), OilIndexActivity.class));
                        break;
                    case "emergencyTaskRecord"://突发事件任务
                        startActivity(new Intent(getActivity(), EmergencyMainActivity.class));
                        break;
                    case "changeTask":
                        startActivity(new Intent(getActivity(), TaskChangeActivity.class));
                        break;
                    case "PurchaseApprove":
                        startActivity(new Intent(getActivity(), PurchasingApprovalActivity.class));
                        break;
                    case"purchaseRegistration":
                        startActivity(new Intent(getActivity(),DcProcurementRegisterListActivity.class));
                        break;
                    case"purchaseApproval":
                        startActivity(new Intent(getActivity(),DcPurchasingApprovalListActivity.class));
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

                    case "ResourceHistory"://调拨历史
                        startActivity(new Intent(getActivity(), MaterialDrawingHistoryActivity.class));
                        break;
                    case "receiveResource":
                        startActivity(new Intent(getActivity(), MaterialDrawingActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    //得到当日工作时间
    private void getWorkerTodayDispatch() {
        // Sends the token and today's date from TimeDateUtils.getDate(), so the reply describes
        // the current day only.
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", token));
        list.add(new Param("date", TimeDateUtils.getDate()));

        OkHttpManager.getInstance().post(list, HttpUrls.TodayWorkInfo, new OkHttpManager.HttpCallBack() {
            // Fields of the callback object rather than loop locals, so a time that is null in one
            // entry keeps the value from the previous entry, or null on the first.
            private String upTime;
            private String offTime;

            @Override
            public void onResponse(JSONObject result) {
                if (JsonUtil.isGoodJson(result.toString())) {
                    // The raw reply is saved to preferences for every well-formed response, before
                    // and whatever the isWork check finds.
                    getTodayWorkInfoBean = result.toJavaObject(GetTodayWorkInfoBean.class);
                    // LocationService reads today's schedule from here to decide when to locate.
                    getActivity().getSharedPreferences("todayWorkInfo", Context.MODE_PRIVATE).edit()
                            .putString("todayWorkInfo", result.toString()).apply();
                    if (getTodayWorkInfoBean != null) {
                        // isWork codes: 0 shows no shift today, 2 shows never scheduled, 1 with a
                        // non-null list shows times. Any other value leaves the text unchanged.
                        if (getTodayWorkInfoBean.getIsWork() == 0) {
                            tvWorkTime.setText("今天没有排班");
                        } else if (getTodayWorkInfoBean.getIsWork() == 2) {
                            tvWorkTime.setText("从来没有排过班");
                        } else if (getTodayWorkInfoBean.getIsWork() == 1 && getTodayWorkInfoBean.getWorkTime() != null) {
                            // Every entry overwrites the same TextView, so with several shifts
                            // only the last entry's times remain visible.
                            for (int i = 0; i < getTodayWorkInfoBean.getWorkTime().size(); i++) {
                                String getupTime = getTodayWorkInfoBean.getWorkTime().get(i).getGetupTime();     //上班时间
                                String getoffTime = getTodayWorkInfoBean.getWorkTime().get(i).getGetoffTime();  //收工时间

                                // 去掉末尾三位（秒）
                                if (getupTime !=null){
                                    // Dropping the last three characters removes the seconds. For
                                    // example, "08:30:00" becomes "08:30" and "17:00:00" becomes
                                    // "17:00", giving "08:30 -- 17:00".
                                    upTime = getupTime.substring(0, getupTime.length() - 3);
                                }
                                if (getoffTime !=null){
                                    offTime =getoffTime.substring(0,getoffTime.length()-3);
                                }
                                tvWorkTime.setText(upTime+" -- "+offTime);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed request blanks the work-time text instead of leaving earlier content.
                tvWorkTime.setText("");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permission,int[] grantResult){
    	// Forwarding the system result lets PermissionGen call the methods annotated for request
    	// code 105 below.
    	PermissionGen.onRequestPermissionsResult(HomeFragment.this, requestCode, permission, grantResult);
    }
    //Android6.0申请权限 的回调方法
    @PermissionSuccess(requestCode = 105)
    public void doSomething() {
        // Called through PermissionGen once the camera request is granted. It only shows a toast;
        // the scan must be started again from the icon.
        T.show(getActivity(),"相机权限已开启",0);
    }

    /**
     * Called through PermissionGen when the camera request is denied; no scan is started.
     */
    @PermissionFail(requestCode = 105)
    public void doFailSomething() {
        T.show(getActivity(),"相机权限打开失败！",0);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scan results arrive with request code 20. A null intent or null extras, as when the
        // capture screen is left without a result, ends handling with no message.
        if (requestCode == REQUEST_CODE) {
            //处理扫描结果
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries the decoded text in result_string and sends it to the
                // server. Type 2 reports a decode failure, and any other type is ignored.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    Log.e("result ====", "" + result);
                    postBarCodeToServer(result);
                } else if (bundle.getInt("result_type") == 2) {
                    T.show(getActivity(),"解析二维码失败",0);
                }
            }
        }
        else if (requestCode == 1 && resultCode == 0) {
            mainActivity.setFragment(0);

        }
    }

    public void postBarCodeToServer(String result) {
        // A null parse result stops here before any request. A non-null list must hold at least
        // four entries, read in order as code, toiletId, time and sign, or the get calls throw
        // IndexOutOfBoundsException.
        final ArrayList<String> resultList = MyUtils.ParsBarCode(result);
        if (resultList == null) {
            return;
        }
        List<Param> list = new ArrayList<>();
        list.add(new Param("code", resultList.get(0)));
        list.add(new Param("toiletId", resultList.get(1)));
        list.add(new Param("time", resultList.get(2)));
        list.add(new Param("sign", resultList.get(3)));
        list.add(new Param("token", token));
        OkHttpManager.getInstance().post(list, HttpUrls.saoMa, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                LogUtils.d("result = " + result);
                if (JsonUtil.isGoodJson(result.toString())) {
                    // enterStatus 1 returns early, so signStatus is not checked. Otherwise
                    // signStatus 1 and enterStatus 2 are tested separately, so both toasts can
                    // show and the tab switch can run twice for one reply.
                    if (result.getIntValue("enterStatus") == 1) {
                        T.show(getActivity(), "进入管理界面成功", 0);
                        gotoSignFragment();
                        return;
                    }

                    if (result.getIntValue("signStatus") == 1) {
                        T.show(getActivity(), "签到成功", 0);
                        gotoSignFragment();
                    }

                    if (result.getIntValue("enterStatus") == 2) {
                        T.show(getActivity(), "设备不属于你公司", 0);
                        gotoSignFragment();
                    }
                } else {
                    // A malformed reply only shows a format error and stays on this tab.
                    T.show(getActivity(), "服务器返回数据格式不正确", 0);
                }
            }

            private void gotoSignFragment() {
                // Tab index 2 is the same tab the sign button opens in onClick.
                mainActivity.setFragment(2);
            }

            @Override
            public void onFailure(String msg) {
                // On failure the host's loading indicator is closed, the message is logged, and a
                // generic server error toast is shown.
                mainActivity.closeLoading();
                LogUtils.e("msg==" + msg);
                T.show(getActivity(), "服务器错误", 0);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unregistering here matches the registration in onCreateView, so EventBus no longer
        // delivers count updates to views that are being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
