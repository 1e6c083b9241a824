package zennono.com.cn.hk135.work.job.qualityCheck;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.work.job.qualityCheck.adapter.ZhilLianKaoHeAdapter;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.ZhilLianKaoHeEntity;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.ZhilLianKaoHeListResponse;
import zennono.com.cn.hk135.work.job.qualityCheck.model.IZhilLianKaoHeInteraction;
import zennono.com.cn.hk135.work.job.qualityCheck.model.impl.ZhilLianKaoHeInteractionImpl;

/**
 * Quality assessments of one month (GetAssessmentZXByMonth). A row opens the assessment; the add
 * button opens NewKaoHeActivity. With the "qualityScoreCheck" extra the screen only views.
 */
public class ZhilianKaoHeActivity extends BaseActivity implements View.OnClickListener {
    private static final int REQUEST_NEW = 1;
    private static final int REQUEST_DETAIL = 2;

    private TextView tv_month;
    private TextView tv_empty;
    private ZhilLianKaoHeAdapter mAdapter;
    private IZhilLianKaoHeInteraction mInteraction;
    private final Calendar month = Calendar.getInstance();
    private String qualityScoreCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhilian_kaohe);
        qualityScoreCheck = getIntent().getStringExtra("qualityScoreCheck");
        ((TextView) findViewById(R.id.tv_title)).setText("质量考核");
        tv_month = (TextView) findViewById(R.id.tv_month);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        View add = findViewById(R.id.btn_add);
        add.setVisibility(TextUtils.isEmpty(qualityScoreCheck) ? View.VISIBLE : View.GONE);
        add.setOnClickListener(this);
        findViewById(R.id.fl_back).setOnClickListener(this);
        findViewById(R.id.iv_last).setOnClickListener(this);
        findViewById(R.id.iv_next).setOnClickListener(this);
        mInteraction = new ZhilLianKaoHeInteractionImpl();
        mAdapter = new ZhilLianKaoHeAdapter(new ArrayList<ZhilLianKaoHeEntity>(), this);
        ListView lv = (ListView) findViewById(R.id.lv_zhi_lian_kao_he);
        lv.setAdapter(mAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ZhilianKaoHeActivity.this, ZhiLiangKaoHeDetailActivity.class);
                intent.putExtra("zhi_lian_detail", mAdapter.getItem(position));
                intent.putExtra("qualityScoreCheck", qualityScoreCheck);
                startActivityForResult(intent, REQUEST_DETAIL);
            }
        });
        load();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.btn_add:
                startActivityForResult(new Intent(this, NewKaoHeActivity.class), REQUEST_NEW);
                break;
            case R.id.iv_last:
                month.add(Calendar.MONTH, -1);
                load();
                break;
            case R.id.iv_next:
                month.add(Calendar.MONTH, 1);
                load();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            load();
        }
    }

    private void load() {
        String date = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(month.getTime());
        tv_month.setText(date);
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("date", date);
        showLoading();
        mInteraction.getAssessmentZXByMonth(map, new IBaseInteraction.BaseListener<ZhilLianKaoHeListResponse>() {
            @Override
            public void success(ZhilLianKaoHeListResponse response) {
                closeLoading();
                mAdapter.notifyData(response.getRecordList() == null
                        ? new ArrayList<ZhilLianKaoHeEntity>() : response.getRecordList());
                tv_empty.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void error(String msg) {
                closeLoading();
                showMessage(msg);
            }
        });
    }
}
