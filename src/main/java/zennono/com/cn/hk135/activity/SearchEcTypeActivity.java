/*
 * Lets the user pick one item from a server list and returns it to the caller with result code 21.
 * The "type", "tid", "pid", "typeDc" and "typeId" extras set the title and which request onCreate
 * sends. getSeachByEcType posts type, tid, pid, an optional typeId and the trimmed input text to
 * GetPatrolTemplateList. getSeachByTemEcType posts a token, type 100, a tid paired from typeDc and
 * the text to the same endpoint. Both handlers refill searchResults and, on the UI thread, replace
 * the adapter and row listener over the response data. temRequestSeq lets only the newest template
 * request update the list.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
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
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.view.ClearEditText;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchEcTypeActivity extends BaseActivity {
    /**
     * From the "type" extra, -1 when absent. Values 0 to 3 select the general list and 4 and 5
     * select the template list.
     */
    private int type;
    /**
     * Extras that default to -1, except typeId, which defaults to 0. A typeId of 1 to 3 overrides
     * the title and adds its own request.
     */
    private int tid, pid, typeId, typeDc;
    private Drawable drawableLeft;
    private List<SearchResultBean> searchResults;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.et_input)
    ClearEditText et_input;
    @BindView(R.id.lv_result)
    ListView lv_result;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_fac_search)
    RelativeLayout rl_fac_search;
    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    private SearchResultEcTypeAdapter resultEcTypeAdapter;
    private int t_sid;
    /**
     * Each template request takes the next value, and its reply acts only if that value is still
     * the latest. The field is volatile so a read in the callback sees the newest increment.
     */
    private volatile int temRequestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_search_inspect);
        ButterKnife.bind(this);
        searchResults = new ArrayList<>();

        type = getIntent().getIntExtra("type", -1);
        tid =  getIntent().getIntExtra("tid", -1);
        pid =  getIntent().getIntExtra("pid", -1);
        typeDc =  getIntent().getIntExtra("typeDc", -1);
        typeId =  getIntent().getIntExtra("typeId", 0);

        // Type 0 sends a single space for tid and pid, 1 sends tid, 2 and 3 send tid and pid, and
        // 4 and 5 switch to the template request.
        if (0 == type) {
            tv_title.setText("巡查类型");
            getSeachByEcType(type, " ", " ");
        } else if (1 == type) {
            tv_title.setText("评估部门");
            getSeachByEcType(type, String.valueOf(tid), " ");
        } else if (2 == type) {
            tv_title.setText("评估项目");
            getSeachByEcType(type, String.valueOf(tid), String.valueOf(pid));
        } else if (3 == type) {
            tv_title.setText("评估内容");
            getSeachByEcType(type, String.valueOf(tid), String.valueOf(pid));
        } else if (4 == type) {
            tv_title.setText("考核模板");
            getSeachByTemEcType (100);
            // Every keystroke fires a new template request. Older replies return early on the
            // sequence check, so the list shows results for the last text typed.
            et_input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    getSeachByTemEcType (100);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else if (5 == type) {
            tv_title.setText("考核模板(特殊)");
            getSeachByTemEcType (100);
        }

        // Runs after the type case, so a typeId of 1 to 3 replaces the title and sends a second
        // request. For example, type=1 with typeId=2 posts once with tid and once with empty tid
        // and pid, and both carry typeId=2. Nothing orders these replies, so whichever arrives
        // last fills the list.
        if (1 == typeId) {
            tv_title.setText("日查对象");
            getSeachByEcType (type, "", "");
        } else if (2 == typeId) {
            tv_title.setText("周查对象");
            getSeachByEcType (type, "", "");
        } else if (3 == typeId) {
            tv_title.setText("巡查对象");
            getSeachByEcType (type, "", "");
        }
    }

    @OnClick({R.id.fl_back, R.id.ll_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.ll_search:
                // The search button repeats this screen's own request, using the current key.
                if (1 <= typeId && typeId <= 3) {
                    getSeachByEcType(type, "", "");
                } else if (4 == type || 5 == type) {
                    getSeachByTemEcType (100);
                } else if (0 == type) {
                    getSeachByEcType(type, " ", " ");
                } else if (1 == type) {
                    getSeachByEcType(type, String.valueOf(tid), " ");
                } else if (2 == type || 3 == type) {
                    getSeachByEcType(type, String.valueOf(tid), String.valueOf(pid));
                } else {
                    // Types outside 0 to 5, such as the -1 default, fall back to empty tid and
                    // pid.
                    getSeachByEcType(type, "", "");
                }
                break;
        }
    }

    /**
     * tidStr and pidStr are sent as given, so callers pass a space or an empty string when an id
     * does not apply. The key is read from the input box at send time.
     */
    private void getSeachByEcType(final int type, String tidStr, String pidStr) {
        showLoading();
        List<Param> list = new ArrayList<>();

        list.add(new Param("type", String.valueOf(type)));
        // typeId is added only when it is 1, 2 or 3; for example, the default 0 adds no parameter.
        if (typeId == 1) {
            list.add(new Param("typeId", String.valueOf(1)));
        }
        if (typeId == 2) {
            list.add(new Param("typeId", String.valueOf(2)));
        }
        if (typeId == 3) {
            list.add(new Param("typeId", String.valueOf(3)));
        }
        list.add(new Param("tid", String.valueOf(tidStr)));
        list.add(new Param("pid", String.valueOf(pidStr)));
        list.add(new Param("key", et_input.getText().toString().trim() + ""));

        OkHttpManager.getInstance().post(list, HttpUrls.GetPatrolTemplateList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                LogUtils.d("result = " + result);

                if (JsonUtil.isGoodJson(result.toString())) {
                    final GetPatrolTemplateListBean strb = result.toJavaObject(GetPatrolTemplateListBean.class);

                    // Cleared before the code check, so a reply that is not 200 or is empty leaves
                    // searchResults empty.
                    searchResults.clear();

                    if (strb.getCode() == 200 && null != strb && null != strb.getData() && strb.getData().size() > 0) {
                        for (GetPatrolTemplateListBean.DataBean strbx : strb.getData ()) {
                            SearchResultBean srsb = new SearchResultBean();
                            srsb.setId(strbx.getId()+"");
                            srsb.setName(strbx.getContent());
                            searchResults.add(srsb);
                        }
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The adapter is built whenever data is non-null, even when code is
                            // not 200. Empty data shows an empty list.
                            if (null != strb && null != strb.getData()) {
                                resultEcTypeAdapter = new SearchResultEcTypeAdapter(getApplicationContext(), strb.getData());
                                lv_result.setAdapter (resultEcTypeAdapter);
                                lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                        Intent intent = new Intent();
                                        intent.putExtra("nameDc", strb.getData().get (position).getContent());
                                        // Values are read from the same strb list the adapter
                                        // wraps, so position matches the shown row.
                                        intent.putExtra("idDc", strb.getData().get (position).getId());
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

    /**
     * Every call in this class passes 100, which is sent as the "type" parameter, not this class's
     * type field.
     */
    private void getSeachByTemEcType (final int type) {
        // Taken before sending, so this call's reply can tell whether a newer call started since.
        final int seq = ++temRequestSeq;
        showLoading();
        List<Param> list = new ArrayList<>();

        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("type", String.valueOf(type)));
        // typeDc 9/11 and 10/12 are paired; request the counterpart tid
        if (typeDc == 9) {
            list.add(new Param("tid", String.valueOf(11)));
        } else if (typeDc == 11) {
            list.add(new Param("tid", String.valueOf(9)));
        } else if (typeDc == 10) {
            list.add(new Param("tid", String.valueOf(12)));
        } else if (typeDc == 12) {
            list.add(new Param("tid", String.valueOf(10)));
        }
        // Any other typeDc, including the -1 default, leaves tid out entirely.
        list.add(new Param("key", et_input.getText().toString().trim() + ""));

        OkHttpManager.getInstance().post(list, HttpUrls.GetPatrolTemplateList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                LogUtils.d("result = " + result);
                // A reply whose seq is no longer the latest is ignored. For example, typing "ab"
                // sends seq 1 and then 2, and a late reply to 1 changes nothing.
                if (seq != temRequestSeq) {
                    return;
                }

                if (JsonUtil.isGoodJson(result.toString())) {
                    final GetPatrolTemplateListBean strb = result.toJavaObject(GetPatrolTemplateListBean.class);

                    searchResults.clear();

                    if (strb.getCode() == 200 && null != strb && null != strb.getData() && strb.getData().size() > 0) {
                        for (GetPatrolTemplateListBean.DataBean strbx : strb.getData ()) {
                            SearchResultBean srsb = new SearchResultBean();
                            srsb.setId(strbx.getId()+"");
                            srsb.setName(strbx.getContent());
                            searchResults.add(srsb);
                        }
                    }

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
                                        intent.putExtra("nameDc", strb.getData().get (position).getContent());
                                        intent.putExtra("idDc", strb.getData().get (position).getId());
                                        // Unlike the general list, template picks also return the
                                        // row's type as "typeDc".
                                        intent.putExtra("typeDc", strb.getData().get (position).getType());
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
                // A failure only hides the loading view and leaves the current list in place.
                closeLoading();
            }
        });
    }
}
