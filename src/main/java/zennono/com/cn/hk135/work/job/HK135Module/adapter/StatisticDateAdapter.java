/*
 * Shows a list of year/month entries as a RecyclerView of date chips, highlights one chosen
 * position and reports taps to a listener. Callers hand over the list with setData, pick the
 * highlighted row with setStatus, and register an OnItemClickLitener to learn which position was
 * tapped. onBindViewHolder reads both the list and the chosen index on every bind. A tap never
 * changes the highlight by itself: the listener has to call setStatus for the chip colours to
 * move.
 */
package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.job.HK135Module.bean.PatrolDateBean;

import java.util.List;

public class StatisticDateAdapter extends RecyclerView.Adapter<StatisticDateAdapter.ViewHolder>{

    private Context mContext;
    private List<PatrolDateBean.DataBean.ListBean> dateList;
    /**
     * -1 matches no row, so nothing is highlighted until setStatus is called.
     */
    private int statusPosition = -1;//设置默认选中时间

    public StatisticDateAdapter(Context context){
        this.mContext = context;
    }

    /**
     * Only swaps the list reference without notifying, so rows already shown are not refreshed
     * until setStatus or another notify call follows.
     */
    public void setData(List<PatrolDateBean.DataBean.ListBean> dateList){
        this.dateList = dateList;
    }

    /**
     * Rebinds every row so the old chip loses the green style and the new one gains it; a position
     * outside the list highlights nothing.
     */
    public void setStatus(int position){
        statusPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public StatisticDateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_quality_statistic_date, parent,false);
        StatisticDateAdapter.ViewHolder viewHolder = new StatisticDateAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final StatisticDateAdapter.ViewHolder holder, final int position) {
        final PatrolDateBean.DataBean.ListBean bean = dateList.get(position);
        // The label is the year and the month joined by a slash.
        holder.tv_date.setText(bean.getYear()+"/"+bean.getMonth());

        // Both branches set background and text colour, so a recycled view that was highlighted is
        // reset when bound to another row.
        if (statusPosition == position) {
            holder.tv_date.setBackground(mContext.getResources().getDrawable(R.drawable.greenbg_shape));
            holder.tv_date.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.tv_date.setBackground(mContext.getResources().getDrawable(R.drawable.whitebg_shape));
            holder.tv_date.setTextColor(mContext.getResources().getColor(R.color.green517));
        }

        // The listener receives the position captured at bind time; taps are ignored while no
        // listener is registered.
        holder.item_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null){
                    mOnItemClickLitener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setData is called the list is null, which yields zero rows instead of a crash.
        return dateList == null ? 0 : dateList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_root)
        LinearLayout item_root;
        @BindView(R.id.tv_date)
        TextView tv_date;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //recycleview ItemCick的回调接口
    private OnItemClickLitener mOnItemClickLitener;
    public static interface OnItemClickLitener{
        void onItemClick(int position);
    }

    /**
     * One listener at a time; a later call replaces the earlier one, and null turns tap reporting
     * off.
     */
    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener){
        this.mOnItemClickLitener = onItemClickLitener;
    }
}
