/*
 * Collects the fields of a new emergency task, checks them, and hands them to the presenter as a
 * key/value map for creation. The related event, street and handler are chosen in other screens
 * started for a result; onActivityResult stores their names and ids, and an id of -1 means nothing
 * has been chosen yet. Start and end dates come from a date-picker dialog that writes slash-joined
 * dates into the two time labels. The presenter answers through addSuccess or addFailure and
 * reaches this screen through getActivity and getContext.
 */
package zennono.com.cn.hk135.work.job.emergency;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.activity.HistoricalEventsActivity;
import zennono.com.cn.hk135.activity.SelectStreetActivity;
import zennono.com.cn.hk135.utils.MyUtils;
import zennono.com.cn.hk135.work.job.emergency.present.ICreateEmergencyTaskPresent;
import zennono.com.cn.hk135.work.job.emergency.present.impl.CreateEmergencyTaskPresentImpl;
import zennono.com.cn.hk135.work.job.emergency.view.CreateEmergencyTaskView;
import zennono.com.cn.hk135.work.manage.people.PeopleSelectActivity;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class CreateEmergencyTaskActivity extends BaseActivity implements CreateEmergencyTaskView {
    /**
     * Request codes let onActivityResult tell which chooser screen returned; each one is passed by
     * a single startActivityForResult call in onClick.
     */
    private static final int REQUEST_CODE = 1001;
    private static final int REQUEST_STREET_CODE = 1002;
    private static final int REQUEST_PEOPLE_CODE = 1003;
    @BindView(R.id.tv_select_incident)
    TextView tv_select_incident;
    @BindView(R.id.et_set_name)
    EditText et_set_name;
    @BindView(R.id.et_set_des)
    EditText et_set_des;
    @BindView(R.id.tv_task_start_time_content)
    TextView tv_task_start_time_content;
    @BindView(R.id.tv_task_stop_time_content)
    TextView tv_task_stop_time_content;
    @BindView(R.id.tv_select_street)
    TextView tv_select_street;
    @BindView(R.id.et_plan_people)
    EditText et_plan_people;
    @BindView(R.id.et_plan_car)
    EditText et_plan_car;
    @BindView(R.id.et_plan_money_number)
    EditText et_plan_money_number;
    @BindView(R.id.tv_dispose_people)
    TextView tv_dispose_people;
    /**
     * Values returned by the chooser screens. Each id stays at -1 until a result arrives, and
     * addEmergencyTask treats -1 as "not chosen".
     */
    String incidentName;
    int incidentId = -1;
    String streetName;
    int streetId = -1;
    String peopleName;
    int peopleId = -1;
    /**
     * Presenter that sends the task. It is created at the end of onCreate, so it exists before any
     * click can reach addEmergencyTask.
     */
    private ICreateEmergencyTaskPresent mPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_emergency_task);
        // Binding must follow setContentView, because it looks up views in that layout to fill the
        // annotated fields; every later use of those fields depends on it.
        ButterKnife.bind(this);
        // Each input is configured through MyUtils.setEditTextInputSpace with its own number: 20
        // for the name, 50 for the description, 5 for people and vehicles, and 10 for funds.
        MyUtils.setEditTextInputSpace(et_set_name, 20);
        MyUtils.setEditTextInputSpace(et_set_des, 50);
        MyUtils.setEditTextInputSpace(et_plan_people, 5);
        MyUtils.setEditTextInputSpace(et_plan_car, 5);
        MyUtils.setEditTextInputSpace(et_plan_money_number, 10);
        mPresent = new CreateEmergencyTaskPresentImpl(this);
    }

    /**
     * All six views route here, and the id of the clicked view picks the action.
     */
    @OnClick({R.id.btn_task_submit, R.id.ll_dispose_people, R.id.ll_select_street, R.id.rl_task_stop_time, R.id.rl_task_start_time, R.id.ll_select_incident})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_task_submit:
                addEmergencyTask();
                break;
            case R.id.ll_dispose_people:
                Intent people = new Intent(this, PeopleSelectActivity.class);
                startActivityForResult(people, REQUEST_PEOPLE_CODE);
                break;
            case R.id.ll_select_street:
                Intent streetIntent = new Intent(this, SelectStreetActivity.class);
                startActivityForResult(streetIntent, REQUEST_STREET_CODE);
                break;
            case R.id.ll_select_incident:
                Intent intent = new Intent(this, HistoricalEventsActivity.class);
                // The event list screen receives the "status" extra with the value "createTask";
                // its reply comes back under REQUEST_CODE.
                intent.putExtra("status", "createTask");
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.rl_task_start_time:
                // Argument 0 sends the picked date to the start label; any other value, here 1,
                // sends it to the end label.
                onYearMonthDayPicker(0);
                break;
            case R.id.rl_task_stop_time:
                onYearMonthDayPicker(1);
                break;
            default:
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first missing one, showing its message.
     * The presenter is therefore called only when every required value is present. Ids go into the
     * map as ints, and the people and vehicle counts go in as trimmed strings.
     */
    private void addEmergencyTask() {
        Map<String, Object> map = new HashMap<>();
        if (incidentId == -1) {
            showMessage("请选择关联事件");
            return;
        }
        map.put("emergencyEventId", incidentId);
        String name = et_set_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入任务名称");
            return;
        }
        map.put("name", name);
        String remarkDesc = et_set_des.getText().toString().trim();
        if (TextUtils.isEmpty(remarkDesc)) {
            showMessage("请输入任务描述");
            return;
        }
        map.put("remark", remarkDesc);
        String start = tv_task_start_time_content.getText().toString().trim();
        // Text containing 请选择 is rejected along with empty text, so a prompt still showing in the
        // label counts as no date.
        if (TextUtils.isEmpty(start) || start.contains("请选择")) {
            showMessage("请选择任务跨度开始时间");
            return;
        }
        // The date is sent exactly as the label shows it, in the year/month/day slash form written
        // by onYearMonthDayPicker.
        map.put("startDate", start);
        String end = tv_task_stop_time_content.getText().toString().trim();
        if (TextUtils.isEmpty(end) || end.contains("请选择")) {
            showMessage("请选择任务跨度结束时间");
            return;
        }
        map.put("endDate", end);
        if (streetId == -1) {
            showMessage("请选择街道");
            return;
        }
        map.put("regionLocaleId", streetId);
        String planPeopleCount = et_plan_people.getText().toString().trim();
        if (TextUtils.isEmpty(planPeopleCount)) {
            showMessage("请填写计划投入人数");
            return;
        }
        map.put("planPeopleCount", planPeopleCount);
        String planVehicleCount = et_plan_car.getText().toString().trim();
        if (TextUtils.isEmpty(planVehicleCount)) {
            showMessage("请填写计划投入车辆数");
            return;
        }
        map.put("planVehicleCount", planVehicleCount);
        if (peopleId == -1) {
            showMessage("请选择处理人员");
            return;
        }
        map.put("handlerId", peopleId);
        // Funds are the only input with no check; the trimmed text is sent even when it is empty.
        String moneyNumber = et_plan_money_number.getText().toString().trim();
        map.put("planFinancial", moneyNumber);
        mPresent.addEmergencyTask(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The event and street choosers answer with result code 2 (0x0002), and the people chooser
        // answers with RESULT_OK. Any other code leaves the previous choice unchanged. A missing
        // "id" extra reads as 0, which passes the -1 check.
        if (requestCode == REQUEST_CODE && resultCode == 0x0002) {
            if (data != null) {
                incidentName = data.getStringExtra("name");
                incidentId = data.getIntExtra("id", 0);
                // Joining with "" turns a null name into the text "null" instead of passing null
                // to setText.
                tv_select_incident.setText("" + incidentName);
            }
        } else if (requestCode == REQUEST_STREET_CODE && resultCode == 0x0002) {
            streetName = data.getStringExtra("name");
            streetId = data.getIntExtra("id", 0);
            tv_select_street.setText(streetName);
        } else if (requestCode == REQUEST_PEOPLE_CODE && resultCode == RESULT_OK) {
            peopleName = data.getStringExtra("name");
            peopleId = data.getIntExtra("id", 0);
            tv_dispose_people.setText(peopleName);
        }
    }

    /**
     * On each touch-down, MyUtils judges from the focused view and the event whether the keyboard
     * should be hidden. Every other action goes straight to the default dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (MyUtils.isShouldHideInput(v, ev)) {
                if (MyUtils.hideInputMethod(this, v)) {
                    return true; //隐藏键盘时，其他控件不响应点击事件
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 选择年月日
     *
     * @param status 0--开始时间  其他--结束时间
     */
    public void onYearMonthDayPicker(final int status) {
        // The picker opens on today's date. Calendar.MONTH is zero-based, hence the +1, so March's
        // index 2 becomes 3.
        Calendar calendar = Calendar.getInstance();//当前时间
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);//外部可点击
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        // These two calls bound the selectable dates, and the current date is then selected inside
        // that range.
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2015, 1, 1);
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        picker.setTopLineColor(getResources().getColor(R.color.black999));
        picker.setCancelTextColor(getResources().getColor(R.color.green517));
        picker.setSubmitTextColor(getResources().getColor(R.color.green517));
        picker.setDividerColor(getResources().getColor(R.color.green517));
        picker.setTextColor(getResources().getColor(R.color.black000), getResources().getColor(R.color.black999));
        // On confirm, the three strings are joined with "/" and written to the label chosen by
        // status. addEmergencyTask later sends this text unchanged.
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                if (status == 0) {
                    tv_task_start_time_content.setText(year + "/" + month + "/" + day);
                } else {
                    tv_task_stop_time_content.setText(year + "/" + month + "/" + day);
                }
            }
        });
        // While a wheel turns, the title is rebuilt from that wheel's new value plus the picker's
        // current values for the other two, so it follows the pending choice before it is
        // confirmed.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "年" + picker.getSelectedMonth() + "月" + picker.getSelectedDay() + "日");
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "年" + month + "月" + picker.getSelectedDay() + "日");
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "年" + picker.getSelectedMonth() + "月" + day + "日");
            }
        });
        picker.show();

    }

    @Override
    public void addSuccess() {
        // Only the result is set here; the screen stays open, and the caller receives RESULT_OK
        // when it is later closed.
        setResult(RESULT_OK);
    }

    @Override
    public void addFailure() {
        showMessage("创建失败");
    }

    @Override
    public CreateEmergencyTaskActivity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
