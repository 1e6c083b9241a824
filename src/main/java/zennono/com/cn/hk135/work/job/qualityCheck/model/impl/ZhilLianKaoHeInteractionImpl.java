package zennono.com.cn.hk135.work.job.qualityCheck.model.impl;

import zennono.com.cn.hk135.common.http.HttpErpResponse;
import zennono.com.cn.hk135.common.http.HttpUtils;
import zennono.com.cn.hk135.common.BaseResponse;
import zennono.com.cn.hk135.work.manage.car.entity.CarSelectListResponse;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.DeductionItemResponse;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.ZhilLianKaoHeListResponse;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleListResponse;
import zennono.com.cn.hk135.work.job.qualityCheck.model.IZhilLianKaoHeInteraction;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Sends each request through the ERP Retrofit service and hands the reply (code "1") or the error to
 * the listener.
 */
public class ZhilLianKaoHeInteractionImpl implements IZhilLianKaoHeInteraction {

    private static <T> void forward(Observable<T> call, final BaseListener<T> listener) {
        call.compose(HttpUtils.<T>schedulers()).subscribe(new HttpErpResponse<T>() {
            @Override
            public void success(T response) {
                listener.success(response);
            }

            @Override
            public void error(String msg) {
                listener.error(msg);
            }
        });
    }

    @Override
    public void getAssessmentZXByMonth(Map<String, Object> map, BaseListener<ZhilLianKaoHeListResponse> listener) {
        forward(HttpUtils.getHttpErpService().getAssessmentZXByMonth(map), listener);
    }

    @Override
    public void addQuestion_Handle(Map<String, Object> map, BaseListener<BaseResponse> listener) {
        forward(HttpUtils.getHttpErpService().addQuestion_Handle(map), listener);
    }

    @Override
    public void getQuestionList(Map<String, Object> map, BaseListener<DeductionItemResponse> listener) {
        forward(HttpUtils.getHttpErpService().getQuestionList(map), listener);
    }

    @Override
    public void getQuestionById(Map<String, Object> map, BaseListener<DeductionItemResponse> listener) {
        forward(HttpUtils.getHttpErpService().getQuestionById(map), listener);
    }

    @Override
    public void addAssessmentZX(Map<String, Object> map, BaseListener<BaseResponse> listener) {
        forward(HttpUtils.getHttpErpService().addAssessmentZX(map), listener);
    }

    @Override
    public void addQuestionForZX(Map<String, Object> map, BaseListener<BaseResponse> listener) {
        forward(HttpUtils.getHttpErpService().addQuestionForZX(map), listener);
    }

    @Override
    public void addQuestion_Process(Map<String, Object> map, BaseListener<BaseResponse> listener) {
        forward(HttpUtils.getHttpErpService().addQuestion_Process(map), listener);
    }

    @Override
    public void doFinishAssessmentZX(Map<String, Object> map, BaseListener<BaseResponse> listener) {
        forward(HttpUtils.getHttpErpService().doFinishAssessmentZX(map), listener);
    }

    @Override
    public void getStaffListAndGroupListByGroupId(Map<String, Object> map, BaseListener<PeopleListResponse> listener) {
        forward(HttpUtils.getHttpErpService().getStaffListAndGroupListByGroupId(map), listener);
    }

    @Override
    public void getStaffListAndGroupListByCompanyId(Map<String, Object> map, BaseListener<PeopleListResponse> listener) {
        forward(HttpUtils.getHttpErpService().getStaffListAndGroupListByCompanyId(map), listener);
    }

    @Override
    public void getSearchListBySearchType(Map<String, Object> map, BaseListener<CarSelectListResponse> listener) {
        forward(HttpUtils.getHttpErpService().getSearchListBySearchType(map), listener);
    }

    @Override
    public void getCompanyLists(Map<String, Object> map, BaseListener<CarSelectListResponse> listener) {
        forward(HttpUtils.getHttpErpService().getCompanyLists(map), listener);
    }
}
