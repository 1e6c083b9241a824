/*
 * Shows the signed-in user's leave requests in a list with two tabs; both ask for type "1", the
 * first with state "1" and the second with state "2". The boolean flag records which tab is shown,
 * and the tab handlers, pull-to-refresh and onResume all read it to choose the state before
 * calling getHolidayList. getHolidayList empties the list and posts the request. On a status 1
 * reply it fills mDatalist on the UI thread and sets a fresh adapter over it. requestSeq makes
 * sure only the newest request's reply reaches the list, and tapping a row opens the detail screen
 * with that row's item.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.HolidayListAdapter;
import zennono.com.cn.hk135.bean.HolidayLeaveBean;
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

public class MyHolidayActivity extends BaseActivity {

    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.bt_create)
    Button bt_create;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.v_line_one)
    View v_one;
    @BindView(R.id.v_line_two)
    View v_two;

    @OnClick(R.id.fl_back)
    public void back() {
        finish();
    }

    /**
     * Selects the first tab. It acts only when flag is false, so tapping the tab already shown
     * sends no request. It recolours both tabs, shows only the first underline and loads state
     * "1".
     */
    @OnClick(R.id.rl_one)
    public void change_one() {
        if (!flag) {
            type = 0;
            noticeSendType = "1";
            tv_one.setTextColor(getResources().getColor(R.color.green517));
            tv_two.setTextColor(getResources().getColor(R.color.black000));
            rl_one.setBackgroundColor(getResources().getColor(R.color.greenfe6));
            rl_two.setBackgroundColor(getResources().getColor(R.color.whitefff));
            v_one.setVisibility(View.VISIBLE);
            v_two.setVisibility(View.GONE);
            flag = true;
            getHolidayList("1", "1");
        }
    }

    /**
     * Mirror of change_one. It acts only when flag is true, highlights the second tab, shows only
     * the second underline and loads state "2".
     */
    @OnClick(R.id.rl_two)
    public void change_two() {
        if (flag) {
            type = 1;
            noticeSendType = "2";
            tv_one.setTextColor(getResources().getColor(R.color.black000));
            tv_two.setTextColor(getResources().getColor(R.color.green517));
            rl_two.setBackgroundColor(getResources().getColor(R.color.greenfe6));
            rl_one.setBackgroundColor(getResources().getColor(R.color.whitefff));
            v_one.setVisibility(View.GONE);
            v_two.setVisibility(View.VISIBLE);
            flag = false;
            getHolidayList("1", "2");
        }
    }


    private HolidayListAdapter holidayListAdapter;
    private ArrayList<HolidayLeaveBean.ListBean> mDatalist;
    /**
     * True while the first tab is shown; it starts true to match the state "1" request that
     * onResume makes first.
     */
    private boolean flag = true;
    /**
     * type and noticeSendType follow the tab: 0 and "1" for the first tab, 1 and "2" for the
     * second.
     */
    private int type = 0;
    private String noticeSendType = "1";
    /**
     * Counts getHolidayList calls. Each reply compares its own number with this to tell whether a
     * newer request has started since it was sent.
     */
    private int requestSeq = 0;

    /**
     * Runs after onCreate and on every return to the foreground, for example after
     * LeaveCreateActivity closes. It asks for type "1" and the state of the tab shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getHolidayList("1", flag ? "1" : "2");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myholiday_detail);
        ButterKnife.bind(this);
        tv_sub_title.setVisibility(View.GONE);
        tv_title.setText("我的请假");
        tv_one.setText("已请求");
        tv_two.setText("已审批");

        mDatalist = new ArrayList<>();
        bt_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyHolidayActivity.this, LeaveCreateActivity.class);
                startActivity(intent);
            }
        });

        // The initial adapter holds its own empty list. getHolidayList later clears it and shows a
        // new adapter built over mDatalist instead.
        holidayListAdapter = new HolidayListAdapter(this, new ArrayList<HolidayLeaveBean.ListBean>());
        lv.setAdapter(holidayListAdapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(MyHolidayActivity.this, HolidayDetailActivity.class);
                intent.putExtra("mine", 1);
                Bundle bundle = new Bundle();
                // The clicked position indexes mDatalist, the list behind the adapter set by the
                // last reply. The item travels as a Serializable under "detail", alongside "mine"
                // set to 1.
                bundle.putSerializable("detail", (Serializable) mDatalist.get(i));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads whichever tab is shown. The refresh spinner is stopped in both the reply
                // and the failure callbacks.
                if (flag)
                    getHolidayList("1", "1");
                else
                    getHolidayList("1", "2");
            }
        });

    }

    /**
     * Loads page 0 for one tab from GetWorkHolidayList. It clears the rows first so the old tab's
     * items never show under the new tab, then numbers the request. On a status 1 reply the items
     * are added and shown; on any other status the list stays empty, and on failure a network
     * error message appears.
     */
    protected void getHolidayList(String holidayType, String state) {
        // The adapter exists only after onCreate has set it up, and every caller in this class
        // runs after that.
        if (holidayListAdapter != null) {
            mDatalist.clear();
            holidayListAdapter.clear();
            lv.setAdapter(holidayListAdapter);
        }
        // Example: a tab switch sends request 1 and a quick refresh sends request 2. If reply 1
        // arrives afterwards, requestSeq is 2 and the reply is dropped, so stale rows are not
        // added to the cleared list.
        final int seq = ++requestSeq;
        showLoading();
        List<Param> list = new ArrayList<Param>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("page", "0"));
        list.add(new Param("type", holidayType));
        list.add(new Param("state", state));
        list.add(new Param("id", "0"));
        OkHttpManager.getInstance().post(list, HttpUrls.GetWorkHolidayList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject response) {
                // The loading dialog and refresh spinner are closed before the status check, so
                // they stop for every reply, good or not.
                closeLoading();
                srl.finishRefresh();
                if (JsonUtil.isGoodJson(response.toString())) {
                    LogUtils.e("我的请假 GetWorkHolidayList == " + response.toJSONString());
                    if (response.containsKey("status") && response.getIntValue("status") == 1) {
                        final HolidayLeaveBean holidayBean = response.toJavaObject(HolidayLeaveBean.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (seq != requestSeq)
                                    return;
                                if (!holidayBean.getList().isEmpty())
                                    mDatalist.addAll(holidayBean.getList());
                                // A new adapter over mDatalist replaces the one shown, so the rows
                                // match the list just filled.
                                lv.setAdapter(new HolidayListAdapter(MyHolidayActivity.this, mDatalist));
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                closeLoading();
                srl.finishRefresh();
                showMessage("网络异常");
            }
        });
    }

}
