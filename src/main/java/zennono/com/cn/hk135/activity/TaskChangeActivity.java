package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.TaskChangeListAdapter;
import zennono.com.cn.hk135.bean.TaskChangeListBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.T;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务变更：车辆任务变更申报列表，bt_create 打开申报页面
 */
public class TaskChangeActivity extends BaseActivity {

    @BindView(R.id.lv_taskchange)
    ListView lv_taskchange;

    private List<TaskChangeListBean.MissionChangeReportingsBean> mDatalist = new ArrayList<>();
    private TaskChangeListAdapter adapter;

    @OnClick(R.id.fl_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.bt_create)
    public void create() {
        startActivity(new Intent(this, AddTaskChangeActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_change);
        ButterKnife.bind(this);
        adapter = new TaskChangeListAdapter(this, mDatalist);
        lv_taskchange.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getTaskChangeList();
    }

    public void getTaskChangeList() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("page", String.valueOf(0)));
        OkHttpManager.getInstance().post(params, HttpUrls.GetMissionChangeReportingList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                LogUtils.i("result = " + result);
                if (JsonUtil.isGoodJson(result.toString()) && result.getIntValue("status") == 1) {
                    TaskChangeListBean bean = result.toJavaObject(TaskChangeListBean.class);
                    adapter.clear();
                    if (bean.getMissionChangeReportings() != null) {
                        mDatalist.addAll(bean.getMissionChangeReportings());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                T.show(getApplicationContext(), getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }
}
