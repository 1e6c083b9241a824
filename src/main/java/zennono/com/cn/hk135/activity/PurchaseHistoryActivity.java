package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.PurchaseApprovalAdapter;
import zennono.com.cn.hk135.bean.GetMaterialPurchaseHistoryListResultBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

/**
 * 采购历史: purchase applications whose flow has ended. A row opens the detail without the
 * approve button.
 */
public class PurchaseHistoryActivity extends BaseActivity {
    private ListView lvResult;
    private List<GetMaterialPurchaseHistoryListResultBean.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_material_list);
        ((TextView) findViewById(R.id.tv_title)).setText("采购历史");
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
                startActivity(new Intent(PurchaseHistoryActivity.this, PurchaseHistoryDetailActivity.class)
                        .putExtra("historydetail", list.get(position)).putExtra("btnGone", 1));
            }
        });
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("page", "0"));
        params.add(new Param("pagesize", "100"));
        OkHttpManager.getInstance().post(params, HttpUrls.GetMaterialPurchaseHistoryList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                GetMaterialPurchaseHistoryListResultBean bean = result.toJavaObject(GetMaterialPurchaseHistoryListResultBean.class);
                if (bean.getStatus() == 1 && bean.getList() != null && !bean.getList().isEmpty()) {
                    list = bean.getList();
                    lvResult.setAdapter(new PurchaseApprovalAdapter<>(PurchaseHistoryActivity.this, list));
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
