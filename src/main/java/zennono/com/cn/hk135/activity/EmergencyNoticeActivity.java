/*
 * Shows notices of type 2 in two tabs, split by a read flag, and reports each notice the user
 * opens. onCreate binds the views and loads the first tab with read "0". Tapping a tab header
 * restyles both headers, moves the underline and reloads with the new flag. Each load posts to the
 * notice list endpoint; a non-empty result fills the ListView, and its item clicks call
 * getCheckLook before opening GongGaoDetailActivity with the tapped bean. The read field holds the
 * selected tab between calls.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.HomeGongGaoAdapter;
import zennono.com.cn.hk135.bean.HomeGongGaoBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 应急事件公告
 */
public class EmergencyNoticeActivity extends BaseActivity {


    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.v_line_one)
    View vLineOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.v_line_two)
    View vLineTwo;

    @BindView(R.id.lv)
    ListView lv;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Read flag sent with each list request: "0" for the first tab, "1" for the second.
     * onViewClicked sets it before reloading.
     */
    private String read = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_emergency_notice);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. It must also come before the first load, whose callbacks use srl and lv.
        ButterKnife.bind(this);
        getNoticeLists(read);
    }


    /**
     * Requests only page 1 with a page size of 10, filtered by readState, so at most ten notices
     * are fetched per tab.
     */
    public void getNoticeLists(final String readState) {
        showLoading();

        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("type", "2"));
        list.add(new Param("page", String.valueOf(1)));
        list.add(new Param("pagesize", String.valueOf(10)));
        list.add(new Param("read", readState));

        OkHttpManager.getInstance().post(list, HttpUrls.GetNoticeLists, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject object) {
                // The refresh and loading indicators are stopped before the body is checked, so
                // they also end when the body fails the JSON check.
                srl.finishRefresh();
                closeLoading();
                if (JsonUtil.isGoodJson(object.toString())) {
                    final HomeGongGaoBean hgg = object.toJavaObject(HomeGongGaoBean.class);
                    LogUtils.d("result = " + object);
                    // A null or empty result hides the refresh layout without replacing the
                    // adapter; a later non-empty load makes the layout visible again.
                    if (hgg != null && hgg.getList().size()>0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                srl.setVisibility(View.VISIBLE);
                                // A new adapter is built on each successful load. The item
                                // listener captures this response's hgg, so a row position is
                                // looked up in the list that was last loaded.
                                lv.setAdapter(new HomeGongGaoAdapter(hgg.getList(), getApplicationContext()));
                                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        // Position i indexes the same list the adapter was built
                                        // from; for example, tapping the third row reads
                                        // getList().get(2). The view report is sent before the
                                        // detail screen starts, and its result is not awaited.
                                        String id = hgg.getList().get(i).getNoticeId() + "";
                                        getCheckLook("1", id);

                                        Intent intent = new Intent(getApplicationContext(), GongGaoDetailActivity.class);
                                        // The bean is put into the Intent as an extra, so its type
                                        // must be one that putExtra accepts (Serializable or
                                        // Parcelable).
                                        intent.putExtra("HomeGongGaoBean", hgg.getList().get(i));
                                        startActivity(intent);


                                    }
                                });
                            }
                        });
                    }else {
                        srl.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onFailure(String msg) {

                srl.finishRefresh();
                closeLoading();
                // On failure the list is hidden, so results loaded earlier for the other tab are
                // not left showing.
                srl.setVisibility(View.GONE);
                LogUtils.d("msg = " + msg);
            }
        });
    }

    /**
     * Reports that the item with this id was viewed; this screen always passes checkType "1". A
     * status of 1 is only logged, other statuses and failures are dropped, and the caller never
     * learns the outcome.
     */
    private void getCheckLook(String checkType, String id) {
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("checkType", checkType));
        list.add(new Param("checkId", id));
        OkHttpManager.getInstance().post(list, HttpUrls.GetCheckLook, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject object) {

                if (JsonUtil.isGoodJson(object.toString())) {
                    int status = object.getIntValue("status");
                    if (status == 1) {
                        LogUtils.e(" 已查看状态： status == " + object.toString());
                    }
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Each tab branch sets read, swaps the text colours, backgrounds and underline between the two
     * headers, then reloads. The two branches mirror each other and must change together when the
     * styling changes.
     */
    @OnClick({R.id.rl_one, R.id.rl_two, R.id.fl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_one:
                read = "0";
                tvOne.setTextColor(getResources().getColor(R.color.green517));
                tvTwo.setTextColor(getResources().getColor(R.color.black000));
                rlOne.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                rlTwo.setBackgroundColor(getResources().getColor(R.color.whitefff));
                vLineOne.setVisibility(View.VISIBLE);
                vLineTwo.setVisibility(View.GONE);
                getNoticeLists(read);
                break;
            case R.id.rl_two:
                read = "1";
                tvOne.setTextColor(getResources().getColor(R.color.black000));
                tvTwo.setTextColor(getResources().getColor(R.color.green517));
                rlTwo.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                rlOne.setBackgroundColor(getResources().getColor(R.color.whitefff));
                vLineOne.setVisibility(View.GONE);
                vLineTwo.setVisibility(View.VISIBLE);
                getNoticeLists(read);
                break;
            case R.id.fl_back:
                finish();
                break;
        }
    }
}
