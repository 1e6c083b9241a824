package zennono.com.cn.hk135.adapter;

import android.content.Context;

import zennono.com.cn.hk135.bean.GetAssessmentQuestionHandleListResultBean;

import java.util.List;

/**
 * The review records (GetAssessmentQuestionHandleList type 2) of a monthly appraisal item.
 */
public class HandleAndCheckMonthAdapter2 extends HandleAndCheckMonthAdapter {

    public HandleAndCheckMonthAdapter2(List<GetAssessmentQuestionHandleListResultBean.DataBean> mDatas, Context context) {
        super(mDatas, context);
        labels = new String[]{"复查人员", "复查时间", "复查描述", "复查图片"};
    }
}
