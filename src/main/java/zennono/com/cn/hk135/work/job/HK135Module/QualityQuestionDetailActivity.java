/*
 * Shows a screen that only inflates its layout on creation, without binding views or loading any
 * data.
 */
package zennono.com.cn.hk135.work.job.HK135Module;

import android.os.Bundle;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;

public class QualityQuestionDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_quality_question_detail);
    }
}
