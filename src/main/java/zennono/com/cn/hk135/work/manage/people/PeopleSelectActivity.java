/*
 * Shows a list of staff for selection. onCreate creates the presenter first. initView then puts an
 * adapter with an empty list on the RecyclerView. Only after that does initData ask the presenter
 * for staff and groups, so the getPeopleList callback finds an adapter to refresh.
 */
package zennono.com.cn.hk135.work.manage.people;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.work.manage.people.adapter.PeopleSelectAdapter;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleSelectEntity;
import zennono.com.cn.hk135.work.manage.people.present.IPeopleSelectPresent;
import zennono.com.cn.hk135.work.manage.people.present.Impl.PeopleSelectPresentImpl;
import zennono.com.cn.hk135.work.manage.people.view.PeopleSelectView;

import java.util.ArrayList;
import java.util.List;

public class PeopleSelectActivity extends BaseActivity implements PeopleSelectView {
    @BindView(R.id.rv_select_people)
    RecyclerView rv_select_people;
    private PeopleSelectAdapter mAdapter;
    private IPeopleSelectPresent mPresent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_select);
        ButterKnife.bind(this);

        // The presenter receives this activity as its view and reports results back through
        // getPeopleList.
        mPresent = new PeopleSelectPresentImpl(this);

        initView();
        initData();
    }

    private void initView(){
        mAdapter = new PeopleSelectAdapter(this, new ArrayList<PeopleSelectEntity>());
        rv_select_people.setAdapter(mAdapter);
    }
    private void initData(){
        mPresent.getStaffListAndGroupListByGroupId();
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void getPeopleList(List<PeopleSelectEntity> list) {
        // Passes the presenter's list straight to the adapter's notifyData.
        mAdapter.notifyData(list);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
