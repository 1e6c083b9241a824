/*
 * Lists the user's leave requests in a pull-to-load recycler view and opens a detail screen for a
 * tapped row. onCreate wires the create button and a RecyclerView adapter that borrows its row
 * views from a HolidayListAdapter over mDatalist. It also wires the refresh and load listeners,
 * then requests page "0". getHolidayList appends each status 1 reply to mDatalist and tells the
 * view how many items it now holds. The handler delays the refresh and load callbacks by one
 * second.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.HolidayListAdapter;
import zennono.com.cn.hk135.bean.HolidayLeaveBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.view.WrapContentLinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.jimi_wu.ptlrecyclerview.HeaderAndFooter.OnItemClickListener;
import com.jimi_wu.ptlrecyclerview.HeaderAndFooter.OnItemLongClickListener;
import com.jimi_wu.ptlrecyclerview.PullToLoad.OnLoadListener;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jimi_wu.ptlrecyclerview.PullToRefresh.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyHolidayListActivity extends BaseActivity {
    @BindView(R.id.rv_garcleanlist)
    PullToLoadRecyclerView rv_garcleanlist;
    @BindView(R.id.bt_create)
    Button bt_create;

    @OnClick(R.id.iv_back)
    public void back() {
        onBackPressed();
    }

    /**
     * Created in onCreate, so it posts to the main thread.
     */
    private Handler handler;

    private List<HolidayLeaveBean.ListBean> mDatalist;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myleaveindex);
        ButterKnife.bind(this);
        handler = new Handler();
        mDatalist = new ArrayList<>();
        bt_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyHolidayListActivity.this, LeaveCreateActivity.class);
                startActivity(intent);
            }
        });

        rv_garcleanlist.setLayoutManager(new WrapContentLinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        // The rows of mDatalist, each drawn by the leave list's row adapter.
        final HolidayListAdapter rows = new HolidayListAdapter(this, mDatalist);
        rv_garcleanlist.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Row views come from the list adapter's getView. Position 0 is used only to build
                // a view, and it is valid because the view asks for holders only while
                // getItemCount is above zero.
                return new RecyclerView.ViewHolder(rows.getView(0, null, parent)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The holder's view goes back in as the convert view, so the row adapter fills it
                // with the item at this position.
                rows.getView(position, holder.itemView, rv_garcleanlist);
            }

            @Override
            public int getItemCount() {
                // The count comes from the row adapter, so rows appear only for the items that
                // adapter reports.
                return rows.getCount();
            }
        });
        // Pull-to-refresh does not request data again. After one second it ends the refresh and
        // re-allows loading, so the list keeps its current items.
        rv_garcleanlist.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onStartRefreshing() {
                //下拉刷新
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //当完成刷新时必须调用该方法
                        rv_garcleanlist.completeRefresh();
                        //重置no more功能
                        rv_garcleanlist.setNoMore(false);
                    }
                }, 1000);
            }
        });

        // On pull-to-load, after one second: with more than three items, for example five, the
        // view is told there is no more; with three or fewer it completes the load with the
        // current count. No page is requested here.
        rv_garcleanlist.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onStartLoading(int maxItemCount) {
                //上拉加载
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mDatalist.size() > 3) {
                            rv_garcleanlist.setNoMore(true);
                        } else {
                            rv_garcleanlist.completeLoad(mDatalist.size());
                        }
                    }
                }, 1000);
            }
        });

        rv_garcleanlist.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                Intent intent = new Intent(MyHolidayListActivity.this, LeaveDetailActivity.class);
                // The row's id is sent as a string under "trashTaskId"; for example, id 42 becomes
                // "42".
                intent.putExtra("trashTaskId", "" + mDatalist.get(position).getId());
                startActivity(intent);
            }
        });

        rv_garcleanlist.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(int position) {
                // Returning true consumes the long press, so it has no further effect.
                return true;
            }
        });

        // The first page is requested once here; nothing in this class requests a later page.
        getHolidayList("0");

    }

    /**
     * Posts the token and page to GetHolidayList. On a status 1 reply the items are appended to
     * mDatalist after earlier ones, and completeLoad gets the new total on the UI thread. Any
     * other status, or a failure, leaves the list as it is.
     */
    protected void getHolidayList(String page) {
        List<Param> list = new ArrayList<Param>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("page", page));
        OkHttpManager.getInstance().post(list, HttpUrls.GetHolidayList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject response) {
                if (JsonUtil.isGoodJson(response.toString())) {
                    Log.e("HolidayList", response.toJSONString());
                    if (response.containsKey("status") && response.getIntValue("status") == 1) {
                        HolidayLeaveBean holidayBean = response.toJavaObject(HolidayLeaveBean.class);
                        mDatalist.addAll(holidayBean.getList());
                        Log.e("HolidayList", "datelisr" + mDatalist.size());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rv_garcleanlist.completeLoad(mDatalist.size());
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });

    }

}
