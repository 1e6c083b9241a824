package zennono.com.cn.hk135.work.manage.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.adapter.AttendanceDetailsAdapter;
import zennono.com.cn.hk135.bean.AttendanceDetailsBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.utils.TimeDateUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工考勤详情: one person's details, month counts and the shifts of one day.
 */
public class AttendanceDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_group)
    TextView tv_group;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_cqts)
    TextView tv_cqts;
    @BindView(R.id.tv_cdcs)
    TextView tv_cdcs;
    @BindView(R.id.tv_ztcs)
    TextView tv_ztcs;
    @BindView(R.id.tv_qkcs)
    TextView tv_qkcs;
    @BindView(R.id.tv_kgts)
    TextView tv_kgts;
    @BindView(R.id.tv_qjts)
    TextView tv_qjts;
    @BindView(R.id.lv_attendance)
    ListView lv_attendance;

    private String staffId;
    private String date;
    private List<AttendanceDetailsBean.WorkListBean> workList = new ArrayList<>();
    private AttendanceDetailsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_attendance_details);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        staffId = intent.getStringExtra("staffId");
        date = intent.getStringExtra("date");
        if (TextUtils.isEmpty(date)) {
            date = TimeDateUtils.getDate();
        }
        tv_name.setText(intent.getStringExtra("staffName"));
        tv_date.setText(date);

        adapter = new AttendanceDetailsAdapter(this, workList);
        lv_attendance.setAdapter(adapter);

        getStaffInfo();
        getMonthCount();
        getWorkList();
    }

    @OnClick({R.id.fl_back, R.id.bt_track})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.bt_track:
                Intent intent = new Intent(AttendanceDetailsActivity.this, MovingTrackActivity.class);
                intent.putExtra("staffId", staffId);
                startActivity(intent);
                break;
        }
    }

    private List<Param> staffParams() {
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("staffId", staffId));
        params.add(new Param("date", date));
        return params;
    }

    /**
     * 人员基本信息
     */
    private void getStaffInfo() {
        OkHttpManager.getInstance().post(staffParams(), HttpUrls.staffInfo, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                if (JsonUtil.isGoodJson(result.toString()) && result.getIntValue("status") == 1) {
                    tv_name.setText(result.getString("userName"));
                    tv_group.setText(result.getString("groupName"));
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                T.show(getApplicationContext(), getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 本月考勤统计
     */
    private void getMonthCount() {
        OkHttpManager.getInstance().post(staffParams(), HttpUrls.staffMonthCount, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                if (JsonUtil.isGoodJson(result.toString()) && result.getIntValue("status") == 1) {
                    tv_cqts.setText(result.getIntValue("cqts") + "");
                    tv_cdcs.setText(result.getIntValue("cdcs") + "");
                    tv_ztcs.setText(result.getIntValue("ztcs") + "");
                    tv_qkcs.setText(result.getIntValue("qkcs") + "");
                    tv_kgts.setText(result.getIntValue("kgts") + "");
                    tv_qjts.setText(result.getIntValue("qjts") + "");
                }
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    /**
     * 当天打卡记录
     */
    private void getWorkList() {
        showLoading();
        OkHttpManager.getInstance().post(staffParams(), HttpUrls.staffKaoqin, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (JsonUtil.isGoodJson(result.toString())) {
                    AttendanceDetailsBean bean = result.toJavaObject(AttendanceDetailsBean.class);
                    workList.clear();
                    if (bean.getStatus() == 1 && bean.getWorkList() != null) {
                        workList.addAll(bean.getWorkList());
                    }
                    adapter.notifyDataSetChanged();
                    if (workList.isEmpty()) {
                        showToast(AttendanceDetailsActivity.this, "当天没有考勤记录");
                    }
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
