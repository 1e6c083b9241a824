/*
 * Shows a person's own leave requests in a ListView, one row per request with its status, day
 * count, requester, type, submit date and date range. getView reuses rows through a ViewHolder
 * kept in the row's tag, so any field a call does not write keeps the text of the row's previous
 * item. The status branch picks the text, color and icon from the result code, and in each of its
 * three cases it hides the approval controls. The list is held by reference, and clear empties it
 * and redraws.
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
import zennono.com.cn.hk135.bean.HolidayLeaveBean;

import java.util.List;

public class HolidayListAdapter extends BaseAdapter {

    LayoutInflater mInflater;
    List<HolidayLeaveBean.ListBean> mDatalist;
    Context mContext;

    public HolidayListAdapter(Context context, List<HolidayLeaveBean.ListBean> datalist) {
        this.mInflater = LayoutInflater.from(context);
        this.mDatalist = datalist;
        this.mContext = context;
    }
    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mDatalist == null ? 0 : mDatalist.size();
    }
    @Override
    public HolidayLeaveBean.ListBean getItem(int position) {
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
            // Passes false so the row is not attached here, because the ListView adds the returned
            // row itself.
            convertView = mInflater.inflate(R.layout.recycleview_myleavelistitem, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_name.setText(mDatalist.get(position).getTypeName());

        // Result codes: 0 is pending (orange, wait icon), 1 is approved (green, pass icon) and 2
        // is rejected (black, fail icon). Each case hides ll_chose and view_line, the same pair
        // the manager adapter shows for pending rows.
        if (mDatalist.get(position).getResult() == 0) {
            viewHolder.tv_status.setText("待审批");
            viewHolder.tv_status.setTextColor(mInflater.getContext().getResources().getColor(R.color.orangee00));
            viewHolder.iv_status.setImageResource(R.mipmap.icon_wait);
            viewHolder.ll_chose.setVisibility(View.GONE);
            viewHolder.view_line.setVisibility(View.GONE);
        }
        else if(mDatalist.get(position).getResult() == 1){
            viewHolder.tv_status.setText("已通过");
            viewHolder.tv_status.setTextColor(mInflater.getContext().getResources().getColor(R.color.green93e));
            viewHolder.iv_status.setImageResource(R.mipmap.icon_pass);
            viewHolder.ll_chose.setVisibility(View.GONE);
            viewHolder.view_line.setVisibility(View.GONE);
        }
        else if(mDatalist.get(position).getResult() == 2){
            viewHolder.tv_status.setText("未通过");
            viewHolder.tv_status.setTextColor(mInflater.getContext().getResources().getColor(R.color.black));
            viewHolder.iv_status.setImageResource(R.mipmap.icon_nopass);
            viewHolder.ll_chose.setVisibility(View.GONE);
            viewHolder.view_line.setVisibility(View.GONE);
        }
        // The submit date is the text before the first space of the time. The time must contain a
        // space, or substring gets -1 and throws.
        viewHolder.tv_subTime.setText(""+mDatalist.get(position).getTime().substring(0, mDatalist.get(position).getTime().indexOf(" ")));
        // Replaces the type name set above, so the title ends as the leave label with the day
        // count; for example, a count of 3 gives 请假3天.
        viewHolder.tv_name.setText("请假"+ mDatalist.get(position).getCount() + "天");
        viewHolder.tv_person.setText(""+mDatalist.get(position).getStaffNames());
        viewHolder.tv_type.setText(mDatalist.get(position).getTypeName());
        // The range shows only the part of each date before its first space. When either date
        // lacks a space, tv_time is not written and keeps its earlier text.
        String startDate = mDatalist.get(position).getStartDate();
        String endDate = mDatalist.get(position).getEndDate();
        if (startDate.contains(" ") && endDate.contains(" ")) {
            startDate = startDate.substring(0, startDate.indexOf(" "));
            endDate = endDate.substring(0, endDate.indexOf(" "));
            viewHolder.tv_time.setText(startDate + " - " + endDate);
        }

        return convertView;
    }

    static class ViewHolder {
        public ImageView iv_status;
        public TextView tv_time;
        public LinearLayout ll_chose;
        public View view_line;
        public TextView tv_status;
        public TextView tv_type,tv_type_hint,tv_time_hint;
        public TextView tv_person,tv_person_hint;
        public TextView tv_subTime,tv_name;
        /**
         * Looks up each child by id once per inflated row. A missing id leaves its field null
         * rather than throwing.
         */
        public ViewHolder(View view) {
            tv_person_hint=(TextView)view.findViewById(R.id.tv_person_hint);
            tv_person = (TextView) view.findViewById(R.id.tv_person);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_type_hint = (TextView) view.findViewById(R.id.tv_type_hint);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            iv_status = (ImageView) view.findViewById(R.id.iv_status);
            tv_time_hint = (TextView) view.findViewById(R.id.tv_time_hint);
            tv_subTime = (TextView) view.findViewById(R.id.tv_subTime);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            view_line = view.findViewById(R.id.view_line);
            ll_chose = (LinearLayout) view.findViewById(R.id.ll_chose);
        }
    }

    /**
     * Empties the same list the caller passed in, then redraws with zero rows.
     */
    public void clear() {
        mDatalist.clear();
        notifyDataSetChanged();
    }

}
