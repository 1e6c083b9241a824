package zennono.com.cn.hk135.work.job.procurement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;

/**
 * 采购登记: the acceptance of an arrived purchase (extras applyId, creator): how many arrived good
 * and bad, and the acceptance result.
 */
public class DcProcurementRegisterActivity extends BaseActivity {
    private String applyId;
    private EditText etGoodCount;
    private EditText etBadCount;
    private EditText etAcceptResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_dc_procurement_register);
        ((TextView) findViewById(R.id.tv_title)).setText("采购登记");
        ((TextView) findViewById(R.id.tv_please_buy)).setText(getIntent().getStringExtra("creator"));
        applyId = getIntent().getStringExtra("applyId");
        etGoodCount = (EditText) findViewById(R.id.et_good_count);
        etBadCount = (EditText) findViewById(R.id.et_bad_count);
        etAcceptResult = (EditText) findViewById(R.id.et_accept_result);
        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                materialPurchaseRegister();
            }
        });
    }

    private void materialPurchaseRegister() {
        String good = etGoodCount.getText().toString().trim();
        String bad = etBadCount.getText().toString().trim();
        if (TextUtils.isEmpty(good)) {
            showMessage("请填写合格数量");
            return;
        }
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("applyId", applyId);
        map.put("goodCount", good);
        map.put("badCount", TextUtils.isEmpty(bad) ? "0" : bad);
        map.put("acceptResult", etAcceptResult.getText().toString().trim());
        OkHttpManager.getInstance().postJson(HttpUrls.MaterialPurchaseRegister, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                closeLoading();
                showToast(DcProcurementRegisterActivity.this, jsonObject.getString("msg"));
                if (jsonObject.getIntValue("code") == 0) {
                    finish();
                }
            }

            @Override
            public void onFailure(String e) {
                closeLoading();
                showMessage("网络异常！");
            }
        });
    }
}
