/*
 * Lists emergency tasks in two tabs, chosen by an integer type of 0 or 1, and opens a task
 * creation screen. onCreate binds the views and loads type 0. Tapping a tab header restyles both
 * headers, sets type and reloads; the create button starts CreateEmergencyTaskActivity and the
 * back button finishes. Each load posts to the task list endpoint and, when the parsed status is
 * 1, installs a new EmergencyTaskAdapter on the list.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.EmergencyTaskAdapter;
import zennono.com.cn.hk135.bean.EmergencyTaskBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.work.job.emergency.CreateEmergencyTaskActivity;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 应急事件任务
 */
public class EmergencyTaskActivity extends BaseActivity {


    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.v_line_one)
    View v_one;
    @BindView(R.id.v_line_two)
    View v_two;

    @BindView(R.id.lv_tasklist)
    ListView lv_tasklist;
    /**
     * Replaced with a new instance on each successful load, never updated in place.
     */
    private EmergencyTaskAdapter emergencyAdapter;

    /**
     * Selected tab, sent as the type parameter: 0 for the first tab, 1 for the second.
     */
    private int type = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_emergency_task);
        ButterKnife.bind(this);
        getEmergencyTaskList(type);
    }

    /**
     * The rl_one and rl_two branches mirror each other's styling and must change together. Each
     * sets type before calling the loader, which takes the value as an argument rather than
     * reading the field.
     */
    @OnClick({R.id.fl_back,R.id.rl_one, R.id.rl_two,R.id.bt_create_task})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_back://返回
                finish();
                break;
            case R.id.bt_create_task://创建任务
                startActivity(new Intent(EmergencyTaskActivity.this,CreateEmergencyTaskActivity.class));
                break;
            case R.id.rl_one:
                type = 0;
                tv_one.setTextColor(getResources().getColor(R.color.green517));
                tv_two.setTextColor(getResources().getColor(R.color.black000));
                rl_one.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                rl_two.setBackgroundColor(getResources().getColor(R.color.whitefff));
                v_one.setVisibility(View.VISIBLE);
                v_two.setVisibility(View.GONE);
                getEmergencyTaskList(type);
                break;
            case R.id.rl_two:
                type = 1;
                tv_one.setTextColor(getResources().getColor(R.color.black000));
                tv_two.setTextColor(getResources().getColor(R.color.green517));
                rl_two.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                rl_one.setBackgroundColor(getResources().getColor(R.color.whitefff));
                v_one.setVisibility(View.GONE);
                v_two.setVisibility(View.VISIBLE);
                getEmergencyTaskList(type);
                break;
        }
    }

    /**
     * 获取应急事件任务列表
     */
    public void getEmergencyTaskList(int anInt) {
        // Only type varies between requests; eventId, page and taskId are always sent as "0", so
        // both tabs request the same page.
        showLoading();
        String url = HttpUrls.GetEmergencyTaskList;
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("type", String.valueOf(anInt)));
        list.add(new Param("eventId", "0"));
        list.add(new Param("page", "0"));
        list.add(new Param("taskId", "0"));
        OkHttpManager.getInstance().post(list, url, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject object) {
                // Only the loading indicator is closed here. If the body fails the JSON check, or
                // the status is not 1, the previous adapter stays in place.
                closeLoading();
                if (JsonUtil.isGoodJson(object.toString())) {
                    // The response object is turned back into text and parsed again, this time
                    // into EmergencyTaskBean.
                    final EmergencyTaskBean taskBean = JSONObject.parseObject(object.toString(), EmergencyTaskBean.class);
                    if (taskBean != null) {
                        if (taskBean.getStatus() == 1){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Unlike the notice screen, this does not check for an empty
                                    // list; the adapter receives whatever list the bean holds.
                                    emergencyAdapter = new EmergencyTaskAdapter(getApplicationContext(), taskBean.getEmergencyTaskModelList());
                                    lv_tasklist.setAdapter(emergencyAdapter);
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failure only closes the loading indicator; the list keeps whatever adapter it
                // already had.
                closeLoading();
            }
        });
    }
}
