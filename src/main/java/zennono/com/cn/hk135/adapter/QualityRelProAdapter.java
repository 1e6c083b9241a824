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
 * One row per issue of a patrol record: its step, report time, street and description.
 */
public class QualityRelProAdapter extends BaseAdapter {
    /** The issue steps 0 to 4, as the detail screen pages them. */
    static final String[] STATES = {"问题上报", "待分派", "待处理", "待复查", "已完成"};
    List<RelProListBean.IssueListBean> list;
    Context context;

    public QualityRelProAdapter(List<RelProListBean.IssueListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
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
            convertView = View.inflate(context, R.layout.item_quality_rel_pro, null);
        }
        RelProListBean.IssueListBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_state)).setText(STATES[Math.max(0, Math.min(4, bean.getState()))]);
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getReportTime());
        ((TextView) convertView.findViewById(R.id.tv_street)).setText(place(bean));
        ((TextView) convertView.findViewById(R.id.tv_detail)).setText(bean.getDetail());
        return convertView;
    }

    /** Where the issue is, as a row shows it. */
    protected String place(RelProListBean.IssueListBean bean) {
        return bean.getStreetName();
    }
}
