package zennono.com.cn.hk135.work.manage.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.utils.DateUtil;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.utils.TimeDateUtils;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 考勤管理: one day's attendance counts, with a date line.
 */
public class AttendanceManagementActivity extends BaseActivity {

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_all_number)
    TextView tv_all_number;
    @BindView(R.id.tv_cqrs)
    TextView tv_cqrs;
    @BindView(R.id.tv_zcdk)
    TextView tv_zcdk;
    @BindView(R.id.tv_wqdk)
    TextView tv_wqdk;
    @BindView(R.id.tv_ztrs)
    TextView tv_ztrs;
    @BindView(R.id.tv_qkrs)
    TextView tv_qkrs;
    @BindView(R.id.tv_cdrs)
    TextView tv_cdrs;
    @BindView(R.id.tv_kgrs)
    TextView tv_kgrs;
    @BindView(R.id.tv_qjrs)
    TextView tv_qjrs;
    @BindView(R.id.rl_middle)
    LinearLayout rlMiddle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_attendance_management);
        ButterKnife.bind(this);
        tv_date.setText(TimeDateUtils.getDate());
        getDayCount();
    }

    @OnClick({R.id.fl_back, R.id.ll_minus, R.id.ll_date, R.id.ll_plus, R.id.bt_staff_attendance})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.ll_minus:
                tv_date.setText(DateUtil.minusDateStr(tv_date.getText().toString(), 1));
                getDayCount();
                break;
            case R.id.ll_plus:
                tv_date.setText(DateUtil.addDateStr(tv_date.getText().toString(), 1));
                getDayCount();
                break;
            case R.id.ll_date:
                onYearMonthDayPicker();
                break;
            case R.id.bt_staff_attendance:
                Intent intent = new Intent(AttendanceManagementActivity.this, StaffAttendanceActivity.class);
                intent.putExtra("date", tv_date.getText().toString());
                startActivity(intent);
                break;
        }
    }

    /**
     * 选择日期
     */
    private void onYearMonthDayPicker() {
        Calendar c = Calendar.getInstance();
        Date shown = DateUtil.stringToDate(tv_date.getText().toString(), "yyyy/MM/dd");
        if (shown != null) {
            c.setTime(shown);
        }
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeStart(2015, 1, 1);
        picker.setRangeEnd(2111, 1, 11);
        picker.setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                tv_date.setText(year + "/" + month + "/" + day);
                getDayCount();
            }
        });
        picker.show();
    }

    /**
     * 获取当天考勤统计
     */
    private void getDayCount() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("date", tv_date.getText().toString()));
        OkHttpManager.getInstance().post(params, HttpUrls.GetOneDayCheckWorkCount_new, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (JsonUtil.isGoodJson(result.toString()) && result.getIntValue("status") == 1) {
                    tv_all_number.setText(result.getIntValue("allNumber") + "");
                    tv_cqrs.setText(result.getIntValue("cqrs") + "");
                    tv_zcdk.setText(result.getIntValue("zcdk") + "");
                    tv_wqdk.setText(result.getIntValue("wqdk") + "");
                    tv_ztrs.setText(result.getIntValue("ztrs") + "");
                    tv_qkrs.setText(result.getIntValue("qkrs") + "");
                    tv_cdrs.setText(result.getIntValue("cdrs") + "");
                    tv_kgrs.setText(result.getIntValue("kgrs") + "");
                    tv_qjrs.setText(result.getIntValue("qjrs") + "");
                } else {
                    showToast(AttendanceManagementActivity.this, result.getString("message"));
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                closeLoading();
                T.show(getApplicationContext(), getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }
}
