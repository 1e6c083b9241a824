/*
 * Shows vehicle alarms in a RecyclerView, either for one vehicle or for a vehicle the user picks.
 * If the launching intent carries a vehicle number, that number fixes the filter and the selector
 * row is hidden. Without one, the user opens a car picker, and the chosen name drives a new query.
 * Data goes out through the presenter's pagingAlarms call and comes back through setPagingAlarms
 * into the adapter.
 */
package zennono.com.cn.hk135.work.manage.car;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.work.manage.car.adapter.CarExceptionAdapter;
import zennono.com.cn.hk135.work.manage.car.entity.CarExceptionEntity;
import zennono.com.cn.hk135.work.manage.car.entity.PagingAlarmsResponse;
import zennono.com.cn.hk135.work.manage.car.present.CarExceptionListPresent;
import zennono.com.cn.hk135.work.manage.car.present.impl.CarExceptionListPresentImpl;
import zennono.com.cn.hk135.work.manage.car.view.CarExceptionListView;

import java.util.ArrayList;
import java.util.List;

public class CarExceptionListActivity extends BaseActivity implements CarExceptionListView {

    @BindView(R.id.rv_car_exception_list)
    RecyclerView rv_car_exception_list;

    @BindView(R.id.tv_select_car)
    TextView tv_select_car;

    @BindView(R.id.rl_cr_state_select)
    RelativeLayout rl_cr_state_select;

    private CarExceptionAdapter mAdapter;

    private CarExceptionListPresent mPresent;

    /**
     * Filter for the first load only. It is null or empty when the intent had no vehicle_no extra.
     */
    private String carNum ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_exception_list);
        ButterKnife.bind(this);
        carNum = getIntent().getStringExtra("vehicle_no");
        // The selector row appears only when no vehicle was supplied, so a caller that names a
        // vehicle locks the list to it.
        if(TextUtils.isEmpty(carNum )){
            rl_cr_state_select.setVisibility(View.VISIBLE);
        }else{
            rl_cr_state_select.setVisibility(View.GONE);
        }

        // Must be created before initView, because initView asks it for alarms straight away.
        mPresent = new CarExceptionListPresentImpl(this);
        initView();

    }


    private void initView() {
        // The adapter starts with an empty list, and rows arrive later through setPagingAlarms.
        mAdapter = new CarExceptionAdapter(this, new ArrayList<PagingAlarmsResponse.PagingAlarmsEntity>());
        rv_car_exception_list.setAdapter(mAdapter);
        // The first load passes the intent's vehicle number as is, even when it is null or empty.
        mPresent.pagingAlarms(carNum);

    }

    @OnClick({R.id.rl_cr_state_select})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_cr_state_select:
                // Request code 10011 must match the check in onActivityResult, or the picked car
                // is ignored.
                startActivityForResult(new Intent(this , CarSelectListActivity.class) , 10011);
                break;
        }

    }

    private List<CarExceptionEntity> getEntity(){
        List<CarExceptionEntity> list  = new ArrayList<>();
        for (int i  = 0 ; i < 20 ; i ++){
            CarExceptionEntity entity = new CarExceptionEntity();
            entity.setCarNum("沪A48978");
            entity.setExceptionType("异常耗油");
            entity.setStartContent("2018年试试劳动节绯闻方法"+i);
            entity.setStopContent("2018dsdowejojifjeejejf" + i);
            entity.setDetailContent("2018年详情"+i);
            list.add(entity);
        }
        return list ;
    }

    /**
     * Presenter callback that hands each loaded page of alarms to the adapter.
     */
    @Override
    public void setPagingAlarms(List<PagingAlarmsResponse.PagingAlarmsEntity> list) {
        mAdapter.notifyData(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK are required, so backing out of the picker leaves
        // the current list and label unchanged.
        if(requestCode == 10011 && resultCode == Activity.RESULT_OK){
            // Gives the adapter an empty list before the new query for the selected car.
            mAdapter.notifyData(new ArrayList<PagingAlarmsResponse.PagingAlarmsEntity>());
            String name = data.getStringExtra("name");
            tv_select_car.setText(name);
            // The picked name is used directly as the filter, and carNum keeps its original value.
            mPresent.pagingAlarms(name);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
