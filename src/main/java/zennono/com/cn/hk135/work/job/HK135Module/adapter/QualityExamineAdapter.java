/*
 * Supplies a RecyclerView with examine tasks, one item_quality_examine row per task, from a list
 * passed to setData. Each row shows the patrol unit and the plan date up to its first space, and
 * it shows the total score only when the task's state is 1. The state also picks where a tap
 * leads: state 0 opens ExecuteTaskActivity with the task and template details, and state 1 opens
 * GiveNoticeDetailActivity with type "examine". Other state values get neither a score change nor
 * a click action.
 */
package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.job.HK135Module.ExecuteTaskActivity;
import zennono.com.cn.hk135.work.job.HK135Module.GiveNoticeDetailActivity;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityExamineBean;

import java.util.List;

public class QualityExamineAdapter extends RecyclerView.Adapter<QualityExamineAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Null means no rows; getItemCount then returns 0.
     */
    private List<QualityExamineBean.DataBean.ListBean> examineList;

    public QualityExamineAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the reference only; the caller must refresh the RecyclerView for the new list to
     * appear.
     */
    public void setData(List<QualityExamineBean.DataBean.ListBean> list) {
        this.examineList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_quality_examine, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final QualityExamineBean.DataBean.ListBean item = examineList.get(position);
        // TextView treats a null text as empty, so a missing unit shows nothing instead of a dash.
        holder.tv_unit.setText(item.getPatrolUnit());

        if (item.getPlanDate() != null) {
            // Keeps only the text before the first space, so "A B" shows "A". A null plan date
            // clears the view.
            String[] strings = item.getPlanDate().split(" ");
            holder.tv_patrol_date.setText(strings[0]);

        } else {
            holder.tv_patrol_date.setText("");
        }

        // State 0 hides the score, and state 1 shows it, with "-" for a null or empty total; other
        // states leave whatever visibility and text the recycled holder had.
        switch (item.getState()) {
            case 0:
                holder.tv_score.setVisibility(View.GONE);
                break;
            case 1:
                holder.tv_score.setVisibility(View.VISIBLE);
                holder.tv_score.setText(item.getScoreTotal() == null || item.getScoreTotal().isEmpty() ?
                        "-" : item.getScoreTotal());
                break;
        }


        holder.item_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is read from the captured item at click time, so each row opens the
                // screen that matches its own record.
                switch (item.getState()) {
                    case 0:
                        // String.valueOf turns a null object into the text "null", so these extras
                        // are never null, while "suggest" is passed through unconverted.
                        mContext.startActivity(
                                new Intent(mContext, ExecuteTaskActivity.class)
                                        .putExtra("taskId", String.valueOf(item.getTaskid()))
                                        .putExtra("templateId", String.valueOf(item.getTemplateId()))
                                        .putExtra("patrolPerson", String.valueOf(item.getPatrolPerson()))
                                        .putExtra("patrolUnit", String.valueOf(item.getPatrolUnit()))
                                        .putExtra("templateName", String.valueOf(item.getTemplateName()))
                                        .putExtra("suggest", item.getSuggest()));
                        break;
                    case 1:
                        mContext.startActivity(
                                new Intent(mContext, GiveNoticeDetailActivity.class)
                                        .putExtra("taskId", String.valueOf(item.getTaskid()))
                                        .putExtra("patrolPerson", String.valueOf(item.getPatrolPerson()))
                                        .putExtra("patrolUnit", String.valueOf(item.getPatrolUnit()))
                                        .putExtra("templateName", String.valueOf(item.getTemplateName()))
                                        .putExtra("type", "examine")
                                        .putExtra("suggest", item.getSuggest()));
                        break;
                }
            }

        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return examineList == null ? 0 : examineList.size();
    }

    /**
     * ButterKnife.bind fills these package-private fields through the generated binding class in
     * the same package.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_root)
        RelativeLayout item_root;
        @BindView(R.id.tv_unit)
        TextView tv_unit;
        @BindView(R.id.tv_patrol_date)
        TextView tv_patrol_date;
        @BindView(R.id.tv_score)
        TextView tv_score;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
