/*
 * Shows one month of emergency events with four summary counts, lets the user step the month back
 * or forward or pick one, and opens or returns an event when a row is tapped. onCreate sets the
 * month label to the current month and shows the create button only if the saved permission list
 * holds "emergencyEvent"; the "status" extra can then hide that button and show or hide the
 * summary panel. Every month change and every onResume call getEmergencyEventList with the label
 * text, which fetches the list asynchronously with OkHttp and, when the reply's status is 1, fills
 * the counts and list on the UI thread. The row-tap handler reads status, emergencyEvent and the
 * panel's visibility to choose between returning the event to the caller and opening its detail
 * screen.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.HistoricalAdapter;
import zennono.com.cn.hk135.bean.EmergencyEventBean;
import zennono.com.cn.hk135.utils.DateUtil;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.HttpUtils;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.TimeDateUtils;

import cn.qqtheme.framework.picker.DatePicker;

import com.apkfuns.logutils.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HistoricalEventsActivity extends BaseActivity {

    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.bt_create_event)
    Button bt_create_event;

    @BindView(R.id.lv_historical)
    ListView lv_historical;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_sjzs)
    TextView tv_sjzs;
    @BindView(R.id.tv_wcsj)
    TextView tv_wcsj;
    @BindView(R.id.tv_bygs)
    TextView tv_bygs;
    @BindView(R.id.tv_bjgs)
    TextView tv_bjgs;

    /**
     * Replaced by a new adapter on each successful load, so it always matches the last month
     * fetched.
     */
    private HistoricalAdapter historicalAdapter;
    /**
     * Holds the "status" extra from onCreate and stays null when the activity was started without
     * it; the row-tap handler reads it later.
     */
    private String status = "";
    /**
     * Non-empty only when the saved permission list contains "emergencyEvent"; it gates both the
     * create button and opening event details from the list.
     */
    private String emergencyEvent = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_historical_events);
        ButterKnife.bind(this);

        // The label text is both what the user sees and the date sent to the server, so every
        // later load reads it back from this view.
        tv_date.setText(TimeDateUtils.getDateMonth());
        //初始化应急事件权限
        ArrayList<String> list = PreUtils.loadArrayListByKey(this, "listArea");
        // Scans the whole list; a repeated entry only reassigns the same value.
        for (int i = 0; i < list.size(); i++) {
            if ("emergencyEvent".equals(list.get(i))) {
                emergencyEvent = list.get(i);
            }
        }
        //判断是否有应急事件权限
        if (!emergencyEvent.isEmpty()) {
            //界面显示新增
            bt_create_event.setVisibility(View.VISIBLE);
        }

        Intent intent = getIntent();
        status = intent.getStringExtra("status");
        // A switch on a null String throws NullPointerException, so this check keeps launches
        // without the extra on the defaults set above.
        if (status != null) {
            switch (status) {

                case "historicalEvents":
                    //历史事件评价跳转过来的，不需要新建操作
                    ll_history.setVisibility(View.VISIBLE);
                    // Runs after the permission check, so it hides the button even when that check
                    // made it visible.
                    bt_create_event.setVisibility(View.GONE);
                    break;
                case "createTask":
                    //新建任务跳转过来的，需要取消新建操作，只显示列表
                    ll_history.setVisibility(View.GONE);
                    bt_create_event.setVisibility(View.GONE);
                    break;
                // Any other value leaves the panel at its layout default and the button as the
                // permission check set it.
                default:
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the month shown on every return to the screen, so events created or evaluated on
        // other screens show up.
        getEmergencyEventList(tv_date.getText().toString());
    }

    /**
     * Clicks reach this method through the generated binding class, which attaches a debouncing
     * listener to each of these five views.
     */
    @OnClick({R.id.fl_back,R.id.bt_create_event,R.id.ll_minus,R.id.ll_date,R.id.ll_plus})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;

            case R.id.ll_minus:
                //点击减号
                tv_date.setText(DateUtil.minusMonthDateStr(tv_date.getText().toString()));
                // The label must be updated first, because the request date is read back from it.
                getEmergencyEventList(tv_date.getText().toString());
                break;

            case R.id.ll_date:
                //点击日期
                onYearMonthPicker();
                break;

            case R.id.ll_plus:
                //加号
                tv_date.setText(DateUtil.addMonthDateStr(tv_date.getText().toString()));
                getEmergencyEventList(tv_date.getText().toString());
                break;

            case R.id.bt_create_event:
                //点击新增
                startActivity(new Intent(HistoricalEventsActivity.this, SelectTypeActivity.class));
                break;

            default:
                break;
        }
    }

    //日期选择器
    public void onYearMonthPicker() {
        Calendar calendar = Calendar.getInstance();
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Calendar.MONTH is 0-based, so +1 is needed. In March it returns 2 and the picker gets 3.
        // Past months back to 2015, the event form's first year, can be picked, but not years
        // after 2025 or this year.
        picker.setRangeStart(2015, 1, 1);
        // Math.max keeps the end at least at 2025: in 2024 the range ends 2025-12-31, in 2027 it
        // ends 2027-12-31.
        picker.setRangeEnd(Math.max(2025, calendar.get(Calendar.YEAR)), 12, 31);
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The label is rebuilt from the picker's year and month strings as given, then the
                // list is reloaded for it.
                String date = year +"年"+ month+"月";
                tv_date.setText(date);
                getEmergencyEventList(tv_date.getText().toString());
            }
        });
        picker.show();
    }

    /**
     * 获取历史应急事件列表
     */
    public void getEmergencyEventList(String date) {
        // Each callback below closes this indicator, whether the request succeeds or fails.
        showLoading();
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(HttpUrls.GetEmergencyEventList + "?token=" + LocalUser.getInstance().getToken() + "&type=2" + "&date=" + date)
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue runs the callbacks on a background thread, which is why the view updates below
        // go through runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request only hides the loading indicator; the counts and list from the
                // previous load stay on screen.
                closeLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                closeLoading();
                String resultEventList = response.body().string();
                LogUtils.i("resultEventList = " + resultEventList);
                // Replies that are not valid JSON, or whose status is not 1, leave the screen
                // unchanged.
                if (JsonUtil.isGoodJson(resultEventList)) {
                    final EmergencyEventBean eventBean = HttpUtils.parseJsonStr2Object(resultEventList, EmergencyEventBean.class);
                    if (eventBean != null && eventBean.getStatus() == 1) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_sjzs.setText(String.valueOf(eventBean.getRowNumber()));
                                tv_wcsj.setText(String.valueOf(eventBean.getApprovedNumber()));
                                tv_bygs.setText(String.valueOf(eventBean.getBetterCount()));
                                tv_bjgs.setText(String.valueOf(eventBean.getBadCount()));
                                // A fresh adapter replaces the old one rather than updating it in
                                // place.
                                historicalAdapter = new HistoricalAdapter(getApplicationContext(), eventBean.getEventModelList());
                                lv_historical.setAdapter(historicalAdapter);
                                // The listener is set again on each load and captures this load's
                                // eventBean, so position i indexes the list now shown.
                                lv_historical.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        // With the panel hidden, a task-creation launch returns
                                        // the tapped event, and otherwise only users with the
                                        // permission open it; with the panel visible, any user
                                        // opens the detail screen.
                                        if (ll_history.getVisibility()==View.GONE) {
                                            if ("createTask".equals(status)) {
                                                Intent intent = new Intent();
                                                intent.putExtra("name", eventBean.getEventModelList().get(i).getEventName());
                                                intent.putExtra("id", eventBean.getEventModelList().get(i).getId());
                                                // Result code 2 with the event's name and id goes
                                                // back to the activity that started this one, and
                                                // finish closes this screen.
                                                setResult(2, intent);
                                                finish();

                                            } else if (!emergencyEvent.isEmpty()) {
                                                Intent intent = new Intent(getApplicationContext(), EmergencyEventAllActivity.class);
                                                // The whole event model is passed to the detail
                                                // screen as an extra.
                                                intent.putExtra("eventBean", eventBean.getEventModelList().get(i));
                                                startActivity(intent);
                                            }
                                        } else if (ll_history.getVisibility()==View.VISIBLE) {
                                            Intent intent = new Intent(getApplicationContext(), EmergencyEventAllActivity.class);
                                            intent.putExtra("eventBean", eventBean.getEventModelList().get(i));
                                            startActivity(intent);
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            }
        });
    }
}
