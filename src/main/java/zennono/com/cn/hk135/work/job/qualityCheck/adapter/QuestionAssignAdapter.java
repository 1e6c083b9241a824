/*
 * Shows a list of MoveList records in a RecyclerView, one row per record with its time, reporter,
 * receiver and an action label chosen by its type. Rows are inflated from item_question_assign.
 * ButterKnife fills each ViewHolder's TextViews when the holder is built. Callers swap in a new
 * list through notifyData, which redraws every row.
 */
package zennono.com.cn.hk135.work.job.qualityCheck.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.MoveList;

import java.util.List;

public class QuestionAssignAdapter extends RecyclerView.Adapter<QuestionAssignAdapter.ViewHolder>{

    private Context mContext;
    private List<MoveList> datas;

    public QuestionAssignAdapter(Context mContext, List<MoveList> datas){
        this.mContext = mContext;
        this.datas = datas;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return datas == null ? 0 : datas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_assign, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MoveList moveList = datas.get(position);
        holder.item_tv_time.setText(moveList.getTime());
        holder.item_tv_report_name.setText(moveList.getReportName());
        holder.item_tv_receiver_name.setText(moveList.getReceiverName());
        // Types 1, 2 and 3 each set their own fixed label; any other type leaves the label text as
        // it already was on this holder.
        if (moveList.getType() == 1){holder.item_tv_report_type.setText("报告给");
        }else if (moveList.getType() == 2){ holder.item_tv_report_type.setText("指派给");
        }else if (moveList.getType() == 3){ holder.item_tv_report_type.setText("回退给");}
    }

    public void notifyData(List<MoveList> datas){
        // Replaces the list reference rather than copying it, then notifyDataSetChanged rebinds
        // all visible rows.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_time)
        TextView item_tv_time;

        @BindView(R.id.item_tv_report_name)
        TextView item_tv_report_name;

        @BindView(R.id.item_tv_report_type)
        TextView item_tv_report_type;

        @BindView(R.id.item_tv_receiver_name)
        TextView item_tv_receiver_name;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
