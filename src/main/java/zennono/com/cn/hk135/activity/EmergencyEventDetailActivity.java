package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import cn.qqtheme.framework.picker.DatePicker;
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.SelectYuanBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyEventTitleResponse;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.work.job.emergency.model.Impl.EmergencyMainInteractionImpl;

/**
 * Reporting an event, last step: the plan picked ("PlanModelListBean" extra), the event's name
 * (proposed by GetEmergencyThemeName), its span of days and a description; submit sends
 * AddEmergencyEvent.
 */
public class EmergencyEventDetailActivity extends BaseActivity {

    private SelectYuanBean.PlanModelListBean plan;
    private EditText et_event_name;
    private EditText et_remark;
    private TextView tv_start_date;
    private TextView tv_end_date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_emergency_event_detail);
        plan = (SelectYuanBean.PlanModelListBean) getIntent().getSerializableExtra("PlanModelListBean");
        ((TextView) findViewById(R.id.tv_plan_name)).setText(plan.getNumber() + " " + plan.getName());
        ((TextView) findViewById(R.id.tv_plan_content)).setText(plan.getContent());
        et_event_name = (EditText) findViewById(R.id.et_event_name);
        et_remark = (EditText) findViewById(R.id.et_remark);
        tv_start_date = (TextView) findViewById(R.id.tv_start_date);
        tv_end_date = (TextView) findViewById(R.id.tv_end_date);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.bt_submit) {
                    submit();
                } else if (v.getId() == R.id.fl_back) {
                    finish();
                } else {
                    pickDate((TextView) v);
                }
            }
        };
        tv_start_date.setOnClickListener(listener);
        tv_end_date.setOnClickListener(listener);
        findViewById(R.id.bt_submit).setOnClickListener(listener);
        findViewById(R.id.fl_back).setOnClickListener(listener);
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("planId", plan.getId());
        new EmergencyMainInteractionImpl().GetEmergencyThemeNames(map, new IBaseInteraction.BaseListener<EmergencyEventTitleResponse>() {
            @Override
            public void success(EmergencyEventTitleResponse response) {
                if (et_event_name.getText().length() == 0) {
                    et_event_name.setText(response.getName());
                }
            }

            @Override
            public void error(String msg) {
            }
        });
    }

    private void pickDate(final TextView target) {
        DatePicker picker = new DatePicker(this);
        picker.setRangeStart(2015, 1, 1);
        picker.setRangeEnd(2111, 1, 11);
        Calendar c = Calendar.getInstance();
        picker.setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                target.setText(year + "/" + month + "/" + day);
            }
        });
        picker.show();
    }

    private void submit() {
        String name = et_event_name.getText().toString().trim();
        String start = tv_start_date.getText().toString();
        String end = tv_end_date.getText().toString();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            showMessage("信息不完整");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("planId", plan.getId());
        map.put("eventName", name);
        map.put("startDate", start);
        map.put("endDate", end);
        map.put("remark", et_remark.getText().toString().trim());
        OkHttpManager.getInstance().postJson(HttpUrls.AddEmergencyEvent, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject object) {
                showMessage(object.getString("message"));
                if (object.getIntValue("status") == 1) {
                    finish();
                }
            }

            @Override
            public void onFailure(String message) {
                showMessage(message);
            }
        });
    }
}
