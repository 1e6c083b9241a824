/*
 * Lets the user pass or reject a purchase application with a remark, or view the form read-only.
 * onCreate reads the id and type extras; for toRegister, haveRegister and haveApproval it hides
 * the submit button and disables the inputs. The radio group keeps isFinshed in step with the
 * choice, and submit calls the approve or the end-invalid request for that value. Both requests
 * post the token, id and trimmed remark, and they close the screen only when the server returns
 * code 0.
 */
package zennono.com.cn.hk135.work.job.procurement;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class DcApprovalOpinionActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.ll_item_root)
    LinearLayout ll_item_root;
    @BindView(R.id.et_approval_opinion)
    EditText et_approval_opinion;
    @BindView(R.id.rg_approval)
    RadioGroup rg_approval;
    @BindView(R.id.rb_pass)
    RadioButton rb_pass;
    @BindView(R.id.rb_nopass)
    RadioButton rb_nopass;

    private String id = "";// applyId : 采购申请id
    /**
     * Starts at "1", so submitting without touching the radio group sends the approve request.
     */
    private String isFinshed = "1";// isFinshed : 1，通过 2，不通过

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_dc_approval_opinion);
        ButterKnife.bind(this);

        tv_title.setText("审批意见");
        id = getIntent().getStringExtra("id");
        // type is read locally and not kept; a missing extra makes the switch below throw
        // NullPointerException.
        String type = getIntent().getStringExtra("type");
        //toRegister：待登记    toApproval：待审批   haveRegister：已登记   haveApproval：已审批
        switch (type) {
            // The three non-pending types fall through to one read-only setup: no submit button
            // and disabled inputs.
            case "toRegister":
            case "haveRegister":
            case "haveApproval":
                tv_submit.setVisibility(View.GONE);
                // Disabling the group does not disable its child buttons, so each radio button is
                // disabled as well.
                rg_approval.setEnabled(false);
                et_approval_opinion.setEnabled(false);
                rb_pass.setEnabled(false);
                rb_nopass.setEnabled(false);
                break;
            case "toApproval":
                tv_submit.setVisibility(View.VISIBLE);
                break;
        }

        // Maps the checked button id to the isFinshed code; a check on any other id leaves the
        // code unchanged.
        rg_approval.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_pass:
                        isFinshed = "1";
                        break;
                    case R.id.rb_nopass:
                        isFinshed = "2";
                        break;
                }
            }
        });
    }

    @OnClick({R.id.fl_back, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.tv_submit:
                // Any value other than "1" or "2" sends nothing; the listener only ever sets these
                // two.
                switch (isFinshed) {
                    case "1":// 通过
                        materialPurchaseApplyApprove();
                        break;
                    case "2":// 不通过
                        materialPurchaseApplyEndInvalid();
                        break;
                }
                break;
        }
    }

    // 采购审批-通过
    private void materialPurchaseApplyApprove() {
        // The remark is trimmed and may be empty; it is sent with no length check.
        final String remark = et_approval_opinion.getText().toString().trim();
        showLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("id", id);
        map.put("remark", remark);

        OkHttpManager.getInstance().postJson(HttpUrls.MaterialPurchaseApplyApprove, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                // The indicator is hidden before the JSON check, so a body that fails the check
                // leaves the screen open with no message.
                closeLoading();
                Log.i("TAG", jsonObject.toString());
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    // The toast and finish run on the main thread through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The screen closes only on code 0. Otherwise it stays open, shows the
                            // server message, and the user can submit again.
                            if (jsonObject.getIntValue("code") == 0) {
                                showToast(DcApprovalOpinionActivity.this, jsonObject.getString("msg"));
                                finish();
                            } else {
                                showToast(DcApprovalOpinionActivity.this, jsonObject.getString("msg"));
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String e) {
                closeLoading();
                // Copied into a final local for use inside the Runnable below; the error text is
                // then shown as a toast on the main thread.
                final String error = e;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(DcApprovalOpinionActivity.this, error);
                    }
                });
            }
        });
    }

    // 采购审批-不通过
    private void materialPurchaseApplyEndInvalid() {
        // Builds the same token, id and remark body as the approve request; only the endpoint
        // differs.
        final String remark = et_approval_opinion.getText().toString().trim();
        showLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("id", id);
        map.put("remark", remark);

        OkHttpManager.getInstance().postJson(HttpUrls.MaterialPurchaseApplyEndInvalid, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                closeLoading();
                Log.i("TAG", jsonObject.toString());
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Same outcome handling as approve: code 0 shows the server message
                            // and closes the screen, and any other code only shows the message.
                            if (jsonObject.getIntValue("code") == 0) {
                                showToast(DcApprovalOpinionActivity.this, jsonObject.getString("msg"));
                                finish();
                            } else {
                                showToast(DcApprovalOpinionActivity.this, jsonObject.getString("msg"));
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String e) {
                // On failure the loading indicator is hidden, the error is shown and the form stays
                // open for another attempt.
                closeLoading();
                final String error = e;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(DcApprovalOpinionActivity.this, error);
                    }
                });
            }
        });
    }
}
