/*
 * Shows one of four lists, picked by the "title" extra: to-dos (待办), reminders (提醒), notices (公告)
 * or alarms (报警). Each list has a first tab for pending or unread items and a second tab for done
 * or history items. The type field fixes the list kind in onCreate and flag tracks the tab; tab
 * taps and pull-to-refresh both switch on type to call one of four loaders, which send flag to the
 * server as 0 or 1. The reminder, notice and alarm loaders put a new adapter and click listener on
 * the list with each response, while to-dos reuse the adapter built in onCreate. Tapping a to-do
 * switches on the row's own type, usually fetching details and opening one screen per returned
 * item; cases 40 and 50 open screens for a result, after which onActivityResult reloads the
 * to-dos.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.BaoJinAdapter;
import zennono.com.cn.hk135.adapter.HomeDaiBanAdapter;
import zennono.com.cn.hk135.adapter.HomeGongGaoAdapter;
import zennono.com.cn.hk135.adapter.TiXinAndBaoJinAdapter;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.EmergencyEventBean;
import zennono.com.cn.hk135.bean.GetMaterialRequestsBean;
import zennono.com.cn.hk135.bean.GetssessmentQuestionListResultBean;
import zennono.com.cn.hk135.bean.HomeGongGaoBean;
import zennono.com.cn.hk135.bean.JinBaoBean;
import zennono.com.cn.hk135.bean.MaterialRequestsBean;
import zennono.com.cn.hk135.bean.RelProListBean;
import zennono.com.cn.hk135.bean.TiXinBean;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.home.entity.HomeDaiBanResponse;
import zennono.com.cn.hk135.home.model.HomeInteraction;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.work.job.emergency.EmergencyTaskDetailsActivity;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyMainEntity;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyMainResponse;
import zennono.com.cn.hk135.work.job.emergency.model.IEmergencyMainInteraction;
import zennono.com.cn.hk135.work.job.emergency.model.Impl.EmergencyMainInteractionImpl;
import zennono.com.cn.hk135.work.job.qualityCheck.KouFenXiangChaKanDetailActivity;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.DeductionItemEntity;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.DeductionItemResponse;
import zennono.com.cn.hk135.work.job.qualityCheck.model.IZhilLianKaoHeInteraction;
import zennono.com.cn.hk135.work.job.qualityCheck.model.impl.ZhilLianKaoHeInteractionImpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uses showLoading, closeLoading and showMessage inherited from BaseActivity; each loader calls
 * showLoading before its request and closeLoading in both its success and failure paths.
 */
public class HomeTitleActivity extends BaseActivity {
    /**
     * These views are filled by ButterKnife.bind in onCreate and stay null until that call, so
     * nothing may touch them earlier in the lifecycle.
     */
    @BindView(R.id.lv)
    ListView     listView;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_one)
    TextView     tv_one;
    @BindView(R.id.tv_two)
    TextView     tv_two;
    @BindView(R.id.tv_title)
    TextView     tv_title;
    @BindView(R.id.rl_one)
    RelativeLayout rl;
    @BindView(R.id.rl_two)
    RelativeLayout rl2;
    @BindView(R.id.v_line_one)
    View     v_one;
    @BindView(R.id.v_line_two)
    View     v_two;
    /**
     * Filled from the "title" extra in onCreate. Its exact text picks the list kind, and onCreate
     * calls equals on it, so the caller must supply the extra.
     */
    private String title  = "";
    /**
     * Shared request list that each to-do case posting through OkHttpManager rebuilds from scratch
     * on every tap; the four loaders and getCheckLook build local lists instead.
     */
    private List<Param>                   params;
    /**
     * Shared parameter map that to-do cases 3 and 15 rebuild before calling their interaction
     * objects.
     */
    private Map<String, Object> map;
    private int attentionNum;//关注预警条数
    /**
     * Overwritten once per row by the to-do loader, so after a load it holds the last row's id
     * (company 143) or task id (any other company).
     */
    private int aid;
    /**
     * Id of the last tapped to-do row. Requests read it when the row is tapped, and callbacks
     * hand detail screens the value taken then, not the one current when the response arrives.
     */
    private int id;
    private int upComingNum;//待办条数
    private int remindNum;//提醒条数
    private int noticeNum;//公告条数
    /**
     * Task id of the last tapped to-do row.
     */
    private int ylid;
    /**
     * True while the first tab is selected and false for the second; it starts true, so the first
     * load fetches the first tab. Each loader turns it into a "0" or "1" request value, and to-do
     * cases 30, 40 and 50 pass it to their detail screens.
     */
    private boolean flag =  true;
    /**
     * List kind: 1 to-dos, 2 reminders, 3 notices, 4 alarms. onCreate sets it once from the title,
     * and tab taps and refresh switch on it. It stays 1 if the title matches none of the four
     * texts.
     */
    private int                           type = 1;
    /**
     * Session token cached once in onCreate and used by the loaders and getCheckLook; the to-do
     * click cases read the token again from LocalUser instead.
     */
    private String token = "";
    /**
     * Read from the stored BaseInfoBean in onCreate. For company 143 a tapped to-do uses its task
     * id as its id, and each to-do load also reports every row as viewed.
     */
    private int companyId;
    private String checkType,checkId;
    /**
     * Adapter for to-dos only. It is created empty in onCreate and refilled by
     * getDaiBanDataFromServer through notifyData; the other loaders replace it on the list view
     * with their own adapter.
     */
    private HomeDaiBanAdapter             daiBanAdapter;
    private List<HomeDaiBanResponse.ListBean> daibanList = new ArrayList<>();
    /**
     * Fetches the to-do list; getDaiBanDataFromServer is its only user.
     */
    private HomeInteraction               homeInteraction;
    private GetssessmentQuestionListResultBean.DataBean gqr;
    ArrayList<String> al_test ;

    @OnClick(R.id.iv_back)
    public void back() {
        onBackPressed();
    }

    //未读
    @OnClick(R.id.rl_one)
    public void change_one() {
        // Acts only when the second tab is selected, so tapping the tab that is already selected
        // neither restyles the tabs nor reloads.
        if (!flag) {
            tv_one.setTextColor(getResources().getColor(R.color.green517));
            tv_two.setTextColor(getResources().getColor(R.color.black000));
            rl.setBackgroundColor(getResources().getColor(R.color.greenfe6));
            rl2.setBackgroundColor(getResources().getColor(R.color.whitefff));
            v_one.setVisibility(View.VISIBLE);
            v_two.setVisibility(View.GONE);
            // flag has to change before the switch below, because every loader reads it to choose
            // its tab value. For example, going from history to unread sets flag to true, and the
            // reminder loader then sends check=0.
            flag = true;
            // Same dispatch as the refresh listener: it reloads the current list kind for the
            // newly selected tab.
            switch (type) {
                case 1:
                    getDaiBanDataFromServer();
                    break;
                case 2:
                    getTixinDataFromServer();
                    break;
                case 3:
                    getGongGaoDataFromServer();
                    break;
                case 4:
                    getBaoJinDataFromServer();
                    break;
                default:
                    break;
            }
        }
    }

    //已读
    @OnClick(R.id.rl_two)
    public void change_two() {
        // Mirror of change_one. It acts only when the first tab is selected, sets flag to false
        // before reloading, and so the loaders send 1 as their type, check or read value.
        if (flag) {
            tv_one.setTextColor(getResources().getColor(R.color.black000));
            tv_two.setTextColor(getResources().getColor(R.color.green517));
            rl2.setBackgroundColor(getResources().getColor(R.color.greenfe6));
            rl.setBackgroundColor(getResources().getColor(R.color.whitefff));
            v_one.setVisibility(View.GONE);
            v_two.setVisibility(View.VISIBLE);
            flag = false;

            switch (type) {
                case 1:
                    getDaiBanDataFromServer();
                    break;
                case 2:
                    getTixinDataFromServer();
                    break;
                case 3:
                    getGongGaoDataFromServer();
                    break;
                case 4:
                    getBaoJinDataFromServer();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0xcb is used only by to-do cases 40 and 50 when they open their detail
        // screens. Results 0xcd and 0xd5 get identical handling when the returned Intent is
        // non-null, and any other pair is ignored.
        if (requestCode == 0xcb && resultCode == 0xcd) {
            if (data != null) {
                // The handled to-do leaves the list at once; pulling reloads it again later.
                getDaiBanDataFromServer();
                // Replaces the refresh listener set in onCreate. From here on a pull reloads only
                // while type is 1, which is the only kind whose taps start screens with code 0xcb.
                srl.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        if (type == 1) {
                            getDaiBanDataFromServer();
                        }
                    }
                });
            }
        }

        // Result 0xd5 gets the same reload and listener replacement as result 0xcd above.
        if (requestCode == 0xcb && resultCode == 0xd5) {
            if (data != null) {
                getDaiBanDataFromServer();
                srl.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        if (type == 1) {
                            getDaiBanDataFromServer();
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs closeLoading on every return to the foreground, whether or not a load started
        // earlier is still pending.
        closeLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_title);
        ButterKnife.bind(this);
        // The token and company id are read once here. The cast needs a BaseInfoBean saved under
        // the key "BaseInfoBean" before this screen opens.
        token =  LocalUser.getInstance().getToken();
        companyId = ((BaseInfoBean) PreUtils.getObject(this, "BaseInfoBean")).getCompanyId();
        homeInteraction = new HomeInteraction();
        // The list starts with an empty to-do adapter. For reminders, notices and alarms, the
        // first response replaces it along with the click listener.
        daiBanAdapter = new HomeDaiBanAdapter(new ArrayList<>(), this);
        listView.setAdapter(daiBanAdapter);
        title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        // The caller passes these counts. remindNum, noticeNum and attentionNum become page sizes
        // for their loaders, where 0 (the default when an extra is absent) falls back to 10;
        // upComingNum is only stored.
        upComingNum = getIntent().getIntExtra("upComingNum", 0);
        remindNum = getIntent().getIntExtra("remindNum", 0);
        noticeNum = getIntent().getIntExtra("noticeNum", 0);
        attentionNum = getIntent().getIntExtra("attentionNum", 0);
        // Each of the four exact title texts sets the tab labels and type, then starts the first
        // load. Any other title leaves type at 1 with no initial load, so nothing appears until
        // the user pulls or switches tabs.
        if (title.equals("提醒")) {
            tv_one.setText("未读提醒");
            tv_two.setText("历史提醒");
            type = 2;
            getTixinDataFromServer();
        } else if (title.equals("公告")) {
            tv_one.setText("未读公告");
            tv_two.setText("历史公告");
            type = 3;
            getGongGaoDataFromServer();
        } else if (title.equals("报警")) {
            tv_one.setText("未读报警");
            tv_two.setText("历史报警");
            type = 4;
            getBaoJinDataFromServer();
        } else if (title.equals("待办")) {
            tv_one.setText("待处理");
            tv_two.setText("已完成");
            type = 1;
            getDaiBanDataFromServer();
        }
        // Pull-to-refresh reloads whatever list kind and tab are current, using the same dispatch
        // as the tab handlers; onActivityResult may later replace this listener.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                switch (type) {
                    case 1:
                        getDaiBanDataFromServer();
                        break;
                    case 2:
                        getTixinDataFromServer();
                        break;
                    case 3:
                        getGongGaoDataFromServer();
                        break;
                    case 4:
                        getBaoJinDataFromServer();
                        break;
                    default:
                        break;
                }
            }
        });


        // Handles taps only for to-dos. For the other kinds, each loader replaces this listener
        // once its data arrives, and taps before that do nothing because type is not 1.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, final int position, long id) {
                if (type == 1){
                    // Guards against a missing row before its ids are read; if the row is null the
                    // tap is ignored.
                    if (daiBanAdapter.getItem(position) == null) {
                        return;
                    }

                    HomeDaiBanResponse.ListBean daiBanBean = daiBanAdapter.getItem(position);
                    Logger.e("TAG","=====:  " +daiBanBean);

                    // Company 143 uses the row's taskId as id and as ylid. Other companies use the
                    // row id as id and the taskId as ylid. Cases 30 and 50 query
                    // by ylid and case 40 passes it as "id"; the other cases query by id.
                    if (143 == companyId) {
                        HomeTitleActivity.this.id = daiBanBean.getTaskId();
                        HomeTitleActivity.this.ylid = daiBanBean.getTaskId();
                    } else {
                        HomeTitleActivity.this.id = daiBanBean.getId();
                        HomeTitleActivity.this.ylid = daiBanBean.getTaskId();
                    }
                    LogUtils.e( " 页面:　issueId: ==" + HomeTitleActivity.this.id);
                    LogUtils.e( " 页面:　ylid 'issueId: ==' " + HomeTitleActivity.this.ylid);
                    Intent intent = null;
                    // The row's own type picks the detail flow. Most cases post a lookup and open
                    // one detail screen per returned item, so a reply with three issues stacks
                    // three screens. Row types without a case do nothing, and the request failures
                    // shown here are ignored.
                    switch (daiBanBean.getType()) {
                        case 40:
                            intent = new Intent(HomeTitleActivity.this, PurchaseHistoryDetailActivity.class);
                            // Both branches of the ternary give String.valueOf(ylid): ylid 0 gives
                            // "0" and ylid 57 gives "57".
                            intent.putExtra("id", ylid == 0 ? String.valueOf(0) : String.valueOf(ylid));
                            intent.putExtra("todoid", HomeTitleActivity.this.id);
                            intent.putExtra("state", "1");
                            LogUtils.e("flag==" + flag);
                            intent.putExtra("flag", flag);
                            intent.putExtra("approval", 1);
                            LogUtils.e("todoid == " + HomeTitleActivity.this.id + ",Taskid == " + HomeTitleActivity.this.ylid);
                            HomeTitleActivity.this.startActivityForResult(intent, 0xcb);
                            break;
                        // Fetches the emergency event by the tapped id. Every entry in
                        // eventModelList opens its own event screen; a status other than 1 or a
                        // missing list shows a no-data toast.
                        case 2:
                            params = new ArrayList<>();
                            params.add(new Param("token", LocalUser.getInstance().getToken()));
                            params.add(new Param("id", HomeTitleActivity.this.id + ""));
                            OkHttpManager.getInstance().post(params, HttpUrls.GetEmergencyEvent, new OkHttpManager.HttpCallBack() {
                                @Override
                                public void onResponse(JSONObject result) {
                                    if (JsonUtil.isGoodJson(result.toString())) {
                                        EmergencyEventBean bean = result.toJavaObject(EmergencyEventBean.class);
                                        int status = bean.getStatus();
                                        // Success needs status 1 and a non-null event list; an
                                        // empty list opens no screens and shows no toast.
                                        if (status == 1 && bean.getEventModelList() != null) {
                                            for (int i = 0; i < bean.getEventModelList().size(); i++) {
                                                Intent intent = new Intent(HomeTitleActivity.this, EmergencyEventAllActivity.class);
                                                intent.putExtra("eventBean", (Serializable) bean.getEventModelList().get(i));
                                                startActivity(intent);
                                            }
                                        } else {
                                            Toast.makeText(HomeTitleActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(String msg) {

                                }
                            });
                            break;
                        // Lists emergency tasks with eventId 0, type 0 and page 1, filtered by
                        // taskId set to the tapped id. Every returned entity opens a task details
                        // screen, and a null response does nothing.
                        case 3:
                            IEmergencyMainInteraction emergencyInteraction = new EmergencyMainInteractionImpl();
                            map = new HashMap<>();
                            map.put("token", LocalUser.getInstance().getToken());
                            map.put("eventId", 0);
                            map.put("type", 0);
                            map.put("page", 1);
                            map.put("taskId", HomeTitleActivity.this.id);
                            emergencyInteraction.getEmergencyTaskList(map,
                                    new IBaseInteraction.BaseListener<EmergencyMainResponse>() {
                                        @Override
                                        public void success(EmergencyMainResponse response) {
                                            if (response == null)
                                                return;
                                            List<EmergencyMainEntity> taskList = response.getEmergencyTaskModelList();
                                            for (int i = 0; i < taskList.size(); i++) {
                                                Intent intent = new Intent(HomeTitleActivity.this, EmergencyTaskDetailsActivity.class);
                                                intent.putExtra("emergency_entity", taskList.get(i));
                                                HomeTitleActivity.this.startActivity(intent);
                                            }
                                        }

                                        @Override
                                        public void error(String msg) {

                                        }
                                    });
                            break;
                        case 15:
                            // Looks up deduction issues by issueId with type 2. Each returned item
                            // has its point name overwritten with a fixed text and opens the
                            // deduction detail screen with "way" set to "daiban"; a null list
                            // opens nothing.
                            IZhilLianKaoHeInteraction kaoHeInteraction = new ZhilLianKaoHeInteractionImpl();
                            map = new HashMap<>();
                            map.put("token", LocalUser.getInstance().getToken());
                            map.put("issueId", HomeTitleActivity.this.id);
                            map.put("type", 2);
                            kaoHeInteraction.getQuestionById(map,
                                    new IBaseInteraction.BaseListener<DeductionItemResponse>() {
                                        @Override
                                        public void success(DeductionItemResponse response) {
                                            if (response == null)
                                                return;
                                            List<DeductionItemEntity> issueList = response.getIssueList();
                                            if (issueList != null) {
                                                for (int i = 0; i < issueList.size(); i++) {
                                                    Intent intent = new Intent(HomeTitleActivity.this, KouFenXiangChaKanDetailActivity.class);
                                                    intent.putExtra("deduction_item_entity", issueList.get(i));
                                                    issueList.get(i).setPointName("考核扣分列表进入才可查看");
                                                    intent.putExtra("way","daiban");
                                                    HomeTitleActivity.this.startActivity(intent);
                                                }
                                            }
                                        }

                                        @Override
                                        public void error(String msg) {

                                        }
                                    });

                            break;
                        // Looks up the issue through GetQuestionById with type "1" and issueId set
                        // to the tapped id. Each item opens RelProDetailActivity with extra id 2,
                        // and a status other than 1 gives the no-data toast.
                        case 16:
                            params = new ArrayList<>();
                            params.add(new Param("token", LocalUser.getInstance().getToken()));
                            params.add(new Param("type", "1"));
                            params.add(new Param("issueId", HomeTitleActivity.this.id + ""));
                            OkHttpManager.getInstance().post(params, HttpUrls.GetQuestionById, new OkHttpManager.HttpCallBack() {
                                @Override
                                public void onResponse(JSONObject result) {
                                    LogUtils.e("GetQuestionById.result == " + result.toString());
                                    if (JsonUtil.isGoodJson(result.toString())) {
                                        RelProListBean bean = result.toJavaObject(RelProListBean.class);
                                        int status = bean.getStatus();
                                        if (status == 1 && bean.getIssueList() != null) {
                                            for (int i = 0; i < bean.getIssueList().size(); i++) {
                                                Intent intent = new Intent(HomeTitleActivity.this, RelProDetailActivity.class);
                                                intent.putExtra("RelProListBean", bean.getIssueList().get(i));
                                                intent.putExtra("id", 2);
                                                startActivity(intent);
                                            }
                                        } else {
                                            Toast.makeText(HomeTitleActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(String msg) {

                                }
                            });
                            break;
                        // Same lookup as case 16, but issueId is ylid instead of id, and each
                        // detail screen also receives the to-do id and tab flag taken at tap time.
                        case 30:
                            params = new ArrayList<>();
                            params.add(new Param("token", LocalUser.getInstance().getToken()));
                            params.add(new Param("type", "1"));
                            params.add(new Param("issueId", HomeTitleActivity.this.ylid + ""));
                            LogUtils.e("ylid == " + HomeTitleActivity.this.ylid);
                            final int tappedTodoId = HomeTitleActivity.this.id;
                            final boolean tappedFlag = flag;
                            OkHttpManager.getInstance().post(params, HttpUrls.GetQuestionById, new OkHttpManager.HttpCallBack() {
                                @Override
                                public void onResponse(JSONObject result) {
                                    LogUtils.e("GetQuestionById.result == " + result.toString());
                                    if (JsonUtil.isGoodJson(result.toString())) {
                                        RelProListBean bean = result.toJavaObject(RelProListBean.class);
                                        int status = bean.getStatus();
                                        if (status == 1 && bean.getIssueList() != null) {
                                            for (int i = 0; i < bean.getIssueList().size(); i++) {
                                                Intent intent = new Intent(HomeTitleActivity.this, RelProYlDetailActivity.class);
                                                intent.putExtra("RelProListBean", bean.getIssueList().get(i));
                                                intent.putExtra("id", 2);
                                                LogUtils.e("todoid == " + tappedTodoId);
                                                intent.putExtra("todoid", tappedTodoId);
                                                // Passes which tab was selected when the row was
                                                // tapped.
                                                intent.putExtra("flag", tappedFlag);
                                                startActivity(intent);
                                            }
                                        } else {
                                            Toast.makeText(HomeTitleActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(String msg) {

                                }
                            });
                            break;
                        // Uses a different endpoint and reply shape. Success is read from the raw
                        // JSON as Code 200 rather than as a bean status of 1, and each data item
                        // opens the monthly check detail with extra id 1.
                        case 31:
                            params = new ArrayList<>();
                            params.add(new Param("token", LocalUser.getInstance().getToken()));
                            params.add(new Param("issueId", HomeTitleActivity.this.id + ""));
                            OkHttpManager.getInstance().post(params, HttpUrls.GetAssessmentQuestionList, new OkHttpManager.HttpCallBack() {
                                @Override
                                public void onResponse(JSONObject result) {
                                    LogUtils.e("GetAssessmentQuestionList.result == " + result.toString());
                                    if (JsonUtil.isGoodJson(result.toString())) {
                                        if (JsonUtil.isGoodJson(result.toString())) {
                                            GetssessmentQuestionListResultBean bean = result.toJavaObject(GetssessmentQuestionListResultBean.class);
                                            // Code is read from the JSONObject itself, not from
                                            // the bean, so a reply without a Code field reads as 0
                                            // and shows the no-data toast.
                                            int status = result.getIntValue("Code");
                                            if (status == 200 && bean.getData() != null) {
                                                for (int i = 0; i < bean.getData().size(); i++) {
                                                    Intent intent = new Intent(HomeTitleActivity.this, MonthCheckedDcDetailActivity.class);
                                                    intent.putExtra("monthDatalist", bean.getData().get(i));
                                                    intent.putExtra("id", 1);
                                                    startActivity(intent);
                                                }
                                            } else {
                                                Toast.makeText(HomeTitleActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(String msg) {

                                }
                            });
                            break;
                        // Cases 32, 33 and 34 share this GetQuestionById call without a type
                        // parameter, and each opens RelProDcDetailActivity with extra id 1. They
                        // differ only in the type extra: 1 for 32, 2 for 33 and none for 34.
                        case 32:
                            params = new ArrayList<>();
                            params.add(new Param("token", LocalUser.getInstance().getToken()));
                            params.add(new Param("issueId", HomeTitleActivity.this.id + ""));
                            OkHttpManager.getInstance().post(params, HttpUrls.GetQuestionById, new OkHttpManager.HttpCallBack() {
                                @Override
                                public void onResponse(JSONObject result) {
                                    LogUtils.e("GetQuestionById.result == " + result.toString());
                                    if (JsonUtil.isGoodJson(result.toString())) {
                                        RelProListBean bean = result.toJavaObject(RelProListBean.class);
                                        int status = bean.getStatus();
                                        if (status == 1 && bean.getIssueList() != null) {
                                            for (int i = 0; i < bean.getIssueList().size(); i++) {
                                                Intent intent = new Intent(HomeTitleActivity.this, RelProDcDetailActivity.class);
                                                intent.putExtra("RelProListBean", bean.getIssueList().get(i));
                                                intent.putExtra("id", 1);
                                                intent.putExtra("type", 1);
                                                startActivity(intent);
                                            }
                                        } else {
                                            Toast.makeText(HomeTitleActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(String msg) {

                                }
                            });
                            break;
                        case 33:
                            params = new ArrayList<>();
                            params.add(new Param("token", LocalUser.getInstance().getToken()));
                            params.add(new Param("issueId", HomeTitleActivity.this.id + ""));
                            OkHttpManager.getInstance().post(params, HttpUrls.GetQuestionById, new OkHttpManager.HttpCallBack() {
                                @Override
                                public void onResponse(JSONObject result) {
                                    LogUtils.e("GetQuestionById.result == " + result.toString());
                                    if (JsonUtil.isGoodJson(result.toString())) {
                                        RelProListBean bean = result.toJavaObject(RelProListBean.class);
                                        int status = bean.getStatus();
                                        if (status == 1 && bean.getIssueList() != null) {
                                            for (int i = 0; i < bean.getIssueList().size(); i++) {
                                                Intent intent = new Intent(HomeTitleActivity.this, RelProDcDetailActivity.class);
                                                intent.putExtra("RelProListBean", bean.getIssueList().get(i));
                                                intent.putExtra("id", 1);
                                                intent.putExtra("type", 2);
                                                startActivity(intent);
                                            }
                                        } else {
                                            Toast.makeText(HomeTitleActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(String msg) {

                                }
                            });
                            break;
                        case 34:
                            params = new ArrayList<>();
                            params.add(new Param("token", LocalUser.getInstance().getToken()));
                            params.add(new Param("issueId", HomeTitleActivity.this.id + ""));
                            OkHttpManager.getInstance().post(params, HttpUrls.GetQuestionById, new OkHttpManager.HttpCallBack() {
                                @Override
                                public void onResponse(JSONObject result) {
                                    if (JsonUtil.isGoodJson(result.toString())) {
                                        RelProListBean bean = result.toJavaObject(RelProListBean.class);
                                        int status = bean.getStatus();
                                        if (status == 1 && bean.getIssueList() != null) {
                                            for (int i = 0; i < bean.getIssueList().size(); i++) {
                                                Intent intent = new Intent(HomeTitleActivity.this, RelProDcDetailActivity.class);
                                                intent.putExtra("RelProListBean", bean.getIssueList().get(i));
                                                intent.putExtra("id", 1);
                                                startActivity(intent);
                                            }
                                        } else {
                                            Toast.makeText(HomeTitleActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(String msg) {

                                }
                            });
                            break;
                        // Queries material requests through a direct OkHttp call with a JSON body,
                        // instead of the form-style parameter posts of OkHttpManager used by the
                        // other cases.
                        case 50:
                            // Status filter sent with the request: 1 through 16 plus 60, 70, 80
                            // and 90, twenty values in all.
                            ArrayList<Integer> taskStatusList = new ArrayList<>();
                            taskStatusList.add(1);

                            taskStatusList.add(2);
                            taskStatusList.add(3);
                            taskStatusList.add(4);
                            taskStatusList.add(5);
                            taskStatusList.add(6);
                            taskStatusList.add(7);
                            taskStatusList.add(8);
                            taskStatusList.add(9);
                            taskStatusList.add(10);
                            taskStatusList.add(11);
                            taskStatusList.add(12);
                            taskStatusList.add(13);
                            taskStatusList.add(14);
                            taskStatusList.add(15);
                            taskStatusList.add(16);
                            taskStatusList.add(60);
                            taskStatusList.add(70);
                            taskStatusList.add(80);
                            taskStatusList.add(90);

                            MaterialRequestsBean requestsBean = new MaterialRequestsBean();
                            requestsBean.setToken(LocalUser.getInstance().getToken());
                            // Results are not limited to the user's own requests. Paging is off,
                            // although page 1 and 10 rows are still set, and the request is
                            // matched by materialRequestId.
                            requestsBean.setOnlyOwn(false);
                            requestsBean.setStatusArray(taskStatusList);
                            requestsBean.setPaging(false);
                            requestsBean.setPage(1);
                            requestsBean.setRows(10);
                            // Same ternary as case 40: the material request id is ylid as text in
                            // both branches.
                            requestsBean.setMaterialRequestId(HomeTitleActivity.this.ylid == 0 ? String.valueOf(0) : String.valueOf(HomeTitleActivity.this.ylid));
                            OkHttpClient client = new OkHttpClient();
                            MediaType jsonAa = MediaType.parse("application/json; charset=utf-8");
                            String json = JSON.toJSONString(requestsBean);
                            RequestBody body = RequestBody.create(jsonAa, json);
                            LogUtils.e("json == " + json);
                            Request build = new Request.Builder().url(HttpUrls.GetMaterialRequests
                            ).post(body).build();
                            // Copies taken for the callback, which runs later on an OkHttp worker
                            // thread after the fields may have changed.
                            final int materialTodoId = HomeTitleActivity.this.id;
                            final int materialYlid = HomeTitleActivity.this.ylid;
                            final boolean materialFlag = flag;
                            // enqueue runs asynchronously and returns at once; both callbacks run
                            // off the UI thread, and a failure is ignored.
                            client.newCall(build).enqueue(new okhttp3.Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {

                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {
                                    // Reads the whole reply body as text; the parsed bean's code
                                    // must be 200 before any detail screen opens.
                                    final String string = response.body().string();
                                    if (JsonUtil.isGoodJson(string)) {
                                        LogUtils.e("GetMaterialRequests. json == " + string);
                                        GetMaterialRequestsBean bean = JsonUtil.string2Object(string, GetMaterialRequestsBean.class);
                                        if (bean.getCode() == 200) {
                                            List<GetMaterialRequestsBean.DataBean> data = bean.getData();
                                            for (int i = 0; i < data.size(); i++) {
                                                GetMaterialRequestsBean.DataBean detail = data.get(i);
                                                Intent intent = new Intent(HomeTitleActivity.this,
                                                        MdDetailActivity.class);
                                                intent.putExtra("detail", detail);
                                                intent.putExtra("type", 1);
                                                intent.putExtra("todoid", materialTodoId);
                                                intent.putExtra("id", materialYlid == 0 ? String.valueOf(0) : String.valueOf(materialYlid));
                                                intent.putExtra("flag", materialFlag);
                                                final Intent start = intent;
                                                // startActivityForResult is posted to the UI thread
                                                // because this callback runs on an OkHttp worker
                                                // thread. Each data entry opens its own
                                                // MdDetailActivity under code 0xcb, so its result
                                                // reaches onActivityResult.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        startActivityForResult(start, 0xcb);
                                                    }
                                                });
                                            }
                                        } else {
                                            // A valid reply whose code is not 200 shows a no-data
                                            // message; an invalid reply shows nothing.
                                            showMessage("暂无数据");
                                        }
                                    }
                                }
                            });
                            break;
                        default:
                            break;
                    }
                }
            }
        });


    }

    /**
     * Reports to the server that one item was viewed, sending the cached token, checkType and
     * checkId. The parameters shadow the fields type and id, so inside this method they mean the
     * check kind and the item id, not the list kind or the tapped to-do.
     */
    private void getCheckLook(String type, String id){
        List<Param> params = new ArrayList<>();
        params.add(new Param("token",token));// 0 待办  1 公告  2 提醒 3 预警
        params.add(new Param("checkType",type));
        params.add(new Param("checkId",id));
        // Fire-and-forget: a valid reply with status 1 is only logged, failures are ignored, and
        // nothing on screen changes either way.
        OkHttpManager.getInstance().post(params, HttpUrls.GetCheckLook, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject object) {
                if (JsonUtil.isGoodJson(object.toString()) && object.getIntValue("status") ==1){
                    LogUtils.e(" 已查看状态： status == "+ object.toString());
                }
            }
            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * Loads to-dos for the current tab. It always asks for page 1 with 20 rows and ignores the
     * counts passed in the intent, unlike the other loaders.
     */
    public void getDaiBanDataFromServer() {
        showLoading();
        Map param = new HashMap<>();
        param.put("token", token);
        // Page is sent as text, while pagesize is put as the number 20.
        param.put("page", "1");
        // type 0 asks for the pending tab and 1 for the completed tab.
        if (flag) {
            param.put("type", "0");
        } else {
            param.put("type", "1");
        }
        param.put("pagesize", 20);
        LogUtils.e("map.result == " + JSONObject.toJSONString(param));
        homeInteraction.getAllList(param, new IBaseInteraction.BaseListener<HomeDaiBanResponse>() {
            @Override
            public void success(HomeDaiBanResponse response) {
                srl.finishRefresh();
                closeLoading();
                LogUtils.e("GetBacklogLists.result == " + response);
                // A null or empty reply hides the refresh layout and returns before notifyData, so
                // the adapter still holds the rows of the previous load behind the hidden layout.
                if (response == null || response.getList().size() <= 0) {
                    srl.setVisibility(View.GONE);
                    return;
                }
                srl.setVisibility(View.VISIBLE);
                // For company 143, every loaded row is reported as viewed through getCheckLook
                // with checkType "0", one request per row; for example, a page of 20 rows sends 20
                // requests. Other companies only record each task id in aid.
                HomeDaiBanResponse.ListBean listBean = response.getList().get(0);
                if (listBean != null) {
                    for (int i = 0; i < response.getList().size(); i++) {
                        if (143 == companyId) {
                            aid = response.getList().get(i).getId();
                            getCheckLook("0",String.valueOf(aid));
                        } else {
                            aid = response.getList().get(i).getTaskId();
                        }
                    }
                }
                // Hands the whole reply list to the adapter; taps later read rows back through
                // getItem by position.
                daiBanAdapter.notifyData(response.getList());
            }

            @Override
            public void error(String msg) {
                srl.finishRefresh();
                closeLoading();
                srl.setVisibility(View.GONE);
                LogUtils.d("msg = "+msg);
                return;
            }
        });

    }

    /**
     * Loads reminders for the current tab and, on success, installs a new adapter and click
     * listener on the list view.
     */
    public void getTixinDataFromServer() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", token));
        // Reminders and alarms share the GetTiXinHeJinBao endpoint and are told apart by type 2 or
        // type 3.
        params.add(new Param("type", "2"));
        params.add(new Param("page", "1"));
        // Page size is remindNum when it is nonzero, otherwise 10: remindNum 7 sends "7" and
        // remindNum 0 sends "10". Only page 1 is ever fetched.
        if (remindNum != 0) {
            params.add(new Param("pagesize", remindNum + ""));
        } else {
            params.add(new Param("pagesize", "10"));
        }
        // check 0 asks for the unread tab and 1 for history.
        if (flag) {
            params.add(new Param("check", "0"));

        } else {
            params.add(new Param("check", "1"));

        }
        OkHttpManager.getInstance().post(params, HttpUrls.GetTiXinHeJinBao, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject object) {
                srl.finishRefresh();
                closeLoading();
                if (JsonUtil.isGoodJson(object.toString())) {
                    final TiXinBean txajbb = object.toJavaObject(TiXinBean.class);
                    LogUtils.e("GetAllList = " + object);
                    // A null bean, a null list or an empty list hides the layout, and the list
                    // view keeps whatever adapter it had before.
                    if (txajbb == null || txajbb.getList() == null || txajbb.getList().size() <= 0) {
                        srl.setVisibility(View.GONE);
                    } else {
                        srl.setVisibility(View.VISIBLE);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Only the first group's remindlist is shown; any later groups in
                                // the reply are not displayed.
                                listView.setAdapter(new TiXinAndBaoJinAdapter(txajbb.getList().get(0).getRemindlist(), getApplicationContext()));

                                // Replaces the to-do listener from onCreate. A tap reports the
                                // reminder viewed with checkType "2", then opens its detail with
                                // the TiXinBean extra.
                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                        if (txajbb.getList().get(0).getRemindlist() != null){
                                            int id1 = txajbb.getList().get(0).getRemindlist().get(position).getId();
                                            getCheckLook("2",String.valueOf(id1));
                                        }

                                        Intent intent = new Intent(getApplicationContext(), TiXinAndJinBaoDetailActivity.class);
                                        intent.putExtra("TiXinBean", txajbb.getList().get(0).getRemindlist().get(position));
                                        startActivity(intent);
                                    }
                                });

                            }
                        });

                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed load hides the list, as for an empty reply.
                closeLoading();
                srl.finishRefresh();
                srl.setVisibility(View.GONE);
                LogUtils.d("msg = "+msg);
                return;
            }
        });


    }

    /**
     * Loads alarms for the current tab and, on success, installs a new adapter and click listener
     * on the list view.
     */
    public void getBaoJinDataFromServer() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", token));
        // type 3 selects alarms on the endpoint shared with reminders.
        params.add(new Param("type", "3"));
        params.add(new Param("page", "1"));

        // Page size is attentionNum when it is nonzero, otherwise 10, following the same rule as
        // reminders.
        if (attentionNum != 0) {
            params.add(new Param("pagesize", attentionNum + ""));
        } else {
            params.add(new Param("pagesize", "10"));
        }
        // check 0 asks for unread alarms and 1 for history.
        if (flag) {
            params.add(new Param("check", "0"));

        } else {
            params.add(new Param("check", "1"));

        }
        OkHttpManager.getInstance().post(params, HttpUrls.GetTiXinHeJinBao, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                srl.finishRefresh();
                LogUtils.d("GetAllList == " + result);
                if (JsonUtil.isGoodJson(result.toString())) {
                    final JinBaoBean jbb = result.toJavaObject(JinBaoBean.class);

                    // Only a null bean or an empty list hides the layout. When the list is
                    // non-empty, the first group's warnlist feeds BaoJinAdapter.
                    if (jbb == null || jbb.getList().size() <= 0) {
                        srl.setVisibility(View.GONE);
                    } else {
                        srl.setVisibility(View.VISIBLE);
                        LogUtils.e("GetAllList == " + result.toString());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                listView.setAdapter(new BaoJinAdapter(jbb.getList().get(0).getWarnlist(), getApplicationContext()));

                                // A tap reports the alarm viewed with checkType "3", then opens
                                // the same detail screen as reminders, but under the extra key
                                // JinBaoBean.
                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (jbb.getList().get(0).getWarnlist() != null){
                                            int id1 = jbb.getList().get(0).getWarnlist().get(position).getId();
                                            getCheckLook("3",String.valueOf(id1));
                                        }
                                        Intent intent = new Intent(getApplicationContext(), TiXinAndJinBaoDetailActivity.class);
                                        intent.putExtra("JinBaoBean", jbb.getList().get(0).getWarnlist().get(position));
                                        startActivity(intent);
                                    }
                                });

                            }
                        });

                    }
                }
            }
            @Override
            public void onFailure(String msg) {
                // A failed load hides the list, as for an empty reply.
                srl.finishRefresh();
                closeLoading();
                srl.setVisibility(View.GONE);
                LogUtils.d("msg = "+msg);
                return;
            }
        });
    }

    /**
     * Loads notices for the current tab and, on success, installs a new adapter and click listener
     * on the list view.
     */
    public  void getGongGaoDataFromServer() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", token));
        // Notices use their own endpoint with type "0", and send a read value instead of check to
        // choose the tab.
        params.add(new Param("page", "1"));
        params.add(new Param("type", "0"));
        // Page size is noticeNum when it is nonzero, otherwise 10; only page 1 is fetched.
        if (noticeNum != 0) {
            params.add(new Param("pagesize", noticeNum + ""));
        } else {
            params.add(new Param("pagesize", "10"));
        }
        // read 0 asks for unread notices and 1 for history.
        if (flag) {
            params.add(new Param("read", "0"));

        } else {
            params.add(new Param("read", "1"));

        }
        OkHttpManager.getInstance().post(params, HttpUrls.GetNoticeLists, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject object) {
                srl.finishRefresh();
                closeLoading();
                if (JsonUtil.isGoodJson(object.toString())) {
                    final HomeGongGaoBean hgg = object.toJavaObject(HomeGongGaoBean.class);
                    LogUtils.d("result = " + object);
                    // Notices arrive as a flat list, not grouped like reminders and alarms; a null
                    // bean or an empty list hides the layout.
                    if (hgg == null || hgg.getList().size() <= 0) {
                        srl.setVisibility(View.GONE);
                    } else {
                        srl.setVisibility(View.VISIBLE);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The whole reply list feeds HomeGongGaoAdapter, so tap positions
                                // index straight into it.
                                listView.setAdapter(new HomeGongGaoAdapter(hgg.getList(), getApplicationContext()));
                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                        // A tap reports the notice viewed with checkType "1",
                                        // using its noticeId, then opens GongGaoDetailActivity
                                        // with the HomeGongGaoBean extra.
                                        if (hgg.getList() != null){
                                            int noticeId = hgg.getList().get(position).getNoticeId();
                                            getCheckLook("1",String.valueOf(noticeId));
                                        }
                                        Intent intent = new Intent(getApplicationContext(), GongGaoDetailActivity.class);
                                        intent.putExtra("HomeGongGaoBean", hgg.getList().get(position));

                                        startActivity(intent);
                                    }
                                });

                            }
                        });

                    }
                }
            }
            @Override
            public void onFailure(String msg) {
                // A failed load hides the list, as for an empty reply.
                srl.finishRefresh();
                closeLoading();
                srl.setVisibility(View.GONE);
                LogUtils.d("msg = "+msg);
                return;
            }
        });



    }


}
