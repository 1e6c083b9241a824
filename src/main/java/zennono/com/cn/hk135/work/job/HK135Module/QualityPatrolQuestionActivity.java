package zennono.com.cn.hk135.work.job.HK135Module;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.Collections;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.work.job.HK135Module.adapter.QualityPatrolQuestionAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityInspectionsBean;

/**
 * Problems found on patrol: "to rectify" (records notified, state 1) and "rectified" (dispatched,
 * state 2), from GetPatrolQualityList; a row opens QualityInspectionsDetailActivity as toQuestion /
 * beenQuestion.
 */
public class QualityPatrolQuestionActivity extends QualityAuditActivity {
    private QualityPatrolQuestionAdapter questionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText("巡查问题");
        tv_to_audit.setText("待整改");
        tv_have_audit.setText("已整改");
        questionAdapter = new QualityPatrolQuestionAdapter(this);
        ((RecyclerView) findViewById(R.id.rv_audit)).setAdapter(questionAdapter);
    }

    @Override
    protected String url() {
        return HttpUrls.GetPatrolQualityList;
    }

    @Override
    protected Object state(String state) {
        return Collections.singletonList(Integer.valueOf(state));
    }

    @Override
    protected void show(JSONObject jsonObject) {
        QualityInspectionsBean bean = jsonObject.toJavaObject(QualityInspectionsBean.class);
        if (bean != null && bean.getCode() == 200) {
            questionAdapter.setData(bean.getData().getList(), state);
            questionAdapter.notifyDataSetChanged();
        }
    }
}
