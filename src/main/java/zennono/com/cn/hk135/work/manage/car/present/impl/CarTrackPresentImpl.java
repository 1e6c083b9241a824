/*
 * Loads one vehicle's track for a time range and hands the points to CarTrackView. The constructor
 * builds its own interaction and reads the cached BaseInfoBean. queryTrackDetail sends the vehicle
 * number and the two time strings, and the callback stops at any null level before reaching the
 * view. onDestroy nulls the view so late responses are dropped.
 */
package zennono.com.cn.hk135.work.manage.car.present.impl;

import android.content.Context;

import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.work.manage.car.entity.TrackDetailResponse;
import zennono.com.cn.hk135.work.manage.car.model.ICarManagerInteraction;
import zennono.com.cn.hk135.work.manage.car.model.impl.CarManagerInteractionImpl;
import zennono.com.cn.hk135.work.manage.car.present.CarTrackPresent;
import zennono.com.cn.hk135.work.manage.car.view.CarTrackView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarTrackPresentImpl implements CarTrackPresent {
    private CarTrackView mView;
    private ICarManagerInteraction mInteraction;


    private Context mContext;
    private BaseInfoBean bif;

    public CarTrackPresentImpl(CarTrackView mView) {
        this.mView = mView;
        this.mInteraction = new CarManagerInteractionImpl();

        mContext = this.mView.getContext();
        bif = (BaseInfoBean) PreUtils.getObject(this.mView.getContext(), "BaseInfoBean");
    }

    @Override
    public void onStart() {

    }

    @Override
    public void queryTrackDetail(String vehicleNo, String startTime, String endTime) {
        // The time bounds are sent as the caller's strings; no parsing or ordering check is done
        // here.
        Map map = new HashMap();
        map.put("vehicleNo",vehicleNo);
        map.put("startTime",startTime);
        map.put("endTime",endTime);
        mInteraction.queryTrackDetail(map, new IBaseInteraction.BaseListener<TrackDetailResponse>() {
            @Override
            public void success(TrackDetailResponse trackDetailResponse) {
                // Response, data and list are each checked, so a partial body quietly shows
                // nothing.
                if(trackDetailResponse == null)return;
                if (trackDetailResponse.getData()==null)return;
                if (trackDetailResponse.getData().getList()==null)return;
                List<TrackDetailResponse.TrackDetailList> list = trackDetailResponse.getData().getList();
                // The view may have been cleared by onDestroy while the request was in flight.
                if (mView == null) return;
                mView.setCarTrack(list);

            }

            @Override
            public void error(String msg) {
                ((BaseActivity)(mContext)).showMessage(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        this.mView = null;
    }
}
