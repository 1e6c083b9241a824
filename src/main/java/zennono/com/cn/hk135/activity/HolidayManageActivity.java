/*
 * Shows a leave-request list with two tabs, "待审批" and "已审批", and loads it from the server through
 * getHolidayList. The flag field records which tab is shown. change_one, change_two, the
 * pull-to-refresh listener, onResume and onActivityResult all turn flag into state "1" or "2" for
 * the request, each with kind "2". A successful reply replaces mDatalist and installs a new
 * adapter on the list. Tapping a row opens HolidayDetailActivity with that row, and a 1001 result
 * from it triggers a reload.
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
import zennono.com.cn.hk135.adapter.HolidayListManagerAdapter;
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

public class HolidayManageActivity extends BaseActivity {

    /**
     * Request code that onActivityResult checks, together with result code 1, before reading the
     * staffId extra.
     */
    private static final int RECEIVE_TYPE_HOLIDAY = 0;

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_sub_title) TextView tv_sub_title;
    @BindView(R.id.tv_one) TextView tv_one;
    @BindView(R.id.tv_two) TextView tv_two;
    @BindView(R.id.rl_one) RelativeLayout rl_one;
    @BindView(R.id.rl_two) RelativeLayout rl_two;
    @BindView(R.id.v_line_one) View v_one;
    @BindView(R.id.v_line_two) View v_two;
    @BindView(R.id.srl) SmartRefreshLayout srl;
    @BindView(R.id.lv) ListView lv;
    @BindView(R.id.bt_create) Button bt_create;
    /**
     * Rows backing the list; the row click reads from it by position, so it must hold the same
     * rows the installed adapter shows.
     */
    private ArrayList<HolidayLeaveBean.ListBean> mDatalist;
    /**
     * Built once in onCreate and cleared at the start of each getHolidayList; after a successful
     * load the ListView shows a newly built adapter instead.
     */
    private HolidayListManagerAdapter HolidayListManagerAdapter;
    /**
     * True while the first tab is shown; reloads map true to state "1" and false to state "2".
     */
    private boolean flag = true;
    private int type = 0;
    /**
     * Set from the staffId extra in onActivityResult. It is still null when onCreate builds the
     * first adapter, and it is passed to each adapter built after a load.
     */
    private String receiveId;

    @OnClick(R.id.fl_back)
    public void back(){
        onBackPressed();
    }

    @OnClick(R.id.rl_one)
    public void change_one(){
        // Acts only when the second tab is showing, so tapping the active tab does not reload; it
        // restyles both tabs, sets flag and loads state "1".
        if(!flag){
            type = 0;
            tv_one.setTextColor(getResources().getColor(R.color.green517));
            tv_two.setTextColor(getResources().getColor(R.color.black000));
            rl_one.setBackgroundColor(getResources().getColor(R.color.greenfe6));
            rl_two.setBackgroundColor(getResources().getColor(R.color.whitefff));
            v_one.setVisibility(View.VISIBLE);
            v_two.setVisibility(View.GONE);
            flag = true;
            getHolidayList("2", "1");
        }
    }

    @OnClick(R.id.rl_two)
    public void change_two(){
        // Mirror of change_one: acts only while the first tab shows, then sets flag false and
        // loads state "2".
        if(flag){
            type = 1;
            tv_one.setTextColor(getResources().getColor(R.color.black000));
            tv_two.setTextColor(getResources().getColor(R.color.green517));
            rl_two.setBackgroundColor(getResources().getColor(R.color.greenfe6));
            rl_one.setBackgroundColor(getResources().getColor(R.color.whitefff));
            v_one.setVisibility(View.GONE);
            v_two.setVisibility(View.VISIBLE);
            flag = false;
            getHolidayList("2", "2");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate too, so this is also the first load. It asks for the state of the
        // tab shown.
        getHolidayList("2", flag ? "1" : "2");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myholiday_detail);
        ButterKnife.bind(this);
        tv_sub_title.setVisibility(View.GONE);
        tv_title.setText("请假管理");
        tv_one.setText("待审批");
        tv_two.setText("已审批");
        bt_create.setVisibility(View.GONE);
        mDatalist = new ArrayList<>();
        HolidayListManagerAdapter = new HolidayListManagerAdapter(HolidayManageActivity.this, mDatalist,receiveId);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads the state of the tab shown; getHolidayList calls finishRefresh in both
                // of its callbacks, which ends the pull animation.
                if(flag){
                    getHolidayList("2", "1");
                }else{
                    getHolidayList("2", "2");
                }

            }
        });
        lv.setAdapter(HolidayListManagerAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(HolidayManageActivity.this,HolidayDetailActivity.class);
                Bundle bundle = new Bundle();
                // The row is cast to Serializable for the extra, so HolidayLeaveBean.ListBean must
                // implement it or the cast throws ClassCastException; request code 1000 is what
                // onActivityResult matches to reload.
                bundle.putSerializable("detail", (Serializable) mDatalist.get(position));
                intent.putExtras(bundle);
                startActivityForResult(intent,1000);
            }
        });
    }

    /**
     * Clears the rows, shows the loading indicator and posts a first-page query for the given kind
     * and state. Both callbacks hide the indicator and end any pull refresh, whatever the outcome.
     */
    protected void getHolidayList(String kind, String state) {
        // The null check covers a call before onCreate has built the adapter; mDatalist is created
        // just before the adapter, so it is non-null whenever the adapter is.
        if (HolidayListManagerAdapter != null) {
            HolidayListManagerAdapter.clear();
            mDatalist.clear();
        }
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        // Each call asks for page "0" with id "0"; only kind and state vary between calls.
        params.add(new Param("page", "0"));
        params.add(new Param("type", kind));
        params.add(new Param("state", state));
        params.add(new Param("id", "0"));

        OkHttpManager.getInstance().post(params, HttpUrls.GetWorkHolidayList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject json) {
                srl.finishRefresh();
                closeLoading();
                // Rows are replaced only when the body is valid JSON with status 1. Any other
                // reply leaves the rows cleared at the start of the call and changes no
                // visibility.
                if (JsonUtil.isGoodJson(json.toString())) {
                    LogUtils.e("请假管理 GetWorkHolidayList. json == " + json.toString());
                    if (json.containsKey("status")) {
                        if (json.getIntValue("status") == 1) {
                            HolidayLeaveBean model = json.toJavaObject(HolidayLeaveBean.class);
                            // A reply without a list hides the whole refresh layout; the next load
                            // that reaches the UI post below shows it again.
                            if (model.getList() == null) {
                                srl.setVisibility(View.GONE);
                                return;
                            }
                            List<HolidayLeaveBean.ListBean> list = model.getList();
                            // A reload can overlap another (onActivityResult then onResume): the
                            // last reply replaces the rows rather than adding to them.
                            mDatalist.clear();
                            mDatalist.addAll(list);
                            // The adapter swap and visibility change are posted with
                            // runOnUiThread, and each post builds a new adapter holding the
                            // current receiveId.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    lv.setAdapter(new HolidayListManagerAdapter(HolidayManageActivity.this, mDatalist,receiveId));
                                    srl.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailure(String str){
                srl.finishRefresh();
                closeLoading();
                // A failed request hides the list area; srl is shown again only by a later
                // successful load.
                srl.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1001 for request 1000 reloads the state of the tab shown.
        if (requestCode == 1000 && resultCode == 1001) {
            getHolidayList("2", flag ? "1" : "2");
            // closeLoading runs right after getHolidayList has shown the indicator, so this reload
            // proceeds without it.
            closeLoading();
        }

        if (resultCode == 1 && requestCode == RECEIVE_TYPE_HOLIDAY){
            // data is read without a null check, so a result with these codes must carry an
            // Intent; only adapters built after this see the new receiveId.
            receiveId = data.getStringExtra("staffId");
            LogUtils.e("receiveId == "+ receiveId);
        }
    }
}
