/*
 * Shows the activity_home_gonggao layout and returns to the previous screen when iv_back is
 * tapped; ButterKnife.bind in onCreate attaches that click.
 */
package zennono.com.cn.hk135.activity;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;

public class HomeGongGaoActivity extends BaseActivity {

    @OnClick(R.id.iv_back)
    public void back() {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_gonggao);
        ButterKnife.bind(this);
    }

    public void getDataFromServer() {

    }

}
