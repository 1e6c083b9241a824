/*
 * Shows items awaiting approval or already approved for one month, with two tabs, month stepping
 * and a year-month picker. The tab is tracked by flag and state, which move together: flag true
 * goes with state "1" (pending) and false with "2" (approved). Every change of tab or month, and
 * every onResume, calls GetMaterialResourceListData. That method builds the request from the shown
 * date text, the tab and the permission-derived type codes in sbIds. It appends the response into
 * mDataList, which also backs item clicks that open the detail screen.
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
import zennono.com.cn.hk135.adapter.ResourceApprovalAdapter;
import zennono.com.cn.hk135.bean.GetMaterialResourceListDataBean;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/*
 * 物品审批 Activity
 * */
public class ResourceApprovalActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.bt_create)
    Button bt_create;
    @BindView(R.id.lv_palist)
    ListView lvPalist;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.v_line_one)
    View vLineOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.v_line_two)
    View vLineTwo;
    /**
     * True while the pending tab is active; always flipped together with state.
     */
    private boolean flag = true;
    private String state = "1"; //判断 1：待审批 2:已审批

    ResourceApprovalAdapter resourceApprovalAdapter;
    private List<GetMaterialResourceListDataBean.DataBean> list;
    private GetMaterialResourceListDataBean getMaterialResourceListDataBean;
    private List<GetMaterialResourceListDataBean.DataBean> mDataList;
    /**
     * Holds one code per approval permission, each followed by a comma. It is built once in
     * onCreate and trimmed per request.
     */
    private StringBuilder sbIds = new StringBuilder();

    private ArrayList<String> listArea;

    // Incremented for each list request; only the response to the latest request is applied.
    private int requestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_approval);
        ButterKnife.bind(this);
        tvDate.setText(TimeDateUtils.getDateMonth());
        tvTitle.setText("物品审批");
        tvOne.setText("待审批");
        tvTwo.setText("已审批");
        bt_create.setVisibility(View.GONE);

        //物品审批权限控制
        listArea = PreUtils.loadArrayListByKey(this, "listArea");

        // With PurchaseApproveOne and PurchaseApproveThree present, sbIds becomes "60,80,"; with
        // none present, it stays empty.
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

        mDataList = new ArrayList<>();
        // The adapter and the click handler share mDataList, so a clicked position indexes the
        // same items the list shows.
        resourceApprovalAdapter = new ResourceApprovalAdapter(this, mDataList);
        lvPalist.setAdapter(resourceApprovalAdapter);

        lvPalist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.e("state == " + state);
                Intent intent = new Intent(ResourceApprovalActivity.this, MdResourceDetailActivity.class);
                intent.putExtra("state", state);
                Bundle bundle = new Bundle();
                // The cast throws at runtime if the bean does not implement Serializable.
                bundle.putSerializable("ResourceDetail", (Serializable) mDataList.get(position));
                intent.putExtras(bundle);
                intent.putExtra("id", mDataList.get(position).getId());
                // Request code 203 is matched in onActivityResult below.
                startActivityForResult(intent, 203);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 213 result with a non-null intent triggers the reload; other results leave the
        // list as it is.
        if (requestCode == 203 && resultCode == 213) {
            if (data != null) {
                // Reloads the current tab and month. onActivityResult runs before the activity's
                // own onResume, so a second request follows, and requestSeq makes only its
                // response apply.
                onResume();
                closeLoading();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks the status from flag, so returning to the screen reloads whichever tab was active.
        if (flag) {
            GetMaterialResourceListData(tvDate.getText().toString(), "1");
        } else {
            GetMaterialResourceListData(tvDate.getText().toString(), "2");
        }
    }

    @OnClick({R.id.fl_back, R.id.ll_minus, R.id.ll_date, R.id.ll_plus, R.id.rl_one, R.id.rl_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.ll_minus:
                // DateUtil moves the shown month back one; the reload then uses the new text and
                // the current tab.
                tvDate.setText(DateUtil.minusMonthDateStr(tvDate.getText().toString()));
                if (flag) {
                    GetMaterialResourceListData(tvDate.getText().toString(), "1");
                } else {
                    GetMaterialResourceListData(tvDate.getText().toString(), "2");
                }
                break;
            case R.id.ll_date:
                onYearMonthPicker();
                break;
            case R.id.ll_plus:
                tvDate.setText(DateUtil.addMonthDateStr(tvDate.getText().toString()));
                if (flag) {
                    GetMaterialResourceListData(tvDate.getText().toString(), "1");
                } else {
                    GetMaterialResourceListData(tvDate.getText().toString(), "2");
                }
                break;
            case R.id.rl_one: //待审批
                // Acts only when switching from the approved tab. Tapping the tab that is already
                // active does nothing.
                if (!flag) {
                    state = "1";
                    tvOne.setTextColor(getResources().getColor(R.color.green517));
                    tvTwo.setTextColor(getResources().getColor(R.color.black000));
                    rl_one.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                    rl_two.setBackgroundColor(getResources().getColor(R.color.whitefff));
                    vLineOne.setVisibility(View.VISIBLE);
                    vLineTwo.setVisibility(View.GONE);
                    flag = true;
                    GetMaterialResourceListData(tvDate.getText().toString(), "1");
                }
                break;
            case R.id.rl_two://已审批
                if (flag) {
                    state = "2";
                    tvOne.setTextColor(getResources().getColor(R.color.black000));
                    tvTwo.setTextColor(getResources().getColor(R.color.green517));
                    rl_two.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                    rl_one.setBackgroundColor(getResources().getColor(R.color.whitefff));
                    vLineOne.setVisibility(View.GONE);
                    vLineTwo.setVisibility(View.VISIBLE);
                    flag = false;
                    GetMaterialResourceListData(tvDate.getText().toString(), "2");
                }
                break;
        }
    }

    private void onYearMonthPicker() {
        Calendar calendar = Calendar.getInstance();
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setRangeStart(2019, 1, 1);
        picker.setRangeEnd(2050, 12, 30);
        // Calendar.MONTH is zero-based, hence the +1 to preselect the current month.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The text written here has the form year + 年 + month + 月, which
                // GetMaterialResourceListData parses back.
                tvDate.setText(year + "年" + month + "月");
                // Uses state rather than flag; the two always agree.
                GetMaterialResourceListData(tvDate.getText().toString(), state);
            }
        });
        picker.show();
    }


    //物品审批数据
    public void GetMaterialResourceListData(String time, String state) {
        // The refresh layout is shown again here, since a failed or rejected earlier request may
        // have hidden it.
        srl.setVisibility(View.VISIBLE);
        /**先清空之前的数据*/
        if (resourceApprovalAdapter != null) {
            lvPalist.setVisibility(View.GONE);
            resourceApprovalAdapter.notifyDataSetChanged();
            lvPalist.setVisibility(View.VISIBLE);
            resourceApprovalAdapter.clear();
        }

        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        // The first four characters must be the year; text shorter than four characters makes
        // substring throw.
        String year = time.substring(0, 4);
        params.add(new Param("year", year));
        // From the picker's form, the rest is 年 + month + 月, and both markers are stripped to
        // leave the bare month number.
        String month = time.substring(4);
        month = month.replace("年", "").replace("月", "");
        params.add(new Param("month", month));
        // Always asks for page 0 with size 50; no later pages are requested anywhere here.
        params.add(new Param("page", "0"));
        params.add(new Param("pagesize", "50"));


//判断审批级别程序
        String ids = sbIds.toString();
        if (!TextUtils.isEmpty(ids)) {
            // Drops the trailing comma: "60,80," becomes "60,80". With no permissions, type falls
            // back to "0".
            String typeIds = ids.substring(0, ids.length() - 1);

            LogUtils.e("typeIds == " + typeIds);
            params.add(new Param("type", typeIds));
        } else {
            params.add(new Param("type", "0"));
        }


        params.add(new Param("state", state));

        // Captures this request's number so the callback can tell whether a newer request has
        // since started.
        final int seq = ++requestSeq;
        OkHttpManager.getInstance().post(params, HttpUrls.GetMaterialRequestByApprove, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject json) {
                if (seq != requestSeq) {
                    return;
                }
                closeLoading();
                srl.finishRefresh();
                // Malformed JSON closes the loading indicator but leaves the list and the refresh
                // layout untouched.
                if (JsonUtil.isGoodJson(json.toString())) {
                    LogUtils.e("GetMaterialResourceList.json == " + json.toString());
                    getMaterialResourceListDataBean = JsonUtil.string2Object(json.toString(), GetMaterialResourceListDataBean.class);
                    // A missing status key or any value other than 1 hides the list area and shows
                    // an error. Status 1 with null or empty data leaves the reset list showing.
                    if (json.containsKey("status") && json.getIntValue("status") == 1) {
                        if (getMaterialResourceListDataBean.getData() != null
                                && getMaterialResourceListDataBean.getData().size() > 0) {
                            list = getMaterialResourceListDataBean.getData();
                            //判断list是否为空,不为空传值进去
                            if (!getMaterialResourceListDataBean.getData().isEmpty()) {
                                mDataList.addAll(list);
                                // Wraps the same mDataList in a fresh adapter. The
                                // resourceApprovalAdapter field still refers to the first adapter,
                                // which the next request resets.
                                lvPalist.setAdapter(new ResourceApprovalAdapter(ResourceApprovalActivity.this, mDataList));
                            }
                        }
                    } else {
                        srl.setVisibility(View.GONE);
                        showMessage("返回数据异常!");
                    }
                }

            }

            @Override
            public void onFailure(String result) {
                // The failure path shows a network error and hides the refresh layout.
                closeLoading();
                showMessage("网络异常！");
                srl.finishRefresh();
                srl.setVisibility(View.GONE);
            }
        });
    }
}
