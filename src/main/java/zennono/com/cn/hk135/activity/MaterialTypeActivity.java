/*
 * Search screen for material types. The first load in onCreate, every edit of the input box and
 * the search icon all call getMaterialItemsByType. That method empties the list, posts the token
 * and the trimmed query, and on a usable reply builds a new bean and adapter for the ListView.
 * Tapping a row returns that row's caption, key and value to the caller with result code 2 and
 * closes the screen. The bean field is shared between the request callback and the row click
 * listener, so a row position is looked up in the bean that the current adapter was built from.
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
import zennono.com.cn.hk135.adapter.MaterialTypeResultAdapter;
import zennono.com.cn.hk135.bean.MaterialTypeResultBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索物料类型
 */
public class MaterialTypeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.lv_result)
    ListView lvResult;

    /**
     * Replaced on every non-empty reply. It stays null until the first one, so the clear calls
     * check for null.
     */
    private MaterialTypeResultAdapter materialTypeResultAdapter;
    /**
     * Source of the extras returned on a row tap; null until a reply with data arrives.
     */
    private MaterialTypeResultBean materialTypeResultBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        tvTitle.setText("物料类型");
        //内容改变
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change starts a reload with the typed text.
                getMaterialItemsByType();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        lvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // position is an index into the same data list that the adapter was given at
                // creation, so the caption, key and value come from the tapped row.
                intent.putExtra("caption", materialTypeResultBean.getData().get(position).getCaption());
                intent.putExtra("key", materialTypeResultBean.getData().get(position).getKey());
                intent.putExtra("value", materialTypeResultBean.getData().get(position).getValue());
                // Result code 2 with the three extras goes back to whichever activity started this
                // one for a result.
                MaterialTypeActivity.this.setResult(2, intent);
                finish();
            }
        });
        // Loads the list once on entry, using whatever text the input box holds at that point.
        getMaterialItemsByType();
    }

    @OnClick({R.id.iv_back, R.id.iv_del, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_del:
                // Clearing the text fires the TextWatcher, so this also triggers a reload with an
                // empty query.
                etInput.setText("");
                break;
            case R.id.iv_search:
                // Empties the visible list before the request. A reply with no data then leaves it
                // empty rather than stale.
                if (materialTypeResultAdapter != null) {
                    materialTypeResultAdapter.clear();
                }
                getMaterialItemsByType();
                break;
        }
    }

    /**
     * 获取物料类型
     */
    private void getMaterialItemsByType() {
        if (materialTypeResultAdapter != null) {
            // Every load starts with an empty list. A failed or invalid reply therefore leaves the
            // list empty while the bean still holds the old data.
            materialTypeResultAdapter.clear();
        }
        // Each of the two callbacks below calls closeLoading, so the indicator is hidden whether
        // the request succeeds or fails.
        showLoading();
        List<Param> params = new ArrayList<>();
        // The token and the search box's text ("q") are posted.
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("q", etInput.getText().toString().trim()));
        OkHttpManager.getInstance().post(params, HttpUrls.GetMaterialRequestType, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject response) {
                closeLoading();
                LogUtils.d("HttpUrls.GetSearchResult == " + response);
                // Text that is not well-formed JSON is ignored, and the list stays cleared.
                if (JsonUtil.isGoodJson(response.toString())) {
                    // The bean is replaced only together with the adapter, so an empty response
                    // keeps the previous one.
                    MaterialTypeResultBean resultBean = response.toJavaObject(MaterialTypeResultBean.class);
                    if (resultBean == null || resultBean.getData() == null || resultBean.getData().size() <= 0) {
                        return;
                    }
                    materialTypeResultBean = resultBean;
                    materialTypeResultAdapter = new MaterialTypeResultAdapter(getApplicationContext(), materialTypeResultBean.getData());
                    // A fresh adapter is set rather than the old one being refilled, which resets
                    // the list's scroll position.
                    lvResult.setAdapter(materialTypeResultAdapter);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Only the loading indicator is hidden; the list stays empty and no message is
                // shown.
                closeLoading();
            }
        });
    }
}
