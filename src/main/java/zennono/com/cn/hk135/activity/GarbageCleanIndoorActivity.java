/*
 * Records the indoor time and indoor value that finish one clean-up task. onCreate reads the task
 * id from a String extra and prefills the time with the current time. Tapping the time opens a
 * picker that overwrites it. The commit button calls saveGarbageTruckFinish, which posts the id,
 * time and value. The screen closes on its own only when the server answers with status 1; the
 * back icon closes it at once.
 */
package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.LoginBean;
import zennono.com.cn.hk135.utils.DateUtil;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GarbageCleanIndoorActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_indoor_time)
    TextView tvIndoorTime;
    @BindView(R.id.tv_indoor_meters)
    EditText tvIndoorMeters;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Read once in onCreate with getStringExtra, so an extra stored under that key as an int
     * yields null.
     */
    private String trashTaskId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garbagecleanindoor);
        ButterKnife.bind(this);

        trashTaskId = getIntent().getStringExtra("trashTaskId");

        tvIndoorTime.setText(DateUtil.currentTimeFormat());
    }

    @OnClick({R.id.tv_indoor_time, R.id.btn_commit, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_indoor_time:
                onYearMonthDayTimePicker();
                break;
            case R.id.btn_commit:
                saveGarbageTruckFinish();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 保存垃圾清运信息
     */
    private void saveGarbageTruckFinish() {
        // Both fields must be non-empty after trimming; otherwise nothing is sent and a prompt is
        // shown. The value is sent as typed, with no numeric check here.
        if (!TextUtils.isEmpty(tvIndoorTime.getText().toString().trim()) && !TextUtils.isEmpty(tvIndoorMeters.getText().toString().trim())) {
            showLoading();
            List<Param> paramList = new ArrayList<>();
            // The token comes from the stored LoginBean; without one the request goes out with no
            // token parameter.
            LoginBean loginBean = (LoginBean) PreUtils.getObject(GarbageCleanIndoorActivity.this, "LoginBean");
            if (loginBean != null) {
                String token = loginBean.getToken();    //GetToken
                paramList.add(new Param("token", token));
            }
            paramList.add(new Param("trashTaskId", trashTaskId));
            paramList.add(new Param("indoorTime", tvIndoorTime.getText().toString().trim()));
            paramList.add(new Param("indoorValue", tvIndoorMeters.getText().toString().trim()));
            OkHttpManager.getInstance().post(paramList, HttpUrls.saveTruck, new OkHttpManager.HttpCallBack() {
                @Override
                public void onResponse(final JSONObject result) {
                    // Loading is closed before any check, so a reply that fails the JSON test ends
                    // with no message and the screen stays open.
                    closeLoading();
                    if (JsonUtil.isGoodJson(result.toString())) {
                        if (result.containsKey("status") && result.getIntValue("status") == 1) {
                            showMessage("提交成功");
                            finish();
                        } else {
                            showMessage("提交失败");
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    // A transport failure shows the same failure message as a rejected submit, and
                    // the screen stays open for a retry.
                    closeLoading();
                    showMessage("提交失败");
                }
            });
        } else {
            showMessage("请填写未填选项!");
        }
    }

    public void onYearMonthDayTimePicker() {
        DateTimePicker picker = new DateTimePicker(GarbageCleanIndoorActivity.this, 3);
        // Dates run 2017-01-01 to the end of this year and times 09:00 to 20:30.
        picker.setDateRangeStart(2017, 1, 1);
        // The end year is read when the picker opens, so the range always ends on December 31 of
        // the current year.
        picker.setDateRangeEnd(Calendar.getInstance().get(Calendar.YEAR), 12, 31);
        picker.setTimeRangeStart(9, 0);
        picker.setTimeRangeEnd(20, 30);
        picker.setTopLineColor(0x99FF0000);
        picker.setDividerColor(0xFFFF0000);
        Calendar c = Calendar.getInstance();
        picker.setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The picked value replaces the prefilled text as year/month/day hour:minute, and
                // that text is what gets posted as indoorTime.
                tvIndoorTime.setText(year + "/" + month + "/" + day + " " + hour + ":" + minute);
            }
        });
        picker.show();
    }
}
