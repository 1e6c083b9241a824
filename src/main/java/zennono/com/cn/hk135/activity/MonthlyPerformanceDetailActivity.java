/*
 * Shows one monthly assessment record passed in through the intent and lets the user switch
 * between two tabs: a scrolling header of the record's fields, and a list of its assessment
 * questions fetched from the server. onCreate fills the header from the "detail" extra.
 * onViewClicked swaps the tab visuals, and on entering the second tab it calls
 * getAssessmentQuestionListData, which posts the token, a fixed issueId of 0 and the record id,
 * then builds a new list adapter on the UI thread. The edit button and each list row both start a
 * child screen under one request code, and onActivityResult reloads the list when a child returns
 * result code 2.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.MonthlyPerformanceGetssessmentQuestionListAdapter;
import zennono.com.cn.hk135.bean.GetAssessmentPatrolListResultBean;
import zennono.com.cn.hk135.bean.GetssessmentQuestionListResultBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 月度考核—考核详情
 */
public class MonthlyPerformanceDetailActivity extends BaseActivity {
    /**
     * Request code shared by the edit screen and the per-row detail screen, so onActivityResult
     * cannot tell which one returned; either one finishing with result code 2 reloads the question
     * list.
     */
    private static final int REQUESTCODE = 73;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.v_line_one)
    View vLineOne;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;

    @BindView(R.id.v_line_two)
    View vLineTwo;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_person_desc)
    TextView tvPersonDesc;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.rl_person)
    RelativeLayout rlPerson;
    @BindView(R.id.tv_time_desc)
    TextView tvTimeDesc;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_checked_dept)
    TextView tvCheckedDept;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.rl_checked_dept)
    RelativeLayout rlCheckedDept;
    @BindView(R.id.tv_checked_job)
    TextView tvCheckedJob;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.rl_checked_job)
    RelativeLayout rlCheckedJob;
    @BindView(R.id.tv_partner_desc)
    TextView tvPartnerDesc;
    @BindView(R.id.tv_partner)
    TextView tvPartner;
    @BindView(R.id.rl_checked_partner)
    RelativeLayout rlCheckedPartner;
    @BindView(R.id.tv_checked_template)
    TextView tvCheckedTemplate;
    @BindView(R.id.tv_template)
    TextView tv_template;
    @BindView(R.id.rl_checked_template)
    RelativeLayout rlCheckedTemplate;
    @BindView(R.id.ll_body)
    LinearLayout llBody;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.rl_lv)
    RelativeLayout rlLv;


    private MonthlyPerformanceGetssessmentQuestionListAdapter monthlyPerformanceGetssessmentQuestionListAdapter;
    /**
     * Rows behind the question list. They are emptied at the start of every request and refilled
     * only from a response whose Code is 200.
     */
    private ArrayList<GetssessmentQuestionListResultBean.DataBean> mDatalist;
    /**
     * The record this screen shows, read once from the "detail" extra. Its id becomes the patrolId
     * request parameter, and the whole object is forwarded as "MonthStandardDetail" to both child
     * screens.
     */
    private GetAssessmentPatrolListResultBean.DataBean.ListBean detail;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_performance_detail);
        ButterKnife.bind(this);
        mDatalist = new ArrayList<>();
        // This field holds the adapter the list view currently shows, and it is cleared before a
        // reload. After each successful load the list view gets a fresh adapter built over mDatalist.
        monthlyPerformanceGetssessmentQuestionListAdapter = new MonthlyPerformanceGetssessmentQuestionListAdapter(MonthlyPerformanceDetailActivity.this, mDatalist);
        // The launching screen must supply this extra, since the header rows below read its fields
        // directly.
        detail = (GetAssessmentPatrolListResultBean.DataBean.ListBean) getIntent().getSerializableExtra("detail");
        tvPerson.setText(detail.getCreator());
        tvTime.setText(detail.getMonth());
        tvDept.setText(detail.getDepartName());
        tvJob.setText(detail.getPostName());
        tvPartner.setText(detail.getExamineName());
        tv_template.setText(detail.getTemplateName());
    }

    /**
     * Routes the four clickable views. The two tab handlers act only when the tapped tab is not
     * the selected one, judged by flag, so tapping the current tab neither restyles nor refetches.
     */
    @OnClick({R.id.iv_back, R.id.rl_one, R.id.rl_two, R.id.btn_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_edit:
                // Opens the edit screen for this record; its result comes back through
                // onActivityResult under REQUESTCODE.
                Intent intent = new Intent(this, CreateDcStandardizationProActivity.class);
                if (detail != null) {
                    intent.putExtra("MonthStandardDetail", detail);
                }
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.iv_back:onBackPressed();
                break;
            case R.id.rl_one:
                // flag is false while the list tab is showing. Switching back only restyles the
                // tabs and shows the scroll view; the loaded rows are kept.
                if (!flag) {
                    tvOne.setTextColor(getResources().getColor(R.color.green517));
                    tvTwo.setTextColor(getResources().getColor(R.color.black000));
                    rlOne.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                    rlTwo.setBackgroundColor(getResources().getColor(R.color.whitefff));
                    vLineOne.setVisibility(View.VISIBLE);
                    vLineTwo.setVisibility(View.GONE);
                    sv.setVisibility(View.VISIBLE);
                    rlLv.setVisibility(View.GONE);
                    flag = true;
                }
                break;
            case R.id.rl_two:
                if (flag) {
                    sv.setVisibility(View.GONE);
                    tvOne.setTextColor(getResources().getColor(R.color.black000));
                    tvTwo.setTextColor(getResources().getColor(R.color.green517));
                    rlOne.setBackgroundColor(getResources().getColor(R.color.whitefff));
                    rlTwo.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                    vLineOne.setVisibility(View.GONE);
                    vLineTwo.setVisibility(View.VISIBLE);
                    rlLv.setVisibility(View.VISIBLE);
                    // Every entry into the list tab triggers a fresh request, so switching tabs
                    // back and forth repeats the fetch.
                    getAssessmentQuestionListData();
                    flag = false;
                }
                break;
        }
    }

    /**
     * True while the header tab is selected. It starts true, so the first rl_two tap loads the
     * list and the first rl_one tap does nothing.
     */
    private boolean flag = true;
    /**
     * 考评-站点指标列表
     */
    private void getAssessmentQuestionListData() {
        // Clears the current adapter and empties mDatalist before the request, so rows from an
        // earlier load are not mixed with the new ones.
        if (monthlyPerformanceGetssessmentQuestionListAdapter != null) {
            monthlyPerformanceGetssessmentQuestionListAdapter.clear();
        }
        mDatalist.clear();
        showLoading();
        // Request parameters: issueId is always sent as the string "0", and patrolId is the record
        // id as a string, e.g. id 15 gives "15".
        List<Param> lp = new ArrayList<>();
        lp.add(new Param("token", LocalUser.getInstance().getToken()));
        lp.add(new Param("issueId", String.valueOf(0)));
        lp.add(new Param("patrolId", String.valueOf(detail.getId())));
        OkHttpManager.getInstance().post(lp, HttpUrls.GetAssessmentQuestionList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                // A response that fails the JSON check is dropped after the loading indicator
                // closes. Only a Code of 200 fills the list; any other code shows the server's
                // Message text.
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.d("result = " + result);
                    GetssessmentQuestionListResultBean getssessmentQuestionListResultBean = result.toJavaObject(GetssessmentQuestionListResultBean.class);

                    int code = result.getIntValue("Code");
                    if (code == 200) {
                        List<GetssessmentQuestionListResultBean.DataBean> mDataBeanList = getssessmentQuestionListResultBean.getData();
                        // Rows are appended outside runOnUiThread. The adapter and click listener
                        // are then set on the UI thread because they touch the ListView.
                        mDatalist.addAll(mDataBeanList);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                monthlyPerformanceGetssessmentQuestionListAdapter = new MonthlyPerformanceGetssessmentQuestionListAdapter(MonthlyPerformanceDetailActivity.this, mDatalist);
                                lv.setAdapter(monthlyPerformanceGetssessmentQuestionListAdapter);
                                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // The tapped position indexes mDatalist directly. The row
                                        // bean, the parent record and the row id (sent as issueId)
                                        // are all passed to the detail screen.
                                        Intent intent = new Intent(getApplicationContext(), MonthCheckedDcDetailActivity.class);
                                        intent.putExtra("monthDatalist", (Serializable) mDatalist.get(position));
                                        if (detail != null) {
                                            intent.putExtra("MonthStandardDetail", detail);
                                        }
                                        intent.putExtra("issueId", mDatalist.get(position).getId());
                                        startActivityForResult(intent, REQUESTCODE);
                                    }
                                });
                            }
                        });
                    } else {
                        showMessage(result.getString("Message"));
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // A network failure closes the loading indicator and shows a fixed error message,
                // and mDatalist stays empty from the clear above.
                closeLoading();
                showMessage("网络异常！");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 together with REQUESTCODE reloads. For example, a child started with
        // 73 that finishes with 2 triggers a refetch, while result code 0 from a back press leaves
        // the list alone. The reload runs even while the header tab is showing.
        switch (resultCode) {
            case 2:
                if (requestCode == REQUESTCODE) {
                    getAssessmentQuestionListData();
                }
                break;
        }
    }
}
