/*
 * Shows a form for adding an inspection record and posts it to the server. onCreate fills in
 * today's date and the cached company, and adds the logged-in user as the first inspector. The
 * "type" intent extra decides whether the company row is shown. The date row, the company picker
 * and the people picker each update the form. On commit, the listed inspectors are joined into a
 * comma-separated id string, which addPatrol sends with the date, company id and type. A status of
 * 1 in the reply closes the screen.
 */
package zennono.com.cn.hk135.activity.jd;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.activity.ReceiverAllSelectActivity;
import zennono.com.cn.hk135.activity.SelectCompanyActivity;
import zennono.com.cn.hk135.adapter.jd.JdInspectPersonAdapter;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.UserListBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.TimeDateUtils;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JdAddQualityWorkRecordActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_people)
    TextView tv_people;
    @BindView(R.id.rl_company)
    RelativeLayout rl_company;
    @BindView(R.id.lv_person)
    ListView lv_person;

    private int userId;
    private int employeeId;
    /**
     * Inspectors shown in lv_person. onCreate may seed it with the current user, and each pick in
     * onActivityResult appends to it. No two entries share an employeeId.
     */
    private List<UserListBean.DataBean> userList = new ArrayList<>();
    private String type = "";
    private String companyId = "";
    private String employeeName = "";
    private JdInspectPersonAdapter personAdapter;
    /**
     * A field so that addPatrol can read the string that the commit branch of onClick has just
     * built.
     */
    StringBuffer sbEmployeeId = new StringBuffer();
    /**
     * These codes tell onActivityResult which picker answered: REQUEST_CODE for the people picker,
     * REQUEST_CODE_TWO for the company picker.
     */
    public static final int REQUEST_CODE = 123;
    public static final int REQUEST_CODE_TWO = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_jd_quality_work_record);
        ButterKnife.bind(this);
        tv_title.setText("新增巡查记录");

        tv_time.setText(TimeDateUtils.getDate());

        personAdapter = new JdInspectPersonAdapter(JdAddQualityWorkRecordActivity.this);

        // The cached BaseInfoBean supplies the default company id and name, plus the current
        // user's name, employee id and user id.
        BaseInfoBean object = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");
        companyId = String.valueOf(object.getCompanyId());
        tv_company.setText(object.getCompanyName());
        // When the cached user name is empty, the list starts empty and no adapter is attached
        // until the people picker returns a person.
        if (!object.getUserName().isEmpty()) {
            UserListBean.DataBean userListBean = new UserListBean.DataBean();
            userListBean.setName(object.getUserName());
            userListBean.setEmployeeId(object.getEmployeeId());
            userListBean.setUserId(object.getUserId());
            userList.add(userListBean);

            personAdapter.setData(userList);
            lv_person.setAdapter(personAdapter);
        }

        type = getIntent().getStringExtra("type");
        // "zlxc" hides the company row and "zyjc" shows it. Any other value leaves the row as the
        // layout defines it.
        switch (type) {
            case "zlxc":
                rl_company.setVisibility(View.GONE);
                break;
            case "zyjc":
                rl_company.setVisibility(View.VISIBLE);
                break;
        }


    }

    @OnClick({R.id.fl_back, R.id.rl_time, R.id.rl_people, R.id.btn_commit, R.id.rl_company})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.rl_company:
                startActivityForResult(new Intent(getApplicationContext(), SelectCompanyActivity.class), REQUEST_CODE_TWO);
                break;
            case R.id.rl_time:
                onYearMonthDayPicker();
                break;
            case R.id.rl_people:
                startActivityForResult(new Intent(getApplicationContext(), ReceiverAllSelectActivity.class), REQUEST_CODE);
                break;
            case R.id.btn_commit:
                String company = tv_company.getText().toString();
                // A company is required only for "zyjc", since that is the only type that shows
                // the company row.
                if ("zyjc".equals(type) && company.isEmpty()) {
                    showMessage("请选择所属公司");
                    return;
                }

                // rebuild the id list from scratch so a retry does not append to a previous attempt
                sbEmployeeId.setLength(0);
                if (personAdapter.getDataList() != null) {
                    for (int i = 0; i < personAdapter.getDataList().size(); i++) {
                        sbEmployeeId.append(((UserListBean.DataBean) personAdapter.getDataList().get(i)).getEmployeeId());
                        sbEmployeeId.append(",");
                    }

                }
                // Drops the trailing comma. For example, employees 5 and 9 build "5,9," and this
                // step leaves "5,9".
                if (sbEmployeeId.length() > 0) {
                    sbEmployeeId = sbEmployeeId.deleteCharAt(sbEmployeeId.length() - 1);
                }

                // If the list holds no one, the string stays empty and nothing is sent.
                if (sbEmployeeId.length() == 0) {
                    showMessage("请选择巡查人");
                    return;
                }

                addPatrol();

                break;
        }
    }

    public void onYearMonthDayPicker() {
        Calendar calendar = Calendar.getInstance();
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeStart(2020, 1, 1);//年月日
        picker.setRangeEnd(2120, 1, 11);//年月日
        // Calendar.MONTH counts from 0, so 1 is added to match the picker's 1-based months. For
        // example, March (2) becomes 3.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setTopLineColor(this.getResources().getColor(R.color.black999));//设置顶部线的颜色值
        picker.setCancelTextColor(this.getResources().getColor(R.color.green517));//设置"取消"按钮的文字颜色值:
        picker.setSubmitTextColor(this.getResources().getColor(R.color.green517));//设置"确定"按钮的文字颜色值
        picker.setDividerColor(this.getResources().getColor(R.color.green517));
        picker.setTextColor(this.getResources().getColor(R.color.black000), this.getResources().getColor(R.color.black999));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // A picked date replaces today's date in the year/month/day form. addPatrol sends
                // whatever this text view holds as "time".
                tv_time.setText(year + "/" + month + "/" + day);
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // Each wheel listener rebuilds the title from the value just wheeled, plus the
                // other two values the picker currently has selected, so the title follows the
                // wheels before the date is confirmed.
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


    private void addPatrol() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("time", tv_time.getText().toString());  // 时间
        // Sends the buffer that onClick has just filled, for example "5,9".
        map.put("employeeIds", sbEmployeeId);  // 员工列表
        map.put("companyId", companyId);  // 公司id
        map.put("type", type);  // 菜单: zlxc 质量巡查 / zyjc 作业检查
        // Fields this form does not collect are sent as the fixed string "0".
        map.put("typeId", "0");
        map.put("streetId", "0");
        map.put("departId", "0");
        map.put("carId", "0");
        map.put("weather", "0");
        map.put("address", "0");
        map.put("detail", "0");
        OkHttpManager.getInstance().postJson(HttpUrls.PostCheckResult, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                closeLoading();
                Log.i("TAG", jsonObject.toString());
                // The reply is used only when JsonUtil accepts it as JSON. Otherwise the loading
                // view closes and nothing is shown. The message and finish() are posted with
                // runOnUiThread.
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (jsonObject.getIntValue("status") == 1) {
                                showMessage("提交成功");
                                finish();
                            } else {
                                showMessage("提交失败，后台数据有问题");
                            }

                        }
                    });
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed request hides the loading view and shows a message, and the form
                // stays as it was.
                closeLoading();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMessage("提交失败");
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a result returns null data, which leaves the form unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE:
                userId = data.getIntExtra("userId", 0);
                employeeId = data.getIntExtra("employeeId", 0);
                employeeName = data.getStringExtra("name");

                // Skips a person already listed. For example, picking employee 9 when the list
                // holds 5 and 9 returns before anything is added.
                int empId = data.getIntExtra("employeeId", 0);
                if (userList.size() > 0) {
                    for (int i = 0; i < userList.size(); i++) {
                        if (empId == userList.get(i).getEmployeeId()) {
                            return;
                        }
                    }
                }
                UserListBean.DataBean userListBean = new UserListBean.DataBean();
                userListBean.setName(employeeName);
                userListBean.setEmployeeId(employeeId);
                userListBean.setUserId(userId);
                userList.add(userListBean);

                // Setting the data and attaching the adapter again redraws the list. It also
                // attaches the adapter the first time when onCreate found no user name.
                if (userList.size() > 0) {
                    personAdapter.setData(userList);
                    lv_person.setAdapter(personAdapter);
                }
                break;
            case REQUEST_CODE_TWO:  // 公司id
                // The company picker returns an id and a name. A missing id reads as 0, which
                // becomes "0" in companyId.
                int id = data.getIntExtra("id", 0);
                companyId = String.valueOf(id);
                tv_company.setText(data.getStringExtra("name"));
                break;
        }
    }

}
