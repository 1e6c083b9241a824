/*
 * Contract for a screen that receives a list of paged alarm entries to show and exposes its
 * Context.
 */
package zennono.com.cn.hk135.work.manage.car.view;

import android.content.Context;

import zennono.com.cn.hk135.work.manage.car.entity.PagingAlarmsResponse;

import java.util.List;

public interface CarExceptionListView {
    void setPagingAlarms(List<PagingAlarmsResponse.PagingAlarmsEntity> pagingAlarms);
    Context getContext();
}
