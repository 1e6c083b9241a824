package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.QualityBean;

/**
 * One row per patrol record of the month: time, patrol type, patroller, company and issue count.
 */
public class QualityAdapter extends BaseAdapter {
    List<QualityBean.PatrolListBean> list;
    Context context;

    public QualityAdapter(List<QualityBean.PatrolListBean> list, Context context) {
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
            convertView = View.inflate(context, R.layout.item_quality, null);
        }
        QualityBean.PatrolListBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getTime());
        ((TextView) convertView.findViewById(R.id.tv_type)).setText(type(bean));
        ((TextView) convertView.findViewById(R.id.tv_person)).setText(bean.getUserName());
        ((TextView) convertView.findViewById(R.id.tv_company)).setText(bean.getCompanyName());
        ((TextView) convertView.findViewById(R.id.tv_count)).setText("问题数：" + bean.getIssueCount());
        return convertView;
    }

    /** The patrol type shown on a row. */
    protected String type(QualityBean.PatrolListBean bean) {
        return bean.getTypeName();
    }
}
