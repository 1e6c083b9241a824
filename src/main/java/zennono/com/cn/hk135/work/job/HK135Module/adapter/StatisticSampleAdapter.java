package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.job.HK135Module.bean.SampleTotalBean;

/** The sample types of a month's statistics as tabs; the chosen one is highlighted. */
public class StatisticSampleAdapter extends RecyclerView.Adapter<StatisticSampleAdapter.ViewHolder> {
    private static final String[] TYPES = {"", "小压站", "公厕", "垃圾箱房", "环卫车辆", "道路"};
    private final Context mContext;
    private List<SampleTotalBean.DataBean.ListBean> sampleList;
    private int statusPosition = -1;
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(int position);
    }

    public StatisticSampleAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<SampleTotalBean.DataBean.ListBean> sampleList) {
        this.sampleList = sampleList;
    }

    public void setStatus(int position) {
        statusPosition = position;
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_quality_statistic_date, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        int type = sampleList.get(position).getSampleType();
        holder.tv_date.setText(type > 0 && type < TYPES.length ? TYPES[type] : String.valueOf(type));
        holder.tv_date.setTextColor(mContext.getResources().getColor(statusPosition == position ? R.color.green517 : R.color.black000));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return sampleList == null ? 0 : sampleList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_date;

        ViewHolder(View view) {
            super(view);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
        }
    }
}
