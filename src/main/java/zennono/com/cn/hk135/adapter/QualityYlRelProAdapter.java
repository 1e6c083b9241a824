package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.bean.RelProListBean;

/**
 * One row per issue of a Yl patrol record: as QualityRelProAdapter's, with the point in place of
 * the street.
 */
public class QualityYlRelProAdapter extends QualityRelProAdapter {

    public QualityYlRelProAdapter(List<RelProListBean.IssueListBean> list, Context context) {
        super(list, context);
    }

    @Override
    protected String place(RelProListBean.IssueListBean bean) {
        return bean.getPointName();
    }
}
