package zennono.com.cn.hk135.work.job.qualityCheck.model;

import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.common.BaseResponse;
import zennono.com.cn.hk135.work.manage.car.entity.CarSelectListResponse;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.DeductionItemResponse;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.ZhilLianKaoHeListResponse;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleListResponse;

import java.util.Map;

/**
 * Quality assessment (智联考核) requests and the group/company lists its pickers use; each answers
 * later through the listener.
 */
public interface IZhilLianKaoHeInteraction extends IBaseInteraction {
    void getAssessmentZXByMonth(Map<String, Object> map, BaseListener<ZhilLianKaoHeListResponse> listener);

    void addQuestion_Handle(Map<String, Object> map, BaseListener<BaseResponse> listener);

    void getQuestionList(Map<String, Object> map, BaseListener<DeductionItemResponse> listener);

    void getQuestionById(Map<String, Object> map, BaseListener<DeductionItemResponse> listener);

    void addAssessmentZX(Map<String, Object> map, BaseListener<BaseResponse> listener);

    void addQuestionForZX(Map<String, Object> map, BaseListener<BaseResponse> listener);

    void addQuestion_Process(Map<String, Object> map, BaseListener<BaseResponse> listener);

    void doFinishAssessmentZX(Map<String, Object> map, BaseListener<BaseResponse> listener);

    void getStaffListAndGroupListByGroupId(Map<String, Object> map, BaseListener<PeopleListResponse> listener);

    void getStaffListAndGroupListByCompanyId(Map<String, Object> map, BaseListener<PeopleListResponse> listener);

    void getSearchListBySearchType(Map<String, Object> map, BaseListener<CarSelectListResponse> listener);

    void getCompanyLists(Map<String, Object> map, BaseListener<CarSelectListResponse> listener);
}
