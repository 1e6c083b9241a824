package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.MyPagerAdapter;
import zennono.com.cn.hk135.bean.EmergencyEventBean;
import zennono.com.cn.hk135.fragment.EventDetailFragment;
import zennono.com.cn.hk135.fragment.FlowPathSituationFragment;
import zennono.com.cn.hk135.fragment.TaskSituationFragment;
import zennono.com.cn.hk135.fragment.VoiceMessageFragment;
import zennono.com.cn.hk135.view.NoScrollViewPager;

/**
 * One emergency event ("eventBean" extra) in four tabs: detail, flow, messages and its tasks. The
 * tabs read the event through the static getters.
 */
public class EmergencyEventAllActivity extends BaseActivity {

    private static EmergencyEventBean.EventModelListBean eventBean;

    public static int getEventId() {
        return eventBean.getId();
    }

    public static EmergencyEventBean.EventModelListBean getEventModelLisBean() {
        return eventBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_dc_emergency_event_detail);
        eventBean = (EmergencyEventBean.EventModelListBean) getIntent().getSerializableExtra("eventBean");
        ((TextView) findViewById(R.id.tv_title)).setText(eventBean.getEventName());
        findViewById(R.id.bt_moving_track).setVisibility(View.GONE);
        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new EventDetailFragment());
        fragmentList.add(new FlowPathSituationFragment());
        fragmentList.add(new VoiceMessageFragment());
        fragmentList.add(new TaskSituationFragment());
        List<String> titles = new ArrayList<>();
        titles.add("事件详情");
        titles.add("流程情况");
        titles.add("留言信息");
        titles.add("任务情况");
        NoScrollViewPager viewpager = (NoScrollViewPager) findViewById(R.id.viewpager);
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), this, fragmentList, titles));
        ((TabLayout) findViewById(R.id.tablayout)).setupWithViewPager(viewpager);
    }
}
