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

/**
 * Sends each request through the ERP Retrofit service and hands the reply (code "1") or the error to
 * the listener.
 */
public class ZhilLianKaoHeInteractionImpl implements IZhilLianKaoHeInteraction {

    @Override
    public void getAssessmentZXByMonth(Map<String, Object> map, final BaseListener<ZhilLianKaoHeListResponse> listener) {
        HttpUtils.getHttpErpService().getAssessmentZXByMonth(map).compose(HttpUtils.<ZhilLianKaoHeListResponse>schedulers())
                .subscribe(new HttpErpResponse<ZhilLianKaoHeListResponse>() {
                    @Override
                    public void success(ZhilLianKaoHeListResponse response) {
                        listener.success(response);
                    }

                    @Override
                    public void error(String msg) {
                        listener.error(msg);
                    }
                });
    }

    @Override
    public void addQuestion_Handle(Map<String, Object> map, final BaseListener<BaseResponse> listener) {
        HttpUtils.getHttpErpService().addQuestion_Handle(map).compose(HttpUtils.<BaseResponse>schedulers())
                .subscribe(new HttpErpResponse<BaseResponse>() {
                    @Override
                    public void success(BaseResponse response) {
                        listener.success(response);
                    }

                    @Override
                    public void error(String msg) {
                        listener.error(msg);
                    }
                });
    }

    @Override
    public void getQuestionList(Map<String, Object> map, final BaseListener<DeductionItemResponse> listener) {
        HttpUtils.getHttpErpService().getQuestionList(map).compose(HttpUtils.<DeductionItemResponse>schedulers())
                .subscribe(new HttpErpResponse<DeductionItemResponse>() {
                    @Override
                    public void success(DeductionItemResponse response) {
                        listener.success(response);
                    }

                    @Override
                    public void error(String msg) {
                        listener.error(msg);
                    }
                });
    }

    @Override
    public void getQuestionById(Map<String, Object> map, final BaseListener<DeductionItemResponse> listener) {
        HttpUtils.getHttpErpService().getQuestionById(map).compose(HttpUtils.<DeductionItemResponse>schedulers())
                .subscribe(new HttpErpResponse<DeductionItemResponse>() {
                    @Override
                    public void success(DeductionItemResponse response) {
                        listener.success(response);
                    }

                    @Override
                    public void error(String msg) {
                        listener.error(msg);
                    }
                });
    }

    @Override
    public void addAssessmentZX(Map<String, Object> map, final BaseListener<BaseResponse> listener) {
        HttpUtils.getHttpErpService().addAssessmentZX(map).compose(HttpUtils.<BaseResponse>schedulers())
                .subscribe(new HttpErpResponse<BaseResponse>() {
                    @Override
                    public void success(BaseResponse response) {
                        listener.success(response);
                    }

                    @Override
                    public void error(String msg) {
                        listener.error(msg);
                    }
                });
    }

    @Override
    public void addQuestionForZX(Map<String, Object> map, final BaseListener<BaseResponse> listener) {
        HttpUtils.getHttpErpService().addQuestionForZX(map).compose(HttpUtils.<BaseResponse>schedulers())
                .subscribe(new HttpErpResponse<BaseResponse>() {
                    @Override
                    public void success(BaseResponse response) {
                        listener.success(response);
                    }

                    @Override
                    public void error(String msg) {
                        listener.error(msg);
                    }
                });
    }

    @Override
    public void addQuestion_Process(Map<String, Object> map, final BaseListener<BaseResponse> listener) {
        HttpUtils.getHttpErpService().addQuestion_Process(map).compose(HttpUtils.<BaseResponse>schedulers())
                .subscribe(new HttpErpResponse<BaseResponse>() {
                    @Override
                    public void success(BaseResponse response) {
                        listener.success(response);
                    }

                    @Override
                    public void error(String msg) {
                        listener.error(msg);
                    }
                });
    }

    @Override
    public void doFinishAssessmentZX(Map<String, Object> map, final BaseListener<BaseResponse> listener) {
        HttpUtils.getHttpErpService().doFinishAssessmentZX(map).compose(HttpUtils.<BaseResponse>schedulers())
                .subscribe(new HttpErpResponse<BaseResponse>() {
                    @Override
                    public void success(BaseResponse response) {
                        listener.success(response);
                    }

                    @Override
                    public void error(String msg) {
                        listener.error(msg);
                    }
                });
    }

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
    public void getStaffListAndGroupListByCompanyId(Map<String, Object> map, final BaseListener<PeopleListResponse> listener) {
        HttpUtils.getHttpErpService().getStaffListAndGroupListByCompanyId(map).compose(HttpUtils.<PeopleListResponse>schedulers())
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
    public void getSearchListBySearchType(Map<String, Object> map, final BaseListener<CarSelectListResponse> listener) {
        HttpUtils.getHttpErpService().getSearchListBySearchType(map).compose(HttpUtils.<CarSelectListResponse>schedulers())
                .subscribe(new HttpErpResponse<CarSelectListResponse>() {
                    @Override
                    public void success(CarSelectListResponse response) {
                        listener.success(response);
                    }

                    @Override
                    public void error(String msg) {
                        listener.error(msg);
                    }
                });
    }

    @Override
    public void getCompanyLists(Map<String, Object> map, final BaseListener<CarSelectListResponse> listener) {
        HttpUtils.getHttpErpService().getCompanyLists(map).compose(HttpUtils.<CarSelectListResponse>schedulers())
                .subscribe(new HttpErpResponse<CarSelectListResponse>() {
                    @Override
                    public void success(CarSelectListResponse response) {
                        listener.success(response);
                    }

                    @Override
                    public void error(String msg) {
                        listener.error(msg);
                    }
                });
    }
}
