/*
 * Lets the user fill in and submit a work ledger for the current date. On creation the title is
 * set from today's date, and getLedgerInfo fetches three issue counts; these are shown in text
 * views, and ledgerInfoLoaded then marks the screen as ready. confirm runs createLedger, which
 * checks the three entry fields in order and refuses to send until the counts have arrived. It
 * then posts the title, the displayed counts and the entered text to the CreateLedger endpoint. A
 * status of 1 in the reply closes the screen; other outcomes keep the form open.
 */
package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.utils.TimeDateUtils;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

//创建台账
public class CreateWorkParameterActivity extends BaseActivity {

    /**
     * Counts from GetLedgerInfo. Their text, not the String fields below, is what createLedger
     * submits.
     */
    @BindView(R.id.tv_sbwt)
    TextView tv_sbwt;
    @BindView(R.id.tv_zxjjwt)
    TextView tv_zxjjwt;
    @BindView(R.id.tv_yzgwt)
    TextView tv_yzgwt;


    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    /**
     * The three user inputs; each must be non-blank after trimming before anything is sent.
     */
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_maodun)
    EditText et_maodun;
    @BindView(R.id.et_yijian)
    EditText et_yijian;

    /**
     * Last counts received from the server. They are written to the text views in the same step,
     * so the two match after each successful load.
     */
    private String reportIssueNumber = "";
    private String selfHandleIssueNumber = "";
    private String finishIssueNumber = "";
    /**
     * Set true only by a status 1 reply to getLedgerInfo and never reset, so a later failed fetch
     * cannot block submission again.
     */
    private boolean ledgerInfoLoaded = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_create_work_parameter);
        ButterKnife.bind(this);
        // The same title text is later sent as workRecordTitle.
        tv_title.setText(TimeDateUtils.getDateByChinaese() + "工作台账");//自己设置的时间
        // Until this request succeeds, the three count TextViews keep their layout text, and
        // createLedger does not submit.
        getLedgerInfo();
    }

    /**
     * Reached through the debounced click listener from the view binding.
     */
    @OnClick(R.id.bt_confirm)
    public void confirm() {
        createLedger();
    }

    //创建台账
    private void createLedger() {

        // Because of trimming, input made only of spaces counts as empty.
        final String name = et_name.getText().toString().trim();
        final String mainConflict = et_maodun.getText().toString().trim();
        final String suggestion = et_yijian.getText().toString().trim();

        // The checks run name first, then main conflict, then suggestion, so each tap reports only
        // the first missing field.
        if ("".equals(name)) {
            T.show(getApplicationContext(), "请填写巡视小区名称", 0);
            return;
        }

        if ("".equals(mainConflict)) {
            T.show(getApplicationContext(), "请填写主要矛盾详细", 0);
            return;
        }

        if ("".equals(suggestion)) {
            T.show(getApplicationContext(), "请填写意见建议", 0);
            return;
        }


        // If the counts have not arrived, the network toast is shown and the fetch is retried.
        // This call does not wait for the reply, so the user must tap confirm again.
        if (!ledgerInfoLoaded) {
            T.show(getApplicationContext(), getString(R.string.wangluobujia), 0);
            getLedgerInfo();
            return;
        }

        showLoading();

        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("workRecordTitle", tv_title.getText().toString()));
        // The counts are read from the views; once ledgerInfoLoaded is true, they hold the
        // server's strings.
        list.add(new Param("reportIssueNumber", tv_sbwt.getText().toString()));
        list.add(new Param("selfHandleIssueNumber", tv_zxjjwt.getText().toString()));
        list.add(new Param("finishIssueNumber", tv_yzgwt.getText().toString()));
        list.add(new Param("communityName", name));
        list.add(new Param("mainConflict", mainConflict));
        list.add(new Param("suggest", suggestion));


        OkHttpManager.getInstance().post(list, HttpUrls.CreateLedger, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                closeLoading();
                LogUtils.i("result = " + jsonObject);

                // A reply that fails this check closes the loading dialog and does nothing else,
                // leaving the form open with no message.
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Any status other than 1 shows the generic network toast and keeps
                            // the entered text, so the user can tap confirm again.
                            if (jsonObject.getIntValue("status") == 1) {
                                finish();
                            } else {
                                T.show(getApplicationContext(), getString(R.string.wangluobujia), 0);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                closeLoading();
                T.show(getApplicationContext(), getString(R.string.wangluobujia), 0);
            }
        });
    }

    //获取台账初始化信息
    public void getLedgerInfo() {
        showLoading();
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        OkHttpManager.getInstance().post(list, HttpUrls.GetLedgerInfo, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                closeLoading();
                LogUtils.i("result = " + jsonObject);

                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Other statuses are ignored without a message, leaving
                            // ledgerInfoLoaded unchanged, so submission stays blocked if it was
                            // not yet loaded.
                            if (jsonObject.getIntValue("status") == 1) {

                                reportIssueNumber = jsonObject.getString("reportIssueNumber");
                                selfHandleIssueNumber = jsonObject.getString("selfHandleIssueNumber");
                                finishIssueNumber = jsonObject.getString("finishIssueNumber");

                                tv_sbwt.setText(reportIssueNumber);
                                tv_zxjjwt.setText(selfHandleIssueNumber);
                                tv_yzgwt.setText(finishIssueNumber);
                                ledgerInfoLoaded = true;


                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                closeLoading();
                // On failure ledgerInfoLoaded keeps its value, so submission remains blocked until
                // a later fetch succeeds.
                T.show(getApplicationContext(), getString(R.string.wangluobujia), 0);
            }
        });
    }
}
