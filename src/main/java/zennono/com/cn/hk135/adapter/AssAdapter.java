package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.RelProListBean;

/**
 * One row per hand-over of an issue: who received it and when.
 */
public class AssAdapter extends BaseAdapter {
    List<RelProListBean.IssueListBean.MoveListBean> list;
    Context context;

    public AssAdapter(List<RelProListBean.IssueListBean.MoveListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_ass, null);
        }
        RelProListBean.IssueListBean.MoveListBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_person)).setText(bean.getReceiverName());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getTime());
        return convertView;
    }
}
