package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.DeviceCheckAdapter;
import zennono.com.cn.hk135.bean.GetCarInspectionListBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

/**
 * 设备检查: the vehicle checks with each one's normal and abnormal counts. A row opens the check
 * for editing; a saved edit (1001) reloads the list.
 */
public class DeviceCheckActivity extends BaseActivity {
    private static final int REQUEST_EDIT = 1000;
    private final ArrayList<GetCarInspectionListBean.DataBean> list = new ArrayList<>();
    private DeviceCheckAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_material_list);
        ((TextView) findViewById(R.id.tv_title)).setText("设备检查");
        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ListView lvResult = (ListView) findViewById(R.id.lv_result);
        adapter = new DeviceCheckAdapter(this, list);
        lvResult.setAdapter(adapter);
        lvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivityForResult(new Intent(DeviceCheckActivity.this, EditDeviceCheckActivity.class)
                        .putExtra("detail", list.get(position)), REQUEST_EDIT);
            }
        });
        getCarInspectionList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT && resultCode == 1001) {
            getCarInspectionList();
        }
    }

    private void getCarInspectionList() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        OkHttpManager.getInstance().post(params, HttpUrls.GetCarInspectionList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                GetCarInspectionListBean bean = result.toJavaObject(GetCarInspectionListBean.class);
                adapter.clear();
                if (bean.getCode() == 200 && bean.getData() != null) {
                    list.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    showMessage("暂无数据");
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                showMessage("网络异常！");
            }
        });
    }
}
