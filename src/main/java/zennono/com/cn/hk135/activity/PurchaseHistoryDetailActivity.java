package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.MdDetailAdapter;
import zennono.com.cn.hk135.adapter.PurchaseExamineAndApproveAdapter;
import zennono.com.cn.hk135.bean.GetMaterialPurchaseApproveDataResult;
import zennono.com.cn.hk135.bean.GetMaterialPurchaseHistoryListResultBean;
import zennono.com.cn.hk135.bean.GetMaterialPurchaseInfoDataResult;
import zennono.com.cn.hk135.bean.GetMaterialPurchaseListByCurrentUserListResultBean;
import zennono.com.cn.hk135.bean.GetMaterialPurchaseListDataBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.ScrollListView;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PurchaseHistoryDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.v_line_one)
    View vLineOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.v_line_two)
    View vLineTwo;
    @BindView(R.id.nsc_one_punchase)
    NestedScrollView nsc_one_punchase;
    @BindView(R.id.nsc_two_punchase)
    NestedScrollView nsc_two_punchase;

    /**
     * True while the purchase-information tab is showing; onViewClicked switches tabs only when
     * the other tab is tapped, so tapping the active tab does nothing.
     */
    private boolean flag = true;
    /**
     * Set to 0 with the information tab and 1 with the approval tab.
     */
    private int type = 0;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_type_desc)
    TextView tvTypeDesc;
    @BindView(R.id.tv_fine_son_classification)
    TextView tvFineSonClassification;
    @BindView(R.id.tv_dept_name)
    TextView tvDeptName;
    @BindView(R.id.tv_person_desc)
    TextView tvPersonDesc;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_supplier_dec)
    TextView tvSupplierDec;
    @BindView(R.id.tv_purchase_reason)
    TextView tvPurchaseReason;
    @BindView(R.id.lv_md_detail)
    ScrollListView lvMdDetail;
    @BindView(R.id.lv_purchase_examine_and_approve)
    ListView lvPurchaseExamineAndApprove;
    @BindView(R.id.ll_approval_checked)
    LinearLayout llApprovalChecked;
    @BindView(R.id.tv_approval_checked)
    TextView tvApprovalChecked;
    /**
     * Non-zero means the caller asked for the approval row; 0 (the default when the extra is
     * absent) hides it.
     */
    private int approval;
    /**
     * Compared against the strings "1" and "2" in onCreate; any other value, or null, leaves the
     * approval row's text and background unchanged.
     */
    private String state;
    private GetMaterialPurchaseInfoDataResult getMaterialPurchaseInfoDataResult;
    private List<GetMaterialPurchaseInfoDataResult.DataBean.MaterialPurchaseItemListBean> list;
    /**
     * When non-zero, GetMaterialPurchaseData sends hId instead of id; it is also forwarded to
     * ApprovalOpinionActivity.
     */
    private int todoid;
    /**
     * Id taken from the "ApprovalDetail" extra; 0 means that extra was absent, and both requests
     * then fall back to hId.
     */
    private int id = 0;
    /**
     * Filled from up to three extras in onCreate; each later source overwrites the earlier one.
     */
    private int hId = 0;
    private GetMaterialPurchaseApproveDataResult getMaterialPurchaseApproveDataResult;
    private List<GetMaterialPurchaseApproveDataResult.DataBean> data;
    /**
     * Kept so that reopening the approval tab can refresh the rows already shown before the new
     * request returns.
     */
    private PurchaseExamineAndApproveAdapter purchaseExamineAndApproveAdapter;
    private String stateStatus;
    private GetMaterialPurchaseListDataBean.ListBean getMaterialPurchaseListDataBean;
    private GetMaterialPurchaseHistoryListResultBean.ListBean getMaterialPurchaseHistoryListResultBean;
    private GetMaterialPurchaseListByCurrentUserListResultBean.ListBean getMaterialPurchaseListByCurrentUserListResultBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_history_detail);
        ButterKnife.bind(this);
        tvTitle.setText("审批详情");
        tvOne.setText("采购信息");
        tvTwo.setText("审批流程");
        list = new ArrayList<>();
        approval = getIntent().getIntExtra("approval", 0);
        state = getIntent().getStringExtra("state");
        todoid = getIntent().getIntExtra("todoid", 0);
        // With "2" the row stays in place but shows gray read-only text and ignores clicks; its
        // final visibility is decided again further down in onCreate.
        if (approval == 0) {//审批按钮
            llApprovalChecked.setVisibility(View.GONE);
        } else {
            llApprovalChecked.setVisibility(View.VISIBLE);
            if ("1".equals(state)) {
                tvApprovalChecked.setVisibility(View.VISIBLE);
            } else if ("2".equals(state)) {
                tvApprovalChecked.setText("已审核");
                tvApprovalChecked.setBackgroundResource(R.drawable.corner_view_deep_gray_5radio);
                llApprovalChecked.setClickable(false);
            }
        }
        // If the extra is missing the cast yields null, so id stays 0.
        getMaterialPurchaseListDataBean = (GetMaterialPurchaseListDataBean.ListBean) getIntent().getSerializableExtra("ApprovalDetail");
        if (getMaterialPurchaseListDataBean != null) {//采购项的
            id = getMaterialPurchaseListDataBean.getId();
        }
        // The order of these blocks sets precedence: "historydetail", then "applydetail", then the
        // string "id" extra. For example, a historydetail id of 12 together with an "id" extra of
        // "30" leaves hId at 30.
        getMaterialPurchaseHistoryListResultBean = (GetMaterialPurchaseHistoryListResultBean.ListBean) getIntent().getSerializableExtra("historydetail");
        if (getMaterialPurchaseHistoryListResultBean != null) {
            hId = getMaterialPurchaseHistoryListResultBean.getId();
        }
        getMaterialPurchaseListByCurrentUserListResultBean = (GetMaterialPurchaseListByCurrentUserListResultBean.ListBean) getIntent().getSerializableExtra("applydetail");
        if (getMaterialPurchaseListByCurrentUserListResultBean != null) {//采购申请的
            hId = getMaterialPurchaseListByCurrentUserListResultBean.getId();
        }
        String sid = getIntent().getStringExtra("id");
        if (sid != null) {
            // Integer.parseInt throws NumberFormatException if the extra is not a decimal integer.
            hId = Integer.parseInt(sid);
            LogUtils.e("sid == " + hId);
        }
        LogUtils.e("taskId == " + hId);

        // The request is asynchronous, so the visibility rules below are applied before its
        // response arrives.
        GetMaterialPurchaseData();
        // The "flag" extra (default true) shows the row only for an approver (approval != 0).
        // btnGone == 1 is applied last and always hides the row.
        flagDb = getIntent().getBooleanExtra("flag", true);
        LogUtils.e("flag:" + flagDb);

        if (flagDb && approval != 0) {
            llApprovalChecked.setVisibility(View.VISIBLE);
        } else {
            llApprovalChecked.setVisibility(View.GONE);
        }

        int btnGone = getIntent().getIntExtra("btnGone", 0);
        if (btnGone == 1) {
            llApprovalChecked.setVisibility(View.GONE);
        }
        // Starts empty; the approval request replaces the list when it returns.
        data = new ArrayList<>();
    }

    /**
     * Value of the "flag" extra, read in onCreate.
     */
    private boolean flagDb;

    @OnClick({R.id.fl_back, R.id.rl_one, R.id.rl_two, R.id.ll_approval_checked})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.ll_approval_checked://如果是审核则应该去审核界面审核
                // The extra keys here, including lowercase "hid", are what ApprovalOpinionActivity
                // receives; request code 204 is what onActivityResult matches on.
                Intent intent = new Intent(this, ApprovalOpinionActivity.class);
                intent.putExtra("todoid", todoid);
                intent.putExtra("id", id);
                intent.putExtra("hid", hId);
                startActivityForResult(intent, 204);
                break;
            // This runs only when the approval tab is showing. It restores the first tab's
            // colours, underline and scroll view, then fetches the purchase information again.
            case R.id.rl_one:
                if (!flag) {
                    type = 0;
                    tvOne.setTextColor(getResources().getColor(R.color.green517));
                    tvTwo.setTextColor(getResources().getColor(R.color.black000));
                    rlOne.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                    rlTwo.setBackgroundColor(getResources().getColor(R.color.whitefff));
                    vLineOne.setVisibility(View.VISIBLE);
                    vLineTwo.setVisibility(View.GONE);
                    flag = true;
                    nsc_one_punchase.setVisibility(View.VISIBLE);
                    nsc_two_punchase.setVisibility(View.GONE);
                    GetMaterialPurchaseData();
                }
                break;
            // This mirrors rl_one, but the approval flow is reloaded on every switch to this tab.
            case R.id.rl_two:
                if (flag) {
                    type = 1;
                    tvOne.setTextColor(getResources().getColor(R.color.black000));
                    tvTwo.setTextColor(getResources().getColor(R.color.green517));
                    rlTwo.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                    rlOne.setBackgroundColor(getResources().getColor(R.color.whitefff));
                    vLineOne.setVisibility(View.GONE);
                    vLineTwo.setVisibility(View.VISIBLE);
                    flag = false;
                    nsc_one_punchase.setVisibility(View.GONE);
                    nsc_two_punchase.setVisibility(View.VISIBLE);
                    GetMaterialPurchaseApproveData();

                }
                break;
        }
    }

    private void GetMaterialPurchaseData() {
        showLoading();
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        if (todoid != 0) {
            list.add(new Param("id", String.valueOf(hId)));
        } else {
            list.add(new Param("id", id == 0 ? String.valueOf(hId) : String.valueOf(id)));
        }
        OkHttpManager.getInstance().post(list, HttpUrls.GetMaterialPurchase, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject response) {
                // The loading indicator is closed on every response, before the body is checked,
                // so it never stays up.
                closeLoading();
                // If the body fails the JSON check, nothing is displayed and no message is shown.
                if (JsonUtil.isGoodJson(response.toString())) {
                    LogUtils.e("GetMaterialPurchaseList.json == " + response.toString());
                    getMaterialPurchaseInfoDataResult = JsonUtil.string2Object(response.toString(), GetMaterialPurchaseInfoDataResult.class);
                    // The body is parsed first, but fields are shown only when status is 1; a
                    // missing or different status shows an error toast instead.
                    if (response.containsKey("status") && response.getIntValue("status") == 1) {
                        GetMaterialPurchaseInfoDataResult.DataBean rep = getMaterialPurchaseInfoDataResult.getData();
                        if (rep != null) {
                            tvDate.setText(getMaterialPurchaseInfoDataResult.getData().getCreated());
                            tvTypeDesc.setText(getMaterialPurchaseInfoDataResult.getData().getTypeName());
                            tvFineSonClassification.setText(getMaterialPurchaseInfoDataResult.getData().getTypeItemName());
                            tvDeptName.setText(getMaterialPurchaseInfoDataResult.getData().getDepartName());
                            tvPersonDesc.setText(getMaterialPurchaseInfoDataResult.getData().getCreator());
                            // Appending "" passes setText a String built from the value rather
                            // than the value itself.
                            tvMoney.setText(getMaterialPurchaseInfoDataResult.getData().getMoney() + "");
                            // This replaces the activity's list field, which the method's local
                            // param list shadows here. An adapter is set only for a non-empty
                            // list, so an empty list leaves any earlier adapter in place.
                            PurchaseHistoryDetailActivity.this.list = getMaterialPurchaseInfoDataResult.getData().getMaterialPurchaseItemList();
                            if (getMaterialPurchaseInfoDataResult.getData().getMaterialPurchaseItemList().size() > 0) {
                                lvMdDetail.setAdapter(new MdDetailAdapter(PurchaseHistoryDetailActivity.this, PurchaseHistoryDetailActivity.this.list));
                            }
                        }
                    } else {
                        showMessage("返回数据异常!");
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                closeLoading();
                showMessage("网络异常！");
            }
        });
    }

    private void GetMaterialPurchaseApproveData() {
        // This redraws the current rows from the existing adapter before the new request is
        // started.
        if (purchaseExamineAndApproveAdapter != null) {
            purchaseExamineAndApproveAdapter.notifyDataSetChanged();
        }
        showLoading();
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("id", String.valueOf(id == 0 ? hId : id)));
        OkHttpManager.getInstance().post(list, HttpUrls.GetMaterialPurchaseApprove, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject response) {
                closeLoading();
                if (JsonUtil.isGoodJson(response.toString())) {
                    LogUtils.e("审核json : GetMaterialPurchaseApprove .json == " + response.toString());
                    getMaterialPurchaseApproveDataResult = JsonUtil.string2Object(response.toString(), GetMaterialPurchaseApproveDataResult.class);
                    if (response.containsKey("status") && response.getIntValue("status") == 1) {
                        if (getMaterialPurchaseApproveDataResult != null) {
                            // A fresh adapter is built for each successful response. A null data
                            // list leaves the previous adapter and rows showing.
                            data = getMaterialPurchaseApproveDataResult.getData();
                            if (data != null) {
                                LogUtils.e("getMaterialPurchaseApproveDataResult.getData().size ==" + data.size());
                                purchaseExamineAndApproveAdapter = new PurchaseExamineAndApproveAdapter(PurchaseHistoryDetailActivity.this, data);
                                lvPurchaseExamineAndApprove.setAdapter(purchaseExamineAndApproveAdapter);
                            }
                        }
                    } else {
                        showMessage("返回数据异常!");
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                closeLoading();
                showMessage("网络异常！");
            }
        });
    }

    /**
     * Only request 204 with result 205 and non-null data is acted on; any other result leaves this
     * screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //审核意见界面返回的结果
        if (requestCode == 204) {
            if (resultCode == 205) {
                if (data != null) {
                    // This reads "status" from the Intent that started this activity, not from the
                    // returned data.
                    stateStatus = getIntent().getStringExtra("status");
                    // The returned Intent is handed unchanged to this screen's own caller, with
                    // the same 205 code, before the screen closes.
                    setResult(205, data);
                    PurchaseHistoryDetailActivity.this.finish();
                }
            }
        }
    }
}
