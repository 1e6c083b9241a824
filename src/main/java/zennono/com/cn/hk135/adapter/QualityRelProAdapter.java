package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.RelProListBean;

/**
 * One row per issue of a patrol record: its step, report time, street and description.
 */
public class QualityRelProAdapter extends TextRowsAdapter<RelProListBean.IssueListBean> {
    /** The issue steps 0 to 4, as the detail screen pages them. */
    static final String[] STATES = {"问题上报", "待分派", "待处理", "待复查", "已完成"};

    public QualityRelProAdapter(List<RelProListBean.IssueListBean> list, Context context) {
        super(context, list, R.layout.item_quality_rel_pro, R.id.tv_state, R.id.tv_time, R.id.tv_street, R.id.tv_detail);
    }

    @Override
    protected String[] texts(RelProListBean.IssueListBean bean) {
        return new String[]{STATES[Math.max(0, Math.min(4, bean.getState()))], bean.getReportTime(), place(bean), bean.getDetail()};
    }

    /** Where the issue is, as a row shows it. */
    protected String place(RelProListBean.IssueListBean bean) {
        return bean.getStreetName();
    }
}
