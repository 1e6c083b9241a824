package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.HomeGongGaoBean;

/**
 * One announcement of the home list, passed as the "HomeGongGaoBean" extra.
 */
public class GongGaoDetailActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shell_detail);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        HomeGongGaoBean.ListBean bean = (HomeGongGaoBean.ListBean) getIntent().getSerializableExtra("HomeGongGaoBean");
        if (bean != null) {
            ((TextView) findViewById(R.id.tv_title)).setText(bean.getNoticeName());
            ((TextView) findViewById(R.id.tv_time)).setText(bean.getPublicName() + "  " + bean.getNoticeTime());
            ((TextView) findViewById(R.id.tv_content)).setText(bean.getNoticeDetail());
        }
    }
}
