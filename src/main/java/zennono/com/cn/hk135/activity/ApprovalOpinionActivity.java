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

import java.util.ArrayList;
import java.util.List;

/**
 * 采购审批 -- 审批意见: passes or rejects a purchase application (id, or hid when id is 0) and
 * replies 205 to the detail screen.
 */
public class ApprovalOpinionActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_imp_one)
    TextView tv_imp_one;                    //通过
    @BindView(R.id.tv_imp_three)
    TextView tv_imp_three;                  //驳回
    @BindView(R.id.tv_content_desc)
    TextView tvContentDesc;
    @BindView(R.id.et_content)
    EditText etContent;
    private String state;                   //1:通过  2:驳回
    private int id;
    private int todoid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_opinion);
        ButterKnife.bind(this);
        tvTitle.setText("采购审核");
        id = getIntent().getIntExtra("id", 0);
        if (id == 0) {
            id = getIntent().getIntExtra("hid", 0);
        }
        todoid = getIntent().getIntExtra("todoid", 0);
    }

    @OnClick({R.id.fl_back, R.id.tv_imp_one, R.id.tv_imp_three, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.tv_imp_one:
                state = "1";
                tv_imp_one.setBackgroundResource(R.drawable.corner_view_blue_5radio);
                tv_imp_three.setBackgroundResource(R.drawable.corner_view_deep_gray_5radio);
                break;
            case R.id.tv_imp_three:
                state = "2";
                tv_imp_one.setBackgroundResource(R.drawable.corner_view_deep_gray_5radio);
                tv_imp_three.setBackgroundResource(R.drawable.corner_view_red_5radio);
                break;
            case R.id.bt_submit:
                if (state == null) {
                    showMessage("请选择审批结果!");
                    return;
                }
                materialPurchaseApprove();
                break;
        }
    }

    private void materialPurchaseApprove() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("id", String.valueOf(id)));
        params.add(new Param("state", state));
        params.add(new Param("remark", etContent.getText().toString().trim()));
        OkHttpManager.getInstance().post(params, HttpUrls.MaterialPurchaseApprove, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                closeLoading();
                if (JsonUtil.isGoodJson(jsonObject.toString()) && jsonObject.getIntValue("status") == 1) {
                    if (todoid != 0) {
                        List<Param> look = new ArrayList<>();
                        look.add(new Param("token", LocalUser.getInstance().getToken()));
                        look.add(new Param("checkType", "0"));
                        look.add(new Param("checkId", String.valueOf(todoid)));
                        OkHttpManager.getInstance().post(look, HttpUrls.GetCheckLook, new OkHttpManager.HttpCallBack() {
                            @Override
                            public void onResponse(JSONObject result) {
                            }

                            @Override
                            public void onFailure(String msg) {
                            }
                        });
                    }
                    setResult(205, new Intent().putExtra("status", state));
                    finish();
                } else {
                    showMessage("提交失败!");
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                showMessage("网络异常！");
            }
        });
    }
}
