package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.JinBaoBean;
import zennono.com.cn.hk135.bean.TiXinBean;

/**
 * One reminder ("TiXinBean" extra) or warning ("JinBaoBean" extra) of the home lists.
 */
public class TiXinAndJinBaoDetailActivity extends BaseActivity {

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
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_time = (TextView) findViewById(R.id.tv_time);
        TextView tv_content = (TextView) findViewById(R.id.tv_content);
        TiXinBean.ListBean.RemindlistBean remind = (TiXinBean.ListBean.RemindlistBean) getIntent().getSerializableExtra("TiXinBean");
        JinBaoBean.ListBean.WarnlistBean warn = (JinBaoBean.ListBean.WarnlistBean) getIntent().getSerializableExtra("JinBaoBean");
        if (remind != null) {
            tv_title.setText(remind.getRemindType());
            tv_time.setText(remind.getRemindTime());
            tv_content.setText(remind.getRemindContent());
        } else if (warn != null) {
            tv_title.setText(warn.getWarnType());
            tv_time.setText(warn.getWarnTime());
            tv_content.setText(warn.getWarnContent());
        }
    }
}
