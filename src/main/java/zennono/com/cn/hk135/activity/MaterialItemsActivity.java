package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.TextRowsAdapter;
import zennono.com.cn.hk135.bean.SearchTypeMaterialInforListResultBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

/**
 * 物料列表: the materials of one warehouse (extra repositoryId), searched by name; replies 2 with
 * name and id.
 */
public class MaterialItemsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.lv_result)
    ListView lvResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        tvTitle.setText("物料列表");
        getMaterialItems();
    }

    @OnClick({R.id.iv_back, R.id.iv_del, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_del:
                etInput.setText("");
                break;
            case R.id.iv_search:
                getMaterialItems();
                break;
        }
    }

    private void getMaterialItems() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("repositoryId", String.valueOf(getIntent().getIntExtra("repositoryId", 0))));
        params.add(new Param("q", etInput.getText().toString().trim()));
        OkHttpManager.getInstance().post(params, HttpUrls.GetMaterialItems, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                final List<SearchTypeMaterialInforListResultBean.ListBean> list = result.toJavaObject(SearchTypeMaterialInforListResultBean.class).getList();
                lvResult.setAdapter(new TextRowsAdapter<SearchTypeMaterialInforListResultBean.ListBean>(MaterialItemsActivity.this, list) {
                    @Override
                    protected String text(SearchTypeMaterialInforListResultBean.ListBean item) {
                        return item.getName() + "  " + item.getModel() + "  " + item.getCountUnit();
                    }
                });
                lvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        setResult(2, new Intent().putExtra("name", list.get(position).getName()).putExtra("id", list.get(position).getId()));
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                showMessage("网络异常！");
            }
        });
    }
}
