/*
 * Shows one work record's details. onCreate reads "workRecordId" from the intent, then posts it
 * with the token to the detail endpoint. A reply with status 1 fills six text views from top-level
 * keys on the UI thread. Failures show a toast, and the back view finishes the screen.
 */
package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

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

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkParameterDetailsActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sbwt)
    TextView tv_sbwt;
    @BindView(R.id.tv_zxjjwt)
    TextView tv_zxjjwt;
    @BindView(R.id.tv_yzgwt)
    TextView tv_yzgwt;
    @BindView(R.id.tv_maodun)
    TextView tv_maodun;
    @BindView(R.id.tv_jianyi)
    TextView tv_jianyi;
    /**
     * Overwritten in onCreate by the intent extra, which is null when the extra is absent, so the
     * "" default never reaches the request.
     */
    private String workRecordId = "";

    @OnClick(R.id.fl_back)
    public void back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_work_parameter_details);
        ButterKnife.bind(this);

        // The id must be read before getLedgerDetail, because the request takes it from this
        // field.
        workRecordId = getIntent().getStringExtra("workRecordId");
        getLedgerDetail();
    }

    public void getLedgerDetail() {
        showLoading();
        List<Param> param = new ArrayList<>();
        param.add(new Param("token", LocalUser.getInstance().getToken()));
        param.add(new Param("workRecordId", workRecordId));
        OkHttpManager.getInstance().post(param, HttpUrls.GetLedgerDetail, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                closeLoading();
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    LogUtils.i("result = " + jsonObject);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Any other status leaves the text views as the layout defines them.
                            if (jsonObject.getIntValue("status") == 1) {
                                // A missing key gives null from getString, which TextView shows as
                                // empty text.
                                tv_title.setText(jsonObject.getString("workRecordTitle"));
                                tv_sbwt.setText(jsonObject.getString("reportIssueNumber"));
                                tv_zxjjwt.setText(jsonObject.getString("selfHandleIssueNumber"));
                                tv_yzgwt.setText(jsonObject.getString("finishIssueNumber"));
                                tv_maodun.setText(jsonObject.getString("mainConflict"));
                                tv_jianyi.setText(jsonObject.getString("suggest"));
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                // Network failure shows a short toast and leaves the fields unfilled.
                T.show(getApplicationContext(), getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }
}
