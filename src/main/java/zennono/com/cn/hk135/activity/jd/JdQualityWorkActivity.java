package zennono.com.cn.hk135.activity.jd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.bean.RelProListBean;
import zennono.com.cn.hk135.bean.jd.QualityWorkBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Jd inspections (menus ZhiLiangXunCha "zlxc" / ZuoYeJianCha "zyjc", extra "type"): the records of
 * GetPatrolList, added with JdAddQualityWorkRecordActivity. Opened again with a "patrolRecordId" it
 * lists that record's questions (GetQuestionList), added with JdAddQuestionDetailActivity and
 * followed in JdQuestionDetailActivity.
 */
public class JdQualityWorkActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.lv)
    ListView lv;

    private String type;
    private String patrolRecordId;
    private List<String> rows = new ArrayList<>();
    private List<Object> items = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_add)
    public void add() {
        if (patrolRecordId == null) {
            startActivity(new Intent(this, JdAddQualityWorkRecordActivity.class).putExtra("type", type));
        } else {
            startActivity(new Intent(this, JdAddQuestionDetailActivity.class).putExtra("patrolRecordId", patrolRecordId));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_jd_quality_work);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        patrolRecordId = getIntent().getStringExtra("patrolRecordId");
        tv_title.setText(patrolRecordId != null ? "巡查问题" : "zyjc".equals(type) ? "作业检查" : "质量巡查");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = items.get(position);
                if (item instanceof QualityWorkBean.PatrolListBean) {
                    startActivity(new Intent(JdQualityWorkActivity.this, JdQualityWorkActivity.class).putExtra("type", type)
                            .putExtra("patrolRecordId", String.valueOf(((QualityWorkBean.PatrolListBean) item).getPatrolRecordId())));
                } else {
                    startActivity(new Intent(JdQualityWorkActivity.this, JdQuestionDetailActivity.class)
                            .putExtra("RelProListBean", (RelProListBean.IssueListBean) item));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("type", type));
        if (patrolRecordId != null) {
            params.add(new Param("patrolRecordId", patrolRecordId));
            params.add(new Param("scoreId", "0"));
        }
        OkHttpManager.getInstance().post(params, patrolRecordId == null ? HttpUrls.GetQualityList : HttpUrls.GetQuestionList,
                new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (!JsonUtil.isGoodJson(result.toString()) || result.getIntValue("status") != 1) {
                    showMessage(result.getString("message"));
                    return;
                }
                items.clear();
                rows.clear();
                if (patrolRecordId == null) {
                    QualityWorkBean bean = result.toJavaObject(QualityWorkBean.class);
                    tv_count.setText("巡查" + bean.getPatrolCount() + "  问题" + bean.getIssueCount()
                            + "  处理" + bean.getHandleCount() + "  复查" + bean.getCheckCount());
                    for (QualityWorkBean.PatrolListBean p : bean.getPatrolList()) {
                        items.add(p);
                        rows.add(p.getTime() + "  " + p.getCompanyName() + "\n" + p.getEmployeeNames() + "  问题" + p.getIssueCount());
                    }
                } else {
                    RelProListBean bean = result.toJavaObject(RelProListBean.class);
                    tv_count.setText("问题" + bean.getIssueList().size());
                    for (RelProListBean.IssueListBean q : bean.getIssueList()) {
                        items.add(q);
                        rows.add(q.getTypeName() + "  " + q.getTypeItemName() + "\n" + q.getQuestionDesc());
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                showMessage(getString(R.string.wangluobujia));
            }
        });
    }
}
