package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.CleanListAdapter;
import zennono.com.cn.hk135.bean.GarbageCleanDetailBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

/**
 * One clean run ("trashTaskId" extra, a String): truck, type, route, crew, departure and
 * return, and its unload trips with the points cleaned on each.
 */
public class GarbageCleanDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garbagecleandetail);
        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("trashTaskId", getIntent().getStringExtra("trashTaskId")));
        OkHttpManager.getInstance().post(params, HttpUrls.GetGarbageTruckInfo_Mx, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                GarbageCleanDetailBean bean = result.toJavaObject(GarbageCleanDetailBean.class);
                if (bean.getStatus() != 1) {
                    showMessage(result.getString("message"));
                    return;
                }
                show(R.id.tv_car, bean.getCarName());
                show(R.id.tv_trash, bean.getTrashName());
                show(R.id.tv_route, bean.getRouteName());
                show(R.id.tv_driver, bean.getDriverName());
                show(R.id.tv_follow, bean.getFollowName() == null ? "" : TextUtils.join("、", bean.getFollowName()));
                show(R.id.tv_outdoor, "出车 " + bean.getOutdoorTime() + " " + bean.getOutdoorValue());
                show(R.id.tv_indoor, TextUtils.isEmpty(bean.getIndoorTime()) ? "未入场"
                        : "入场 " + bean.getIndoorTime() + " " + bean.getIndoorValue());
                List<GarbageCleanDetailBean.CleanListBean> cleanList = bean.getCleanList() == null
                        ? new ArrayList<GarbageCleanDetailBean.CleanListBean>() : bean.getCleanList();
                ((ListView) findViewById(R.id.lv_cleanlist)).setAdapter(new CleanListAdapter(GarbageCleanDetailActivity.this, cleanList));
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                showMessage(getString(R.string.wangluobujia));
            }
        });
    }

    private void show(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
