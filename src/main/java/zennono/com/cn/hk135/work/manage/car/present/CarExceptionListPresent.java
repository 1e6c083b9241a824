/*
 * Presenter contract for a screen that lists a vehicle's alarms.
 */
package zennono.com.cn.hk135.work.manage.car.present;

import zennono.com.cn.hk135.common.IBasePresent;

public interface CarExceptionListPresent extends IBasePresent{
    void pagingAlarms(String vehicleNo);
}
