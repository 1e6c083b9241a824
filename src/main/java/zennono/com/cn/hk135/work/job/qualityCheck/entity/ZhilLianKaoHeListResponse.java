package zennono.com.cn.hk135.work.job.qualityCheck.entity;

import zennono.com.cn.hk135.common.BaseResponse;

/**
 * Reply of GetAssessmentZXByMonth (no caller reads more than the envelope).
 */
public class ZhilLianKaoHeListResponse extends BaseResponse {
}
