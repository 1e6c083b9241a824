/*
 * Shows one emergency event in four tabs, with a single action button whose label and action
 * follow the selected tab. onCreate reads the event bean from the "eventBean" intent extra, sets
 * the title from its event type, and pairs four fragments with four titles in a MyPagerAdapter
 * shown by a NoScrollViewPager and TabLayout. The tab fragments can read the event through the
 * public getters. Selecting tab 0 or 1 relabels and shows the button, tabs 2 and 3 hide it, and a
 * click dispatches on the button's current label.
 */
package zennono.com.cn.hk135.work.job.emergency;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.activity.FlowPathDetailActivity;
import zennono.com.cn.hk135.adapter.MyPagerAdapter;
import zennono.com.cn.hk135.bean.EmergencyEventBean;
import zennono.com.cn.hk135.fragment.EventDetailFragment;
import zennono.com.cn.hk135.fragment.FlowPathSituationFragment;
import zennono.com.cn.hk135.fragment.TaskSituationFragment;
import zennono.com.cn.hk135.fragment.VoiceMessageFragment;
import zennono.com.cn.hk135.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class DcEmergencyEventDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.bt_moving_track)
    Button bt_moving_track;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    /**
     * Fragments and titles are matched by index, so both lists must keep the same length and
     * order.
     */
    private List<Fragment> fragmentList;
    private MyPagerAdapter myPagerAdapter;

    private List<String> list_Title;
    /**
     * Holds the intent for whichever screen the button opened last.
     */
    private Intent intent;

    /**
     * These getters give the tab fragments access to the event; they fail if called before
     * onCreate has read it.
     */
    public int getEventId() {
        return eventBean.getId();
    }

    public int getEventType() {
        return eventBean.getEventType();
    }

    public EmergencyEventBean.EventModelListBean getEventModelLisBean() {
        return eventBean;
    }

    private EmergencyEventBean.EventModelListBean eventBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_dc_emergency_event_detail);
        ButterKnife.bind(this);
        // The extra must be present, because the switch below dereferences it at once.
        eventBean = (EmergencyEventBean.EventModelListBean) getIntent().getSerializableExtra("eventBean");
        // Event types outside 1 to 4 leave the title unchanged.
        switch (eventBean.getEventType()) {
            case 1:
                tv_title.setText("重大保障");
                break;
            case 2:
                tv_title.setText("天气或不可抗力");
                break;
            case 3:
                tv_title.setText("区域重大事故");
                break;
            case 4:
                tv_title.setText("其他突发事件");
                break;
        }

        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        fragmentList.add(new EventDetailFragment());
        fragmentList.add(new FlowPathSituationFragment());
        fragmentList.add(new VoiceMessageFragment());
        fragmentList.add(new TaskSituationFragment());
        list_Title.add("事件详情");
        list_Title.add("流程情况");
        list_Title.add("留言信息");
        list_Title.add("任务情况");

        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), this, fragmentList, list_Title);
        viewpager.setAdapter(myPagerAdapter);
        // Builds the tabs from the adapter's page titles, so tab positions follow the order of
        // fragmentList.
        tablayout.setupWithViewPager(viewpager);

        // The button is changed only here, when the selected tab changes.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager on the chosen tab.
                viewpager.setCurrentItem(tab.getPosition());
                switch (tab.getPosition()) {
                    case 0:
                        bt_moving_track.setText("发起任务");
                        bt_moving_track.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        bt_moving_track.setText("查看流程");
                        bt_moving_track.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        bt_moving_track.setVisibility(View.GONE);
                        break;
                    case 3:
                        bt_moving_track.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    @OnClick({R.id.fl_back, R.id.bt_moving_track})
    public void onClick(View v) {
        switch (v.getId()) {
            // The back control closes this screen.
            case R.id.fl_back:
                finish();
                break;
            case R.id.bt_moving_track:
                // the button's label tells which tab's action to run
                switch (bt_moving_track.getText().toString()) {
                    // Label set for tab 0: opens the task creation screen with the event's name
                    // and id.
                    case "发起任务":
                        intent = new Intent(this, CreateEmergencyTaskActivity.class);
                        intent.putExtra("name", eventBean.getEventName());
                        intent.putExtra("id", eventBean.getId());
                        startActivity(intent);
                        break;
                    // Label set for tab 1: opens the flow detail screen with only the event id.
                    case "查看流程":
                        intent = new Intent(getApplicationContext(), FlowPathDetailActivity.class);
                        intent.putExtra("id", eventBean.getId());
                        startActivity(intent);
                        break;
                }
                break;
        }
    }
}
