package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one entry of a list chosen by "checkedType": 1 the posts of department "departId",
 * 3 the check contents of template "templateId", 4 the clauses of content "contentId".
 * Every list answers Code 200 with Data[] of Id, Name (clauses also Score). The pick returns
 * result code 21 with "nameDc" and "idDc" (int), clauses also "Score" (double).
 */
public class CheckedActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.lv_result)
    ListView lv_result;

    private int checkedType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        ll_search.setVisibility(View.GONE);
        checkedType = getIntent().getIntExtra("checkedType", 0);
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        String url;
        if (checkedType == 1) {
            tv_title.setText("请选择职位");
            params.add(new Param("departId", extra("departId")));
            url = HttpUrls.GetPositionListByDepartId;
        } else if (checkedType == 3) {
            tv_title.setText("请选择检查内容");
            params.add(new Param("templateId", extra("templateId")));
            url = HttpUrls.GetAssessmentTemplateContentList;
        } else {
            tv_title.setText("请选择检查条款");
            params.add(new Param("contentId", extra("contentId")));
            url = HttpUrls.GetAssessmentTemplateContentItemList;
        }
        getList(url, params);
    }

    /** An extra of any type as text (callers pass ints or Strings). */
    private String extra(String key) {
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    private void getList(String url, List<Param> params) {
        showLoading();
        OkHttpManager.getInstance().post(params, url, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                final JSONArray data = result.getJSONArray("Data");
                if (result.getIntValue("Code") != 200 || data == null || data.isEmpty()) {
                    showMessage("暂无数据");
                    return;
                }
                List<String> names = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    names.add(data.getJSONObject(i).getString("Name"));
                }
                lv_result.setAdapter(new ArrayAdapter<String>(CheckedActivity.this, android.R.layout.simple_list_item_1, names));
                lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        JSONObject row = data.getJSONObject(position);
                        Intent intent = new Intent();
                        intent.putExtra("nameDc", row.getString("Name"));
                        intent.putExtra("idDc", row.getIntValue("Id"));
                        if (checkedType == 4) {
                            intent.putExtra("Score", row.getDoubleValue("Score"));
                        }
                        setResult(21, intent);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                showMessage(getString(R.string.wangluobujia));
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}
