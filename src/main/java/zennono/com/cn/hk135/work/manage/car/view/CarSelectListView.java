/*
 * Contract for a screen that is given a list of selectable car entries and exposes its Context.
 */
package zennono.com.cn.hk135.work.manage.car.view;

import android.content.Context;

import zennono.com.cn.hk135.work.manage.car.entity.CarSelectListEntity;

import java.util.List;

public interface CarSelectListView {
    void setCarList(List<CarSelectListEntity> carList);

    Context getContext();
}
