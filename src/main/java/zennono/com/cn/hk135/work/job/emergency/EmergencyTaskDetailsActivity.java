/*
 * Shows one of two fragments for a task in a single container. Tapping the two tab rows switches
 * between condition and flow content and restyles the rows to mark the selected one. Both
 * fragments are built once in initView and then reused. Every switch is a replace transaction on
 * the same container, so only one of them is attached at a time.
 */
package zennono.com.cn.hk135.work.job.emergency;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.utils.Logger;

/**
 * 任务详情
 */
public class EmergencyTaskDetailsActivity extends BaseActivity {

    @BindView(R.id.rl_emergency_main_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_emergency_main_two)
    RelativeLayout rl_two;
    @BindView(R.id.tv_emergency_main_one)
    TextView tv_one;
    @BindView(R.id.tv_emergency_main_two)
    TextView tv_two;
    @BindView(R.id.v_line_one)
    View v_one;
    @BindView(R.id.v_line_two)
    View v_two;

    /**
     * These are created once and kept, so returning to a tab shows the same fragment instance
     * rather than a new one.
     */
    private EmergencyConditionFragment emergencyConditionFragment;
    private EmergencyFlowFragment emergencyFlowFragment;
    private FragmentManager mManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_task_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        emergencyConditionFragment = new EmergencyConditionFragment();
        emergencyFlowFragment = new EmergencyFlowFragment();
        mManager = getSupportFragmentManager();
        // Only the condition fragment is placed at start, replacing any restored one, so it is the content shown first.
        mManager.beginTransaction().replace(R.id.task_details_fragment, emergencyConditionFragment).commit();
    }

    /**
     * Each tap commits a replace even if that tab is already showing. No transaction goes on the
     * back stack, so Back leaves the activity instead of returning to the previous tab.
     */
    @OnClick({R.id.rl_emergency_main_one, R.id.rl_emergency_main_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_emergency_main_one:
                // The selected row gets green text, a tinted background and a visible underline;
                // the other row is reset to black text, a white background and a hidden line.
                tv_one.setTextColor(getResources().getColor(R.color.green517));
                tv_two.setTextColor(getResources().getColor(R.color.black000));
                rl_one.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                rl_two.setBackgroundColor(getResources().getColor(R.color.whitefff));
                v_one.setVisibility(View.VISIBLE);
                v_two.setVisibility(View.GONE);
                mManager.beginTransaction().replace(R.id.task_details_fragment, emergencyConditionFragment).commit();
                break;
            case R.id.rl_emergency_main_two:
                Logger.e("TAG","--rl_emergency_main_two--: ");
                tv_one.setTextColor(getResources().getColor(R.color.black000));
                tv_two.setTextColor(getResources().getColor(R.color.green517));
                rl_two.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                rl_one.setBackgroundColor(getResources().getColor(R.color.whitefff));
                v_one.setVisibility(View.GONE);
                v_two.setVisibility(View.VISIBLE);
                mManager.beginTransaction().replace(R.id.task_details_fragment, emergencyFlowFragment).commit();
                break;
        }
    }

}
