/*
 * Fetches the oil cards and returns the one tapped to the caller. When the activity starts, a
 * single POST with the token and an empty keyword goes to HttpUrls.GetOilCardByKeyword. A
 * non-empty oilCardList is shown through SearchOilTypeAdapter. The tap handler reads the card's
 * name and id from the strb field and returns them under result code 2, using the same 'name' and
 * 'id' keys as the driver and follower screens.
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
import zennono.com.cn.hk135.adapter.SearchOilTypeAdapter;
import zennono.com.cn.hk135.bean.SearchOilCardResultBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectOilCardActivity extends BaseActivity {
    @BindView(R.id.lv_result)
    ListView lv_result;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    SearchOilTypeAdapter resultTypeAdapter;
    /**
     * Holds the last parsed response; the row click handler reads it later, so it must still be
     * the response that built the adapter.
     */
    private SearchOilCardResultBean strb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_street);
        ButterKnife.bind(this);
        tvTitle.setText("请选择油卡");
        getSearchList();
    }

    public void getSearchList() {
        showLoading();
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        // The keyword is always empty because this screen has no input field, and no searchType is
        // sent.
        list.add(new Param("keyword", ""));
        OkHttpManager.getInstance().post(list, HttpUrls.GetOilCardByKeyword, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject result) {
                closeLoading();
                LogUtils.d("resultOil == " + result);
                // Parsed before any check; a null bean leaves the list unchanged.
                strb = result.toJavaObject(SearchOilCardResultBean.class);
                if (strb != null) {
                    if (strb.getOilCardList() != null) {
                        // Only a non-empty list installs an adapter; otherwise the ListView stays
                        // as the layout left it.
                        if (strb.getOilCardList().size() > 0) {
                            resultTypeAdapter = new SearchOilTypeAdapter(getApplicationContext(), strb.getOilCardList());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    lv_result.setAdapter(resultTypeAdapter);
                                    lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                            Intent intent = new Intent();
                                            // The card name and id go under the generic 'name' and
                                            // 'id' keys, taken from the same position the adapter
                                            // shows.
                                            intent.putExtra("name", strb.getOilCardList().get(i).getOilCardName());
                                            intent.putExtra("id", strb.getOilCardList().get(i).getOilCardId());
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
                // A failed request only stops the loading indicator; the list stays empty.
                closeLoading();
            }
        });
    }
}
