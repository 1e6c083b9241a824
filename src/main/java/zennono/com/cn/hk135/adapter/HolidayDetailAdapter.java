/*
 * Feeds a ListView with approval records, one row per record, each showing an approved or rejected
 * label, the company, group and staff names, and the date part of the record's time. Rows are
 * inflated once and reused: the ViewHolder is stored as the row's tag, and ButterKnife fills its
 * fields through the binding class. clear empties the list passed to the constructor and asks the
 * view to redraw.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.GetApproveWorkHolidayInfoBean;

import java.util.ArrayList;
import java.util.List;

public class HolidayDetailAdapter extends BaseAdapter {

    LayoutInflater mInflater;
    List<GetApproveWorkHolidayInfoBean.ListBean> mDatalist;

    public HolidayDetailAdapter(Context context, ArrayList<GetApproveWorkHolidayInfoBean.ListBean> datalist) {
        this.mInflater = LayoutInflater.from(context);
        this.mDatalist = datalist;
    }
    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mDatalist == null ? 0 : mDatalist.size();
    }
    @Override
    public GetApproveWorkHolidayInfoBean.ListBean getItem(int position) {
        return mDatalist.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.recycleview_overtime_detail, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Result 1 sets the approved label and result 2 the rejected label; any other value sets
        // no text here.
        if (mDatalist.get(position).getResult() == 1){
            viewHolder.tvOversc.setText("通过");
        }else if (mDatalist.get(position).getResult() == 2){
            viewHolder.tvOversc.setText("不通过");
        }
        viewHolder.tvOverpsc.setText(mDatalist.get(position).getCompanyName() +"  "+ mDatalist.get(position).getGroupName() + " "+mDatalist.get(position).getStaffNames());
        // Keeps the text before the first space of the time, so "abc def" gives "abc". The time
        // must contain a space, because indexOf returns -1 otherwise and substring then throws.
        viewHolder.tvData.setText(mDatalist.get(position).getTime()
                .substring(0, mDatalist.get(position).getTime().indexOf(" ")));
        viewHolder.tvHourMin.setVisibility(View.GONE);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.updash)
        View updash;
        @BindView(R.id.tv_hour_min)
        TextView tvHourMin;
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.downdash)
        View downdash;
        @BindView(R.id.tv_oversc)
        TextView tvOversc;
        @BindView(R.id.tv_overpsc)
        TextView tvOverpsc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void clear() {
        mDatalist.clear();
        notifyDataSetChanged();
    }
}
