/*
 * Shows one day's muck transport plans and transport records in two lists, and lets the user
 * change the day or open the create and edit screens. The date is kept as text in tv_date. Every
 * day change, and onResume, passes that text to getMuckTransportList. That method clears both
 * lists, posts the date with the user token, and splits the items of the latest response by
 * muckType into plan rows and record rows. The plan adapter is made once in onCreate and only gets
 * new data, while the record adapter is rebuilt for each response. Row taps come back through
 * muckOnclick, which opens the matching edit screen with the tapped item.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.ShippingRecordsAdapter;
import zennono.com.cn.hk135.adapter.TransportPlanAdapter;
import zennono.com.cn.hk135.bean.MuckTransportBean;
import zennono.com.cn.hk135.listenclick.MuckOnclickListen;
import zennono.com.cn.hk135.utils.DateUtil;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.utils.TimeDateUtils;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/*
 * 车辆运输管理 主页
 * ClassName: MuckIndexActivity
 */
public class MuckIndexActivity extends BaseActivity implements MuckOnclickListen {

    @BindView(R.id.lv_transplan)
    ListView lv_transplan; //运输计划
    @BindView(R.id.lv_transrecord)
    ListView lv_transrecord; //运输记录
    TransportPlanAdapter transportPlanAdapter; //运输计划适配器
    ShippingRecordsAdapter shippingRecordsAdapter; //运输记录适配器
    @BindView(R.id.tv_date)
    TextView tv_date;

    /**
     * Plan rows (muckType 0), cleared at the start of every request and refilled only from that
     * request's own response before being handed to transportPlanAdapter.
     */
    private List<MuckTransportBean.MuckArrayBean> muckArrayList = new ArrayList<>();
    /**
     * Record rows (muckType 1), filled the same way and handed to a new ShippingRecordsAdapter on
     * each response.
     */
    private List<MuckTransportBean.MuckArrayBean> muckJiluArrayList = new ArrayList<>();
    // Identifies the latest request so that only its response fills the lists.
    private int requestSeq = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_muckindex);
        // Binding must run right after setContentView and before tv_date or either list is used,
        // or those fields are still null.
        ButterKnife.bind(this);

        // Seeds the date text that every later request reads back from tv_date, so it must use the
        // 年, 月 and 日 markers that getMuckTransportList turns into slashes.
        tv_date.setText(TimeDateUtils.getDateByChinaese());
        // Created once; later responses only swap its rows through setAdapterData, and this
        // activity is passed in as the MuckOnclickListen that receives row taps.
        transportPlanAdapter = new TransportPlanAdapter(this,lv_transplan,this);
        lv_transplan.setAdapter(transportPlanAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here rather than in onCreate also reloads both lists when the user comes back
        // from a create or edit screen.
        getMuckTransportList(tv_date.getText().toString());
    }

    @OnClick({R.id.fl_back,R.id.ll_minus,R.id.ll_date,R.id.ll_plus,R.id.ll_createtransplan,R.id.ll_createtransrecord})
    public void onClick(View v){
        switch(v.getId()){
            case R.id.fl_back:
                finish();
                break;
            case R.id.ll_createtransplan:
                startActivity(new Intent(this,CreateTransportPlanActivity.class));
                break;
            case R.id.ll_createtransrecord:
                // The record screen receives the date currently shown, not necessarily today's
                // date.
                Intent intent = new Intent(this,CreateTransportRecordByPlanActivity.class);
                intent.putExtra("date",tv_date.getText().toString());
                startActivity(intent);
                break;
            case R.id.ll_date:
                onYearMonthDayPicker();
                break;
            case R.id.ll_minus:
                // Steps the shown date back one day with DateUtil, then reads the new text back
                // from tv_date so the request matches what is displayed.
                tv_date.setText(DateUtil.minusDateStr(tv_date.getText().toString(),1));
                getMuckTransportList(tv_date.getText().toString());
                break;
            case R.id.ll_plus:
                // Same as the minus case, but one day forward.
                tv_date.setText(DateUtil.addDateStr(tv_date.getText().toString(),1));
                getMuckTransportList(tv_date.getText().toString());
                break;

        }
    }

    /**
     * Opens a year-month-day wheel picker preset to today; picking a date writes it to tv_date in
     * the 年/月/日 form and reloads that day.
     */
    public void onYearMonthDayPicker() {
        Calendar calendar = Calendar.getInstance();

        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2015, 1, 1);
        // Calendar.MONTH counts from 0, so 1 is added for the picker's 1-based months; for
        // example, Calendar month 2 selects month 3.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Built in the same 年/月/日 form as the other date text so that the conversion in
                // getMuckTransportList works.
                tv_date.setText(year + "年" + month + "月" + day + "日");
                getMuckTransportList(year + "年" + month + "月" + day + "日");
            }
        });
        // Only keeps the picker title in step with the wheels while they scroll; nothing is
        // fetched until a date is actually picked.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "年" + picker.getSelectedMonth() + "月" + picker.getSelectedDay() + "日");
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "年" + month + "月" + picker.getSelectedDay() + "日");
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "年" + picker.getSelectedMonth() + "月" + day + "日");
            }
        });
        picker.show();
    }

    /*
     * 按日期获取渣土运输计划（muckType=0）和运输记录（muckType=1）列表
     */
    public void getMuckTransportList(String date) {
        // Both lists are cleared up front and are refilled only when this request's own response
        // is accepted.
        muckArrayList.clear();
        muckJiluArrayList.clear();
        // Each call takes a new number, and a response whose number no longer matches requestSeq
        // is dropped, so quick plus/minus taps cannot leave an earlier day's rows on screen; for
        // example, with calls 4 then 5, if call 4 answers last, 4 != 5 and it is ignored.
        final int thisRequest = ++requestSeq;
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        // The server gets slashes instead of the Chinese markers: Y年M月D日 becomes Y/M/D, with 年 and
        // 月 replaced by / and 日 removed.
        params.add(new Param("date",date.replace("年","/").replace("月","/").replace("日","")));

        OkHttpManager.getInstance().post(params, HttpUrls.GetMuckTransportList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                // The loading indicator is closed before the staleness check, so every response
                // hides it.
                closeLoading();
                if (thisRequest != requestSeq) {
                    return;
                }
                LogUtils.i("result = " + jsonObject);
                // Only a response that JsonUtil accepts updates the screen; otherwise the lists
                // stay empty and the adapters are not touched.
                if (JsonUtil.isGoodJson(jsonObject.toString())){
                    // The lists and adapters are changed only on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MuckTransportBean muckTransportBean = jsonObject.toJavaObject(MuckTransportBean.class);
                            // A null bean, a null array or an empty array skips the loop, and both
                            // adapters are then given empty lists.
                            if (muckTransportBean != null && muckTransportBean.getMuckArray() != null &&
                                    muckTransportBean.getMuckArray().size()>0) {
                                for (int i = 0 ; i < muckTransportBean.getMuckArray().size() ; i++) {
                                    // Type 0 is a plan, copied with company and user names but
                                    // without car count or tonnage; type 1 is a record, copied
                                    // with car count and tonnage but without company and user
                                    // names; any other type is dropped.
                                    if (muckTransportBean.getMuckArray().get(i).getMuckType() == 0) {
                                        MuckTransportBean.MuckArrayBean muckArrayBean = new MuckTransportBean.MuckArrayBean();
                                        muckArrayBean.setTime(muckTransportBean.getMuckArray().get(i).getTime());
                                        muckArrayBean.setCompanyName(muckTransportBean.getMuckArray().get(i).getCompanyName());
                                        muckArrayBean.setUserName(muckTransportBean.getMuckArray().get(i).getUserName());
                                        muckArrayBean.setNameId(muckTransportBean.getMuckArray().get(i).getNameId());
                                        muckArrayBean.setTypeId(muckTransportBean.getMuckArray().get(i).getTypeId());
                                        muckArrayBean.setUnloadId(muckTransportBean.getMuckArray().get(i).getUnloadId());
                                        muckArrayBean.setName(muckTransportBean.getMuckArray().get(i).getName());
                                        muckArrayBean.setAddress(muckTransportBean.getMuckArray().get(i).getAddress());
                                        muckArrayBean.setTypeName(muckTransportBean.getMuckArray().get(i).getTypeName());
                                        muckArrayBean.setUnloadName(muckTransportBean.getMuckArray().get(i).getUnloadName());
                                        muckArrayList.add(muckArrayBean);
                                    }else if (muckTransportBean.getMuckArray().get(i).getMuckType() == 1){
                                        MuckTransportBean.MuckArrayBean muckArrayJiluBean = new MuckTransportBean.MuckArrayBean();
                                        muckArrayJiluBean.setTime(muckTransportBean.getMuckArray().get(i).getTime());
                                        muckArrayJiluBean.setNameId(muckTransportBean.getMuckArray().get(i).getNameId());
                                        muckArrayJiluBean.setTypeId(muckTransportBean.getMuckArray().get(i).getTypeId());
                                        muckArrayJiluBean.setUnloadId(muckTransportBean.getMuckArray().get(i).getUnloadId());
                                        muckArrayJiluBean.setName(muckTransportBean.getMuckArray().get(i).getName());
                                        muckArrayJiluBean.setAddress(muckTransportBean.getMuckArray().get(i).getAddress());
                                        muckArrayJiluBean.setTypeName(muckTransportBean.getMuckArray().get(i).getTypeName());
                                        muckArrayJiluBean.setUnloadName(muckTransportBean.getMuckArray().get(i).getUnloadName());
                                        muckArrayJiluBean.setCarCount(muckTransportBean.getMuckArray().get(i).getCarCount());
                                        muckArrayJiluBean.setTonWeight(muckTransportBean.getMuckArray().get(i).getTonWeight());
                                        muckJiluArrayList.add(muckArrayJiluBean);
                                    }
                                }
                            }

                            transportPlanAdapter.setAdapterData(muckArrayList);

                            // A new records adapter is built and attached for each response
                            // instead of being updated in place.
                            shippingRecordsAdapter = new ShippingRecordsAdapter(MuckIndexActivity.this,MuckIndexActivity.this);
                            shippingRecordsAdapter.setRecordsData(muckJiluArrayList);
                            lv_transrecord.setAdapter(shippingRecordsAdapter);
                        }
                    });
                }
            }

            @Override
            public void onFailure(String msg) {
                // Closes the loading indicator and shows a short network-error toast; the request
                // number is not checked here, so a failure of any request shows it.
                closeLoading();
                T.show(getApplicationContext(), getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });

    }

    @Override
    public void muckOnclick(String type, MuckTransportBean.MuckArrayBean muckArrayBean) {
        // "jihua" opens the plan editor and "jilu" the record editor, each with status "1" and the
        // tapped item as an extra; any other type does nothing.
        switch (type) {
            case "jihua":
                Intent intent1 = new Intent(this,CreateTransportPlanActivity.class);
                intent1.putExtra("status","1");
                intent1.putExtra("muckArrayBean",muckArrayBean);
                startActivity(intent1);
                break;
            case "jilu":
                Intent intent = new Intent(this,CreateTransportRecordActivity.class);
                intent.putExtra("status","1");
                intent.putExtra("muckArrayBean",muckArrayBean);
                startActivity(intent);
                break;
        }
    }
}
