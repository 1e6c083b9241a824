/*
 * Fetches a trajectory list from the ERP HTTP service and relays the outcome to a caller's
 * listener. The request is built from the given parameter map and run through the shared
 * schedulers transformer.
 */
package zennono.com.cn.hk135.work.manage.attendance.model;

import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.common.http.HttpErpResponse;
import zennono.com.cn.hk135.common.http.HttpUtils;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleTrajectoryListResponse;

import java.util.Map;

public class AttendanceModel {
    /**
     * Returns at once. The listener is called later with either the parsed response or the error
     * message, each forwarded unchanged.
     */
    public void getTrajectoryList(Map<String , Object> params , final IBaseInteraction.BaseListener<PeopleTrajectoryListResponse> listener){
        HttpUtils.getHttpErpService().getTrajectoryList(params).compose(HttpUtils.<PeopleTrajectoryListResponse>schedulers()).subscribe(new HttpErpResponse<PeopleTrajectoryListResponse>() {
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
