/*
 * Shows the child companies of one company as a list. onCreate reads the "company_id" extra, binds
 * the RecyclerView and attaches an empty ChildCompanySelectListAdapter. It then asks
 * IZhilLianKaoHeInteraction.getCompanyLists for the entries, sending the user's token and that id.
 * On success the adapter is refilled from the response's search list; on error the returned code
 * is shown as a short toast.
 */
package zennono.com.cn.hk135.work.job.qualityCheck;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.work.job.qualityCheck.adapter.ChildCompanySelectListAdapter;
import zennono.com.cn.hk135.work.job.qualityCheck.model.IZhilLianKaoHeInteraction;
import zennono.com.cn.hk135.work.job.qualityCheck.model.impl.ZhilLianKaoHeInteractionImpl;
import zennono.com.cn.hk135.work.manage.car.entity.CarSelectListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectChildCompanyActivity extends BaseActivity {
    @BindView(R.id.rv_select_child_company)
    RecyclerView rv_select_child_company;
    private ChildCompanySelectListAdapter mAdapter;
    private IZhilLianKaoHeInteraction mInteraction;
    /**
     * Parent company id from the launching intent, read once in onCreate and sent only as the
     * companyId request parameter.
     */
    private String companyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_child_company);
        ButterKnife.bind(this);
        mInteraction = new ZhilLianKaoHeInteractionImpl();
        companyId = getIntent().getStringExtra("company_id");
        // initView must run before initData so that mAdapter exists when the request's success
        // callback calls notifyData on it.
        initView();
        initData();
    }


    private void initData() {
        Map<String, Object> param = new HashMap<>();
        param.put("token", LocalUser.getInstance().getToken());
        param.put("companyId", String.valueOf(companyId));
        mInteraction.getCompanyLists(param, new IBaseInteraction.BaseListener<CarSelectListResponse>() {
            @Override
            public void success(CarSelectListResponse response) {
                // A null response leaves the list as the empty one installed in initView instead
                // of clearing it or failing.
                if (response==null)return;
                mAdapter.notifyData(response.getSearchList());
            }

            @Override
            public void error(String code) {
                Toast.makeText(SelectChildCompanyActivity.this, code, Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void initView() {
        mAdapter = new ChildCompanySelectListAdapter(this, new ArrayList<>());
        rv_select_child_company.setAdapter(mAdapter);
    }


}
