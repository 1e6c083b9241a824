package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.AttendanceDetailsAdapter;
import zennono.com.cn.hk135.adapter.CheckWorkListAdapter;
import zennono.com.cn.hk135.bean.AttendanceDetailsBean;
import zennono.com.cn.hk135.bean.CheckWorkListBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.TimeDateUtils;

/**
 * My attendance records: this month's punches by day; a day's row shows that day's shifts.
 */
public class SignRecordActivity extends BaseActivity {
    private TextView tv_day;
    private List<CheckWorkListBean.WorkListBean> monthList = new ArrayList<>();
    private List<AttendanceDetailsBean.WorkListBean> dayList = new ArrayList<>();
    private CheckWorkListAdapter monthAdapter;
    private AttendanceDetailsAdapter dayAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_record);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_month)).setText(TimeDateUtils.getDateMonth());
        tv_day = (TextView) findViewById(R.id.tv_day);
        ListView lv_month = (ListView) findViewById(R.id.lv_month);
        monthAdapter = new CheckWorkListAdapter(this, monthList);
        lv_month.setAdapter(monthAdapter);
        dayAdapter = new AttendanceDetailsAdapter(this, dayList);
        ((ListView) findViewById(R.id.lv_day)).setAdapter(dayAdapter);
        lv_month.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getDayList(monthList.get(position).getDate());
            }
        });
        getMonthList();
    }

    private List<Param> params(String date) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("date", date));
        return params;
    }

    /** 本月打卡记录 */
    private void getMonthList() {
        showLoading();
        OkHttpManager.getInstance().post(params(TimeDateUtils.getDate()), HttpUrls.GetCheckWorkList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (JsonUtil.isGoodJson(result.toString())) {
                    CheckWorkListBean bean = result.toJavaObject(CheckWorkListBean.class);
                    monthList.clear();
                    if (bean.getStatus() == 1 && bean.getWorkList() != null) {
                        monthList.addAll(bean.getWorkList());
                    }
                    monthAdapter.notifyDataSetChanged();
                    if (monthList.isEmpty()) {
                        showToast(SignRecordActivity.this, "本月没有考勤记录");
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                showToast(SignRecordActivity.this, getString(R.string.wangluobujia));
            }
        });
    }

    /** 某一天的打卡详情 */
    private void getDayList(final String date) {
        OkHttpManager.getInstance().post(params(date), HttpUrls.GetOneDayCheckWorkInfo_new, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                if (JsonUtil.isGoodJson(result.toString())) {
                    AttendanceDetailsBean bean = result.toJavaObject(AttendanceDetailsBean.class);
                    dayList.clear();
                    if (bean.getStatus() == 1 && bean.getWorkList() != null) {
                        dayList.addAll(bean.getWorkList());
                    }
                    tv_day.setText(date);
                    dayAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {
                showToast(SignRecordActivity.this, getString(R.string.wangluobujia));
            }
        });
    }
}
