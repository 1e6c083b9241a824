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
 * Picks the checked department from GetDepartmentByType, filtered by the typed keyword. The pick
 * returns result code 219 with "name" and "id" (int); the reply has the same list shape as
 * GetPointListByStation.
 */
public class SearchYlDepartmentActivity extends BaseActivity {
    private ListView lv_result;
    private EditText et_input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_search_inspect);
        ((TextView) findViewById(R.id.tv_title)).setText("检查部门");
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
                getDepartments();
            }
        });
        getDepartments();
    }

    private void getDepartments() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("keyword", et_input.getText().toString().trim()));
        OkHttpManager.getInstance().post(params, HttpUrls.GetDepartmentByType, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                final GetPointListByStationResultBean bean = result.toJavaObject(GetPointListByStationResultBean.class);
                if (bean.getStatus() != 1 || bean.getList() == null) {
                    showMessage(result.getString("Message"));
                    return;
                }
                lv_result.setAdapter(new SearchResultYlTypeAdapter(getApplicationContext(), bean.getList()));
                lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent();
                        intent.putExtra("name", bean.getList().get(position).getName());
                        intent.putExtra("id", bean.getList().get(position).getId());
                        setResult(219, intent);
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
