/*
 * Shows the signed-in user's material purchase applications for one month in a list. The user can
 * step or pick the month, open an entry's detail, or start a new application. onCreate binds the
 * views and installs an empty adapter over mDataList. onResume and every month change call
 * GetMaterialPurchaseListByCurrentUserListData with the date label text. That method clears the
 * rows, posts the year and month to the server and, on a good reply, appends the entries to
 * mDataList and attaches a new adapter. The date label text is the only record of which month is
 * shown.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.PurchaseApplyAdapter;
import zennono.com.cn.hk135.bean.GetMaterialPurchaseListByCurrentUserListResultBean;
import zennono.com.cn.hk135.utils.DateUtil;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.TimeDateUtils;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PurchasingApplyActivity extends BaseActivity {
    @BindView(R.id.ll_subTitle)
    LinearLayout llSubTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.lv_palist)
    ListView lvPalist;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Holds the list from the most recent successful reply; the row click handler reads from it by
     * position. It is null until a reply arrives whose list is non-null.
     */
    private List<GetMaterialPurchaseListByCurrentUserListResultBean.ListBean> list;
    /**
     * Backing list handed to the adapters; each successful reply appends to it, and the adapter
     * built over it supplies the visible rows.
     */
    private List<GetMaterialPurchaseListByCurrentUserListResultBean.ListBean> mDataList;
    PurchaseApplyAdapter purchaseApplyAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_approval);
        ButterKnife.bind(this);

        // Reuses the approval layout and hides its sub-title row, which this screen does not use.
        llSubTitle.setVisibility(View.GONE);
        tvTitle.setText("采购申请");
        // The fetch takes the first four characters of this label as the year, so the label must
        // keep a year-first format.
        tvDate.setText(TimeDateUtils.getDateMonth());

        mDataList = new ArrayList<>();
        purchaseApplyAdapter = new PurchaseApplyAdapter(this, mDataList);
        lvPalist.setAdapter(purchaseApplyAdapter);

        // Tapping a row opens PurchaseHistoryDetailActivity with the entry at that position in
        // list, stored under the key applydetail.
        lvPalist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(PurchasingApplyActivity.this, PurchaseHistoryDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("applydetail", list.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, including after
        // PurchasingCreateActivity closes, so a newly created application shows without a manual
        // refresh.
        GetMaterialPurchaseListByCurrentUserListData(tvDate.getText().toString());

    }

    /**
     * One handler serves the back, previous-month, next-month, date and create controls, chosen by
     * view id; the month buttons rewrite the label through DateUtil and then reload from the new
     * label text.
     */
    @OnClick({R.id.fl_back, R.id.ll_minus, R.id.ll_plus, R.id.ll_date, R.id.bt_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.ll_minus:
                tvDate.setText(DateUtil.minusMonthDateStr(tvDate.getText().toString()));
                GetMaterialPurchaseListByCurrentUserListData(tvDate.getText().toString());
                break;
            case R.id.ll_plus:
                tvDate.setText(DateUtil.addMonthDateStr(tvDate.getText().toString()));
                GetMaterialPurchaseListByCurrentUserListData(tvDate.getText().toString());
                break;
            case R.id.ll_date:
                onYearMonthPicker();
                break;
            case R.id.bt_create:
                startActivity(new Intent(this, PurchasingCreateActivity.class));
                break;
        }
    }

    /**
     * Splits date into year and month: the first four characters become year, and the rest, with 年
     * and 月 removed, becomes month. A label made of four year digits, 年, a month number and 月
     * therefore yields just the two numbers.
     */
    public void GetMaterialPurchaseListByCurrentUserListData(String date) {
        srl.setVisibility(View.VISIBLE);
        // purchaseApplyAdapter is set in onCreate and never cleared, so the rows are emptied
        // before every request and the list is blank while loading.
        if (purchaseApplyAdapter != null) {
            lvPalist.setVisibility(View.GONE);
            purchaseApplyAdapter.notifyDataSetInvalidated();
            lvPalist.setVisibility(View.VISIBLE);
            purchaseApplyAdapter.clear();
        }
        showLoading();
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("year", date.substring(0, 4)));
        String month = date.substring(4).replace("年", "").replace("月", "");
        list.add(new Param("month", month));
        // Only the first page of at most 50 entries is requested; no later pages are fetched.
        list.add(new Param("page", "0"));
        list.add(new Param("pagesize", "50"));
        OkHttpManager.getInstance().post(list, HttpUrls.GetMaterialPurchaseListByCurrentUser, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                srl.finishRefresh();
                // A reply that JsonUtil rejects changes nothing apart from closing the loading
                // indicator and ending the refresh.
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.e("GetMaterialPurchaseListByCurrentUserList.json == " + result.toString());
                    if (result.containsKey("status") && result.getIntValue("status") == 1) {
                        GetMaterialPurchaseListByCurrentUserListResultBean bean1 = result.toJavaObject(GetMaterialPurchaseListByCurrentUserListResultBean.class);
                        // A null list hides the list area and shows a no-data message; an empty
                        // list keeps the area visible with no rows and no message.
                        if (bean1.getList() != null) {
                            PurchasingApplyActivity.this.list = bean1.getList();
                            if (!bean1.getList().isEmpty()) {
                                mDataList.addAll(PurchasingApplyActivity.this.list);
                                lvPalist.setAdapter(new PurchaseApplyAdapter(PurchasingApplyActivity.this, mDataList));
                            }
                        } else {
                            srl.setVisibility(View.GONE);
                           showMessage("暂无数据");
                        }
                    } else {
                        srl.setVisibility(View.GONE);
                        showMessage("返回数据异常!");
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                showMessage("网络异常！");
                srl.finishRefresh();
                srl.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens a year-month picker at the bottom of the screen, preselecting the current month;
     * Calendar.MONTH counts from zero, hence the +1. A pick rebuilds the label as year, 年, month,
     * 月 and reloads from that text.
     */
    private void onYearMonthPicker() {
        Calendar calendar = Calendar.getInstance();
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setRangeStart(2019, 1, 1);
        picker.setRangeEnd(2050, 12, 30);
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                tvDate.setText(year + "年" + month + "月");
                GetMaterialPurchaseListByCurrentUserListData(tvDate.getText().toString());
            }
        });
        picker.show();
    }
}
