/*
 * Lists mission change reports, one row each with car name, driver and time, using a ViewHolder
 * stored in the row's tag. The list from the constructor is held by reference, so clear() also
 * empties the caller's list. A null list counts as zero rows.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.TaskChangeListBean;

import java.util.List;

public class TaskChangeListAdapter extends BaseAdapter {
    List<TaskChangeListBean.MissionChangeReportingsBean> mDatalist;
    LayoutInflater mInflater;
    /**
     * Holds the holder of the row most recently drawn and is reset at the start of each getView,
     * so it carries nothing between calls.
     */
    private ViewHolder holder;
    Context mContext;

    public TaskChangeListAdapter(Context context, List<TaskChangeListBean.MissionChangeReportingsBean> mDatalist) {
        mInflater = LayoutInflater.from(context);
        mContext=context;
        this.mDatalist = mDatalist;
    }

    @Override
    public int getCount() {
        return mDatalist == null ? 0 : mDatalist.size();
    }

    @Override
    public TaskChangeListBean.MissionChangeReportingsBean getItem(int i) {
        return mDatalist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * 清除适配器中全部数据
     */
    public void clear() {
        mDatalist.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        holder = null;
        if (convertView == null) {
            // The row is inflated with no parent, so the root's own layout_width and layout_height
            // attributes are not applied.
            convertView = View.inflate(mContext, R.layout.recycleview_mytaskchangelistitem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvCarAme.setText(mDatalist.get(position).getCarName());
        // The driver name follows the caption 驾驶员：, and a null name shows as 驾驶员：null.
        holder.tvDriver.setText("驾驶员：" + mDatalist.get(position).getDriverName());
        holder.tvTime.setText(mDatalist.get(position).getTime());
        mDatalist.get(position).getId();
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_car_ame)
        TextView tvCarAme;
        @BindView(R.id.tv_driver)
        TextView tvDriver;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_taskchange_item)
        LinearLayout lltaskchangeitem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
