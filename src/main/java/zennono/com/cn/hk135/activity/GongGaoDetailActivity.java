package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.HomeGongGaoBean;

/**
 * One notice ("HomeGongGaoBean" extra): title, sender, time and text.
 */
public class GongGaoDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_gong_gao_detail);
        HomeGongGaoBean.ListBean bean = (HomeGongGaoBean.ListBean) getIntent().getSerializableExtra("HomeGongGaoBean");
        ((TextView) findViewById(R.id.tv_title)).setText(bean.getNoticeName());
        ((TextView) findViewById(R.id.tv_sender)).setText(bean.getPublicName() + "  " + bean.getNoticeTime());
        ((TextView) findViewById(R.id.tv_detail)).setText(bean.getNoticeDetail());
        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
