package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.ResourceApprovalAdapter;
import zennono.com.cn.hk135.bean.GetMaterialRequestsBean;
import zennono.com.cn.hk135.bean.MaterialRequestsBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;

/**
 * 领用历史: the user's own material requests. A row opens the request's detail, read only.
 */
public class MaterialDrawingHistoryActivity extends BaseActivity {
    private ListView lvResult;
    private List<GetMaterialRequestsBean.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_material_list);
        ((TextView) findViewById(R.id.tv_title)).setText("领用历史");
        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        lvResult = (ListView) findViewById(R.id.lv_result);
        lvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(MaterialDrawingHistoryActivity.this, MdDetailActivity.class)
                        .putExtra("detail", list.get(position))
                        .putExtra("id", String.valueOf(list.get(position).getId()))
                        .putExtra("flag", false));
            }
        });
        MaterialRequestsBean requestsBean = new MaterialRequestsBean();
        requestsBean.setToken(LocalUser.getInstance().getToken());
        requestsBean.setOnlyOwn(true);
        requestsBean.setPaging(true);
        requestsBean.setPage(1);
        requestsBean.setRows(100);
        showLoading();
        OkHttpManager.getInstance().postJson(HttpUrls.GetMaterialRequests, (JSONObject) JSON.toJSON(requestsBean), new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                GetMaterialRequestsBean bean = result.toJavaObject(GetMaterialRequestsBean.class);
                if (bean.getCode() == 200 && bean.getData() != null && !bean.getData().isEmpty()) {
                    list = bean.getData();
                    lvResult.setAdapter(new ResourceApprovalAdapter<>(MaterialDrawingHistoryActivity.this, list));
                } else {
                    showMessage("暂无数据");
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                showMessage("网络异常！");
            }
        });
    }
}
