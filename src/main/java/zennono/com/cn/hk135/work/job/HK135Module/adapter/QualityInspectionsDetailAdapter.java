/*
 * Shows a RecyclerView list of PatrolTaskBean rows, where the bind step sets only the ll_question
 * area. The area is visible when the mode string given to setData is "question" and hidden
 * otherwise. A tap on it reports the row's position to the UpdateOnclickListener given at
 * construction, and the caller does the handling.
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
import zennono.com.cn.hk135.listenclick.UpdateOnclickListener;
import zennono.com.cn.hk135.work.job.HK135Module.bean.PatrolTaskBean;

import java.util.List;

public class QualityInspectionsDetailAdapter extends RecyclerView.Adapter<QualityInspectionsDetailAdapter.ViewHolder> {

    private Context mContext;
    private List<PatrolTaskBean> taskList;
    private UpdateOnclickListener onclickListener;
    /**
     * Compared against "question". It is empty by default, so rows hide the area until setData
     * passes that value.
     */
    private String type = "";

    public QualityInspectionsDetailAdapter(Context mContext, UpdateOnclickListener onclickListener) {
        this.mContext = mContext;
        this.onclickListener = onclickListener;
    }

    /**
     * Stores the list and mode without notifying; rows reflect them once the adapter refreshes.
     */
    public void setData(List<PatrolTaskBean> taskList, String type) {
        this.taskList = taskList;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_inspections_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PatrolTaskBean item = taskList.get(position);
        if ("question".equals(type)) {
            holder.ll_question.setVisibility(View.VISIBLE);
        } else {
            holder.ll_question.setVisibility(View.GONE);
        }

        holder.ll_question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclickListener.updateOnclick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return taskList == null ? 0 : taskList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_company)
        TextView tv_company;
        @BindView(R.id.tv_sample)
        TextView tv_sample;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_situation)
        TextView tv_situation;
        @BindView(R.id.ll_question)
        LinearLayout ll_question;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
