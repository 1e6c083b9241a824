package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.SeeQualityInfoBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡查记录查看 (menu qualityPatrolCheck): the patrol records of GetPatrolList, read-only; a row
 * opens its detail screen with "SeeQualityInfoBean", which hides editing.
 */
public class SeeQualityInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv)
    ListView lv;

    private List<SeeQualityInfoBean.PatrolListBean> mDatalist = new ArrayList<>();
    private List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_list);
        ButterKnife.bind(this);
        tv_title.setText("巡查记录");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SeeQualityInfoBean.PatrolListBean item = mDatalist.get(position);
                Class<?> detail = item.getTemplateId() != 0 ? DcQualityDetailActivity.class : QualityDetailActivity.class;
                startActivity(new Intent(SeeQualityInfoActivity.this, detail).putExtra("SeeQualityInfoBean", item));
            }
        });
        getList();
    }

    private void getList() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        OkHttpManager.getInstance().post(params, HttpUrls.GetQualityList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (!JsonUtil.isGoodJson(result.toString()) || result.getIntValue("status") != 1) {
                    showMessage(result.getString("message"));
                    return;
                }
                SeeQualityInfoBean bean = result.toJavaObject(SeeQualityInfoBean.class);
                mDatalist.clear();
                rows.clear();
                mDatalist.addAll(bean.getPatrolList());
                for (SeeQualityInfoBean.PatrolListBean item : mDatalist) {
                    rows.add(item.getTime() + "  " + item.getCompanyName() + "\n"
                            + (item.getTemplateId() != 0 ? item.getTemplateName() : item.getTypeName()) + "  " + item.getUserName());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                showMessage(getString(R.string.wangluobujia));
            }
        });
    }
}
