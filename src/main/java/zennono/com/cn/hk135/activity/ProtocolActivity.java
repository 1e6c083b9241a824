package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.view.View;

import zennono.com.cn.hk135.R;

/**
 * The user privacy agreement that the login screen links to (plain text).
 */
public class ProtocolActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
