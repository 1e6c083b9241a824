/*
 * Shows a date-filtered list of garbage clean-up tasks and steers the user to an unfinished one.
 * onCreate binds the views, hands the shared mDatalist to the list's adapter and fills the two
 * date fields, then calls getGarbageTruckList. That method posts the token, an optional userId and
 * the two displayed dates. A status 1 response replaces mDatalist and records the ids of the first
 * entry with no indoor time. When the top entry has no indoor time, a dialog starts
 * GarbageCleaanCreateActivity with those ids. The fetch runs again on each later resume and after
 * each date pick.
 */
package zennono.com.cn.hk135.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.GarbageCleanListAdapter;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.GarbageCleanListBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.TimeDateUtils;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.jimi_wu.ptlrecyclerview.HeaderAndFooter.OnItemClickListener;
import com.jimi_wu.ptlrecyclerview.HeaderAndFooter.OnItemLongClickListener;
import com.jimi_wu.ptlrecyclerview.LayoutManager.PTLLinearLayoutManager;
import com.jimi_wu.ptlrecyclerview.PullToLoad.OnLoadListener;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jimi_wu.ptlrecyclerview.PullToRefresh.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GarbageCleanIndexActivity extends BaseActivity {

    @BindView(R.id.rv_garcleanlist)
    PullToLoadRecyclerView rv_garcleanlist;

    @BindView(R.id.bt_create)
    Button bt_create;

    @BindView(R.id.ll_ChoseStartTime)
    LinearLayout ll_ChoseStartTime;

    @BindView(R.id.ll_ChoseEndTime)
    LinearLayout ll_ChoseEndTime;

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;

    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    /**
     * Last successful response. Besides its data, it marks that at least one fetch has answered,
     * which onResume checks.
     */
    private GarbageCleanListBean garbageCleanListBean;
    /**
     * Indoor time of the last entry the loop in getGarbageTruckList looked at; it is only read
     * within that loop.
     */
    private String indoorTime;
    /**
     * Created on the main thread in onCreate, so the delayed runnables of the refresh and load
     * listeners run there.
     */
    private Handler handler;
    /**
     * The same list object is handed to the adapter, so clearing and refilling it in place changes
     * the rows shown without a new adapter.
     */
    private List<GarbageCleanListBean.TrashListBean> mDatalist;
    /**
     * Set by the loop in getGarbageTruckList to the first list entry whose indoor time is empty.
     * Passed as an int extra to GarbageCleaanCreateActivity.
     */
    private int trashTaskId;//task id
    /**
     * Taken from the same entry as trashTaskId and passed with it as an int extra. If no entry
     * lacks an indoor time, both keep the values of an earlier fetch, but the dialog is then not
     * shown either.
     */
    private int unloadCount;//unload count

    @OnClick(R.id.ll_ChoseStartTime)
    public void startTime() {
        onMonthDayTimePicker(1);
    }

    @OnClick(R.id.ll_ChoseEndTime)
    public void endTime() {
        onMonthDayTimePicker(2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garbagecleanindex);
        ButterKnife.bind(this);

        handler = new Handler();
        mDatalist = new ArrayList<>();

        // The create button opens GarbageCleanOutdoorActivity with no extras.
        bt_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GarbageCleanIndexActivity.this, GarbageCleanOutdoorActivity.class);
                startActivity(intent);
            }
        });

        rv_garcleanlist.setLayoutManager(new PTLLinearLayoutManager(RecyclerView.VERTICAL));
        rv_garcleanlist.setAdapter(new GarbageCleanListAdapter(GarbageCleanIndexActivity.this, mDatalist));
        // Pulling down does not fetch again. After one second the spinner is ended and the no-more
        // flag is cleared, so loading can be triggered once more.
        rv_garcleanlist.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rv_garcleanlist.completeRefresh();
                        rv_garcleanlist.setNoMore(false);
                    }
                }, 1000);
            }
        });

        // Loading more fetches nothing either. After one second a list of 4 or more rows is marked
        // as having no more; with 3 or fewer nothing is changed here.
        rv_garcleanlist.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onStartLoading(int i) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mDatalist.size() > 3) {
                            rv_garcleanlist.setNoMore(true);
                        }
                    }
                }, 1000);
            }
        });
        rv_garcleanlist.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void OnItemClick(int i) {
                Intent intent = new Intent(GarbageCleanIndexActivity.this, GarbageCleanDetailActivity.class);
                // The id goes out as a String (an id of 12 becomes "12"), so the detail screen has
                // to read it as a String extra, unlike the int extra the dialog below sends.
                intent.putExtra("trashTaskId", mDatalist.get(i).getTrashTaskId() + "");
                startActivity(intent);
            }
        });
        rv_garcleanlist.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(int i) {
                // Returning true consumes the long press, so nothing else reacts to it.
                return true;
            }
        });

        // These texts are sent unchanged as startDate and endDate. Their format is therefore what
        // the server gets until a pick rewrites them as year/month/day.
        tv_start_time.setText(TimeDateUtils.getDayofYear());
        tv_end_time.setText(TimeDateUtils.getDate());

        // Fetched here, again on each return to this screen and after each date pick.
        getGarbageTruckList();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first start the fetch in onCreate has not answered yet, so garbageCleanListBean is
        // null. Later resumes fetch again, and the response handler shows the dialog while the
        // newest task is unfinished.
        if (garbageCleanListBean != null) {
            getGarbageTruckList();
        }
    }

    /**
     * Opens a picker set to the current date and time; timeStatus tells its listener which date
     * field to write.
     */
    public void onMonthDayTimePicker(final int timeStatus) {
        Calendar c = Calendar.getInstance();
        DateTimePicker picker = new DateTimePicker(GarbageCleanIndexActivity.this, 3);
        picker.setDateRangeStart(2018, 1, 1);
        picker.setDateRangeEnd(2030, 11, 11);
        // Calendar.MONTH counts from 0, so one is added: in March it returns 2 and the picker gets
        // 3.
        picker.setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        picker.setTopLineColor(getResources().getColor(R.color.black999));
        picker.setCancelTextColor(getResources().getColor(R.color.green517));
        picker.setSubmitTextColor(getResources().getColor(R.color.green517));
        picker.setDividerColor(getResources().getColor(R.color.green517));
        picker.setTextColor(getResources().getColor(R.color.black000), getResources().getColor(R.color.black999));
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // timeStatus 1 sets the start date; any other value sets the end. Hour and minute
                // are dropped, and the list is fetched again for the new dates.
                if (timeStatus == 1) {
                    tv_start_time.setText(year + "/" + month + "/" + day);
                } else {
                    tv_end_time.setText(year + "/" + month + "/" + day);
                }
                getGarbageTruckList();
            }
        });
        picker.show();
    }

    @OnClick(R.id.fl_back)
    public void back() {
        onBackPressed();
    }

    /**
     * 垃圾清运搜索List接口
     */
    protected void getGarbageTruckList() {
        // Parameters are posted in this order: token, an optional userId, startDate, endDate and
        // page.
        List<Param> paramList = new ArrayList<>();
        paramList.add(new Param("token", LocalUser.getInstance().getToken()));
        // 获取用户信息
        BaseInfoBean baseInfoBean = (BaseInfoBean) PreUtils.getObject(GarbageCleanIndexActivity.this, "BaseInfoBean");
        ArrayList<String> loadArrayListByKey = PreUtils.loadArrayListByKey(GarbageCleanIndexActivity.this, "listArea");
        //查看该用户是否是垃圾清运接口权限,如果是,则声明userID为0
        if (loadArrayListByKey.contains("trashCleanCheck")) {
            paramList.add(new Param("userId", "0"));
        } else {
            if (baseInfoBean != null) {
                paramList.add(new Param("userId", String.valueOf(baseInfoBean.getUserId())));
            }
        }
        paramList.add(new Param("startDate", tv_start_time.getText().toString().trim()));
        paramList.add(new Param("endDate", tv_end_time.getText().toString().trim()));
        // Only page 0 is ever requested; the load listener never asks for another page.
        paramList.add(new Param("page", "0"));
        OkHttpManager.getInstance().post(paramList, HttpUrls.GetGarbageTruckList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject result) {
                LogUtils.e("GetGarbageTruckList.result == " + result.toJSONString());
                if (JsonUtil.isGoodJson(result.toString())) {
                    if (result.containsKey("status") && result.getIntValue("status") == 1) {
                        garbageCleanListBean = result.toJavaObject(GarbageCleanListBean.class);

                        // Replaces the rows of the last fetch.
                        mDatalist.clear();
                        mDatalist.addAll(garbageCleanListBean.getTrashList());
                        LogUtils.e("GetGarbageTruckList.size == " + mDatalist.size());

                        // The first unfinished entry (the newest) sets the ids the dialog passes
                        // on, the one the dialog is shown for.
                        for (GarbageCleanListBean.TrashListBean model : mDatalist) {
                            indoorTime = model.getIndoorTime();
                            if (TextUtils.isEmpty(indoorTime)){
                                trashTaskId = model.getTrashTaskId();
                                unloadCount = model.getUnloadCount();
                                break;
                            }
                        }

                        // No dialog once the screen is being closed.
                        if (!isFinishing() && garbageCleanListBean != null && garbageCleanListBean.getTrashList().size() > 0) {
                            // The dialog depends only on the first entry. When that entry has no
                            // indoor time, the loop above stopped at index 0, so the ids sent are
                            // that entry's.
                            if (TextUtils.isEmpty(mDatalist.get(0).getIndoorTime())) {
                                new AlertDialog.Builder(GarbageCleanIndexActivity.this)
                                        .setMessage("有未完成清运任务，前去完成")
                                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                Intent intent = new Intent(GarbageCleanIndexActivity.this, GarbageCleaanCreateActivity.class);
                                                intent.putExtra("trashTaskId", trashTaskId);
                                                intent.putExtra("unloadCount",unloadCount);
                                                startActivity(intent);
                                            }
                                        }).create().show();
                            }
                        }

                        // completeLoad gets the new row count and is posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rv_garcleanlist.completeLoad(mDatalist.size());
                            }
                        });
                    } else {
                        showMessage("后台暂无数据，请重新选择开始时间");
                    }
                } else {
                    showMessage("服务器返回数据格式不正确");
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

}
