package zennono.com.cn.hk135.work.job.HK135Module;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.work.job.HK135Module.bean.PatrolTaskBean;
import zennono.com.cn.hk135.work.job.HK135Module.bean.PatrolTemplateBean;

/**
 * Carries out an examination task: for each sample picked (SelectSampleActivity) the items of the
 * template it fails are saved (SavePatrolTaskByImteId) and the task's score follows
 * (GetScoreTotalByTaskId); btn_submit sends the task on as notified (SubmitPatrolTask state 1).
 */
public class ExecuteTaskActivity extends BaseActivity implements View.OnClickListener {
    private static final int REQUEST_SAMPLE = 1001;
    private String taskId;
    private String sampleId = "";
    private String sampleType = "";
    private TextView tv_sample;
    private TextView tv_score;
    private TextView tv_samples;
    private EditText et_content;
    private EditText et_suggest;
    private ListView lv_project;
    private List<PatrolTemplateBean.DataBean.ListBean> projects = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_execute_task);
        taskId = getIntent().getStringExtra("taskId");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("templateName"));
        ((TextView) findViewById(R.id.tv_patrol_staff)).setText(getIntent().getStringExtra("patrolPerson"));
        ((TextView) findViewById(R.id.tv_patrol_unit)).setText(getIntent().getStringExtra("patrolUnit"));
        tv_sample = (TextView) findViewById(R.id.tv_sample);
        tv_score = (TextView) findViewById(R.id.tv_score);
        tv_samples = (TextView) findViewById(R.id.tv_samples);
        et_content = (EditText) findViewById(R.id.et_content);
        et_suggest = (EditText) findViewById(R.id.et_suggest);
        et_suggest.setText(getIntent().getStringExtra("suggest"));
        lv_project = (ListView) findViewById(R.id.lv_project);
        lv_project.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        for (int id : new int[]{R.id.fl_back, R.id.rl_sample, R.id.btn_add, R.id.btn_submit}) {
            findViewById(id).setOnClickListener(this);
        }
        getProjectItems(getIntent().getStringExtra("templateId"));
        getTask();
    }

    private void post(String url, Map<String, Object> map, OkHttpManager.HttpCallBack callBack) {
        map.put("token", LocalUser.getInstance().getToken());
        OkHttpManager.getInstance().postJson(url, map, callBack);
    }

    private abstract class Reply implements OkHttpManager.HttpCallBack {
        @Override
        public void onFailure(String message) {
            showToast(ExecuteTaskActivity.this, "网络请求失败，请重试");
        }
    }

    private void getProjectItems(String templateId) {
        Map<String, Object> map = new HashMap<>();
        map.put("templateId", templateId);
        post(HttpUrls.GetProjectItemList, map, new Reply() {
            @Override
            public void onResponse(JSONObject object) {
                PatrolTemplateBean bean = object.toJavaObject(PatrolTemplateBean.class);
                if (bean != null && bean.getCode() == 200) {
                    projects = bean.getData().getList();
                    List<String> names = new ArrayList<>();
                    for (PatrolTemplateBean.DataBean.ListBean p : projects) {
                        names.add(p.getName());
                    }
                    lv_project.setAdapter(new ArrayAdapter<String>(ExecuteTaskActivity.this,
                            android.R.layout.simple_list_item_multiple_choice, names));
                }
            }
        });
    }

    /** The samples examined so far and the task's score. */
    private void getTask() {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        post(HttpUrls.GetPatrolTaskByTaskId, map, new Reply() {
            @Override
            public void onResponse(JSONObject object) {
                PatrolTaskBean bean = object.toJavaObject(PatrolTaskBean.class);
                if (bean == null || bean.getCode() != 200) {
                    return;
                }
                StringBuilder text = new StringBuilder();
                for (PatrolTaskBean.DataBean.SampleListBean s : bean.getData().getSampleList()) {
                    text.append(s.getSampleName()).append(":");
                    for (PatrolTaskBean.DataBean.SampleListBean.ProjectListBean p : s.getProjectList()) {
                        text.append(" ").append(p.getProjectName()).append(" -").append(p.getLostScore());
                    }
                    text.append("\n");
                }
                tv_samples.setText(text.toString().trim());
            }
        });
        post(HttpUrls.GetScoreTotalByTaskId, map, new Reply() {
            @Override
            public void onResponse(JSONObject object) {
                JSONObject data = object.getJSONObject("Data");
                tv_score.setText(data == null ? "" : data.getString("ScoreTotal"));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.rl_sample:
                startActivityForResult(new Intent(this, SelectSampleActivity.class).putExtra("type", "question"), REQUEST_SAMPLE);
                break;
            case R.id.btn_add:
                saveItems();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SAMPLE && resultCode == 2 && data != null) {
            sampleId = String.valueOf(data.getIntExtra("itemId", 0));
            sampleType = data.getStringExtra("sampleType");
            tv_sample.setText(data.getStringExtra("itemName"));
        }
    }

    private void saveItems() {
        List<String> ids = new ArrayList<>();
        SparseBooleanArray checked = lv_project.getCheckedItemPositions();
        for (int i = 0; i < projects.size(); i++) {
            if (checked.get(i)) {
                ids.add(projects.get(i).getId());
            }
        }
        if (sampleId.isEmpty() || ids.isEmpty()) {
            showToast(this, "请选择样本和扣分项");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        map.put("sampleId", sampleId);
        map.put("sampleType", sampleType);
        map.put("projectId", ids);
        map.put("content", et_content.getText().toString());
        post(HttpUrls.SavePatrolTaskByImteId, map, new Reply() {
            @Override
            public void onResponse(JSONObject object) {
                showToast(ExecuteTaskActivity.this, object.getString("Message"));
                lv_project.clearChoices();
                getTask();
            }
        });
    }

    private void submit() {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        map.put("state", "1");
        map.put("suggest", et_suggest.getText().toString());
        post(HttpUrls.SubmitPatrolTask, map, new Reply() {
            @Override
            public void onResponse(JSONObject object) {
                showToast(ExecuteTaskActivity.this, object.getString("Message"));
                if (object.getIntValue("Code") == 200) {
                    finish();
                }
            }
        });
    }
}
