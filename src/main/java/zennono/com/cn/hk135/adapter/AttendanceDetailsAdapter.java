/*
 * Shows one row per attendance day from a list of AttendanceDetailsBean.WorkListBean, with a
 * shift-time title and separate start and end punch sections. getView first fills each section
 * from whether a punch time exists. It then lets the isWork flag and the start and end state
 * values override icons, visibility, colours and remark text. Views are looked up once per
 * inflated row and kept in a ViewHolder tag, so recycled rows skip findViewById.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.AttendanceDetailsBean;

import java.util.List;

public class AttendanceDetailsAdapter extends BaseAdapter {
    Context context;
    List<AttendanceDetailsBean.WorkListBean> common;

    public AttendanceDetailsAdapter(Context context, List<AttendanceDetailsBean.WorkListBean> common) {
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

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context,
                    R.layout.listview_signitem, null);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.iv_point = (ImageView) convertView.findViewById(R.id.iv_point);
            holder.tv_point_que = (TextView) convertView.findViewById(R.id.tv_point_que);
            holder.tv_pointsc_que = (TextView) convertView.findViewById(R.id.tv_pointsc_que);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_time2 = (TextView) convertView.findViewById(R.id.tv_time2);
            holder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            holder.iv_pointsc = (ImageView) convertView.findViewById(R.id.iv_pointsc);
            holder.tv_timesc = (TextView) convertView.findViewById(R.id.tv_timesc);
            holder.tv_time2sc = (TextView) convertView.findViewById(R.id.tv_time2sc);
            holder.tv_addresssc = (TextView) convertView.findViewById(R.id.tv_addresssc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Keeps the first five characters of both shift times; for example, "08:30:00" and
        // "17:30:00" give "08:30 -- 17:30". If either value is null or shorter than five
        // characters, this line throws.
        holder.tv_title.setText("排班时间: " + common.get(position).getGetupWorkTime().substring(0, 5) + " -- " + common.get(position).getGetoffWorkTime().substring(0, 5));


        // A missing start punch time hides iv_point, shows tv_point_que and writes a grey 缺卡
        // remark; otherwise the time is shown and tv_time2 is made visible and emptied. Visibility
        // is set in both branches because a recycled row may carry the other state.
        if (common.get(position).getGetupTime() == null) {
            holder.tv_time.setText("打卡时间: 未打卡");
            holder.iv_point.setVisibility(View.GONE);
            holder.tv_point_que.setVisibility(View.VISIBLE);
            holder.tv_address.setTextColor(Color.parseColor("#999999"));
            holder.tv_address.setText("备注：缺卡");
            holder.tv_time2.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_time.setText("打卡时间: " + common.get(position).getGetupTime());
            holder.iv_point.setVisibility(View.VISIBLE);
            holder.tv_point_que.setVisibility(View.GONE);
            holder.tv_time2.setVisibility(View.VISIBLE);
            holder.tv_time2.setText("");
        }


        // Mirrors the start-punch block for the end punch, using the views whose names end in sc.
        if (common.get(position).getGetoffTime() == null) {
            holder.tv_timesc.setText("打卡时间: 未打卡");
            holder.iv_pointsc.setVisibility(View.GONE);
            holder.tv_pointsc_que.setVisibility(View.VISIBLE);
            holder.tv_addresssc.setTextColor(Color.parseColor("#999999"));
            holder.tv_addresssc.setText("备注：缺卡");
            holder.tv_time2sc.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_timesc.setText("打卡时间: " + common.get(position).getGetoffTime());
            holder.iv_pointsc.setVisibility(View.VISIBLE);
            holder.tv_pointsc_que.setVisibility(View.GONE);
            holder.tv_time2sc.setVisibility(View.VISIBLE);
            holder.tv_time2sc.setText("");

        }



            // This runs after both punch blocks. On a rest day it therefore hides both punch icons
            // and empties both remarks even when punch times were recorded. An isWork value other
            // than 0 or 1 leaves the earlier settings unchanged.
            if (common.get(position).getIsWork() == 0) {   //0休息，1上班
                holder.iv_point.setVisibility(View.GONE);
                holder.tv_time2.setVisibility(View.INVISIBLE);
                holder.tv_point_que.setVisibility(View.VISIBLE);

                holder.tv_address.setTextColor(Color.parseColor("#999999"));
                holder.tv_address.setText("");

                holder.iv_pointsc.setVisibility(View.GONE);
                holder.tv_pointsc_que.setVisibility(View.VISIBLE);

                holder.tv_time2sc.setVisibility(View.INVISIBLE);
                holder.tv_addresssc.setTextColor(Color.parseColor("#999999"));
                holder.tv_addresssc.setText("");
            } else if (common.get(position).getIsWork() == 1) {
                // A null start state overrides a recorded punch time and shows the section as
                // missing. Non-null states go through toString and Integer.parseInt, so a
                // non-numeric value throws NumberFormatException. State 2 switches to the chi icon
                // and the 迟到打卡 label, state 1 switches to the shang icon, and any other number
                // keeps the punch block's settings.
                if (common.get(position).getGetupState() == null) {

                    holder.iv_point.setVisibility(View.GONE);
                    holder.tv_time2.setVisibility(View.INVISIBLE);
                    holder.tv_point_que.setVisibility(View.VISIBLE);

                    holder.tv_address.setTextColor(Color.parseColor("#999999"));
                    holder.tv_address.setText("备注: 缺卡");
                } else if (Integer.parseInt(common.get(position).getGetupState().toString()) == 2) {

                    holder.iv_point.setImageResource(R.mipmap.chi);
                    holder.tv_time2.setVisibility(View.VISIBLE);
                    holder.tv_time2.setTextColor(Color.parseColor("#fc551f"));
                    holder.tv_time2.setText("迟到打卡");

                    holder.tv_address.setTextColor(Color.parseColor("#666666"));
                    // The remark falls back to "备注：无" when the description is null or its string
                    // form is empty.
                    if (common.get(position).getGetupDescribe() != null && !TextUtils.isEmpty(common.get(position).getGetupDescribe().toString()))
                        holder.tv_address.setText("备注：" + common.get(position).getGetupDescribe());
                    else
                        holder.tv_address.setText("备注：无");

                } else if (Integer.parseInt(common.get(position).getGetupState().toString()) == 1) {

                    // State 1 keeps the icon made visible by the punch block and puts the green
                    // 上班打卡 text in the remark line instead of a description.
                    holder.iv_point.setImageResource(R.mipmap.shang);
                    holder.tv_time2.setVisibility(View.INVISIBLE);
                    holder.tv_address.setTextColor(Color.parseColor("#00b419"));
                    holder.tv_address.setText("上班打卡");
                }



                // The end punch follows the same rules, with 3 and 4 as the two recognised states.
                // State 3 shows the zao icon, a red 早退打卡 label and the description remark; state 4
                // shows the xia icon and a green remark.
                if (common.get(position).getGetoffState() == null) {

                    holder.iv_pointsc.setVisibility(View.GONE);
                    holder.tv_pointsc_que.setVisibility(View.VISIBLE);
                    holder.tv_time2sc.setVisibility(View.INVISIBLE);
                    holder.tv_addresssc.setTextColor(Color.parseColor("#999999"));
                    holder.tv_addresssc.setText("备注: 缺卡");
                } else if (Integer.parseInt(common.get(position).getGetoffState().toString()) == 3) {

                    holder.iv_pointsc.setImageResource(R.mipmap.zao);
                    holder.tv_time2sc.setVisibility(View.VISIBLE);
                    holder.tv_time2sc.setTextColor(Color.parseColor("#fe1a1a"));
                    holder.tv_time2sc.setText("早退打卡");

                    holder.tv_addresssc.setTextColor(Color.parseColor("#666666"));
                    // As for the start description, a null or empty value falls back to "备注：无".
                    if (common.get(position).getGetoffDescribe() != null && !TextUtils.isEmpty(common.get(position).getGetoffDescribe().toString()))
                        holder.tv_addresssc.setText("备注：" + common.get(position).getGetoffDescribe());
                    else
                        holder.tv_addresssc.setText("备注：无");

                } else if (Integer.parseInt(common.get(position).getGetoffState().toString()) == 4) {

                    holder.iv_pointsc.setImageResource(R.mipmap.xia);
                    holder.tv_time2sc.setVisibility(View.INVISIBLE);
                    holder.tv_addresssc.setTextColor(Color.parseColor("#1dbf6b"));
                    holder.tv_addresssc.setText("下班打卡");
                }


        }


        return convertView;
    }

    /**
     * Caches the row's views after the single findViewById pass in getView; it is a non-static
     * inner class, so each instance keeps a reference to its adapter.
     */
    class ViewHolder {
        TextView tv_title;
        ImageView iv_point;
        TextView tv_point_que;
        TextView tv_time;
        TextView tv_time2;
        TextView tv_address;
        TextView tv_pointsc_que;
        ImageView iv_pointsc;
        TextView tv_timesc;
        TextView tv_time2sc;
        TextView tv_addresssc;
    }

}
