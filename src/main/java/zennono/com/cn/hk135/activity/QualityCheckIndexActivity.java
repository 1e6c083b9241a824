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

/**
 * Month index of the plain patrol records: month minus/plus/picker, company filter, rows open
 * QualityDetailActivity, and btn_edit adds a record.
 */
public class QualityCheckIndexActivity extends BaseActivity {
    public static final int REQUESTCODE = 123;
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
    private int c_id = 0;//公司id
    private Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_check_index);
        ButterKnife.bind(this);
        tv_date.setText(TimeDateUtils.getDateMonth());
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
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);// 不需要选择日期也要加1
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                tv_date.setText(year + "年" + month + "月");
                getQualityList(tv_date.getText().toString());
            }
        });
        picker.show();

    }
    public void getQualityList(String date) {
        if (qa != null) {
            qa.clear();
        }
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("companyId", String.valueOf(c_id)));
        params.add(new Param("typeId", "0"));
        params.add(new Param("month", date.replace("年", "/").replace("月", "")));
        OkHttpManager.getInstance().post(params, HttpUrls.GetQualityInfo, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.d("result = " + result);
                    final QualityBean qb = result.toJavaObject(QualityBean.class);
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
                                            Intent intent = new Intent(getApplicationContext(), QualityDetailActivity.class);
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
            c_id = data.getIntExtra("id", 0);
            getQualityList(tv_date.getText().toString());
        }
    }
}
