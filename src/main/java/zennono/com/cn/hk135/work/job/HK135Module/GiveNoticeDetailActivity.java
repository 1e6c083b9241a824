package zennono.com.cn.hk135.work.job.HK135Module;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.listenclick.UpdateOnclickListener;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.work.job.HK135Module.adapter.GiveNoticeDetailAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.bean.PatrolTaskBean;

/**
 * An examined task (GetPatrolTaskByTaskId): its samples with lost items and pictures. As toQuestion
 * each sample's unit can be chosen (UnitActivity); tv_save keeps the units (state 1),
 * tv_dispatch_handling hands the problems to them (state 2).
 */
public class GiveNoticeDetailActivity extends BaseActivity implements UpdateOnclickListener {
    private static final int REQUEST_UNIT = 1001;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_patrol_staff)
    TextView tv_patrol_staff;
    @BindView(R.id.tv_patrol_unit)
    TextView tv_patrol_unit;
    @BindView(R.id.tv_accept_units)
    TextView tv_accept_units;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_suggest)
    TextView tv_suggest;
    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;
    @BindView(R.id.ll_question)
    LinearLayout ll_question;

    private String taskId;
    private String type;
    private GiveNoticeDetailAdapter detailAdapter;
    private List<PatrolTaskBean.DataBean.SampleListBean> sampleList = new ArrayList<>();
    private int unitPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_give_notice_detail);
        ButterKnife.bind(this);
        tv_title.setText("通知详情");
        taskId = getIntent().getStringExtra("taskId");
        type = getIntent().getStringExtra("type");
        tv_patrol_staff.setText(getIntent().getStringExtra("patrolPerson"));
        tv_patrol_unit.setText(getIntent().getStringExtra("patrolUnit"));
        tv_suggest.setText(getIntent().getStringExtra("suggest"));
        ll_question.setVisibility("toQuestion".equals(type) ? View.VISIBLE : View.GONE);
        detailAdapter = new GiveNoticeDetailAdapter(this, this, type == null ? "" : type);
        rv_detail.setLayoutManager(new LinearLayoutManager(this));
        rv_detail.setAdapter(detailAdapter);
        getPatrolTask();
    }

    private void getPatrolTask() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("taskId", taskId);
        OkHttpManager.getInstance().postJson(HttpUrls.GetPatrolTaskByTaskId, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                closeLoading();
                PatrolTaskBean bean = jsonObject.toJavaObject(PatrolTaskBean.class);
                if (bean == null || bean.getCode() != 200) {
                    showToast(GiveNoticeDetailActivity.this, jsonObject.getString("Message"));
                    return;
                }
                tv_score.setText(bean.getData().getScoreTotal());
                sampleList = bean.getData().getSampleList();
                showUnits();
                detailAdapter.setData(sampleList);
                detailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String message) {
                closeLoading();
            }
        });
    }

    private void showUnits() {
        StringBuilder units = new StringBuilder();
        List<String> names = new ArrayList<>();
        for (PatrolTaskBean.DataBean.SampleListBean s : sampleList) {
            if (s.getCompanyName() != null && !names.contains(s.getCompanyName())) {
                names.add(s.getCompanyName());
                units.append(units.length() > 0 ? "," : "").append(s.getCompanyName());
            }
        }
        tv_accept_units.setText(units.toString());
    }

    @Override
    public void updateOnclick(int position) {
        unitPosition = position;
        startActivityForResult(new Intent(this, UnitActivity.class), REQUEST_UNIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_UNIT && resultCode == 2 && data != null) {
            PatrolTaskBean.DataBean.SampleListBean sample = sampleList.get(unitPosition);
            sample.setCompanyId(data.getStringExtra("id"));
            sample.setCompanyName(data.getStringExtra("name"));
            showUnits();
            detailAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.fl_back, R.id.tv_save, R.id.tv_dispatch_handling})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                submit("1");
                break;
            case R.id.tv_dispatch_handling:
                submit("2");
                break;
        }
    }

    /** SubmitPatrolTask with each sample's unit: state 1 saves, 2 dispatches. */
    private void submit(String state) {
        List<Map<String, Object>> units = new ArrayList<>();
        for (PatrolTaskBean.DataBean.SampleListBean s : sampleList) {
            Map<String, Object> unit = new HashMap<>();
            unit.put("itemId", s.getItemId());
            unit.put("companyId", s.getCompanyId());
            units.add(unit);
        }
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("taskId", taskId);
        map.put("state", state);
        map.put("suggest", tv_suggest.getText().toString());
        map.put("units", units);
        OkHttpManager.getInstance().postJson(HttpUrls.SubmitPatrolTask, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                closeLoading();
                showToast(GiveNoticeDetailActivity.this, jsonObject.getString("Message"));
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
