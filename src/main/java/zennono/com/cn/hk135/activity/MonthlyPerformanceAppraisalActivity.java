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
import zennono.com.cn.hk135.bean.GetAssessmentPatrolListResultBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 月度考核记录 (menu monthScoreRecord): the appraisals of GetAssessmentPatrolList; a row opens
 * MonthlyPerformanceDetailActivity with it as "detail".
 */
public class MonthlyPerformanceAppraisalActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv)
    ListView lv;

    private List<GetAssessmentPatrolListResultBean.DataBean.ListBean> mDatalist = new ArrayList<>();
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
        tv_title.setText("月度考核");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(MonthlyPerformanceAppraisalActivity.this, MonthlyPerformanceDetailActivity.class)
                        .putExtra("detail", mDatalist.get(position)));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getList();
    }

    private void getList() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("page", "1"));
        OkHttpManager.getInstance().post(params, HttpUrls.GetAssessmentPatrolList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (!JsonUtil.isGoodJson(result.toString()) || result.getIntValue("Code") != 200) {
                    showMessage(result.getString("Message"));
                    return;
                }
                GetAssessmentPatrolListResultBean bean = result.toJavaObject(GetAssessmentPatrolListResultBean.class);
                mDatalist.clear();
                rows.clear();
                if (bean.getData() != null && bean.getData().getList() != null) {
                    mDatalist.addAll(bean.getData().getList());
                }
                for (GetAssessmentPatrolListResultBean.DataBean.ListBean item : mDatalist) {
                    rows.add(item.getMonth() + "  " + item.getDepartName() + "  " + item.getPostName() + "  "
                            + item.getExamineName() + "  " + item.getCurrentScore() + "分");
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
