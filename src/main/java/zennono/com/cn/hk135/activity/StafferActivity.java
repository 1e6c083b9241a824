package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.StaffBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the staff of the group in the "groupId" extra. A tap returns result code 3 with
 * "staffName", "staffId" and "employeeId" as Strings.
 */
public class StafferActivity extends BaseActivity {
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
        tv_title.setText("请选择人员");
        rv.setVisibility(View.GONE);
        lv.setVisibility(View.VISIBLE);
        getStaff(getIntent().getIntExtra("groupId", 0));
    }

    private void getStaff(int groupId) {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("groupId", String.valueOf(groupId)));
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        OkHttpManager.getInstance().post(params, HttpUrls.Contacts, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                StaffBean staffBean = result.toJavaObject(StaffBean.class);
                if (staffBean.getStatus() != 1 || staffBean.getStaffList() == null || staffBean.getStaffList().isEmpty()) {
                    showMessage("该部门暂无人员");
                    return;
                }
                final List<StaffBean.StaffListBean> staff = staffBean.getStaffList();
                List<String> names = new ArrayList<>();
                for (StaffBean.StaffListBean s : staff) {
                    names.add(s.getStaffName());
                }
                lv.setAdapter(new ArrayAdapter<String>(StafferActivity.this, android.R.layout.simple_list_item_1, names));
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent();
                        intent.putExtra("staffName", staff.get(position).getStaffName());
                        intent.putExtra("staffId", String.valueOf(staff.get(position).getStaffId()));
                        intent.putExtra("employeeId", String.valueOf(staff.get(position).getEmployeeId()));
                        setResult(3, intent);
                        finish();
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
}
