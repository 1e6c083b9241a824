/*
 * Shows the sub-groups of the signed-in user's group as a selectable list. onCreate loads the
 * cached base info and creates the interaction. initView then attaches an empty adapter, and
 * initData asks the interaction for the staff and groups of that group. On success the group list
 * goes into the adapter; on error the message is shown to the user.
 */
package zennono.com.cn.hk135.work.manage.people;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.work.manage.people.adapter.PeopleGroupSelectAdapter;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleListResponse;
import zennono.com.cn.hk135.work.manage.people.model.IPeopleManagerInteraction;
import zennono.com.cn.hk135.work.manage.people.model.impl.PeopleManagerInteractionImpl;

import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 人员选择部门
 */
public class PeopleSelectDepartmentActivity extends BaseActivity {
    @BindView(R.id.rv_people_department)
    RecyclerView rv_people_department;
    private PeopleGroupSelectAdapter mAdapter;
    IPeopleManagerInteraction interaction;
    private BaseInfoBean baseInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_select_department);
        ButterKnife.bind(this);
        // Base info is read from preferences under the bean's simple class name. initData calls
        // getGroupId on it, so it must be non-null here.
        baseInfo= (BaseInfoBean)PreUtils.getObject(this, BaseInfoBean.class.getSimpleName());
        interaction=new PeopleManagerInteractionImpl();
        // initView must run before initData, because the asynchronous callback writes into
        // mAdapter, which would otherwise still be null.
        initView();
        initData();
    }

    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId",baseInfo.getGroupId());
        params.put("staffState",1);
        interaction.getStaffListAndGroupListByGroupId(params, new IBaseInteraction.BaseListener<PeopleListResponse>() {
            @Override
            public void success(PeopleListResponse response) {
                // A null reply or an empty group list leaves the adapter on its empty start list.
                // The staff part of the reply is never read, and getGroupList is assumed to be
                // non-null once the reply exists.
                if (response == null) return;
                LogUtils.e("TAG","  ====response.getGroupList().size():  "+response.getGroupList().size());
                    if (response.getGroupList().size() <= 0) return;
                    mAdapter.notifyData(response.getGroupList());
            }

            @Override
            public void error(String errMsg) {
                showMessage(errMsg);
            }
        });
    }

    private void initView() {
        mAdapter=new PeopleGroupSelectAdapter(this,new ArrayList<>());
        rv_people_department.setAdapter(mAdapter);
    }
}
