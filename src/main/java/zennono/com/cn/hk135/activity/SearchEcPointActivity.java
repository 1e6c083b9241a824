/*
 * Shows a server list for choosing a position entry and returns the chosen row to the caller.
 * onCreate reads the "type" and "classId" extras, sets a title and, if one of its cases matches,
 * posts to GetPositionList. Tapping the search row posts again with the typed text as classId. The
 * response handler refills searchResults, then on the UI thread installs a new
 * SearchResultEcTypeAdapter over the response data. Tapping a row finishes the activity with
 * result code 21 and the extras "nameDc" and "idDc".
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.SearchResultEcTypeAdapter;
import zennono.com.cn.hk135.bean.GetPatrolTemplateListBean;
import zennono.com.cn.hk135.bean.SearchResultBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchEcPointActivity extends BaseActivity {
    /**
     * From the "type" extra, -1 when absent; it is also sent with every search tap.
     */
    private int type;
    /**
     * From the "classId" extra, -1 when absent; it picks between the point-type and check-point
     * cases in onCreate.
     */
    private int classId;
    private Drawable drawableLeft;
    /**
     * Cleared and refilled with id and name pairs on each parsed response.
     */
    private List<SearchResultBean> searchResults;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.lv_result)
    ListView lv_result;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_fac_search)
    RelativeLayout rl_fac_search;
    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    private SearchResultEcTypeAdapter resultEcTypeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_search_inspect);
        ButterKnife.bind(this);
        searchResults = new ArrayList<>();

        type = getIntent().getIntExtra("type", -1);
        classId =  getIntent().getIntExtra("classId", -1);
        // Cases are checked in order. Type 0 lists top-level classes with classId "0". A positive
        // type with no classId lists point types, also with "0". Any positive classId lists the
        // points under it. For example, type=2 with classId=-1 takes the second case, type=2 with
        // classId=5 takes the third, and type=-1 with classId=-1 matches none, so no request is
        // sent.
        if (0 == type) {
            tv_title.setText("所属大类");
            getSeachByEcType(type, "0");
        } else if (type > 0 && -1 == classId) {
            tv_title.setText("点位类型");
            getSeachByEcType(type, "0");
        } else if (classId > 0) {
            tv_title.setText("检查点位");
            getSeachByEcType(type, classId+"");
        }
    }

    @OnClick({R.id.fl_back, R.id.ll_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.ll_search:
                // The typed text is sent as the classId parameter and replaces whichever id
                // onCreate used; type stays as it came from the intent.
                getSeachByEcType(type, et_input.getText().toString());
                break;
        }
    }

    private void getSeachByEcType(final int type, String classId) {
        // Paired with closeLoading in both callbacks, so the loading view is hidden on success, on
        // bad JSON and on failure.
        showLoading();
        List<Param> list = new ArrayList<>();

        list.add(new Param("type", String.valueOf(type)));
        list.add(new Param("classId", classId));

        OkHttpManager.getInstance().post(list, HttpUrls.GetPositionList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                LogUtils.d("result = " + result);

                // A reply that fails the JSON check is dropped after loading is closed, and the
                // previous list stays on screen.
                if (JsonUtil.isGoodJson(result.toString())) {
                    final GetPatrolTemplateListBean strb = result.toJavaObject(GetPatrolTemplateListBean.class);

                    searchResults.clear();

                    // Only a successful, non-empty reply adds rows; otherwise searchResults stays
                    // empty after the clear above.
                    if (strb.isIsSuccess() && null != strb && null != strb.getData() && strb.getData().size() > 0) {
                        for (GetPatrolTemplateListBean.DataBean strbx : strb.getData ()) {
                            SearchResultBean srsb = new SearchResultBean();
                            srsb.setId(strbx.getId()+"");
                            srsb.setName(strbx.getContent());
                            searchResults.add(srsb);
                        }
                    }

                    // View changes run inside runOnUiThread. The adapter is rebuilt whenever data
                    // is non-null, even if success is false.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (null != strb && null != strb.getData()) {
                                resultEcTypeAdapter = new SearchResultEcTypeAdapter(getApplicationContext(), strb.getData());
                                lv_result.setAdapter (resultEcTypeAdapter);
                                lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                        Intent intent = new Intent();
                                        // position indexes strb.getData(), the same list the
                                        // adapter wraps, so the tapped row and the returned item
                                        // match.
                                        intent.putExtra("nameDc", strb.getData().get (position).getContent());
                                        intent.putExtra("idDc", strb.getData().get (position).getId());
                                        // The caller receives code 21 with the row's content as
                                        // "nameDc" and its id as "idDc".
                                        setResult(21, intent);
                                        finish();
                                    }
                                });
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String err) {
                closeLoading();
            }
        });
    }
}
