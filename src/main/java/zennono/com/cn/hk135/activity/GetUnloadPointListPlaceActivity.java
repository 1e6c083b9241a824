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
import zennono.com.cn.hk135.adapter.UnloadPointListPlaceAdapter;
import zennono.com.cn.hk135.bean.UnloadPointListPlaceBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

/**
 * Unload place picker for a clean run ("trashTaskId" extra); the picked place goes back with
 * result code 2 as "name" and "id" (int).
 */
public class GetUnloadPointListPlaceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_street);
        ((TextView) findViewById(R.id.tv_title)).setText("请选择卸点");
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("trashTaskId", getIntent().getStringExtra("trashTaskId")));
        OkHttpManager.getInstance().post(params, HttpUrls.GetUnloadPointList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                final UnloadPointListPlaceBean bean = result.toJavaObject(UnloadPointListPlaceBean.class);
                if (bean.getStatus() != 1 || bean.getUnloadList() == null) {
                    showMessage("暂无卸点");
                    return;
                }
                ListView lv = (ListView) findViewById(R.id.lv_result);
                lv.setAdapter(new UnloadPointListPlaceAdapter(GetUnloadPointListPlaceActivity.this, bean.getUnloadList()));
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent();
                        intent.putExtra("name", bean.getUnloadList().get(position).getUnloadPointName());
                        intent.putExtra("id", bean.getUnloadList().get(position).getUnloadPointId());
                        setResult(2, intent);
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
}
