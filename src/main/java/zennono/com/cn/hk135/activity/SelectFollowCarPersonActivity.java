/*
 * Loads the people who can be chosen as car followers and returns the tapped one to the caller.
 * onCreate binds the views, sets the title and calls getSearchList once. There is no keyword
 * input, so the request always sends an empty keyword with searchType "10" to
 * HttpUrls.GetSearchResult. A non-empty searchList is shown through SearchResultTypeAdapter, and a
 * tap on row i returns that item's name and id under result code 2, then finishes.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class SelectFollowCarPersonActivity extends BaseActivity {
    @BindView(R.id.lv_result)
    ListView lv_result;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Assigned in the network callback and set on lv_result from the UI thread.
     */
    SearchResultTypeAdapter resultTypeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ac_street layout must contain lv_result and tv_title, or the binding step fails.
        setContentView(R.layout.ac_street);
        ButterKnife.bind(this);
        tvTitle.setText("选择跟车人员");
        getSearchList();
    }

    public void getSearchList() {
        showLoading();
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("searchType", "10"));
        list.add(new Param("keyword", ""));
        OkHttpManager.getInstance().post(list, HttpUrls.GetSearchResult, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject result) {
                closeLoading();
                LogUtils.d("result = " + result);
                final SearchTypeResultBean strb = result.toJavaObject(SearchTypeResultBean.class);
                if (strb != null) {
                    if (strb.getSearchList() != null) {
                        // With a null bean, a null list or an empty list nothing is posted, so the
                        // ListView keeps the empty state it starts with.
                        if (strb.getSearchList().size() > 0) {
                            resultTypeAdapter = new SearchResultTypeAdapter(getApplicationContext(), strb.getSearchList());
                            // The adapter and click listener are installed on the main thread,
                            // because the callback is not assumed to run there.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    lv_result.setAdapter(resultTypeAdapter);
                                    lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                            Intent intent = new Intent();
                                            // Row i indexes the same list the adapter was built
                                            // from, so the returned 'name' and 'id' belong to the
                                            // tapped row.
                                            intent.putExtra("name", strb.getSearchList().get(i).getItemName());
                                            intent.putExtra("id", strb.getSearchList().get(i).getItemId());
                                            setResult(2, intent);
                                            finish();
                                        }
                                    });
                                }
                            });
                        }
                    }

                }

            }

            @Override
            public void onFailure(String msg) {
                // On failure only the loading indicator ends; the list stays empty and no retry is
                // made.
                closeLoading();
            }
        });
    }
}
