/*
 * Lists templates to choose from. It attaches an empty TemplateSelectListAdapter, then requests a
 * search list using the user's token and a fixed searchType of 8; no intent extras are read. A
 * non-null response replaces the adapter's data, and an error code goes to showMessage.
 */
package zennono.com.cn.hk135.work.job.qualityCheck;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.work.job.qualityCheck.adapter.TemplateSelectListAdapter;
import zennono.com.cn.hk135.work.job.qualityCheck.model.IZhilLianKaoHeInteraction;
import zennono.com.cn.hk135.work.job.qualityCheck.model.impl.ZhilLianKaoHeInteractionImpl;
import zennono.com.cn.hk135.work.manage.car.entity.CarSelectListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectTemplateActivity extends BaseActivity {
    @BindView(R.id.rv_select_template)
    RecyclerView rv_select_template;
    private TemplateSelectListAdapter mAdapter;

    private IZhilLianKaoHeInteraction mInteraction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_template);
        ButterKnife.bind(this);
        mInteraction = new ZhilLianKaoHeInteractionImpl();
        // initView runs before initData so that mAdapter is set by the time the request's success
        // callback calls notifyData.
        initView();
        initData();
    }

    private void initView() {
        mAdapter = new TemplateSelectListAdapter(this, new ArrayList<>());
        rv_select_template.setAdapter(mAdapter);
    }

    private void initData() {
        Map<String, Object> param = new HashMap<>();
        param.put("token", LocalUser.getInstance().getToken());
        param.put("searchType", 8);
        mInteraction.getSearchListBySearchType(param, new IBaseInteraction.BaseListener<CarSelectListResponse>() {
            @Override
            public void success(CarSelectListResponse response) {
                Logger.e("TAG", "===response: " + response);
                // A null response is logged and then ignored, leaving the list as the empty one
                // installed in initView.
                if (response == null) return;
                mAdapter.notifyData(response.getSearchList());
            }

            @Override
            public void error(String code) {
                // The error code string is shown unchanged through the BaseActivity helper.
                showMessage(code);
            }
        });
    }

}
