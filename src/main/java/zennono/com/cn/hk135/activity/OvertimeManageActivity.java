/*
 * Lists overtime requests in two tabs, unapproved and approved, over one ListView, loading them
 * from the server on resume, on tab change and on pull-to-refresh. flag records the active tab
 * (true for the first), and every fetch posts type 2 with state 1 or 2 to match it.
 * GetIncreaseWorkList empties the shared list, numbers the request with requestSeq, and the reply
 * appends rows and sets a fresh adapter only if no newer request has started since. Tapping a row
 * opens OvertimeDetailActivity with that row's bean; on return, onResume reloads the active tab.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.OvertimeListManagerAdapter;
import zennono.com.cn.hk135.bean.GetIncreaseWorkBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * 加班管理
 * */
public class OvertimeManageActivity extends BaseActivity {
    //boolean：true 未批准，false：已批准
    private boolean flag = true;
    private int type = 0;
    private int typeOvertime = 0;
    private int state = 0;
    private PopupWindow pop_photo;
    private RelativeLayout rl_dialog;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.bt_create)
    Button bt_create;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.v_line_one)
    View v_one;
    @BindView(R.id.v_line_two)
    View v_two;

    /**
     * Backing list shared by every adapter made here; emptied at the start of each fetch and
     * filled from the reply.
     */
    private ArrayList<GetIncreaseWorkBean.ListBean> mDatalist;
    private int index;
    /**
     * Built once in onCreate; GetIncreaseWorkList clears it before a fetch, while lv is always
     * given a newly built adapter.
     */
    private OvertimeListManagerAdapter overtimeListManagerAdapter;

    private Handler handler;
    /**
     * Incremented on each fetch; a reply whose captured number differs is dropped. Example:
     * switching tabs quickly starts request 3 (state 1), then 4 (state 2); if reply 3 arrives
     * later, 3 != 4 and it is ignored, so the old tab's rows never appear.
     */
    private int requestSeq;

    @OnClick(R.id.fl_back)
    public void onBack() {
        onBackPressed();
    }

    private static final int RECEIVE_TYPE_OVERTIME = 0;
    /**
     * Passed to every adapter; set only by a result with request code 0 and result code 1, and
     * null until then.
     */
    private String receiveId;
    @OnClick(R.id.rl_one)
    public void change_one() {
        // Acts only when the second tab is showing, so tapping the active tab does not refetch.
        if(!flag){
            type = 0;
            tv_one.setTextColor(getResources().getColor(R.color.green517));
            tv_two.setTextColor(getResources().getColor(R.color.black000));
            rl_one.setBackgroundColor(getResources().getColor(R.color.greenfe6));
            rl_two.setBackgroundColor(getResources().getColor(R.color.whitefff));
            v_one.setVisibility(View.VISIBLE);
            v_two.setVisibility(View.GONE);
            flag = true;
            // State 1 loads the first tab's list, the unapproved requests by the flag comment.
            this.GetIncreaseWorkList(2, 1);
        }
    }

    @OnClick(R.id.rl_two)
    public void change_two() {
        if(flag){
            type = 1;
            tv_one.setTextColor(getResources().getColor(R.color.black000));
            tv_two.setTextColor(getResources().getColor(R.color.green517));
            rl_two.setBackgroundColor(getResources().getColor(R.color.greenfe6));
            rl_one.setBackgroundColor(getResources().getColor(R.color.whitefff));
            v_one.setVisibility(View.GONE);
            v_two.setVisibility(View.VISIBLE);
            flag = false;
            // State 2 loads the approved list.
            this.GetIncreaseWorkList(2, 2);
        }
    }
    private String result;

    public void GetIncreaseWorkList(int typeValue,int stateValue) {
        showLoading();
        // Empties the shared list and installs an adapter over it, so the previous tab's rows
        // disappear while the request runs.
        if(overtimeListManagerAdapter != null){
            overtimeListManagerAdapter.clear();
            mDatalist.clear();
            lv.setAdapter(new OvertimeListManagerAdapter(OvertimeManageActivity.this,
                    mDatalist,receiveId));

        }
        // Captured by the callback and compared with requestSeq before the list is filled.
        final int seq = ++requestSeq;
        List<Param> params_recent_department = new ArrayList<>();
        params_recent_department.add(new Param("token", LocalUser.getInstance().getToken()));
        // Always page 0 with id 0; no further pages are requested.
        params_recent_department.add(new Param("page", 0 + ""));
        params_recent_department.add(new Param("id", "0"));
        params_recent_department.add(new Param("type", typeValue+""));
        params_recent_department.add(new Param("state", stateValue+""));
        // Both outcomes hide the loading indicator and end any pull-to-refresh in progress.
        OkHttpManager.getInstance().post(params_recent_department, HttpUrls.GetIncreaseWorkList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject json) {
                closeLoading();
                srl.finishRefresh();
                if (JsonUtil.isGoodJson(json.toString())) {
                    LogUtils.e("GetIncreaseWorkList. json == " +json.toString());
                    // Status 1 is success; any other status or a missing key hides the refresh
                    // layout.
                    if (json.containsKey("status") && json.getIntValue("status") == 1) {
                        srl.setVisibility(View.VISIBLE);
                        GetIncreaseWorkBean bean = json.toJavaObject(GetIncreaseWorkBean.class);
                        // With a null list the layout stays visible and the list stays empty.
                        if (bean.getList() != null ) {
                            final List<GetIncreaseWorkBean.ListBean> mArrayList = bean.getList();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Stale-reply check: a fetch started after this one has
                                    // claimed the list.
                                    if (seq != requestSeq) {
                                        return;
                                    }
                                    // Appends to the shared list and rebuilds the adapter over it,
                                    // with the current receiveId.
                                    mDatalist.addAll(mArrayList);
                                    lv.setAdapter(new OvertimeListManagerAdapter(OvertimeManageActivity.this,
                                            mDatalist,receiveId));
                                }
                            });
                        }
                    } else {
                        srl.setVisibility(View.GONE);
                    }
                } else {
                    // A reply that fails the JSON check shows a failure message and leaves
                    // visibility unchanged.
                    showMessage("请求失败");
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                closeLoading();
                srl.finishRefresh();
                srl.setVisibility(View.GONE);
                showMessage("网络异常");
            }
        });
    }

    /**
     * Reloads the list of the tab on screen every time the activity comes to the foreground,
     * including on return from the detail screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GetIncreaseWorkList(2, flag ? 1 : 2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myholiday);
        ButterKnife.bind(this);
        tv_sub_title.setVisibility(View.GONE);
        tv_title.setText("加班管理");
        tv_one.setText("未审批");
        tv_two.setText("已审批");
        bt_create.setVisibility(View.GONE);
        // The list must exist before onResume, which follows onCreate, starts the first fetch.
        mDatalist = new ArrayList<>();
        handler =  new Handler();
        overtimeListManagerAdapter = new OvertimeListManagerAdapter(getApplicationContext(), mDatalist,receiveId);
        lv.setAdapter(new OvertimeListManagerAdapter(getApplicationContext(), mDatalist,receiveId));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(OvertimeManageActivity.this,OvertimeDetailActivity.class);
                Bundle bundle = new Bundle();
                // Position i indexes mDatalist, the list the adapter shows; the bean travels under
                // key "detail" and the cast requires it to be Serializable at runtime.
                bundle.putSerializable("detail",(Serializable)mDatalist.get(i));
                intent.putExtras(bundle);
                // Request code 1000 is the one onActivityResult checks for the detail screen.
                startActivityForResult(intent, 1000);
            }
        });
        // Pull-to-refresh reloads whichever tab flag marks as active.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (flag) {
                    GetIncreaseWorkList(2,1);
                }else {
                    GetIncreaseWorkList(2,2);
                }

            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1001 from the detail screen: onResume, which follows, reloads the list.
        if (requestCode == 1000 && resultCode == 1001) {
            closeLoading();
        }
        // Takes "staffId" from the returned Intent; adapters built on later fetches get the new
        // value.
        if(resultCode == 1 && requestCode == 0){
            receiveId = data.getStringExtra("staffId");
            LogUtils.e("receiveId == "+receiveId);
        }
    }
}
