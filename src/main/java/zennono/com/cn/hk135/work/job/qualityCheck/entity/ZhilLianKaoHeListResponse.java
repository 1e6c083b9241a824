package zennono.com.cn.hk135.work.job.qualityCheck.entity;

import zennono.com.cn.hk135.common.BaseResponse;

import java.util.List;

/**
 * Reply of GetAssessmentZXByMonth: the assessments of one month.
 */
public class ZhilLianKaoHeListResponse extends BaseResponse {
    private List<ZhilLianKaoHeEntity> recordList;

    public List<ZhilLianKaoHeEntity> getRecordList() {
        return recordList;
    }
}
