package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.PeopleAllAdapter;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.StaffBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the company's departments of the kind in the "type" extra (1 or 2). Choosing one opens
 * StafferActivity; its result 3 (staffName, staffId, employeeId) is passed back to the caller.
 */
public class PersonnelAllSelectActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_people_department)
    RecyclerView rv;
    @BindView(R.id.lv_people_department)
    ListView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_select_department);
        ButterKnife.bind(this);
        tv_title.setText("请选择部门");
        rv.setVisibility(View.GONE);
        lv.setVisibility(View.VISIBLE);
        getDepartments(getIntent().getIntExtra("type", 0));
    }

    private void getDepartments(int type) {
        BaseInfoBean bif = (BaseInfoBean) PreUtils.getObject(this, "BaseInfoBean");
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("companyId", String.valueOf(bif == null ? 0 : bif.getCompanyId())));
        params.add(new Param("type", String.valueOf(type)));
        OkHttpManager.getInstance().post(params, HttpUrls.GetDepartmentByType, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                final StaffBean staffBean = result.toJavaObject(StaffBean.class);
                if (staffBean.getStatus() != 1 || staffBean.getGroupList() == null) {
                    return;
                }
                lv.setAdapter(new PeopleAllAdapter(PersonnelAllSelectActivity.this, staffBean.getGroupList()));
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(PersonnelAllSelectActivity.this, StafferActivity.class);
                        intent.putExtra("groupId", staffBean.getGroupList().get(position).getGroupId());
                        startActivityForResult(intent, 2);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                showMessage(getString(R.string.wangluobujia));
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
        if (requestCode == 2 && resultCode == 3 && data != null) {
            setResult(3, data);
            finish();
        }
    }
}
