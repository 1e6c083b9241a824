package zennono.com.cn.hk135.work.job.HK135Module;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.work.job.HK135Module.adapter.QualityPatrolQuestionAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityInspectionsBean;

/**
 * Problems found on patrol: "to rectify" (records notified, state 1) and "rectified" (dispatched,
 * state 2); a row opens QualityInspectionsDetailActivity as toQuestion / beenQuestion.
 */
public class QualityPatrolQuestionActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_to_dispatch;
    private TextView tv_have_dispatch;
    private View v_line_one;
    private View v_line_two;
    private EditText et_keyword;
    private QualityPatrolQuestionAdapter questionAdapter;
    private String state = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_quality_patrol_question);
        ((TextView) findViewById(R.id.tv_title)).setText("巡查问题");
        tv_to_dispatch = (TextView) findViewById(R.id.tv_to_dispatch);
        tv_have_dispatch = (TextView) findViewById(R.id.tv_have_dispatch);
        v_line_one = findViewById(R.id.v_line_one);
        v_line_two = findViewById(R.id.v_line_two);
        et_keyword = (EditText) findViewById(R.id.et_keyword);
        for (int id : new int[]{R.id.fl_back, R.id.fl_search, R.id.rl_to_dispatch, R.id.rl_have_dispatch}) {
            findViewById(id).setOnClickListener(this);
        }
        questionAdapter = new QualityPatrolQuestionAdapter(this);
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv_question);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(questionAdapter);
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
            case R.id.rl_to_dispatch:
                state = "1";
                PatrolLists.tabs(this, v, tv_to_dispatch, v_line_one, findViewById(R.id.rl_have_dispatch), tv_have_dispatch, v_line_two);
                getList();
                break;
            case R.id.rl_have_dispatch:
                state = "2";
                PatrolLists.tabs(this, v, tv_have_dispatch, v_line_two, findViewById(R.id.rl_to_dispatch), tv_to_dispatch, v_line_one);
                getList();
                break;
        }
    }

    private void getList() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("state", Collections.singletonList(Integer.valueOf(state)));
        map.put("key", et_keyword.getText().toString().trim());
        map.put("page", "1");
        map.put("pagesize", "1000");
        OkHttpManager.getInstance().postJson(HttpUrls.GetPatrolQualityList, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                closeLoading();
                QualityInspectionsBean bean = jsonObject.toJavaObject(QualityInspectionsBean.class);
                if (bean != null && bean.getCode() == 200) {
                    questionAdapter.setData(bean.getData().getList(), state);
                    questionAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String message) {
                closeLoading();
            }
        });
    }
}
