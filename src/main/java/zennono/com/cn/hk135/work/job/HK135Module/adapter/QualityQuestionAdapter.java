/*
 * Lists scoring records in a RecyclerView and opens a notice detail screen for the tapped record.
 * onBindViewHolder shows the patrol unit, the date part of the plan date and, when it is above
 * 0.1, the total score. The click handler passes the record's task id, patrol person, unit and
 * suggestion, plus the state field, as string extras. As in the patrol question list, the first
 * bind maps state "1" or "2" to a word that later binds keep unchanged.
 */
package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.job.HK135Module.GiveNoticeDetailActivity;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityExamineBean;

import java.util.List;

/**
 * @description: 评分记录
 * @projectName HK135
 */
public class QualityQuestionAdapter extends RecyclerView.Adapter<QualityQuestionAdapter.ViewHolder> {

    /**
     * Records to show; null until setData, which getItemCount treats as an empty list.
     */
    private List<QualityExamineBean.DataBean.ListBean> questionList;
    private Context mContext;
    private String state = "";

    public QualityQuestionAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the list by reference and does not notify the view, so a refresh call must follow.
     */
    public void setData(List<QualityExamineBean.DataBean.ListBean> questionList,String state) {
        this.questionList = questionList;
        this.state = state;
    }

    @Override
    public QualityQuestionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_quality_examine, parent, false);

        QualityQuestionAdapter.ViewHolder myViewHolder = new QualityQuestionAdapter.ViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(QualityQuestionAdapter.ViewHolder holder, int position) {
        final QualityExamineBean.DataBean.ListBean listBean = questionList.get(position);
        // The unit is set as given, so a null unit leaves the view empty.
        holder.tv_unit.setText(listBean.getPatrolUnit());
        if(listBean.getPlanDate()!= null) {
            // Keeps only the text before the first space. "yyyy-MM-dd HH:mm:ss" shows as
            // "yyyy-MM-dd". A null date clears the view.
            String[] planDates = listBean.getPlanDate().split(" ");
            holder.tv_patrol_date.setText(planDates[0]);
        } else {
            holder.tv_patrol_date.setText("");
        }
        // The score view is shown only for a non-empty score that parses above 0.1: "85" shows
        // "85", while "0", an empty string or null hides it. Each branch sets visibility because a
        // reused holder may still carry the previous row's state.
        if(listBean.getScoreTotal() != null && !listBean.getScoreTotal().isEmpty()){
            if(Double.parseDouble(listBean.getScoreTotal())>0.1){
                holder.tv_score.setVisibility(View.VISIBLE);
                holder.tv_score.setText(listBean.getScoreTotal() != null && !listBean.getScoreTotal().isEmpty() ? listBean.getScoreTotal() : "-");
            }else {
                holder.tv_score.setVisibility(View.GONE);
            }
        }else {
            holder.tv_score.setVisibility(View.GONE);
        }
        // Map the list state to the detail screen's type
        switch (state){
            // The mapped word matches neither case, so it survives all later binds.
            case "1":
                state = "toQuestion";
                break;
            case "2":
                state = "beenQuestion";
                break;
        }

        holder.item_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent unsolved = new Intent(mContext, GiveNoticeDetailActivity.class);
                unsolved.putExtra("type",state);
                // The task id is sent as text via String.valueOf, so a task id of 12 arrives as
                // "12".
                unsolved.putExtra("taskId",String.valueOf(listBean.getTaskid()));
                unsolved.putExtra("patrolPerson",listBean.getPatrolPerson());
                unsolved.putExtra("patrolUnit",listBean.getPatrolUnit());
                unsolved.putExtra("suggest",listBean.getSuggest());
                mContext.startActivity(unsolved);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list, before setData, yields zero rows.
        return questionList == null ? 0 : questionList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_root)
        RelativeLayout item_root;
        @BindView(R.id.tv_unit)
        TextView tv_unit;
        @BindView(R.id.tv_patrol_date)
        TextView tv_patrol_date;
        @BindView(R.id.tv_score)
        TextView tv_score;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
