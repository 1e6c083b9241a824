/*
 * Lets the user choose a department from the company's group list, fetched from the server, and
 * then passes on the staff member picked in StafferActivity. getGroupContacts posts companyId,
 * token and key, and on a good reply it fills the ListView and makes each row open StafferActivity
 * with that group's groupId under request code 2. When StafferActivity answers with result code 3,
 * this activity forwards the same Intent to its own caller as result 3 and finishes. The layout's
 * RecyclerView is hidden and only the ListView is used.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.PeopleAllAdapter;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.StaffBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.T;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PeopleAllSelectActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_people_department)
    RecyclerView rv;
    @BindView(R.id.lv_people_department)
    ListView lv;
    /**
     * Loaded from PreUtils in onCreate. getGroupContacts reads the company id from it, so the load
     * must come before the first request.
     */
    private BaseInfoBean bif;
    private PeopleAllAdapter peopleAllAdapter;
    private int companyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_select_department);
        ButterKnife.bind(this);
        tv_title.setText("请选择分派部门");

        bif = (BaseInfoBean) PreUtils.getObject(this, "BaseInfoBean");
        companyId = bif.getCompanyId();

        rv.setVisibility(View.GONE);
        lv.setVisibility(View.VISIBLE);

        // The first load passes an empty key. getGroupContacts is public and can be called again
        // with another key to reload the list.
        getGroupContacts("");
    }

    public void getGroupContacts(String key){
        // Clears the groups already shown before the request starts. A successful reply builds a
        // new adapter rather than refilling this one.
        if (null != peopleAllAdapter){
            peopleAllAdapter.clear();
        }
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("companyId", String.valueOf(bif.getCompanyId())));
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("key", key));
        OkHttpManager.getInstance().post(params, HttpUrls.GetStaffListAndGroupListByCompanyId, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                LogUtils.i("result = " + result);
                // The list is filled only when the reply passes isGoodJson, status is 1 and the
                // group list is non-empty. In any other case loading just closes and the list
                // stays empty with no message.
                if (JsonUtil.isGoodJson(result.toString())) {
                    final StaffBean staffBean = result.toJavaObject(StaffBean.class);
                    // This if has no braces, so the group-size check below is its whole body.
                    if (staffBean.getStatus() == 1)
                        if (staffBean.getGroupList().size() > 0){
                            // Creating the adapter and the click handler is posted with
                            // runOnUiThread because both change the ListView.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    peopleAllAdapter = new PeopleAllAdapter(PeopleAllSelectActivity.this, staffBean.getGroupList());
                                    lv.setAdapter(peopleAllAdapter);
                                    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            // Reads from the same group list that was given to the
                                            // adapter, so the row position picks the matching
                                            // group's id.
                                            int groupId = staffBean.getGroupList().get(position).getGroupId();
                                            Intent intent = new Intent(PeopleAllSelectActivity.this, StafferActivity.class);
                                            intent.putExtra("groupId", groupId);
                                            // Request code 2 is the only code that
                                            // onActivityResult acts on.
                                            startActivityForResult(intent, 2);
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
                // On failure only a short network-error toast is shown, and the list stays
                // cleared.
                T.show(getApplicationContext(), getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 2 with result 3 and non-null data is forwarded. Any other outcome, such as
        // a cancel, leaves this screen open.
        if (requestCode == 2 && resultCode == 3){
            if (null != data){
                data.getStringExtra("staffName");
                data.getStringExtra("staffId");
                data.getStringExtra("employeeId");
                // Passes back the Intent received from StafferActivity unchanged, so the caller
                // reads the staffName, staffId and employeeId extras exactly as they were set
                // there.
                setResult(3, data);
                LogUtils.e("PeopleAllSelectActivity ~ staffName :" + data.getStringExtra("staffName") + ", staffId: " + data.getStringExtra
                        ("staffId") + ", employeeId: " + data.getStringExtra("employeeId") );
                finish();
            }
        }
    }
}
