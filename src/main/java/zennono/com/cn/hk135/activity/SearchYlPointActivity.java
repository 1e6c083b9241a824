package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.SearchResultYlTypeAdapter;
import zennono.com.cn.hk135.bean.GetPointListByStationResultBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

/**
 * Picks a point of the patrol record's station ("patrolId" extra) from GetPointListByStation,
 * filtered by the typed keyword. The pick returns result code 218 with "name" and "id" (int).
 * SearchYlDepartmentActivity picks the checked department the same way through the hooks below.
 */
public class SearchYlPointActivity extends BaseActivity {
    private ListView lv_result;
    private EditText et_input;
    private int patrolId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_search_inspect);
        patrolId = getIntent().getIntExtra("patrolId", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(title());
        lv_result = (ListView) findViewById(R.id.lv_result);
        et_input = (EditText) findViewById(R.id.et_input);
        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.ll_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPoints();
            }
        });
        getPoints();
    }

    protected String title() {
        return "检查点位";
    }

    protected String url() {
        return HttpUrls.GetPointListByStation;
    }

    protected void params(List<Param> params, String keyword) {
        params.add(new Param("patrolId", String.valueOf(patrolId)));
        params.add(new Param("keyword", keyword));
    }

    /** The rows of the reply, or null (after saying why) when it has none. */
    protected List<GetPointListByStationResultBean.ListBean> rows(JSONObject result, String keyword) {
        GetPointListByStationResultBean bean = result.toJavaObject(GetPointListByStationResultBean.class);
        if (bean.getStatus() != 1 || bean.getList() == null) {
            showMessage(result.getString("Message"));
            return null;
        }
        return bean.getList();
    }

    protected int code() {
        return 218;
    }

    private void getPoints() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        final String keyword = et_input.getText().toString().trim();
        params(params, keyword);
        OkHttpManager.getInstance().post(params, url(), new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                final List<GetPointListByStationResultBean.ListBean> list = rows(result, keyword);
                if (list == null) {
                    return;
                }
                lv_result.setAdapter(new SearchResultYlTypeAdapter(getApplicationContext(), list));
                lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent();
                        intent.putExtra("name", list.get(position).getName());
                        intent.putExtra("id", list.get(position).getId());
                        setResult(code(), intent);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                closeLoading();
                showMessage(message);
            }
        });
    }
}
