package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.RelProListBean;

/**
 * One row per hand-over of an issue: who received it and when.
 */
public class AssAdapter extends TextRowsAdapter<RelProListBean.IssueListBean.MoveListBean> {
    public AssAdapter(List<RelProListBean.IssueListBean.MoveListBean> list, Context context) {
        super(context, list, R.layout.item_ass, R.id.tv_person, R.id.tv_time);
    }

    @Override
    protected String[] texts(RelProListBean.IssueListBean.MoveListBean item) {
        return new String[]{item.getReceiverName(), item.getTime()};
    }
}
