/*
 * Shows the user's fuel records in a list and reloads them from the server each time the screen
 * resumes. mDatalist is the shared list behind every adapter and every item click. A click passes
 * the chosen record to the detail screen as a Serializable extra named "detail".
 * getVehicleOilCardList posts the token and page. On a well-formed reply with status 1, it appends
 * the returned records to mDatalist, sets a fresh adapter over them and shows the refresh layout.
 * On failure it shows the message and hides that layout.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.OilRecordListAdapter;
import zennono.com.cn.hk135.bean.VehicleOilCardListBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 加油记录
 */
public class OilIndexActivity extends BaseActivity {

    @BindView(R.id.lv_garcleanlist)
    ListView lv_garcleanlist;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    OilRecordListAdapter oilRecordListAdapter;

    /**
     * Backing list for every adapter here; item-click positions index straight into it.
     */
    private List<VehicleOilCardListBean.GasolineListBean> mDatalist;

    @BindView(R.id.bt_create)
    Button bt_create;

    @OnClick(R.id.iv_back)
    public void back(){
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_oilindex);
        ButterKnife.bind(this);
        mDatalist = new ArrayList<>();

        // The field keeps this instance for the clear call at the start of each load, while the
        // list view receives its own adapters built over the same list.
        oilRecordListAdapter = new OilRecordListAdapter(this,mDatalist);

        bt_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OilIndexActivity.this, OilRecordCreateActivity.class);
                startActivity(intent);
            }
        });
        lv_garcleanlist.setAdapter(new OilRecordListAdapter(this,mDatalist));
        lv_garcleanlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(OilIndexActivity.this, OilRecordDetailActivity.class);
                Bundle bundle = new Bundle();
                // The cast requires the record bean to be Serializable; otherwise the click throws
                // ClassCastException.
                bundle.putSerializable("detail",(Serializable) mDatalist.get(position));

                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen becomes visible, always asking for page "0".
        getVehicleOilCardList("0");
    }

    protected void getVehicleOilCardList(String page) {
        if (oilRecordListAdapter != null){
            oilRecordListAdapter.clear();
        }
        showLoading();

        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("page", page));
        OkHttpManager.getInstance().post(params, HttpUrls.GetVehicleOilCardList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                srl.finishRefresh();
                LogUtils.e("加油记录GetVehicleOilCardList"+result.toJSONString());

                // All three conditions must hold: well-formed JSON, a status key, and status 1.
                // Otherwise the list is not updated and no message is shown, though loading and
                // refresh are still ended.
                if (JsonUtil.isGoodJson(result.toString()) && result.containsKey("status") && result.getIntValue("status")==1) {
                    VehicleOilCardListBean info = result.toJavaObject(VehicleOilCardListBean.class);
                    // Records are appended to mDatalist; with an empty list and four returned
                    // records, the logged size is 4.
                    mDatalist.addAll(info.getGasolineList());

                    LogUtils.e("加油记录GetVehicleOilCardList.result.size == " + mDatalist.size());

                    closeLoading();

                   runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A new adapter over the same list, built on the application context,
                            // makes the list view show the updated contents.
                            lv_garcleanlist.setAdapter(new OilRecordListAdapter(getApplicationContext(),mDatalist));
                            // Shows the refresh layout again after a failed load hid it.
                            srl.setVisibility(View.VISIBLE);
                        }
                    });

                }
            }

            @Override
            public void onFailure(String msg) {
                // The server or transport message is shown as it arrives.
                showMessage(msg);
                srl.finishRefresh();
                closeLoading();
                // On failure the refresh layout is hidden until a later successful load shows it
                // again.
                srl.setVisibility(View.GONE);
            }
        });
    }
}
