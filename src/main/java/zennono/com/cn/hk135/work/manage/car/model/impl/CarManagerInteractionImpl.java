/*
 * Carries out ICarManagerInteraction by forwarding each request map to a service from HttpUtils.
 * It applies the shared schedulers() transformer and relays the outcome to the caller's
 * BaseListener. Four calls use getHttpService with an HttpResponse subscriber.
 * getCarInfoByCarNumber and getSearchListBySearchType use getHttpErpService with an
 * HttpErpResponse subscriber. The class keeps no state, so one instance can serve any number of
 * concurrent requests. Success and error values pass through without inspection; null checks and
 * view updates are left to the presenters.
 */
package zennono.com.cn.hk135.work.manage.car.model.impl;

import zennono.com.cn.hk135.common.http.HttpErpResponse;
import zennono.com.cn.hk135.common.http.HttpResponse;
import zennono.com.cn.hk135.common.http.HttpUtils;
import zennono.com.cn.hk135.work.manage.car.entity.CarInfoByCarNumberResponse;
import zennono.com.cn.hk135.work.manage.car.entity.CarSelectListResponse;
import zennono.com.cn.hk135.work.manage.car.entity.CarVehiclesStatusResponse;
import zennono.com.cn.hk135.work.manage.car.entity.PagingAlarmsResponse;
import zennono.com.cn.hk135.work.manage.car.entity.TrackDetailResponse;
import zennono.com.cn.hk135.work.manage.car.entity.VehicleCountResponse;
import zennono.com.cn.hk135.work.manage.car.model.ICarManagerInteraction;

import java.util.Map;

/**
 * Each method follows the same shape: service call, then compose, then subscribe with an anonymous
 * adapter. The adapter's success and error forward to the listener.
 */
public class CarManagerInteractionImpl implements ICarManagerInteraction {
    @Override
    public void getVehiclesStatus(Map<String,Object> map, final BaseListener<CarVehiclesStatusResponse> listener) {
        // schedulers() is typed per response, so the transformer matches the observable's element
        // type.
        HttpUtils.getHttpService().getVehiclesStatus(map).compose(HttpUtils.<CarVehiclesStatusResponse>schedulers())
                .subscribe(new HttpResponse<CarVehiclesStatusResponse>() {
                    @Override
                    public void success(CarVehiclesStatusResponse carVehiclesStatusResponse) {
                        // The response object is handed on as is; the presenter decides what a
                        // null or empty body means.
                        listener.success(carVehiclesStatusResponse);
                    }

                    @Override
                    public void error(String msg) {
                        // Error text comes from HttpResponse's own handling and is forwarded
                        // unchanged.
                        listener.error(msg);
                    }
                });
    }

    @Override
    public void vehicleCount(Map<String, Object> map, final BaseListener<VehicleCountResponse> listener) {
        // Same flow as getVehiclesStatus, with the map from vehicleCount in the presenter.
        HttpUtils.getHttpService().vehicleCount(map).compose(HttpUtils.<VehicleCountResponse>schedulers())
                .subscribe(new HttpResponse<VehicleCountResponse>() {
                    @Override
                    public void success(VehicleCountResponse vehicleCountResponse) {
                        listener.success(vehicleCountResponse);
                    }

                    @Override
                    public void error(String msg) {
                        listener.error(msg);
                    }
                });
    }

    @Override
    public void pagingAlarms(Map<String, Object> map, final BaseListener<PagingAlarmsResponse> listener) {
        // The map carries vehicleNo and startTime/endTime in milliseconds, as built by the
        // presenters.
        HttpUtils.getHttpService().pagingAlarms(map).compose(HttpUtils.<PagingAlarmsResponse>schedulers())
                .subscribe(new HttpResponse<PagingAlarmsResponse>() {
                    @Override
                    public void success(PagingAlarmsResponse pagingAlarmsResponse) {
                        listener.success(pagingAlarmsResponse);
                    }

                    @Override
                    public void error(String msg) {
                        listener.error(msg);
                    }
                });
    }

    @Override
    public void queryTrackDetail(Map<String, Object> map, final BaseListener<TrackDetailResponse> listener) {
        // Both track time bounds arrive as strings from CarTrackPresentImpl and are sent without
        // conversion.
        HttpUtils.getHttpService().queryTrackDetail(map).compose(HttpUtils.<TrackDetailResponse>schedulers())
                .subscribe(new HttpResponse<TrackDetailResponse>() {
                    @Override
                    public void success(TrackDetailResponse trackDetailResponse) {
                        listener.success(trackDetailResponse);
                    }

                    @Override
                    public void error(String msg) {
                        listener.error(msg);
                    }
                });
    }

    @Override
    public void getCarInfoByCarNumber(Map<String, Object> map, final BaseListener<CarInfoByCarNumberResponse> listener) {
        // This uses the ERP service rather than the default one, so its errors pass through
        // HttpErpResponse.
        HttpUtils.getHttpErpService().getCarInfoByCarNumber(map).compose(HttpUtils.<CarInfoByCarNumberResponse>schedulers())
                .subscribe(new HttpErpResponse<CarInfoByCarNumberResponse>() {
                    @Override
                    public void success(CarInfoByCarNumberResponse carInfoByCarNumberResponse) {
                        listener.success(carInfoByCarNumberResponse);
                    }

                    @Override
                    public void error(String msg) {
                        listener.error(msg);
                    }
                });
    }

    @Override
    public void getSearchListBySearchType(Map<String, Object> map, final BaseListener<CarSelectListResponse> listener) {
        // Also uses the ERP service; the map holds token, searchType and an optional keyword.
        HttpUtils.getHttpErpService().getSearchListBySearchType(map).compose(HttpUtils.<CarSelectListResponse>schedulers())
                .subscribe(new HttpErpResponse<CarSelectListResponse>() {
                    @Override
                    public void success(CarSelectListResponse carSelectListResponse) {
                        listener.success(carSelectListResponse);
                    }

                    @Override
                    public void error(String msg) {
                        listener.error(msg);
                    }
                });
    }
}
