/*
 * Turns overtime requests into list rows showing submit time, duration, approval status, staff
 * names, settlement type and overtime date. getView reuses recycled rows through a holder kept in
 * the view tag and rewrites each field from the element at that position. The status branch also
 * sets the text colour and icon, and hides the choice bar and its divider line. The holder finds
 * its views by hand with findViewById instead of through binding annotations.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.GetIncreaseWorkBean;

import java.util.List;

public class OvertimeListAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater mInflater;
    /**
     * Same list object the caller passed, so clear() empties it for the caller too.
     */
    List<GetIncreaseWorkBean.ListBean> mDatalist;

    public OvertimeListAdapter(Context context, List<GetIncreaseWorkBean.ListBean> list) {
        mContext = context;
        mDatalist = list;
        mInflater = LayoutInflater.from(context);

    }

    /**
     * Removes every element, then notifies the widget so it redraws empty.
     */
    public void clear() {
        mDatalist.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // A null list gives an empty widget instead of an exception.
        if (mDatalist == null) {
            return 0;
        } else {
            return mDatalist.size();
        }
    }

    @Override
    public GetIncreaseWorkBean.ListBean getItem(int position) {
        return mDatalist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with a null parent, so the layout_ attributes on the row's root view are
            // not turned into layout params.
            convertView = View.inflate(mContext, R.layout.recycleview_myleavelistitem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Submit time is turned into text by concatenating an empty string.
        holder.tv_subTime.setText(mDatalist.get(position).getTime() + "");
        // Example: a duration of 3 gives the row title 加班3时, meaning 3 hours of overtime.
        holder.tv_name.setText("加班" + mDatalist.get(position).getDuration() + "时");
        // Result 0 is pending (orange, wait icon), 1 is passed (green, pass icon) and 2 is not
        // passed (black, no-pass icon); each of the three hides ll_chose and view_line.
        if (mDatalist.get(position).getResult() == 0) {
            holder.tv_status.setText("待审批");
            // The colour comes from the resources of the inflater's context, which is the context
            // given to the constructor.
            holder.tv_status.setTextColor(mInflater.getContext().getResources().getColor(R.color.orangee00));
            holder.iv_status.setImageResource(R.mipmap.icon_wait);
            holder.ll_chose.setVisibility(View.GONE);
            holder.view_line.setVisibility(View.GONE);
        } else if (mDatalist.get(position).getResult() == 1) {
            holder.tv_status.setText("已通过");
            holder.tv_status.setTextColor(mInflater.getContext().getResources().getColor(R.color.green93e));
            holder.iv_status.setImageResource(R.mipmap.icon_pass);
            holder.ll_chose.setVisibility(View.GONE);
            holder.view_line.setVisibility(View.GONE);
        } else if (mDatalist.get(position).getResult() == 2) {
            holder.tv_status.setText("未通过");
            holder.tv_status.setTextColor(mInflater.getContext().getResources().getColor(R.color.black));
            holder.iv_status.setImageResource(R.mipmap.icon_nopass);
            holder.ll_chose.setVisibility(View.GONE);
            holder.view_line.setVisibility(View.GONE);
        }
        holder.tv_person.setText(mDatalist.get(position).getStaffNames() + "");
        // The hint labels are constants but are rewritten on every bind.
        holder.tv_type_hint.setText("结算方式：");
        // Settle type 1 shows overtime pay and 0 shows time off in lieu.
        if (mDatalist.get(position).getSettleType() == 1) {
            holder.tv_type.setText("加班费");
        }
        else if (mDatalist.get(position).getSettleType() == 0) {
            holder.tv_type.setText("调休");
        }
        holder.tv_time_hint.setText("加班日期：");
        // The overtime date is shown through string concatenation, whatever type getDate returns.
        holder.tv_time.setText(mDatalist.get(position).getDate() + "");

        return convertView;
    }


    /**
     * Keeps direct references to the row's views, so a recycled row skips the findViewById calls
     * on later binds.
     */
    static class ViewHolder {
        public View view_line;
        public TextView tv_person_hint;
        public TextView tv_person;
        public TextView tv_type;
        public TextView tv_type_hint;
        public TextView tv_name;
        public TextView tv_status;
        public TextView tv_time_hint;
        public TextView tv_subTime;
        public TextView tv_time;
        public ImageView iv_status;
        public TextView tv_no_pass;
        public TextView tv_pass;
        public LinearLayout ll_chose;

        /**
         * findViewById returns null for an id that this layout lacks, and that field then stays
         * null.
         */
        public ViewHolder(View convertView) {
            tv_person_hint = (TextView) convertView.findViewById(R.id.tv_person_hint);
            tv_person = (TextView) convertView.findViewById(R.id.tv_person);
            tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            tv_type_hint = (TextView) convertView.findViewById(R.id.tv_type_hint);
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            iv_status = (ImageView) convertView.findViewById(R.id.iv_status);
            tv_time_hint = (TextView) convertView.findViewById(R.id.tv_time_hint);
            tv_subTime = (TextView) convertView.findViewById(R.id.tv_subTime);
            tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            tv_no_pass = (TextView) convertView.findViewById(R.id.tv_no_pass);
            tv_pass = (TextView) convertView.findViewById(R.id.tv_pass);
            view_line =  convertView.findViewById(R.id.view_line);
            ll_chose = (LinearLayout) convertView.findViewById(R.id.ll_chose);
        }
    }
}
