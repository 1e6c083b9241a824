/*
 * Shows a month-limited list of purchase approvals under two tabs, pending and approved, loaded
 * from the server. Two pieces of state are shared by all paths: status ("1" pending, "2" approved)
 * and the startDate/endDate pair. Tab clicks, the month arrows and the year-month picker each
 * update that state and then call the fetch method that matches status. onResume refetches the
 * same way. Each fetch posts the token, the date range and one page, and on the UI thread turns
 * the reply into RegisterListBean rows for the adapter.
 */
package zennono.com.cn.hk135.work.job.procurement;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.utils.DateUtil;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.TimeDateUtils;
import zennono.com.cn.hk135.work.job.procurement.adapter.DcPurchasingApprovalListAdapter;
import zennono.com.cn.hk135.work.job.procurement.bean.RegisterListBean;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DateTimePicker;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 采购审批
 *
 */
public class DcPurchasingApprovalListActivity extends BaseActivity {
    //标题
    @BindView(R.id.tv_title)
    TextView tvTitle;

    //月份
    @BindView(R.id.tv_date)
    TextView tv_date;

    //待审批
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;

    //已审批
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;

    /**
     * Tab label and underline views. Clicking rl_one or rl_two recolours them and shows only the
     * selected tab's line.
     */
    @BindView(R.id.tv_one)
    TextView tvOne;

    @BindView(R.id.v_line_one)
    View vLineOne;

    @BindView(R.id.tv_two)
    TextView tvTwo;

    @BindView(R.id.v_line_two)
    View vLineTwo;

    //审批列表
    @BindView(R.id.rv_approve)
    RecyclerView rv_approve;

    /**
     * Created once in onCreate and reused. It is attached to rv_approve only when a reply has at
     * least one row.
     */
    private DcPurchasingApprovalListAdapter approvalListAdapter;

    /**
     * Replaced, not filled, by each non-empty reply. It is cleared at the start of every
     * successful parse.
     */
    private List<RegisterListBean.DataBean.RowsBean> registerList = new ArrayList<>();
    /**
     * Picks the endpoint in every switch: "1" loads the pending list and "2" the approved list.
     * Any other value makes those switches fetch nothing.
     */
    private String status = "1";
    /**
     * The two dates always cover one calendar month, from its first day to its last. They start at
     * the current month and are recomputed together wherever the month changes.
     */
    private String startDate = TimeDateUtils.getMonthOneDay(TimeDateUtils.getYear(), TimeDateUtils.getMonth());
    private String endDate = TimeDateUtils.getMonthLastDay(TimeDateUtils.getYear(), TimeDateUtils.getMonth());

    @Override
    protected void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.ac_dc_purchase_approval);
        ButterKnife.bind(this);
        // The adapter gets this activity as its context.
        approvalListAdapter = new DcPurchasingApprovalListAdapter(this);
        tvTitle.setText("采购审批");
        tvOne.setText("待审批");
        tvTwo.setText("已审批");
        // The arrow buttons later parse this label by fixed positions. It must keep the year in
        // characters 0–3 and a two-digit month in characters 5–6.
        tv_date.setText(TimeDateUtils.getDateMonth());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate starts no request. onResume runs right after it, so this switch does the first
        // load and also reloads each time the screen returns to the foreground.
        switch (status) {
            case "1":
                getMaterialPurchaseApplyApproveList();
                break;
            case "2":
                getMaterialPurchaseApplyApprovedList();
                break;
        }
    }

    @OnClick({R.id.fl_back, R.id.rl_one, R.id.rl_two, R.id.ll_date, R.id.ll_minus, R.id.ll_plus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.ll_date:
                onYearMonthPicker();
                break;
            case R.id.ll_plus:
                // Shifts the label one month forward. The range is then rebuilt from the new
                // label, so label and query stay on the same month.
                tv_date.setText(DateUtil.addMonthDateStr(tv_date.getText().toString()));
                // substring(0, 4) is read as the year and substring(5, 7) as the month number.
                // Both go through Integer.parseInt, so a label in any other layout throws
                // NumberFormatException.
                startDate = TimeDateUtils.getMonthOneDay(Integer.parseInt(tv_date.getText().toString().substring(0, 4)), Integer.parseInt(tv_date.getText().toString().substring(5, 7)));
                endDate = TimeDateUtils.getMonthLastDay(Integer.parseInt(tv_date.getText().toString().substring(0, 4)), Integer.parseInt(tv_date.getText().toString().substring(5, 7)));

                // The refetch keeps the current tab and only changes the month.
                switch (status) {
                    case "1":
                        getMaterialPurchaseApplyApproveList();
                        break;
                    case "2":
                        getMaterialPurchaseApplyApprovedList();
                        break;
                }
                break;
            case R.id.ll_minus:
                // Same as the plus branch, but one month back.
                tv_date.setText(DateUtil.minusMonthDateStr(tv_date.getText().toString()));
                startDate = TimeDateUtils.getMonthOneDay(Integer.parseInt(tv_date.getText().toString().substring(0, 4)), Integer.parseInt(tv_date.getText().toString().substring(5, 7)));
                endDate = TimeDateUtils.getMonthLastDay(Integer.parseInt(tv_date.getText().toString().substring(0, 4)), Integer.parseInt(tv_date.getText().toString().substring(5, 7)));

                switch (status) {
                    case "1":
                        getMaterialPurchaseApplyApproveList();
                        break;
                    case "2":
                        getMaterialPurchaseApplyApprovedList();
                        break;
                }
                break;
            // Pending tab: highlight it, then set status before fetching so setData receives "1"
            // for these rows.
            case R.id.rl_one:
                tvOne.setTextColor(getResources().getColor(R.color.green517));
                tvTwo.setTextColor(getResources().getColor(R.color.black000));
                rl_one.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                rl_two.setBackgroundColor(getResources().getColor(R.color.whitefff));
                vLineOne.setVisibility(View.VISIBLE);
                vLineTwo.setVisibility(View.GONE);
                status = "1";
                getMaterialPurchaseApplyApproveList();
                break;
            // Approved tab: same steps, with status "2".
            case R.id.rl_two:
                tvOne.setTextColor(getResources().getColor(R.color.black000));
                tvTwo.setTextColor(getResources().getColor(R.color.green517));
                rl_two.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                rl_one.setBackgroundColor(getResources().getColor(R.color.whitefff));
                vLineOne.setVisibility(View.GONE);
                vLineTwo.setVisibility(View.VISIBLE);
                status = "2";
                getMaterialPurchaseApplyApprovedList();
                break;
        }
    }

    private void onYearMonthPicker() {
        // Used only to preselect the current month. The picker does not start from the month in
        // the label.
        Calendar calendar = Calendar.getInstance();
        //不显示日期
        DatePicker picker = new DatePicker(this, DateTimePicker.YEAR_MONTH);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Limits selection to years 2019 through 2050.
        picker.setRangeStart(2019, 1, 1);
        picker.setRangeEnd(2050, 12, 30);
        // Calendar.MONTH counts from 0, so the +1 turns it into the 1–12 month the picker expects;
        // for example, January becomes 0 + 1 = 1.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The picked year and month come as strings and are parsed to numbers. The range
                // is updated before the label and the refetch, so the request uses the picked
                // month.
                startDate = TimeDateUtils.getMonthOneDay(Integer.parseInt(year), Integer.parseInt(month));
                endDate = TimeDateUtils.getMonthLastDay(Integer.parseInt(year), Integer.parseInt(month));
                tv_date.setText(year + "年" + month + "月");
                switch (status) {
                    case "1":
                        getMaterialPurchaseApplyApproveList();
                        break;
                    case "2":
                        getMaterialPurchaseApplyApprovedList();
                        break;
                }
            }
        });
        picker.show();
    }

    private void getMaterialPurchaseApplyApproveList() {
        // Every request path calls closeLoading, in both onResponse and onFailure, so the
        // indicator is hidden whichever way the call ends.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        // Only page 1 is requested, with up to 1000 rows. Rows past that in the same month are not
        // loaded.
        map.put("page", "1");
        map.put("pageSize", "1000");
        OkHttpManager.getInstance().postJson(HttpUrls.GetMaterialPurchaseApplyApproveList, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // The indicator is hidden before the view work. All list changes are posted
                // through runOnUiThread, so they run on the UI thread whichever thread calls
                // onResponse.
                closeLoading();
                Log.i("TAG", jsonObject.toString());
                // If the reply text does not pass isGoodJson, nothing in the list changes.
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            registerList.clear();
                            RegisterListBean registerListBean = jsonObject.toJavaObject(RegisterListBean.class);
                            // Only code 0 counts as success. A null bean or any other code skips
                            // the view update.
                            if (registerListBean != null && registerListBean.getCode() == 0) {
                                if (registerListBean.getData().getRows().size() > 0) {
                                    // On each non-empty reply the layout manager, the adapter and
                                    // the item animator are all set again, along with the new rows
                                    // and the current status.
                                    registerList = registerListBean.getData().getRows();
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(DcPurchasingApprovalListActivity.this);
                                    rv_approve.setLayoutManager(layoutManager);
                                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    approvalListAdapter.setData(registerList, status);
                                    rv_approve.setAdapter(approvalListAdapter);
                                    rv_approve.setItemAnimator(new DefaultItemAnimator());
                                } else {
                                    // With zero rows the adapter is only asked to redraw. No new
                                    // data is passed to it here.
                                    approvalListAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure only the loading indicator is hidden. The list stays as it was.
                closeLoading();
            }
        });
    }

    /**
     * Same flow as the pending fetch. Only the endpoint differs.
     */
    private void getMaterialPurchaseApplyApprovedList() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("page", "1");
        map.put("pageSize", "1000");
        OkHttpManager.getInstance().postJson(HttpUrls.GetMaterialPurchaseApplyApprovedList, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                closeLoading();
                Log.i("TAG", jsonObject.toString());
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            registerList.clear();
                            RegisterListBean registerListBean = jsonObject.toJavaObject(RegisterListBean.class);
                            if (registerListBean != null && registerListBean.getCode() == 0) {
                                if (registerListBean.getData().getRows().size() > 0) {
                                    registerList = registerListBean.getData().getRows();
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(DcPurchasingApprovalListActivity.this);
                                    rv_approve.setLayoutManager(layoutManager);
                                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    approvalListAdapter.setData(registerList, status);
                                    rv_approve.setAdapter(approvalListAdapter);
                                    rv_approve.setItemAnimator(new DefaultItemAnimator());
                                } else {
                                    approvalListAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure only the loading indicator is hidden.
                closeLoading();
            }
        });
    }
}
