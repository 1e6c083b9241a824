/*
 * Shows quality statistics on three linked levels fetched from the server: the available
 * year-month periods, the sample-type totals for the chosen period, and a street-grouped list of
 * samples for the chosen type. The requests chain together: getPatrolDate selects the first period
 * and calls getSampleTotal, which selects the first type and calls getSampleTotalDetails. Tapping
 * a period or a type restarts the chain from that level. year, month and sampleType are shared
 * state, read by later requests and by the child-click handler that opens the detail screen. Each
 * response is parsed inside runOnUiThread and ignored unless its code is 200.
 */
package zennono.com.cn.hk135.work.job.HK135Module;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.utils.BigDecimalUtils;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.view.SpaceItemDecoration;
import zennono.com.cn.hk135.work.job.HK135Module.adapter.StatisticDateAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.adapter.StatisticSampleAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.adapter.StreetSampleListAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.bean.PatrolDateBean;
import zennono.com.cn.hk135.work.job.HK135Module.bean.SampleTotalBean;
import zennono.com.cn.hk135.work.job.HK135Module.bean.StreetSampleBean;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QualityStatisticActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_date)
    RecyclerView rv_date;
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.elv_street)
    ExpandableListView elv_street;
    @BindView(R.id.tv_question_count)
    TextView tv_question_count;
    @BindView(R.id.tv_rectification_rate)
    TextView tv_rectification_rate;

    private StatisticDateAdapter dateAdapter;
    private StatisticSampleAdapter sampleAdapter;
    private StreetSampleListAdapter sampleListAdapter;
    /**
     * These lists hold the last data returned for each level, and the click handlers index them by
     * adapter position, so each must match what its adapter shows.
     */
    private List<PatrolDateBean.DataBean.ListBean> dateList = new ArrayList<>();
    private List<SampleTotalBean.DataBean.ListBean> sampleList = new ArrayList<>();
    private List<StreetSampleBean.DataBean.ListBeanX> streetSampleList = new ArrayList<>();

    /**
     * The current selection, sent with the type and details requests and passed to the detail
     * screen; it stays empty until the first period response arrives.
     */
    private String year = "";
    private String month = "";
    private String sampleType = "";
    /**
     * Index into sampleList of the tapped type; only the type click handler sets it.
     */
    private int sampleposition = 0;

    @OnClick(R.id.fl_back)
    public void back() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_quality_statistic);

        // Binding must come before any use of the annotated view fields, such as setting the title
        // below.
        ButterKnife.bind(this);

        tv_title.setText("质量统计");

        dateAdapter = new StatisticDateAdapter(this);
        sampleAdapter = new StatisticSampleAdapter(this);
        sampleListAdapter = new StreetSampleListAdapter(this);

        // Starts the request chain; the period, type and street lists fill in as each response
        // arrives.
        getPatrolDate();

        dateAdapter.setOnItemClickLitener(new StatisticDateAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position) {
                // Highlights the tapped period, then reloads the type totals for it, which in turn
                // reloads the street list.
                dateAdapter.setStatus(position);
                year = dateList.get(position).getYear();
                month = dateList.get(position).getMonth();
                getSampleTotal(year, month);
            }
        });

        sampleAdapter.setOnItemClickLitener(new StatisticSampleAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position) {
                sampleposition = position;
                sampleAdapter.setStatus(position);
                // Kept as a string because it is sent as a request parameter and as an intent
                // extra.
                sampleType = String.valueOf(sampleList.get(position).getSampleType());
                // unit of measure for the problem counts, by sample type
                String danwei = "";
                // Types 1 to 3 share one unit and types 4 and 5 each have their own; any other
                // type leaves the unit empty.
                switch (sampleList.get(sampleposition).getSampleType()) {
                    case 1:
                    case 2:
                    case 3:
                        danwei = "个";
                        break;
                    case 4:
                        danwei = "辆";
                        break;
                    case 5:
                        danwei = "条";
                        break;
                }
                // Builds one entry per project as name, count and unit followed by a comma. For
                // projects A with count 2 and B with count 5 and unit u, this gives "A2u,B5u,",
                // and the trailing comma is then cut to leave "A2u,B5u". An empty project list
                // yields an empty string.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < sampleList.get(sampleposition).getProjectList().size(); i++) {
                    stringBuffer.append(sampleList.get(sampleposition).getProjectList().get(i).getProjectName() +
                            sampleList.get(sampleposition).getProjectList().get(i).getProjectCount() + danwei + ",");
                }
                String questions = stringBuffer.toString();
                if (questions.endsWith(",")) {
                    questions = questions.substring(0, questions.length() - 1);
                }
                tv_question_count.setText("问题数: " + questions);

                // The rate is one minus the unrectified share. If divide returns "0.25" for 3 open
                // out of 12, f is 0.75 and the label shows 75%; Math.round turns f times 100 into
                // a whole percent.
                float f = 1 - Float.parseFloat(BigDecimalUtils.divide(String.valueOf(sampleList.get(sampleposition).getAllNoCount()),
                        String.valueOf(sampleList.get(sampleposition).getAllCount()), 2));
                tv_rectification_rate.setText("整改率: " + Math.round(f * 100) + "%");
                // Reloads the street list for the newly chosen type, using the current year and
                // month.
                getSampleTotalDetails(sampleType);
            }
        });

        // Returning false keeps the list's default group handling, so tapping a street header
        // expands or collapses it.
        elv_street.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });

        // Opens the detail screen with the current filters plus the tapped sample's id. The
        // indices are resolved against streetSampleList, and returning true marks the click as
        // consumed.
        elv_street.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                Intent intent = new Intent(getApplicationContext(), QualityStatisticDetailActivity.class);
                intent.putExtra("sampleType", sampleType);
                intent.putExtra("year", year);
                intent.putExtra("month", month);
                intent.putExtra("sampleId", streetSampleList.get(groupPosition).getList().get(childPosition).getSampleId());
                startActivity(intent);
                return true;
            }
        });

    }

    /**
     * Fetches the periods using only the user token. Loading is closed before the body is checked,
     * so an invalid or non-200 reply just leaves the list as it was.
     */
    private void getPatrolDate() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        OkHttpManager.getInstance().postJson(HttpUrls.GetPatrolDate, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                closeLoading();
                Log.i("TAG", jsonObject.toString());
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PatrolDateBean patrolDateBean = jsonObject.toJavaObject(PatrolDateBean.class);
                            if (patrolDateBean == null) {
                                return;
                            }
                            if (patrolDateBean.getCode() != 200) {
                                return;
                            }
                            // Only a non-empty list rebuilds the horizontal period strip and
                            // highlights index 0; otherwise the adapter just redraws its current
                            // data.
                            if (patrolDateBean.getData().getList() != null && patrolDateBean.getData().getList().size() > 0) {
                                dateList = patrolDateBean.getData().getList();
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(QualityStatisticActivity.this);
                                rv_date.setLayoutManager(linearLayoutManager);
                                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                dateAdapter.setStatus(0);
                                dateAdapter.setData(dateList);
                                rv_date.setAdapter(dateAdapter);
                                rv_date.addItemDecoration(new SpaceItemDecoration(20));
                                rv_date.setItemAnimator(new DefaultItemAnimator());

                                // Defaults the selection to the first period, matching the
                                // highlight set above, and continues the chain.
                                year = dateList.get(0).getYear();
                                month = dateList.get(0).getMonth();
                                getSampleTotal(year, month);
                            } else {
                                dateAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String message) {
                closeLoading();
            }
        });
    }

    /**
     * Fetches the per-type totals for a period. Both callers set the year and month fields to
     * these same values first, and getSampleTotalDetails later reads those fields.
     */
    private void getSampleTotal(String year, String month) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("year", year);
        map.put("month", month);
        OkHttpManager.getInstance().postJson(HttpUrls.GetSampleTotal, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                closeLoading();
                Log.i("TAG", jsonObject.toString());
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SampleTotalBean sampleTotalBean = jsonObject.toJavaObject(SampleTotalBean.class);
                            if (sampleTotalBean == null) {
                                return;
                            }
                            if (sampleTotalBean.getCode() != 200) {
                                return;
                            }
                            if (sampleTotalBean.getData().getList() != null && sampleTotalBean.getData().getList().size() > 0) {
                                sampleList = sampleTotalBean.getData().getList();
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(QualityStatisticActivity.this);
                                rv_type.setLayoutManager(linearLayoutManager);
                                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                // Resets the highlight to the first type, because each newly
                                // loaded period selects that type.
                                sampleAdapter.setStatus(0);
                                sampleAdapter.setData(sampleList);
                                rv_type.setAdapter(sampleAdapter);
                                rv_type.setItemAnimator(new DefaultItemAnimator());

                                // Builds the same unit, question and rate labels as the type click
                                // handler, but always for the first type.
                                sampleType = String.valueOf(sampleList.get(0).getSampleType());

                                // unit of measure for the problem counts, by sample type
                                String danwei = "";
                                switch (sampleList.get(0).getSampleType()) {
                                    case 1:
                                    case 2:
                                    case 3:
                                        danwei = "个";
                                        break;
                                    case 4:
                                        danwei = "辆";
                                        break;
                                    case 5:
                                        danwei = "条";
                                        break;
                                }
                                StringBuffer stringBuffer = new StringBuffer();
                                for (int i = 0; i < sampleList.get(0).getProjectList().size(); i++) {
                                    stringBuffer.append(sampleList.get(0).getProjectList().get(i).getProjectName() +
                                            sampleList.get(0).getProjectList().get(i).getProjectCount() + danwei + ",");
                                }
                                String questions = stringBuffer.toString();
                                if (questions.endsWith(",")) {
                                    questions = questions.substring(0, questions.length() - 1);
                                }
                                tv_question_count.setText("问题数: " + questions);

                                // With the rate f computed as one minus the open share, 5 open out
                                // of 20 gives f of 0.75 and a label of 75%, assuming divide
                                // returns "0.25".
                                float f = 1 - Float.parseFloat(BigDecimalUtils.divide(String.valueOf(sampleList.get(0).getAllNoCount()),
                                        String.valueOf(sampleList.get(0).getAllCount()), 2));
                                tv_rectification_rate.setText("整改率: " + Math.round(f * 100) + "%");
                                getSampleTotalDetails(sampleType);
                            } else {
                                sampleAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String message) {
                closeLoading();
            }
        });
    }

    /**
     * Fetches the street-grouped samples for a type. year and month come from the fields rather
     * than from parameters, so they must be set before this is called.
     */
    private void getSampleTotalDetails(String sampleType) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("year", year);
        map.put("month", month);
        map.put("sampleType", sampleType);
        OkHttpManager.getInstance().postJson(HttpUrls.GetSampleTotalDetails, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                closeLoading();
                Log.i("TAG", jsonObject.toString());
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing happens before the reply is checked, so every early return
                            // below leaves the street list empty.
                            streetSampleList.clear();
                            sampleListAdapter.notifyDataSetChanged();
                            StreetSampleBean streetSampleBean = jsonObject.toJavaObject(StreetSampleBean.class);
                            if (streetSampleBean == null) {
                                return;
                            }
                            if (streetSampleBean.getCode() != 200) {
                                return;
                            }
                            if (streetSampleBean.getData().getList() != null && streetSampleBean.getData().getList().size() > 0) {
                                // A non-empty reply replaces the list object, and the adapter is
                                // set on the list view again so the view shows the new groups.
                                streetSampleList = streetSampleBean.getData().getList();
                                sampleListAdapter.setData(streetSampleList);
                                elv_street.setAdapter(sampleListAdapter);
                            } else {
                                // An empty reply installs the cleared list, so no streets are
                                // shown for this type.
                                sampleListAdapter.setData(streetSampleList);
                                elv_street.setAdapter(sampleListAdapter);
                                sampleAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String message) {
                closeLoading();
            }
        });
    }

}
