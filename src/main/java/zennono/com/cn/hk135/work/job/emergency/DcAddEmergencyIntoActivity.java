/*
 * Lets a user record a new emergency input, or edit an existing one, against an emergency task. An
 * input has a date, one or more work shifts, lists of people and vehicles, and three amounts.
 * onCreate reads the task and any existing input from the starting Intent, and initView copies the
 * existing input into the form when type is 1 or 2. People and vehicles are picked one at a time
 * in other activities started for a result, and onActivityResult appends each pick to carDatas or
 * peopleDatas, the same lists the adapters show. Submit checks the form, joins the picks into
 * comma-separated id strings and posts them with the date and amounts; a reply with status 1
 * returns RESULT_OK and closes the screen.
 */
package zennono.com.cn.hk135.work.job.emergency;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.ScrollListView;
import zennono.com.cn.hk135.work.job.emergency.adapter.AddEmergencyCarAdapter;
import zennono.com.cn.hk135.work.job.emergency.adapter.AddEmergencyPeopleAdapter;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyMainEntity;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyPutIntoEntity;
import zennono.com.cn.hk135.work.job.emergency.model.IEmergencyMainInteraction;
import zennono.com.cn.hk135.work.job.emergency.model.Impl.EmergencyMainInteractionImpl;
import zennono.com.cn.hk135.work.manage.car.CarSelectListActivity;
import zennono.com.cn.hk135.work.manage.car.entity.CarSelectListEntity;
import zennono.com.cn.hk135.work.manage.people.PeopleSelectActivity;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleSelectEntity;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加/编辑应急投入
 */
public class DcAddEmergencyIntoActivity extends BaseActivity {

    // 执行车辆列表
    @BindView(R.id.lv_add_emergency_car)
    ScrollListView lv_add_emergency_car;
    // 执行人员列表
    @BindView(R.id.lv_add_emergency_people)
    ScrollListView lv_add_emergency_people;
    // 选择日期
    @BindView(R.id.tv_add_emergency_date)
    TextView tv_add_emergency_date;
    // 选择日期布局
    @BindView(R.id.ll_add_emergency_date)
    LinearLayout ll_add_emergency_date;
    // 工作早班
    @BindView(R.id.cb_add_emergency_morning)
    CheckBox cb_add_emergency_morning;
    // 工作中班
    @BindView(R.id.cb_add_emergency_noon)
    CheckBox cb_add_emergency_noon;
    // 工作晚班
    @BindView(R.id.cb_add_emergency_night)
    CheckBox cb_add_emergency_night;
    // 本次投入添加资金数目
    @BindView(R.id.et_add_emergency_money)
    EditText et_add_emergency_money;
    // 清理垃圾桶数量
    @BindView(R.id.et_garbage_cans_number)
    EditText et_garbage_cans_number;
    // 疏通阴井数量
    @BindView(R.id.et_yinjing_number)
    EditText et_yinjing_number;

    /**
     * The two request codes let onActivityResult tell a vehicle pick from a person pick; the code
     * only compares them with each other.
     */
    private static final int SELECT_CAR_RESULT = 1003;// 添加车辆requestCode

    private static final int SELECT_PEOPLE_RESULT = 1004;// 添加人员requestCode

    private AddEmergencyCarAdapter carAdapter;// 车辆列表适配器

    private AddEmergencyPeopleAdapter peopleAdapter;// 人员列表适配器

    /**
     * carDatas and peopleDatas are what gets submitted; the adapters are refreshed from them after
     * every change, and the submit step reads only these lists.
     */
    private List<CarSelectListEntity> carDatas;// 添加车辆集合

    private List<PeopleSelectEntity> peopleDatas; // 添加人员集合

    /**
     * Holds the picker's output in year/month/day/ form, or the stored date when editing; it stays
     * null until one of those sets it, and submit rejects that case.
     */
    private String emergencyDate;// 选择时间

    private int type;// type为1或2时回显已有投入信息，type为1时提交为编辑

    /**
     * entity supplies the emergencyTaskId for every submission; putIntoEntity supplies the
     * restored values and, when type is 1, the inputId.
     */
    private EmergencyMainEntity entity;// 应急信息实体类
    private EmergencyPutIntoEntity putIntoEntity;// 应急投入实体类

    private IEmergencyMainInteraction mainInteraction;// 主界面逻辑接口

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_dc_add_emergency_into);
        ButterKnife.bind(this);

        // Both come from serialized Intent extras; put_into_entity may be absent when a new input
        // is being added.
        entity = (EmergencyMainEntity) getIntent().getSerializableExtra("emergency_entity");
        putIntoEntity = (EmergencyPutIntoEntity) getIntent().getSerializableExtra("put_into_entity");
        // The three amount fields are filled whenever an input was passed, whatever type is; the
        // plan financial value is turned into text by string concatenation.
        if (putIntoEntity != null) {
            et_add_emergency_money.setText(putIntoEntity.getPlanFinancial()+"");
            et_garbage_cans_number.setText(putIntoEntity.getWeight());
            et_yinjing_number.setText(putIntoEntity.getTotal());
        }
        // Defaults to -1 when the extra is absent; any value other than 1 or 2 skips restoring,
        // and any value other than 1 submits inputId "0".
        type = getIntent().getIntExtra("type", -1);
        // The lists must exist before initView runs, because it appends the restored people and
        // vehicles to them.
        peopleDatas = new ArrayList<>();
        carDatas = new ArrayList<>();
        mainInteraction = new EmergencyMainInteractionImpl();
        initView();
    }

    private void initView() {
        // The adapters start from empty lists and are later given carDatas and peopleDatas through
        // notifyData.
        carAdapter = new AddEmergencyCarAdapter(this, new ArrayList<>());
        lv_add_emergency_car.setAdapter(carAdapter);
        peopleAdapter = new AddEmergencyPeopleAdapter(this, new ArrayList<>());
        lv_add_emergency_people.setAdapter(peopleAdapter);

        // Only these types restore the date, shifts, people and vehicles, and they read
        // putIntoEntity, so a caller passing 1 or 2 must also pass put_into_entity.
        if (type == 1 || type == 2) {
            tv_add_emergency_date.setText(putIntoEntity.getDate());
            // Setting emergencyDate as well lets an edit be submitted without reopening the
            // picker.
            emergencyDate = putIntoEntity.getDate();
            // Each shift is tested on its own, in the order 早, 中, 晚. A stored
            // value like "早,晚" restores both the morning and night boxes.
            if (putIntoEntity.getWorkTime().contains("早")) {
                cb_add_emergency_morning.setChecked(true);
            }
            if (putIntoEntity.getWorkTime().contains("中")) {
                cb_add_emergency_noon.setChecked(true);
            }
            if (putIntoEntity.getWorkTime().contains("晚")) {
                cb_add_emergency_night.setChecked(true);
            }
            // 添加人员
            List<EmergencyPutIntoEntity.EmployeeModelList> model1 = putIntoEntity.getEmployeeModelList();
            for (int i = 0; i < model1.size(); i++) {
                PeopleSelectEntity entity = new PeopleSelectEntity();
                entity.setEmployeeId(model1.get(i).getEmployeeId());
                entity.setStaffName(model1.get(i).getEmployeeName());
                peopleDatas.add(entity);
            }
            peopleAdapter.notifyData(peopleDatas);
            // 添加车辆
            List<EmergencyPutIntoEntity.VehicleModelList> model2 = putIntoEntity.getVehicleModelList();
            for (int i = 0; i < model2.size(); i++) {
                CarSelectListEntity entity = new CarSelectListEntity();
                // The vehicle id is concatenated with an empty string to get the text form that
                // setItemId takes.
                entity.setItemId(model2.get(i).getVehicleId() + "");
                entity.setItemName(model2.get(i).getVehicleName());
                carDatas.add(entity);
            }
            carAdapter.notifyData(carDatas);
        }
    }

    @OnClick({R.id.ll_add_emergency_car, R.id.ll_add_emergency_people, R.id.btn_add_emergency_submit, R.id.ll_add_emergency_date})
    public void onClick(View view){
        switch(view.getId()){
            case R.id.ll_add_emergency_date: // 添加时间
                onYearMonthDayPicker();
                break;
            case R.id.ll_add_emergency_car:// 添加车辆
                Intent carintent = new Intent(DcAddEmergencyIntoActivity.this, CarSelectListActivity.class);
                startActivityForResult(carintent, SELECT_CAR_RESULT);
                break;
            case R.id.ll_add_emergency_people:// 添加人员
                Intent peopleintent = new Intent(DcAddEmergencyIntoActivity.this, PeopleSelectActivity.class);
                startActivityForResult(peopleintent, SELECT_PEOPLE_RESULT);
                break;
            case R.id.btn_add_emergency_submit:// 提交
                addEmergencyTaskInput();
                break;
        }
    }

    /**
     * Checks the form in a fixed order (date, shifts, people, vehicles, money, weight, total) and
     * stops at the first missing item with a message. Only when every check passes does it call
     * the overload that posts.
     */
    private void addEmergencyTaskInput() {
        // 时间
        if (TextUtils.isEmpty(emergencyDate)) {
            showMessage("信息不完整");
            return;
        }
        // 去掉日期末尾的"/"
        if (emergencyDate.endsWith("/")) {
            emergencyDate = emergencyDate.substring(0, emergencyDate.length() - 1);
        }
        // 工作时间段
        StringBuilder date = new StringBuilder();
        if (cb_add_emergency_morning.isChecked()) {
            date.append("早,");
        }
        if (cb_add_emergency_noon.isChecked()) {
            date.append("中,");
        }
        if (cb_add_emergency_night.isChecked()) {
            date.append("晚,");
        }
        String dateChecked = date.toString();
        // An empty builder means no shift is checked; rejecting it here keeps the substring call
        // from running on an empty string.
        if (TextUtils.isEmpty(dateChecked)) {
            showMessage("信息不完整");
            return;
        }
        dateChecked = dateChecked.substring(0, dateChecked.length() - 1);

        // 人员
        StringBuilder peopleBuilder = new StringBuilder();
        // Joins the employee ids with commas and no trailing comma, so ids 5 and 8 give "5,8". An
        // empty list gives an empty string, which is rejected.
        for (int i = 0; i < peopleDatas.size(); i++) {
            if (i == peopleDatas.size() - 1) {
                peopleBuilder.append(peopleDatas.get(i).getEmployeeId());
            } else {
                peopleBuilder.append(peopleDatas.get(i).getEmployeeId());
                peopleBuilder.append(",");
            }
        }
        if (TextUtils.isEmpty(peopleBuilder.toString())) {
            showMessage("信息不完整");
            return;
        }

        // 车辆
        StringBuilder carBuilder = new StringBuilder();
        // Vehicle item ids are joined the same way, and an empty list is rejected the same way.
        for (int i = 0; i < carDatas.size(); i++) {
            if (i == carDatas.size() - 1) {
                carBuilder.append(carDatas.get(i).getItemId());
            } else {
                carBuilder.append(carDatas.get(i).getItemId());
                carBuilder.append(",");
            }
        }

        if (TextUtils.isEmpty(carBuilder.toString())) {
            showMessage("信息不完整");
            return;
        }

        // The amounts are sent as trimmed text; only emptiness is checked, not format or range.
        String money = et_add_emergency_money.getText().toString().trim();
        String weight = et_garbage_cans_number.getText().toString().trim();
        String total = et_yinjing_number.getText().toString().trim();

        // money,weight,total
        if (TextUtils.isEmpty(money)) {
            showMessage("请输入投入财力");
            return;
        }
        if (TextUtils.isEmpty(weight)) {
            showMessage("请输入清理垃圾桶数量");
            return;
        }
        if (TextUtils.isEmpty(total)) {
            showMessage("请输入疏通阴井数量");
            return;
        }

        addEmergencyTaskInput(dateChecked, peopleBuilder.toString(), carBuilder.toString(), weight, total, money);
    }

    /**
     * 提交投入信息
     * @param workTime 工作时间段，逗号分隔
     * @param employeeIds 人员ID，逗号分隔
     * @param vehicleIds 车辆ID，逗号分隔
     * @param weight 清理垃圾桶数量
     * @param total 疏通阴井数量
     * @param planFinancial 投入财力
     */
    private void addEmergencyTaskInput(String workTime, String employeeIds, String vehicleIds, String weight, String total, String planFinancial) {
        // Posts the checked values as JSON; both callbacks close the loading indicator.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("token", LocalUser.getInstance().getToken());
        params.put("emergencyTaskId", entity.getId());
        // type 1 sends the existing input's id, the edit path; every other type sends "0", the add
        // path.
        if (type == 1) {// 编辑
            params.put("inputId", putIntoEntity.getId());
        } else {// 新增
            params.put("inputId", "0");
        }
        // Uses the field, which the caller has already stripped of its trailing slash.
        params.put("date", emergencyDate);
        params.put("workTime", workTime);
        params.put("employeeIds", employeeIds);
        params.put("vehicleIds", vehicleIds);
        params.put("weight", weight);
        params.put("total", total);
        params.put("planFinancial", planFinancial);

        OkHttpManager.getInstance().postJson(HttpUrls.AddEmergencyTaskInput, params, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject response) {
                closeLoading();
                Log.i("TAG", response.toString());
                // Only a well-formed reply with status 1 sets RESULT_OK and finishes. Other
                // replies and failures only close the loading indicator, leaving the form filled
                // so it can be sent again.
                if (JsonUtil.isGoodJson(response.toString())){
                    if (response.getIntValue("status") == 1) {
                        showMessage("提交成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
            }
        });
    }

    /**
     * Opens a year-month-day picker preset to today. A pick stores year/month/day/ in both the
     * date text and emergencyDate.
     */
    public void onYearMonthDayPicker() {
        Calendar calendar = Calendar.getInstance();
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2015, 1, 1);
        // Calendar months start at 0, hence the +1 to match the picker's 1-based month.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                String date = "" + year + "/" + month + "/" + day + "/";
                tv_add_emergency_date.setText(date);
                emergencyDate = date;
            }
        });
        // Keeps the title in step while scrolling. Each callback uses the value passed for the
        // wheel that moved and reads the picker's current selection for the other two.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches require RESULT_OK, so a cancelled pick changes nothing.
        if (requestCode == SELECT_CAR_RESULT && resultCode == RESULT_OK) {
            CarSelectListEntity entity = (CarSelectListEntity) data.getSerializableExtra("car_entity");// 选中的车辆

            // List.contains uses the entity's equals, so a pick equal to one already listed is not
            // added again, and the adapter is not refreshed.
            if (!carDatas.contains(entity)) {
                carDatas.add(entity);
                carAdapter.notifyData(carDatas);
            }
        } else if (requestCode == SELECT_PEOPLE_RESULT && resultCode == RESULT_OK) {
            PeopleSelectEntity entity = (PeopleSelectEntity) data.getSerializableExtra("people_entity");// 选中的人员
            if (!peopleDatas.contains(entity)) {
                peopleDatas.add(entity);
                peopleAdapter.notifyData(peopleDatas);
            }
        }
    }
}
