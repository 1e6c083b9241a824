/*
 * Presenter contract for the main vehicle screen: status counts, car details and the latest alarm.
 */
package zennono.com.cn.hk135.work.manage.car.present;

import zennono.com.cn.hk135.common.IBasePresent;

public interface ICarManagerPresent extends IBasePresent{
    void getVehiclesStatus();
    void vehicleCount();
    void getCarInfoByCarNumber(String carNum);
    void pagingAlarms(String vehicleNo);
}
