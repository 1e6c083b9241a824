package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

/**
 * Changes the password of the signed-in user (old password, new password typed twice).
 */
public class ChangePasswordActivity extends BaseActivity {
    private EditText et_old;
    private EditText et_new;
    private EditText et_confirm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        et_old = (EditText) findViewById(R.id.et_old);
        et_new = (EditText) findViewById(R.id.et_new);
        et_confirm = (EditText) findViewById(R.id.et_confirm);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.bt_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String oldPassword = et_old.getText().toString().trim();
        String newPassword = et_new.getText().toString().trim();
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) {
            showToast(this, "请输入原密码和新密码");
            return;
        }
        if (!newPassword.equals(et_confirm.getText().toString().trim())) {
            showToast(this, "两次输入的新密码不一致");
            return;
        }
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("oldPassword", oldPassword));
        params.add(new Param("newPassword", newPassword));
        OkHttpManager.getInstance().post(params, HttpUrls.EditPassword, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (JsonUtil.isGoodJson(result.toString()) && result.getIntValue("status") == 1) {
                    showToast(ChangePasswordActivity.this, "密码修改成功");
                    finish();
                } else {
                    showToast(ChangePasswordActivity.this, result.getString("message"));
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                showToast(ChangePasswordActivity.this, getString(R.string.wangluobujia));
            }
        });
    }
}
