/*
 * Presenter contract for loading the vehicle pick list, with or without a keyword.
 */
package zennono.com.cn.hk135.work.manage.car.present;

import zennono.com.cn.hk135.common.IBasePresent;

public interface CarSelectListPresent extends IBasePresent{
    void getSearchListBySearchType();
    void getSearchListBySearchType(String key);
}
