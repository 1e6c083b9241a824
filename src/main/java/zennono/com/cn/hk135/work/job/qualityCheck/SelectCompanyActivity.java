/*
 * Lists companies to pick from. onCreate reads the "kao_he_qing_k" extra into type, attaches an
 * empty CompanySelectListAdapter, then requests a search list using the user's token. The extra
 * only chooses the searchType that is sent: 7 when it equals "kao_he_qing_k", and 17 for any other
 * value, including a missing one. Results replace the adapter's data, and errors go to
 * showMessage.
 */
package zennono.com.cn.hk135.work.job.qualityCheck;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.work.job.qualityCheck.adapter.CompanySelectListAdapter;
import zennono.com.cn.hk135.work.job.qualityCheck.model.IZhilLianKaoHeInteraction;
import zennono.com.cn.hk135.work.job.qualityCheck.model.impl.ZhilLianKaoHeInteractionImpl;
import zennono.com.cn.hk135.work.manage.car.entity.CarSelectListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectCompanyActivity extends BaseActivity {
    @BindView(R.id.rv_select_company)
    RecyclerView rv_select_company;
    private CompanySelectListAdapter mAdapter;
    private IZhilLianKaoHeInteraction mInteraction;
    /**
     * Mode string from the intent. It is compared, not parsed, so only an exact match selects the
     * first search type.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_company);
        ButterKnife.bind(this);
        mInteraction = new ZhilLianKaoHeInteractionImpl();
        type = getIntent().getStringExtra("kao_he_qing_k");
        initView();
        initData();
    }


    private void initData() {
        Map<String, Object> param = new HashMap<>();
        param.put("token", LocalUser.getInstance().getToken());
        // TextUtils.equals treats null as unequal to the literal, so an absent extra falls through
        // to the else branch and sends 17.
        if (TextUtils.equals("kao_he_qing_k", type)) {
            param.put("searchType", 7);
        } else {
            param.put("searchType", 17);
        }
        mInteraction.getSearchListBySearchType(param, new IBaseInteraction.BaseListener<CarSelectListResponse>() {
            @Override
            public void success(CarSelectListResponse response) {
                Logger.e("TAG", "===response: " + response);
                // The response is logged before the null check, so a null result still shows up in
                // the log.
                if (response == null) return;
                mAdapter.notifyData(response.getSearchList());
            }

            @Override
            public void error(String code) {
                showMessage(code);
            }
        });
    }


    private void initView() {
        mAdapter = new CompanySelectListAdapter(this, new ArrayList<>());
        rv_select_company.setAdapter(mAdapter);
    }



}
