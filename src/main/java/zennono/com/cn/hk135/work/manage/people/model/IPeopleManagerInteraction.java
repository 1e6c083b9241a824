package zennono.com.cn.hk135.work.manage.people.model;

import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleExceptionResponse;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleListResponse;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleLocationResponse;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleTrajectoryListResponse;

import java.util.Map;

/**
 * Staff requests; each answers later through the listener.
 */
public interface IPeopleManagerInteraction extends IBaseInteraction {
    void getStaffListAndGroupListByGroupId(Map<String, Object> map, BaseListener<PeopleListResponse> listener);

    void getExceptionList_new(Map<String, Object> map, BaseListener<PeopleExceptionResponse> listener);

    void getStaffListAndAreaInfo_new(Map<String, Object> map, BaseListener<PeopleLocationResponse> listener);

    void getTrajectoryList(Map<String, Object> map, BaseListener<PeopleTrajectoryListResponse> listener);
}
