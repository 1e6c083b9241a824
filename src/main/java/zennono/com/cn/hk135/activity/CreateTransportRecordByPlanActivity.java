/*
 * Shows the transport entries of one chosen day and lets the user move on to creating a transport
 * record. onCreate reads the day from the launching Intent and calls getMuckTransportList, which
 * posts the user token and a slash-formatted date to the GetMuckTransportList endpoint. The
 * callback keeps only entries whose muckType is 0, copies them into muckArrayList on the UI
 * thread, and attaches a new CreateTransportAdapter over that list. The submit button opens
 * CreateTransportRecordActivity, and the back button closes this screen.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.CreateTransportAdapter;
import zennono.com.cn.hk135.bean.MuckTransportBean;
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

public class CreateTransportRecordByPlanActivity extends BaseActivity {

    @BindView(R.id.lv_planlist)
    ListView lv_planlist;

    /**
     * Null until the first response with at least one entry arrives; after that, each such
     * response replaces it with a new adapter.
     */
    private CreateTransportAdapter transportAdapter;

    /**
     * Backing list handed to the adapter. It holds copies of the muckType 0 entries only and is
     * emptied at the start of every load, so reloading does not append to old rows.
     */
    private List<MuckTransportBean.MuckArrayBean> muckArrayList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_createtransportrecordbyplan);//加载布局
        ButterKnife.bind(this);//ButterKnife的绑定
        // The extra is expected to carry the 年, 月 and 日 markers, which getMuckTransportList turns
        // into slashes before sending.
        String date = getIntent().getStringExtra("date");//获取选中的日期
        //根据日期获取拉运出土列表
        getMuckTransportList(date);
    }

    /**
     * Both ids arrive here through the debounced listeners set up in the view binding, and the
     * switch on the view id picks the action.
     */
    @OnClick({R.id.fl_back, R.id.bt_submit})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {

            //提交按钮
            case R.id.bt_submit:
                intent = new Intent(this, CreateTransportRecordActivity.class);
                intent.putExtra("status", "0");
                // This screen is not finished, so returning from the record screen comes back to
                // the same list.
                startActivity(intent);
                break;

            //返回按钮
            case R.id.fl_back:
                finish();
                break;

        }
    }

    //根据日期获取拉运出土列表
    public void getMuckTransportList(String date) {

        // The adapter is cleared and the list emptied before the request, so a reload shows no
        // stale rows while it waits; the adapter is null only before the first successful load.
        if (transportAdapter != null) {
            transportAdapter.clear();
        }
        muckArrayList.clear();

        showLoading();
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        // Each 年 and 月 becomes a slash and 日 is dropped, so text of the form Y年M月D日 is sent as
        // Y/M/D.
        list.add(new Param("date", date.replace("年", "/").replace("月", "/").replace("日", "")));
        OkHttpManager.getInstance().post(list, HttpUrls.GetMuckTransportList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                closeLoading();
                LogUtils.i("result = " + jsonObject);
                // A response that fails this check only closes the loading dialog; no message is
                // shown and the list stays empty.
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    final MuckTransportBean mtb = jsonObject.toJavaObject(MuckTransportBean.class);
                    // With no entries, nothing is scheduled on the UI thread, so an earlier
                    // adapter stays attached but cleared.
                    if (mtb != null && mtb.getMuckArray().size() > 0) {
                        // The list and the ListView are changed only inside this runnable, on the
                        // UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                for (int i = 0; i < mtb.getMuckArray().size(); i++) {
                                    // Entries of any other muckType are skipped; if none match, an
                                    // adapter over an empty list is still attached.
                                    if (mtb.getMuckArray().get(i).getMuckType() == 0) {
                                        // Ten fields are copied into a fresh bean; muckType and
                                        // any other field on the server bean are not carried over.
                                        MuckTransportBean.MuckArrayBean bean = new MuckTransportBean.MuckArrayBean();
                                        bean.setTime(mtb.getMuckArray().get(i).getTime());
                                        bean.setCompanyName(mtb.getMuckArray().get(i).getCompanyName());
                                        bean.setUserName(mtb.getMuckArray().get(i).getUserName());
                                        bean.setNameId(mtb.getMuckArray().get(i).getNameId());
                                        bean.setTypeId(mtb.getMuckArray().get(i).getTypeId());
                                        bean.setUnloadId(mtb.getMuckArray().get(i).getUnloadId());
                                        bean.setName(mtb.getMuckArray().get(i).getName());
                                        bean.setAddress(mtb.getMuckArray().get(i).getAddress());
                                        bean.setTypeName(mtb.getMuckArray().get(i).getTypeName());
                                        bean.setUnloadName(mtb.getMuckArray().get(i).getUnloadName());
                                        muckArrayList.add(bean);
                                    }
                                }

                                // 设置适配器
                                transportAdapter = new CreateTransportAdapter(muckArrayList, getApplication(), CreateTransportRecordByPlanActivity.this);
                                // Each successful load attaches a new adapter rather than
                                // refreshing the old one.
                                lv_planlist.setAdapter(transportAdapter);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                closeLoading();
                // On network failure the list stays empty, because it was cleared before the
                // request.
                T.show(getApplicationContext(), getString(R.string.wangluobujia), 0);
            }
        });
    }

}
