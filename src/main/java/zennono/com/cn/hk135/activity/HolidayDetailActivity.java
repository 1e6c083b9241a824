/*
 * Shows one leave request, passed in through the Intent's "detail" extra, and lets an approver
 * pass or reject it. onCreate fills the info tab from that bean, and the bean's result code and
 * the "mine" extra decide the status look and which button bar is shown. The two tabs toggle on
 * the flag field, and opening the second tab loads the approval flow from the server into the
 * list. A decision first queries the unhandled flow nodes. Conditions 3 or 4 route through a
 * receiver picker whose answer comes back in onActivityResult; any other condition submits at
 * once, and success finishes with result code 1001.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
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
import zennono.com.cn.hk135.adapter.HolidayDetailAdapter;
import zennono.com.cn.hk135.bean.GetApproveWorkHolidayInfoBean;
import zennono.com.cn.hk135.bean.GetWorkHolidayFlowNoderResultBean;
import zennono.com.cn.hk135.bean.HolidayLeaveBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.HttpUtils;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HolidayDetailActivity extends BaseActivity {

    @BindView(R.id.v_line_one)
    View v_one;
    @BindView(R.id.v_line_two)
    View v_two;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.nsc_one)
    NestedScrollView nsc_one;
    @BindView(R.id.nsc_two)
    NestedScrollView nsc_two;
    private RelativeLayout rl_dialog;
    @BindView(R.id.ry_overtime_detail)
    ListView ry_overtime_detail;
    /**
     * Backs the approval-flow list. It is cleared before each reload, so switching tabs repeatedly
     * does not stack duplicate rows.
     */
    private ArrayList<GetApproveWorkHolidayInfoBean.ListBean> mDatalist;
    // 状态
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    // 审核状态ll布局
    @BindView(R.id.ll_checked)
    LinearLayout llChecked;
    // 待审核ll布局
    @BindView(R.id.ll_un_checked)
    LinearLayout llUnChecked;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Condition of the first unhandled flow node from the last node query. A value of 3 or 4 means
     * a receiver must be picked before submitting.
     */
    private int flowCondition;
    /**
     * Receiver id returned by the picker, as text. onActivityResult stores it here and passes it
     * to the submit request.
     */
    private String receiveId;
    /**
     * Decision kept while the receiver picker is open, "1" from btn_yes or "2" from btn_no,
     * because the submit happens later in onActivityResult.
     */
    private String pendingResult;

    @BindView(R.id.tv_jbqj)
    TextView tv_jbqj;
    @BindView(R.id.tv_qjlx)
    TextView tv_qjlx;
    @BindView(R.id.tv_qjrq)
    TextView tv_qjrq;
    @BindView(R.id.tv_qjsc)
    TextView tv_qjsc;
    @BindView(R.id.tv_qjyy)
    TextView tv_qjyy;

    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_work_time_long)
    TextView tvWorkTimeLong;
    @BindView(R.id.tv_because)
    TextView tvBecause;
    @BindView(R.id.ll_addwork_type)
    LinearLayout ll_addwork_type;
    @BindView(R.id.ll_jbtype)
    LinearLayout ll_jbtype;
    @BindView(R.id.ll_sjsc)
    LinearLayout ll_sjsc;
    @BindView(R.id.ll_image)
    LinearLayout ll_image;
    @BindView(R.id.photo_one)
    ImageView iv_one;
    @BindView(R.id.photo_two)
    ImageView iv_two;
    @BindView(R.id.photo_three)
    ImageView iv_three;
    @BindView(R.id.btn_no)
    Button btnNo;
    @BindView(R.id.btn_yes)
    Button btnYes;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;

    /**
     * Leave request from the Intent. When it is null, the info fields stay as laid out and the
     * flow load sends no id. The decision requests read its id directly, so they need it to be
     * set.
     */
    private HolidayLeaveBean.ListBean getHolidayLeaveBean;
    private Handler handler;
    private PopupWindow pop_photo;


    /**
     * True while the first tab (leave info) is showing. Each tab handler acts only when switching
     * away from the other tab, so tapping the current tab does nothing.
     */
    private boolean flag = true;
    private int type = 0;
    /**
     * Request code for the receiver picker. onActivityResult matches it as the literal 0.
     */
    private static final int RECEIVE_TYPE_HOLIDAY = 0;
    private HolidayDetailAdapter holidayDetailAdapter;
    private int mine;//1 我的申请参数 0.待审核参数

    @OnClick(R.id.iv_back)
    public void back() {
        HolidayDetailActivity.this.onBackPressed();
    }

    /**
     * Shows the info tab. No request is made here, so the loading indicator is opened and closed
     * within the same call.
     */
    @OnClick(R.id.ll_change_one)
    public void change_one() {
        if (!flag) {
            showLoading();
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
            closeLoading();
        }
    }

    @OnClick(R.id.ll_change_two)
    public void change_two() {
        if (flag) {
            showLoading();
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
            // The flow is reloaded on every switch to this tab. The loading indicator shown above
            // is closed by the request's callbacks.
            GetAddApproveWorkHolidayInfo();
        }
    }


    /**
     * Posts the token and, when a request bean is present, its id. On status 1 the returned list
     * is appended to mDatalist, and a new adapter over it is set on the list view.
     */
    private void GetAddApproveWorkHolidayInfo() {
        // The adapter is created in onCreate, so after that this branch always runs and empties
        // the old rows before new ones arrive.
        if (holidayDetailAdapter != null) {
            mDatalist.clear();
            holidayDetailAdapter.clear();
        }
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        if (getHolidayLeaveBean != null) {
            params.add(new Param("id", getHolidayLeaveBean.getId() + ""));
        }
        OkHttpManager.getInstance().post(params, HttpUrls.GetApproveWorkHolidayInfo, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject json) {
                closeLoading();
                // A response that fails the JSON check, lacks a status, or has a status other than
                // 1 leaves the list empty with no message. Only onFailure shows one.
                if (JsonUtil.isGoodJson(json.toString())) {
                    LogUtils.e("GetApproveWorkHolidayInfo. json == " + json.toString());
                    if (json.containsKey("status")) {
                        if (json.getIntValue("status") == 1) {
                            GetApproveWorkHolidayInfoBean overtimeInfoBean = json.
                                    toJavaObject(GetApproveWorkHolidayInfoBean.class);
                            List<GetApproveWorkHolidayInfoBean.ListBean> list = overtimeInfoBean.getList();
                            mDatalist.addAll(list);
                             ry_overtime_detail.setAdapter(new HolidayDetailAdapter(getApplicationContext(),mDatalist));

                        }

                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                closeLoading();
                showMessage("数据加载失败!");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The overtime detail layout is reused. The lines below hide its overtime-only rows and
        // relabel the fields for leave.
        setContentView(R.layout.activity_overtimedetail);
        ButterKnife.bind(this);

        tv_sub_title.setVisibility(View.GONE);
        ll_jbtype.setVisibility(View.GONE);
        ll_addwork_type.setVisibility(View.GONE);
        tv_title.setText("请假详情页");
        tv_one.setText("请假信息");
        tv_two.setText("审批流程");
        tv_jbqj.setText("请假人员：");
        tv_qjlx.setText("请假类型：");
        tv_qjrq.setText("请假天数：");
        tv_qjsc.setText("请假时间：");
        tv_qjyy.setText("请假原因：");

        ll_sjsc.setVisibility(View.GONE);
        ll_image.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        // When the extra is absent, mine defaults to 0, the reviewer view, which shows the approve
        // and reject bar for pending requests.
        mine = intent.getIntExtra("mine", 0);
        getHolidayLeaveBean = (HolidayLeaveBean.ListBean) intent.getSerializableExtra("detail");
        mDatalist = new ArrayList<>();
        handler = new Handler();
        nsc_two.setVisibility(View.GONE);
        if (getHolidayLeaveBean != null) {
            // Result 0 is shown as pending, 1 as passed and 2 as not passed. Any other value
            // leaves the status views as the layout defines them.
            if (getHolidayLeaveBean.getResult() == 0) {
                tvStatus.setText("待审核");
                ivStatus.setImageResource(R.mipmap.icon_wait);
                tvStatus.setTextColor(getResources().getColor(R.color.orangee00));
                // 待审核按钮
                if (mine == 1) {
                    // 我的申请
                    llUnChecked.setVisibility(View.GONE);
                } else {
                    // 审核
                    llUnChecked.setVisibility(View.VISIBLE);
                }
                // 审核状态
                llChecked.setVisibility(View.GONE);

            } else if (getHolidayLeaveBean.getResult() == 1) {
                tvStatus.setText("通过");
                tvStatus.setTextColor(getResources().getColor(R.color.green93e));
                ivStatus.setImageResource(R.mipmap.icon_pass);
                llUnChecked.setVisibility(View.GONE);
                llChecked.setVisibility(View.VISIBLE);

            } else if (getHolidayLeaveBean.getResult() == 2) {
                tvStatus.setText("不通过");
                // Only the rejected case changes the commit button's text.
                btnCommit.setText("您未通过此申请");
                tvStatus.setTextColor(getResources().getColor(R.color.black));
                ivStatus.setImageResource(R.mipmap.icon_nopass);
                llUnChecked.setVisibility(View.GONE);
                llChecked.setVisibility(View.VISIBLE);

            }
            tvCompany.setText(getHolidayLeaveBean.getCompanyName());
            tvPosition.setText(getHolidayLeaveBean.getGroupName());
            tvPerson.setText(getHolidayLeaveBean.getStaffNames());
            tvWorkType.setText(getHolidayLeaveBean.getTypeName());
            // Appending "" turns the count into text. Passing a bare int to setText would be read
            // as a string resource id.
            tvTime.setText(getHolidayLeaveBean.getCount() + "");

            String startDate = getHolidayLeaveBean.getStartDate();
            String endDate = getHolidayLeaveBean.getEndDate();
            // Keeps only the part before the first space of each value, so "D1 T1" and "D2 T2"
            // show as "D1 ~ D2". If either value has no space, the field is left unset.
            if (startDate.contains(" ") && endDate.contains(" ")) {
                String start = startDate.substring(0, startDate.indexOf(" "));
                String end = endDate.substring(0, endDate.indexOf(" "));
                tvWorkTimeLong.setText(start + " ~ " + end);
            }
            tvBecause.setText(getHolidayLeaveBean.getReason());
            LogUtils.e("getHolidayLeaveBean.getPictures() == " + getHolidayLeaveBean.getPictures());
            if (getHolidayLeaveBean.getPictures() != null) {
                LogUtils.e(getHolidayLeaveBean.getPictures());
                // Up to three pictures fill the image slots in order, and a failed load shows the
                // no-photo icon. A list of zero or of more than three entries matches no case, so
                // nothing is loaded.
                switch (getHolidayLeaveBean.getPictures().size()) {
                    case 1:
                        Glide.with(getApplicationContext())
                                .load(getHolidayLeaveBean.getPictures().get(0))
                                .error(R.mipmap.icon_nophoto)
                                .into(iv_one);
                        break;
                    case 2:
                        Glide.with(getApplicationContext())
                                .load(getHolidayLeaveBean.getPictures().get(0))
                                .error(R.mipmap.icon_nophoto)
                                .into(iv_one);
                        Glide.with(getApplicationContext())
                                .load(getHolidayLeaveBean.getPictures().get(1))
                                .error(R.mipmap.icon_nophoto)
                                .into(iv_two);
                        break;
                    case 3:
                        Glide.with(getApplicationContext())
                                .load(getHolidayLeaveBean.getPictures().get(0))
                                .error(R.mipmap.icon_nophoto)
                                .into(iv_one);
                        Glide.with(getApplicationContext())
                                .load(getHolidayLeaveBean.getPictures().get(1))
                                .error(R.mipmap.icon_nophoto)
                                .into(iv_two);
                        Glide.with(getApplicationContext())
                                .load(getHolidayLeaveBean.getPictures().get(2))
                                .error(R.mipmap.icon_nophoto)
                                .into(iv_three);
                        break;
                }
            }

        }
        // Set on the still-empty mDatalist here. Its non-null value is also what makes
        // GetAddApproveWorkHolidayInfo clear old rows before a reload.
        holidayDetailAdapter = new HolidayDetailAdapter(this, mDatalist);
        ry_overtime_detail.setAdapter(holidayDetailAdapter);
    }


    @OnClick({R.id.btn_yes, R.id.btn_no, R.id.btn_commit})
    public void onViewClicked(View view) {
        // btn_yes sends "1" and btn_no sends "2" as the result. btn_commit takes no action in this
        // handler.
        switch (view.getId()) {
            case R.id.btn_yes:
                JudgeWorkHolidayFlowNode("1");
                break;
            case R.id.btn_no:
                JudgeWorkHolidayFlowNode("2");
                break;
            case R.id.btn_commit:
                break;
        }
    }

    /**
     * Asks the server for this request's unhandled flow nodes before submitting. A null node list
     * means the flow is already settled and nothing is submitted. Failure is logged and shown.
     */
    private void JudgeWorkHolidayFlowNode(final String result) {

        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("id", getHolidayLeaveBean.getId() + ""));

        OkHttpManager.getInstance().post(params, HttpUrls.GetWorkHolidayFlowNode, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject json) {
                String response = json.toString();
                if (JsonUtil.isGoodJson(response)) {
                    LogUtils.e("GetWorkHolidayFlowNode. result == " + response);
                    // The response text is parsed into the node-result bean. Only status 1
                    // continues, and any other status ends with no message.
                    GetWorkHolidayFlowNoderResultBean resultBean = HttpUtils.parseJsonStr2Object(response,
                            GetWorkHolidayFlowNoderResultBean.class);
                    if (resultBean.getStatus() == 1) {
                        if (resultBean.getUnHandlerNodeList() != null) {
                            List<GetWorkHolidayFlowNoderResultBean.UnHandlerNodeListBean> unHandlerNodeList =
                                    resultBean.getUnHandlerNodeList();
                            // flowCondition ends up holding the first unhandled node's condition.
                            for (int i = 0; i < unHandlerNodeList.size(); i++) {
                                flowCondition = unHandlerNodeList.get(0).getFlowCondition();
                            }
                            // Condition 3 or 4 needs a next receiver, so the picker opens. Any
                            // other value submits at once as the final node with receiver "0".
                            if (flowCondition == 3 || flowCondition == 4) {
                                Intent intent = new Intent(getApplicationContext(), SearchInspectActivity.class);
                                intent.putExtra("type", 24);
                                startActivityForResult(intent, RECEIVE_TYPE_HOLIDAY);
                                // onActivityResult submits once the receiver is picked.
                                pendingResult = result;
                            } else {
                                AddApproveWorkHoliday(result, 1, "0");
                            }
                        } else {
                            showMessage("流程已结算");
                        }

                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                LogUtils.e("ERR == " + errorMsg);
                showMessage("请求失败");
            }
        });
    }

    /**
     * Submits the decision along with the request id, receiver, final-node flag and the request's
     * reason as detail. isFinalNode is 1 on the direct path from the node query and 0 after a
     * receiver is picked.
     */
    private void AddApproveWorkHoliday(String result, int isFinalNode, String receiveId) {
        showLoading();

        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("result", result));
        params.add(new Param("id", getHolidayLeaveBean.getId() + ""));
        params.add(new Param("receiveId", receiveId + ""));
        params.add(new Param("isFinalNode", isFinalNode + ""));
        // A null reason is sent as the text "null", since string concatenation turns null into
        // that text.
        params.add(new Param("detail", getHolidayLeaveBean.getReason() + ""));

        OkHttpManager.getInstance().post(params, HttpUrls.AddApproveWorkHoliday, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject json) {
                closeLoading();
                if (JsonUtil.isGoodJson(json.toString())) {
                    LogUtils.e("AddApproveWorkHoliday. json == " + json.toString());
                    // On status 1, result code 1001 tells the calling screen that a decision was
                    // submitted, and the activity closes.
                    if (json.containsKey("status") && json.getIntValue("status") == 1) {
                        showMessage("提交成功");
                        setResult(1001);
                        finish();
                    } else {
                        showMessage("请求失败");

                        LogUtils.e("AddApproveWorkHoliday. json == " + "请求失败");
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // A transport failure only closes the loading indicator. No message is shown, and
                // the screen stays open so the user can try again.
                closeLoading();
            }
        });
    }

    /**
     * Only resultCode 2 for requestCode 0 (RECEIVE_TYPE_HOLIDAY) is used. The picked id is sent as
     * the next receiver with the decision that opened the picker; a missing "id" extra gives "0".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other code are dropped and nothing is submitted. That includes a
        // cancelled picker, which reports 0.
        switch (resultCode) {
            case 2:
                switch (requestCode) {
                    case 0:
                        receiveId = String.valueOf(data.getIntExtra("id", 0));
                        LogUtils.e("receiveId == " + receiveId);
                        // isFinalNode is 0 on this path, unlike the direct submit from the node
                        // query, which sends 1 with receiver "0".
                        AddApproveWorkHoliday(pendingResult, 0, receiveId);
                        break;

                }
                break;
        }

    }
}
