/*
 * Turns a list of overtime approval records into timeline rows. Each row shows the approval
 * result, the company, group and staff names, and the record time split into a date part and an
 * hour-minute part. Rows are inflated once and then recycled, with their holder stored in the view
 * tag.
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
import zennono.com.cn.hk135.bean.GetApproveIncreaseWorkInfoBean;

import java.util.List;

public class OvertimeDetailAdapter extends BaseAdapter {

    LayoutInflater mInflater;
    /**
     * Held by reference from the constructor; getCount accepts null, but getItem, getView and
     * clear need it non-null.
     */
    List<GetApproveIncreaseWorkInfoBean.ListBean> mDatalist;

    public OvertimeDetailAdapter(Context context, List<GetApproveIncreaseWorkInfoBean.ListBean> list) {
        mInflater = LayoutInflater.from(context);
        mDatalist = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the widget asks for no views.
        if (mDatalist == null) {
            return 0;
        } else {
            return mDatalist.size();
        }
    }

    @Override
    public GetApproveIncreaseWorkInfoBean.ListBean getItem(int position) {
        return mDatalist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // First use of a row view inflates it against the parent without attaching it and stores a
        // new holder in its tag; later uses read the holder back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.recycleview_overtime_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Result 1 shows passed and 2 shows not passed; the text is set only for those two codes.
        if (mDatalist.get(position).getResult() == 1) {
            holder.tvOversc.setText("通过");
        } else if (mDatalist.get(position).getResult() == 2) {
            holder.tvOversc.setText("不通过");
        }


        // Company, group and staff names are joined with two spaces and then one.
        holder.tvOverpsc.setText(mDatalist.get(position).getCompanyName() + "  " + mDatalist.get(position).getGroupName() + " " + mDatalist.get(position).getStaffNames());
        // getTime() is "yyyy-MM-dd HH:mm:ss": characters 0 to 9 go to the date view and 11 to 15
        // (after the space) to the time view. A shorter string throws StringIndexOutOfBoundsException.
        holder.tvData.setText(mDatalist.get(position).getTime().substring(0, 10));
        holder.tvHourMin.setText(mDatalist.get(position).getTime().substring(11, 16));

        return convertView;
    }

    /**
     * Filled through ButterKnife.bind in the constructor; all six ids must be present in the row
     * layout.
     */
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

    /**
     * Clears the list the caller passed in, then refreshes the widget.
     */
    public void clear() {
        mDatalist.clear();
        notifyDataSetChanged();

    }

}
