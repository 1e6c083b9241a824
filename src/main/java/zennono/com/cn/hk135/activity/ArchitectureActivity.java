/*
 * Shows one day's muck transport records in two tabs, fetching them from the server whenever the
 * day or the tab changes. Every change path ends in getMuckTransportList: the day back and forward
 * buttons, the date picker, the tab headers and onCreate. That method clears both lists, posts the
 * token and date, and on success splits the returned array by muck type into one list per tab. The
 * tab chosen when the request was made decides which list goes into the adapter, and a sequence
 * counter shared by all calls lets only the newest response fill the lists.
 */
package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.ArchitectureAdapter;
import zennono.com.cn.hk135.bean.LoginBean;
import zennono.com.cn.hk135.bean.MuckTransportBean;
import zennono.com.cn.hk135.utils.DateUtil;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.utils.TimeDateUtils;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//渣土运输
public class ArchitectureActivity extends BaseActivity {
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.v_line_one)
    View v_one;
    @BindView(R.id.v_line_two)
    View v_two;
    @BindView(R.id.lv_architecture)
    ListView lv_architecture;
    /**
     * True while the first tab is active; the tab handlers check it, so tapping the tab already
     * shown does nothing.
     */
    private boolean flag = true;
    /**
     * Tab index, 0 or 1, passed to each fetch and to the adapter; it is not sent to the server.
     */
    private int type = 0;
    ArchitectureAdapter adapter;
    /**
     * Records of muck type 0, shown by the first tab.
     */
    private List<MuckTransportBean.MuckArrayBean> muckArrayList = new ArrayList<>();
    /**
     * Records of muck type 1, shown by the second tab; these also carry car count and tonnage.
     */
    private List<MuckTransportBean.MuckArrayBean> muckJiluArrayList = new ArrayList<>();
    // Identifies the latest request so that only its response fills the lists.
    private int requestSeq = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_architecture);
        ButterKnife.bind(this);
        // The first fetch uses today's text from the date label and type 0, matching the initial
        // flag.
        tv_date.setText(TimeDateUtils.getDateByChinaese());
        getMuckTransportList(0, tv_date.getText().toString());
    }


    @OnClick({R.id.fl_back, R.id.ll_minus, R.id.ll_date, R.id.ll_plus})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            // Minus and plus move the label's date by one day, then refetch for that date in the
            // current tab.
            case R.id.ll_minus:
                tv_date.setText(DateUtil.minusDateStr(tv_date.getText().toString(), 1));
                getMuckTransportList(type, tv_date.getText().toString());
                break;
            case R.id.ll_date:
                onYearMonthDayPicker();
                break;
            case R.id.ll_plus:
                tv_date.setText(DateUtil.addDateStr(tv_date.getText().toString(), 1));
                getMuckTransportList(type, tv_date.getText().toString());

                break;
            default:
                break;
        }
    }

    //切换到第一页
    @OnClick(R.id.rl_one)
    public void change_one() {
        // Restyles both headers, shows the first underline and refetches, so the list matches the
        // active tab.
        if (!flag) {
            type = 0;
            tv_one.setTextColor(getResources().getColor(R.color.green517));
            tv_two.setTextColor(getResources().getColor(R.color.black000));
            rl_one.setBackgroundColor(getResources().getColor(R.color.greenfe6));
            rl_two.setBackgroundColor(getResources().getColor(R.color.whitefff));
            v_one.setVisibility(View.VISIBLE);
            v_two.setVisibility(View.GONE);
            flag = true;
            getMuckTransportList(type, tv_date.getText().toString());
        }
    }

    @OnClick(R.id.rl_two)
    public void change_two() {
        // Mirror of change_one for the second tab.
        if (flag) {
            type = 1;
            tv_one.setTextColor(getResources().getColor(R.color.black000));
            tv_two.setTextColor(getResources().getColor(R.color.green517));
            rl_two.setBackgroundColor(getResources().getColor(R.color.greenfe6));
            rl_one.setBackgroundColor(getResources().getColor(R.color.whitefff));
            v_one.setVisibility(View.GONE);
            v_two.setVisibility(View.VISIBLE);
            flag = false;
            getMuckTransportList(type, tv_date.getText().toString());
        }
    }

    public void onYearMonthDayPicker() {
        final Calendar c = Calendar.getInstance();

        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2015, 1, 1);
        // Calendar.MONTH counts from zero, so one is added; for example, January gives 0 and is
        // selected as month 1. The picker opens on today, not on the date in the label.
        picker.setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The label and the request date are built in the same 年/月/日 form as the label,
                // which getMuckTransportList converts by replacing those characters.
                tv_date.setText(year + "年" + month + "月" + day+"日");
                getMuckTransportList(type, year + "年" + month + "月" + day +"日");
            }
        });
        // Wheel changes only update the picker's title; nothing is fetched until a date is
        // confirmed.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "年" + picker.getSelectedMonth() + "月" + picker.getSelectedDay()+"日");
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "年" + month + "月" + picker.getSelectedDay()+"日");
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "年" + picker.getSelectedMonth() + "月" + day+"日");

            }
        });
        picker.show();
    }

    // 获取渣土运输数据
    public void getMuckTransportList(int type,String date) {
        // Both lists are emptied at the start of each call, so a response always fills lists that
        // start empty.
        muckArrayList.clear();
        muckJiluArrayList.clear();
        // Each call takes a new number. For example, two quick taps send requests 1 and 2; when
        // response 1 arrives, requestSeq is already 2, so it is ignored.
        final int thisRequest = ++requestSeq;
        showLoading();
        List<Param> list = new ArrayList<>();
        // With no saved LoginBean, the request is sent with the date alone.
        LoginBean obj = (LoginBean) PreUtils.getObject(this, "LoginBean");
        if (null != obj) {
            String token = obj.getToken();
            list.add(new Param("token", token));
        }

        // Sent as "Y/M/D", as the transport screens send it.
        list.add(new Param("date", date.replace("年", "/").replace("月", "/").replace("日", "")));
        // The server returns records of both types in one array, and the client separates them
        // below.
        OkHttpManager.getInstance().post(list, HttpUrls.GetMuckTransportList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                // The loading indicator closes before the stale check, so a dropped older response
                // also hides it.
                closeLoading();
                if (thisRequest != requestSeq) {
                    return;
                }
                LogUtils.i("result = " + result);
                // Invalid JSON leaves the lists empty and the list view's visibility as it was.
                if (JsonUtil.isGoodJson(result.toString())) {

                    final MuckTransportBean mtb = result.toJavaObject(MuckTransportBean.class);
                    if (mtb != null && mtb.getMuckArray().size() > 0) {
                        lv_architecture.setVisibility(View.VISIBLE);
                        // The split runs in a Runnable posted to the UI thread, and the adapter is
                        // created in this callback after that Runnable is posted.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < mtb.getMuckArray().size(); i++) {
                                    // Entries whose muckType is neither 0 nor 1 are left out of
                                    // both lists.
                                    if (mtb.getMuckArray().get(i).getMuckType() == 0) {
                                        MuckTransportBean.MuckArrayBean mab = new MuckTransportBean.MuckArrayBean();
                                        mab.setTime(mtb.getMuckArray().get(i).getTime());
                                        mab.setCompanyName(mtb.getMuckArray().get(i).getCompanyName());
                                        mab.setUserName(mtb.getMuckArray().get(i).getUserName());
                                        mab.setName(mtb.getMuckArray().get(i).getName());
                                        mab.setAddress(mtb.getMuckArray().get(i).getAddress());
                                        mab.setTypeName(mtb.getMuckArray().get(i).getTypeName());
                                        mab.setUnloadName(mtb.getMuckArray().get(i).getUnloadName());
                                        muckArrayList.add(mab);
                                    } else if (mtb.getMuckArray().get(i).getMuckType() == 1) {
                                        MuckTransportBean.MuckArrayBean muckArrayBean = new MuckTransportBean.MuckArrayBean();
                                        muckArrayBean.setTime(mtb.getMuckArray().get(i).getTime());
                                        muckArrayBean.setCompanyName(mtb.getMuckArray().get(i).getCompanyName());
                                        muckArrayBean.setUserName(mtb.getMuckArray().get(i).getUserName());
                                        muckArrayBean.setName(mtb.getMuckArray().get(i).getName());
                                        muckArrayBean.setAddress(mtb.getMuckArray().get(i).getAddress());
                                        muckArrayBean.setTypeName(mtb.getMuckArray().get(i).getTypeName());
                                        muckArrayBean.setUnloadName(mtb.getMuckArray().get(i).getUnloadName());
                                        muckArrayBean.setCarCount(mtb.getMuckArray().get(i).getCarCount());
                                        muckArrayBean.setTonWeight(mtb.getMuckArray().get(i).getTonWeight());
                                        muckJiluArrayList.add(muckArrayBean);
                                    }
                                }
                            }
                        });
                        // Here type is the method's parameter, meaning the tab at request time,
                        // not the current field value.
                        if (type == 0) {
                            adapter = new ArchitectureAdapter(getApplication(), muckArrayList, type);
                            lv_architecture.setAdapter(adapter);
                        } else if(type == 1){
                            adapter = new ArchitectureAdapter(getApplication(), muckJiluArrayList, type);
                            lv_architecture.setAdapter(adapter);
                        }
                    } else {
                        lv_architecture.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(String erro) {
                closeLoading();
                T.show(getApplicationContext(), getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }
}
