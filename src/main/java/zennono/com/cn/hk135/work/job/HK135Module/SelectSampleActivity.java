/*
 * Shows a searchable list of samples split into five tabs and lets the user pick one. Each tab tap
 * sets a pair of codes. searchType is sent to the server with the token and the trimmed keyword.
 * sampleType goes to the adapter and to wherever the picked item is sent. The list is fetched on
 * every onResume, on the search button and on each tab tap, and a reply is shown only while its
 * searchType still matches the field. Picking an item either opens AddSampleActivity with the
 * item, when the launching intent's type extra is "work", or returns it to the caller with result
 * code 2.
 */
package zennono.com.cn.hk135.work.job.HK135Module;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.work.job.HK135Module.adapter.SelectSampleAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.bean.SelectSampleBean;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectSampleActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_dl)
    RelativeLayout rl_dl;
    @BindView(R.id.rl_xyz)
    RelativeLayout rl_xyz;
    @BindView(R.id.rl_gc)
    RelativeLayout rl_gc;
    @BindView(R.id.rl_ljxf)
    RelativeLayout rl_ljxf;
    @BindView(R.id.rl_hwcl)
    RelativeLayout rl_hwcl;
    @BindView(R.id.tv_dl)
    TextView tv_dl;
    @BindView(R.id.tv_xyz)
    TextView tv_xyz;
    @BindView(R.id.tv_gc)
    TextView tv_gc;
    @BindView(R.id.tv_ljxf)
    TextView tv_ljxf;
    @BindView(R.id.tv_hwcl)
    TextView tv_hwcl;
    @BindView(R.id.v_line_one)
    View v_line_one;
    @BindView(R.id.v_line_two)
    View v_line_two;
    @BindView(R.id.v_line_three)
    View v_line_three;
    @BindView(R.id.v_line_four)
    View v_line_four;
    @BindView(R.id.v_line_five)
    View v_line_five;
    @BindView(R.id.et_keyword)
    EditText et_keyword;
    @BindView(R.id.lv_sample)
    ListView lv_sample;
    private SelectSampleAdapter sampleAdapter;

    /**
     * The starting pair is the same as the rl_dl tab's (searchType "29", sampleType "5"), so the
     * first onResume loads that tab before any tap. Every tab case sets both fields together, and
     * they must stay in step because the response filter checks only searchType.
     */
    private String searchType = "29";
    private String sampleType = "5";
    /**
     * Holds the rows from the latest successful reply. The item click listener indexes it by list
     * position, so it must be the same list that was handed to the adapter.
     */
    private List<SelectSampleBean.SearchListBean> sampleList = new ArrayList<>();
    /**
     * Stays empty unless the launching intent carries a type extra. Only the value "work" changes
     * what an item click does.
     */
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_select_sample);
        ButterKnife.bind(this);
        tv_title.setText("选择样本");
        sampleAdapter = new SelectSampleAdapter(SelectSampleActivity.this);
        // The null check keeps the empty-string default when the extra is absent.
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and again after returning from any activity, such as
        // AddSampleActivity. The list is refetched each time with the current tab and whatever
        // keyword is in the box.
        getSearchListBySearchType(searchType);
    }

    @OnClick({R.id.fl_back, R.id.fl_search, R.id.rl_dl, R.id.rl_xyz, R.id.rl_gc, R.id.rl_ljxf, R.id.rl_hwcl, R.id.tv_add_sample})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.fl_search:
                // Search keeps the current tab and only resends with the text now in et_keyword.
                getSearchListBySearchType(searchType);
                break;
            case R.id.rl_dl:
                // All tabs are reset first so only the tapped tab stays highlighted. sampleType is
                // not captured with the request. It is read when the response arrives and again
                // when an item is clicked. A response for a tab that is no longer selected is dropped.
                clearTextStatus();
                rl_dl.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                tv_dl.setTextColor(getResources().getColor(R.color.green517));
                v_line_one.setVisibility(View.VISIBLE);
                sampleType = "5";
                searchType = "29";
                getSearchListBySearchType(searchType);
                break;
            // Each remaining tab follows the rl_dl pattern with its own underline and code pair
            // (sampleType/searchType): rl_gc 2/12, rl_hwcl 4/4, rl_ljxf 3/15, rl_xyz 1/11.
            case R.id.rl_gc:
                clearTextStatus();
                rl_gc.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                tv_gc.setTextColor(getResources().getColor(R.color.green517));
                v_line_three.setVisibility(View.VISIBLE);
                sampleType = "2";
                searchType = "12";
                getSearchListBySearchType(searchType);
                break;
            case R.id.rl_hwcl:
                clearTextStatus();
                rl_hwcl.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                tv_hwcl.setTextColor(getResources().getColor(R.color.green517));
                v_line_five.setVisibility(View.VISIBLE);
                sampleType = "4";
                searchType = "4";
                getSearchListBySearchType(searchType);
                break;
            case R.id.rl_ljxf:
                clearTextStatus();
                rl_ljxf.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                tv_ljxf.setTextColor(getResources().getColor(R.color.green517));
                v_line_four.setVisibility(View.VISIBLE);
                sampleType = "3";
                searchType = "15";
                getSearchListBySearchType(searchType);
                break;
            case R.id.rl_xyz:
                clearTextStatus();
                rl_xyz.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                tv_xyz.setTextColor(getResources().getColor(R.color.green517));
                v_line_two.setVisibility(View.VISIBLE);
                sampleType = "1";
                searchType = "11";
                getSearchListBySearchType(searchType);
                break;
            case R.id.tv_add_sample:
                // Opened without extras, unlike the item click path for type "work", which adds
                // sampleType and the chosen bean.
                startActivity(new Intent(SelectSampleActivity.this, AddSampleActivity.class));
                break;
        }
    }

    /**
     * Puts all five tabs in the unselected look: white background, black text and a hidden
     * underline. INVISIBLE rather than GONE keeps each underline's space in the layout.
     */
    public void clearTextStatus() {
        rl_dl.setBackgroundColor(getResources().getColor(R.color.white));
        tv_dl.setTextColor(getResources().getColor(R.color.black000));
        v_line_one.setVisibility(View.INVISIBLE);

        rl_xyz.setBackgroundColor(getResources().getColor(R.color.white));
        tv_xyz.setTextColor(getResources().getColor(R.color.black000));
        v_line_two.setVisibility(View.INVISIBLE);

        rl_gc.setBackgroundColor(getResources().getColor(R.color.white));
        tv_gc.setTextColor(getResources().getColor(R.color.black000));
        v_line_three.setVisibility(View.INVISIBLE);

        rl_ljxf.setBackgroundColor(getResources().getColor(R.color.white));
        tv_ljxf.setTextColor(getResources().getColor(R.color.black000));
        v_line_four.setVisibility(View.INVISIBLE);

        rl_hwcl.setBackgroundColor(getResources().getColor(R.color.white));
        tv_hwcl.setTextColor(getResources().getColor(R.color.black000));
        v_line_five.setVisibility(View.INVISIBLE);
    }

    /**
     * The parameter shadows the field of the same name. The request sends the parameter value, and
     * the callback compares that value with the field to spot stale replies. Example: tap rl_gc
     * (12), then rl_xyz (11), before the first reply arrives. The reply for 12 returns early and
     * only the reply for 11 fills the list.
     */
    public void getSearchListBySearchType(final String searchType) {
        showLoading();

        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("searchType", searchType));
        // An empty box sends an empty keyword string, not a missing parameter.
        list.add(new Param("keyword", et_keyword.getText().toString().trim()));

        OkHttpManager.getInstance().post(list, HttpUrls.GetSearchListBySearchType, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                // An early return skips closeLoading. The loading shown for the newer request is
                // closed by that request's own callback.
                if (!searchType.equals(SelectSampleActivity.this.searchType)) {
                    return;
                }
                closeLoading();
                // Empties the list object that was last passed to setData before the new result is
                // parsed. On success the field is then replaced by the server's list rather than
                // refilled.
                sampleList.clear();
                LogUtils.d("result = " + result.toString());
                final SelectSampleBean strb = result.toJavaObject(SelectSampleBean.class);
                // Only a non-empty list reaches the UI update. A null bean, a null list or zero
                // rows goes to the else branch.
                if (strb != null && strb.getSearchList() != null && strb.getSearchList().size() > 0) {
                    // The adapter and the listener are set again on every non-empty reply. Calling
                    // setAdapter each time makes the ListView rebuild its rows from the new data.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sampleList = strb.getSearchList();
                            sampleAdapter.setData(sampleList, sampleType);
                            lv_sample.setAdapter(sampleAdapter);

                            // The listener reads the sampleList field at tap time, so position
                            // indexes the list from the latest successful reply, the same list the
                            // adapter was given.
                            lv_sample.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    // With type "work" this screen stays open underneath
                                    // AddSampleActivity, and the chosen bean is passed whole as a
                                    // Serializable extra.
                                    if ("work".equals(type)) {
                                        Intent intent = new Intent(SelectSampleActivity.this, AddSampleActivity.class);
                                        intent.putExtra("sampleType", sampleType);

                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("sampleBean", (Serializable) sampleList.get(position));
                                        intent.putExtras(bundle);

                                        startActivity(intent);
                                    } else {
                                        // Any other type sends back only the id, name, address and
                                        // sampleType. The caller receives them through
                                        // onActivityResult with result code 2, and then this
                                        // screen closes.
                                        Intent intent = new Intent();
                                        intent.putExtra("itemId", sampleList.get(position).getItemId());
                                        intent.putExtra("itemName", sampleList.get(position).getItemName());
                                        intent.putExtra("sampleType", sampleType);
                                        intent.putExtra("address", sampleList.get(position).getAddress());
                                        setResult(2, intent);
                                        finish();
                                    }
                                }
                            });
                        }
                    });
                } else {
                    // No new data is set here, so the adapter refreshes with what it already
                    // holds. The click listener from an earlier reply stays attached.
                    sampleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String failString) {
                // A failure only hides the loading indicator. The sampleList field is left as it
                // was, and nothing is retried.
                closeLoading();
            }
        });
    }
}
