package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.SearchResultYlTypeAdapter;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.GetPointListByStationResultBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;

/**
 * Picks the checked department (a group of the user's company, department type 1) from
 * GetDepartmentByType; the typed keyword narrows the names. The pick returns result code 219 with
 * "name" and "id" (int).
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
        BaseInfoBean bif = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");
        params.add(new Param("companyId", bif == null ? "0" : String.valueOf(bif.getCompanyId())));
        params.add(new Param("type", "1"));
        final String keyword = et_input.getText().toString().trim();
        OkHttpManager.getInstance().post(params, HttpUrls.GetDepartmentByType, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                final GetPointListByStationResultBean bean = new GetPointListByStationResultBean();
                bean.setList(new ArrayList<GetPointListByStationResultBean.ListBean>());
                JSONArray groups = result.getJSONArray("groupList");
                if (result.getIntValue("status") != 1 || groups == null) {
                    showMessage(result.getString("message"));
                    return;
                }
                for (int i = 0; i < groups.size(); i++) {
                    GetPointListByStationResultBean.ListBean group = new GetPointListByStationResultBean.ListBean();
                    group.setId(groups.getJSONObject(i).getIntValue("groupId"));
                    group.setName(groups.getJSONObject(i).getString("groupName"));
                    if (group.getName().contains(keyword)) {
                        bean.getList().add(group);
                    }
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
