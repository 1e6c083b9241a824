package zennono.com.cn.hk135.work.job.HK135Module;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.work.job.HK135Module.adapter.QualityExamineAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityExamineBean;

/**
 * Examination tasks: tab "to inspect" (state 0) opens ExecuteTaskActivity, tab "notified" (state 1)
 * opens the notice detail. bt_add_task adds a task; tv_patrol_count shows the tasks still to inspect.
 */
public class QualityExamineActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_keyword)
    EditText et_keyword;
    @BindView(R.id.tv_patrol_count)
    TextView tv_patrol_count;
    @BindView(R.id.rl_to_inspect)
    RelativeLayout rl_to_inspect;
    @BindView(R.id.rl_have_notified)
    RelativeLayout rl_have_notified;
    @BindView(R.id.tv_to_inspect)
    TextView tv_to_inspect;
    @BindView(R.id.tv_have_notified)
    TextView tv_have_notified;
    @BindView(R.id.v_line_one)
    View v_line_one;
    @BindView(R.id.v_line_two)
    View v_line_two;
    @BindView(R.id.rv_examine)
    RecyclerView rv_examine;

    private QualityExamineAdapter examineAdapter;
    private String state = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_quality_examine);
        ButterKnife.bind(this);
        tv_title.setText("质量考核");
        examineAdapter = new QualityExamineAdapter(this);
        rv_examine.setLayoutManager(new LinearLayoutManager(this));
        rv_examine.setAdapter(examineAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PatrolLists.count(this, tv_patrol_count, "WaitTaskCount");
        getPatrolTaskList();
    }

    @OnClick({R.id.fl_back, R.id.fl_search, R.id.rl_to_inspect, R.id.rl_have_notified, R.id.bt_add_task})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.fl_search:
                getPatrolTaskList();
                break;
            case R.id.rl_to_inspect:
                state = "0";
                PatrolLists.tabs(this, rl_to_inspect, tv_to_inspect, v_line_one, rl_have_notified, tv_have_notified, v_line_two);
                getPatrolTaskList();
                break;
            case R.id.rl_have_notified:
                state = "1";
                PatrolLists.tabs(this, rl_have_notified, tv_have_notified, v_line_two, rl_to_inspect, tv_to_inspect, v_line_one);
                getPatrolTaskList();
                break;
            case R.id.bt_add_task:
                addPatrolTask();
                break;
        }
    }

    private void getPatrolTaskList() {
        final String requestState = state;
        PatrolLists.tasks(this, requestState, et_keyword.getText().toString().trim(), new PatrolLists.Tasks() {
            @Override
            public void onTasks(QualityExamineBean bean) {
                if (!requestState.equals(state)) {
                    return;
                }
                examineAdapter.setData(bean.getData().getList());
                examineAdapter.notifyDataSetChanged();
            }
        });
    }

    private void addPatrolTask() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        OkHttpManager.getInstance().postJson(HttpUrls.AddPatrolTask, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                closeLoading();
                showToast(QualityExamineActivity.this, jsonObject.getString("Message"));
                PatrolLists.count(QualityExamineActivity.this, tv_patrol_count, "WaitTaskCount");
                getPatrolTaskList();
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
            }
        });
    }
}
