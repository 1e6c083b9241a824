package zennono.com.cn.hk135.work.job.HK135Module;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.work.job.HK135Module.adapter.AuditLoggingAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityImprovementBean;

/**
 * One rectification to audit (extras patrolType, state, improvementBean): what was found, what was
 * done and the audit log; with state "1" it passes (approvalState 2) or sends back (3) through
 * SubmitApproval.
 */
public class QualityAuditInspectActivity extends BaseActivity implements View.OnClickListener {
    private QualityImprovementBean.DataBean.ListBeanX bean;
    private int patrolType;
    private EditText et_suggest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_quality_audit_inspect);
        ((TextView) findViewById(R.id.tv_title)).setText("质量审核");
        patrolType = getIntent().getIntExtra("patrolType", 0);
        bean = (QualityImprovementBean.DataBean.ListBeanX) getIntent().getSerializableExtra("improvementBean");
        ((TextView) findViewById(R.id.tv_sample)).setText(bean.getSampleName());
        ((TextView) findViewById(R.id.tv_address)).setText(bean.getSampleAddress());
        ((TextView) findViewById(R.id.tv_content)).setText(bean.getContent());
        ((TextView) findViewById(R.id.tv_describe)).setText(bean.getDescribe());
        ((TextView) findViewById(R.id.tv_rectify_time)).setText(bean.getHandleTime());
        if (bean.getApprovallist() != null) {
            ((ListView) findViewById(R.id.lv_audit_logging)).setAdapter(new AuditLoggingAdapter(this, bean.getApprovallist()));
        }
        et_suggest = (EditText) findViewById(R.id.et_suggest);
        boolean toAudit = "1".equals(getIntent().getStringExtra("state"));
        for (int id : new int[]{R.id.et_suggest, R.id.btn_pass, R.id.btn_reject}) {
            findViewById(id).setVisibility(toAudit ? View.VISIBLE : View.GONE);
        }
        for (int id : new int[]{R.id.fl_back, R.id.btn_pass, R.id.btn_reject}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.btn_pass:
                submitApproval(2);
                break;
            case R.id.btn_reject:
                submitApproval(3);
                break;
        }
    }

    private void submitApproval(int approvalState) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("itemId", bean.getItemId());
        map.put("patrolType", patrolType);
        map.put("approvalState", approvalState);
        map.put("suggest", et_suggest.getText().toString());
        OkHttpManager.getInstance().postJson(HttpUrls.SubmitApproval, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                closeLoading();
                showToast(QualityAuditInspectActivity.this, jsonObject.getString("Message"));
                if (jsonObject.getIntValue("Code") == 200) {
                    finish();
                }
            }

            @Override
            public void onFailure(String message) {
                closeLoading();
            }
        });
    }
}
