/*
 * Shows the rectification task list with two tabs, pending (state "1") and done (state "2"), plus
 * a badge with the count of tasks waiting to be handled. onCreate binds the views and creates one
 * adapter; each onResume requests the badge count again, along with the list for the tab currently
 * selected. Tab clicks restyle the tabs through clearTextStatus, update the shared state field and
 * reload the list. Search reloads the same tab with the current keyword. Both requests post JSON
 * through OkHttpManager and apply their results inside runOnUiThread.
 */
package zennono.com.cn.hk135.work.job.HK135Module;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.work.job.HK135Module.adapter.QualityImprovementAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.bean.PatrolCountBean;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityImprovementBean;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 质量整改
 */

public class QualityImprovementActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_keyword)
    EditText et_keyword;
    @BindView(R.id.rl_to_improvement)
    RelativeLayout rl_to_improvement;
    @BindView(R.id.rl_has_improvement)
    RelativeLayout rl_has_improvement;
    @BindView(R.id.tv_improvement_count)
    TextView tv_improvement_count;
    @BindView(R.id.tv_to_improvement)
    TextView tv_to_improvement;
    @BindView(R.id.tv_has_improvement)
    TextView tv_has_improvement;
    @BindView(R.id.v_line_one)
    View v_line_one;
    @BindView(R.id.v_line_two)
    View v_line_two;
    @BindView(R.id.rv_improvement)
    RecyclerView rv_improvement;
    /**
     * Replaced wholesale by the server's list on each non-empty response, not appended to.
     */
    private List<QualityImprovementBean.DataBean.ListBeanX> improvementList = new ArrayList<>();
    private QualityImprovementAdapter improvementAdapter;
    /**
     * Tab selector sent as the request's state parameter. It starts at "1", the pending tab, and
     * keeps its value across onResume, so returning to the screen reloads the tab last chosen.
     */
    private String state = "1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_quality_improvement);
        ButterKnife.bind(this);
        tv_title.setText("质量整改");
        // One adapter instance lives for the whole activity; each load hands it new data rather
        // than building another adapter.
        improvementAdapter = new QualityImprovementAdapter(QualityImprovementActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both calls run on every resume, including the first one after onCreate, so changes made
        // in screens opened from here show up on return.
        getPatrolCount();
        getHandleList(state);
    }

    @OnClick({R.id.fl_back, R.id.fl_search,R.id.rl_to_improvement,R.id.rl_has_improvement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.fl_search:
                // Search keeps the current tab; the keyword itself is read from et_keyword inside
                // getHandleList.
                getHandleList(state);
                break;
                //待整改
            case R.id.rl_to_improvement:
                // Both tabs are reset before the chosen one is highlighted, so only one tab looks
                // selected after any click.
                clearTextStatus();
                rl_to_improvement.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                tv_to_improvement.setTextColor(getResources().getColor(R.color.green517));
                v_line_one.setVisibility(View.VISIBLE);
                // state is updated before the request, so a later resume or search stays on this
                // tab.
                state ="1";
                getHandleList(state);
                break;
                //已整改
            case R.id.rl_has_improvement:
                clearTextStatus();
                rl_has_improvement.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                tv_has_improvement.setTextColor(getResources().getColor(R.color.green517));
                v_line_two.setVisibility(View.VISIBLE);
                state ="2";
                getHandleList(state);
                break;
        }
    }

    public void clearTextStatus(){
        rl_to_improvement.setBackgroundColor(getResources().getColor(R.color.white));
        tv_to_improvement.setTextColor(getResources().getColor(R.color.black000));
        v_line_one.setVisibility(View.INVISIBLE);

        rl_has_improvement.setBackgroundColor(getResources().getColor(R.color.white));
        tv_has_improvement.setTextColor(getResources().getColor(R.color.black000));
        v_line_two.setVisibility(View.INVISIBLE);
    }

    /**
     * The parameter shadows the field. The callback uses this captured value, so the adapter
     * receives the state the list was requested for, even if the user switched tabs in the
     * meantime.
     */
    private void getHandleList(String state) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("state", state);
        // The keyword is trimmed, so "  pipe " and "pipe" send the same key; an empty field sends
        // an empty string.
        map.put("key", et_keyword.getText().toString().trim());
        // Only page 1, with up to 1000 rows, is requested, and no further page is fetched.
        map.put("page", "1");
        map.put("pagesize", "1000");
        OkHttpManager.getInstance().postJson(HttpUrls.GetHandleList, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                // The loading indicator is closed on both response and failure, before any
                // parsing.
                closeLoading();
                Log.i("TAG", jsonObject.toString());
                // Parsing and view changes happen only for a response that JsonUtil.isGoodJson
                // accepts. They are posted to the UI thread because they touch views.
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            improvementList.clear();
                            QualityImprovementBean improvementBean = jsonObject.toJavaObject(QualityImprovementBean.class);
                            if (improvementBean != null) {
                                if (improvementBean.getCode() == 200) {
                                    // Only a code of 200 with at least one item reaches this
                                    // branch; the layout manager, adapter and animator are set
                                    // again on every such response.
                                    if (improvementBean.getData().getList() != null && improvementBean.getData().getList().size() > 0) {
                                        improvementList = improvementBean.getData().getList();
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(QualityImprovementActivity.this);
                                        rv_improvement.setLayoutManager(linearLayoutManager);
                                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                        // state is passed with the data so the adapter can tell
                                        // which tab it is rendering.
                                        improvementAdapter.setData(improvementList,state);
                                        rv_improvement.setAdapter(improvementAdapter);
                                        rv_improvement.setItemAnimator(new DefaultItemAnimator());
                                    }else {
                                        // With an empty or missing list, the adapter gets no new
                                        // data and is only asked to redraw.
                                        improvementAdapter.notifyDataSetChanged();
                                    }
                                }
                            }

                        }
                    });

                }
            }

            @Override
            public void onFailure(String str) {
                closeLoading();
            }
        });
    }

    /**
     * Fetches only the waiting count for the badge. It shows no loading indicator, and a failure
     * or a non-200 code leaves the badge as it was.
     */
    private void getPatrolCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        OkHttpManager.getInstance().postJson(HttpUrls.GetPatrolCount, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                Log.i("TAG", jsonObject.toString());
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PatrolCountBean patrolCountBean = jsonObject.toJavaObject(PatrolCountBean.class);
                            if (patrolCountBean != null) {
                                if (patrolCountBean.getCode() == 200) {
                                    // For example, a count of 3 shows the badge with "3"; a count
                                    // of 0 hides it with GONE, so it takes no space.
                                    if (patrolCountBean.getData().getWaitHandleCount() > 0) {
                                        tv_improvement_count.setVisibility(View.VISIBLE);
                                        tv_improvement_count.setText(patrolCountBean.getData().getWaitHandleCount() + "");
                                    } else {
                                        tv_improvement_count.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    });

                }
            }

            @Override
            public void onFailure(String str) {

            }
        });
    }
}
