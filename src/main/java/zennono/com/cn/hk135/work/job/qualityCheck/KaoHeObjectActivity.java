/*
 * Shows the group list for one company, taken from the intent's company_id extra. onCreate binds
 * the layout, then takes one of two paths. If the id equals "0" it hides the list and shows
 * tv_zwsj. Otherwise it creates the adapter and requests staff and groups from the interaction
 * object. The adapter must exist before the request, since the success callback writes into it.
 */
package zennono.com.cn.hk135.work.job.qualityCheck;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.work.job.qualityCheck.adapter.GroupSelectAdapter;
import zennono.com.cn.hk135.work.job.qualityCheck.model.IZhilLianKaoHeInteraction;
import zennono.com.cn.hk135.work.job.qualityCheck.model.impl.ZhilLianKaoHeInteractionImpl;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class KaoHeObjectActivity extends BaseActivity {
    @BindView(R.id.rv_kao_he_object)
    RecyclerView rv_kao_he_object;
    @BindView(R.id.tv_zwsj)
    TextView tv_zwsj;

    private GroupSelectAdapter mAdapter;
    private IZhilLianKaoHeInteraction mInteraction;
    private String companyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_kao_he_object);
        ButterKnife.bind(this);

        mInteraction = new ZhilLianKaoHeInteractionImpl();
        // A missing extra yields null, which TextUtils.equals does not match with "0", so the
        // request then goes out with a null companyId.
        companyId = getIntent().getStringExtra("company_id");

        // In the "0" branch neither initView nor initData runs, so mAdapter stays null.
        if (TextUtils.equals(companyId, "0")) {
            rv_kao_he_object.setVisibility(View.GONE);
            tv_zwsj.setVisibility(View.VISIBLE);
        } else {
            initView();
            initData();
        }
    }

    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("token", LocalUser.getInstance().getToken());

        mInteraction.getStaffListAndGroupListByCompanyId(params, new IBaseInteraction.BaseListener<PeopleListResponse>() {
            @Override
            public void success(PeopleListResponse object) {
                // A null response leaves the adapter holding its empty starting list.
                if (object == null) return;

                // An empty group list also returns early, so the list stays empty and tv_zwsj is
                // not made visible here.
                if (object.getGroupList().size() <= 0) return;
                mAdapter.notifyData(object.getGroupList());
            }

            @Override
            public void error(String message) {
                // Failures only show the message, and the list is left as it was.
                showMessage(message);
            }
        });
    }

    private void initView() {
        mAdapter = new GroupSelectAdapter(this, new ArrayList<>());

        rv_kao_he_object.setAdapter(mAdapter);
    }
}
