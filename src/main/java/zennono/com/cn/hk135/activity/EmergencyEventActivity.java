package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.HistoricalAdapter;
import zennono.com.cn.hk135.bean.EmergencyEventBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

/**
 * Emergency event records: every event of the user's company, newest first; a row opens the event.
 */
public class EmergencyEventActivity extends BaseActivity {

    private ListView lv_event;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_emergency_event);
        lv_event = (ListView) findViewById(R.id.lv_event);
        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("type", "1"));
        OkHttpManager.getInstance().post(list, HttpUrls.GetEmergencyEventList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject object) {
                final EmergencyEventBean bean = object.toJavaObject(EmergencyEventBean.class);
                if (bean.getStatus() != 1) {
                    showMessage(object.getString("message"));
                    return;
                }
                lv_event.setAdapter(new HistoricalAdapter(EmergencyEventActivity.this, bean.getEventModelList()));
                lv_event.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(EmergencyEventActivity.this, EmergencyEventAllActivity.class);
                        intent.putExtra("eventBean", bean.getEventModelList().get(position));
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                showMessage(message);
            }
        });
    }
}
