package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.TimeDateUtils;

/**
 * Starts a garbage clean run (departure): truck, garbage type, route of that type, driver and
 * rider are picked through SearchActivity (types 4, 24, 25, 87, 88, which answer with their type
 * as result code, or 2 for the keyword list of trucks). The saved run opens on the map.
 */
public class GarbageCleanOutdoorActivity extends BaseActivity implements View.OnClickListener {
    private static final int[] VIEWS = {R.id.tv_car, R.id.tv_trash, R.id.tv_route, R.id.tv_driver, R.id.tv_follow};
    private static final int[] TYPES = {4, 24, 25, 87, 88};
    private static final String[] KEYS = {"carId", "trashId", "routeId", "driverId", "followId"};
    private TextView[] picked = new TextView[5];
    private String[] ids = new String[5];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garbagecleanoutdoor);
        for (int i = 0; i < VIEWS.length; i++) {
            picked[i] = (TextView) findViewById(VIEWS[i]);
            picked[i].setOnClickListener(this);
        }
        findViewById(R.id.bt_submit).setOnClickListener(this);
        findViewById(R.id.fl_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < VIEWS.length; i++) {
            if (v.getId() == VIEWS[i]) {
                if (TYPES[i] == 25 && ids[1] == null) {
                    showMessage("请先选择垃圾类型");
                    return;
                }
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("type", TYPES[i]);
                intent.putExtra("trashId", ids[1]);
                startActivityForResult(intent, TYPES[i]);
                return;
            }
        }
        if (v.getId() == R.id.fl_back) {
            finish();
        } else if (v.getId() == R.id.bt_submit) {
            submit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (int i = 0; i < TYPES.length; i++) {
            if (requestCode == TYPES[i] && data != null && (resultCode == requestCode || resultCode == 2)) {
                picked[i].setText(data.getStringExtra("name"));
                ids[i] = String.valueOf(data.getExtras().get("id"));
                if (i == 1) {
                    // another garbage type has other routes
                    picked[2].setText("");
                    ids[2] = null;
                }
            }
        }
    }

    private void submit() {
        for (int i = 0; i < 4; i++) {
            if (TextUtils.isEmpty(ids[i])) {
                showMessage("请选择" + picked[i].getHint());
                return;
            }
        }
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        for (int i = 0; i < KEYS.length; i++) {
            params.add(new Param(KEYS[i], ids[i] == null ? "" : ids[i]));
        }
        params.add(new Param("outdoorTime", TimeDateUtils.getDateTime()));
        OkHttpManager.getInstance().post(params, HttpUrls.SaveGarbageTruck_new, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (result.getIntValue("status") == 1) {
                    Intent intent = new Intent(GarbageCleanOutdoorActivity.this, GarbageCleaanCreateActivity.class);
                    intent.putExtra("trashTaskId", result.getIntValue("trashTaskId"));
                    intent.putExtra("unloadCount", 0);
                    startActivity(intent);
                    finish();
                } else {
                    showMessage(result.getString("message"));
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                showMessage(getString(R.string.wangluobujia));
            }
        });
    }
}
