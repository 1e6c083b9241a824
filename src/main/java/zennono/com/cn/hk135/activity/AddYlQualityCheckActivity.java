/*
 * Collects a patrol check record on a form and posts it to the server. onCreate sets the time to
 * the current moment and fills the patroller and company from the stored BaseInfoBean. It hides
 * the car, company, content and weather rows and starts a one-shot location request. Each
 * selection row opens a picker screen under REQUESTCODE after storing a slot number in position,
 * and onActivityResult uses that slot to put the returned id and name into the matching field. The
 * department is the exception: it comes back under result code 219. commit checks type, street and
 * address, then sends the collected ids and label texts in one POST.
 */
package zennono.com.cn.hk135.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.LoginBean;
import zennono.com.cn.hk135.utils.DateUtil;
import zennono.com.cn.hk135.utils.DictationUtils;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.MyUtils;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.T;

import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Registered as the location client's listener, so the one-shot fix started from onCreate arrives
 * in onLocationChanged.
 */
public class AddYlQualityCheckActivity extends BaseActivity implements AMapLocationListener, LocationSource {

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_weather)
    TextView tv_weather;
    @BindView(R.id.tv_xuncha_typ)
    TextView tv_xuncha_typ;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tv_street)
    TextView tv_street;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_car)
    TextView tv_car;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_people)
    TextView tv_people;
    @BindView(R.id.tv_street_desc)
    TextView tv_street_desc;
    @BindView(R.id.rl_company)
    RelativeLayout rl_company;
    @BindView(R.id.rl_weather)
    RelativeLayout rl_weather;
    @BindView(R.id.rl_car)
    RelativeLayout rl_car;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.rl_department)
    RelativeLayout rl_department;
    @BindView(R.id.sv)
    ScrollView sv;
    /**
     * Shared by every picker launch; each click replaces it with a new Intent before starting the
     * screen.
     */
    Intent intent;
    /**
     * Department id, set only by the result-code-219 branch of onActivityResult; until a
     * department is picked it stays 0 and is sent to the server as 0.
     */
    private int d_id;

    @OnClick(R.id.fl_back)
    public void back() {
        onBackPressed();
    }


    @OnClick(R.id.rl_time)
    public void showDate() {
        onYearMonthDayTimePicker();
    }

    @OnClick(R.id.rl_weather)
    public void showWeather() {
        onWeatherPicker();
    }

    @OnClick(R.id.rl_xuncha_type)
    public void searchType() {
        // Slot 0 tells onActivityResult to store the reply as the check type in t_id and
        // tv_xuncha_typ.
        position = 0;
        intent = new Intent(getApplicationContext(), SearchInspectActivity.class);
        intent.putExtra("type", 5);
        startActivityForResult(intent, REQUESTCODE);
    }

    @OnClick(R.id.rl_street)
    public void streetType() {
        // Slot 1 routes the reply to s_id and the street label.
        position = 1;
        intent = new Intent(getApplicationContext(), SearchInspectActivity.class);
        intent.putExtra("type", 6);
        startActivityForResult(intent, REQUESTCODE);
    }

    @OnClick(R.id.rl_department)
    public void departmentType() {
        // Leaves position untouched; the department screen answers with result code 219, which
        // onActivityResult handles outside the position switch.
        intent = new Intent(getApplicationContext(), SearchYlDepartmentActivity.class);
        startActivityForResult(intent, REQUESTCODE);
    }

    @OnClick(R.id.rl_people)
    public void selectPeople() {
        // Slot 4 routes the reply to u_id, which commit prefers over the stored user id.
        position = 4;
        intent = new Intent(getApplicationContext(), ChoiceReceiverActivity.class);
        intent.putExtra("choose_type", 1);
        startActivityForResult(intent, REQUESTCODE);
    }

    @OnClick(R.id.rl_company)
    public void companyType() {
        position = 2;
    }

    @OnClick(R.id.rl_car)
    public void carType() {
        // Slot 3 routes the reply to car_id; onCreate hides the car row, so this runs only if the
        // row is made visible again.
        position = 3;
        intent = new Intent(getApplicationContext(), SearchInspectActivity.class);
        intent.putExtra("type", 4);
        intent.putExtra("title", "巡查车辆");
        startActivityForResult(intent, REQUESTCODE);

    }

    @OnClick(R.id.btn_luyin)
    public void luyin() {
        // With the permission already granted, dictation writes into et_content; otherwise the
        // system's answer arrives in onRequestPermissionsResult under RESULT_CODE_STARTAUDIO.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            DictationUtils.initSpeech(this, et_content);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, RESULT_CODE_STARTAUDIO);
        }

    }

    /**
     * A grant starts nothing here; dictation begins only when the record button is tapped again.
     * An empty grantResults array shows no message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //录音权限被拒绝时提示
        if (requestCode == RESULT_CODE_STARTAUDIO && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            showMessage("请开启应用录音权限");
        }
    }

    @OnClick(R.id.btn_commit)
    public void commit() {

        // An id of 0 means nothing was picked, because onActivityResult stores 0 when a reply
        // carries no id.
        if (t_id == 0) {
            T.show(getApplicationContext(), "请选择巡查类型", Toast.LENGTH_SHORT);
            return;
        }


        if (s_id == 0) {
            T.show(getApplicationContext(), "请选择巡查街道", Toast.LENGTH_SHORT);
            return;
        }

        // Trimmed first, so an address of only spaces counts as empty and is rejected.
        String address = et_address.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            showMessage("请填写地址");
            return;
        }

        // Both callback paths below call closeLoading, so the dialog opened here is dismissed on
        // success, on a server-side status error and on failure.
        showLoading();
        List<Param> list = new ArrayList<>();
        // The token is added only when a LoginBean is stored; without one the request goes out
        // with no token parameter at all.
        LoginBean loginBean = (LoginBean) PreUtils.getObject(this, "LoginBean");
        if (loginBean != null) {
            String token = loginBean.getToken();
            list.add(new Param("token", token));
        }

        // Sends the label text as shown: either DateUtil's format from onCreate or the picker's
        // year/month/day hour:minute form.
        list.add(new Param("time", tv_time.getText().toString()));
        list.add(new Param("typeId", String.valueOf(t_id)));
        list.add(new Param("streetId", String.valueOf(s_id)));
        list.add(new Param("departId", String.valueOf(d_id)));

        // userId is the picked patroller, else the stored user; companyId comes from the stored
        // BaseInfoBean, not from c_id. Both are omitted when no BaseInfoBean is stored.
        BaseInfoBean baseInfo = (BaseInfoBean) PreUtils.getObject(this, "BaseInfoBean");
        if (baseInfo != null) {

            // Example: with u_id 0, because no patroller was picked, the stored user's id is sent;
            // after picking a patroller whose reply id is 17, 17 is sent instead.
            int userId = u_id != 0 ? u_id : baseInfo.getUserId();
            list.add(new Param("userId", userId + ""));

            int companyId = baseInfo.getCompanyId();
            list.add(new Param("companyId", companyId + ""));

        }

        // car_id and the weather text come from rows hidden in onCreate, so by default they send 0
        // and tv_weather's layout text.
        list.add(new Param("carId", String.valueOf(car_id)));
        list.add(new Param("weather", tv_weather.getText().toString()));
        list.add(new Param("address", address));
        list.add(new Param("detail", et_content.getText().toString()));


        // Only status 1 closes the screen and hands result 2 to the caller. Any other status, or a
        // failure, shows a message. A reply that is not valid JSON only dismisses the loading
        // dialog, and the user stays on the form.
        OkHttpManager.getInstance().post(list, HttpUrls.PostCheckResult, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.d("result = " + result);
                    int status = result.getIntValue("status");
                    if (status == 1) {
                        T.show(getApplicationContext(), "提交成功", Toast.LENGTH_SHORT);
                        // Result code 2 lets the opening screen tell a successful submit apart
                        // from a plain back press.
                        setResult(2);
                        finish();
                    } else {
                        T.show(getApplicationContext(), "提交失败，后台数据有问题", Toast.LENGTH_SHORT);
                    }

                }

            }

            @Override
            public void onFailure(String result) {
                closeLoading();
                T.show(getApplicationContext(), "提交失败", Toast.LENGTH_SHORT);

            }
        });
    }

    /**
     * Request code shared by every picker this screen opens; onActivityResult tells the replies
     * apart by position and result code, never by request code.
     */
    public static final int REQUESTCODE = 123;
    private static final int RESULT_CODE_STARTAUDIO = 20006;
    /**
     * Which field the next picker reply fills: 0 type, 1 street, 2 company, 3 car, 4 patroller.
     * Each launching click sets it just before starting the screen.
     */
    public int position = 0;
    /**
     * t_id and s_id stay 0 until a reply sets them, and commit treats 0 as not chosen.
     */
    private int t_id = 0;
    private int s_id = 0;
    private int c_id = 0;
    private int car_id = 0;
    /**
     * 0 means no patroller was picked; commit then falls back to the stored user's id.
     */
    private int u_id = 0;
    /**
     * Options for the weather picker, listed in display order; the picker preselects index 1.
     */
    private String[] str_weather = new String[]{
            "晴", "多云", "阴", "小雨", "中雨", "阵雨", "大雨", "暴雨",
            "雪", "沙尘暴", "雾", "中雪", "大雪", "暴雪"

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_quality_check);
        ButterKnife.bind(this);
        // Preset so commit has a time to send even when the date picker is never opened.
        tv_time.setText(DateUtil.currentTimeFormat());

        BaseInfoBean baseInfo = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");
        // Without a stored BaseInfoBean the patroller and company labels keep their layout text
        // and c_id stays 0.
        if (baseInfo != null) {
            tv_people.setText(baseInfo.getUserName());

            String companyName = baseInfo.getCompanyName();
            tv_company.setText(companyName);
            tv_company.setTextColor(getResources().getColor(R.color.black000));

            c_id = baseInfo.getCompanyId();
        }

        tv_street_desc.setText("巡查城镇");

        // These rows stay hidden for this form, while the department row is forced visible below.
        rl_car.setVisibility(View.GONE);
        rl_company.setVisibility(View.GONE);
        rl_content.setVisibility(View.GONE);
        rl_weather.setVisibility(View.GONE);

        rl_department.setVisibility(View.VISIBLE);

        // Runs after binding; onDestroy calls into the client created here, so that client exists
        // for the whole life of the screen.
        location();
    }

    private AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    /**
     * Builds a client that asks for a single high-accuracy fix with address data and refuses mock
     * locations; the fix is delivered to this activity's onLocationChanged.
     */
    private void location() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        //获取一次定位结果：
        //该方法默认为false。
        mLocationOption.setOnceLocation(true);
        //设置是否允许模拟位置,默认为true，允许模拟位置
        mLocationOption.setMockEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        if (aMapLocation != null) {
            aMapLocation.getErrorCode();
        }


    }


    /**
     * 触屏事件：点击输入框以外区域时隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a press starts the check. Returning true consumes it, so a tap outside the focused
        // input closes the keyboard without reaching the view underneath.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (MyUtils.isShouldHideInput(v, event)) {
                if (MyUtils.hideInputMethod(this, v)) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public void onWeatherPicker() {
        // Picking writes the chosen text into tv_weather and darkens it; dismissing the picker
        // leaves the label as it was.
        OptionPicker picker = new OptionPicker(this, str_weather);
        picker.setCanceledOnTouchOutside(true);
        picker.setDividerRatio(0.0F);
        picker.setShadowColor(getResources().getColor(R.color.green517), 40);
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setTextSize(18);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                tv_weather.setText(item);
                tv_weather.setTextColor(getResources().getColor(R.color.black000));

            }
        });
        picker.show();
    }

    @SuppressWarnings("unchecked")
    public void onYearMonthDayTimePicker() {

        DateTimePicker picker = new DateTimePicker(this, 3);

        picker.setDateRangeStart(2017, 1, 1);
        picker.setTimeRangeStart(0, 0);
        picker.setTimeRangeEnd(23, 59);

        picker.setTopLineColor(0x99FF0000);
        picker.setDividerColor(Color.RED);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, so in March get returns 2 and 3 is passed, matching the
        // picker's 1-based months.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The range ends on December 31 of the current year, so later dates this year can be
        // chosen but none in the next year.
        picker.setDateRangeEnd(year, 12, 31);

        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);
        // Preselects the current date and time. The picker's ranges are 2017-01-01 to the end of
        // the current year and 00:00 to 23:59.
        picker.setSelectedItem(year, month, day, currentHour, currentMinute);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Joins the picker's strings as year/month/day hour:minute, replacing the text set
                // in onCreate; commit sends exactly this text.
                tv_time.setText(year + "/" + month + "/" + day + " " + hour + ":" + minute);
            }
        });

        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Expects data to be non-null and to carry name and id; a missing id becomes 0, which
        // commit treats as not chosen for type and street.
        if (resultCode == 2 && requestCode == REQUESTCODE) {
            // Scrolls the form near its top after every picker reply.
            sv.smoothScrollTo(0, 20);
            String name = data.getStringExtra("name");

            switch (position) {
                case 0:
                    t_id = data.getIntExtra("id", 0);
                    tv_xuncha_typ.setText(name);
                    break;
                case 1:
                    s_id = data.getIntExtra("id", 0);
                    tv_street.setText(name);
                    break;
                case 2:
                    c_id = data.getIntExtra("id", 0);
                    tv_company.setText(name);
                    tv_company.setTextColor(getResources().getColor(R.color.black000));
                    break;
                case 3:
                    car_id = data.getIntExtra("id", 0);
                    tv_car.setText(name);
                    tv_car.setTextColor(getResources().getColor(R.color.black000));
                    break;
                case 4:
                    u_id = data.getIntExtra("id", 0);
                    tv_people.setText(name);
            }
        }

        // The department screen replies with 219 rather than 2, so this branch runs whatever
        // position holds and needs no slot.
        if (resultCode == 219 && requestCode == REQUESTCODE) {
            sv.smoothScrollTo(0, 20);
            String name = data.getStringExtra("name");
            d_id = data.getIntExtra("id", 0);
            tv_department.setText(name);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
        mLocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务。
    }


}
