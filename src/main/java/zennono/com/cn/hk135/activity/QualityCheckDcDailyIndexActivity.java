/*
 * Shows one company's quality checks of typeId 2 for a chosen month, and lets the user step the
 * month, pick a month or switch company. onCreate sets the month label and the company from a
 * stored BaseInfoBean, then loads the list. The month buttons, the picker, the company result and
 * the add result each end in getDcQualityList, which reads the month back from tv_date. That label
 * text is the shared state between these paths. The response fills a QualityDcAdapter whose rows
 * open DcQualityDetailActivity with type 2.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.QualityDcAdapter;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.QualityBean;
import zennono.com.cn.hk135.utils.DateUtil;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.TimeDateUtils;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class QualityCheckDcDailyIndexActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.lv)
    ListView lv;

    @BindView(R.id.tv_zwsj)
    TextView tv_zwsj;
    /**
     * Adapter from the last non-empty response; null until one arrives, and cleared at the start
     * of every reload.
     */
    QualityDcAdapter qa;

    @BindView(R.id.tv_company)
    TextView tv_company;

    /**
     * Request code for adding a check; a result code of 2 for it reloads the shown month.
     */
    public static final int REQUESTCODE = 123;
    /**
     * Request code for choosing a company; a result code of 2 for it replaces the company name and
     * id.
     */
    public static final int REQUESTCODE_SEE = 124;

    private Intent intent;
    private BaseInfoBean bif;
    /**
     * Sent as companyId. It starts from the stored BaseInfoBean and is replaced by the id the
     * company search returns, which defaults to 0 if that extra is missing.
     */
    private int c_id = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_check_index);
        // Must follow setContentView, because binding looks views up in the layout just set; the
        // bound fields are null before this.
        ButterKnife.bind(this);
        tv_title.setText("班长日查");
        // tv_date is the month being shown, and every request reads it back, so its text must keep
        // the form the replace calls in getDcQualityList expect.
        tv_date.setText(TimeDateUtils.getDateMonth());
        // Relies on a BaseInfoBean saved earlier under this key; its company name and id stay the
        // defaults until another company is picked.
        bif = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");
        tv_company.setText(bif.getCompanyName());
        tv_company.setTextColor(getResources().getColor(R.color.black));
        c_id = bif.getCompanyId();
        getDcQualityList(tv_date.getText().toString());
    }

    @OnClick({R.id.fl_back, R.id.ll_minus, R.id.ll_date, R.id.ll_plus, R.id.btn_edit, R.id.rl_company})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.ll_minus:
                // Minus and plus rewrite the label one month back or forward through DateUtil,
                // then reload using the new text.
                tv_date.setText(DateUtil.minusMonthDateStr(tv_date.getText().toString()));
                getDcQualityList(tv_date.getText().toString());
                break;
            case R.id.ll_date:
                onYearMonthPicker();
                break;
            case R.id.ll_plus:
                tv_date.setText(DateUtil.addMonthDateStr(tv_date.getText().toString()));
                getDcQualityList(tv_date.getText().toString());
                break;
            case R.id.btn_edit:
                intent = new Intent(getApplicationContext(), AddEcQualityCheckedActivity.class);
                // Type 2 matches the typeId "2" this screen requests and the type passed to the
                // detail screen.
                intent.putExtra("type",2);
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.rl_company:
                intent = new Intent(getApplicationContext(), SearchInspectActivity.class);
                intent.putExtra("type", 7);
                startActivityForResult(intent, REQUESTCODE_SEE);
                break;
        }
    }

    /**
     * Clears the old rows, shows the loading indicator and posts token, companyId, typeId 2 and
     * month to GetQualityInfo. The month is taken from the label by turning the year marker into a
     * slash and dropping the month marker, so a label built as year+"年"+month+"月" is sent as
     * year/month. closeLoading runs on both success and failure.
     */
    public void getDcQualityList(final String dcTime) {
        if (qa != null) {
            qa.clear();
        }
        showLoading();
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("companyId", String.valueOf(c_id)));
        list.add(new Param("typeId", "2"));
        list.add(new Param("month", dcTime.replace("年", "/").replace("月", "")));
        OkHttpManager.getInstance().post(list, HttpUrls.GetQualityInfo, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject object) {
                closeLoading();
                // A reply that is not valid JSON leaves the list cleared and shows no message.
                if (JsonUtil.isGoodJson(object.toString())) {
                    LogUtils.d("result = " + object);
                    final QualityBean qb = object.toJavaObject(QualityBean.class);
                    // The adapter and click listener are set inside runOnUiThread, so the list
                    // view is changed only on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A missing or empty patrol list sets no new adapter, so the cleared
                            // old adapter stays and the month shows no rows.
                            if (qb != null && qb.getPatrolList() != null && qb.getPatrolList().size() > 0) {
                                qa = new QualityDcAdapter(qb.getPatrolList(), getApplicationContext());
                                lv.setAdapter(qa);
                                // 查看item
                                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        Intent intent = new Intent(getApplicationContext(), DcQualityDetailActivity.class);
                                        // position indexes this response's list, captured as qb,
                                        // which also backs the adapter's rows; the row is cast to
                                        // Serializable so it can travel as an extra.
                                        intent.putExtra("QualityBean", (Serializable) qb.getPatrolList().get(position));
                                        intent.putExtra("type", 2);
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String message) {
                closeLoading();
                // A failed request only shows a short toast; the list stays cleared.
                Toast.makeText(getApplicationContext(), R.string.wangluobujia, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both requests treat result code 2 as success; any other code leaves the screen
        // unchanged.
        if (resultCode == 2 && requestCode == REQUESTCODE) {
            getDcQualityList(tv_date.getText().toString());
        }

        if (resultCode == 2 && requestCode == REQUESTCODE_SEE) {
            // Reads the name and id extras that the company search screen returns.
            String cName = data.getStringExtra("name");
            tv_company.setText(cName);
            tv_company.setTextColor(getResources().getColor(R.color.black));
            c_id = data.getIntExtra("id", 0);
            getDcQualityList(tv_date.getText().toString());
        }
    }

    /**
     * Opens a year-month picker at the bottom, preselected on today's month rather than the shown
     * one. Calendar.MONTH counts from zero, hence the +1. A pick rewrites the label in the same
     * year and month marker form and reloads.
     */
    public void onYearMonthPicker() {
        Calendar calendar = Calendar.getInstance();
        // mode 1: year and month only
        DatePicker picker = new DatePicker(this, 1);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Limits the months that can be chosen; the label can still be stepped outside them with
        // the minus and plus buttons.
        picker.setRangeStart(2019, 8, 1);
        picker.setRangeEnd(2050, 12, 30);
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                tv_date.setText(year + "年" + month + "月");
                getDcQualityList(tv_date.getText().toString());
            }
        });
        picker.show();
    }
}
