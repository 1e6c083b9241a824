package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.WarningBean;

import java.util.List;

/**
 * One row per facility alarm: facility, alarm and time.
 */
public class WarningAdapter extends BaseAdapter {
    Context context;
    List<WarningBean.DataBean.ListBean> common;

    public WarningAdapter(List<WarningBean.DataBean.ListBean> common, Context context) {
        this.context = context;
        this.common = common;
    }

    @Override
    public int getCount() {
        return common.size();
    }

    @Override
    public Object getItem(int position) {
        return common.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_facility_warning, null);
        }
        WarningBean.DataBean.ListBean item = common.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getFacilityName());
        ((TextView) convertView.findViewById(R.id.tv_type)).setText(item.getAlarmType());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(item.getAlarmTime());
        return convertView;
    }
}
