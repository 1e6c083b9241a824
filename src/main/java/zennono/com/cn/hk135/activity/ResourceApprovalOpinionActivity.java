/*
 * Lets a reviewer choose pass or reject for a material request, add an optional remark, and post
 * the decision to the server. It then returns a result code to the caller and closes. onCreate
 * reads the record id and to-do id from the launching intent. onViewClicked keeps the choice in
 * imp_level and, on submit, maps it to status before MaterialResourceApproveDataScore posts it. A
 * successful reply fires a separate viewed notice for the to-do item and then calls approved(),
 * and subclasses can reuse the flow by overriding title(), url() and approved().
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源审批 -- 审批意见
 */

public class ResourceApprovalOpinionActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;                       //标题
    @BindView(R.id.tv_imp_one)
    TextView tv_imp_one;                    //通过
    @BindView(R.id.tv_imp_three)
    TextView tv_imp_three;                  //驳回
    @BindView(R.id.tv_content_desc)
    TextView tvContentDesc;
    @BindView(R.id.et_content)
    EditText etContent;                     //审批意见内容

    /**
     * The value sent as "state". It is set only at submit time, from imp_level.
     */
    protected String status;                //1:通过  2:驳回
    protected int id = 0;                   //id

    /**
     * Stays 0 until a choice is tapped, and submit refuses to send anything while it is neither 1
     * nor 3.
     */
    private int imp_level;                  //1:通过 3:驳回
    private int todoid = 0;

    /**
     * Result code set by approved(), so the launching screen can tell a completed approval from a
     * plain back press.
     */
    public static final int RESULT_CODE_CHECK_STATUS_YL = 0X00D5;        //返回码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_opinion);
        ButterKnife.bind(this);

        // title() is called here so that a subclass override sets the header text.
        tvTitle.setText(title());
        // A missing extra falls back to 0, which is still posted as "0".
        id = getIntent().getIntExtra("id", 0);
        todoid = getIntent().getIntExtra("todoid", 0);
    }

    @OnClick({R.id.fl_back, R.id.tv_imp_one, R.id.tv_imp_three, R.id.bt_submit})
    public void onViewClicked(View view){
        switch (view.getId()) {
            //返回
            case R.id.fl_back:
                onBackPressed();
                break;
            //点击 通过
            case R.id.tv_imp_one:
                // Each choice repaints both buttons so that only one looks selected; tapping the
                // same choice again just repeats the same state.
                imp_level = 1;
                tv_imp_one.setBackgroundResource(R.drawable.corner_view_blue_5radio);               //合格是蓝色
                tv_imp_three.setBackgroundResource(R.drawable.corner_view_deep_gray_5radio);
                tv_imp_one.setTextColor(getResources().getColor(R.color.whitefff));                           //颜色变成白色
                tv_imp_three.setTextColor(getResources().getColor(R.color.black999));

                break;
            //点击 驳回
            case R.id.tv_imp_three:
                imp_level = 3;
                tv_imp_one.setBackgroundResource(R.drawable.corner_view_deep_gray_5radio);
                tv_imp_three.setBackgroundResource(R.drawable.corner_view_red_5radio);              //不合格是红色
                tv_imp_one.setTextColor(getResources().getColor(R.color.black999));
                tv_imp_three.setTextColor(getResources().getColor(R.color.whitefff));                         //颜色变成白色
                break;
            //提交
            case R.id.bt_submit:
                // Example: tapping reject sets imp_level to 3, so status becomes "2". With no tap,
                // imp_level is 0, so the message is shown and no request is made.
                if (imp_level == 1) {
                    status = "1";
                } else if (imp_level == 3) {
                    status = "2";
                } else {
                    showMessage("请选择审批结果!");
                    return;
                }
                MaterialResourceApproveDataScore();
                break;
        }
    }

    /**
     * 物料申请审批-提交审核意见
     */
    private void MaterialResourceApproveDataScore() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("id", String.valueOf(id)));
        params.add(new Param("state", status));
        // The remark is trimmed and may be empty, since no empty or length check is made here.
        params.add(new Param("remark", etContent.getText().toString().trim()));

        // url() chooses the endpoint, so a subclass posts the same parameters to its own address.
        OkHttpManager.getInstance().post(params, url(), new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // Loading is closed first so it always goes away. A reply that fails isGoodJson
                // shows nothing else.
                closeLoading();
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    LogUtils.e("MaterialRequestApprove.json == " + jsonObject.toString());
                    // fastjson's getIntValue yields 0 for a missing key, so a reply without
                    // "status" falls through to the failure message.
                    if (jsonObject.containsKey("status") && jsonObject.getIntValue("status") == 1) {
                        //提交成功后调用接口，标记已查看状态
                        getCheckLook("0", String.valueOf(todoid));
                        // The viewed notice is not awaited before finishing. Its outcome is only
                        // logged, so it never blocks or changes the approval result.
                        approved();
                    } else if (jsonObject.getIntValue("status") == -1) {
                        showMessage("账号异常请重新登录");
                    } else {
                        showMessage("提交失败!");
                    }
                }
            }

            @Override
            public void onFailure(String str) {
                closeLoading();
                showMessage("网络异常！");
            }
        });
    }

    /**
     * Overridable hook that supplies the default header text.
     */
    protected String title() {
        return "物料审核";
    }

    protected String url() {
        return HttpUrls.MaterialRequestApprove;
    }

    /** Tells the caller the approval went through, and closes. */
    protected void approved() {
        Intent intent = new Intent();
        // The intent carries no extras, so the result code is the only information passed back.
        setResult(RESULT_CODE_CHECK_STATUS_YL, intent);
        finish();
    }

    /**
     * 调用接口，标记已查看状态
     */
    private void getCheckLook(String checkType, String checkId) {
        // Its one caller passes checkType "0" and the to-do id as checkId.
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("checkType", checkType));
        params.add(new Param("checkId", checkId));
        OkHttpManager.getInstance().post(params, HttpUrls.GetCheckLook, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    int status = jsonObject.getIntValue("status");
                    if (status == 1) {
                        LogUtils.e(" 已查看状态： status == " + jsonObject.toString());
                    }
                }
            }

            @Override
            public void onFailure(String str) {

            }
        });
    }
}
