package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.utils.DateUtil;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;

/**
 * Adds a Dc patrol record. The "type" extra is the kind the index lists: absent (0) for the Dc
 * patrol (typeId "3"), 1 for the week check and 2 for the daily check (typeId "1" / "2"); those
 * two have no sample counts. The check type comes from SearchEcTypeActivity (type 0, result 21).
 * A saved record returns result code 2, which reloads the index.
 */
public class AddEcQualityCheckedActivity extends BaseActivity {
    private static final int REQUESTCODE = 123;
    private int type;
    private int templateId = -1;
    private TextView tv_time, tv_xuncha_typ;
    private EditText et_weather, et_admin, et_city, et_security, et_produce, et_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ec_quality_check);
        type = getIntent().getIntExtra("type", 0);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_xuncha_typ = (TextView) findViewById(R.id.tv_xuncha_typ);
        et_weather = (EditText) findViewById(R.id.et_weather);
        et_admin = (EditText) findViewById(R.id.et_admin);
        et_city = (EditText) findViewById(R.id.et_city);
        et_security = (EditText) findViewById(R.id.et_security);
        et_produce = (EditText) findViewById(R.id.et_produce);
        et_content = (EditText) findViewById(R.id.et_content);
        ((TextView) findViewById(R.id.tv_title)).setText(type == 1 ? "新增一线周查" : type == 2 ? "新增班长日查" : "新增质量巡查");
        if (type != 0) {
            findViewById(R.id.ll_sample).setVisibility(View.GONE);
        }
        tv_time.setText(DateUtil.currentTimeFormat());
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tv_xuncha_typ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), SearchEcTypeActivity.class);
                intent.putExtra("type", 0);
                startActivityForResult(intent, REQUESTCODE);
            }
        });
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    private void commit() {
        if (templateId < 0) {
            showToast(this, "请选择检查类型");
            return;
        }
        BaseInfoBean bif = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("time", tv_time.getText().toString()));
        params.add(new Param("typeId", type == 0 ? "3" : String.valueOf(type)));
        params.add(new Param("templateId", String.valueOf(templateId)));
        params.add(new Param("companyId", bif == null ? "0" : String.valueOf(bif.getCompanyId())));
        params.add(new Param("weather", et_weather.getText().toString()));
        params.add(new Param("detail", et_content.getText().toString()));
        if (type == 0) {
            params.add(new Param("adminSampleCount", count(et_admin)));
            params.add(new Param("citySampleCount", count(et_city)));
            params.add(new Param("securitySampleCount", count(et_security)));
            params.add(new Param("produceSampleCount", count(et_produce)));
        }
        showLoading();
        OkHttpManager.getInstance().post(params, HttpUrls.PostDcCheckResult, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (result.getIntValue("status") == 1) {
                    showToast(AddEcQualityCheckedActivity.this, "提交成功");
                    setResult(2);
                    finish();
                } else {
                    showMessage(result.getString("Message"));
                }
            }

            @Override
            public void onFailure(String message) {
                closeLoading();
                showMessage(message);
            }
        });
    }

    private static String count(EditText et) {
        String text = et.getText().toString().trim();
        return TextUtils.isEmpty(text) ? "0" : text;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTCODE && resultCode == 21 && data != null) {
            templateId = data.getIntExtra("idDc", -1);
            tv_xuncha_typ.setText(data.getStringExtra("nameDc"));
        }
    }
}
