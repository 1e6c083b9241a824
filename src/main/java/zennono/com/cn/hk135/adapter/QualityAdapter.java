package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.QualityBean;

/**
 * One row per patrol record of the month: time, patrol type, patroller, company and issue count.
 */
public class QualityAdapter extends TextRowsAdapter<QualityBean.PatrolListBean> {

    public QualityAdapter(List<QualityBean.PatrolListBean> list, Context context) {
        super(context, list, R.layout.item_quality, R.id.tv_time, R.id.tv_type, R.id.tv_person, R.id.tv_company, R.id.tv_count);
    }

    @Override
    protected String[] texts(QualityBean.PatrolListBean bean) {
        return new String[]{bean.getTime(), type(bean), bean.getUserName(), bean.getCompanyName(), "问题数：" + bean.getIssueCount()};
    }

    /** The patrol type shown on a row. */
    protected String type(QualityBean.PatrolListBean bean) {
        return bean.getTypeName();
    }
}
