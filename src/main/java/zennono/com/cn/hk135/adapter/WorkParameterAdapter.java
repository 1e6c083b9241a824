package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.WorkParameterBean;

import java.util.List;

/**
 * Ledger rows: the title and the three issue counts.
 */
public class WorkParameterAdapter extends BaseAdapter {
    private List<WorkParameterBean.WorkRecordBean> list;
    private Context context;

    public WorkParameterAdapter(List<WorkParameterBean.WorkRecordBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 清除适配器中全部数据
     */
    public void clear() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_work_parameter, null);
            holder = new ViewHolder();
            holder.tv_work_title = (TextView) convertView.findViewById(R.id.tv_work_title);
            holder.tv_report = (TextView) convertView.findViewById(R.id.tv_report);
            holder.tv_self = (TextView) convertView.findViewById(R.id.tv_self);
            holder.tv_finish = (TextView) convertView.findViewById(R.id.tv_finish);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WorkParameterBean.WorkRecordBean bean = list.get(position);
        holder.tv_work_title.setText(bean.getWorkRecordTitle());
        holder.tv_report.setText("上报问题：" + bean.getReportIssueNumber());
        holder.tv_self.setText("自行解决：" + bean.getSelfHandleIssueNumber());
        holder.tv_finish.setText("已整改：" + bean.getFinishIssueNumber());
        return convertView;
    }

    static class ViewHolder {
        TextView tv_work_title;
        TextView tv_report;
        TextView tv_self;
        TextView tv_finish;
    }
}
