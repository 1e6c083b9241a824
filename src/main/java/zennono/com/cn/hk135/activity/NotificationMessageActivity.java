/*
 * Shows notices in two tabs and reloads the list whenever the tab changes or the screen resumes.
 * Each tab sets a send type ("1" or "2") and an adapter type (0 or 1). getNoticeListNew posts the
 * token, page 0 and the current send type. On a status-1 reply with at least one notice, it
 * replaces the adapter and the item listener, so a tap opens the details screen with that notice's
 * id. A reply whose captured type no longer matches the selected tab is dropped, so a slow answer
 * cannot overwrite the other tab.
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
import zennono.com.cn.hk135.adapter.NotificationMessageAdapter;
import zennono.com.cn.hk135.bean.NotificationMessageBean;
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
 * 通知公告
 */
public class NotificationMessageActivity extends BaseActivity {

    @BindView(R.id.lv_messagelist)
    ListView lv_messagelist;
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

    /**
     * Rebuilt after each successful load and cleared at the start of the next one, so the list
     * empties while a request is running.
     */
    NotificationMessageAdapter messageAdapter;

    // true while the first tab is selected
    private boolean flag = true;
    /**
     * Adapter type that goes with noticeSendType: 0 with "1", 1 with "2".
     */
    private int type = 0;

    /**
     * Send type of the selected tab, read by onResume and by the response check that drops stale
     * results.
     */
    private String noticeSendType="1";

    @OnClick(R.id.rl_one)
    public void change_one(){
        // Acts only when the second tab is selected, so tapping the tab that is already active
        // neither restyles nor refetches.
        if(flag==false){
            type = 0;
            noticeSendType="1";
            tv_one.setTextColor(getResources().getColor(R.color.green517));
            tv_two.setTextColor(getResources().getColor(R.color.black000));
            rl_one.setBackgroundColor(getResources().getColor(R.color.greenfe6));
            rl_two.setBackgroundColor(getResources().getColor(R.color.whitefff));
            v_one.setVisibility(View.VISIBLE);
            v_two.setVisibility(View.GONE);
            flag = true;

            getNoticeListNew(noticeSendType);
        }
    }
    @OnClick(R.id.rl_two)
    public void change_two(){
        // Mirror of change_one: does nothing while the second tab is already selected.
        if(flag==true){
            type = 1;
            noticeSendType="2";
            tv_one.setTextColor(getResources().getColor(R.color.black000));
            tv_two.setTextColor(getResources().getColor(R.color.green517));
            rl_two.setBackgroundColor(getResources().getColor(R.color.greenfe6));
            rl_one.setBackgroundColor(getResources().getColor(R.color.whitefff));

            v_one.setVisibility(View.GONE);
            v_two.setVisibility(View.VISIBLE);
            flag = false;

            getNoticeListNew(noticeSendType);
        }
    }

    @OnClick(R.id.fl_back)
    public void back(){
        finish();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.ac_notification_message);
        ButterKnife.bind(this);

        // Until a load succeeds, this listener opens the details screen with no noticeId extra;
        // each successful load replaces it.
        lv_messagelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转到通知公告详情
                Intent intent = new Intent(NotificationMessageActivity.this,NotificationDetailsActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refetches the current tab every time the screen becomes visible, for example after
        // returning from AddNotificationActivity.
        getNoticeListNew(noticeSendType);
    }

    @OnClick(R.id.bt_create)
    public void create(){

        Intent intent = new Intent(getApplicationContext(), AddNotificationActivity.class);
        startActivity(intent);
    }

    public void getNoticeListNew(final String noticeType){

        // Clearing first leaves the list empty if the reply fails or has no notices, since no
        // adapter is set in those cases.
        if (messageAdapter!=null){
            messageAdapter.clear();
        }
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        // Only the first page is ever requested.
        params.add(new Param("page",String.valueOf(0)));
        params.add(new Param("noticeSendType",noticeType));
        OkHttpManager.getInstance().post(params, HttpUrls.GetNoticeList_new, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.i("result = "+result);
                    final NotificationMessageBean nmb = result.toJavaObject(NotificationMessageBean.class);

                    // The list is filled only when status is 1 and the notice list is non-empty;
                    // every other reply leaves it empty without a message.
                    if (nmb.getStatus() == 1){
                        if (nmb != null && nmb.getNoticeList().size()>0){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Example: the request for "1" is still pending when the user
                                    // switches to tab two; noticeSendType is now "2", so this
                                    // older result is discarded.
                                    if (!noticeType.equals(noticeSendType)) {
                                        return;
                                    }
                                    // type is read when this runs, and the check above guarantees
                                    // it belongs to the same tab as the data.
                                    messageAdapter = new NotificationMessageAdapter(nmb.getNoticeList(),NotificationMessageActivity.this,type);
                                    lv_messagelist.setAdapter(messageAdapter);
                                    lv_messagelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            Intent intent = new Intent(NotificationMessageActivity.this,NotificationDetailsActivity.class);
                                            // position indexes the same list given to the adapter,
                                            // and the numeric id is sent as a string extra.
                                            intent.putExtra("noticeId",""+nmb.getNoticeList().get(position).getNoticeId());
                                            startActivity(intent);
                                        }
                                    });
                                }
                            });
                        }
                    }

                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                // The failure text is ignored; a fixed string resource is shown instead.
                T.show(getApplicationContext(),getString(R.string.wangluobujia),0);
            }
        });
    }

}
