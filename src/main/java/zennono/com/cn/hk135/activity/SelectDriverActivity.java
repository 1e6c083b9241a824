/*
 * Lets the user pick a driver from a server-side search and hands the choice back to the activity
 * that launched it. onCreate binds the views, runs a first search and attaches a TextWatcher, so
 * every edit of et_input runs getSearchList again with the current text. Each search POSTs the
 * token, searchType "9" and the keyword to HttpUrls.GetSearchResult. The response either fills
 * lv_result through a SearchResultTypeAdapter or empties it. Tapping a row returns that row's name
 * and id as extras under result code 2 and closes the activity.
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
import zennono.com.cn.hk135.adapter.SearchResultTypeAdapter;
import zennono.com.cn.hk135.bean.SearchTypeResultBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectDriverActivity extends BaseActivity {
    @BindView(R.id.lv_result)
    ListView lv_result;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_input)
    EditText et_input;
    /**
     * Replaced on every non-empty response; it is written in the network callback and read in the
     * UI-thread runnable that installs it on lv_result.
     */
    SearchResultTypeAdapter resultTypeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        tvTitle.setText("请选择驾驶人员");
        // The first search uses whatever text et_input starts with; later searches come only from
        // the TextWatcher attached below.
        getSearchList();

        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // Fires on every change, including the setText("") in onDelClick, so each
                // keystroke or clear sends a new request with the full current text as keyword.
                getSearchList();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * showLoading is matched by closeLoading in both onResponse and onFailure, so the indicator
     * ends whichever way the request completes.
     */
    public void getSearchList() {
        showLoading();
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("searchType", "9"));
        list.add(new Param("keyword", et_input.getText().toString()));
        OkHttpManager.getInstance().post(list, HttpUrls.GetSearchResult, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject result) {
                closeLoading();
                LogUtils.d("result = " + result);
                final SearchTypeResultBean strb = result.toJavaObject(SearchTypeResultBean.class);
                // If parsing yields null, the list keeps what it showed before; only a parsed bean
                // with a null or empty list reaches the clearing step.
                if (strb != null) {
                    if (strb.getSearchList() != null) {
                        // A null or empty list clears the earlier results from the
                        // screen.
                        if (strb.getSearchList().size() > 0) {
                            resultTypeAdapter = new SearchResultTypeAdapter(getApplicationContext(), strb.getSearchList());
                            // Adapter and listener changes go through runOnUiThread so the
                            // ListView is only touched on the main thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    lv_result.setAdapter(resultTypeAdapter);
                                    lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                            Intent intent = new Intent();
                                            // Position i indexes the same list the adapter was
                                            // built from, so the extras match the tapped row.
                                            intent.putExtra("name", strb.getSearchList().get(i).getItemName());
                                            intent.putExtra("id", strb.getSearchList().get(i).getItemId());
                                            // The caller reads 'name' and 'id' from this intent
                                            // when it handles result code 2.
                                            setResult(2, intent);
                                            finish();
                                        }
                                    });
                                }
                            });
                            // Leaving here keeps the clearing block below from replacing the new
                            // adapter with null.
                            return;
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            lv_result.setAdapter(null);
                        }
                    });
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
            }
        });
    }

    @OnClick(R.id.iv_del)
    public void onDelClick(View view) {
        // Clearing the text also fires onTextChanged, so the list reloads with an empty keyword.
        et_input.setText("");
    }

    @OnClick(R.id.et_input)
    public void onSearchInput(View view) {
    }
}
