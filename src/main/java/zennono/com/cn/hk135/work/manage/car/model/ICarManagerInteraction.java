/*
 * Asynchronous vehicle-management calls. Each method takes a map of request parameters that is
 * sent as given. It reports exactly one typed response, or an error message, through the supplied
 * BaseListener. No method returns a value, so callers must handle results in the listener.
 */
package zennono.com.cn.hk135.work.manage.car.model;

import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.work.manage.car.entity.CarInfoByCarNumberResponse;
import zennono.com.cn.hk135.work.manage.car.entity.CarSelectListResponse;
import zennono.com.cn.hk135.work.manage.car.entity.CarVehiclesStatusResponse;
import zennono.com.cn.hk135.work.manage.car.entity.PagingAlarmsResponse;
import zennono.com.cn.hk135.work.manage.car.entity.TrackDetailResponse;
import zennono.com.cn.hk135.work.manage.car.entity.VehicleCountResponse;

import java.util.Map;

public interface ICarManagerInteraction extends IBaseInteraction {
    void getVehiclesStatus(Map<String,Object> map, BaseListener<CarVehiclesStatusResponse> listener);
    void vehicleCount(Map<String,Object> map, BaseListener<VehicleCountResponse> listener);
    void pagingAlarms(Map<String,Object> map, BaseListener<PagingAlarmsResponse> listener);
    void queryTrackDetail(Map<String,Object> map, BaseListener<TrackDetailResponse> listener);
    void getCarInfoByCarNumber(Map<String,Object> map, BaseListener<CarInfoByCarNumberResponse> listener);
    void getSearchListBySearchType(Map<String,Object> map, BaseListener<CarSelectListResponse> listener);
}
