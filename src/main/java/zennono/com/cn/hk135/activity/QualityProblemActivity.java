package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.SupervisionProblemAdapter;
import zennono.com.cn.hk135.bean.GetSupervisionProblemListDataBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Supervision problems (menu SupervisionProblem): one page of GetSupervisionProblemList.
 */
public class QualityProblemActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv)
    ListView lv;

    private List<GetSupervisionProblemListDataBean.ListBean> mDatalist = new ArrayList<>();
    private SupervisionProblemAdapter adapter;

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_list);
        ButterKnife.bind(this);
        tv_title.setText("督查问题");
        adapter = new SupervisionProblemAdapter(this, mDatalist);
        lv.setAdapter(adapter);
        getList();
    }

    private void getList() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("page", "1"));
        OkHttpManager.getInstance().post(params, HttpUrls.GetSupervisionProblemList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (!JsonUtil.isGoodJson(result.toString()) || result.getIntValue("Code") != 200) {
                    showMessage(result.getString("Message"));
                    return;
                }
                GetSupervisionProblemListDataBean data = result.getJSONObject("Data").toJavaObject(GetSupervisionProblemListDataBean.class);
                adapter.clear();
                if (data.getList() != null) {
                    mDatalist.addAll(data.getList());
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
