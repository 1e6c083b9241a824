package zennono.com.cn.hk135.work.job.HK135Module;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import zennono.com.cn.hk135.work.job.HK135Module.adapter.QualityAuditAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityImprovementBean;

/**
 * Rectifications to audit (state "1") and audited (state "2"), from GetApprovalList. Another tabbed
 * list of two states takes this screen with its own words, path, state form and rows.
 */
public class QualityAuditActivity extends BaseActivity implements View.OnClickListener {
    protected TextView tv_to_audit;
    protected TextView tv_have_audit;
    private View v_line_one;
    private View v_line_two;
    private EditText et_keyword;
    private QualityAuditAdapter auditAdapter;
    protected String state = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_quality_audit);
        ((TextView) findViewById(R.id.tv_title)).setText("质量审核");
        tv_to_audit = (TextView) findViewById(R.id.tv_to_audit);
        tv_have_audit = (TextView) findViewById(R.id.tv_have_audit);
        v_line_one = findViewById(R.id.v_line_one);
        v_line_two = findViewById(R.id.v_line_two);
        et_keyword = (EditText) findViewById(R.id.et_keyword);
        for (int id : new int[]{R.id.fl_back, R.id.fl_search, R.id.rl_to_audit, R.id.rl_have_audit}) {
            findViewById(id).setOnClickListener(this);
        }
        auditAdapter = new QualityAuditAdapter(this);
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv_audit);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(auditAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.fl_search:
                getList();
                break;
            case R.id.rl_to_audit:
                state = "1";
                PatrolLists.tabs(this, v, tv_to_audit, v_line_one, findViewById(R.id.rl_have_audit), tv_have_audit, v_line_two);
                getList();
                break;
            case R.id.rl_have_audit:
                state = "2";
                PatrolLists.tabs(this, v, tv_have_audit, v_line_two, findViewById(R.id.rl_to_audit), tv_to_audit, v_line_one);
                getList();
                break;
        }
    }

    private void getList() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("state", state(state));
        map.put("key", et_keyword.getText().toString().trim());
        map.put("page", "1");
        map.put("pagesize", "1000");
        OkHttpManager.getInstance().postJson(url(), map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                closeLoading();
                show(jsonObject);
            }

            @Override
            public void onFailure(String message) {
                closeLoading();
            }
        });
    }

    protected String url() {
        return HttpUrls.GetApprovalList;
    }

    protected Object state(String state) {
        return state;
    }

    protected void show(JSONObject jsonObject) {
        QualityImprovementBean bean = jsonObject.toJavaObject(QualityImprovementBean.class);
        if (bean != null && bean.getCode() == 200) {
            auditAdapter.setData(bean.getData().getList(), state);
            auditAdapter.notifyDataSetChanged();
        }
    }
}
