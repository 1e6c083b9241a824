/*
 * Fetches the company list for the current token once, when the screen is created, and lets the
 * user pick one entry. The reply is checked as JSON and mapped onto PatrolTemplateBean, and only a
 * non-empty data list is displayed. Tapping a row returns its id and name to the caller with
 * result code 2 and closes the screen.
 */
package zennono.com.cn.hk135.work.job.HK135Module;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.work.job.HK135Module.adapter.PatrolTemplateAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.bean.PatrolTemplateBean;
import zennono.com.cn.hk135.work.job.HK135Module.bean.UnitBean;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class UnitActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_unit)
    ListView lv_unit;

    @OnClick(R.id.fl_back)
    public void back(){
        onBackPressed();
    }

    private List<UnitBean> unitList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_unit);
        ButterKnife.bind(this);
        tv_title.setText("单位");
        // Called only from onCreate, so the list is not refreshed when the screen resumes.
        getCompanysList();
    }

    public void getCompanysList() {
        showLoading();

        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));

        OkHttpManager.getInstance().post(list, HttpUrls.GetCompanysList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                // Loading is closed before any checks, so a malformed or empty reply still hides
                // it.
                closeLoading();
                LogUtils.d("result = " + result.toString());
                // The reply is turned back into a string for this check. A reply that fails it
                // leaves the list view without an adapter.
                boolean isGoodJson = JsonUtil.isGoodJson(result.toString());
                if (isGoodJson) {
                    final PatrolTemplateBean strb = result.toJavaObject(PatrolTemplateBean.class);
                    if (strb != null && strb.getData() != null) {
                        // A missing data object, a null list or zero rows also leaves the list
                        // view empty, with no message shown.
                        if (strb.getData().getList() != null && strb.getData().getList().size() > 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    lv_unit.setAdapter(new PatrolTemplateAdapter(getApplicationContext(), strb.getData().getList()));

                                    // The click listener reads the same strb list the adapter was
                                    // built from, so position maps straight to a row of that list.
                                    lv_unit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            Intent intent = new Intent();
                                            intent.putExtra("id", strb.getData().getList().get(position).getId());
                                            intent.putExtra("name", strb.getData().getList().get(position).getName());

                                            // Result code 2 is the same code SelectSampleActivity
                                            // uses when it returns a pick.
                                            setResult(2, intent);
                                            finish();
                                        }
                                    });
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailure(String failString) {
                // On failure only the loading indicator is hidden, and nothing is retried.
                closeLoading();
            }
        });
    }
}
