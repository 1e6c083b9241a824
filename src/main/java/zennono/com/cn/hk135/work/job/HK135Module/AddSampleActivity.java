/*
 * Lets the user fill in a patrol sample (type, name, district/street and address) and posts it to
 * the AddPatrolSample endpoint. onCreate fills the form from the intent: a type code from the
 * sampleType extra and, when a sampleBean is passed, its id, company, street and text; otherwise
 * the company comes from the stored BaseInfoBean. At start the handler launches a background
 * thread that parses the bundled street.json into two static lists shared by every instance and
 * reports back through the handler. The street picker opens only after that success has set
 * isLoaded. The type popup and the picker write sampleType and sampleStreetId, which
 * addPatrolSample sends with the entered text.
 */
package zennono.com.cn.hk135.work.job.HK135Module;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.utils.GetJsonDataUtil;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.view.WheelView;
import zennono.com.cn.hk135.work.job.HK135Module.bean.SavePatrolTasBean;
import zennono.com.cn.hk135.work.job.HK135Module.bean.SelectSampleBean;
import zennono.com.cn.hk135.work.job.HK135Module.bean.StreetJsonBean;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class AddSampleActivity extends BaseActivity {
    @BindView(R.id.et_detail_address)
    EditText et_detail_address;
    @BindView(R.id.et_sample_name)
    EditText et_sample_name;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.tv_area_street)
    TextView tv_area_street;
    @BindView(R.id.tv_sample_type)
    TextView tv_sample_type;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Request values. sampleId stays empty unless an existing sample is passed in, and
     * sampleStreetId stays empty until a street is picked or supplied; both are sent as they
     * stand.
     */
    private String sampleId = "";
    private String sampleType = "";
    private String sampleCompanyId = "";
    private String sampleStreetId = "";

    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;

    /**
     * Static, so once one instance has parsed street.json, later instances skip parsing and reuse
     * these lists for the rest of the process. options1Items holds the districts; options2Items
     * holds the street names of each district at the same index.
     */
    private static boolean isLoaded = false;
    public static List<StreetJsonBean> options1Items = new ArrayList<>();
    private static ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    private Thread thread;

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The thread field belongs to each instance, so every new activity starts its
                    // own parse unless the data is already loaded.
                    if (thread == null && !isLoaded) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    // Set only here; onClick checks it before it opens the street picker.
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    Toast.makeText(AddSampleActivity.this, "Parse Failed", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_add_sample);
        ButterKnife.bind(this);
        tv_title.setText("新增样本");
        // Posted rather than run directly, so the parse starts from the handler after onCreate has
        // returned.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        // Expects a BaseInfoBean to have been saved earlier. Its company id is the default and is
        // replaced below when a sample is passed in.
        BaseInfoBean baseInfo = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");
        sampleCompanyId = String.valueOf(baseInfo.getCompanyId());
        sampleType = getIntent().getStringExtra("sampleType");//1小压站 2公厕 3垃圾箱房 4环卫车辆 5道路
        // A code outside 1 to 5 leaves the type label as the layout set it. sampleType still holds
        // that code and passes the check in addPatrolSample.
        if (sampleType != null) {
            switch (sampleType) {
                case "1":
                    tv_sample_type.setText("小压站");
                    break;
                case "2":
                    tv_sample_type.setText("公厕");
                    break;
                case "3":
                    tv_sample_type.setText("垃圾箱房");
                    break;
                case "4":
                    tv_sample_type.setText("环卫车辆");
                    break;
                case "5":
                    tv_sample_type.setText("道路");
                    break;
            }
        }
        // When present, the passed sample sets the id and replaces the company and street ids, and
        // fills the text fields. Its type still comes from the separate sampleType extra.
        SelectSampleBean.SearchListBean searchListBean = (SelectSampleBean.SearchListBean) getIntent().getSerializableExtra("sampleBean");
        if (searchListBean != null) {
            sampleId = String.valueOf(searchListBean.getItemId());
            sampleCompanyId = searchListBean.getSampleCompanyId();
            sampleStreetId = searchListBean.getSampleStreetId();
            et_sample_name.setText(searchListBean.getItemName());
            tv_area_street.setText(searchListBean.getStreet());
            et_detail_address.setText(searchListBean.getAddress());
        }
    }

    @OnClick({R.id.btn_save, R.id.fl_back, R.id.rl_sample_type, R.id.rl_street})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                addPatrolSample();
                break;
            case R.id.rl_sample_type:
                hideInput();
                initPopWindowPhoto();
                break;
            case R.id.rl_street:
                // Before the parse succeeds the lists may be empty or half built, so a toast is
                // shown instead of the picker.
                if (isLoaded) {
                    showPickerView();
                } else {
                    Toast.makeText(this, "Please waiting until the data is parsed", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.fl_back:
                onBackPressed();
                break;
        }
    }

    private void addPatrolSample() {
        final String name = et_sample_name.getText().toString().trim();
        final String streetAddress = et_detail_address.getText().toString().trim();

        // Only the type is checked here; an empty name, address or street id is still sent.
        if (TextUtils.isEmpty(sampleType)) {
            showToast(this, "请选择样本类型");
            return;
        }
        showLoading();
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("token", LocalUser.getInstance().getToken());
        requestMap.put("sampleId", sampleId);
        requestMap.put("sampleType", sampleType);//样本类型
        requestMap.put("sampleName", name);//名称
        requestMap.put("sampleCompanyId", sampleCompanyId);
        requestMap.put("sampleStreetId", sampleStreetId);
        requestMap.put("sampleAddress", streetAddress);
        OkHttpManager.getInstance().postJson(HttpUrls.AddPatrolSample, requestMap, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                closeLoading();
                Log.i("TAG", jsonObject.toString());
                // If the response is not judged good JSON, nothing happens beyond hiding the
                // loading view. Otherwise the bean is read on the UI thread: code 200 shows the
                // server message and closes the screen, and any other code shows the message and
                // stays.
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    AddSampleActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SavePatrolTasBean savePatrolTasBean = jsonObject.toJavaObject(SavePatrolTasBean.class);
                            if (savePatrolTasBean != null && savePatrolTasBean.getCode() == 200) {
                                showToast(AddSampleActivity.this, savePatrolTasBean.getMessage());
                                finish();
                            } else {
                                showToast(AddSampleActivity.this, savePatrolTasBean.getMessage());
                            }

                        }
                    });
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                closeLoading();
            }
        });
    }

    private void initPopWindowPhoto() {
        // A full-screen, focusable popup. Tapping the backdrop (rl_main) or cancel closes it
        // without changing the type.
        final PopupWindow pop = new PopupWindow(getApplicationContext());
        pop.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        pop.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        pop.setBackgroundDrawable(new ColorDrawable(0xC0333333));
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        View view = LayoutInflater.from(this).inflate(R.layout.staff_window_wheel, null);
        RelativeLayout rl_dialog = view.findViewById(R.id.rl_dialog);
        pop.setContentView(view);
        final WheelView picker = view.findViewById(R.id.wheel);
        // The wheel lists labels in a different order from their numeric codes, so the confirm
        // handler maps each label back to its code instead of using the wheel index.
        picker.addData("道路");
        picker.addData("小压站");
        picker.addData("公厕");
        picker.addData("垃圾箱房");
        picker.addData("环卫车辆");
        picker.setCenterItem(0);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.activity_translate_in);
        rl_dialog.startAnimation(animation);
        pop.showAtLocation(ll_main, Gravity.BOTTOM, 0, 0);
        view.findViewById(R.id.rl_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                String s = picker.getCenterItem().toString();
                // For example, confirming 道路, the first wheel entry, stores "5", and confirming 公厕
                // stores "2"; the label shown is then set from the same wheel item.
                switch (s) {
                    case "道路":
                        sampleType = "5";//1小压站 2公厕 3垃圾箱房 4环卫车辆 5道路
                        break;
                    case "小压站":
                        sampleType = "1";
                        break;
                    case "公厕":
                        sampleType = "2";
                        break;
                    case "垃圾箱房":
                        sampleType = "3";
                        break;
                    case "环卫车辆":
                        sampleType = "4";
                        break;
                }
                tv_sample_type.setText(picker.getCenterItem().toString());
            }
        });
    }

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";

                String opt2tx = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2) : "";

                String opt3tx = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options1Items.get(options1).getList().get(options2).getId() : "";

                sampleStreetId = opt3tx;

                String tx = opt2tx;
                tv_area_street.setText(tx);
            }
        })

                .setTitleText("区/街道选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.green517))
                .setTitleSize(15)
                .setContentTextSize(18)
                .setSubCalSize(16)
                .build();

        // Two levels: the districts, then that district's street names.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * Runs on the parse thread. It builds each district's street names in list order, which keeps
     * the street index shared with the beans' own lists. The static fields are replaced only after
     * both lists are built, and then success is posted to the handler.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "street.json");//读取 street.json 数据

        // If parsing fails, parseData has already posted MSG_LOAD_FAILED and returns the entries
        // it read. This method still continues and posts MSG_LOAD_SUCCESS, so isLoaded becomes
        // true with those entries.
        ArrayList<StreetJsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        ArrayList<ArrayList<String>> streetItems = new ArrayList<>();

        for (int i = 0; i < jsonBean.size(); i++) {//遍历区
            ArrayList<String> CityList = new ArrayList<>();//该区的街道列表（第二级）


            for (int c = 0; c < jsonBean.get(i).getList().size(); c++) {//遍历该区的所有街道
                String CityName = jsonBean.get(i).getList().get(c).getName();
                CityList.add(CityName);//添加街道
            }

            streetItems.add(CityList);
        }

        options1Items = jsonBean;
        options2Items = streetItems;
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    public ArrayList<StreetJsonBean> parseData(String result) {//Gson 解析
        ArrayList<StreetJsonBean> detail = new ArrayList<>();
        try {
            // Each array element is turned back into a string and mapped with Gson one at a time.
            // An element that is not an object makes optJSONObject return null, and the resulting
            // exception stops the loop at that element.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                StreetJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), StreetJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops messages still queued for the handler when the activity goes away; the parse
            // thread itself keeps running.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void getStreets() {
        showLoading();
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("token", LocalUser.getInstance().getToken());
        OkHttpManager.getInstance().postJson(HttpUrls.GetStreets, requestMap, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                closeLoading();
                Log.i("TAG", jsonObject.toString());
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    AddSampleActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                closeLoading();
            }
        });
    }
}
