/*
 * Loads and lists the current user's dispatch orders once, when the screen is created.
 * getMyDispatchList sends the session token and the user id from the stored BaseInfoBean. On a
 * response with status 1 it fills lv_schedule with a MineScheduleListAdapter over the parsed
 * workInformation. A response without status 1 and with no workInformation hides the list, while a
 * malformed response or a network failure shows a toast.
 */
package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.MineScheduleListAdapter;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.MyDispatchListBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MyDispatchListActivity extends BaseActivity {

    @BindView(R.id.lv_schedule)
    ListView lv_schedule;

    @BindView(R.id.tv_zwsj)
    TextView tv_zwsj;

    @OnClick(R.id.iv_back)
    public void back() {
        // Sends the back icon through onBackPressed, so any back handling the activity has applies
        // to the icon too.
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mydispatch);
        ButterKnife.bind(this);
        // Called only here, so the list is not reloaded when the user returns to this screen.
        getMyDispatchList();
    }


    /*
           * 我的调度单列表
           * */
    protected void getMyDispatchList() {
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        // The user id comes from the BaseInfoBean stored under the key "BaseInfoBean", and
        // getUserId is called on it without a null check, so that object must have been saved
        // before this screen opens.
        BaseInfoBean baseInfoBean = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");
        params.add(new Param("userId", String.valueOf(baseInfoBean.getUserId())));
        OkHttpManager.getInstance().post(params, HttpUrls.GetMyDispatchList, new OkHttpManager.HttpCallBack() {
                    @Override
                    public void onResponse(final JSONObject jsonObject) {
                        if (JsonUtil.isGoodJson(jsonObject.toString())) {
                            LogUtils.e("", "jsonObject.toString()  == " + jsonObject.toString());
                            // Only status 1 counts as success; a missing status key is handled
                            // like any other non-success status.
                            if (jsonObject.containsKey("status") && jsonObject.getIntValue("status") == 1) {
                                //数据正常
                                MyDispatchListActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Parsed on the UI thread and handed straight to a new
                                        // adapter on each call.
                                        final MyDispatchListBean myDispatchListBean = jsonObject.toJavaObject(MyDispatchListBean.class);
                                        lv_schedule.setAdapter(new MineScheduleListAdapter(MyDispatchListActivity.this, myDispatchListBean.getWorkInformation()));
                                    }
                                });
                            } else if (jsonObject.get("workInformation") == null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        lv_schedule.setVisibility(View.GONE);
                                    }
                                });
                            }
                        } else {
                            showToast(MyDispatchListActivity.this, "服务器返回数据格式不正确");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The failure toast is posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast(MyDispatchListActivity.this, "网络请求失败");
                            }
                        });
                    }
                }
        );

    }
}
