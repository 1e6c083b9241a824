/*
 * Shows the signed-in user's overtime requests in two tabs, fetched from the GetIncreaseWorkList
 * endpoint with state 1 for the first tab and state 2 for the second. The boolean flag records
 * which tab is selected. Tab clicks restyle the headers and refetch, and pull-to-refresh and
 * onResume refetch the selected tab; each fetch empties the list before posting the request. On a
 * successful response the rows are copied into mDatalist on the main thread and a new adapter is
 * set, and a tapped row opens the detail screen with that row's bean.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.OvertimeListAdapter;
import zennono.com.cn.hk135.bean.GetIncreaseWorkBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyOvertimeActivity extends BaseActivity {
    @BindView(R.id.lv)
	ListView lv;
	@BindView(R.id.bt_create)
	Button bt_create;
	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.tv_sub_title)
	TextView tv_sub_title;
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
	@BindView(R.id.srl)
	SmartRefreshLayout mRefreshLayout;
	/**
	 * Backing list for the rows on screen; the item click handler indexes into it by position, so
	 * it must stay in step with the adapter the ListView shows.
	 */
	private ArrayList<GetIncreaseWorkBean.ListBean> mDatalist;
	private Handler handler;
	/**
	 * True while the first tab is selected, which requests state 1; false for the second tab,
	 * which requests state 2.
	 */
	private boolean flag = true;

	@OnClick(R.id.fl_back)
	public void back(){
		finish();
	}

	@OnClick(R.id.rl_one)
	public void change_one(){
		// Acts only when switching away from the second tab, so tapping the tab that is already
		// selected sends no new request.
		if(!flag){
			tv_one.setTextColor(getResources().getColor(R.color.green517));
			tv_two.setTextColor(getResources().getColor(R.color.black000));
			rl_one.setBackgroundColor(getResources().getColor(R.color.greenfe6));
			rl_two.setBackgroundColor(getResources().getColor(R.color.whitefff));
			v_one.setVisibility(View.VISIBLE);
			v_two.setVisibility(View.GONE);
			flag = true;
			GetIncreaseWorkList(1,1);
		}
	}
	@OnClick(R.id.rl_two)
	public void change_two(){
		if(flag){
			tv_one.setTextColor(getResources().getColor(R.color.black000));
			tv_two.setTextColor(getResources().getColor(R.color.green517));
			rl_two.setBackgroundColor(getResources().getColor(R.color.greenfe6));
			rl_one.setBackgroundColor(getResources().getColor(R.color.whitefff));
			v_one.setVisibility(View.GONE);
			v_two.setVisibility(View.VISIBLE);
			flag = false;
			GetIncreaseWorkList(1,2);
		}
	}
	private OvertimeListAdapter overtimeListAdapter;
	/**
	 * Every caller passes type 1; state picks the tab and is also used later to tell whether the
	 * response still matches the selected tab.
	 */
	private void GetIncreaseWorkList(int type,final int state){
		// Empties the shown rows at once so the previous tab's entries are not visible while the
		// new request runs; after onCreate the adapter is always set.
		if(overtimeListAdapter!=null){
			mDatalist.clear();
			overtimeListAdapter.clear();
			lv.setAdapter(overtimeListAdapter);
		}
		showLoading();
		List<Param> params = new ArrayList<>();
		params.add(new Param("token", LocalUser.getInstance().getToken()));
		// The page and id are fixed at "0", so each call fetches the same first page for the
		// chosen state.
		params.add(new Param("page", "0"));
		params.add(new Param("id", "0"));
		params.add(new Param("type", ""+type));
		params.add(new Param("state", ""+state));
		OkHttpManager.getInstance().post(params, HttpUrls.GetIncreaseWorkList, new OkHttpManager.HttpCallBack() {
			@Override
			public void onResponse(JSONObject object) {
				closeLoading();
				if (JsonUtil.isGoodJson(object.toString())) {
					LogUtils.e("我的加班 GetIncreaseWorkList. json == "+object.toString());
					if (object.containsKey("status")) {
						// Only status 1 updates the list; any other status, a missing status or
						// malformed JSON leaves the list emptied with no message.
						if (object.getIntValue("status")==1){
							GetIncreaseWorkBean overtime = object.toJavaObject(GetIncreaseWorkBean.class);
							final List<GetIncreaseWorkBean.ListBean> list = overtime.getList();
							// Results replace the rows in mDatalist, so it holds only the rows
							// of the latest response for the selected tab.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// Drops a response for a tab that is no longer selected: a
									// state 2 request still in flight when the user taps the first
									// tab finds flag true, 1 != 2, so those rows are not shown.
									if((flag ? 1 : 2) != state){
										return;
									}
									mDatalist.clear();
									if(!list.isEmpty()){
										mDatalist.addAll(list);
									}
									lv.setAdapter(new OvertimeListAdapter(MyOvertimeActivity.this,mDatalist));
								}
							});
						}
					}
				}
			}
			@Override
			public void onFailure(String message) {
				// closeLoading runs on both outcomes, so the loading indicator is hidden whether
				// the request succeeds or fails.
				closeLoading();
				showMessage("网络异常");
			}
		});
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myholiday);
		ButterKnife.bind(this);
		tv_sub_title.setVisibility(View.GONE);
		tv_title.setText("我的加班");
		tv_one.setText("未完成");
		tv_two.setText("已完成");
		mDatalist = new ArrayList<>();
		handler = new Handler();
		mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				refreshlayout.finishRefresh();
			}
		});
		// The load-more gesture is ended at once and requests nothing.
		mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshlayout) {
				refreshlayout.finishLoadmore();
			}
		});
		bt_create.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(MyOvertimeActivity.this,OvertimeRequestActivity.class);
				startActivity(intent);
			}
		});
		overtimeListAdapter = new OvertimeListAdapter(this.getApplicationContext(),mDatalist);
		lv.setAdapter(overtimeListAdapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// 跳到加班详情
				Intent intent = new Intent(MyOvertimeActivity.this, OvertimeDetailActivity.class);
				intent.putExtra("mine",1);
				Bundle bundle = new Bundle();
				// Position i indexes mDatalist, the same list the current adapter was built from,
				// so the bean sent as "detail" is the tapped row; "mine" is set to 1 alongside it.
				bundle.putSerializable("detail",(Serializable) mDatalist.get(i));
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		// Pull-to-refresh ends the gesture first, then refetches whichever tab flag marks as
		// selected.
		mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				refreshLayout.finishRefresh();
				if(flag){
					GetIncreaseWorkList(1,1);
				}else {
					GetIncreaseWorkList(1,2);
				}
			}
		});
    }

	/**
	 * onResume also runs right after onCreate, so this is where the first load happens, and it
	 * refetches after returning from the create or detail screens.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// reload the list of the tab that is currently selected
		GetIncreaseWorkList(1,flag ? 1 : 2);
	}
}
