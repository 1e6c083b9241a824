package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;

/**
 * Picks a street from GetStreets; the caller gets result code 2 with "name" and the int "id".
 */
public class SelectStreetActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_select_street);
        final ListView lv_street = (ListView) findViewById(R.id.lv_street);
        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        OkHttpManager.getInstance().postJson(HttpUrls.GetStreets, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject object) {
                final JSONArray streets = object.getJSONArray("list");
                if (streets == null) {
                    showMessage(object.getString("message"));
                    return;
                }
                List<String> names = new ArrayList<>();
                for (int i = 0; i < streets.size(); i++) {
                    names.add(streets.getJSONObject(i).getString("name"));
                }
                lv_street.setAdapter(new ArrayAdapter<String>(SelectStreetActivity.this, android.R.layout.simple_list_item_1, names));
                lv_street.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent();
                        intent.putExtra("name", streets.getJSONObject(position).getString("name"));
                        intent.putExtra("id", streets.getJSONObject(position).getIntValue("id"));
                        setResult(2, intent);
                        finish();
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
