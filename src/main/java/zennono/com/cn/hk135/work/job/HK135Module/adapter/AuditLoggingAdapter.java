package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityImprovementBean;

/** The audit log of a rectification: time, auditor, result and remark. */
public class AuditLoggingAdapter extends BaseAdapter {
    private final Context mContext;
    private List<QualityImprovementBean.DataBean.ListBeanX.ApprovallistBean> list;

    public AuditLoggingAdapter(Context context, List<QualityImprovementBean.DataBean.ListBeanX.ApprovallistBean> list) {
        this.mContext = context;
        this.list = list;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        QualityImprovementBean.DataBean.ListBeanX.ApprovallistBean item = list.get(position);
        ((TextView) convertView).setText(item.getApprovalTime() + " " + item.getApprovalPerson() + " " + item.getApprovalStateName() + (item.getSuggest() == null ? "" : " " + item.getSuggest()));
        return convertView;
    }
}
