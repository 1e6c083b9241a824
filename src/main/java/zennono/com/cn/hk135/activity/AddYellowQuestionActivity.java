package zennono.com.cn.hk135.activity;

import android.os.Bundle;

import zennono.com.cn.hk135.R;

/**
 * The yellow-card mock-up's add screen: a title and nothing else, as the mock-up makes no calls.
 */
public class AddYellowQuestionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_yellow_question);
    }
}
