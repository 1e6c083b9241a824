/*
 * Fills each row of a daily attendance list from one work-day record, showing the day's title,
 * then the clock-in and clock-out halves. getView first decides each half from whether its punch
 * time is empty (missing punch or recorded time). It then lets the state code of that half
 * override the icon, the status text and the note. Rows are recycled through ViewHolder, so every
 * branch resets the visibility and text it relies on rather than assuming a fresh layout.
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
import zennono.com.cn.hk135.bean.CheckWorkListBean;

import java.util.List;

/**
 * 考勤 工作列表
 * 自定义LinstView
 */
public class CheckWorkListAdapter extends BaseAdapter {

    Context context;
    /**
     * Held by reference, not copied: changes the caller makes to this list show after
     * notifyDataSetChanged, and a null list makes getCount throw.
     */
    List<CheckWorkListBean.WorkListBean> common;

    public CheckWorkListAdapter(Context context, List<CheckWorkListBean.WorkListBean> common) {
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
        // The holder caches the child views of one row so findViewById runs only when a row layout
        // is first inflated.
        ViewHolder holder;
        View inflate;
        // A null convertView means no recycled row is available, so a new layout is inflated and
        // its views looked up once.
        if (convertView == null) {
            holder = new ViewHolder();
            inflate = View.inflate(context, R.layout.listview_signitem, null);
            holder.tv_title = (TextView) inflate.findViewById(R.id.tv_title);//这一天工作的签到时间
            holder.iv_point = (ImageView) inflate.findViewById(R.id.iv_point);//上班外勤时是否迟到
            holder.tv_point_que = (TextView) inflate.findViewById(R.id.tv_point_que);//上班未打卡提示
            holder.tv_pointsc_que = (TextView) inflate.findViewById(R.id.tv_pointsc_que);//下班未打卡提示
            holder.tv_time = (TextView) inflate.findViewById(R.id.tv_time);//上班打卡时间
            holder.tv_time2 = (TextView) inflate.findViewById(R.id.tv_time2);//上班外勤状态

            holder.tv_address = (TextView) inflate.findViewById(R.id.tv_address);//上班外勤描述

            holder.iv_pointsc = (ImageView) inflate.findViewById(R.id.iv_pointsc);//下班班外勤时是否迟到
            holder.tv_timesc = (TextView) inflate.findViewById(R.id.tv_timesc);//下班打卡时间
            holder.tv_time2sc = (TextView) inflate.findViewById(R.id.tv_time2sc);//下班外勤状态
            holder.tv_addresssc = (TextView) inflate.findViewById(R.id.tv_addresssc);//下班外勤描述
            // The holder is stored on the row so the recycled branch can fetch it with getTag
            // instead of searching the views again.
            inflate.setTag(holder);
        } else {
            inflate = convertView;
            holder = (ViewHolder) inflate.getTag();
        }
        //上班打卡
        holder.tv_title.setText(common.get(position).getDate().substring(0, common.get(position).getDate().indexOf(" ")) + "         " + common.get(position).getGetupWorkTime().substring(0, 5) + "—" + common.get(position).getGetoffWorkTime().substring(0, 5));
        // The title above keeps the date up to its first space and the first five characters of
        // each work time. For example, work times "08:30:00" and "17:30:00" give "08:30—17:30"
        // after the date. A date with no space, or a work time shorter than five characters, makes
        // substring throw. An empty or null clock-in time selects the missing-punch branch.
        if (TextUtils.isEmpty(common.get(position).getGetupTime())) {
            holder.tv_time.setText("打卡时间：未打卡");
            holder.iv_point.setVisibility(View.GONE);
            holder.tv_point_que.setVisibility(View.VISIBLE);//上班未打卡提示
            holder.tv_address.setTextColor(Color.parseColor("#666666"));
            holder.tv_address.setText("备注：缺卡");
            // INVISIBLE rather than GONE keeps the status text's space in the layout, so the row
            // does not shift between punched and missing rows.
            holder.tv_time2.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_time.setText("打卡时间：" + common.get(position).getGetupTime());
            holder.iv_point.setVisibility(View.VISIBLE);
            holder.tv_point_que.setVisibility(View.GONE);//上班未打卡提示
            holder.tv_time2.setVisibility(View.VISIBLE);
            // Clears status text left by a recycled row; the state check below refills it when the
            // state is 2.
            holder.tv_time2.setText("");
        }
        //下班打卡
        if (TextUtils.isEmpty(common.get(position).getGetoffTime())) {
            // Same missing-punch handling as the clock-in half, applied to the clock-out views.
            holder.tv_timesc.setText("打卡时间：未打卡");
            holder.iv_pointsc.setVisibility(View.GONE);
            holder.tv_pointsc_que.setVisibility(View.VISIBLE);//下班未打卡提示
            holder.tv_addresssc.setTextColor(Color.parseColor("#666666"));
            holder.tv_addresssc.setText("备注：缺卡");
            holder.tv_time2sc.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_timesc.setText("打卡时间：" + common.get(position).getGetoffTime());
            holder.iv_pointsc.setVisibility(View.VISIBLE);
            holder.tv_pointsc_que.setVisibility(View.GONE);//下班未打卡提示
            holder.tv_time2sc.setVisibility(View.VISIBLE);
            // Cleared for the same recycling reason as the clock-in status; state 3 below refills
            // it.
            holder.tv_time2sc.setText("");
        }

        //上班外勤时是否迟到
        //1:正常2:迟到3:早退4:下班
        //打卡点外勤（状态 2、迟到 外勤红色）
        if (common.get(position).getGetupState() == 2) {
            // Runs after the punch-time branch, so for state 2 it re-shows the status text and
            // replaces the note even if the punch block had hidden or set them. An empty describe
            // text shows "备注：无".
            holder.iv_point.setImageResource(R.mipmap.chi);
            holder.tv_time2.setVisibility(View.VISIBLE);
            holder.tv_time2.setTextColor(Color.parseColor("#fc551f"));
            holder.tv_time2.setText("迟到打卡");
            holder.tv_address.setTextColor(Color.parseColor("#666666"));
            if (!TextUtils.isEmpty(common.get(position).getGetupDescribe())) {
                holder.tv_address.setText("备注：" + common.get(position).getGetupDescribe());
            } else {
                holder.tv_address.setText("备注：无");
            }
        } else if (common.get(position).getGetupState() == 1) {
            holder.iv_point.setImageResource(R.mipmap.shang);
            //计划外勤（状态 1、正常 绿色）
            holder.tv_time2.setVisibility(View.INVISIBLE);
            holder.tv_address.setTextColor(Color.parseColor("#00b419"));
            holder.tv_address.setText("上班打卡");
        }
        //下班班外勤时是否迟到
        //1:正常2:迟到3:早退4:下班
        //打卡点外勤（状态 3、早退 外勤红色）
        if (common.get(position).getGetoffState() == 3) {
            // Clock-out counterpart of the state 2 branch above: state 3 shows the early-leave
            // text and the describe note, or "备注：无" when that note is empty.
            holder.iv_pointsc.setImageResource(R.mipmap.zao);
            holder.tv_time2sc.setVisibility(View.VISIBLE);
            holder.tv_time2sc.setTextColor(Color.parseColor("#fe1a1a"));
            holder.tv_time2sc.setText("早退打卡");
            holder.tv_addresssc.setTextColor(Color.parseColor("#666666"));
            if (!TextUtils.isEmpty(common.get(position).getGetoffDescribe())) {
                holder.tv_addresssc.setText("备注：" + common.get(position).getGetoffDescribe());
            } else {
                holder.tv_addresssc.setText("备注：无");
            }
        } else if (common.get(position).getGetoffState() == 4) {
            holder.iv_pointsc.setImageResource(R.mipmap.xia);
            //计划外勤（状态 4、下班 绿色）
            holder.tv_time2sc.setVisibility(View.INVISIBLE);
            holder.tv_addresssc.setTextColor(Color.parseColor("#1dbf6b"));
            holder.tv_addresssc.setText("下班打卡");
        }
        // Returns either the new or the recycled row, which now reflects this position.
        return inflate;
    }

    /**
     * One instance per inflated row, attached as its tag; the fields pair clock-in views with
     * their "sc" clock-out twins.
     */
    class ViewHolder {
        TextView tv_title;//这一天工作的签到时间
        ImageView iv_point;//上班外勤时是否迟到
        TextView tv_point_que;//上班未打卡提示
        TextView tv_pointsc_que;//下班未打卡提示
        TextView tv_time;//上班打卡时间
        TextView tv_time2;//上班外勤状态
        TextView tv_address;//上班外勤描述

        ImageView iv_pointsc;//下班班外勤时是否迟到
        TextView tv_timesc;//下班打卡时间
        TextView tv_time2sc;//下班外勤状态
        TextView tv_addresssc;//下班外勤描述
    }
}
