/*
 * Shows a month-filtered list of procurement registrations in two tabs, unfinished (status "1")
 * and finished (status "2"). The status, startDate and endDate fields are the shared state. The
 * tab headers, the previous/next-month buttons and the year-month picker change that state. Each
 * of these, and every onResume, then calls the load method for the active tab. Each load method
 * posts the token and the date range to its endpoint. On a success code with at least one row, it
 * hands the rows to the adapter on the UI thread.
 */
package zennono.com.cn.hk135.work.job.procurement;

import android.os.Bundle;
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
import zennono.com.cn.hk135.work.job.procurement.adapter.DcProcurementRegisterListAdapter;
import zennono.com.cn.hk135.work.job.procurement.bean.RegisterListBean;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcProcurementRegisterListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.v_line_one)
    View v_line_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.v_line_two)
    View v_line_two;
    @BindView(R.id.rv_register)
    RecyclerView rv_register;
    private DcProcurementRegisterListAdapter registerListAdapter;
    /**
     * Holds the rows from the latest successful non-empty response; a load replaces the reference
     * rather than copying the rows into it.
     */
    private List<RegisterListBean.DataBean.RowsBean> registerList = new ArrayList<>();

    /**
     * Selects which tab and which endpoint is active: "1" loads the unfinished list and "2" the
     * finished list; any other value makes the reload switches do nothing.
     */
    private String status = "1";
    /**
     * The range starts as the first to last day of the current month, so the first load covers
     * this month before the user changes anything.
     */
    private String startDate = TimeDateUtils.getMonthOneDay(TimeDateUtils.getYear(), TimeDateUtils.getMonth());
    private String endDate = TimeDateUtils.getMonthLastDay(TimeDateUtils.getYear(), TimeDateUtils.getMonth());


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_dc_procurement_register_list);
        ButterKnife.bind(this);

        registerListAdapter = new DcProcurementRegisterListAdapter(this);
        tv_title.setText("采购登记");
        tv_one.setText("未完成");
        tv_two.setText("已完成");

        // The header starts at the current month; the minus/plus handlers later parse this text
        // back into a year and a month.
        tv_date.setText(TimeDateUtils.getDateMonth());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate covers both the first display and any return from
        // another screen, and it keeps the tab the user last chose.
        switch (status) {
            case "1":
                getMaterialPurchaseRegisteringList();
                break;
            case "2":
                getMaterialPurchaseRegisteredList();
                break;
        }

    }

    @OnClick({R.id.fl_back, R.id.ll_minus, R.id.ll_plus, R.id.rl_one, R.id.ll_date, R.id.rl_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.ll_minus:
                // The header text is moved back one month first, and the new range is then read
                // from that updated text, so the label and the query always agree.
                tv_date.setText(DateUtil.minusMonthDateStr(tv_date.getText().toString()));

                // Parsing expects a four-digit year at positions 0-3, one separator character, and
                // a two-digit month at 5-6; "2020年03月" yields 2020 and 3. Shorter text throws
                // StringIndexOutOfBoundsException.
                int firstYearInt = Integer.parseInt(tv_date.getText().toString().substring(0, 4));
                int firstMonthInt = Integer.parseInt(tv_date.getText().toString().substring(5, 7));

                this.startDate = TimeDateUtils.getMonthOneDay(firstYearInt, firstMonthInt);
                this.endDate = TimeDateUtils.getMonthLastDay(firstYearInt, firstMonthInt);
                switch (status) {
                    case "1":
                        getMaterialPurchaseRegisteringList();
                        break;
                    case "2":
                        getMaterialPurchaseRegisteredList();
                        break;
                }
                break;
            case R.id.ll_plus:
                // Mirrors the minus branch, except that it moves the header one month forward
                // before re-deriving the range and reloading.
                tv_date.setText(DateUtil.addMonthDateStr(tv_date.getText().toString()));

                int firstYearIntNext = Integer.parseInt(tv_date.getText().toString().substring(0, 4));
                int firstMonthIntNext = Integer.parseInt(tv_date.getText().toString().substring(5, 7));

                this.startDate = TimeDateUtils.getMonthOneDay(firstYearIntNext, firstMonthIntNext);
                this.endDate = TimeDateUtils.getMonthLastDay(firstYearIntNext, firstMonthIntNext);
                switch (status) {
                    case "1":
                        getMaterialPurchaseRegisteringList();
                        break;
                    case "2":
                        getMaterialPurchaseRegisteredList();
                        break;
                }
                break;
            case R.id.rl_one:
                // Highlights the first tab, dims the second, swaps the underline, and then loads
                // the unfinished list for the current date range.
                status = "1";
                tv_one.setTextColor(getResources().getColor(R.color.green517));
                tv_two.setTextColor(getResources().getColor(R.color.black000));
                rl_one.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                rl_two.setBackgroundColor(getResources().getColor(R.color.whitefff));
                v_line_one.setVisibility(View.VISIBLE);
                v_line_two.setVisibility(View.INVISIBLE);
                getMaterialPurchaseRegisteringList();
                break;
            case R.id.rl_two:
                // Applies the same styling swap in reverse and loads the finished list; the date
                // range is kept across tab changes.
                status = "2";
                tv_one.setTextColor(getResources().getColor(R.color.black000));
                tv_two.setTextColor(getResources().getColor(R.color.green517));
                rl_two.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                rl_one.setBackgroundColor(getResources().getColor(R.color.whitefff));
                v_line_one.setVisibility(View.INVISIBLE);
                v_line_two.setVisibility(View.VISIBLE);
                getMaterialPurchaseRegisteredList();
                break;
            case R.id.ll_date:
                onYearMonthPicker();
                break;
        }
    }

    public void onYearMonthPicker() {
        Calendar c = Calendar.getInstance();
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Limits selection to August 2019 through the end of 2050; months outside this range
        // cannot be picked.
        picker.setRangeStart(2019, 8, 1);
        picker.setRangeEnd(2050, 12, 30);
        // Calendar.MONTH is zero-based, hence +1. The picker opens on the real current month, not
        // on the month shown in the header.
        picker.setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {

                // The picked strings are parsed as integers for the range, but the header is
                // rebuilt from the raw strings, so the header keeps the picker's own formatting.
                startDate = TimeDateUtils.getMonthOneDay(Integer.parseInt(year), Integer.parseInt(month));
                endDate = TimeDateUtils.getMonthLastDay(Integer.parseInt(year), Integer.parseInt(month));
                tv_date.setText(year + "年" + month + "月");
                switch (status) {
                    case "1":
                        getMaterialPurchaseRegisteringList();
                        break;
                    case "2":
                        getMaterialPurchaseRegisteredList();
                        break;
                }

            }
        });
        picker.show();
    }


    //未完成列表
    private void getMaterialPurchaseRegisteringList() {
        // Both callbacks call closeLoading, so the indicator is dismissed on success, on a failed
        // JSON check and on failure alike.
        showLoading();
        Map<String, Object> mapUser = new HashMap<>();
        mapUser.put("token", LocalUser.getInstance().getToken());
        mapUser.put("startDate", startDate);
        mapUser.put("endDate", endDate);
        // Fetches everything in one request of page 1 with up to 1000 rows; no further pages are
        // requested, so rows beyond 1000 are not shown.
        mapUser.put("page", "1");
        mapUser.put("pageSize", "1000");
        // Posts the token, date range and paging as JSON; the response arrives through the
        // HttpCallBack, and view work is moved onto the UI thread.
        OkHttpManager.getInstance().postJson(HttpUrls.GetMaterialPurchaseRegisteringList, mapUser, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                closeLoading();
                Log.i("TAG", jsonObject.toString());
                // If the response fails this check, nothing is cleared or redrawn, and the
                // previous rows stay on screen.
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            registerList.clear();
                            RegisterListBean registerListBean = jsonObject.toJavaObject(RegisterListBean.class);
                            if (registerListBean != null) {
                                // Only code 0 is treated as success; any other code, or a null
                                // bean, leaves the list untouched after the clear above.
                                if (registerListBean.getCode() == 0) {
                                    if (registerListBean.getData().getRows().size() > 0) {
                                        registerList = registerListBean.getData().getRows();
                                        // The layout manager, adapter and animator are re-attached
                                        // on every non-empty load. The rows and the current status
                                        // go to the adapter together, so it receives the tab that
                                        // was active when the response arrived.
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(DcProcurementRegisterListActivity.this);
                                        rv_register.setLayoutManager(layoutManager);
                                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                        registerListAdapter.setData(registerList, status);
                                        rv_register.setAdapter(registerListAdapter);
                                        rv_register.setItemAnimator(new DefaultItemAnimator());
                                    } else {
                                        // For an empty result the adapter gets no new data. It is
                                        // only told to redraw from whatever it already holds.
                                        registerListAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String msg) {
                // The failure message is ignored; the screen keeps its previous rows and only the
                // loading indicator is closed.
                closeLoading();
            }
        });
    }


    //已完成列表
    private void getMaterialPurchaseRegisteredList() {
        // Same flow as the unfinished list, with the same parameters and handling; only the
        // endpoint differs.
        showLoading();
        Map<String, Object> mapUser = new HashMap<>();
        mapUser.put("token", LocalUser.getInstance().getToken());
        mapUser.put("startDate", startDate);
        mapUser.put("endDate", endDate);
        mapUser.put("page", "1");
        mapUser.put("pageSize", "1000");
        // The response handling below repeats the unfinished-list callback line for line, so a
        // change to one usually needs the same change in the other.
        OkHttpManager.getInstance().postJson(HttpUrls.GetMaterialPurchaseRegisteredList, mapUser, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                closeLoading();
                Log.i("TAG", jsonObject.toString());
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            registerList.clear();
                            RegisterListBean registerListBean = jsonObject.toJavaObject(RegisterListBean.class);
                            if (registerListBean != null) {
                                if (registerListBean.getCode() == 0) {
                                    if (registerListBean.getData().getRows().size() > 0) {
                                        registerList = registerListBean.getData().getRows();
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(DcProcurementRegisterListActivity.this);
                                        rv_register.setLayoutManager(layoutManager);
                                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                        registerListAdapter.setData(registerList, status);
                                        rv_register.setAdapter(registerListAdapter);
                                        rv_register.setItemAnimator(new DefaultItemAnimator());
                                    } else {
                                        registerListAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
            }
        });
    }
}
