/*
 * Lists the ledger entries for one day and lets the user change that day or start a new entry. The
 * text in tv_date is the only record of which day is shown: onCreate fills it, the minus and plus
 * buttons and the date picker rewrite it, and getLedgerList reads it back as the request's date.
 * onResume reloads the list, so the list is refreshed whenever this screen comes back into view.
 * Tapping a row opens the details screen with that row's workRecordId. The create button first
 * asks the server whether a record already exists.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.WorkParameterAdapter;
import zennono.com.cn.hk135.bean.WorkParameterBean;
import zennono.com.cn.hk135.utils.DateUtil;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.utils.TimeDateUtils;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WorkParameterManagerActivity extends BaseActivity {

    @BindView(R.id.lv_worklist)
    ListView lv_worklist;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tv_date;
    /**
     * Null until the first non-empty response arrives; after that, each non-empty response
     * replaces it with a new adapter.
     */
    private WorkParameterAdapter adapter;

    @OnClick(R.id.ll_date)
    public void date() {
        // This only opens the picker; the list reloads when a date is picked, not when the picker
        // is shown.
        onYearMonthDayPicker();
    }

    // ll_date opens the picker through date(), so onClick does not handle it again
    @OnClick({R.id.fl_back, R.id.ll_minus, R.id.ll_date, R.id.ll_plus, R.id.bt_create_work})
    public void onClick(View view) {
        switch (view.getId()) {
            // Minus and plus step from whatever text tv_date holds. onCreate and the picker write
            // that text, so both must use the format DateUtil reads. The list is reloaded for the
            // new date.
            case R.id.ll_minus:
                String currentDate = tv_date.getText().toString();
                tv_date.setText(DateUtil.minusDateStr(currentDate, 1));
                getLedgerList();
                break;
            case R.id.ll_plus:
                String shownDate = tv_date.getText().toString();
                tv_date.setText(DateUtil.addDateStr(shownDate, 1));
                getLedgerList();
                break;
            case R.id.bt_create_work:
                getLedgerInfo();
                break;
            case R.id.fl_back:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_work_parameter);
        ButterKnife.bind(this);
        tvTitle.setText("台账管理");
        // No list request is made here, because onResume always follows onCreate and loads the
        // list for this text.
        tv_date.setText(TimeDateUtils.getDateByChinaese());

    }

    @Override
    protected void onResume() {
        super.onResume();
        getLedgerList();
    }

    /**
     * 选择日期
     */
    public void onYearMonthDayPicker() {
        // The picker opens on the device's current date, not on the date currently shown in
        // tv_date.
        final Calendar c = Calendar.getInstance();
        // 通过Calendar设置默认日期
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2015, 1, 1);
        // Calendar months count from 0, so for January c.get returns 0, and the +1 passes 1 to the
        // picker.
        picker.setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // tv_date is updated before the reload, so the request below sends the newly
                // picked date.
                tv_date.setText(year + "年" + month + "月" + day + "日");
                getLedgerList();
            }
        });

        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // Each wheel callback supplies only the value that moved, so the other two parts
                // are read from the picker's current selection to keep the title showing a full
                // date.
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

    public void getLedgerList() {
        // Clearing the old adapter empties the list while the request runs. If the reply has no
        // records, no new adapter is set and the list stays empty.
        if (null != adapter)
            adapter.clear();
        showLoading();
        List<Param> parameters = new ArrayList<>();
        parameters.add(new Param("token", LocalUser.getInstance().getToken()));
        // Always asks for page 0, for the date shown in tv_date.
        parameters.add(new Param("page", String.valueOf(0)));
        parameters.add(new Param("date", tv_date.getText().toString()));
        OkHttpManager.getInstance().post(parameters, HttpUrls.GetLedgerList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                LogUtils.i("result = " + result);
                // fastjson maps the reply onto WorkParameterBean. The list is rebuilt only when
                // that bean has at least one record.
                final WorkParameterBean wp = result.toJavaObject(WorkParameterBean.class);
                if (wp != null && wp.getWorkRecordList().size() > 0) {
                    // The adapter and click listener are set inside runOnUiThread, so the list
                    // view is changed on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter = new WorkParameterAdapter(wp.getWorkRecordList(), getApplication());
                            lv_worklist.setAdapter(adapter);
                            lv_worklist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent intent = new Intent(WorkParameterManagerActivity.this, WorkParameterDetailsActivity.class);
                                    // The listener reads from the wp captured for this response,
                                    // so a position always indexes the same list the adapter was
                                    // built from.
                                    intent.putExtra("workRecordId", String.valueOf(wp.getWorkRecordList().get(position).getWorkRecordId()));
                                    startActivity(intent);
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onFailure(String error) {
                closeLoading();
                // On failure the list stays cleared and only a short toast is shown.
                T.show(getApplicationContext(), getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }

    public void getLedgerInfo() {
        showLoading();
        List<Param> parameters = new ArrayList<>();
        parameters.add(new Param("token", LocalUser.getInstance().getToken()));
        OkHttpManager.getInstance().post(parameters, HttpUrls.GetLedgerInfo, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject result) {
                closeLoading();
                LogUtils.i("result = " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only status 1 leads anywhere. If isRecord is "1", the already-filled
                        // toast is shown; any other isRecord value opens the create screen. Other
                        // statuses do nothing after the spinner closes.
                        if (result.getIntValue("status") == 1) {
                            if ("1".equals(result.getString("isRecord"))) {
                                Toast.makeText(WorkParameterManagerActivity.this, "今天已填写过台账", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent(WorkParameterManagerActivity.this, CreateWorkParameterActivity.class);
                                startActivity(intent);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                closeLoading();
                T.show(getApplicationContext(), getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }
}
