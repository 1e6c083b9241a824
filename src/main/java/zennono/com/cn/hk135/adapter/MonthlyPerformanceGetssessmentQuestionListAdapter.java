/*
 * Supplies a list widget with rows for assessment question entries. Each row shows creator, time,
 * title, score, ratio, remaining time, a status label and the latest time. getView inflates a row
 * only when no recycled view is offered, keeps the holder in the view's tag, and refills every
 * text field from the element at that position. The list passed in is held by reference, so
 * clear() and outside changes act on the same list; after changing it elsewhere, callers must call
 * notifyDataSetChanged themselves.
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
import zennono.com.cn.hk135.bean.GetssessmentQuestionListResultBean;

import java.util.List;

 public  class MonthlyPerformanceGetssessmentQuestionListAdapter extends BaseAdapter {
     LayoutInflater mInflater;
     /**
      * Backing list shared with the caller; it must be non-null because getCount, getItem and
      * clear call it directly.
      */
     List<GetssessmentQuestionListResultBean.DataBean> mDatalist;
     Context mContext;

     public MonthlyPerformanceGetssessmentQuestionListAdapter(Context mContext, List<GetssessmentQuestionListResultBean.DataBean> mDatalist) {
         mInflater = LayoutInflater.from(mContext);
         this.mDatalist = mDatalist;
         this.mContext=mContext;

     }

     /**
      * Empties the shared list, then tells the attached widget to redraw with zero rows.
      */
     public void clear() {
         mDatalist.clear();
         notifyDataSetChanged();
     }

     @Override
     public int getCount() {
         return mDatalist.size();
     }

     @Override
     public Object getItem(int position) {
         return mDatalist.get(position);
     }

     @Override
     public long getItemId(int position) {
         // The position doubles as the id, so ids do not stay stable when the list changes.
         return position;
     }

     @Override
     public View getView(int position, View convertView, ViewGroup parent) {
         ViewHolder holder;
         // A recycled row already carries its holder in the tag set at first inflation, so view
         // lookups run once per row view, not on every bind.
         if (convertView == null) {
             convertView = mInflater.inflate(R.layout.recycleview_monthly_rerformance_getssessment_question, parent, false);
             holder = new ViewHolder(convertView);
             convertView.setTag(holder);
         } else {
             holder = (ViewHolder) convertView.getTag();
         }

         holder.tvName.setText(mDatalist.get(position).getCreator());
         // Concatenating an empty string turns whatever getTime returns into text.
         holder.tvTime.setText(mDatalist.get(position).getTime()+"");
         holder.tvTitle.setText(mDatalist.get(position).getContentName());
         // Score and ratio are shown after fixed label prefixes.
         holder.tvScore.setText("计分： " +mDatalist.get(position).getItemScore());
         holder.tvCoefficient.setText("系数： " +mDatalist.get(position).getRatio());
         // more than a day left: show whole days plus the remaining hours
         if(mDatalist.get(position).getRemainTime() > 24){
             // Example: remainTime 50 gives d = 2 and m = 2, shown as 2 days 2 hours; exactly 24
             // fails the > 24 test and is shown as 24 hours.
             int d =mDatalist.get(position).getRemainTime() / 24;
             int m =mDatalist.get(position).getRemainTime() % 24;
             holder.tvTimeRamaining.setText("剩余：" +d+"天 " +m+"小时");
         }else{
             holder.tvTimeRamaining.setText("剩余： " +mDatalist.get(position).getRemainTime()+"小时");
         }
         // State codes 0 to 4 map to the labels editing, reported, assigned, processed and
         // completed.
         if(mDatalist.get(position).getState()==0){
             holder.tvContent.setText("编辑中");
         }else if(mDatalist.get(position).getState()==1){
             holder.tvContent.setText("已上报");
         }else if(mDatalist.get(position).getState()==2){
             holder.tvContent.setText("已分派");
         }else if(mDatalist.get(position).getState()==3){
             holder.tvContent.setText("已处理");
         }else if(mDatalist.get(position).getState()==4){
             holder.tvContent.setText("已完成");
         }
         // The latest time is shown after a leading dash.
         holder.tv_lasttime.setText("- "+ mDatalist.get(position).getLatestTime());
         return convertView;
     }

     /**
      * Fields are filled when ButterKnife.bind runs in the constructor; each id must exist in the
      * row layout or binding throws.
      */
     static class ViewHolder {
         @BindView(R.id.tv_title)
         TextView tvTitle;
         @BindView(R.id.tv_score)
         TextView tvScore;
         @BindView(R.id.tv_coefficient)
         TextView tvCoefficient;
         @BindView(R.id.tv_name)
         TextView tvName;
         @BindView(R.id.tv_time)
         TextView tvTime;
         @BindView(R.id.tv_time_ramaining)
         TextView tvTimeRamaining;
         @BindView(R.id.tv_content)
         TextView tvContent;
         @BindView(R.id.tv_lasttime)
         TextView tv_lasttime;
         ViewHolder(View view) {
             ButterKnife.bind(this,view);

         }
     }
 }
