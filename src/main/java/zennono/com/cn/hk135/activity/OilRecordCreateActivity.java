/*
 * Collects a vehicle refuelling record on one form and posts it to the server. The user picks the
 * driver, the car and optionally an oil card on a search screen. The chosen ids come back through
 * onActivityResult, which routes each one by the status field that was set just before the search
 * opened. Text watchers recompute the total cost (volume × price) and the after-balance
 * (before-balance − cost) as the user types. The card balance is fetched on every resume, and
 * submitting validates the inputs before addVehicleOilCard posts them.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.utils.DateUtil;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.HttpUtils;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 功能:加油记录提交界面
 */

public class OilRecordCreateActivity extends BaseActivity {

    /**
     * bt_yes and bt_no act as a pair: the one that is selected gets the button_yes style, and
     * isUseCard records the choice.
     */
    @BindView(R.id.bt_yes)
    Button          bt_yes;                    //是
    @BindView(R.id.bt_no)
    Button          bt_no;                     //否
    @BindView(R.id.tv_date)
    TextView        tv_date;                   //加油时间
    @BindView(R.id.tv_company)
    TextView        tv_company;                //所在部门
    @BindView(R.id.tv_drivername)
    TextView        tv_drivername;             //加油人
    @BindView(R.id.tv_carnum)
    TextView        tv_carnum;                 //车牌号码
    @BindView(R.id.et_caroilnum)
    EditText        et_caroilnum;              //行驶里程
    @BindView(R.id.et_oilnum)
    EditText        et_oilnum;                 //加油总量
    @BindView(R.id.et_oilprice)
    EditText        et_oilprice;               //油价
    @BindView(R.id.et_totalprice)
    EditText        et_totalprice;             //加油金额
    /**
     * Shown or hidden by bt_yes and bt_no; the card number and both balances are validated and
     * sent only while this section is in use.
     */
    @BindView(R.id.ll_oilcard)
    LinearLayout    ll_oilcard;                //油卡信息
    @BindView(R.id.tv_oilcardnum)
    TextView        tv_oilcardnum;              //油卡号
    @BindView(R.id.et_moneybefore)
    EditText        et_moneybefore;             //加油前余额
    @BindView(R.id.et_moneyafter)
    EditText        et_moneyafter;              //加油后余额
    @BindView(R.id.tv_report_time)
    TextView        tv_report_time;             //上报时间
    /**
     * Loaded from PreUtils in onCreate; it supplies the company name shown on the form and the
     * company id sent on submit.
     */
    private BaseInfoBean bif;                   //全局的基本信息

    /**
     * 当前选择项，用于区分搜索页面返回的结果
     */
    private static final int REQUEST_DRIVER_CODE = 1002; //加油人（驾驶人员）
    private static final int REQUEST_CAR_CODE = 1003;   //车牌号码
    private static final int REQUEST_OIL_CARD_CODE = 1004; //油卡号
    /**
     * Holds which of the three request constants was launched last; every search shares
     * REQUESTCODE, so onActivityResult relies on this value to pick the field to fill.
     */
    private int status;
    /**
     * These hold the ids returned by the search screen, stored as strings, while the TextViews
     * show names; submission sends these ids. They stay empty until a pick is made.
     */
    String carnum = "", drivername = "", oilcardnum = "";
    /**
     * True by default; when false, the card fields are skipped in validation and "0" is sent for
     * the card id and both balances.
     */
    boolean isUseCard = true;
    /**
     * The request code used for every search launch; onActivityResult only handles results that
     * carry it.
     */
    public static final int REQUESTCODE = 0x7b;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oilrecordcreate);
        ButterKnife.bind(this);

        tv_report_time.setText(DateUtil.currentTimeFormat()); //设置上报时间
        tv_date.setText(DateUtil.dateFormat()); //默认加油时间

        // bif must be loaded before the next line and before submit, which reads getCompanyId from
        // it.
        bif = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");
        tv_company.setText(bif.getCompanyName());  //显示所在部门

        /**
         * 加油记录--计算加油总价格：加油数量 * 油的价格；
         */
        et_oilnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cost is recomputed before the balance. Setting et_totalprice inside
                // addOilPrice also fires that field's watcher, so the balance follows the new
                // cost. Example: 40 × 7.5 gives "300.0", and with 1000 before, the after-balance
                // becomes "700.0".
                addOilPrice();  //添加加油总价格
                addOilAfterMoney(); //加油后的余额
            }
        });
        et_oilprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                addOilPrice();  //添加加油总价格
                addOilAfterMoney(); //加油后的余额
            }
        });
        et_totalprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editing the cost by hand only refreshes the after-balance; it does not change
                // the volume or price fields.
                addOilAfterMoney(); //加油后的余额
            }
        });
        et_moneybefore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs in both onTextChanged and afterTextChanged, so each edit recomputes
                // twice with the same inputs. It also fires when getOilCardBalance writes a
                // fetched balance into this field.
                addOilAfterMoney(); //加油后的余额
            }

            @Override
            public void afterTextChanged(Editable s) {
                addOilAfterMoney(); //加油后的余额
            }
        });

    }

    @OnClick({R.id.bt_no, R.id.bt_submit, R.id.ll_date, R.id.ll_carnum,
            R.id.bt_yes, R.id.fl_back, R.id.ll_oilcardnum,
            R.id.ll_moneybefore, R.id.ll_drivername})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back://返回
                onBackPressed();
                break;
            case R.id.bt_no: //否
                // Turns card mode off and swaps the two button styles. A card id picked earlier
                // stays in oilcardnum, but the else branch of submit sends "0" instead.
                isUseCard = false;
                bt_yes.setBackgroundResource(R.drawable.button_no);
                bt_yes.setTextColor(getResources().getColor(R.color.black999));
                ll_oilcard.setVisibility(View.GONE); //隐藏部分内容
                bt_no.setBackgroundResource(R.drawable.button_yes);
                bt_no.setTextColor(getResources().getColor(R.color.green517));
                break;
            case R.id.bt_yes://是
                isUseCard = true;
                bt_yes.setBackgroundResource(R.drawable.button_yes);
                bt_yes.setTextColor(getResources().getColor(R.color.green517));
                ll_oilcard.setVisibility(View.VISIBLE); //显示部分内容
                bt_no.setBackgroundResource(R.drawable.button_no);
                bt_no.setTextColor(getResources().getColor(R.color.black999));
                break;
            case R.id.bt_submit://提交
                //判断不能为空的页面元素
                String reportime = tv_report_time.getText().toString().trim();  //上报时间
                String date = tv_date.getText().toString().trim();  //加油时间
                String drivername = tv_drivername.getText().toString().trim();  //加油人
                String carnum = tv_carnum.getText().toString().trim(); //车牌号
                String caroilnum = et_caroilnum.getText().toString().trim();
                String oilnum = et_oilnum.getText().toString().trim();
                String oilprice = et_oilprice.getText().toString().trim();
                String totalprice = et_totalprice.getText().toString().trim();
                String oilcardnum = tv_oilcardnum.getText().toString().trim();
                String moneybefore = et_moneybefore.getText().toString().trim();
                String moneyafter = et_moneyafter.getText().toString().trim();

                // The checks run in a fixed order, and the first empty input shows its toast and
                // breaks out of the switch, so one tap shows at most one message.
                if (date.isEmpty()) {
                    Toast.makeText(this, "请选择加油时间", Toast.LENGTH_SHORT).show();
                    break;
                }

                if (drivername.isEmpty()) {
                    Toast.makeText(this, "请选择驾驶人员", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (carnum.isEmpty()) {
                    Toast.makeText(this, "请选择车牌号码", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (caroilnum.isEmpty()) {
                    Toast.makeText(this, "请填写加油时里程", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (oilnum.isEmpty()) {
                    Toast.makeText(this, "请填写加油总量", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (oilprice.isEmpty()) {
                    Toast.makeText(this, "请填写油价金额", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (totalprice.isEmpty()) {
                    Toast.makeText(this, "请填写加油金额", Toast.LENGTH_SHORT).show();
                    break;
                }

                // With a card, the card number and both balances are also required. Without a
                // card, the remaining values are posted with zeros in place of the card data.
                if (isUseCard) {
                    if (oilcardnum.isEmpty()) {
                        Toast.makeText(this, "请选择油卡卡号", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (moneybefore.isEmpty()) {
                        Toast.makeText(this, "请填写加油前余额", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (moneyafter.isEmpty()) {
                        Toast.makeText(this, "请填写加油后余额", Toast.LENGTH_SHORT).show();
                        break;
                    } else if (moneyafter.contains("-")) {
                        Toast.makeText(this, "加油余额填写不正确,请重新输入", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    //提交加油记录信息
                    addVehicleOilCard(reportime, date, String.valueOf(bif.getCompanyId()), this.drivername, this.carnum, caroilnum, oilnum, oilprice, totalprice, this.oilcardnum, moneybefore, moneyafter);
                } else {
                    //提交加油记录信息
                    addVehicleOilCard(reportime, date, String.valueOf(bif.getCompanyId()), this.drivername, this.carnum, caroilnum, oilnum, oilprice, totalprice, "0", "0", "0");

                }

                break;
            case R.id.ll_date://加油时间
                // selectDate is both the initial value and the upper bound passed to setRangDate,
                // so no day after today can be picked. Calendar months are 0-based in the
                // startDate bound.
                Calendar selectDate = Calendar.getInstance();//当前时间

                Calendar startDate = Calendar.getInstance();//设置开始时间
                startDate.set(2018, 0, 1);
                Calendar endDate = Calendar.getInstance();
                endDate.set(2020, 11, 31);
                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The picked day is written as yyyy/MM/dd, and the text colour changes to
                        // show that a choice was made.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                        tv_date.setText(format.format(date));
                        tv_date.setTextColor(getResources().getColor(R.color.black000));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setDate(selectDate)
                        .setRangDate(startDate, selectDate)        //起始终止年月日设定
                        .isDialog(true)
                        .build();

                pvTime.show();//弹出时间选择器
                break;
            case R.id.ll_moneybefore://加油前余额
                // Tapping the before-balance row only reruns the after-balance calculation from
                // the current inputs.
                addOilAfterMoney();
                break;
            case R.id.ll_drivername://加油人
                // status must be set before launching, because the result comes back under the
                // shared REQUESTCODE; the "type" extra selects what SearchInspectActivity lists.
                status = REQUEST_DRIVER_CODE;
                Intent it = new Intent(getApplicationContext(), SearchInspectActivity.class);
                it.putExtra("type", 9);
                startActivityForResult(it, REQUESTCODE);
                break;
            case R.id.ll_carnum://车牌号码
                status = REQUEST_CAR_CODE;
                Intent it2 = new Intent(getApplicationContext(), SearchInspectActivity.class);
                it2.putExtra("type", 4);
                it2.putExtra("title", "加油车辆");
                startActivityForResult(it2, REQUESTCODE);

                break;
            case R.id.ll_oilcardnum://油卡号
                status = REQUEST_OIL_CARD_CODE;
                Intent it3 = new Intent(getApplicationContext(), SearchInspectActivity.class);
                it3.putExtra("type", 18);
                startActivityForResult(it3, REQUESTCODE);
                break;
        }
    }

    /**
     * 计算加油后余额：加油前余额 - 加油金额
     */
    private void addOilAfterMoney() {
        // The method returns without touching et_moneyafter when either input is empty or cannot
        // be parsed (such as a lone "."), so the previous value stays.
        if (TextUtils.isEmpty(et_moneybefore.getText().toString().trim())) {
            return;
        }
        if (TextUtils.isEmpty(et_totalprice.getText().toString().trim())) {
            return;
        }
        double num1;
        double num2;
        try {
            num1 = Double.parseDouble(et_moneybefore.getText().toString().trim());
            num2 = Double.parseDouble(et_totalprice.getText().toString().trim());
        } catch (NumberFormatException e) {
            return;
        }
        // BigDecimal.valueOf uses each double's shortest decimal form, so 0.3 − 0.1 gives 0.2
        // rather than the 0.19999999999999998 of plain double subtraction.
        BigDecimal bigDecimal1 = BigDecimal.valueOf(num1);
        BigDecimal bigDecimal2 = BigDecimal.valueOf(num2);

        double result = bigDecimal1.subtract(bigDecimal2).doubleValue();
        String str_result = String.valueOf(result);

        //设置值
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                et_moneyafter.setText(str_result);
                // The cursor moves to the end only when the result is 10 characters or fewer;
                // longer results leave the cursor where setText put it.
                if (str_result.length() <= 10) {
                    et_moneyafter.setSelection(str_result.length());//将光标移至文字末尾

                }
            }
        });

    }

    /**
     * 计算加油金额：加油总量 * 油价
     */
    private void addOilPrice() {
        if (TextUtils.isEmpty(et_oilnum.getText().toString().trim())) {
            return;
        }
        if (TextUtils.isEmpty(et_oilprice.getText().toString().trim())) {
            return;
        }

        double result1;
        double result2;
        try {
            result1 = Double.parseDouble(et_oilnum.getText().toString().trim());
            result2 = Double.parseDouble(et_oilprice.getText().toString().trim());
        } catch (NumberFormatException e) {
            return;
        }
        BigDecimal bigDecimal1 = BigDecimal.valueOf(result1);
        BigDecimal bigDecimal2 = BigDecimal.valueOf(result2);

        // For example, 40 and 7.5 multiply to 300.00, and doubleValue then gives 300.0, so the
        // field shows "300.0". String.valueOf always keeps a decimal part.
        double result3 = bigDecimal1.multiply(bigDecimal2).doubleValue();
        String str_result = String.valueOf(result3);
        // This setText fires the et_totalprice watcher, which recomputes the after-balance from
        // the new cost.
        et_totalprice.setText(str_result);
        if (str_result.length() <= 10) {
            //只在长度不超过10个字符时移动光标
            et_totalprice.setSelection(str_result.length());//将光标移至文字末尾

        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新页面的油卡内容--->根据油卡号-->显示加油前账户余额
        getOilCardBalance(oilcardnum);

    }

    /**
     * 获取油卡信息
     *
     * @param cardId 根据油卡号的ID
     */
    private void getOilCardBalance(String cardId) {
        // The loading indicator shown here is closed in both callbacks below.
        showLoading();

        List<Param> listValues = new ArrayList<>();
        listValues.add(new Param("token", LocalUser.getInstance().getToken()));
        listValues.add(new Param("id", cardId));

        OkHttpManager.getInstance().post(listValues, HttpUrls.GetOilCardBalance, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                // The response is parsed before the JSON check, but the bean is used only when the
                // JSON is valid and its status is 1; any other status leaves the field unchanged.
                GetOilCardBalanceBean oilCardBalanceBean = HttpUtils.parseJsonStr2Object(result.toString(), GetOilCardBalanceBean.class);
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.e("GetOilCardBalance.result == " + result.toString());
                    if (null != oilCardBalanceBean) {
                        if (oilCardBalanceBean.getStatus() == 1) {
                            double balance = oilCardBalanceBean.getBalance();
                            // The balance is written through string concatenation, so 1000 appears
                            // as "1000.0".
                            et_moneybefore.setText(balance + "");//设置账户余额
                        }
                    }
                } else {
                    showToast(OilRecordCreateActivity.this, "返回数据错误！");
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                showMessage("");
            }
        });

    }

    /**
     * 处理搜索页面返回的选择结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 together with REQUESTCODE is handled; any other result leaves all
        // fields as they were.
        if (resultCode == 2 && requestCode == REQUESTCODE) {
            String name = data.getStringExtra("name");
            switch (status) {
                case REQUEST_DRIVER_CODE: //驾驶人员
                    // A missing "id" extra becomes "0" here, which is non-empty, while the
                    // TextView shows the returned name.
                    drivername = String.valueOf(data.getIntExtra("id", 0));
                    tv_drivername.setText(name);
                    break;
                case REQUEST_CAR_CODE:  //加油车辆
                    carnum = String.valueOf(data.getIntExtra("id", 0));
                    tv_carnum.setText(name);
                    break;
                case REQUEST_OIL_CARD_CODE: //油卡卡号
                    oilcardnum = String.valueOf(data.getIntExtra("id", 0));
                    tv_oilcardnum.setText(name);
                    break;
            }
        }
    }

    /**
     * 添加加油记录
     *
     * @param reportTime      上报时间
     * @param date            加油时间
     * @param companyId       公司ID
     * @param driverId        加油人ID
     * @param carId           加油车辆ID
     * @param carNumber       里程
     * @param gasolineVolume  油量
     * @param gasolinePrice   油价
     * @param gasolineCost    油费
     * @param oilCardid       油卡ID
     * @param oilMoneyBefore  加油前金额
     * @param oilMoneyAfter   加油后金额
     */
    protected void addVehicleOilCard(String reportTime, String date, String companyId, String driverId, String carId, String carNumber, String gasolineVolume, String gasolinePrice, String gasolineCost, String oilCardid, String oilMoneyBefore, String oilMoneyAfter) {
        List<Param> listValues = new ArrayList<>();
        listValues.add(new Param("token", LocalUser.getInstance().getToken()));
        listValues.add(new Param("reportTime", reportTime));
        listValues.add(new Param("date", date));
        // bif is refreshed from preferences here, while the companyId that is posted comes from
        // the parameter.
        bif = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");
        listValues.add(new Param("companyId", companyId));
        listValues.add(new Param("driverId", driverId));
        listValues.add(new Param("carId", carId));
        // The mileage from et_caroilnum is sent under the key carNumber, as listed in the javadoc.
        listValues.add(new Param("carNumber", carNumber));
        listValues.add(new Param("gasolineVolume", gasolineVolume));
        listValues.add(new Param("gasolinePrice", gasolinePrice));
        listValues.add(new Param("gasolineCost", gasolineCost));
        listValues.add(new Param("oilCardid", oilCardid));
        listValues.add(new Param("oilMoneyBefore", oilMoneyBefore));
        listValues.add(new Param("oilMoneyAfter", oilMoneyAfter));

        OkHttpManager.getInstance().post(listValues, HttpUrls.AddVehicleOilCard, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {

                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.e("提交加油记录.result == " + result.toString());
                    // Success needs a "status" key equal to 1, and finish then closes the form.
                    // Any other status keeps the screen open with the inputs intact, so the user
                    // can submit again.
                    if (result.containsKey("status") && result.getIntValue("status") == 1) {
                        Toast.makeText(OilRecordCreateActivity.this, "提交成功", Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        Toast.makeText(OilRecordCreateActivity.this, "提交失败", Toast.LENGTH_LONG).show();
                    }
                } else {
                    showToast(OilRecordCreateActivity.this, "返回数据错误！");
                }
            }

            @Override
            public void onFailure(String msg) {
                // On a network failure the form stays open and the detail is only logged.
                showMessage("请求失败！");
                LogUtils.e("提交加油记录.result == " + msg);
            }
        });
    }

    /**
     * 油卡信息
     */
    private class GetOilCardBalanceBean {

        /**
         * These fields are filled by HttpUtils.parseJsonStr2Object from the balance response;
         * getOilCardBalance reads only status and balance.
         */
        private int status;
        private int id;
        private double balance;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }
    }
}
