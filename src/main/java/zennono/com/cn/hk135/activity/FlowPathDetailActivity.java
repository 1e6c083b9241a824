package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.FlowPathDetailTwoAdapter;
import zennono.com.cn.hk135.bean.FlowPathDetailBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

/**
 * The flow of one emergency event ("id" extra): the nodes still to be handled.
 */
public class FlowPathDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_flow_path_detail);
        final ListView lv_flow = (ListView) findViewById(R.id.lv_flow);
        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("id", String.valueOf(getIntent().getIntExtra("id", 0))));
        OkHttpManager.getInstance().post(list, HttpUrls.GetEmergencyEventFlowNode, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject object) {
                FlowPathDetailBean bean = object.toJavaObject(FlowPathDetailBean.class);
                if (bean.getStatus() == 1 && bean.getUnHandlerNodeList() != null) {
                    lv_flow.setAdapter(new FlowPathDetailTwoAdapter(FlowPathDetailActivity.this, bean.getUnHandlerNodeList()));
                }
            }

            @Override
            public void onFailure(String message) {
                showMessage(message);
            }
        });
    }
}
