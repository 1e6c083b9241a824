/*
 * Collects the fields for a new emergency task and posts the task as JSON to the server. The user
 * picks a linked event, a handler and a department on child screens. Those picks arrive in
 * onActivityResult, which stores each chosen id in a field that starts at -1. The submit path
 * checks the form in a fixed order and sends only when every check passes. The event and handler
 * pickers share one request code, so the status field must be set before either is launched to
 * tell their results apart. Dates come from a wheel picker that writes into the start or stop
 * label.
 */
package zennono.com.cn.hk135.work.job.emergency;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.activity.HistoricalEventsActivity;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.MyUtils;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.work.job.emergency.present.ICreateEmergencyTaskPresent;
import zennono.com.cn.hk135.work.job.emergency.present.impl.CreateEmergencyTaskPresentImpl;
import zennono.com.cn.hk135.work.job.emergency.view.CreateEmergencyTaskView;
import zennono.com.cn.hk135.work.job.qualityCheck.KaoHeObjectActivity;
import zennono.com.cn.hk135.work.manage.people.entity.GroupEntity;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 创建事件任务
 */
public class DcCreateEmergencyTaskActivity extends BaseActivity implements CreateEmergencyTaskView {

    /**
     * Shared by the event picker and the handler picker; onActivityResult uses the status field,
     * not this code, to tell which one returned.
     */
    private static final int REQUEST_CODE = 1001;
    private static final int REQUEST_STREET_CODE = 1002;
    private static final int REQUEST_PEOPLE_CODE = 1003;
    /**
     * Request code for the department picker; its result is accepted only with result code -1,
     * which is Activity.RESULT_OK.
     */
    private static final int REQUEST_OBJECT_CODE = 1006;

    @BindView(R.id.tv_select_incident)
    TextView tv_select_incident;//选择事件

    @BindView(R.id.et_set_name)
    EditText et_set_name;
    @BindView(R.id.et_set_des)
    EditText et_set_des;

    @BindView(R.id.tv_task_start_time_content)
    TextView tv_task_start_time_content;
    @BindView(R.id.tv_task_stop_time_content)
    TextView tv_task_stop_time_content;

    @BindView(R.id.tv_select_street)
    TextView tv_select_street;//选择街道


    @BindView(R.id.tv_dispose_people)
    TextView tv_dispose_people;//处理人员


    /**
     * Read from the stored BaseInfoBean in onCreate and passed to the department picker as the
     * "company_id" extra.
     */
    private int companyId;

    private BaseInfoBean bif;

    String incidentName;//事件名称
    String departmentName;//部门名称
    String peopleName;//人员名称

    /**
     * -1 marks "not chosen yet"; the submit check tests departmentId and peopleId against it,
     * while the event is checked through its label text instead.
     */
    int incidentId = -1;//事件Id
    int departmentId = -1;//部门Id
    int peopleId = -1;//人员Id

    private ICreateEmergencyTaskPresent mPresent;

    /**
     * Set to "1" before launching the event picker and "2" before the handler picker;
     * onActivityResult switches on it to decide which fields a REQUEST_CODE result fills. While it
     * is still empty, such a result matches no case and is ignored.
     */
    private String status = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_dc_create_emergency_task);
        ButterKnife.bind(this);
        // Expects a BaseInfoBean saved earlier under this key; companyId is taken from it straight
        // away.
        bif = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");
        companyId = bif.getCompanyId();

        MyUtils.setEditTextInputSpace(et_set_name, 20);
        MyUtils.setEditTextInputSpace(et_set_des, 50);

        mPresent = new CreateEmergencyTaskPresentImpl(this);
    }


    /**
     * All six clickable areas route through this one handler; the two time rows share the date
     * picker and differ only in the 0 or 1 passed to it.
     */
    @OnClick({R.id.btn_task_submit, R.id.ll_dispose_people, R.id.ll_select_street, R.id.rl_task_stop_time, R.id.rl_task_start_time, R.id.ll_select_incident})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_task_submit:
                addEmergencyTask();
                break;

            case R.id.ll_dispose_people://处理人员
                // Must be set before launching, because both pickers reply under REQUEST_CODE.
                status = "2";
                startActivityForResult(new Intent(this, DcDispatchPersonnelActivity.class), REQUEST_CODE);
                break;

            case R.id.ll_select_incident://选择事件
                status = "1";
                Intent intent = new Intent(this, HistoricalEventsActivity.class);
                intent.putExtra("status", "createTask");
                startActivityForResult(intent, REQUEST_CODE);
                break;

            case R.id.ll_select_street://选择部门（街道）
                startActivityForResult(new Intent(this, KaoHeObjectActivity.class).putExtra("company_id", String.valueOf(companyId)), REQUEST_OBJECT_CODE);
                break;

            case R.id.rl_task_start_time:
                onYearMonthDayPicker(0);
                break;

            case R.id.rl_task_stop_time:
                onYearMonthDayPicker(1);
                break;
        }
    }


    /**
     * Validates in a fixed order and stops at the first gap with one prompt: event, name,
     * description, start time, stop time, department, handler. For example, with an event chosen
     * and an empty name, only "请输入任务名称" is shown and nothing is sent. Name and description are
     * trimmed, so input made only of spaces counts as empty.
     */
    private void addEmergencyTask() {
        // This local shadows the incidentName field; the check below uses the untrimmed label
        // text, so the event counts as chosen once the label is non-empty.
        String incidentName = tv_select_incident.getText().toString();
        String taskName = et_set_name.getText().toString().trim();
        String taskDescribe = et_set_des.getText().toString().trim();
        String taskStartTime = tv_task_start_time_content.getText().toString().trim();
        String taskStopTime = tv_task_stop_time_content.getText().toString().trim();

        if (!incidentName.isEmpty()) {
            if (!TextUtils.isEmpty(taskName)) {
                if (!TextUtils.isEmpty(taskDescribe)) {
                    // A time label that is empty or still holds the prompt text "请选择" counts as
                    // unset.
                    if (!TextUtils.isEmpty(taskStartTime) && !taskStartTime.contains("请选择")) {
                        if (!TextUtils.isEmpty(taskStopTime) && !taskStopTime.contains("请选择")) {
                            if (departmentId != -1) {
                                if (peopleId != -1) {
                                    addEmergencyTask(taskName, taskDescribe, taskStartTime, taskStopTime);
                                } else {
                                    showMessage("请选择处理人员");
                                }
                            } else {
                                showMessage("请选择部门");
                            }
                        } else {
                            showMessage("请选择任务跨度结束时间");
                        }
                    } else {
                        showMessage("请选择任务跨度开始时间");
                    }
                } else {
                    showMessage("请输入任务描述");
                }
            } else {
                showMessage("请输入任务名称");
            }
        } else {
            showMessage("请选择关联事件");
        }
    }

    /**
     * Posts the validated values together with the ids set by the pickers; the loading dialog
     * shown here is closed in both callbacks.
     */
    private void addEmergencyTask(String name, String remark, String startDate, String endDate) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        // The ids go in as ints, while the three plan fields go in as the string "0".
        map.put("token", LocalUser.getInstance().getToken());
        map.put("emergencyEventId", incidentId);
        map.put("name", name);
        map.put("remark", remark);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("departmentId", departmentId);
        map.put("handlerId", peopleId);
        map.put("planPeopleCount", "0");
        map.put("planVehicleCount", "0");
        map.put("planFinancial", "0");
        OkHttpManager.getInstance().postJson(HttpUrls.AddEmergencyTask, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject object) {
                closeLoading();
                Log.i("TAG", object.toString());
                if (JsonUtil.isGoodJson(object.toString())) {
                    // This local status shadows the field of the same name. Only status 1 shows
                    // success and closes the screen; any other status, or a body JsonUtil rejects,
                    // just closes the loading dialog and leaves the form open.
                    int status = object.getIntValue("status");
                    if (status == 1) {
                        showMessage("提交成功");
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(String e) {
                // A network failure dismisses the loading dialog and tells the user.
                closeLoading();
                showMessage("创建失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 2 is what DcDispatchPersonnelActivity sets when a person is tapped.
        if (requestCode == REQUEST_CODE && resultCode == 2) {
            if (null != data) {

                switch (status) {
                    case "1":
                        incidentName = data.getStringExtra("name");
                        // A missing "id" extra yields 0 here.
                        incidentId = data.getIntExtra("id", 0);
                        tv_select_incident.setText("" + incidentName);
                        break;

                    case "2":
                        // The picker also sends "staffId", but only "userId" is kept, and it is
                        // later sent as handlerId.
                        peopleId = data.getIntExtra("userId", 0);
                        peopleName = data.getStringExtra("staffName");
                        tv_dispose_people.setText(peopleName);
                        break;

                }

            }
        } else if(requestCode == REQUEST_OBJECT_CODE && resultCode == -1){
            // Reads the chosen group from the "kao_he_object_entity" extra; its id becomes
            // departmentId and its name fills the street label.
            GroupEntity entity =(GroupEntity)( data.getSerializableExtra("kao_he_object_entity"));
            departmentName = entity.getGroupName();
            departmentId = entity.getGroupId();
            tv_select_street.setText(departmentName);
        }
    }


    /**
     * Opens a date wheel; status 0 writes the picked date to the start label and any other value
     * writes it to the stop label, as year, month and day joined by slashes.
     */
    public void onYearMonthDayPicker(final int status) {
        Calendar instance = Calendar.getInstance();
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2015, 1, 1);
        // Calendar.MONTH is zero-based, so one is added: in March it returns 2 and the wheel is
        // set to 3.
        picker.setSelectedItem(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DATE));
        picker.setTopLineColor(getResources().getColor(R.color.black999));
        picker.setCancelTextColor(getResources().getColor(R.color.green517));
        picker.setSubmitTextColor(getResources().getColor(R.color.green517));
        picker.setDividerColor(getResources().getColor(R.color.green517));
        picker.setTextColor(getResources().getColor(R.color.black000), getResources().getColor(R.color.black999));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                if (status == 0)
                    tv_task_start_time_content.setText(year + "/" + month + "/" + day);
                else
                    tv_task_stop_time_content.setText(year + "/" + month + "/" + day);
            }
        });
        // Keeps the title in step while scrolling: the wheel that moved supplies its new value,
        // and the other two parts come from the picker's current selection.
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
    public Context getContext() {
        return this;
    }


    @Override
    public CreateEmergencyTaskActivity getActivity() {
        return null;
    }

    /**
     * Sets RESULT_OK as the activity's result for whoever launched it; it does not close the
     * screen.
     */
    @Override
    public void addSuccess() {
        setResult(RESULT_OK);
    }

    @Override
    public void addFailure() {
        showMessage("创建失败");
    }
}
