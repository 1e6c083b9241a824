package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.ComplaintsItemAdapter;
import zennono.com.cn.hk135.bean.GetComplaintProblemListDataBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Complaints reported to the company (menu ComplaintProblem): one page of GetComplaintProblemList.
 * QualityProblemActivity lists the supervision problems the same way through the three hooks below.
 */
public class ComplaintsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv)
    ListView lv;

    protected String title() {
        return "投诉问题";
    }

    protected String url() {
        return HttpUrls.GetComplaintProblemList;
    }

    /** The rows of the reply's Data. */
    protected ListAdapter rows(JSONObject data) {
        List<GetComplaintProblemListDataBean.ListBean> list = data.toJavaObject(GetComplaintProblemListDataBean.class).getList();
        return new ComplaintsItemAdapter(this, list != null ? list : new ArrayList<GetComplaintProblemListDataBean.ListBean>());
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_list);
        ButterKnife.bind(this);
        tv_title.setText(title());
        getList();
    }

    private void getList() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("page", "1"));
        OkHttpManager.getInstance().post(params, url(), new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (!JsonUtil.isGoodJson(result.toString()) || result.getIntValue("Code") != 200) {
                    showMessage(result.getString("Message"));
                    return;
                }
                lv.setAdapter(rows(result.getJSONObject("Data")));
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                showMessage(getString(R.string.wangluobujia));
            }
        });
    }
}
