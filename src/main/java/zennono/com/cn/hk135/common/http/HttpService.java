/*
 * Declares the vehicle-platform endpoints as Retrofit POST calls, each sending its Map as a JSON
 * body. HttpUtils resolves them against API_DATA_URL, a different base from the one HttpErpService
 * uses.
 */
package zennono.com.cn.hk135.common.http;

import zennono.com.cn.hk135.work.manage.car.entity.CarVehiclesStatusResponse;
import zennono.com.cn.hk135.work.manage.car.entity.PagingAlarmsResponse;
import zennono.com.cn.hk135.work.manage.car.entity.TrackDetailResponse;
import zennono.com.cn.hk135.work.manage.car.entity.VehicleCountResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 车辆管理 请求接口
 */
public interface HttpService {

    /**
     * These calls use the same shared OkHttp client and HttpInterceptor as the ERP calls, so the
     * no-network check and the logging apply here as well.
     */
    @POST("ttx/vehicle/vehicleCount")
    Observable<VehicleCountResponse> vehicleCount(@Body Map<String, Object> params);

    /**
     *
     * 监管平台连接测试
     */
    @POST("http/test")
    Observable<String> test(@Body Map<String, String> params);

    /**
     * 获取实时轨迹监控列表
     */
    @POST("ttx/vehicle/getVehiclesStatus")
    Observable<CarVehiclesStatusResponse> getVehiclesStatus(@Body Map<String, Object> params);

    /*
    * 获取车辆轨迹信息
    * */
    @POST("ttx/vehicle/queryTrackDetail")
    Observable<TrackDetailResponse> queryTrackDetail(@Body Map<String, Object> params);

    /**
     * 获取报警记录列表
     */
    @POST("ttx/vehicle/pagingAlarms")
    Observable<PagingAlarmsResponse> pagingAlarms(@Body Map<String, Object> params);
}
