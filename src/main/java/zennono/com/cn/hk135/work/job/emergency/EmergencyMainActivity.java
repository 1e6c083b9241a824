/*
 * Shows a two-tab list of emergency tasks, unfinished and completed, with pull-to-refresh and
 * load-more, and opens a create screen from a button. Tab taps, refresh, load-more and a return
 * from the create screen each set the shared page counter and the status string, then ask the
 * presenter for a page of the selected list. The presenter answers through the EmergencyMainView
 * callbacks. Those callbacks read page when the answer arrives: on page 1 they replace the
 * adapter's contents, and on any higher page they append to them. The emergencyTask value, read
 * once from saved preferences, picks which create screen opens and is also handed to the adapter.
 */
package zennono.com.cn.hk135.work.job.emergency;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.work.job.emergency.adapter.EmergencyMainAdapter;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyMainEntity;
import zennono.com.cn.hk135.work.job.emergency.present.IEmergencyMainPresent;
import zennono.com.cn.hk135.work.job.emergency.present.impl.EmergencyMainPresentImpl;
import zennono.com.cn.hk135.work.job.emergency.view.EmergencyMainView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 应急处理中心
 */
public class EmergencyMainActivity extends BaseActivity implements EmergencyMainView{

    @BindView(R.id.rv_emergency_main)
    RecyclerView rv_emergency_main;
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
    @BindView(R.id.srl_emergency_main)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Request code that onActivityResult matches to know the create screen has closed.
     */
    private static int TAST_REQUEST = 1001;
    private int id;
    private EmergencyMainAdapter mAdapter;
    private IEmergencyMainPresent mPresent;
    List<EmergencyMainEntity> undoneDatas;//未完成数据
    List<EmergencyMainEntity> completedDatas;//已完成数据
    private int undonePage = 1;
    private int completePage = 1;
    boolean isComplete = false;
    /**
     * Stays empty unless the saved listArea list holds the entry emergencyTask; an empty value
     * opens CreateEmergencyTaskActivity, and any other value opens DcCreateEmergencyTaskActivity.
     */
    private String emergencyTask ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_main);
        ButterKnife.bind(this);
        ArrayList<String> list = (ArrayList<String>)  PreUtils.loadArrayListByKey(this, "listArea");
        for (int i = 0; i < list.size(); i++) {
            if ("emergencyTask".equals(list.get(i))) {
                emergencyTask = list.get(i);
            }
        }
        // The id extra defaults to 0 when the intent lacks it, and it is passed once to the
        // presenter.
        id = this.getIntent().getIntExtra("id", 0);
        undoneDatas = new ArrayList<>();
        completedDatas = new ArrayList<>();
        mPresent = new EmergencyMainPresentImpl(this,id);
        initView();
        initData();
    }
    /**
     * One counter is shared by both tabs, so switching tabs must reset it to 1.
     */
    private int page = 1;
    private void initView() {
        mAdapter = new EmergencyMainAdapter(this,new ArrayList<EmergencyMainEntity>(), emergencyTask);
        rv_emergency_main.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Restarting at page 1 makes the reply replace the list instead of appending to
                // it.
                page = 1;
                loadPage();
                // The indicator closes on a fixed 2000 ms delay, not when the presenter replies.
                refreshlayout.finishRefresh(2000);

            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // For example, page 1 becomes 2, page 2 is requested, and the reply is appended
                // because page is no longer 1.
                page++;
                loadPage();
                refreshlayout.finishLoadmore(2000);

            }
        });
    }

    /**
     * Loads the unfinished list first, which matches the initial status of 1.
     */
    private void initData() {
        mPresent.getLoadMoreEmergencyTaskList(page);
    }

    /** Asks for the current page of the tab shown. */
    private void loadPage() {
        // Status 2 is the completed tab; any other value, including the initial 1, requests
        // unfinished tasks.
        if ("2".equals(status)) {
            mPresent.getLoadMoreCompleteEmergencyTaskList(page);
        } else {
            mPresent.getLoadMoreEmergencyTaskList(page);
        }
    }
  private String status = "1";//1：未完成 2：已完成
    @OnClick({R.id.rl_emergency_main_one,
            R.id.rl_emergency_main_two, R.id.bt_create})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_emergency_main_one:
                tv_one.setTextColor(getResources().getColor(R.color.green517));
                tv_two.setTextColor(getResources().getColor(R.color.black000));
                rl_one.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                rl_two.setBackgroundColor(getResources().getColor(R.color.whitefff));
                v_one.setVisibility(View.VISIBLE);
                v_two.setVisibility(View.GONE);
                // Resetting page to 1 before asking makes the reply replace the other tab's rows
                // in the single shared adapter.
                status = "1";
                page =1;
                mPresent.getLoadMoreEmergencyTaskList(page);
                break;
            case R.id.rl_emergency_main_two:
                tv_one.setTextColor(getResources().getColor(R.color.black000));
                tv_two.setTextColor(getResources().getColor(R.color.green517));
                rl_two.setBackgroundColor(getResources().getColor(R.color.greenfe6));
                rl_one.setBackgroundColor(getResources().getColor(R.color.whitefff));
                v_one.setVisibility(View.GONE);
                v_two.setVisibility(View.VISIBLE);
                status = "2";
                page =1;
                mPresent.getLoadMoreCompleteEmergencyTaskList(page);
                break;
            case R.id.bt_create:
                if(emergencyTask.isEmpty()){
                    Intent intent = new Intent(EmergencyMainActivity.this, CreateEmergencyTaskActivity.class);
                    startActivityForResult(intent, TAST_REQUEST);
                }else{
                    Intent intent = new Intent(EmergencyMainActivity.this, DcCreateEmergencyTaskActivity.class);
                    startActivityForResult(intent, TAST_REQUEST);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 of the tab shown for any result code, including a cancelled screen.
        if(requestCode == TAST_REQUEST){
            page = 1;
            switch(status){
                case "1":
                    mPresent.getLoadMoreEmergencyTaskList(1);
                    break;
                case "2":
                    mPresent.getLoadMoreCompleteEmergencyTaskList(1);
                    break;
            }

        }

    }

    /**
     * Messages from the presenter are discarded.
     */
    @Override
    public void showMsg(String msg) {
    }
    @Override
    public void refreshEmergencyTaskList(List<EmergencyMainEntity> data) {
        mAdapter.refresh(data);
    }
  @Override
  public void loadMoreEmergencyTaskList(List<EmergencyMainEntity> data) {
    Logger.e("TAG","====Data:   "+data);
    // Page is read when the data arrives, so a tab switch or refresh made after a load-more
    // request changes whether this reply appends or replaces.
    if(page == 1){
      mAdapter.refresh(data);
    }else{
      mAdapter.addLoadMoer(data);
    }
  }
    /**
     * 刷新数据
     */
    @Override
  public void refreshCompleteEmergencyTaskList(List<EmergencyMainEntity> data) {
            // completedDatas mirrors the completed rows shown; it is cleared and refilled in full
            // here.
            completedDatas.clear();
            completedDatas.addAll(data);
            mAdapter.notifyData(data);
  }

  @Override
  public void loadMoreCompleteEmergencyTaskList(List<EmergencyMainEntity> data) {
            if (page == 1) {
                completedDatas.clear();
                mAdapter.refresh(data);
            } else {
                mAdapter.addLoadMoer(data);
            }
            // The rows are appended after the page check, so completedDatas holds every completed
            // page loaded since the last page 1.
            completedDatas.addAll(data);
  }

  /**
   * Satisfies the view interface with the activity itself as its Context.
   */
  @Override
    public Context getContext() {
        return this;
    }
}
