/*
 * Creates or edits an emergency-task input record made of a date, shifts, an amount, people and
 * vehicles. onCreate reads the intent extras, and initView fills the form from putIntoEntity when
 * type is 1 or 2. The car and people rows open selection screens, and onActivityResult appends
 * each returned entity to carDatas or peopleDatas. The date picker stores its result in
 * emergencyDate with a trailing "/". addEmergencyTaskInput strips that slash, validates the form
 * and sends one map through mainInteraction, then returns RESULT_OK and finishes on success.
 */
package zennono.com.cn.hk135.work.job.emergency;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import zennono.com.cn.hk135.common.BaseResponse;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Logger;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加应急作业投入
 */
public class AddEmergencyIntoActivity extends BaseActivity {

    /**
     * Selected people shown by peopleAdapter; their employee ids become the comma-joined
     * employeeIds at submit.
     */
    private List<PeopleSelectEntity> peopleDatas;
    private List<CarSelectListEntity> carDatas;
    private AddEmergencyCarAdapter carAdapter;
    private AddEmergencyPeopleAdapter peopleAdapter;
    /**
     * Request codes matched in onActivityResult to tell the car result from the people result.
     */
    private static final int SELECT_CAR_RESULT = 1003;
    private static final int SELECT_PEOPLE_RESULT = 1004;
    /**
     * Null until a date is picked or prefilled, which blocks submit; when set it always ends in
     * "/".
     */
    private String emergencyDate;
    private IEmergencyMainInteraction mainInteraction;
    /**
     * From the "type" extra, -1 when absent; 1 and 2 prefill the form, and only 1 sends the
     * existing input id.
     */
    private int type;
    /**
     * Supplies emergencyTaskId for the submit request.
     */
    private EmergencyMainEntity entity;
    private EmergencyPutIntoEntity putIntoEntity;

    @BindView(R.id.lv_add_emergency_car)        //  车辆列表
            ScrollListView lv_add_emergency_car;
    @BindView(R.id.lv_add_emergency_people)     //  人员列表
            ScrollListView lv_add_emergency_people;
    @BindView(R.id.tv_add_emergency_date)       //  时间显示
            TextView tv_add_emergency_date;
    @BindView(R.id.ll_add_emergency_date)
    LinearLayout ll_add_emergency_date;
    @BindView(R.id.cb_add_emergency_morning)    //  早
            CheckBox cb_add_emergency_morning;
    @BindView(R.id.cb_add_emergency_noon)       //  中
            CheckBox cb_add_emergency_noon;
    @BindView(R.id.cb_add_emergency_night)      //  晚
            CheckBox cb_add_emergency_night;
    @BindView(R.id.et_add_emergency_money)      //  投入金额
            EditText et_add_emergency_money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_emergency_into);
        ButterKnife.bind(this);
        entity = (EmergencyMainEntity) getIntent().getSerializableExtra("emergency_entity");
        putIntoEntity = (EmergencyPutIntoEntity) getIntent().getSerializableExtra("put_into_entity");
        type = getIntent().getIntExtra("type", -1);
        // The lists must exist before initView, because prefilling adds to them.
        peopleDatas = new ArrayList<>();
        carDatas = new ArrayList<>();
        mainInteraction = new EmergencyMainInteractionImpl();
        initView();
    }

    private void initView() {
        // Adapters start empty and are refreshed with the activity's own lists through notifyData.
        carAdapter = new AddEmergencyCarAdapter(this, new ArrayList<CarSelectListEntity>());
        lv_add_emergency_car.setAdapter(carAdapter);

        peopleAdapter = new AddEmergencyPeopleAdapter(this, new ArrayList<PeopleSelectEntity>());
        lv_add_emergency_people.setAdapter(peopleAdapter);

        if (type == 1 || type == 2) {
            //  时间
            tv_add_emergency_date.setText(putIntoEntity.getDate());
            // Adds the same trailing "/" the picker produces, so submit can strip one character in
            // either case; "year/month/day" becomes "year/month/day/".
            emergencyDate = putIntoEntity.getDate() + "/";
            //  投入金额
            et_add_emergency_money.setText(putIntoEntity.getPlanFinancial() + "");
            //  班次
            String workTime = putIntoEntity.getWorkTime();
            // The shift checks are independent: each of 早, 中, 晚 found in workTime checks its
            // own box.
            if (workTime.contains("早")) {
                cb_add_emergency_morning.setChecked(true);
            }
            if (workTime.contains("中")) {
                cb_add_emergency_noon.setChecked(true);
            }
            if (workTime.contains("晚")) {
                cb_add_emergency_night.setChecked(true);
            }
            //  人员数据
            List<EmergencyPutIntoEntity.EmployeeModelList> employeeModelList = putIntoEntity.
                    getEmployeeModelList();
            // Each stored employee becomes a PeopleSelectEntity carrying only its id and name, the
            // same shape the people picker returns.
            for (int i = 0; i < employeeModelList.size(); i++) {
                EmergencyPutIntoEntity.EmployeeModelList entity = employeeModelList.get(i);
                PeopleSelectEntity people = new PeopleSelectEntity();
                people.setEmployeeId(employeeModelList.get(i).getEmployeeId());
                people.setStaffName(entity.getEmployeeName());
                peopleDatas.add(people);
            }
            peopleAdapter.notifyData(peopleDatas);
            //  车辆数据
            List<EmergencyPutIntoEntity.VehicleModelList> vehicleModelList = putIntoEntity.
                    getVehicleModelList();
            // Vehicle ids are turned into strings because itemId holds text; later they are joined
            // into vehicleIds.
            for (int i = 0; i < vehicleModelList.size(); i++) {
                CarSelectListEntity car = new CarSelectListEntity();
                car.setItemId(vehicleModelList.get(i).getVehicleId() + "");
                car.setItemName(vehicleModelList.get(i).getVehicleName());
                carDatas.add(car);
            }
            carAdapter.notifyData(carDatas);

        }
    }

    @OnClick({R.id.ll_add_emergency_car, R.id.ll_add_emergency_people, R.id.btn_add_emergency_submit,
            R.id.ll_add_emergency_date})
    public void onClick(View view) {
        // The four ids here match the four views bound to onClick.
        switch (view.getId()) {
            case R.id.ll_add_emergency_car:     //  车辆
                Intent carIntent = new Intent(this, CarSelectListActivity.class);
                // The chosen car comes back through onActivityResult under SELECT_CAR_RESULT.
                startActivityForResult(carIntent, SELECT_CAR_RESULT);
                break;
            case R.id.ll_add_emergency_people:  //  人员
                Intent peopleIntent = new Intent(this, PeopleSelectActivity.class);
                startActivityForResult(peopleIntent, SELECT_PEOPLE_RESULT);
                break;
            case R.id.ll_add_emergency_date:
                onYearMonthDayPicker();
                break;
            case R.id.btn_add_emergency_submit:
                addEmergencyTaskInput();
                break;
        }
    }

    /**
     * Checks the date, shifts, people and vehicles in that order. The first empty one shows
     * "信息不完整" and returns before any request. The amount is sent as typed without a check.
     */
    private void addEmergencyTaskInput() {
        Map map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("emergencyTaskId", entity.getId());
        // Only type 1 sends the existing record's id; type 2 and every other value send 0.
        if (type == 1) {
            map.put("inputId", putIntoEntity.getId());
        } else {
            map.put("inputId", 0);
        }

        if (TextUtils.isEmpty(emergencyDate)) {
            showMessage("信息不完整");
            return;
        }
        //  去掉末尾的 "/"，保留原值以便再次提交
        String date = emergencyDate.substring(0, emergencyDate.length() - 1);
        map.put("date", date);
        StringBuilder builder = new StringBuilder();
        if (cb_add_emergency_morning.isChecked()) {
            builder.append("早,");
        }

        if (cb_add_emergency_noon.isChecked()) {
            builder.append("中,");
        }

        if (cb_add_emergency_night.isChecked()) {
            builder.append("晚,");
        }
        String workTime = builder.toString();
        if (TextUtils.isEmpty(workTime)) {
            showMessage("信息不完整");
            return;
        }
        // Drops the trailing comma left by the last appended shift.
        workTime = workTime.substring(0, workTime.length() - 1);
        map.put("workTime", workTime);

        StringBuilder staffBuilder = new StringBuilder();
        // Joins the ids with a comma after every one but the last; ids 3 and 7 give "3,7", and an
        // empty list gives "", which the next check rejects.
        for (int i = 0; i < peopleDatas.size(); i++) {
            if (i == (peopleDatas.size() - 1)) {
                staffBuilder.append(peopleDatas.get(i).getEmployeeId());
            } else {
                staffBuilder.append(peopleDatas.get(i).getEmployeeId());
                staffBuilder.append(",");
            }
        }
        if (TextUtils.isEmpty(staffBuilder.toString())) {
            showMessage("信息不完整");
            return;
        }
        map.put("employeeIds", staffBuilder.toString());
        StringBuilder carBuilder = new StringBuilder();
        // Same join as for people, using each car's itemId.
        for (int i = 0; i < carDatas.size(); i++) {
            if (i == (carDatas.size() - 1)) {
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
        map.put("vehicleIds", carBuilder.toString());

        // Sent as trimmed text, so an empty field is sent as "".
        map.put("planFinancial", et_add_emergency_money.getText().toString().trim());
        Logger.e("TAG", "    map:  " + map);
        // On success the caller receives RESULT_OK and this screen closes; on error the message is
        // shown and the form stays filled for another try.
        mainInteraction.addEmergencyTaskInput(map, new IBaseInteraction.BaseListener<BaseResponse>() {
            @Override
            public void success(BaseResponse response) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void error(String msg) {
                showMessage(msg);
            }
        });
    }

    //  选择日期，并传递日期
    public void onYearMonthDayPicker() {
        // The picker opens on today's date; Calendar.MONTH counts from 0, hence the +1.
        Calendar c = Calendar.getInstance();
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2015, 1, 1);
        picker.setSelectedItem(c.get(Calendar.YEAR), (c.get(Calendar.MONTH) + 1), c.get(Calendar
                .DAY_OF_MONTH));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The trailing "/" matches the prefilled format and is removed again at submit.
                String date = year + "/" + month + "/" + day + "/";
                tv_add_emergency_date.setText(date);
                emergencyDate = date;
            }
        });
        // Each wheel listener rebuilds the title from the wheel that moved plus the current values
        // of the other two, so the title always shows the full selection.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "年" + picker.getSelectedMonth() + "月" + picker
                        .getSelectedDay() + "日");
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "年" + month + "月" + picker
                        .getSelectedDay() + "日");
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "年" + picker.getSelectedMonth() + "月" +
                        day + "日");
            }
        });

        picker.show();
    }

    /**
     * Cancelled or failed results are ignored. An entity already in the list, judged by its
     * equals, is not added twice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_CAR_RESULT && resultCode == RESULT_OK) {
            CarSelectListEntity entity = (CarSelectListEntity) data.getSerializableExtra
                    ("car_entity");
            if (!carDatas.contains(entity)) {
                carDatas.add(entity);
                carAdapter.notifyData(carDatas);
            }
        } else if (requestCode == SELECT_PEOPLE_RESULT && resultCode == RESULT_OK) {
            PeopleSelectEntity entity = (PeopleSelectEntity) data.getSerializableExtra("people_entity");
            if (!peopleDatas.contains(entity)) {
                peopleDatas.add(entity);
                peopleAdapter.notifyData(peopleDatas);
            }
        }
    }
}
