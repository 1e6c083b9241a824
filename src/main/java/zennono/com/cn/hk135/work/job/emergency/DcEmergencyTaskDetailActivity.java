package zennono.com.cn.hk135.work.job.emergency;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;

/**
 * 任务详情 (department variant): the task's execution with DcEmergencyConditionFragment, and its
 * flow, in two tabs. The fragments read the "emergency_entity" extra of this screen.
 */
public class DcEmergencyTaskDetailActivity extends BaseActivity {

    private final Fragment conditionFragment = new DcEmergencyConditionFragment();
    private final Fragment flowFragment = new EmergencyFlowFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_task_details);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.task_details_fragment, conditionFragment).commit();
        }
        View.OnClickListener tabs = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean first = v.getId() == R.id.rl_emergency_main_one;
                findViewById(R.id.v_line_one).setVisibility(first ? View.VISIBLE : View.GONE);
                findViewById(R.id.v_line_two).setVisibility(first ? View.GONE : View.VISIBLE);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.task_details_fragment, first ? conditionFragment : flowFragment).commit();
            }
        };
        findViewById(R.id.rl_emergency_main_one).setOnClickListener(tabs);
        findViewById(R.id.rl_emergency_main_two).setOnClickListener(tabs);
    }
}
