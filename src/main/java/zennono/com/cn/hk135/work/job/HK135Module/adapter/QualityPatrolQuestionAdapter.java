/*
 * Shows sampled inspection problems as RecyclerView rows and opens a detail screen for the tapped
 * row. setData supplies the item list and a state code. onBindViewHolder fills each row's name,
 * problem types, address and time, shows "-" for missing values, and attaches a click handler. The
 * state field is shared by every row: the first bind rewrites "1" or "2" to the word the detail
 * screen expects, and each handler reads the field only when tapped.
 */
package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.job.HK135Module.QualityInspectionsDetailActivity;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityInspectionsBean;

import java.util.List;

/**
 * @description: 抽检问题
 * @projectName HK135
 */
public class QualityPatrolQuestionAdapter extends RecyclerView.Adapter<QualityPatrolQuestionAdapter.ViewHolder> {

    /**
     * Rows to show; null until setData runs, and getItemCount reports zero while it is null.
     */
    private List<QualityInspectionsBean.DataBean.ListBeanX> questionList;
    private Context mContext;
    /**
     * Holds the code from setData until the first bind replaces it with the detail screen's type
     * word.
     */
    private String state = "";

    public QualityPatrolQuestionAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the list by reference and calls no notify method, so the caller must refresh the
     * RecyclerView afterwards.
     */
    public void setData(List<QualityInspectionsBean.DataBean.ListBeanX> questionList,String state) {
        this.questionList = questionList;
        this.state = state;
    }

    @Override
    public QualityPatrolQuestionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_quality_question, parent, false);

        QualityPatrolQuestionAdapter.ViewHolder myViewHolder = new QualityPatrolQuestionAdapter.ViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(QualityPatrolQuestionAdapter.ViewHolder holder, int position) {
        final QualityInspectionsBean.DataBean.ListBeanX listBean = questionList.get(position);
        holder.tv_name.setText(listBean.getSampleName() != null && !listBean.getSampleName().isEmpty() ? listBean.getSampleName() : "-");
        // Joins every project name with a trailing comma and then drops the last character: names
        // A and B build "A,B," and display as "A,B". A null or empty project list shows "-".
        if(listBean.getProjectList() != null && listBean.getProjectList().size() > 0){
            StringBuffer projectName = new StringBuffer();
            for (int i = 0; i < listBean.getProjectList().size(); i++) {
                projectName.append(listBean.getProjectList().get(i).getProjectName()+",");
            }
            holder.tv_question_type.setText(projectName.toString().substring(0,projectName.toString().length()-1));
        } else {
            holder.tv_question_type.setText("-");
        }
        holder.tv_address.setText(listBean.getSampleAddress() != null && !listBean.getSampleAddress().isEmpty() ? listBean.getSampleAddress() : "-");
        holder.tv_time.setText(listBean.getPatrolTime() != null && !listBean.getPatrolTime().isEmpty() ? listBean.getPatrolTime() : "-");

        // Map the list state to the detail screen's type
        switch (state){
            // After mapping, the value matches neither case, so later binds leave it unchanged; a
            // code other than "1" or "2" stays as given.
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
                // The row bean captured at bind time goes into the bundle as a Serializable under
                // "patrolBean", and the current state field goes in as "type".
                Intent unsolved = new Intent(mContext, QualityInspectionsDetailActivity.class);
                unsolved.putExtra("type",state);
                Bundle bundle = new Bundle();
                bundle.putSerializable("patrolBean",listBean);
                unsolved.putExtras(bundle);
                mContext.startActivity(unsolved);
            }
        });
    }


    @Override
    public int getItemCount() {
        return questionList == null ? 0 : questionList.size();
    }

    /**
     * Keeps the clickable row root and its four text views, looked up by id from
     * item_quality_question.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_root)
        RelativeLayout item_root;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_question_type)
        TextView tv_question_type;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_time)
        TextView tv_time;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
