package zennono.com.cn.hk135.work.job.HK135Module;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import zennono.com.cn.hk135.work.job.HK135Module.adapter.PatrolTemplateAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.bean.PatrolTemplateBean;

/** Picks a problem type (GetProjectItemList); answers result 2 with its id and name. */
public class PatrolTemplateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_unit);
        ((TextView) findViewById(R.id.tv_title)).setText("问题类型");
        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        final ListView lv = (ListView) findViewById(R.id.lv_unit);
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        OkHttpManager.getInstance().postJson(HttpUrls.GetProjectItemList, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                closeLoading();
                final PatrolTemplateBean bean = jsonObject.toJavaObject(PatrolTemplateBean.class);
                if (bean == null || bean.getCode() != 200) {
                    return;
                }
                lv.setAdapter(new PatrolTemplateAdapter(PatrolTemplateActivity.this, bean.getData().getList()));
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        setResult(2, new Intent().putExtra("id", bean.getData().getList().get(position).getId())
                                .putExtra("name", bean.getData().getList().get(position).getName()));
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                closeLoading();
            }
        });
    }
}
