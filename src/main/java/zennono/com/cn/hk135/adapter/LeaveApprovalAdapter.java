package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.LeaveApprovalBean;

import java.util.List;

/**
 * Leave requests of the approval list: who asked, and whether the row is pending (type 0) or
 * already decided (type 1).
 */
public class LeaveApprovalAdapter extends BaseAdapter {

    private final List<LeaveApprovalBean.HolidayListBean> list;
    private final LayoutInflater inflater;
    private final int type;

    public LeaveApprovalAdapter(List<LeaveApprovalBean.HolidayListBean> list, Context context, int type) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.type = type;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public LeaveApprovalBean.HolidayListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.recycleview_myleavelistitem, parent, false);
            convertView.findViewById(R.id.ll_chose).setVisibility(View.GONE);
            convertView.findViewById(R.id.view_line).setVisibility(View.GONE);
        }
        ((TextView) convertView.findViewById(R.id.tv_person)).setText(list.get(position).getStaffName());
        ((TextView) convertView.findViewById(R.id.tv_status)).setText(type == 0 ? "待审批" : "已审批");
        return convertView;
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }
}
