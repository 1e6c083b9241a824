/*
 * Lists material purchase requests for one month in two tabs, state 1 (pending) and state 2
 * (approved), limited to the approval levels the signed-in user holds. onCreate turns the stored
 * listArea permission keys into a comma-terminated type list in sbIds. Each reload calls
 * GetMaterialPurchaseListData with the date label and the selected tab's state. Reloads come from
 * resume, pull-to-refresh, the month buttons, the date picker, a tab switch and a return from the
 * detail screen with result 205. flag and state must change together, because most paths branch on
 * flag while the picker and the row click read state.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import zennono.com.cn.hk135.adapter.PurchaseApprovalAdapter;
import zennono.com.cn.hk135.bean.GetMaterialPurchaseListDataBean;
import zennono.com.cn.hk135.utils.DateUtil;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.TimeDateUtils;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PurchasingApprovalActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.v_line_one)
    View vLineOne;
    @BindView(R.id.v_line_two)
    View vLineTwo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.lv_palist)
    ListView lvPalist;
    @BindView(R.id.bt_create)
    Button bt_create;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;


    /**
     * Created in onCreate and cleared at the start of every fetch.
     */
    PurchaseApprovalAdapter purchaseApprovalAdapter;
    /**
     * True while the first tab is selected; paths that branch on it request state 1 when true and
     * 2 when false.
     */
    private boolean flag = true;
    /**
     * State of the selected tab, passed to the detail screen and used by the date picker; the tab
     * handlers keep it at 1 while flag is true and 2 while false.
     */
    private String state = "1";
    private List<GetMaterialPurchaseListDataBean.ListBean> list;
    private List<GetMaterialPurchaseListDataBean.ListBean> mDataList;
    private GetMaterialPurchaseListDataBean getMaterialPurchaseListDataBean;
    private ArrayList<String> listArea;
    /**
     * Comma-terminated list of type codes the user may approve; it is built once in onCreate and
     * read by every fetch.
     */
    private StringBuilder sbIds = new StringBuilder();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_approval);
        ButterKnife.bind(this);

        tvDate.setText(TimeDateUtils.getDateMonth());
        tvTitle.setText("采购审批");
        tvOne.setText("待审批");
        tvTwo.setText("已审批");
        bt_create.setVisibility(View.GONE);

        listArea = PreUtils.loadArrayListByKey(this, "listArea");

        // Each held approval key appends its code and a comma, always in this order. Holding
        // PurchaseApproveOne and PurchaseApproveThree gives "60,80,", which the fetch trims to
        // "60,80".
        if (listArea.contains("PurchaseApproveOne")) {
            sbIds.append("60");
            sbIds.append(",");
        }
        if (listArea.contains("PurchaseApproveTwo")) {
            sbIds.append("70");
            sbIds.append(",");
        }
        if (listArea.contains("PurchaseApproveThree")) {
            sbIds.append("80");
            sbIds.append(",");
        }
        if (listArea.contains("PurchaseApproveFour")) {
            sbIds.append("90");
            sbIds.append(",");
        }

        // Pull-to-refresh reloads the current month for the selected tab; the reply or failure
        // handler ends the refresh animation.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (flag) {
                    GetMaterialPurchaseListData(tvDate.getText().toString(), "1");
                } else {
                    GetMaterialPurchaseListData(tvDate.getText().toString(), "2");
                }
            }
        });
        mDataList = new ArrayList<>();
        purchaseApprovalAdapter = new PurchaseApprovalAdapter(this, mDataList);
        lvPalist.setAdapter(purchaseApprovalAdapter);

        // Opens PurchaseHistoryDetailActivity with approval set to 1, the current state, and the
        // tapped entry from mDataList under ApprovalDetail, then waits for a result under request
        // code 203.
        lvPalist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(PurchasingApprovalActivity.this, PurchaseHistoryDetailActivity.class);
                intent.putExtra("approval", 1);
                intent.putExtra("state", state);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ApprovalDetail", mDataList.get(position));
                intent.putExtras(bundle);
                startActivityForResult(intent, 203);
            }
        });
    }

    /**
     * 刷新界面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 205 with data, for request 203, triggers this reload. onResume runs
        // after this callback on return and fetches the list again as well.
        if (requestCode == 203 && resultCode == 205 && data != null) {
            if (flag) {
                GetMaterialPurchaseListData(tvDate.getText().toString(), "1");
            } else {
                GetMaterialPurchaseListData(tvDate.getText().toString(), "2");
            }
            closeLoading();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, for whichever tab is selected.
        if (flag) {
            GetMaterialPurchaseListData(tvDate.getText().toString(), "1");
        } else {
            GetMaterialPurchaseListData(tvDate.getText().toString(), "2");
        }
        closeLoading();

    }

    /**
     * Back, month stepping, date picking and both tab headers are all handled here by view id.
     */
    @OnClick({R.id.fl_back, R.id.ll_minus, R.id.ll_plus, R.id.ll_date, R.id.rl_one, R.id.rl_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.ll_minus:
                tvDate.setText(DateUtil.minusMonthDateStr(tvDate.getText().toString()));
                if (flag) {
                    GetMaterialPurchaseListData(tvDate.getText().toString(), "1");
                } else {
                    GetMaterialPurchaseListData(tvDate.getText().toString(), "2");
                }
                break;
            case R.id.ll_plus:
                tvDate.setText(DateUtil.addMonthDateStr(tvDate.getText().toString()));
                if (flag) {
                    GetMaterialPurchaseListData(tvDate.getText().toString(), "1");
                } else {
                    GetMaterialPurchaseListData(tvDate.getText().toString(), "2");
                }
                break;
            case R.id.ll_date:
                onYearMonthPicker();
                break;
            case R.id.rl_one:
                // Tapping the tab that is already selected does nothing. Switching updates the
                // text colors, backgrounds, underline, flag and state before reloading.
                if (!flag) {
                    state = "1";
                    tvOne.setTextColor(getResources().getColor(R.color.green517));
                    tvTwo.setTextColor(getResources().getColor(R.color.black000));
                    rl_one.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                    rl_two.setBackgroundColor(getResources().getColor(R.color.whitefff));
                    vLineOne.setVisibility(View.VISIBLE);
                    vLineTwo.setVisibility(View.GONE);
                    flag = true;
                    GetMaterialPurchaseListData(tvDate.getText().toString(), "1");
                }
                break;
            case R.id.rl_two:
                if (flag) {
                    state = "2";
                    tvOne.setTextColor(getResources().getColor(R.color.black000));
                    tvTwo.setTextColor(getResources().getColor(R.color.green517));
                    rl_two.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                    rl_one.setBackgroundColor(getResources().getColor(R.color.whitefff));
                    vLineOne.setVisibility(View.GONE);
                    vLineTwo.setVisibility(View.VISIBLE);

                    flag = false;
                    GetMaterialPurchaseListData(tvDate.getText().toString(), "2");
                }
                break;
        }
    }

    /**
     * Preselects the current calendar month, not the label's month (Calendar.MONTH is zero-based,
     * hence +1). A pick reloads with the state field instead of branching on flag.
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
                GetMaterialPurchaseListData(tvDate.getText().toString(), state);
            }
        });
        picker.show();
    }

    /**
     * Clears the rows, then posts token, year, month, page 0 with size 100, the type list and
     * state. The year is the first four characters of date; the month is the rest with 年 and 月
     * removed.
     */
    public void GetMaterialPurchaseListData(String date, String state) {
        srl.setVisibility(View.VISIBLE);
        if (purchaseApprovalAdapter != null) {
            lvPalist.setVisibility(View.GONE);
            purchaseApprovalAdapter.notifyDataSetChanged();
            lvPalist.setVisibility(View.VISIBLE);
            purchaseApprovalAdapter.clear();
        }
        showLoading();
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("year", date.substring(0, 4)));
        String month = date.substring(4).replace("年", "").replace("月", "");
        list.add(new Param("month", month));
        list.add(new Param("page", "0"));
        list.add(new Param("pagesize", "100"));
        // The trailing comma is dropped before sending; a user holding no approval keys sends type
        // 0 instead of an empty value.
        String ids = sbIds.toString();
        if (!TextUtils.isEmpty(ids)) {
            String typeIds = ids.substring(0, ids.length() - 1);
            LogUtils.e("typeIds == " + typeIds);
            list.add(new Param("type", typeIds));
        } else {
            list.add(new Param("type", "0"));
        }
        list.add(new Param("state", state));
        OkHttpManager.getInstance().post(list, HttpUrls.GetMaterialPurchaseList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                srl.finishRefresh();
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.e("GetMaterialPurchaseList.json == " + result.toString());
                    // The reply is parsed before the status check, so
                    // getMaterialPurchaseListDataBean is replaced even when the status is not 1.
                    getMaterialPurchaseListDataBean = JsonUtil.string2Object(result.toString(), GetMaterialPurchaseListDataBean.class);
                    if (result.containsKey("status") && result.getIntValue("status") == 1) {
                        // With status 1 but a null or empty list, no rows and no message are
                        // shown.
                        if (getMaterialPurchaseListDataBean.getList() != null && getMaterialPurchaseListDataBean.getList().size() > 0) {
                            PurchasingApprovalActivity.this.list = getMaterialPurchaseListDataBean.getList();
                            if (!getMaterialPurchaseListDataBean.getList().isEmpty()) {
                                mDataList.addAll(PurchasingApprovalActivity.this.list);
                                lvPalist.setAdapter(new PurchaseApprovalAdapter(PurchasingApprovalActivity.this, mDataList));
                            }
                        }
                    } else {
                        // A missing status, or any status other than 1, hides the list area and
                        // shows an error message.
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


}
