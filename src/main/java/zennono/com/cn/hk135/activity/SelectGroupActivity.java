/*
 * Shows the ac_street layout and binds its views; it loads no data and sets no result.
 */
package zennono.com.cn.hk135.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;

public class SelectGroupActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_street);
        ButterKnife.bind(this);

    }

}
