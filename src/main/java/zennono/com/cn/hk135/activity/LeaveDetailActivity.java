/*
 * Shows one leave request and, when opened for a pending request, lets the user approve or reject
 * it. onCreate reads the request id, the applicant name and a type flag from the Intent. Type 0
 * loads the detail, shows the approve/reject bar and builds the rejection popup; any other type
 * loads the detail plus its approval outcome and hides the bar. Approve posts state "1" at once,
 * while reject opens the popup, whose confirm button posts state "2" with the typed reason. A
 * successful post sets result code 1001 and finishes the activity.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.LeaveApprovalBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.T;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class LeaveDetailActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these views. The id names differ from the data shown, so
     * the trailing note on each field tells which value of the leave request goes there.
     */
    @BindView(R.id.sc_garcleandetail)
    ScrollView sc_garcleandetail;//滚动视图
    @BindView(R.id.tv_trashname)
    TextView tv_trashname;//姓名
    @BindView(R.id.tv_carname)
    TextView tv_carname;//开始时间
    @BindView(R.id.tv_drivername)
    TextView tv_drivername;//结束时间
    @BindView(R.id.tv_followname)
    TextView tv_followname;//请假类型
    @BindView(R.id.tv_routename)
    TextView tv_routename;//请假原因
    @BindView(R.id.tv_status)
    TextView tv_status;//状态
    @BindView(R.id.tv_reason)
    TextView tv_reason;//拒绝原因
    @BindView(R.id.ll_reason)
    LinearLayout ll_reason;
    @BindView(R.id.ll_approva_state)
    LinearLayout ll_approva_state;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;


    LeaveApprovalBean.HolidayListBean holidayListBean;
    /**
     * Applicant name from the Intent, shown as given in tv_trashname; the detail response does not
     * supply it.
     */
    String name = "";
    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    boolean isSuccess = false;

    /**
     * Rejection popup, built only in type 0 mode, so it stays null when the activity opens
     * read-only.
     */
    PopupWindow popupWindow;
    /**
     * Reason input inside the popup. getLeaveResult reads it for approval as well as rejection, so
     * text typed before cancelling the popup is also sent with an approval.
     */
    TextView tv_content;
    /**
     * Leave request id from the "trashTaskId" extra, sent to the server as holidayId; when it is
     * null or empty, nothing is loaded and approve and reject do nothing.
     */
    String trashTaskId;//请假id

    @OnClick(R.id.iv_back)
    public void back() {
        onBackPressed();
    }

    /**
     * Approves straight away with state "1", with no confirmation step.
     */
    @OnClick(R.id.rl_pass)
    public void pass() {
        if (trashTaskId != null && !trashTaskId.equals("")) {
            getLeaveResult("1");
        }
    }

    /**
     * Rejection needs a reason, so this only opens the full-screen popup anchored on ll_main; the
     * post comes from the popup's confirm button.
     */
    @OnClick(R.id.rl_no_pass)
    public void noPass() {
        if (trashTaskId != null && !trashTaskId.equals("")) {
            popupWindow.showAtLocation(ll_main, Gravity.CENTER, 0, 0);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leavedetail);
        // Binding must follow setContentView so the annotated fields exist before the branches
        // below use them.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        trashTaskId = intent.getStringExtra("trashTaskId");
        name = intent.getStringExtra("name");
        // type defaults to 0 when the extra is absent, so a caller that omits it gets the pending
        // mode with the action bar.
        int type = intent.getIntExtra("type", 0);
        if (trashTaskId != null && !trashTaskId.equals("")) {
            // Pending mode hides the outcome and rejection-reason rows because no decision exists
            // yet, and it is the only branch that builds the popup.
            if (type == 0) {
                getNoApprovalDetail(trashTaskId);
                ll_reason.setVisibility(View.GONE);
                ll_approva_state.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.VISIBLE);
                initPopWindowPhoto();
            } else {
                // Any nonzero type shows an already decided request: getHolidayDetail also fills
                // the outcome rows, and the action bar is hidden.
                getHolidayDetail(trashTaskId);
                ll_bottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the popup over a full-screen translucent backdrop; it is focusable so the reason
     * field can take keyboard input.
     */
    public void initPopWindowPhoto() {
        popupWindow = new PopupWindow(getApplicationContext());
        View inflate = getLayoutInflater().inflate(R.layout.popwindow_leave_no_pass_reason, null);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // ARGB colour: dark grey at alpha 0xC0, about 75% opaque, dims the screen behind the
        // popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xC0333333));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(inflate);

        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        tv_content = (TextView) inflate.findViewById(R.id.tv_content);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty reason blocks rejection with a toast, but whitespace-only text passes
                // this check. The popup is not dismissed here; it goes away when a successful post
                // finishes the activity.
                if (tv_content.getText().toString().equals(""))
                    zennono.com.cn.hk135.utils.T.show(getApplicationContext(), "必须给出拒绝原因", Toast.LENGTH_SHORT);
                else
                    getLeaveResult("2");
            }
        });
    }

    /**
     * Posts the decision ("1" approve, "2" reject) with the user token and holidayId. A
     * well-formed response with status 1 sets result code 1001 and finishes the activity so the
     * caller can react. Any other status, or a network failure, shows a toast and leaves the
     * screen open for another try. A malformed response only hides the loader.
     */
    public void getLeaveResult(String approvalState) {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("holidayId", trashTaskId));
        params.add(new Param("approvalState", approvalState));
        // approvalDescribe is added only when the reason field has text. tv_content comes from the
        // popup, so the popup must have been built before this runs.
        if (!tv_content.getText().toString().equals(""))
            params.add(new Param("approvalDescribe", tv_content.getText().toString()));
        OkHttpManager.getInstance().post(params, HttpUrls.GetLeaveResult, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.d("result = " + result);
                    if (result.containsKey("status") && result.getIntValue("status") == 1) {
                        isSuccess = true;
                        // setResult and finish run via runOnUiThread so they execute on the UI
                        // thread, whichever thread delivers the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LeaveDetailActivity.this.setResult(1001);
                                T.show(getApplicationContext(), "审批成功", Toast.LENGTH_SHORT);
                                finish();
                            }
                        });
                    } else {
                        isSuccess = false;
                        T.show(getApplicationContext(), "审批失败", Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onFailure(String error_msg) {
                closeLoading();
                isSuccess = false;
                T.show(getApplicationContext(), getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Loads the detail for pending mode behind the loading indicator. Only the name, dates, type
     * and reason are shown; a non-1 status or a failure leaves the fields unchanged.
     */
    protected void getNoApprovalDetail(String holidayId) {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("holidayId", holidayId));
        OkHttpManager.getInstance().post(params, HttpUrls.GetHolidayDetail, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject result) {
                closeLoading();
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.d("result = " + result);
                    if (result.containsKey("status") && result.getIntValue("status") == 1) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_trashname.setText(name);
                                tv_carname.setText(result.getString("startDate"));
                                tv_drivername.setText(result.getString("endDate"));
                                tv_followname.setText(result.getString("holidayType"));
                                tv_routename.setText(result.getString("holidayReason"));
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(String error_msg) {
                closeLoading();
            }
        });
    }

    /**
     * Same endpoint as getNoApprovalDetail but with no loading indicator, and it also maps
     * approvalState. For example, 2 shows the rejection icon, the text and the reason row; 1 shows
     * the passed icon; anything else, including a missing key (getIntValue gives 0), shows
     * awaiting approval.
     */
    protected void getHolidayDetail(String holidayId) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("holidayId", holidayId));
        OkHttpManager.getInstance().post(params, HttpUrls.GetHolidayDetail, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject result) {
                LogUtils.d("result = " + result);
                if (JsonUtil.isGoodJson(result.toString())) {
                    if (result.containsKey("status") && result.getIntValue("status") == 1) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_trashname.setText(name);
                                tv_carname.setText(result.getString("startDate"));
                                tv_drivername.setText(result.getString("endDate"));
                                tv_followname.setText(result.getString("holidayType"));
                                tv_routename.setText(result.getString("holidayReason"));
                                if (result.getIntValue("approvalState") == 2) {
                                    iv_status.setImageResource(R.mipmap.icon_nopass);
                                    tv_status.setText("未通过");
                                    ll_reason.setVisibility(View.VISIBLE);
                                    tv_reason.setText(result.getString("approvalDescribe"));
                                } else if (result.getIntValue("approvalState") == 1) {
                                    iv_status.setImageResource(R.mipmap.icon_pass);
                                    tv_status.setText("已通过");
                                    ll_reason.setVisibility(View.GONE);
                                } else {
                                    iv_status.setImageResource(R.mipmap.icon_wait);
                                    tv_status.setText("待审批");
                                    ll_reason.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                }
            }

            // A failed request leaves the screen as laid out, with no message.
            @Override
            public void onFailure(String error_msg) {

            }
        });
    }

}
