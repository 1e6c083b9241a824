/*
 * Shows alarm records for one facility category, or for all of them, in a ListView inside a
 * SmartRefreshLayout, and shows tv_zwsj instead when nothing usable comes back. The integer type
 * is the shared state. It comes from the launching intent and is then changed by the dropdown
 * picks. onCreate sets the label and does the first load, and each pick relabels and calls
 * closeBottom, whose refresh turns type into a facilityTypes list for getWarningList1.
 * getWarningList1 posts a JSON query with xUtils and swaps in a new WarningAdapter on each
 * non-empty reply, and getWarningList2 sends the same fields with OkHttp. The search row opens
 * SearchActivity for a result, and onActivityResult shows the chosen name.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.WarningAdapter;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.WarningBean;
import zennono.com.cn.hk135.bean.WarningPaginationListBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.HttpUtils;
import zennono.com.cn.hk135.utils.MyUtils;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.TimeDateUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * The bound views are null until ButterKnife.bind runs in onCreate, and every click handler and
 * load callback below touches them, so none of them may run earlier.
 */
public class FacilityWarningActivity extends BaseActivity {

    /**
     * Wraps the list; the load callbacks show it and hide tv_zwsj, or the reverse, depending on
     * whether the reply held alarms.
     */
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.ch_header)
    ClassicsHeader chHeader;
    @BindView(R.id.ch_footer)
    ClassicsFooter chFooter;
    @BindView(R.id.lv)
    ListView lv;
    /**
     * Shown in place of srl when a load fails, is cancelled, or returns a null bean or an empty
     * list.
     */
    @BindView(R.id.tv_zwsj)
    TextView tv_zwsj;
    private final String TAG = "FacilityWarningActivity";

    /**
     * Replaced by a new WarningAdapter on every non-empty load, so rows are never appended to an
     * earlier adapter.
     */
    public WarningAdapter wa;

    /**
     * Category icon for tv_all_fac; drawableRight is assigned once in onCreate and reused as the
     * right-hand drawable on every relabel.
     */
    public Drawable drawableLeft;
    public Drawable drawableRight;

    /**
     * True while ll_all_item is open; showOrClose flips it and closeBottom forces it back to
     * false.
     */
    public boolean isShow = false;

    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_all_item)
    LinearLayout ll_all_item;
    @BindView(R.id.tv_all_fac)
    TextView tv_all_fac;
    @BindView(R.id.tv_fac_search)
    TextView tv_fac_search;
    /**
     * Matched in onActivityResult so that only the result of the SearchActivity started by search
     * is handled.
     */
    public int REQUESTCODE = 123;
    /**
     * Facility code 11 to 16 set by the intent or a dropdown pick; it is -1 when the intent has no
     * "type" extra, and then no labelling or loading branch in onCreate matches.
     */
    public int type;

    /**
     * Hands the current type to SearchActivity under the extra "type"; the picked name comes back
     * through onActivityResult under REQUESTCODE.
     */
    @OnClick(R.id.rl_fac_search)
    public void search(){
        Intent intent = new Intent(getApplicationContext(),SearchActivity.class);
        intent.putExtra("type",type);
        startActivityForResult(intent,REQUESTCODE);
    }

    /**
     * Opening shows both ll_all_item and view; closing hides only ll_all_item and leaves view as
     * it was.
     */
    @OnClick(R.id.rl_all_fac)
    public void showOrClose(){
        if (isShow){
            ll_all_item.setVisibility(View.GONE);
        }else {
            ll_all_item.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }
        isShow = !isShow;

    }

    /**
     * Each item handler keeps the same order: set type, set the icon and label, then closeBottom.
     * closeBottom must come last because its refresh reads type. For example, tapping ll_item_two
     * sets type 13, and that refresh then ends without a request.
     */
    @OnClick(R.id.ll_item_all_fac)
    public void all(){
        type = 16;

        drawableLeft = getResources().getDrawable(R.mipmap.all_fac_icon);
        tv_all_fac.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,drawableRight,null);
        // Five pixels between icon and text; the labelling in onCreate sets no padding, so the gap
        // appears only after a pick.
        tv_all_fac.setCompoundDrawablePadding(5);
        tv_all_fac.setText("全部设施");

        closeBottom();
    }

    @OnClick(R.id.ll_item_zero)
    public void zero(){
        type = 11;
        drawableLeft = getResources().getDrawable(R.mipmap.fac_zero_icon);
        tv_all_fac.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,drawableRight,null);
        tv_all_fac.setCompoundDrawablePadding(5);
        tv_all_fac.setText("小压站");
        closeBottom();
    }

    @OnClick(R.id.ll_item_one)
    public void one(){
        type = 12;
        drawableLeft = getResources().getDrawable(R.mipmap.fac_one_icon);
        tv_all_fac.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,drawableRight,null);
        tv_all_fac.setCompoundDrawablePadding(5);
        tv_all_fac.setText("公厕");
        closeBottom();
    }

    @OnClick(R.id.ll_item_two)
    public void two(){
        type = 13;
        drawableLeft = getResources().getDrawable(R.mipmap.fac_two_icon);
        tv_all_fac.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,drawableRight,null);
        tv_all_fac.setCompoundDrawablePadding(5);
        tv_all_fac.setText("粪便清运点");
        closeBottom();
    }

    @OnClick(R.id.ll_item_three)
    public void three(){
        type = 14;
        drawableLeft = getResources().getDrawable(R.mipmap.fac_three_icon);
        tv_all_fac.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,drawableRight,null);
        tv_all_fac.setCompoundDrawablePadding(5);
        tv_all_fac.setText("道班房");
        closeBottom();
    }

    @OnClick(R.id.ll_item_four)
    public void four(){
        type = 15;
        drawableLeft = getResources().getDrawable(R.mipmap.fac_four_icon);
        tv_all_fac.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,drawableRight,null);
        tv_all_fac.setCompoundDrawablePadding(5);
        tv_all_fac.setText("垃圾厢房");
        closeBottom();
    }

    @OnClick(R.id.iv_back)
    public void back(){
        onBackPressed();
    }

    /**
     * Shared tail of every dropdown pick: it collapses the list and resets isShow so that the next
     * tap on rl_all_fac opens the list again.
     */
    public void closeBottom(){
        ll_all_item.setVisibility(View.GONE);
        isShow = false;
        // The picked type's alarms load through the refresh listener, which maps the type.
        srl.autoRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind below, which looks the views up in it.
        setContentView(R.layout.activity_facility_warning);

        // Read before binding but used only after it; an absent extra gives -1.
        type = getIntent().getIntExtra("type",-1);

        ButterKnife.bind(this);

        // Type 16 is loaded here with all five codes 0 to 4, while its label is set only in the
        // last branch further down. Type 13 gets a label but no load.
        if (type == 16) {
            List<Integer> integers = new ArrayList<>();
            integers.add(0);
            integers.add(1);
            integers.add(2);
            integers.add(3);
            integers.add(4);
            getWarningList1(integers);
        }


        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Maps type to the facilityTypes list: 11 -> [0], 12 -> [1], 14 -> [3], 15 -> [4],
                // 16 -> [0,1,2,3,4]. Type 13 sends no request and ends the refresh. This must stay
                // in step with the initial load in onCreate.
                closeLoading();
                if (type == 11){
                    List<Integer>  integers = new ArrayList<>();
                    integers.add(0);
                    getWarningList1(integers);
                }else if (type == 12){
                    List<Integer>  integers = new ArrayList<>();
                    integers.add(1);
                    getWarningList1(integers);
                }else if (type == 13){
                    // 粪便清运点不刷新列表
                    refreshLayout.finishRefresh();
                }else if (type == 14){
                    List<Integer>  integers = new ArrayList<>();
                    integers.add(3);
                    getWarningList1(integers);
                }else if (type == 15){
                    List<Integer>  integers = new ArrayList<>();
                    integers.add(4);
                    getWarningList1(integers);
                }else if (type == 16){
                    List<Integer> integers = new ArrayList<>();
                    integers.add(0);
                    integers.add(1);
                    integers.add(2);
                    integers.add(3);
                    integers.add(4);
                    getWarningList1(integers);
                }
            }
        });

        // Loaded before the labelling branches, which all pass it as the right-hand drawable, and
        // kept for the item handlers.
        drawableRight = getResources().getDrawable(R.mipmap.open_icon);

        if (type == 11){
            tv_all_fac.setText("小压站");
            drawableLeft = getResources().getDrawable(R.mipmap.fac_zero_icon);
            tv_all_fac.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,drawableRight,null);
            List<Integer> integers = new ArrayList<>();
            integers.add(0);
            getWarningList1(integers);
        }else if (type == 12){
            tv_all_fac.setText("公厕");
            drawableLeft = getResources().getDrawable(R.mipmap.fac_one_icon);
            tv_all_fac.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,drawableRight,null);
            List<Integer> integers = new ArrayList<>();
            integers.add(1);
            getWarningList1(integers);
        }else if (type == 13){
            tv_all_fac.setText("粪便清运点");
            drawableLeft = getResources().getDrawable(R.mipmap.fac_two_icon);
            tv_all_fac.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,drawableRight,null);
        }else if (type == 14){
            tv_all_fac.setText("道班房");
            drawableLeft = getResources().getDrawable(R.mipmap.fac_three_icon);
            tv_all_fac.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,drawableRight,null);
            List<Integer> integers = new ArrayList<>();
            integers.add(3);
            getWarningList1(integers);
        }else if (type == 15){
            tv_all_fac.setText("垃圾厢房");
            drawableLeft = getResources().getDrawable(R.mipmap.fac_four_icon);
            tv_all_fac.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,drawableRight,null);
            List<Integer>  integers = new ArrayList<>();
            integers.add(4);
            getWarningList1(integers);
        }else if (type == 16){
            tv_all_fac.setText("全部设施");
            drawableLeft = getResources().getDrawable(R.mipmap.all_fac_icon);
            tv_all_fac.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,drawableRight,null);
        }
    }

    /**
     * 获取设施预警列表 xutils
     */
    public void getWarningList1(List<Integer> integers) {
        // Every call posts to the same endpoint; only the facilityTypes list differs between
        // categories.
        RequestParams params = new RequestParams(HttpUrls.GetWarningList);
        params.addHeader("Content-Type", "application/json");
        params.setCacheMaxAge(0);

        // Body fields are facilityTypes as given, a time window from getTimeByDay(-30) to
        // getNowTime, the single company id, and pageIdx 1. Only that one page is fetched per
        // call.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("facilityTypes", integers);
        jsonObject.put("startTime", TimeDateUtils.getTimeByDay(-30));
        jsonObject.put("endTime", TimeDateUtils.getNowTime());

        // Requires a BaseInfoBean saved beforehand under the key "BaseInfoBean"; its company id
        // becomes the sole entry of companyIds.
        BaseInfoBean bean = (BaseInfoBean) PreUtils.getObject(getApplicationContext(),"BaseInfoBean");

        int companyId = bean.getCompanyId();
        List<Integer> ids = new ArrayList<>();
        ids.add(companyId);
        jsonObject.put("companyIds", ids);
        jsonObject.put("pageIdx", 1);
        // The body is the JSON text of jsonObject, marked as JSON as well as carrying the explicit
        // Content-Type header.
        params.setAsJsonContent(true);
        params.setBodyContent(jsonObject.toString());

        x.http().post(params,new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A reply that fails isJSONValid skips every view change; onFinished still ends
                // the refresh, and the list and tv_zwsj keep their previous state.
                closeLoading();
                boolean flag = MyUtils.isJSONValid(result);
                if (flag){
                    // Any exception while parsing or building the list is printed, and the views
                    // stay as they were.
                    try {
                        JSONObject json = JSONObject.parseObject(result);
                        LogUtils.d("json = "+json);

                        WarningBean bean = json.toJavaObject(WarningBean.class);
                        // A null bean or an empty list hides the refresh layout and shows tv_zwsj,
                        // until a later load finds alarms.
                        if (bean == null || bean.getData().getList() == null || bean.getData().getList().size() <=0){
                            closeLoading();
                            srl.setVisibility(View.GONE);
                            tv_zwsj.setVisibility(View.VISIBLE);
                            return;
                        }
                        // A fresh adapter per load makes the list show exactly the latest reply,
                        // not earlier pages added together.
                        wa = new WarningAdapter(bean.getData().getList(), getApplicationContext());
                        srl.setVisibility(View.VISIBLE);
                        tv_zwsj.setVisibility(View.GONE);
                        // The scroll listener is replaced on every load. When scrolling stops, it
                        // passes isListViewReachBottomEdge's result as the second argument of both
                        // the header's and the footer's onFinish.
                        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(AbsListView view, int scrollState) {
                                if (scrollState == SCROLL_STATE_IDLE){
                                    boolean b = isListViewReachBottomEdge(view);
                                    chHeader.onFinish(srl,b);
                                    chFooter.onFinish(srl,b);
                                }
                            }

                            @Override
                            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                            }
                        });
                        lv.setAdapter(wa);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network or server error swaps the list for tv_zwsj; the refresh itself is
                // ended in onFinished.
                closeLoading();
                tv_zwsj.setVisibility(View.VISIBLE);
                srl.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
                // Cancellation is handled the same way as an error.
                closeLoading();
                tv_zwsj.setVisibility(View.VISIBLE);
                srl.setVisibility(View.GONE);
            }

            @Override
            public void onFinished() {
                // Runs after success, error or cancel. The extra closeLoading calls above repeat
                // it. A pull (or a type pick) ends here.
                closeLoading();
                srl.finishRefresh();
            }
        });
    }

    /**
     * 获取设施预警列表 OkHttp3
     */
    public void getWarningList2(List<Integer> integers) {
        // Sends the same fields as getWarningList1, but with pageIdx 0 and a loading indicator
        // shown first. The body is the fastjson serialisation of WarningPaginationListBean.
        showLoading();

        BaseInfoBean bean = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");

        int companyId = bean.getCompanyId();
        List<Integer> ids = new ArrayList<>();
        ids.add(companyId);

        WarningPaginationListBean warningPaginationListBean = new WarningPaginationListBean();
        warningPaginationListBean.setCompanyIds(ids);
        warningPaginationListBean.setEndTime(TimeDateUtils.getNowTime());
        warningPaginationListBean.setStartTime(TimeDateUtils.getTimeByDay(-30));
        warningPaginationListBean.setFacilityTypes(integers);
        warningPaginationListBean.setPageIdx(0);

        // A new client is built on every call, and enqueue queues the request, so this method
        // returns before any reply arrives.
        OkHttpClient client = new OkHttpClient();
        MediaType type = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(type, JSON.toJSONString(warningPaginationListBean));

        Request request = new Request.Builder()
                .url(HttpUrls.GetWarningList)
                .post(body)
                .build();

        Call call = client.newCall(request);

        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failure mirrors onError in getWarningList1: srl is hidden and tv_zwsj is shown.
                closeLoading();
                srl.setVisibility(View.GONE);
                tv_zwsj.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                closeLoading();
                String gson = response.body().string();
                WarningBean warningBean = HttpUtils.parseJsonStr2Object(gson, WarningBean.class);
                // Status 0 counts as success here. An empty list then returns with the views
                // unchanged, while getWarningList1 shows tv_zwsj in that case.
                if (warningBean.getStatus() == 0) {
                    if (warningBean == null) {
                        return;
                    } else if (warningBean.getData().getList() == null || warningBean.getData().getList().size() <= 0) {
                        return;
                    }

                    wa = new WarningAdapter(warningBean.getData().getList(), getApplicationContext());
                    lv.setOnScrollListener(new AbsListView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(AbsListView view, int scrollState) {
                            if (scrollState == SCROLL_STATE_IDLE){
                                boolean b = isListViewReachBottomEdge(view);
                                chHeader.onFinish(srl,b);
                                chFooter.onFinish(srl,b);
                            }
                        }

                        @Override
                        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                        }
                    });
                    lv.setAdapter(wa);
                } else {
                    // A non-zero status shows tv_zwsj in place of the list.
                    srl.setVisibility(View.GONE);
                    tv_zwsj.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * 滚动页面的listview，判断listview的最后一项是否超出底端
     * @param view
     * @return false:最后一项可见且超出列表底部；其余情况为true
     */
    public  boolean isListViewReachBottomEdge(AbsListView view) {
        boolean result = true;
        // The child is checked only when the last adapter item is on screen, and its child index
        // is the last visible position minus the first. Example: with 20 items, first visible 15
        // and last 19, child 4 is read; a list height of 1000 with a child bottom of 1040 gives
        // false, and a bottom of 980 keeps true. With last visible 12, the method returns true at
        // once.
        if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
            View bottomChildView = view.getChildAt(view.getLastVisiblePosition() - view.getFirstVisiblePosition());
            if (view.getHeight() < bottomChildView.getBottom()) {
                result = false;
            }
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Expects SearchActivity to return code 2 with an intent carrying "name"; any other code,
        // such as a cancelled search, leaves tv_fac_search unchanged.
        if (resultCode == 2 && requestCode == REQUESTCODE) {
            String name = data.getStringExtra("name");
            data.getIntExtra("id", 0);
            tv_fac_search.setText(name);
        }

    }
}
