/*
 * Presenter contract for submitting a new emergency task from a caller-built parameter map.
 */
package zennono.com.cn.hk135.work.job.emergency.present;

import zennono.com.cn.hk135.common.IBasePresent;

import java.util.Map;

public interface ICreateEmergencyTaskPresent extends IBasePresent {
    void addEmergencyTask(Map<String, Object> map);
}
