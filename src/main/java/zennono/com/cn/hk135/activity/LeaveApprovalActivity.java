/*
 * Shows leave requests in two tabs, pending approval and approval history, in one list, fetches
 * each tab from the server and opens a detail screen for a tapped row. The boolean flag is the
 * shared state: true means the pending tab is selected. The tab handlers, the pull-to-refresh
 * listener and both response callbacks read it to choose which request to send and whether a late
 * response still applies. Each fetch clears the current adapter, shows a loading indicator and
 * posts the token with page "0". On a non-empty result it builds a fresh adapter; on an empty
 * result or a failure it hides the refresh layout. Coming back from a pending item's detail screen
 * with result 1001 reloads the pending list.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.LeaveApprovalAdapter;
import zennono.com.cn.hk135.bean.LeaveApprovalBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LeaveApprovalActivity extends BaseActivity {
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
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Read once in onCreate from the local user before the first fetch, then sent with every list
     * request.
     */
    private String token = "";
    /**
     * True while the pending tab is selected and false for history. Only the two tab handlers
     * change it; the refresh listener and the UI-thread blocks of both callbacks read it.
     */
    private boolean flag = true;

    @OnClick(R.id.iv_back)
    public void back() {
        onBackPressed();
    }

    /**
     * Acts only when history is selected, so tapping the tab that is already active sends no
     * request. It swaps text colors, backgrounds and underline visibility, then sets flag before
     * fetching so the response callback sees the tab it was fetched for.
     */
    @OnClick(R.id.rl_one)
    public void change_one() {
        if (!flag) {
            tv_one.setTextColor(getResources().getColor(R.color.green517));
            tv_two.setTextColor(getResources().getColor(R.color.black000));
            rl_one.setBackgroundColor(getResources().getColor(R.color.greenfe6));
            rl_two.setBackgroundColor(getResources().getColor(R.color.whitefff));
            v_one.setVisibility(View.VISIBLE);
            v_two.setVisibility(View.GONE);
            flag = true;
            getNoApprovalData();
        }
    }

    /**
     * Mirror of change_one. It acts only when the pending tab is selected, highlights the history
     * tab and sets flag to false before requesting history.
     */
    @OnClick(R.id.rl_two)
    public void change_two() {
        if (flag) {
            tv_one.setTextColor(getResources().getColor(R.color.black000));
            tv_two.setTextColor(getResources().getColor(R.color.green517));
            rl_two.setBackgroundColor(getResources().getColor(R.color.greenfe6));
            rl_one.setBackgroundColor(getResources().getColor(R.color.whitefff));
            v_one.setVisibility(View.GONE);
            v_two.setVisibility(View.VISIBLE);
            flag = false;
            getApprovalHistoryData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_approval);
        ButterKnife.bind(this);
        // The token has to be in place before getNoApprovalData runs, because the request
        // parameters read the field.
        token = LocalUser.getInstance().getToken();
        // The first load is the pending list, which matches flag starting as true.
        getNoApprovalData();
        // Pull-to-refresh reloads whichever tab flag currently selects, so the same gesture serves
        // both tabs.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (flag) {
                    getNoApprovalData();
                } else {
                    getApprovalHistoryData();
                }
            }
        });
    }

    /**
     * Adapter for whichever tab last loaded successfully; it stays null until the first non-empty
     * response. Each fetch clears it first so old rows vanish while the new request runs, and each
     * successful response replaces it.
     */
    LeaveApprovalAdapter laa;

    /**
     * Loads the pending list. On success with at least one holiday it installs an adapter in mode
     * 0 and a click listener that opens the detail screen for a result. Empty data or a failure
     * hides the list container.
     */
    public void getNoApprovalData() {
        if (laa != null) {
            laa.clear();
        }
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", token));
        // Always requests page 0; nothing here asks for later pages.
        params.add(new Param("page", "0"));
        OkHttpManager.getInstance().post(params, HttpUrls.GetLeaveNoApprovalList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                srl.finishRefresh();
                closeLoading();
                // A response that fails the JSON check changes nothing beyond ending the refresh
                // and loading indicators.
                if (JsonUtil.isGoodJson(result.toString())) {
                    final LeaveApprovalBean lab = result.toJavaObject(LeaveApprovalBean.class);
                    // A null bean or an empty holiday list takes the else branch and hides the
                    // refresh layout, so an empty tab shows no list.
                    if (lab != null && lab.getHolidayList().size() > 0) {
                        // The adapter and listener are set on the UI thread because the callback
                        // may arrive on another thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Drops a stale response. If the user taps the history tab before
                                // this reply arrives, flag is false and the pending rows never
                                // overwrite the history list.
                                if (!flag) {
                                    return;
                                }
                                srl.setVisibility(View.VISIBLE);
                                laa = new LeaveApprovalAdapter(lab.getHolidayList(), getApplication(), 0);
                                lv.setAdapter(laa);
                                // The listener reads from the captured bean, so position i indexes
                                // the same holiday list the adapter was built from.
                                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        Intent detail = new Intent(getApplicationContext(), LeaveDetailActivity.class);
                                        // Sends the holiday id as a string under the key
                                        // "trashTaskId"; type 0 marks the item as pending.
                                        detail.putExtra("trashTaskId", "" + lab.getHolidayList().get(i).getHolidayId());
                                        detail.putExtra("name", lab.getHolidayList().get(i).getStaffName());
                                        detail.putExtra("type", 0);
                                        // Request code 1000 is what onActivityResult checks before
                                        // reloading this list.
                                        startActivityForResult(detail, 1000);
                                    }
                                });
                            }
                        });
                    } else {
                        srl.setVisibility(View.GONE);
                    }
                    LogUtils.d("result = " + result);
                }
            }

            // On failure the list container is hidden rather than left showing rows that were
            // already cleared.
            @Override
            public void onFailure(String msg) {
                srl.finishRefresh();
                closeLoading();
                srl.setVisibility(View.GONE);
                LogUtils.d("msg = " + msg);
            }
        });
    }


    /**
     * Same flow as getNoApprovalData, but it calls the history URL, builds the adapter in mode 1,
     * drops the response when flag is true and sends type 1 to the detail screen.
     */
    public void getApprovalHistoryData() {
        if (laa != null) {
            laa.clear();
        }
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", token));
        params.add(new Param("page", "0"));
        OkHttpManager.getInstance().post(params, HttpUrls.GetLeaveApprovalHistoryList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                srl.finishRefresh();
                closeLoading();
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.d("result = " + result);
                    final LeaveApprovalBean lab = result.toJavaObject(LeaveApprovalBean.class);
                    if (lab != null && lab.getHolidayList().size() > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Drops the reply if the user switched back to the pending tab
                                // while it was in flight.
                                if (flag) {
                                    return;
                                }
                                srl.setVisibility(View.VISIBLE);
                                laa = new LeaveApprovalAdapter(lab.getHolidayList(), getApplication(), 1);
                                lv.setAdapter(laa);
                                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        Intent detail = new Intent(getApplicationContext(), LeaveDetailActivity.class);
                                        detail.putExtra("trashTaskId", "" + lab.getHolidayList().get(i).getHolidayId());
                                        detail.putExtra("name", lab.getHolidayList().get(i).getStaffName());
                                        detail.putExtra("type", 1);
                                        // Opened without a request code, so returning from a
                                        // history item never reloads either list.
                                        startActivity(detail);
                                    }
                                });
                            }
                        });
                    } else {
                        srl.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                srl.finishRefresh();
                closeLoading();
                srl.setVisibility(View.GONE);
                LogUtils.d("msg = " + msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a pending-item detail (request 1000) that ends with result 1001 reloads the pending
        // list; any other code leaves the list as it is.
        if (requestCode == 1000 && resultCode == 1001) {
            getNoApprovalData();
        }
    }
}
