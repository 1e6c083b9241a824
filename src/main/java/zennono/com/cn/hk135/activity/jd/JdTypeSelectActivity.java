package zennono.com.cn.hk135.activity.jd;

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
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Question type picker of the Jd question form: "type" "lb" lists the categories, "dz" with a "typeId" the addresses of that category (GetQuestionTypeList); returns String "id" and "name".
 * JdDepartmentSelectActivity picks a department the same way through the hooks below.
 */
public class JdTypeSelectActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.lv_result)
    ListView lv_result;

    protected String title() {
        return "dz".equals(getIntent().getStringExtra("type")) ? "请选择问题地址" : "请选择问题类别";
    }

    /** Adds the request's own parameters; returns its path. */
    protected String request(List<Param> params) {
        if ("dz".equals(getIntent().getStringExtra("type"))) {
            params.add(new Param("typeId", getIntent().getStringExtra("typeId")));
        }
        return HttpUrls.GetQuestionTypeList;
    }

    /** The reply's list and each row's shown name. */
    protected String[] keys() {
        return new String[]{"list", "name"};
    }

    /** What a picked row hands back. */
    protected Intent picked(JSONObject row) {
        return new Intent().putExtra("id", row.getString("id")).putExtra("name", row.getString("name"));
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        ll_search.setVisibility(View.GONE);
        tv_title.setText(title());
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        String url = request(params);
        showLoading();
        OkHttpManager.getInstance().post(params, url, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                final JSONArray list = result.getJSONArray(keys()[0]);
                if (result.getIntValue("status") != 1 || list == null || list.isEmpty()) {
                    showMessage("暂无数据");
                    return;
                }
                List<String> names = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    names.add(list.getJSONObject(i).getString(keys()[1]));
                }
                lv_result.setAdapter(new ArrayAdapter<>(JdTypeSelectActivity.this, android.R.layout.simple_list_item_1, names));
                lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        setResult(RESULT_OK, picked(list.getJSONObject(position)));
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
}
