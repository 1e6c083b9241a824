package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.SelectYuanAdapter;
import zennono.com.cn.hk135.bean.SelectYuanBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

/**
 * Reporting an event, first step: pick the event type (1 to 4), then one of its emergency plans;
 * a plan's detail link opens EmergencyEventDetailActivity.
 */
public class SelectTypeActivity extends BaseActivity {

    private static final String[] TYPES = {"重大保障", "天气或不可抗力", "区域重大事故", "其他突发事件"};
    private SelectYuanAdapter yuanAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_select_type);
        ListView lv_type = (ListView) findViewById(R.id.lv_type);
        lv_type.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, TYPES));
        yuanAdapter = new SelectYuanAdapter(this);
        yuanAdapter.setData(new ArrayList<SelectYuanBean.PlanModelListBean>());
        ((ListView) findViewById(R.id.lv_yuan)).setAdapter(yuanAdapter);
        lv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getPlanList(position + 1);
            }
        });
        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getPlanList(int type) {
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("type", String.valueOf(type)));
        OkHttpManager.getInstance().post(list, HttpUrls.GetEmergencyPlanList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject object) {
                SelectYuanBean bean = object.toJavaObject(SelectYuanBean.class);
                if (bean.getStatus() == 1) {
                    SelectYuanAdapter.selectIndex = -1;
                    yuanAdapter.setData(bean.getPlanModelList());
                }
            }

            @Override
            public void onFailure(String message) {
                showMessage(message);
            }
        });
    }
}
