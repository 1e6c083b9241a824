package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Id/name picker: lists GetSearchListBySearchType for the "type" extra (searchType), filtered by
 * the typed keyword, and returns the tapped item with result code 2, "name" and int "id".
 */
public class SearchInspectActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.lv_result)
    ListView lv_result;

    private int type;
    private final List<String> names = new ArrayList<>();
    private final List<Integer> ids = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @OnClick(R.id.fl_back)
    public void back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_inspect);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        String title = getIntent().getStringExtra("title");
        tv_title.setText(title == null ? "请选择" : title);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        lv_result.setAdapter(adapter);
        lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("name", names.get(position));
                intent.putExtra("id", ids.get(position).intValue());
                setResult(2, intent);
                finish();
            }
        });
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                getSearchList();
            }
        });
        getSearchList();
    }

    private void getSearchList() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("searchType", String.valueOf(type)));
        params.add(new Param("keyword", et_input.getText().toString().trim()));
        OkHttpManager.getInstance().post(params, HttpUrls.GetSearchResult, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (JsonUtil.isGoodJson(result.toString()) && result.getIntValue("status") == 1) {
                    names.clear();
                    ids.clear();
                    JSONArray list = result.getJSONArray("searchList");
                    for (int i = 0; list != null && i < list.size(); i++) {
                        names.add(list.getJSONObject(i).getString("itemName"));
                        ids.add(list.getJSONObject(i).getIntValue("itemId"));
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                showMessage(getString(R.string.wangluobujia));
            }
        });
    }
}
