/*
 * Shows the company's staff list, searchable by keyword, and returns the tapped person to the
 * caller with result code 2 and the extras "staffId", "userId" and "staffName". Each load posts
 * companyId and the keyword to the user-list endpoint. requestSeq numbers the requests so that
 * only the newest response may replace the list. A search with an empty box sends an empty key,
 * the same request onCreate makes for the first load.
 */
package zennono.com.cn.hk135.work.job.emergency;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.adapter.UserListAllAdapter;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.UserListBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.T;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择人员（处理人员）
 */
public class DcDispatchPersonnelActivity extends BaseActivity {

    /**
     * 公司id
     */
    private int companyId;
    private BaseInfoBean bif;
    /**
     * Bumped on each request; a response whose captured number no longer matches is dropped on the
     * UI thread.
     */
    private int requestSeq;

    @BindView(R.id.lv_staff)
    ListView lv_staff;

    @BindView(R.id.et_input)
    EditText et_input;

    @OnClick(R.id.fl_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.fl_search)
    public void search() {
        // Trimmed, so a box holding only spaces searches with an empty key.
        String input = et_input.getText().toString().trim();
        getUserLists(input);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_dc_dispatch_personnel);
        ButterKnife.bind(this);

        // The field is read with the activity context; a local of the same name is then read with
        // the application context and is the one checked below.
        bif = (BaseInfoBean) PreUtils.getObject(this, "BaseInfoBean");
        BaseInfoBean bif = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");
        // With no stored info the screen stays empty: companyId keeps 0 and no list is requested.
        if (bif == null) {
            return;
        }
        companyId = bif.getCompanyId();
        getUserLists("");
    }

    public void getUserLists(String key) {
        showLoading();
        // Captured by the callback; for example, two quick searches get seq 1 and 2, and if reply
        // 1 arrives last it is ignored.
        final int seq = ++requestSeq;

        List<Param> list = new ArrayList<>();
        list.add(new Param("companyId", String.valueOf(companyId)));
        // Department and post are sent empty, so only companyId and the key narrow the list.
        list.add(new Param("departId", ""));
        list.add(new Param("postId", ""));
        list.add(new Param("key", key));
        OkHttpManager.getInstance().post(list, HttpUrls.GetUserList, new OkHttpManager.HttpCallBack() {

            @Override
            public void onResponse(JSONObject result) {
                LogUtils.e("GetUserList.result = " + result);
                if (JsonUtil.isGoodJson(result.toString())) {
                    final UserListBean userListBean = result.toJavaObject(UserListBean.class);
                    if (userListBean.getCode() == 200) {
                        // The adapter is replaced on code 200, including an empty list, so an
                        // empty search result clears the previous list from the screen.
                        if (userListBean.getData() != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Checked on the UI thread, where requestSeq is also
                                    // incremented, so the comparison sees the latest request
                                    // number.
                                    if (seq != requestSeq) {
                                        return;
                                    }
                                    UserListAllAdapter ala = new UserListAllAdapter(DcDispatchPersonnelActivity.this, userListBean.getData());
                                    lv_staff.setAdapter(ala);
                                    lv_staff.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            Intent intent = new Intent();
                                            // Position indexes the same list the adapter was built
                                            // from, so the tapped row and the data read stay
                                            // aligned.
                                            intent.putExtra("staffId", userListBean.getData().get(position).getEmployeeId());
                                            intent.putExtra("userId", userListBean.getData().get(position).getUserId());
                                            intent.putExtra("staffName", userListBean.getData().get(position).getName());
                                            // Result code 2 is the value
                                            // DcCreateEmergencyTaskActivity checks for; that
                                            // screen then reads "userId" and "staffName".
                                            setResult(2, intent);
                                            finish();
                                        }
                                    });

                                }
                            });
                        }
                    }
                }
                // Runs for every response, stale or not, and also when the code is not 200 or the
                // body is rejected, in which case the old list stays on screen.
                closeLoading();
            }

            @Override
            public void onFailure(String e) {
                closeLoading();
                T.show(getApplicationContext(), getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }
}
