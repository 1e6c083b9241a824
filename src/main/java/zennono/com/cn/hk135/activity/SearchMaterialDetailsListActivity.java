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
import zennono.com.cn.hk135.adapter.TextRowsAdapter;
import zennono.com.cn.hk135.adapter.WareHouseResultTypeAdapter;
import zennono.com.cn.hk135.bean.SearchTypeMaterialInforListResultBean;
import zennono.com.cn.hk135.bean.WareHouseResultBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

/**
 * Searches and picks, replying 2: type 3 a warehouse (name, id), any other type a material
 * (materialInfo).
 */
public class SearchMaterialDetailsListActivity extends BaseActivity {
    private EditText etInput;
    private ListView lvResult;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        type = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(type == 3 ? "请购仓库" : "物料列表");
        etInput = (EditText) findViewById(R.id.et_input);
        lvResult = (ListView) findViewById(R.id.lv_result);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.iv_back:
                        onBackPressed();
                        break;
                    case R.id.iv_del:
                        etInput.setText("");
                        break;
                    case R.id.iv_search:
                        search();
                        break;
                }
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(click);
        findViewById(R.id.iv_del).setOnClickListener(click);
        findViewById(R.id.iv_search).setOnClickListener(click);
        search();
    }

    private void search() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("q", etInput.getText().toString().trim()));
        OkHttpManager.getInstance().post(params, type == 3 ? HttpUrls.GetRepositoryList : HttpUrls.GetMaterialInforList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (type == 3) {
                    final List<WareHouseResultBean.DataBean> data = result.toJavaObject(WareHouseResultBean.class).getData();
                    lvResult.setAdapter(new WareHouseResultTypeAdapter(SearchMaterialDetailsListActivity.this, data));
                    lvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(2, new Intent().putExtra("name", data.get(position).getName()).putExtra("id", data.get(position).getId()));
                            finish();
                        }
                    });
                } else {
                    final List<SearchTypeMaterialInforListResultBean.ListBean> list = result.toJavaObject(SearchTypeMaterialInforListResultBean.class).getList();
                    lvResult.setAdapter(new TextRowsAdapter<SearchTypeMaterialInforListResultBean.ListBean>(SearchMaterialDetailsListActivity.this, list) {
                        @Override
                        protected String text(SearchTypeMaterialInforListResultBean.ListBean item) {
                            return item.getName() + "  " + item.getModel() + "  " + item.getCountUnit() + "  " + item.getPrice() + "元";
                        }
                    });
                    lvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            setResult(2, new Intent().putExtra("materialInfo", list.get(position)));
                            finish();
                        }
                    });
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
