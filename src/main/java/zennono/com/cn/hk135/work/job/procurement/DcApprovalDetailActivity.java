/*
 * Shows one purchase application passed in through the intent. Depending on the "type" extra, it
 * also offers a tab for the application's approval flow and a submit button that leads to
 * registering or approving it. onCreate fills the detail fields and records the application's id,
 * creator and type, and onClick reads these fields to switch tabs or start the next screen.
 * Selecting the flow tab posts the id and the user token to the flow-history endpoint. When the
 * response has a success code and data, the list is filled, and its rows open the opinion screen
 * for the same application.
 */
package zennono.com.cn.hk135.work.job.procurement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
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
import zennono.com.cn.hk135.work.job.procurement.adapter.DcApprovalFlowPathAdapter;
import zennono.com.cn.hk135.work.job.procurement.bean.ApprovalFlowPathBean;
import zennono.com.cn.hk135.work.job.procurement.bean.RegisterListBean;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 审批详情
 */

public class DcApprovalDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.fl_tab)
    FrameLayout fl_tab;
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
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_warehouse)
    TextView tv_warehouse;
    @BindView(R.id.tv_please_buy)
    TextView tv_please_buy;
    @BindView(R.id.tv_material_name)
    TextView tv_material_name;
    @BindView(R.id.tv_specification)
    TextView tv_specification;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_source)
    TextView tv_source;
    @BindView(R.id.nsv_scroll)
    NestedScrollView nsv_scroll;
    @BindView(R.id.lv_flow_path)
    ListView lv_flow_path;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Adapter for the approval-flow list. It is created in onCreate but attached to lv_flow_path
     * only once a non-empty flow history arrives.
     */
    private DcApprovalFlowPathAdapter flowPathAdapter;
    /**
     * Holds the flow steps from the last response; on success the reference is replaced by the
     * server's list rather than filled in place.
     */
    private List<ApprovalFlowPathBean.DataBean> flowPathList = new ArrayList<>();
    /**
     * Application id as text. It stays empty when no procurementBean extra was passed, and it is
     * sent with every request and next-screen intent.
     */
    private String id = "";
    /**
     * Applicant name from the bean, handed on to the registration screen.
     */
    private String creator = "";
    /**
     * Expected values are the four handled in onCreate. The value decides which controls show and
     * what the submit button opens.
     */
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_dc_approval_detail);
        ButterKnife.bind(this);
        flowPathAdapter = new DcApprovalFlowPathAdapter(this);
        tv_one.setText("采购信息");
        tv_two.setText("审批流程");
        // The bean is optional; when it is absent, the detail fields keep whatever the layout sets
        // and id stays empty.
        RegisterListBean.DataBean.RowsBean procurementBean = (RegisterListBean.DataBean.RowsBean) getIntent().getSerializableExtra("procurementBean");
        if (procurementBean != null) {
            // Converted to text, since later requests and intents all pass the id as a String.
            id = String.valueOf(procurementBean.getId());
            creator = procurementBean.getCreator();
            tv_time.setText(procurementBean.getCreated());
            tv_warehouse.setText(procurementBean.getRepositoryName());
            tv_please_buy.setText(procurementBean.getCreator());
            tv_material_name.setText(procurementBean.getMaterialItemName());
            tv_specification.setText(procurementBean.getMaterialItemModel());
            tv_unit.setText(procurementBean.getMaterialItemCountUnit());
            // The unit price is shown with 元 appended, e.g. a price of 12.5 reads "12.5元".
            tv_price.setText(procurementBean.getUnitPrice() + "元");
            tv_count.setText(procurementBean.getCount() + "");
            tv_source.setText(procurementBean.getSourceName());
        }
        //toRegister：待登记    toApproval：待审批   haveRegister：已登记   haveApproval：已审批
        type = getIntent().getStringExtra("type");
        // A switch on a String throws NullPointerException when the type extra is missing, so
        // callers must supply it. Registration states hide the tab strip and approval states show
        // it. Only the two pending states show the submit button, and any other value leaves the
        // layout defaults.
        switch (type) {
            case "toRegister":
                fl_tab.setVisibility(View.GONE);
                tv_submit.setVisibility(View.VISIBLE);
                tv_submit.setText("登记");
                break;
            case "toApproval":
                fl_tab.setVisibility(View.VISIBLE);
                tv_submit.setVisibility(View.VISIBLE);
                tv_submit.setText("审批");
                break;
            case "haveRegister":
                fl_tab.setVisibility(View.GONE);
                tv_submit.setVisibility(View.GONE);
                break;
            case "haveApproval":
                fl_tab.setVisibility(View.VISIBLE);
                tv_submit.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Single handler for the back, receive, two tab and submit views; the bindings route each of
     * their clicks here.
     */
    @OnClick({R.id.fl_back, R.id.rl_one, R.id.rl_two, R.id.fl_receive, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.fl_receive:
                // Opens the receive-information screen for this application without closing the
                // detail screen.
                startActivity(new Intent(DcApprovalDetailActivity.this, DcReceiveInformationActivity.class).putExtra("id", id));
                break;
            // Purchase-info tab: highlights tab one, shows the scroll view and hides the flow
            // list.
            case R.id.rl_one:
                tv_one.setTextColor(getResources().getColor(R.color.green517));
                tv_two.setTextColor(getResources().getColor(R.color.black000));
                rl_one.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                rl_two.setBackgroundColor(getResources().getColor(R.color.whitefff));
                v_line_one.setVisibility(View.VISIBLE);
                v_line_two.setVisibility(View.INVISIBLE);
                nsv_scroll.setVisibility(View.VISIBLE);
                lv_flow_path.setVisibility(View.GONE);
                break;
            // Flow tab: mirrors the styling above and refetches the flow history on every
            // selection, so repeated taps send repeated requests.
            case R.id.rl_two:
                tv_one.setTextColor(getResources().getColor(R.color.black000));
                tv_two.setTextColor(getResources().getColor(R.color.green517));
                rl_two.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                rl_one.setBackgroundColor(getResources().getColor(R.color.whitefff));
                v_line_one.setVisibility(View.INVISIBLE);
                v_line_two.setVisibility(View.VISIBLE);
                nsv_scroll.setVisibility(View.GONE);
                lv_flow_path.setVisibility(View.VISIBLE);
                getMaterialPurchaseApplyFlowHistory();
                break;
            case R.id.tv_submit:
                // Only the two pending types act here. For haveRegister and haveApproval the
                // button was hidden in onCreate, so nothing runs.
                switch (type){
                    case "toRegister":
                        startActivity(new Intent(DcApprovalDetailActivity.this, DcProcurementRegisterActivity.class)
                                .putExtra("applyId", id)
                                .putExtra("creator",creator));
                        // finish removes the detail screen, so backing out of the next screen
                        // skips it.
                        finish();
                        break;
                    case "toApproval":
                        startActivity(new Intent(DcApprovalDetailActivity.this, DcApprovalOpinionActivity.class)
                                .putExtra("id", id)
                                .putExtra("type", type));
                        finish();
                        break;
                }

                break;
        }
    }

    //获取审批流程
    private void getMaterialPurchaseApplyFlowHistory() {
        // Shows the loading indicator; every outcome below closes it again, including a response
        // that fails the JSON check.
        showLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("id", id);

        OkHttpManager.getInstance().postJson(HttpUrls.GetMaterialPurchaseApplyFlowHistory, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                // Closed before the JSON check so a rejected body doesn't leave the indicator up;
                // such a body is otherwise ignored.
                closeLoading();
                Log.i("TAG", jsonObject.toString());
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    // The list and adapter are changed inside runOnUiThread, which runs the block
                    // on the main thread as Android requires for view changes.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The field's list is emptied first; on success it is then swapped for
                            // the server's list.
                            flowPathList.clear();
                            ApprovalFlowPathBean approvalFlowPathBean = jsonObject.toJavaObject(ApprovalFlowPathBean.class);
                            // A code other than 0 leaves the adapter and item click listener as
                            // they were.
                            if (approvalFlowPathBean != null && approvalFlowPathBean.getCode() == 0) {
                                // Example: data with 3 steps replaces flowPathList, passes it to
                                // the adapter and attaches the adapter. Null or empty data only
                                // notifies the adapter.
                                if (approvalFlowPathBean.getData() != null && approvalFlowPathBean.getData().size() > 0) {
                                    flowPathList = approvalFlowPathBean.getData();
                                    flowPathAdapter.setData(flowPathList);
                                    lv_flow_path.setAdapter(flowPathAdapter);
                                } else {
                                    flowPathAdapter.notifyDataSetChanged();
                                }

                                // Reassigned on each successful response. Every row opens the same
                                // opinion screen for this application, and the row position is not
                                // used.
                                lv_flow_path.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                        startActivity(new Intent(DcApprovalDetailActivity.this, DcApprovalOpinionActivity.class)
                                                .putExtra("type",type)
                                                .putExtra("id", id));
                                    }
                                });
                            }
                        }
                    });

                }
            }

            @Override
            public void onFailure(String e) {
                // A network failure only hides the indicator; no message is shown and the list
                // keeps its previous content.
                closeLoading();
            }
        });
    }
}
