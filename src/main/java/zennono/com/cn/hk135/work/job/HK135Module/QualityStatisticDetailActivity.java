package zennono.com.cn.hk135.work.job.HK135Module;

import android.os.Bundle;
import android.view.View;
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
import zennono.com.cn.hk135.work.job.HK135Module.adapter.StatisticDetailAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityImprovementBean;

/** The problems of one sample in one month (extras sampleType, year, month, sampleId), from GetPatrolStatistics. */
public class QualityStatisticDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_quality_statistic_detail);
        ((TextView) findViewById(R.id.tv_title)).setText("统计详情");
        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("sampleType", getIntent().getStringExtra("sampleType"));
        map.put("year", getIntent().getStringExtra("year"));
        map.put("month", getIntent().getStringExtra("month"));
        map.put("sampleId", getIntent().getStringExtra("sampleId"));
        OkHttpManager.getInstance().postJson(HttpUrls.GetPatrolStatistics, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                closeLoading();
                QualityImprovementBean bean = jsonObject.toJavaObject(QualityImprovementBean.class);
                if (bean != null && bean.getCode() == 200) {
                    ((ListView) findViewById(R.id.lv_detail)).setAdapter(
                            new StatisticDetailAdapter(QualityStatisticDetailActivity.this, bean.getData().getList()));
                }
            }

            @Override
            public void onFailure(String message) {
                closeLoading();
            }
        });
    }
}
