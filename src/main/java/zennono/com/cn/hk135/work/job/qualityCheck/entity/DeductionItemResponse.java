package zennono.com.cn.hk135.work.job.qualityCheck.entity;

import zennono.com.cn.hk135.common.BaseResponse;

import java.util.List;

/**
 * Reply of GetQuestionList / GetQuestionById: the deduction items (issues).
 */
public class DeductionItemResponse extends BaseResponse {
    private List<DeductionItemEntity> issueList;

    public List<DeductionItemEntity> getIssueList() {
        return issueList;
    }

    public void setIssueList(List<DeductionItemEntity> issueList) {
        this.issueList = issueList;
    }
}
