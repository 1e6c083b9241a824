/*
 * Shows the detail screen for one facility: a map with its marker and the user's live position,
 * plus four collapsible sections for visitor counts, air readings, user ratings, and water, power,
 * paper and soap. Each section header flips a flag, toggles the section's views and, when opening,
 * starts HTTP requests whose callbacks write into the bound views on the UI thread. The facility
 * id and company id come from the launching intent in onCreate, and every request reads them, so
 * onCreate must run before any section is opened. Location fixes fill the start point and address
 * that showRoute uses later. The request fields and the people-count granularity are shared
 * between the section methods, the radio group and the refresh loop.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.ConstrustBaseInfoBean;
import zennono.com.cn.hk135.bean.FacilityBean;
import zennono.com.cn.hk135.bean.GetPersonCountExBean;
import zennono.com.cn.hk135.bean.GetToiletEvaluateCountBean;
import zennono.com.cn.hk135.bean.PaperAndSoapNumberBean;
import zennono.com.cn.hk135.bean.PersonCountEx;
import zennono.com.cn.hk135.bean.ToiletSensorDataBean;
import zennono.com.cn.hk135.bean.UserWaterAndElectricCountBean;
import zennono.com.cn.hk135.bean.UserWaterElectricCountBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.HttpUtils;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.MyXFormatter;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.TimeDateUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Implements three AMap interfaces. The navigation callbacks receive events from the route page
 * opened by showRoute. LocationSource lets the map hand over the listener that draws the
 * my-location dot. AMapLocationListener receives fixes from the location client started in
 * location().
 */
public class FacilityDetailActivity extends BaseActivity implements INaviInfoCallback, LocationSource, AMapLocationListener {
    public String TAG = "FacilityDetailActivity";
    @BindView(R.id.textureMapView)
    TextureMapView textureMapView;

    @BindView(R.id.iv_nav)
    ImageView ivNav;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_arr_renliu)
    ImageView iv_arr_renliu;
    @BindView(R.id.rl_part_one)
    RelativeLayout rl_part_one;
    @BindView(R.id.view_01)
    View view01;
    @BindView(R.id.tv_zwlb)
    TextView tvZwlb;
    @BindView(R.id.tv_zwsj)
    TextView tvZwsj;
    @BindView(R.id.tv_water_count)
    TextView tvWaterCount;
    @BindView(R.id.tv_ele_count)
    TextView tvEleCount;

    @BindView(R.id.tv_nh3_ppm)
    TextView tvNh3Ppm;
    @BindView(R.id.tv_h2s_ppm)
    TextView tvH2sPpm;
    @BindView(R.id.tv_co2_ppm)
    TextView tvCo2Ppm;
    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.tv_shidu)
    TextView tvShidu;
    @BindView(R.id.tv_very_satisfaction)
    TextView tv_very_satisfaction;
    @BindView(R.id.tv_satisfaction)
    TextView tv_satisfaction;
    @BindView(R.id.tv_ordinary)
    TextView tv_ordinary;
    @BindView(R.id.tv_control)
    TextView tv_control;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_paper_content)
    TextView tvPaperContent;
    @BindView(R.id.tv_soap_content)
    TextView tvSoapContent;
    @BindView(R.id.ll_paper_green)
    LinearLayout llPaperGreen;
    @BindView(R.id.ll_paper_red)
    LinearLayout llPaperRed;
    @BindView(R.id.ll_paper_blue)
    LinearLayout llPaperBlue;
    @BindView(R.id.ll_soap_green)
    LinearLayout llSoapGreen;
    @BindView(R.id.ll_soap_red)
    LinearLayout llSoapRed;
    @BindView(R.id.ll_soap_blue)
    LinearLayout llSoapBlue;
    @BindView(R.id.ll_people)
    LinearLayout ll_people;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_woman)
    TextView tvWoman;
    @BindView(R.id.tv_people)
    TextView tvPeole;
    @BindView(R.id.photo_one)
    ImageView iv_one;
    @BindView(R.id.photo_two)
    ImageView iv_two;
    @BindView(R.id.photo_three)
    ImageView iv_three;
    @BindView(R.id.rg_rltab)
    RadioGroup rgRltab;
    @BindView(R.id.rb_rltab_left)
    RadioButton rgRltableft;
    @BindView(R.id.rb_rltab_right)
    RadioButton rgRltabright;
    @BindView(R.id.ll_rg)
    LinearLayout ll_rg;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.rl_part_two)
    RelativeLayout rl_part_two;
    @BindView(R.id.view_02)
    View view02;
    @BindView(R.id.rl_part_three)
    RelativeLayout rl_part_three;
    @BindView(R.id.view_03)
    View view03;
    @BindView(R.id.iv_arr_pingjia)
    ImageView iv_arr_pingjia;
    @BindView(R.id.iv_arr_jieneng)
    ImageView iv_arr_jieneng;
    @BindView(R.id.rl_part_four)
    RelativeLayout rl_part_four;
    @BindView(R.id.iv_arr_kongqi)
    ImageView iv_arr_kongqi;


    /**
     * Each flag records whether its section is expanded. Its header's click handler reads the flag
     * to choose between collapsing and expanding, then inverts it, so the flag and the visible
     * state stay in step only if nothing else changes those views.
     */
    private boolean partOne = false;
    private boolean partTwo = false;
    private boolean partThree = false;
    private boolean partFour = false;
    /**
     * Taken from the TextureMapView in onCreate. It is then used for the facility marker, the
     * location source and the my-location style.
     */
    private AMap aMap;
    /**
     * Set on each successful location fix and used as the route start in showRoute. It stays null
     * until the first fix succeeds.
     */
    private LatLng startLat;
    private String marker;

    /**
     * Each request method replaces these three fields with new objects, so they only ever refer to
     * the latest request built. Calls already enqueued keep running on their own.
     */
    private OkHttpClient client;
    private RequestBody body;
    private Call call;
    private AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Received in activate() from the map. onLocationChanged calls it on the first fix, so the map
     * must call activate before a fix arrives.
     */
    private OnLocationChangedListener mListener = null;
    /**
     * Limits the camera move and listener forwarding in onLocationChanged to the first successful
     * fix.
     */
    private boolean isFirstLoc = true;
    /**
     * Copied from the FacilityInfoBean extra in onCreate. It stays 0 when that extra is absent,
     * and it is sent as the single company id in the people-count request.
     */
    private int companyId;
    /**
     * Read from preferences under "FacilityBean.ListBean". Its string latitude and longitude feed
     * both the map marker and the route end point.
     */
    private FacilityBean.ListBean lb;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.tv_meters)
    TextView tvMeters;

    private ConstrustBaseInfoBean.FacilityInfoBean fib;
    /**
     * Unboxed from the "FacilityId" intent extra. It is the id sent to every endpoint on this
     * screen, either as facilityId or as toiletId.
     */
    private int facilityId;
    /**
     * Address text from the most recent successful fix, used as the route start name.
     */
    private String startAddress;
    /** The gas labels' colour from the layout, put back when a reading leaves the alarm band. */
    private ColorStateList gasDefaultColors;

    /**
     * Both the icon and its surrounding frame act as the back button.
     */
    @OnClick({R.id.iv_back, R.id.fl_back})
    public void back() {
        onBackPressed();
    }

    /**
     * Opens AMap's walking route page from the last fix to the facility. The facility coordinates
     * are parsed from the stored strings, and the FacilityInfoBean name labels the end point.
     * Passing this activity as INaviInfoCallback routes the page's events to the empty callbacks
     * below.
     */
    @OnClick(R.id.iv_nav)
    public void showRoute() {
        if (lb != null) {
            LatLng endLat = new LatLng(Double.parseDouble(lb.getLatitude()), Double.parseDouble(lb.getLongitude()));
            Poi start = new Poi(startAddress, startLat, "");
            Poi end = new Poi(fib.getName(), endLat, "");
            AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), new AmapNaviParams(start, null, end, AmapNaviType.WALK), this);
        }
    }

    /**
     * Toggles the visitor-count section. Expanding styles the chart, installs the granularity
     * listener and starts the refresh loop. Collapsing only hides the views and swaps the arrow
     * icon.
     */
    @OnClick(R.id.rl_part_title_one)
    public void showPartOne() {
        if (partOne) {
            iv_arr_renliu.setImageResource(R.mipmap.icon_down);
            rl_part_one.setVisibility(View.GONE);
            view01.setVisibility(View.GONE);
        } else {
            iv_arr_renliu.setImageResource(R.mipmap.close_icon);
            rl_part_one.setVisibility(View.VISIBLE);
            view01.setVisibility(View.VISIBLE);
            showLineChart();
            // A new listener replaces the old one on every expand. It only changes granularity and
            // the axis label counts. The next refresh tick, at most a second later, refetches
            // using the new granularity, and setOneLine or setTwoLine then resets the x label
            // count to the number of points received.
            rgRltab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.rb_rltab_left:
                            // Granularity 1 pairs with a 24-hour window in getPersonCountEx, hence
                            // 24 x-axis labels.
                            granularity = 1;
                            rgRltabright.setBackgroundResource(R.drawable.button_no);
                            rgRltableft.setBackgroundResource(R.drawable.button_yes);
                            mChart.getXAxis().setLabelCount(24);
                            mChart.getAxisLeft().setLabelCount(12);
                            break;

                        case R.id.rb_rltab_right:
                            // Granularity 2 pairs with a 30-day window, hence 30 x-axis labels.
                            granularity = 2;
                            rgRltableft.setBackgroundResource(R.drawable.button_no);
                            rgRltabright.setBackgroundResource(R.drawable.button_yes);
                            mChart.getXAxis().setLabelCount(30);
                            mChart.getAxisLeft().setLabelCount(12);
                            break;

                    }
                }

            });
            // Runs the first fetch now and schedules the next ones. Because updatePeopleCountViews
            // removes any pending run first, expanding again does not start a second loop.
            updatePeopleCountViews();
        }
        partOne = !partOne;
    }

    @BindView(R.id.linechart)
    LineChart mChart;

    /**
     * Sets fixed styling only. Dashed grid lines are drawn on the bottom x axis and the left y
     * axis, the right axis is hidden, and touch, scaling, legend and description are turned off.
     * Data arrives later through setOneLine or setTwoLine.
     */
    private void showLineChart() {

        mChart.setHighlightPerDragEnabled(false); //设置为false，表示不高亮显示选中的线
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setDragEnabled(true);
        mChart.getLegend().setEnabled(false);

        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.getXAxis().setLabelCount(24);  //设置X轴能够显示的最大的刻度的数量，不一定了会按照设置的数量来显示，可能会比这个数大或者小
        mChart.getXAxis().enableGridDashedLine(8, 8, 0);

        mChart.getAxisLeft().setLabelCount(12);

        mChart.setDrawBorders(false);
        mChart.getAxisLeft().enableGridDashedLine(6, 6, 0);
        mChart.getAxisRight().setEnabled(false); //不显示右边的Y轴

    }

    /**
     * Created while the activity is constructed on the main thread, so anything posted to it runs
     * on the UI thread. The response callbacks rely on this to update views.
     */
    private Handler mHandler = new Handler();
    private Runnable peopleCountRefresher = new Runnable() {
        @Override
        public void run() {
            updatePeopleCountViews();
        }
    };
    private int granularity = 1;

    /**
     * Keeps at most one refresh pending: cancel, fetch, then post again 1000 ms later. Each run
     * calls this method again, which makes a loop that only the removeCallbacks in onDestroy ends.
     * Fetches are asynchronous, so the next tick does not wait for the previous response.
     */
    private void updatePeopleCountViews() {
        mHandler.removeCallbacks(peopleCountRefresher);
        getPersonCountEx(granularity);
        int interval = 1000;
        mHandler.postDelayed(peopleCountRefresher, interval);
    }

    /**
     * Builds a JSON body with the time window, granularity, and one company id and one facility
     * id. It then posts the body with OkHttp. Only granularity 1 (last 24 hours) and 2 (last 30
     * days) are accepted; any other value throws before a request is made.
     */
    private void getPersonCountEx(int granularity) {
        String endTime = TimeDateUtils.getNowTime();
        String startTime;
        switch (granularity) {
            case 1:
                startTime = TimeDateUtils.getTimeByHour(-24);
                break;
            case 2:
                startTime = TimeDateUtils.getTimeByDay(-30);
                break;
            default:
                throw new IllegalStateException();
        }

        // The parameter shadows the granularity field. The value captured here, and later passed
        // to setOneLine, is the one this request used, even if the radio group changes it
        // meanwhile.
        PersonCountEx personCountEx = new PersonCountEx();
        personCountEx.setStartTime(startTime);
        personCountEx.setEndTime(endTime);
        personCountEx.setGranularity(granularity);
        List<Integer> companyIds = new ArrayList<Integer>();
        companyIds.add(companyId);
        personCountEx.setCompanyIds(companyIds);

        List<Integer> facilityIds = new ArrayList<Integer>();
        facilityIds.add(facilityId);
        personCountEx.setFacilityIds(facilityIds);

        client = new OkHttpClient();
        // The bean is serialised with fastjson and posted as UTF-8 JSON.
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(personCountEx));
        Request request = new Request.Builder()
                .url(HttpUrls.GetpeopleCount)
                .post(body).build();
        call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "update fail");
                FacilityDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvZwsj.setVisibility(View.VISIBLE);
                        ll_rg.setVisibility(View.GONE);
                        mChart.setVisibility(View.GONE);
                        ll_people.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Also runs off the UI thread. The body is read once here. A response that is not
                // valid JSON leaves every view as it was.
                String responseStr = response.body().string();
                if (JsonUtil.isGoodJson(responseStr)) {
                    final GetPersonCountExBean getPersonCountExBean = HttpUtils.parseJsonStr2Object(responseStr, GetPersonCountExBean.class);

                    // Status 0 is the only success value. A parse that returns null, or any other
                    // status, shows the same no-data state as a network failure.
                    if (getPersonCountExBean != null && getPersonCountExBean.getStatus() == 0) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                tvZwsj.setVisibility(View.GONE);
                                ll_rg.setVisibility(View.VISIBLE);
                                mChart.setVisibility(View.VISIBLE);
                                ll_people.setVisibility(View.VISIBLE);
                                List<GetPersonCountExBean.DataBean> dataBeans = getPersonCountExBean.getData();
                                if (dataBeans != null && dataBeans.size() >= 0) {
                                    boolean isDoubleGroup = false;
                                    // A single item with grouped == 1 switches the whole chart to
                                    // separate male and female lines. Otherwise one total line is
                                    // drawn from peopleCount.
                                    for (GetPersonCountExBean.DataBean item : dataBeans) {
                                        if (item.getGrouped() == 1) {
                                            isDoubleGroup = true;
                                            break;
                                        }
                                    }
                                    if (!isDoubleGroup) {
                                        setOneLine(getPersonCountExBean, granularity);
                                    } else {
                                        setTwoLine(getPersonCountExBean);
                                    }
                                }
                            }
                        });
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                tvZwsj.setVisibility(View.VISIBLE);
                                ll_rg.setVisibility(View.GONE);
                                mChart.setVisibility(View.GONE);
                                ll_people.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * Plots one point per data item, with x equal to the list index and y equal to the male or
     * female count, giving two curves. The time labels are kept in an array at the same indexes.
     * For example, three items give x values 0, 1 and 2, and MyXFormatter receives xValues[0..2].
     */
    public void setTwoLine(GetPersonCountExBean getPersonCountExBean) {

        ArrayList<Entry> valsComp1 = new ArrayList<Entry>();
        ArrayList<Entry> valsComp2 = new ArrayList<Entry>();

        int timeShowLength = getPersonCountExBean.getData().size();
        String[] xValues = new String[timeShowLength];
        for (int i = 0; i < timeShowLength; i++) {
            valsComp1.add(new Entry(i, getPersonCountExBean.getData().get(i).getGroupCountMap().getMale()));
            valsComp2.add(new Entry(i, getPersonCountExBean.getData().get(i).getGroupCountMap().getFemale()));
            xValues[i] = getPersonCountExBean.getData().get(i).getTimeShow() + "";
        }


        MyXFormatter formatter = new MyXFormatter(xValues);
        // The label count follows the number of points, which overrides the 24 or 30 set by the
        // radio listener.
        mChart.getXAxis().setLabelCount(timeShowLength);
        mChart.getXAxis().setValueFormatter(formatter);

        LineDataSet setComp1 = new LineDataSet(valsComp1, "男");
        setComp1.setMode(LineDataSet.Mode.CUBIC_BEZIER);//设置折线的样式，贝塞尔曲线
        setComp1.setCubicIntensity(0.2f);
        setComp1.setLineWidth(4);

        setComp1.setDrawCircleHole(false);
        setComp1.setDrawFilled(false);
        setComp1.setDrawCircles(false);
        // Males use green517 and females use colorAccent. The line widths and cubic smoothing
        // match setOneLine, so both modes look alike.
        int color = getResources().getColor(R.color.green517);
        setComp1.setColor(color);

        LineDataSet setComp2 = new LineDataSet(valsComp2, "女");
        setComp2.setMode(LineDataSet.Mode.CUBIC_BEZIER);//设置折线的样式，贝塞尔曲线
        setComp2.setCubicIntensity(0.2f);
        setComp2.setDrawFilled(false);
        setComp2.setDrawCircles(false);
        setComp2.setLineWidth(4);

        setComp2.setDrawCircleHole(false);
        int color2 = getResources().getColor(R.color.colorAccent);
        setComp2.setColor(color2);

        setComp1.setFillAlpha(100);
        setComp1.setDrawHorizontalHighlightIndicator(false);
        setComp1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return -10f;
            }
        });

        setComp2.setFillAlpha(100);
        setComp2.setDrawHorizontalHighlightIndicator(false);
        setComp2.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return -10f;
            }
        });


        // Setting new data replaces the previous refresh's chart, and invalidate redraws it.
        LineData data = new LineData(setComp1, setComp2);
        data.setValueTextSize(6f);
        mChart.setData(data);
        mChart.invalidate(); //刷新数据
    }

    /**
     * Draws the total visitor count as one line. It hides the male and female captions and shows
     * the total caption. Points are indexed by list position, with time labels at the same
     * indexes, exactly as in setTwoLine.
     */
    private void setOneLine(GetPersonCountExBean getPersonCountExBean, int groupType) {
        tvWoman.setVisibility(View.GONE);
        tvMan.setVisibility(View.GONE);
        tvPeole.setVisibility(View.VISIBLE);
        ArrayList<Entry> values1 = new ArrayList<Entry>();

        int timeShowLength = getPersonCountExBean.getData().size();
        String[] xValues = new String[timeShowLength];
        for (int i = 0; i < timeShowLength; i++) {
            values1.add(new Entry(i, getPersonCountExBean.getData().get(i).getPeopleCount()));
            xValues[i] = getPersonCountExBean.getData().get(i).getTimeShow() + "";
        }


        MyXFormatter formatter = new MyXFormatter(xValues);
        mChart.getXAxis().setLabelCount(timeShowLength);
        mChart.getXAxis().setValueFormatter(formatter);

        LineDataSet d1 = new LineDataSet(values1, "总数");
        d1.setLineWidth(4);
        d1.setMode(LineDataSet.Mode.CUBIC_BEZIER);//设置折线的样式，贝塞尔曲线
        d1.setCubicIntensity(0.2f);
        d1.setDrawFilled(false);
        d1.setDrawCircles(false);


        d1.setDrawCircleHole(false);
        int color = getResources().getColor(R.color.colorPrimary);
        d1.setColor(color);

        d1.setFillAlpha(100);
        d1.setDrawHorizontalHighlightIndicator(false);
        d1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return -10f;
            }
        });

        LineData data = new LineData(d1);
        data.setValueTextSize(6f);
        // Unlike the two-line chart, the numbers on each point are turned off here.
        data.setDrawValues(false);
        mChart.setData(data);
        mChart.invalidate(); //刷新数据
    }

    /**
     * Opens the environment control screen and hands it the same FacilityInfoBean this screen
     * received.
     */
    @OnClick(R.id.tv_control)
    public void showRlControl() {
        Intent intent = new Intent(this, EnvControlActivity.class);
        intent.putExtra("FacilityInfoBean", fib);
        // Its controls are this toilet's, not those the map stored last.
        intent.putExtra("FacilityId", facilityId);
        startActivity(intent);
    }

    /**
     * Toggles the air-quality section. Each expand requests fresh sensor data, while collapsing
     * leaves the last readings in the labels.
     */
    @OnClick(R.id.rl_part_title_two)
    public void showPartTwo() {
        if (partTwo) {
            iv_arr_kongqi.setImageResource(R.mipmap.icon_down);
            rl_part_two.setVisibility(View.GONE);
            view02.setVisibility(View.GONE);

        } else {
            iv_arr_kongqi.setImageResource(R.mipmap.close_icon);
            rl_part_two.setVisibility(View.VISIBLE);
            view02.setVisibility(View.VISIBLE);
            GetToiletSensorData();
        }
        partTwo = !partTwo;
    }

    /**
     * Toggles the rating section. Each expand requests the rating counts again and redraws the pie
     * chart.
     */
    @OnClick(R.id.rl_part_title_three)
    public void showPartThree() {
        if (partThree) {
            iv_arr_pingjia.setImageResource(R.mipmap.icon_down);
            rl_part_three.setVisibility(View.GONE);
            view03.setVisibility(View.GONE);
        } else {
            iv_arr_pingjia.setImageResource(R.mipmap.close_icon);
            rl_part_three.setVisibility(View.VISIBLE);
            initViewPageOneData();
            view03.setVisibility(View.VISIBLE);
        }
        partThree = !partThree;
    }

    /**
     * Toggles the consumption section. Each expand starts three independent requests: water,
     * electricity, and paper and soap. Each of them updates its own views whenever it returns.
     */
    @OnClick(R.id.rl_part_title_four)
    public void showPartFour() {
        if (partFour) {
            iv_arr_jieneng.setImageResource(R.mipmap.icon_down);
            rl_part_four.setVisibility(View.GONE);
        } else {
            iv_arr_jieneng.setImageResource(R.mipmap.close_icon);
            rl_part_four.setVisibility(View.VISIBLE);
            showUseWaterCount(HttpUrls.UseWaterCount);
            showUseElectricCount(HttpUrls.UseElectricCount);
            showPaperAndSoap();
        }
        partFour = !partFour;
    }

    /**
     * 显示用水数据
     */
    private void showUseWaterCount(String url) {
        // Sends the facility id and a window from TimeDateUtils.getDayofMonth() to now as JSON,
        // then shows the returned sum with a "t" suffix. For example, 12.5 shows as "12.5t". A
        // failed call, a response that is not JSON, or a non-zero status leaves the label
        // unchanged.
        UserWaterAndElectricCountBean wb = new UserWaterAndElectricCountBean();
        wb.setFacilityId(facilityId);
        String time = TimeDateUtils.getNowTime();
        wb.setStartTime(TimeDateUtils.getDayofMonth());
        wb.setEndTime(time);
        client = new OkHttpClient();
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(wb));
        Request request = new Request.Builder()
                .url(url)
                .post(body).build();
        call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = response.body().string();
                if (JsonUtil.isGoodJson(responseStr)) {
                    UserWaterElectricCountBean ub = HttpUtils.parseJsonStr2Object(responseStr, UserWaterElectricCountBean.class);
                    if (ub != null && ub.getStatus() == 0) {
                        final double sumCount = ub.getData().getSumCount();
                        // The OkHttp callback thread cannot touch views, so the text is set on the
                        // UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvWaterCount.setText(sumCount + "t");
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 显示用电数据
     */
    private void showUseElectricCount(String url) {
        // Same request shape and window as the water request, sent to the electricity URL given by
        // the caller. The sum is shown with a "Kw·h" suffix.
        UserWaterAndElectricCountBean wb = new UserWaterAndElectricCountBean();
        wb.setFacilityId(facilityId);
        String time = TimeDateUtils.getNowTime();
        wb.setStartTime(TimeDateUtils.getDayofMonth());
        wb.setEndTime(time);
        client = new OkHttpClient();
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(wb));
        Request request = new Request.Builder()
                .url(url)
                .post(body).build();
        call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = response.body().string();
                if (JsonUtil.isGoodJson(responseStr)) {
                    UserWaterElectricCountBean ub = HttpUtils.parseJsonStr2Object(responseStr, UserWaterElectricCountBean.class);
                    if (ub != null && ub.getStatus() == 0) {
                        final double sumCount = ub.getData().getSumCount();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvEleCount.setText(sumCount + "Kw·h");
                            }
                        });
                    }
                }
            }

        });
    }

    /**
     * Posts the facility id as a form parameter and maps each of the two supply levels to a
     * caption and one of three coloured bars. Views are updated directly inside this callback,
     * without runOnUiThread as used with the raw OkHttp callbacks.
     */
    private void showPaperAndSoap() {
        List<Param> params = new ArrayList<>();
        params.add(new Param("facilityId", String.valueOf(facilityId)));
        OkHttpManager.getInstance().post(params, HttpUrls.PaperAndSoap, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    PaperAndSoapNumberBean psnb = JSONObject.parseObject(jsonObject.toString(), PaperAndSoapNumberBean.class);
                    if (psnb.getStatus() == 0) {
                        int paper = psnb.getData().getPaper();
                        int soap = psnb.getData().getSoap();

                        // Level 4 shows "暂无" (none yet) and makes the green bar INVISIBLE rather
                        // than GONE, so its space stays reserved. The other three levels each show
                        // exactly one bar.
                        if (paper == 4) {
                            tvPaperContent.setText("暂无");
                            llPaperGreen.setVisibility(View.INVISIBLE);
                            llPaperBlue.setVisibility(View.GONE);
                            llPaperRed.setVisibility(View.GONE);
                        }
                        // Level 3 means normal supply with the green bar, levels 1 and 2 mean low
                        // with the blue bar, and level 0 means needs refilling with the red bar.
                        // Any other value leaves the paper views unchanged.
                        if (paper == 3) {
                            tvPaperContent.setText("正常供应");
                            llPaperGreen.setVisibility(View.VISIBLE);
                            llPaperBlue.setVisibility(View.GONE);
                            llPaperRed.setVisibility(View.GONE);
                        }
                        if (1 == paper || paper == 2) {
                            tvPaperContent.setText("少量");
                            llPaperGreen.setVisibility(View.GONE);
                            llPaperBlue.setVisibility(View.VISIBLE);
                            llPaperRed.setVisibility(View.GONE);
                        }
                        if (paper == 0) {
                            tvPaperContent.setText("待补充");
                            llPaperGreen.setVisibility(View.GONE);
                            llPaperBlue.setVisibility(View.GONE);
                            llPaperRed.setVisibility(View.VISIBLE);
                        }

                        // The soap level uses the same mapping as paper. For example, soap 2 shows
                        // "少量" and only the blue bar.
                        if (soap == 4) {
                            tvSoapContent.setText("暂无");
                            llSoapGreen.setVisibility(View.INVISIBLE);
                            llSoapBlue.setVisibility(View.GONE);
                            llSoapRed.setVisibility(View.GONE);
                        }
                        if (soap == 3) {
                            tvSoapContent.setText("正常供应");
                            llSoapGreen.setVisibility(View.VISIBLE);
                            llSoapBlue.setVisibility(View.GONE);
                            llSoapRed.setVisibility(View.GONE);
                        }
                        if (1 == soap || soap == 2) {
                            tvSoapContent.setText("少量");
                            llSoapGreen.setVisibility(View.GONE);
                            llSoapBlue.setVisibility(View.VISIBLE);
                            llSoapRed.setVisibility(View.GONE);
                        }
                        if (soap == 0) {
                            tvSoapContent.setText("待补充");
                            llSoapGreen.setVisibility(View.GONE);
                            llSoapBlue.setVisibility(View.GONE);
                            llSoapRed.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                Log.e(TAG, "onFailure: " + errMsg);
            }
        });
    }

    /**
     * Draws the facility only when both coordinates are positive, so 0 or negative values leave
     * the map empty. The marker gets a 60-metre circle filled and stroked in the same
     * half-transparent blue (alpha 127 of 255), and the camera moves there at zoom 15.
     */
    private void showMarker(Double x, Double y) {
        if (x > 0 && y > 0) {
            LatLng markerCenter = new LatLng(x, y);
            aMap.addMarker(new MarkerOptions().position(markerCenter));
            aMap.addCircle(new CircleOptions().center(markerCenter).radius(60).
                    fillColor(Color.argb(127, 65, 105, 225)).strokeColor(Color.argb(127, 65, 105, 225)).strokeWidth(2));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(markerCenter, 15));
        }
    }

    /**
     * Order matters here. The views are bound before their default colour is read. The map view
     * gets onCreate before getMap. The marker uses the stored coordinates. The intent extras fill
     * the header and ids. Finally the location source is registered before location tracking
     * starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facility_detail);
        ButterKnife.bind(this);
        // Taken before any sensor reading can turn the label red. The good and fair bands restore
        // this colour, and all three gas labels share it.
        gasDefaultColors = tvNh3Ppm.getTextColors();
        textureMapView.onCreate(savedInstanceState);
        lb = (FacilityBean.ListBean) PreUtils.getObject(getApplicationContext(), "FacilityBean.ListBean");
        if (aMap == null) {
            aMap = textureMapView.getMap();
            // Centres on the facility at zoom 15. The first successful location fix later moves
            // the camera to the user at zoom 17.
            showMarker(Double.parseDouble(lb.getLatitude()), Double.parseDouble(lb.getLongitude()));
        }
        // The stored distance is shown as whole metres followed by " |". When nothing is stored,
        // it reads "0m |".
        final int dis = (Integer) PreUtils.getParam(getApplicationContext(), "Dis", 0);
        tvMeters.setText(dis + "m |");
        fib = (ConstrustBaseInfoBean.FacilityInfoBean) getIntent().getSerializableExtra("FacilityInfoBean");
        if (fib != null) {
            tvTitle.setText(fib.getName());
            tvAddress.setText(fib.getAddress());
            tvCompany.setText(fib.getCompanyName());
            companyId = fib.getCompanyId();
            // With an image URL, Glide loads it into the first photo view and falls back to the
            // no-photo icon on error. Without one, all three photo views are hidden.
            if (!TextUtils.isEmpty(fib.getImage())) {
                LogUtils.e("fib.getImage() == " + fib.getImage());
                Glide.with(getApplicationContext()).load(fib.getImage()).error(R.mipmap.icon_nophoto)
                        .into(iv_one);
            } else {
                iv_one.setVisibility(View.GONE);
                iv_two.setVisibility(View.GONE);
                iv_three.setVisibility(View.GONE);
            }
        }
        Intent intent = getIntent();
        if (intent != null) {
            facilityId = (Integer) getIntent().getSerializableExtra("FacilityId");
        }
        // The right tab starts with the unselected background, matching the left tab's granularity
        // 1 default.
        rgRltabright.setBackgroundResource(R.drawable.button_no);
        // Registering this class as the location source and enabling the my-location layer lets
        // the map pass its listener to activate(), which onLocationChanged needs on the first fix.
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);
        location();
    }

    /**
     * 启动定位
     */

    private void location() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);

        // Continuous high-accuracy tracking every 2000 ms. Addresses are requested so startAddress
        // can be filled, and mock locations are refused.
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true); //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setOnceLocation(false);  //设置是否只定位一次,默认为false
        //开启wifi检测开关。为了获得更好的定位效果，建议选择该选项
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);// 设置是否允许模拟位置
        mLocationOption.setInterval(2000);  //设置定位间隔,单位毫秒,默认为2000ms
        mLocationClient.setLocationOption(mLocationOption);  //给定位客户端对象设置定位参数
        mLocationClient.startLocation();  //启动定位
    }

    /**
     * 定位结果回调
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Called by the location client on each interval. A null result is ignored, and error code
        // 0 is the only success path. Each success reapplies the transparent-circle location style
        // and stores the start point and address used by showRoute.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                MyLocationStyle myLocationStyle = new MyLocationStyle();
                myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.mylocation)); //设置自定义小蓝点
                myLocationStyle.myLocationType(0);
                myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置圆形的边框颜色
                myLocationStyle.radiusFillColor(Color.TRANSPARENT);// 设置圆形的填充颜色
                aMap.setMyLocationStyle(myLocationStyle);
                aMap.getUiSettings().setZoomPosition(1); //修改定位按钮位置,1代表是右下角

                // 展示结果
                int locationType = amapLocation.getLocationType();
                double latitude = amapLocation.getLatitude();
                double longitude = amapLocation.getLongitude();
                float accuracy = amapLocation.getAccuracy();
                String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(amapLocation.getTime()));
                String address = amapLocation.getAddress();
                String country = amapLocation.getCountry();
                String province = amapLocation.getProvince();
                String city = amapLocation.getCity();
                String district = amapLocation.getDistrict();
                String street = amapLocation.getStreet();
                String cityCode = amapLocation.getCityCode();
                String sum = amapLocation.getStreetNum();
                String adCode = amapLocation.getAdCode();
                startLat = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                startAddress = amapLocation.getAddress();

                // Only the first successful fix zooms to 17, centres the camera on the user and
                // forwards the fix to the map's listener. Later fixes update the stored start
                // point but do not move the camera or the dot.
                if (isFirstLoc) {
                    //设置缩放级别
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                    //将地图移动到定位点
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new com.amap.api.maps.model.LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                    //点击定位按钮 能够将地图的中心移动到定位点
                    mListener.onLocationChanged(amapLocation);
                    //获取定位信息
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(amapLocation.getCountry() + "" + amapLocation.getProvince() + "" + amapLocation.getCity() + "" + amapLocation.getProvince() + "" + amapLocation.getDistrict() + "" + amapLocation.getStreet() + "" + amapLocation.getStreetNum());
                    isFirstLoc = false;
                }
            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                // Shown for each failed fix. With the 2-second interval and no stop on error, the
                // toast can repeat while positioning keeps failing.
                Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The navigation page callbacks, from here through onReCalculateRoute, take no action. The
     * methods that ask for custom views return null, so no custom views are supplied to the route
     * page.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onStartNavi(int type) {

    }

    /**
     * 更新当前导航的位置
     */
    @Override
    public void onLocationChange(AMapNaviLocation arg0) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ids) {

    }

    @Override
    public void onStrategyChanged(int i) {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // Keeps the map's listener so the first fix can be handed on to draw the my-location dot.
        mListener = listener;
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {

    }

    /**
     * The map view mirrors each activity lifecycle step, as AMap's TextureMapView requires.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume()，实现地图生命周期管理
        textureMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause()，实现地图生命周期管理
        textureMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState(outState)，实现地图生命周期管理
        textureMapView.onSaveInstanceState(outState);
    }

    /**
     * Removing the refresher ends the people-count loop, so no further requests start after
     * destruction. Stopping and destroying the location client ends the 2-second fixes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(peopleCountRefresher);
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        textureMapView.onDestroy();
    }

    @Override
    public void onBroadcastModeChanged(int mode) {

    }

    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public View getCustomMiddleView() {
        return null;
    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onScaleAutoChanged(boolean b) {

    }

    @Override
    public void onNaviDirectionChanged(int i) {

    }

    @Override
    public void onDayAndNightModeChanged(int i) {

    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    /**
     * 获取设施传感器数据
     */
    private void GetToiletSensorData() {
        // Posts the facility id as toiletId. For each gas, temperature and humidity group present
        // in the response, it parses every reading string as a double and shows only the largest.
        // A group that is null or has no readings leaves its label unchanged.
        List<Param> params = new ArrayList<>();
        params.add(new Param("toiletId", String.valueOf(facilityId)));
        OkHttpManager.getInstance().post(params, HttpUrls.GetToiletSensorData, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    // Status 0 is the only success path. Any other status leaves every sensor
                    // label unchanged.
                    final ToiletSensorDataBean sdb = jsonObject.toJavaObject(ToiletSensorDataBean.class);
                    if (sdb != null && sdb.getStatus() == 0) {
                        ToiletSensorDataBean.DataBean data = sdb.getData();
                        ToiletSensorDataBean.DataBean.DetailsBeanXXXXX details = data.getDetails();
                        //遍历NH3
                        ToiletSensorDataBean.DataBean.DetailsBeanXXXXX.NH3Bean nh3 = details.getNH3();
                        if (nh3 != null) {
                            // All readings are collected first, and the largest is shown with a
                            // single UI update.
                            List<Double> listNH3 = new ArrayList<>();
                            for (int i = 0; i < nh3.getDetails().size(); i++) {
                                String dataNH3 = data.getDetails().getNH3().getDetails().get(i).getData();
                                listNH3.add(Double.parseDouble(dataNH3));
                            }
                            if (!listNH3.isEmpty()) {
                                final Double maxNH3 = Collections.max(listNH3);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // NH3 bands: [0, 11.3) is good and [11.3, 22.7) is fair,
                                        // both in the default colour. 22.7 and above is an alarm
                                        // in red. For example, readings 5.0 and 12.1 give a
                                        // maximum of 12.1, shown as "12.1mg/m³(一般)". A negative
                                        // maximum matches no band and the label stays as it was.
                                        if (maxNH3 >= 0.0 && maxNH3 < 11.3) {
                                            tvNh3Ppm.setTextColor(gasDefaultColors);
                                            tvNh3Ppm.setText(String.valueOf(maxNH3) + "mg/m³(良好)");
                                        } else if (maxNH3 >= 11.3 && maxNH3 < 22.7) {
                                            tvNh3Ppm.setTextColor(gasDefaultColors);
                                            tvNh3Ppm.setText(String.valueOf(maxNH3) + "mg/m³(一般)");
                                        } else if (maxNH3 >= 22.7) {
                                            tvNh3Ppm.setText(String.valueOf(maxNH3) + "mg/m³(报警)");
                                            // The red color is set for the alarm band and cleared
                                            // again by the good and fair bands.
                                            tvNh3Ppm.setTextColor(getResources().getColor(R.color.red000));
                                        }
                                    }
                                });
                            }
                        }
                        //遍历H2S
                        ToiletSensorDataBean.DataBean.DetailsBeanXXXXX.H2SBean h2S = details.getH2S();
                        if (h2S != null) {
                            List<Double> listH2S = new ArrayList<>();
                            for (int i = 0; i < h2S.getDetails().size(); i++) {
                                String dataH2S = data.getDetails().getH2S().getDetails().get(i).getData();
                                listH2S.add(Double.parseDouble(dataH2S));
                            }
                            if (!listH2S.isEmpty()) {
                                final Double maxH2S = Collections.max(listH2S);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // H2S bands: [0, 0.7) is good, [0.7, 7.5) is fair, and 7.5
                                        // and above is an alarm in red. For example, a maximum of
                                        // 0.9 is shown as fair in the default colour.
                                        if (maxH2S >= 0.0 && maxH2S < 0.7) {
                                            tvH2sPpm.setTextColor(gasDefaultColors);
                                            tvH2sPpm.setText(String.valueOf(maxH2S) + "mg/m³(良好)");
                                        } else if (maxH2S >= 0.7 && maxH2S < 7.5) {
                                            tvH2sPpm.setTextColor(gasDefaultColors);
                                            tvH2sPpm.setText(String.valueOf(maxH2S) + "mg/m³(一般)");
                                        } else if (maxH2S >= 7.5) {
                                            tvH2sPpm.setTextColor(getResources().getColor(R.color.red000));
                                            tvH2sPpm.setText(String.valueOf(maxH2S) + "mg/m³(报警)");
                                        }
                                    }
                                });
                            }
                        }
                        //遍历CO2
                        ToiletSensorDataBean.DataBean.DetailsBeanXXXXX.CO2Bean cO2 = details.getCO2();
                        if (cO2 != null) {
                            List<Double> listCO2 = new ArrayList<>();
                            for (int i = 0; i < cO2.getDetails().size(); i++) {
                                String dataCO2 = data.getDetails().getCO2().getDetails().get(i).getData();
                                listCO2.add(Double.parseDouble(dataCO2));
                            }
                            if (!listCO2.isEmpty()) {
                                final Double maxCO2 = Collections.max(listCO2);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // CO2 has four ranges. Both [0, 531) and [531, 1571) show
                                        // the good caption, [1571, 1964) shows fair, and 1964 and
                                        // above is an alarm in red. For example, a maximum of 1600
                                        // reads "1600.0mg/m³(一般)".
                                        if (maxCO2 >= 0.0 && maxCO2 < 531) {
                                            tvCo2Ppm.setTextColor(gasDefaultColors);
                                            tvCo2Ppm.setText(String.valueOf(maxCO2) + "mg/m³(良好)");
                                        } else if (maxCO2 >= 531 && maxCO2 < 1571) {
                                            tvCo2Ppm.setTextColor(gasDefaultColors);
                                            tvCo2Ppm.setText(String.valueOf(maxCO2) + "mg/m³(良好)");
                                        } else if (maxCO2 >= 1571 && maxCO2 < 1964) {
                                            tvCo2Ppm.setTextColor(gasDefaultColors);
                                            tvCo2Ppm.setText(String.valueOf(maxCO2) + "mg/m³(一般)");
                                        } else if (maxCO2 >= 1964) {
                                            tvCo2Ppm.setTextColor(getResources().getColor(R.color.red000));
                                            tvCo2Ppm.setText(String.valueOf(maxCO2) + "mg/m³(报警)");
                                        }
                                    }
                                });
                            }
                        }
                        //遍历Temperature
                        ToiletSensorDataBean.DataBean.DetailsBeanXXXXX.TemperatureBean temperature = details.getTemperature();
                        if (temperature != null) {
                            List<Double> listTemp = new ArrayList<>();
                            for (int i = 0; i < temperature.getDetails().size(); i++) {
                                String dataTemp = data.getDetails().getTemperature().getDetails().get(i).getData();
                                listTemp.add(Double.parseDouble(dataTemp));
                            }
                            if (!listTemp.isEmpty()) {
                                final Double maxTem = Collections.max(listTemp);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Temperature and humidity have no bands or colour change.
                                        // Each shows the maximum reading with a "℃" or "%RH"
                                        // suffix.
                                        tvTemp.setText(String.valueOf(maxTem) + "℃");
                                    }
                                });
                            }
                        }
                        //遍历Humidity
                        ToiletSensorDataBean.DataBean.DetailsBeanXXXXX.HumidityBean humidity = details.getHumidity();
                        if (humidity != null) {
                            List<Double> listHumi = new ArrayList<>();
                            for (int i = 0; i < humidity.getDetails().size(); i++) {
                                String dataShiDu = data.getDetails().getHumidity().getDetails().get(i).getData();
                                listHumi.add(Double.parseDouble(dataShiDu));
                            }
                            if (!listHumi.isEmpty()) {
                                final Double maxHum = Collections.max(listHumi);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvShidu.setText(String.valueOf(maxHum) + "%RH");
                                    }
                                });
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {

            }
        });
    }

    /**
     * Rating counts written in the network callback and read on the UI thread by the runnable and
     * by getPieEntries. They hold the latest response until the next expand replaces them.
     */
    private int getCountbad;
    private int getCountfine;
    private int getCountgood;

    /**
     * Posts the facility id and the current user's token, then stores the bad, fine and good
     * rating counts. No status value is checked here, only that the parsed bean is not null.
     */
    public void initViewPageOneData() {
        List<Param> params = new ArrayList<>();
        params.add(new Param("toiletId", String.valueOf(facilityId)));
        params.add(new Param("token", String.valueOf(LocalUser.getInstance().getToken())));
        OkHttpManager.getInstance().post(params, HttpUrls.GetToiletEvaluateCount, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    GetToiletEvaluateCountBean getToiletEvaluateCountBean = JSONObject.parseObject(jsonObject.toString(), GetToiletEvaluateCountBean.class);
                    if (getToiletEvaluateCountBean != null) {
                        getCountbad = getToiletEvaluateCountBean.getToiletEvaluateCount().getCount_bad();
                        getCountfine = getToiletEvaluateCountBean.getToiletEvaluateCount().getCount_fine();
                        getCountgood = getToiletEvaluateCountBean.getToiletEvaluateCount().getCount_good();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // With all three counts zero there is nothing to divide by. The
                                // pie and the count row are hidden and the no-ratings text is
                                // shown instead, which also keeps getPieEntries from running with
                                // a zero total.
                                if (getCountbad == 0 && getCountfine == 0 && getCountgood == 0) {
                                    pieChart.setVisibility(View.GONE);
                                    ll_layout.setVisibility(View.GONE);
                                    tvZwlb.setVisibility(View.VISIBLE);
                                } else {
                                    // The good count goes under very satisfied, fine under
                                    // satisfied, and bad under ordinary. This mapping matches the
                                    // slice labels and colours in getPieEntries and showPieChart.
                                    tv_very_satisfaction.setText(String.valueOf(getCountgood));
                                    tv_satisfaction.setText(String.valueOf(getCountfine));
                                    tv_ordinary.setText(String.valueOf(getCountbad));
                                    pieChart.setVisibility(View.VISIBLE);
                                    ll_layout.setVisibility(View.VISIBLE);
                                    tvZwlb.setVisibility(View.GONE);
                                    showPieChart(pieChart, getPieEntries());
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                // A failed request shows the no-ratings text and hides the pie. The count row
                // keeps whatever visibility it last had.
                tvZwlb.setVisibility(View.VISIBLE);
                pieChart.setVisibility(View.GONE);
            }
        });
    }

    @NonNull
    private ArrayList<PieEntry> getPieEntries() {
        ArrayList<PieEntry> entries = new ArrayList<>();
        try {
            double good = Double.parseDouble(String.valueOf(getCountgood));
            double bad = Double.parseDouble(String.valueOf(getCountbad));
            double fine = Double.parseDouble(String.valueOf(getCountfine));
            DecimalFormat df = new DecimalFormat("######0.00");
            double tempAll = good + bad + fine;
            String valueGood = df.format(good / tempAll * 100);
            String valueFare = new DecimalFormat("######0.00").format(fine / tempAll * 100);
            String valueBad = new DecimalFormat("######0.00").format(bad / tempAll * 100);

            entries.add(new PieEntry(Float.parseFloat(valueGood), "非常满意"));
            entries.add(new PieEntry(Float.parseFloat(valueFare), "满意"));
            entries.add(new PieEntry(Float.parseFloat(valueBad), "一般"));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return entries;
    }

    /**
     * The colour list is index-aligned with the entries: green for very satisfied, orange for
     * satisfied, red for ordinary. Slice values, entry labels, legend and centre text are all
     * hidden, so the slice sizes carry the proportions and the exact counts appear in the text
     * views.
     */
    private void showPieChart(PieChart pieChart, List<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        List<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.green08c));   //非常满意
        colors.add(getResources().getColor(R.color.orangee00));  //满意
        colors.add(getResources().getColor(R.color.red000));     //一般
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        Description description = new Description();
        description.setEnabled(false);
        pieChart.setDescription(description);
        //设置半透明圆环的半径
        pieChart.setTransparentCircleRadius(0);
        pieChart.setRotationAngle(-15);
        pieChart.getLegend().setEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);
        // The slices sweep in over 1400 ms with ease-in-out. postInvalidate requests the redraw
        // through the view's message queue.
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        pieChart.setDrawEntryLabels(false);
        pieChart.setDrawCenterText(false);

        data.setDrawValues(false);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.DKGRAY);
        pieChart.setData(data);
        pieChart.postInvalidate();
    }

    /**
     * Applies the entries to the pieChart field with 3-pixel gaps, a 5-pixel selection shift, and
     * values and labels outside the slices. It uses the same three-colour order with green517 for
     * the first slice, then clears any highlight and redraws.
     */
    private void setData(ArrayList<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(getResources().getColor(R.color.green517));
        colors.add(getResources().getColor(R.color.orangee00));
        colors.add(getResources().getColor(R.color.red000));
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        pieChart.setData(data);
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }
}
