/*
 * Shows one company's quality-check records for a month in a list, and lets the user change the
 * month, pick a company, add a record or open one. Every path that changes the month or company
 * first rewrites tv_date or c_id. It then calls getQualityList with tv_date's text, so that
 * TextView holds the current month and c_id holds the current company. getQualityList posts the
 * request and, when the reply has rows, installs a new adapter whose item clicks open
 * detailScreen() with the tapped row. Results from the add and company screens come back through
 * onActivityResult, which reloads the list.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.QualityAdapter;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.QualityBean;
import zennono.com.cn.hk135.utils.DateUtil;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.utils.TimeDateUtils;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/*
 * 质量检查首页
 * */

public class QualityCheckYlIndexActivity extends BaseActivity {
    /**
     * Request code for the add screen; onActivityResult reloads the list only when that screen
     * returns result code 2.
     */
    public static final int REQUESTCODE = 123;
    /**
     * Request code for the company search screen; its result carries the chosen company's name and
     * id extras.
     */
    public static final int REQUESTCODE_SEE = 124;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_zwsj)
    TextView tv_zwsj;
    @BindView(R.id.tv_company)
    TextView tv_company;
    QualityAdapter qa;
    private BaseInfoBean bif;
    /**
     * Sent as companyId. It is set from the stored BaseInfoBean in onCreate and replaced by each
     * company chosen in the search screen, so later month changes query that company.
     */
    private int c_id = 0;//公司id
    private Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_check_index);
        ButterKnife.bind(this);
        tv_date.setText(TimeDateUtils.getDateMonth());
        // The stored BaseInfoBean supplies the starting company, so the first load uses the saved
        // company before any pick.
        bif = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");
        tv_company.setText(bif.getCompanyName());
        tv_company.setTextColor(getResources().getColor(R.color.black));
        c_id = bif.getCompanyId();
        getQualityList(tv_date.getText().toString());
    }


    @OnClick({R.id.fl_back, R.id.ll_minus, R.id.ll_date, R.id.ll_plus, R.id.btn_edit, R.id.rl_company})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.ll_minus://减少时间
                // The month is shifted in the TextView and then read back, so the request always
                // uses exactly the month on screen.
                tv_date.setText(DateUtil.minusMonthDateStr(tv_date.getText().toString()));
                getQualityList(tv_date.getText().toString());
                break;
            case R.id.ll_date:
                onYearMonthPicker();
                break;
            case R.id.ll_plus://加一个月
                tv_date.setText(DateUtil.addMonthDateStr(tv_date.getText().toString()));
                getQualityList(tv_date.getText().toString());
                break;
            case R.id.btn_edit:
                intent = new Intent(getApplicationContext(), AddYlQualityCheckActivity.class);
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.rl_company:
                intent = new Intent(getApplicationContext(), SearchInspectActivity.class);
                intent.putExtra("type", 7);
                startActivityForResult(intent, REQUESTCODE_SEE);
                break;
        }
    }


    public void onYearMonthPicker() {
        Calendar calendar = Calendar.getInstance();
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setRangeStart(2019, 8, 1);
        picker.setRangeEnd(2050, 12, 30);
        // Calendar.MONTH is zero-based, so May gives 4; adding 1 turns it into the one-based month
        // the picker expects.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);// 不需要选择日期也要加1
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The text is rebuilt in the same 年/月 form that getQualityList strips when it
                // builds the month parameter.
                tv_date.setText(year + "年" + month + "月");
                getQualityList(tv_date.getText().toString());
            }
        });
        picker.show();

    }

    /*
     * 质量检查数据列表*/
    public void getQualityList(String date) {
        // clear is called on the previous adapter before the request. A new adapter is set only
        // when the reply has rows, so after an empty or failed reply that previous adapter stays
        // in place.
        if (qa != null) {
            qa.clear();
        }
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("companyId", String.valueOf(c_id)));
        params.add(new Param("typeId", "0"));
        // Turns the shown text into the request form. For example, "2020年5月" becomes "2020/5": 年
        // is replaced by a slash and 月 is removed.
        params.add(new Param("month", date.replace("年", "/").replace("月", "")));
        OkHttpManager.getInstance().post(params, HttpUrls.GetQualityInfo, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.d("result = " + result);
                    // qb is final so that the UI runnable and the row click listener both read the
                    // same parsed list.
                    final QualityBean qb = result.toJavaObject(QualityBean.class);
                    // Adapter and listener changes are posted with runOnUiThread, so they run on
                    // the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (qb != null) {
                                if (qb.getPatrolList() != null && qb.getPatrolList().size() > 0) {
                                    qa = new QualityAdapter(qb.getPatrolList(), getApplicationContext());
                                    lv.setAdapter(qa);
                                    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            // The row is looked up by position in qb's list, the
                                            // same list that backs the adapter, so position maps
                                            // to the tapped record.
                                            Intent intent = new Intent(getApplicationContext(), detailScreen());
                                            intent.putExtra("QualityBean", (Serializable) qb.getPatrolList().get(position));
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String error) {
                closeLoading();
                T.show(getApplicationContext(), getString(R.string.wangluobujia), 0);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2 && requestCode == REQUESTCODE) {
            getQualityList(tv_date.getText().toString());
        }
        if (resultCode == 2 && requestCode == REQUESTCODE_SEE) {
            String name = data.getStringExtra("name");
            tv_company.setText(name);
            tv_company.setTextColor(getResources().getColor(R.color.black));
            // A missing id extra falls back to 0, which the reload then sends as companyId.
            c_id = data.getIntExtra("id", 0);
            getQualityList(tv_date.getText().toString());
        }
    }

    /** The screen a row opens. */
    protected Class<?> detailScreen() {
        // Subclasses can override detailScreen to open a different screen with the same
        // QualityBean row extra.
        return QualityYlDetailActivity.class;
    }
}
