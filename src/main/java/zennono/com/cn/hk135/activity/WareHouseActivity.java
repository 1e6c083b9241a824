/*
 * Lets the user search warehouses and pick one to return to the caller. Each text edit, the search
 * button and the initial load post the trimmed input as "q" to the repositories endpoint. Only a
 * non-empty reply replaces the shared bean and adapter together, so list positions always index
 * the bean the adapter was built from. Tapping a row sends that row's name and id back with result
 * code 2 and closes the screen.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.WareHouseResultTypeAdapter;
import zennono.com.cn.hk135.bean.WareHouseResultBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class WareHouseActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.lv_result)
    ListView lvResult;
    /**
     * Holds the last response that had at least one entry. It stays null until one arrives, so
     * rows exist only once it is set.
     */
    private WareHouseResultBean wareHouseResultBean;
    private WareHouseResultTypeAdapter wareHouseResultTypeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        tvTitle.setText("仓库列表");
        // There is no debounce, so each edit starts its own request and its own loading indicator.
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This also fires when iv_del sets the text to "", so clearing the box reloads the
                // unfiltered query.
                getWareHouseByType();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        lvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The position indexes into the bean of the latest non-empty response, the one the
                // adapter was built from.
                intent.putExtra( "name", wareHouseResultBean.getData().get(position).getName());
                intent.putExtra( "id", wareHouseResultBean.getData().get(position).getId());
                // The caller receives result code 2 together with the "name" and "id" extras set
                // above.
                setResult(2, intent);
                finish();

            }
        });
        // The first load runs with an empty input, so "q" is sent as "".
        getWareHouseByType();
    }


    private void getWareHouseByType() {
        showLoading();
        List<Param> param = new ArrayList<>();
        param.add(new Param("token", LocalUser.getInstance().getToken()));
        // Surrounding spaces are dropped: "  A1 " is sent as "A1".
        param.add(new Param("q", "" + etInput.getText().toString().trim()));
        OkHttpManager.getInstance().post(param, HttpUrls.GetRepositories, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                closeLoading();
                LogUtils.d("HttpUrls.GetSearchResult == " + jsonObject);
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    WareHouseResultBean result = jsonObject.toJavaObject(WareHouseResultBean.class);
                    // A null or empty result keeps the previous bean and adapter. So a search with
                    // no hits still shows the old rows, unless iv_search had just cleared them.
                    if (result != null && result.getData() != null && result.getData().size() > 0) {
                        wareHouseResultBean = result;
                        wareHouseResultTypeAdapter = new WareHouseResultTypeAdapter(getApplicationContext(), wareHouseResultBean.getData());
                        lvResult.setAdapter(wareHouseResultTypeAdapter);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
            }
        });
    }


    /**
     * tv_type_name and ll_search are wired to this method but have no case, so their clicks do
     * nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_search, R.id.tv_type_name, R.id.ll_search, R.id.iv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_del:
                etInput.setText("");
                break;
            case R.id.iv_search:
                if (wareHouseResultTypeAdapter != null) {
                    // Empties the visible rows before refetching. If the new reply is empty, the
                    // list stays empty while the bean still holds the old data.
                    wareHouseResultTypeAdapter.clear();
                }
                getWareHouseByType();
                break;
        }
    }
}
