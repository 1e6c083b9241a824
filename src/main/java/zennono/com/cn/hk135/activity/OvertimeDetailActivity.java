/*
 * Shows one overtime request passed in the launching Intent under "detail" and fills the info tab
 * from it. A second tab asks the server for the approval history and shows it in a list. Approving
 * or rejecting first asks the server for the pending flow nodes. The first node's flow condition
 * then decides what happens: either the decision is saved at once as the final node, or a receiver
 * picker opens and the save runs after onActivityResult returns a picked id. The decision,
 * receiveId and isFinalNode pass between these steps through fields, so the save depends on the
 * node lookup having run first. A successful save sets result code 1001 and closes the screen.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.OvertimeDetailAdapter;
import zennono.com.cn.hk135.bean.GetApproveIncreaseWorkInfoBean;
import zennono.com.cn.hk135.bean.GetIncreaseWorkBean;
import zennono.com.cn.hk135.bean.GetWorkHolidayFlowNoderResultBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.HttpUtils;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class OvertimeDetailActivity extends BaseActivity {
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.v_line_one)
    View v_one;
    @BindView(R.id.v_line_two)
    View v_two;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;
    /**
     * True while the info tab (tv_one, nsc_one) is shown and false while the flow tab is shown;
     * both tab handlers check it, so tapping the tab that is already selected does nothing.
     */
    private boolean flag = true;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;

    @OnClick(R.id.rl_two)
    public void change_two() {
        // Only a switch away from the info tab does work: styling and scroll views swap, and the
        // approval history is requested again, so each visit to this tab sends one request.
        if (flag) {
            type = 1;
            tv_one.setTextColor(getResources().getColor(R.color.black000));
            tv_two.setTextColor(getResources().getColor(R.color.green517));
            rl_two.setBackgroundColor(getResources().getColor(R.color.greenfe6));
            rl_one.setBackgroundColor(getResources().getColor(R.color.whitefff));
            v_one.setVisibility(View.GONE);
            v_two.setVisibility(View.VISIBLE);
            flag = false;
            nsc_one.setVisibility(View.GONE);
            nsc_two.setVisibility(View.VISIBLE);
            GetApproveIncreaseWorkInfo();
        }
    }

    @OnClick(R.id.rl_one)
    public void change_one() {
        // Switching back only restores the info tab's styling and visibility; the history list
        // already loaded stays bound and is not cleared.
        if (!flag) {
            type = 0;
            tv_one.setTextColor(getResources().getColor(R.color.green517));
            tv_two.setTextColor(getResources().getColor(R.color.black000));
            rl_one.setBackgroundColor(getResources().getColor(R.color.greenfe6));
            rl_two.setBackgroundColor(getResources().getColor(R.color.whitefff));
            v_one.setVisibility(View.VISIBLE);
            v_two.setVisibility(View.GONE);
            flag = true;
            nsc_two.setVisibility(View.GONE);
            nsc_one.setVisibility(View.VISIBLE);
        }
    }

    @BindView(R.id.btn_no)
    Button btnNo;
    @BindView(R.id.btn_yes)
    Button btnYes;

    @BindView(R.id.nsc_one)
    NestedScrollView nsc_one;
    @BindView(R.id.nsc_two)
    NestedScrollView nsc_two;
    private Handler handler;
    /**
     * Holds the condition of the first pending node from the last lookup: 1 or 2 lead to a direct
     * save, 3 or 4 to the receiver picker.
     */
    private int flowCondition;
    /**
     * Sent with every save; it is 1 after a lookup with condition 1 or 2, 0 after condition 3 or
     * 4, and otherwise keeps its last value (0 at start), as when showDialog saves without a
     * lookup.
     */
    private int isFinalNode;
    /**
     * Read from the "mine" extra; a value of 1 hides the approve and reject footer for a pending
     * request.
     */
    private int mine;

    @BindView(R.id.ll_sjsc)
    LinearLayout ll_sjsc;

    /**
     * Closes the screen without setting a result.
     */
    @OnClick(2131231012)
    public void back() {
        finish();
    }

    @BindView(R.id.btn_commit)
    Button btnCommit;

    @BindView(R.id.iv_status)
    ImageView ivStatus;
    /**
     * Tracks the selected tab: 0 for info, 1 for flow.
     */
    private int type = 0;
    /**
     * Request code that onActivityResult matches to recognise the receiver picker's reply.
     */
    private static final int RECEIVE_TYPE_OVERTIME = 1;
    private OvertimeDetailAdapter overtimeDetailAdapter;
    /**
     * Owned by this activity and shared with the list adapter; GetApproveIncreaseWorkInfo refills
     * it in place rather than replacing the reference.
     */
    private ArrayList<GetApproveIncreaseWorkInfoBean.ListBean> mDatalist;

    /**
     * The request handed in by the caller. Every server call sends its id, and saves also send its
     * reason as detail. When it is null, onCreate leaves the info fields as laid out.
     */
    private GetIncreaseWorkBean.ListBean getIncreaseWorkBean;

    private RelativeLayout rl_dialog;
    private PopupWindow pop_photo;
    /**
     * Stays "0" unless the receiver picker returns an id; it is sent as receiveId when saving.
     */
    private String receiveId = "0";
    /** The decision waiting for the picked next receiver. */
    private String approveResult;


    @BindView(R.id.tv_sjsc)
    TextView tvSjsc;


    //审批状态
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_checked)
    LinearLayout llChecked;
    //申请人所在公司
    @BindView(R.id.tv_company)
    TextView tvCompany;
    //申请人所在组别
    @BindView(R.id.tv_position)
    TextView tvPosition;
    //申请人
    @BindView(R.id.tv_person)
    TextView tvPerson;
    //工单类型
    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    //加班类型
    @BindView(R.id.tv_addwork_type)
    TextView tvAddWorkType;

    @BindView(R.id.tv_type)
    TextView tvType;
    //加班日期
    @BindView(R.id.tv_time)
    TextView tvTime;
    //工时长度
    @BindView(R.id.tv_work_time_long)
    TextView tvWorkTimeLong;
    //实际时长
    @BindView(R.id.tv_work_time_infact)
    TextView tvWorkTimeInfact;
    //加班原因
    @BindView(R.id.tv_because)
    TextView tvBecause;
    @BindView(R.id.ry_overtime_detail)
    ListView ry_overtime_detail;
    @BindView(R.id.ll_un_checked)
    LinearLayout llUnChecked;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overtimedetail);
        ButterKnife.bind(this);

        tv_sub_title.setVisibility(View.GONE);
        tv_title.setText("加班详情页");
        tv_one.setText("加班信息");
        tv_two.setText("审批流程");
        // A missing "mine" extra reads as 0, which shows the decision buttons for a pending
        // request.
        mine = getIntent().getIntExtra("mine", 0);
        getIncreaseWorkBean = (GetIncreaseWorkBean.ListBean) getIntent().getSerializableExtra("detail");
        mDatalist = new ArrayList<>();
        handler = new Handler();
        // The flow tab starts hidden, matching flag being true.
        nsc_two.setVisibility(View.GONE);
        if (getIncreaseWorkBean != null) {
            // Result 0 means pending, 1 passed and 2 rejected; any other value leaves the status
            // views as in the layout. For a pending request the checked footer is hidden, and the
            // approve/reject footer shows unless mine is 1.
            if (getIncreaseWorkBean.getResult() == 0) {
                //审核中
                tvStatus.setText("待审核");
                ivStatus.setImageResource(R.mipmap.icon_wait);
                tvStatus.setTextColor(getResources().getColor(R.color.orangee00));
                llChecked.setVisibility(View.GONE);
                if (mine == 1) {
                    llUnChecked.setVisibility(View.GONE);
                } else {
                    llUnChecked.setVisibility(View.VISIBLE);
                }


            } else if (getIncreaseWorkBean.getResult() == 1) {
                tvStatus.setText("通过");
                tvStatus.setTextColor(getResources().getColor(R.color.green93e));
                ivStatus.setImageResource(R.mipmap.icon_pass);
                llUnChecked.setVisibility(View.GONE);
                llChecked.setVisibility(View.VISIBLE);

            } else if (getIncreaseWorkBean.getResult() == 2) {
                tvStatus.setText("不通过");
                // For a rejected request the footer button carries the rejection notice instead of
                // its layout text.
                btnCommit.setText("您未通过此申请");
                tvStatus.setTextColor(getResources().getColor(R.color.black));
                ivStatus.setImageResource(R.mipmap.icon_nopass);
                llUnChecked.setVisibility(View.GONE);
                llChecked.setVisibility(View.VISIBLE);
            }
            //申请人所在公司
            tvCompany.setText(getIncreaseWorkBean.getCompanyName());
            //申请人所在组别
            tvPosition.setText(getIncreaseWorkBean.getGroupName());
            //申请人
            tvPerson.setText(getIncreaseWorkBean.getStaffNames());
            //工单类型
            tvWorkType.setText(getIncreaseWorkBean.getTypeName());

            //加班类型
            tvAddWorkType.setText(getIncreaseWorkBean.getWorkName());
            //调休加班费
            if (getIncreaseWorkBean.getSettleType()==1) {
                // Settle type 1 shows the overtime-pay label and 0 the time-off label; other
                // values leave tvType unchanged.
                tvType.setText("加班费");
            } else if (getIncreaseWorkBean.getSettleType()==0) {
                tvType.setText("调休");
            }
            //加班日期
            tvTime.setText(getIncreaseWorkBean.getDate()+"");
            //工时长度
            tvWorkTimeLong.setText(getIncreaseWorkBean.getDuration()+"小时");
            //实际时长
            if (String.valueOf(getIncreaseWorkBean.getActualTime())!=null){
                tvWorkTimeInfact.setText(getIncreaseWorkBean.getActualTime()+"小时");
            }
            //加班原因
            tvBecause.setText(getIncreaseWorkBean.getReason());

        }


        // The adapter is bound to the still empty list here, so the ListView has one before any
        // history arrives.
        overtimeDetailAdapter = new OvertimeDetailAdapter(this, mDatalist);
        ry_overtime_detail.setAdapter(overtimeDetailAdapter);
    }


    /**
     * btn_no passes decision "2" (reject) and btn_yes passes "1" (approve); both go through the
     * flow-node lookup before anything is saved.
     */
    @OnClick({R.id.btn_commit, R.id.btn_no, R.id.btn_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                break;
            case R.id.btn_no:
                JudgeIncreaseWorkFlowNode("2");
                break;
            case R.id.btn_yes:
                JudgeIncreaseWorkFlowNode("1");
                break;
        }
    }
    /**
     * 加班申请审批流程节点
     */
    private void JudgeIncreaseWorkFlowNode(final String result) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        // Only the token and the request id are sent here; the decision is held back until the
        // save.
        params.add(new Param("id", "" + getIncreaseWorkBean.getId()));
        OkHttpManager.getInstance().post(params, HttpUrls.GetIncreaseWorkFlowNode, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject object) {
                String json = object.toString();
                // A response that fails the JSON check, or whose status is not 1, leaves the
                // screen unchanged with no message.
                if (JsonUtil.isGoodJson(json)) {
                    LogUtils.e("GetWorkHolidayFlowNode. result == " + json);
                    GetWorkHolidayFlowNoderResultBean bean = (GetWorkHolidayFlowNoderResultBean) HttpUtils.parseJsonStr2Object(json, GetWorkHolidayFlowNoderResultBean.class);
                    if (bean.getStatus() == 1) {
                        if (bean.getUnHandlerNodeList() != null) {
                            List<GetWorkHolidayFlowNoderResultBean.UnHandlerNodeListBean> unHandlerNodeList = bean.getUnHandlerNodeList();
                            // Every pass reads index 0, so flowCondition ends up as the first
                            // pending node's condition; an empty list leaves it at its previous
                            // value.
                            for (int i = 0; i < unHandlerNodeList.size(); i++) {
                                flowCondition = unHandlerNodeList.get(0).getFlowCondition();
                            }

                            // Conditions 1 and 2 save straight away as the final node, with
                            // whatever receiveId is held. Conditions 3 and 4 need a next receiver,
                            // so the decision is parked in approveResult and the picker opens with
                            // type 24. Any other value does nothing.
                            if (flowCondition == 1 || flowCondition == 2) {
                                isFinalNode = 1;
                                AddApproveIncreaseWork(result);
                            } else if (flowCondition == 3 || flowCondition == 4) {
                                isFinalNode = 0;
                                Intent intent = new Intent(getApplicationContext(), SearchInspectActivity.class);
                                intent.putExtra("type", 24);
                                approveResult = result;
                                startActivityForResult(intent, RECEIVE_TYPE_OVERTIME);
                            }
                        } else {
                            // A null node list means there are no pending nodes; the user is told
                            // and nothing is saved.
                            showMessage("流程已结算");
                        }
                    }
                }
            }

            @Override
            public void onFailure(String err) {
                // Failures are only logged; the user gets no message and no save runs.
                LogUtils.e("ERR == " + err);
            }
        });
    }

    /**
     * 加班审批结果获取
     */
    private void GetApproveIncreaseWorkInfo() {
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        // Without a request the id parameter is left out and only the token is posted.
        if (getIncreaseWorkBean != null) {
            params.add(new Param("id", getIncreaseWorkBean.getId() + ""));
        }
        OkHttpManager.getInstance().post(params, HttpUrls.GetApproveIncreaseWorkInfo, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject object) {
                if (JsonUtil.isGoodJson(object.toString())) {
                    LogUtils.e("GetApproveIncreaseWorkInfo. json == " + object.toString());
                    if (object.containsKey("status")) {
                        int status = object.getIntValue("status");
                        if (status == 1) {
                            // The whole response is converted to the bean so its list can be read.
                            List<GetApproveIncreaseWorkInfoBean.ListBean> list = object.toJavaObject(GetApproveIncreaseWorkInfoBean.class).getList();
                            // The entries replace mDatalist and a fresh adapter is bound over it.
                            mDatalist.clear();
                            mDatalist.addAll(list);
                            ry_overtime_detail.setAdapter(new OvertimeDetailAdapter(getApplicationContext(), mDatalist));
                        }
                    }
                }
            }

            @Override
            public void onFailure(String err) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from the picker counts as a chosen receiver; the waiting decision is
        // then saved with it.
        if (resultCode == 2 && requestCode == RECEIVE_TYPE_OVERTIME) {
            // A missing id extra gives "0", the same as the default value.
            receiveId = String.valueOf(data.getIntExtra("id", 0));
            LogUtils.e("receiveId == " + receiveId);
            // approveResult is the decision that JudgeIncreaseWorkFlowNode parked, and isFinalNode
            // is 0 from that branch.
            AddApproveIncreaseWork(approveResult);
        }
    }

    /**
     * Builds a full-screen, focusable popup with a translucent backdrop asking to approve. Confirm
     * saves "1", cancel saves "2", and tapping the backdrop only closes it. Both buttons save
     * directly, without the flow-node lookup, so isFinalNode and receiveId keep whatever values
     * they already hold.
     */
    private void showDialog() {
        pop_photo = new PopupWindow(getApplicationContext());
        View view = View.inflate(getApplicationContext(), R.layout.popwindow_back, null);
        rl_dialog = view.findViewById(R.id.rl_dialog);
        pop_photo.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        pop_photo.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置半透明
        pop_photo.setBackgroundDrawable(new ColorDrawable(0xc0333333));
        pop_photo.setFocusable(true);
        pop_photo.setOutsideTouchable(true);
        pop_photo.setContentView(view);
        RelativeLayout parent = view.findViewById(R.id.parent);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_back_desc = view.findViewById(R.id.tv_back_desc);
        tv_back_desc.setText("确定通过此加班申请？");
        tv_confirm.setText("通过");
        tv_cancel.setText("不通过");

        // 销毁弹出框
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop_photo.dismiss();
                rl_dialog.clearAnimation();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddApproveIncreaseWork("1");
                pop_photo.dismiss();
                rl_dialog.clearAnimation();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddApproveIncreaseWork("2");
                pop_photo.dismiss();
                rl_dialog.clearAnimation();
            }
        });


    }

    /**
     * 加班申请审批保存
     */
    private void AddApproveIncreaseWork(String result) {
        // Every callback path below calls closeLoading first, so the indicator clears on success,
        // on a server refusal and on a network error.
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("result", result));
        params.add(new Param("id", "" + getIncreaseWorkBean.getId()));
        // "0" unless the receiver picker has returned an id.
        params.add(new Param("receiveId", "" + receiveId));
        params.add(new Param("isFinalNode", isFinalNode + ""));
        // The request's reason is sent as detail; concatenation turns a null reason into the text
        // "null".
        params.add(new Param("detail", getIncreaseWorkBean.getReason() + ""));
        OkHttpManager.getInstance().post(params, HttpUrls.AddApproveIncreaseWork, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject object) {
                closeLoading();
                if (JsonUtil.isGoodJson(object.toString())) {
                    LogUtils.e("AddApproveIncreaseWork. json == " + object.toString());
                    if (object.containsKey("status")) {
                        int status = object.getIntValue("status");
                        // Status 1 confirms, sets result code 1001 for the caller and closes. Any
                        // other status shows a failure toast and keeps the screen open, so the
                        // user can try again. A response with no status key shows nothing.
                        if (status == 1) {
                            showMessage("提交成功");
                            setResult(1001);
                            finish();
                        } else {
                            showMessage("请求失败");
                        }
                    }
                }
            }

            @Override
            public void onFailure(String err) {
                closeLoading();
                showMessage("网络错误");
            }
        });
    }
}
