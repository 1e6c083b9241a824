/*
 * Presenter contract for loading one vehicle's track between two time strings.
 */
package zennono.com.cn.hk135.work.manage.car.present;

import zennono.com.cn.hk135.common.IBasePresent;

public interface CarTrackPresent extends IBasePresent{
    void queryTrackDetail(String vehicleNo, String startTime, String endTime);
}
