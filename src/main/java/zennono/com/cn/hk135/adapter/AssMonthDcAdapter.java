package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.bean.GetAssessmentQuestionProcessListResultBean;

/**
 * The hand-overs (GetAssessmentQuestionProcessList) of a monthly appraisal item: who passed it to
 * whom, and when. The list may be null until the first reply.
 */
public class AssMonthDcAdapter extends TextRowsAdapter<GetAssessmentQuestionProcessListResultBean.DataBean> {
    public AssMonthDcAdapter(List<GetAssessmentQuestionProcessListResultBean.DataBean> mDatas, Context context) {
        super(context, mDatas, android.R.layout.simple_list_item_2, android.R.id.text1, android.R.id.text2);
    }

    @Override
    protected String[] texts(GetAssessmentQuestionProcessListResultBean.DataBean item) {
        return new String[]{item.getReportName() + " → " + item.getReceiverName(), item.getTime()};
    }
}
