/*
 * Loads the alarm list for one vehicle and pushes it to CarExceptionListView. The constructor
 * creates its own CarManagerInteractionImpl and reads the cached BaseInfoBean. pagingAlarms builds
 * a time window ending now and hands the resulting list to the view. onDestroy drops the view
 * reference.
 */
package zennono.com.cn.hk135.work.manage.car.present.impl;

import android.content.Context;

import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.work.manage.car.entity.PagingAlarmsResponse;
import zennono.com.cn.hk135.work.manage.car.model.ICarManagerInteraction;
import zennono.com.cn.hk135.work.manage.car.model.impl.CarManagerInteractionImpl;
import zennono.com.cn.hk135.work.manage.car.present.CarExceptionListPresent;
import zennono.com.cn.hk135.work.manage.car.view.CarExceptionListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarExceptionListPresentImpl implements CarExceptionListPresent {
    private CarExceptionListView mView;
    private ICarManagerInteraction mInteraction;


    private Context mContext;
    private BaseInfoBean bif;

    public CarExceptionListPresentImpl(CarExceptionListView mView) {
        this.mView = mView;
        this.mInteraction = new CarManagerInteractionImpl();

        mContext = this.mView.getContext();
        bif = (BaseInfoBean) PreUtils.getObject(this.mView.getContext(), "BaseInfoBean");
    }

    @Override
    public void onStart() {

    }

    @Override
    public void pagingAlarms(String vehicleNo) {
        Map map = new HashMap();
        map.put("vehicleNo",vehicleNo);
        long end = System.currentTimeMillis();
        // The window starts a fixed number of milliseconds before now. The L suffix keeps the
        // subtraction in long arithmetic.
        long start= end - 2078457856L;
        map.put("startTime",start);
        map.put("endTime",end);
        mInteraction.pagingAlarms(map, new IBaseInteraction.BaseListener<PagingAlarmsResponse>() {
            @Override
            public void success(PagingAlarmsResponse pagingAlarmsResponse) {
                if (pagingAlarmsResponse==null)return;
                if (pagingAlarmsResponse.getData()==null)return;
               // getList() may itself be null, and the view receives it unchanged.
               List<PagingAlarmsResponse.PagingAlarmsEntity> exceptionData = pagingAlarmsResponse.getData().getList();
                mView.setPagingAlarms(exceptionData);

            }

            @Override
            public void error(String msg) {
            }
        });
    }

    @Override
    public void onDestroy() {
        this.mView = null;
    }
}
