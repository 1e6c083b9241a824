package zennono.com.cn.hk135.work.manage.people.model.impl;

import zennono.com.cn.hk135.common.http.HttpErpResponse;
import zennono.com.cn.hk135.common.http.HttpUtils;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleExceptionResponse;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleListResponse;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleLocationResponse;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleTrajectoryListResponse;
import zennono.com.cn.hk135.work.manage.people.model.IPeopleManagerInteraction;

import java.util.Map;

/**
 * Sends each request through the ERP Retrofit service and hands the reply to the listener.
 */
public class PeopleManagerInteractionImpl implements IPeopleManagerInteraction {

    @Override
    public void getStaffListAndGroupListByGroupId(Map<String, Object> map, final BaseListener<PeopleListResponse> listener) {
        HttpUtils.getHttpErpService().getStaffListAndGroupListByGroupId(map).compose(HttpUtils.<PeopleListResponse>schedulers())
                .subscribe(new HttpErpResponse<PeopleListResponse>() {
                    @Override
                    public void success(PeopleListResponse response) {
                        listener.success(response);
                    }

                    @Override
                    public void error(String msg) {
                        listener.error(msg);
                    }
                });
    }

    @Override
    public void getExceptionList_new(Map<String, Object> map, final BaseListener<PeopleExceptionResponse> listener) {
        HttpUtils.getHttpErpService().getExceptionList_new(map).compose(HttpUtils.<PeopleExceptionResponse>schedulers())
                .subscribe(new HttpErpResponse<PeopleExceptionResponse>() {
                    @Override
                    public void success(PeopleExceptionResponse response) {
                        listener.success(response);
                    }

                    @Override
                    public void error(String msg) {
                        listener.error(msg);
                    }
                });
    }

    @Override
    public void getStaffListAndAreaInfo_new(Map<String, Object> map, final BaseListener<PeopleLocationResponse> listener) {
        HttpUtils.getHttpErpService().getStaffListAndAreaInfo_new(map).compose(HttpUtils.<PeopleLocationResponse>schedulers())
                .subscribe(new HttpErpResponse<PeopleLocationResponse>() {
                    @Override
                    public void success(PeopleLocationResponse response) {
                        listener.success(response);
                    }

                    @Override
                    public void error(String msg) {
                        listener.error(msg);
                    }
                });
    }

    @Override
    public void getTrajectoryList(Map<String, Object> map, final BaseListener<PeopleTrajectoryListResponse> listener) {
        HttpUtils.getHttpErpService().getTrajectoryList(map).compose(HttpUtils.<PeopleTrajectoryListResponse>schedulers())
                .subscribe(new HttpErpResponse<PeopleTrajectoryListResponse>() {
                    @Override
                    public void success(PeopleTrajectoryListResponse response) {
                        listener.success(response);
                    }

                    @Override
                    public void error(String msg) {
                        listener.error(msg);
                    }
                });
    }
}
