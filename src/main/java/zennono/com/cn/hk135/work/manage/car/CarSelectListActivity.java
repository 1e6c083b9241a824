/*
 * Lists vehicles to choose from and narrows the list as the user types. CarSelectListPresentImpl
 * loads the full list at start, runs a filtered search on each non-empty edit, and reloads the
 * full list when the show button is tapped. Every result comes back through setCarList into the
 * adapter.
 */
package zennono.com.cn.hk135.work.manage.car;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.work.manage.car.adapter.CarSelectListAdapter;
import zennono.com.cn.hk135.work.manage.car.entity.CarSelectListEntity;
import zennono.com.cn.hk135.work.manage.car.present.CarSelectListPresent;
import zennono.com.cn.hk135.work.manage.car.present.impl.CarSelectListPresentImpl;
import zennono.com.cn.hk135.work.manage.car.view.CarSelectListView;

import java.util.ArrayList;
import java.util.List;

public class CarSelectListActivity extends BaseActivity implements CarSelectListView {
    @BindView(R.id.rl_car_select_list_search_car)
    RelativeLayout rl_car_select_list_search_car;           //搜索框
    @BindView(R.id.et_car_select_list_search)
    EditText et_car_select_list_search;                     //输入框
    @BindView(R.id.rv_car_select_list)
    RecyclerView rv_car_select_list;
    private CarSelectListAdapter mAdapter;
    private CarSelectListPresent mPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_select_list);
        ButterKnife.bind(this);
        // The presenter is created before initView because initView calls it straight away.
        mPresent = new CarSelectListPresentImpl(this);

        initView();
    }

    private void initView() {
        // The adapter starts with an empty list, and rows appear once setCarList delivers them.
        mAdapter = new CarSelectListAdapter(this,new ArrayList<CarSelectListEntity>());
        rv_car_select_list.setAdapter(mAdapter);
        // The no-argument call loads the unfiltered list.
        mPresent.getSearchListBySearchType();
        et_car_select_list_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box sends no request, so the last results stay on screen until the
                // show button reloads the full list.
                if (!TextUtils.isEmpty(s.toString())) {
                    // 根据搜索内容,搜索搜索列表
                    mPresent.getSearchListBySearchType(s.toString());
                }
            }
        });
    }


    @OnClick({R.id.tv_car_select_list_show})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_car_select_list_show:
                // Sends the same request as at start, which restores the complete list.
                mPresent.getSearchListBySearchType();
                break;
        }
    }

    /**
     * Builds ten entities, each named with the fixed prefix followed by the loop index 0 to 9; for
     * example, the last name ends in 9.
     */
    public List<CarSelectListEntity> getList() {
        List<CarSelectListEntity> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            CarSelectListEntity entity = new CarSelectListEntity();
            entity.setItemName("沪A34355"+i);
            list.add(entity);
        }
        return list;
    }

    @Override
    public void setCarList(List<CarSelectListEntity> list) {
        // Passes each result list to the adapter through notifyData.
        mAdapter.notifyData(list);
    }

    @Override
    public Context getContext() {
        // Supplies this activity to the presenter as its context.
        return this;
    }
}
