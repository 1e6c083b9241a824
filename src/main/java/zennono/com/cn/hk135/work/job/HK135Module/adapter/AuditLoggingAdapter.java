package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.adapter.TextRowsAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityImprovementBean;

/** The audit log of a rectification: time, auditor, result and remark. */
public class AuditLoggingAdapter extends TextRowsAdapter<QualityImprovementBean.DataBean.ListBeanX.ApprovallistBean> {

    public AuditLoggingAdapter(Context context, List<QualityImprovementBean.DataBean.ListBeanX.ApprovallistBean> list) {
        super(context, list);
    }

    @Override
    protected String text(QualityImprovementBean.DataBean.ListBeanX.ApprovallistBean item) {
        return item.getApprovalTime() + " " + item.getApprovalPerson() + " " + item.getApprovalStateName()
                + (item.getSuggest() == null ? "" : " " + item.getSuggest());
    }
}
