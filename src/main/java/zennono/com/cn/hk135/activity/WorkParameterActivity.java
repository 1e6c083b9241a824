/*
 * Lists the user's work records and starts creating a new one. Each onResume clears the adapter
 * and reloads page 0 of the record list, so the list refreshes after returning from creation or
 * details. A row tap opens WorkParameterDetailsActivity with that record's id. The create button
 * first asks the info endpoint whether a record already exists, and shows a toast or opens
 * CreateWorkParameterActivity depending on the reply.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.WorkParameterAdapter;
import zennono.com.cn.hk135.bean.WorkParameterBean;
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

public class WorkParameterActivity extends BaseActivity {


    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.lv_worklist)
    ListView lv_worklist;
    @BindView(R.id.bt_create_work)
    Button btCreateWork;
    /**
     * Replaced on every non-empty load, and cleared at the start of the next load. It is null
     * until the first load succeeds.
     */
    private WorkParameterAdapter adapter;

    @OnClick(R.id.fl_back)
    public void back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_work_parameter);
        ButterKnife.bind(this);
        // The create button is made visible in code, whatever the layout's default is.
        btCreateWork.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.bt_create_work)
    public void createWork() {
        getLedgerInfo();
    }

    /**
     * onResume runs after onCreate and again on every return to this screen, so the list reloads
     * each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getLedgerList();
    }

    public void getLedgerList() {
        // On the first load there is no adapter yet, hence the null check.
        if (adapter != null) {
            adapter.clear();
        }
        showLoading();
        List<Param> param = new ArrayList<>();
        param.add(new Param("token", LocalUser.getInstance().getToken()));
        // The page is always 0, so only the first page is ever fetched.
        param.add(new Param("page", String.valueOf(0)));
        OkHttpManager.getInstance().post(param, HttpUrls.GetLedgerList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                LogUtils.i("result = " + result);
                if (JsonUtil.isGoodJson(result.toString())) {
                    final WorkParameterBean wp = result.toJavaObject(WorkParameterBean.class);
                    // An empty record list skips the adapter swap and leaves the rows cleared
                    // above, so the view stays empty.
                    if (wp != null && wp.getWorkRecordList().size() > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A new adapter and click listener are made for each load. The
                                // listener captures this wp, so a position maps into the list that
                                // was just shown.
                                adapter = new WorkParameterAdapter(wp.getWorkRecordList(), getApplication());
                                lv_worklist.setAdapter(adapter);
                                lv_worklist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        Intent intent = new Intent(WorkParameterActivity.this, WorkParameterDetailsActivity.class);
                                        // The numeric id is sent as a string, which the details
                                        // screen reads with getStringExtra.
                                        intent.putExtra("workRecordId", String.valueOf(wp.getWorkRecordList().get(position).getWorkRecordId()));
                                        startActivity(intent);
                                    }
                                });
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                // Network failure shows the shared string resource as a short toast, while the
                // list stays cleared.
                T.show(getApplicationContext(), getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }


    /**
     * Decides whether the user may create a record. It is run only from the create button.
     */
    public void getLedgerInfo() {
        showLoading();
        List<Param> param = new ArrayList<>();
        param.add(new Param("token", LocalUser.getInstance().getToken()));
        OkHttpManager.getInstance().post(param, HttpUrls.GetLedgerInfo, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                closeLoading();
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    LogUtils.i("result = " + jsonObject);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A status other than 1 does nothing, with no message.
                            if (jsonObject.getIntValue("status") == 1) {
                                // "1".equals also copes with a missing "isRecord". Null, "0" or
                                // any other value opens the create screen, and only "1" shows the
                                // already-filled toast.
                                if ("1".equals(jsonObject.getString("isRecord"))) {
                                    Toast.makeText(WorkParameterActivity.this, "今天已填写过台账", Toast.LENGTH_SHORT).show();
                                } else {
                                    Intent intent = new Intent(WorkParameterActivity.this, CreateWorkParameterActivity.class);
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                T.show(getApplicationContext(), getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }
}
