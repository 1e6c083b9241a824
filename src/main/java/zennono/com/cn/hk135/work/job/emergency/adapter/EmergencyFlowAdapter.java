/*
 * Shows the flow records of an emergency item as a RecyclerView list, one row per
 * EmergencyFlowEntity. The adapter keeps a reference to the list it is given and inflates one row
 * layout per holder. On bind it copies the node name, times, operator and remark into the row, and
 * maps the numeric operation type to a Chinese result label. notifyData swaps in a new list and
 * redraws all rows.
 */
package zennono.com.cn.hk135.work.job.emergency.adapter;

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
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyFlowEntity;

import java.util.List;

/**
 * 数据流向
 */
public class EmergencyFlowAdapter extends RecyclerView.Adapter<EmergencyFlowAdapter.ViewHolder> {
    private Context mContext;
    private List<EmergencyFlowEntity> datas;

    public EmergencyFlowAdapter(Context mContext, List<EmergencyFlowEntity> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of failing.
        return datas == null ? 0 : datas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is passed
        // only so that the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emeraency_flow, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EmergencyFlowEntity entity = datas.get(position);
        holder.tv_node_name.setText(entity.getFlowNodeName());
        holder.tv_arrival_time.setText(entity.getOperationTime());
        holder.tv_operation_time.setText(entity.getOperationTime());
        holder.tv_operator.setText(entity.getOperator());
        holder.tv_remark.setText(entity.getRemark());
        // Types 0 to 4 map to labels. Any other value sets no text, so a reused row keeps the
        // label it showed before.
        switch (entity.getOperationType()) {
            case 0:
                holder.tv_result.setText("未知");
                break;
            case 1:
                holder.tv_result.setText("通过流程");
                break;
            case 2:
                holder.tv_result.setText("退回上一节");
                break;
            case 3:
                holder.tv_result.setText("退回创建人");
                break;
            case 4:
                holder.tv_result.setText("作废");
                break;
        }
    }

    /**
     * 通知数据可以使用这个
     *
     * @param datas
     */
    public void notifyData(List<EmergencyFlowEntity> datas) {
        // The list is stored as given, not copied, so changes the caller makes later show up on
        // the next bind.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_node_name)
        TextView tv_node_name;
        @BindView(R.id.tv_arrival_time)
        TextView tv_arrival_time;
        @BindView(R.id.tv_operation_time)
        TextView tv_operation_time;
        @BindView(R.id.tv_operator)
        TextView tv_operator;
        @BindView(R.id.tv_remark)
        TextView tv_remark;
        @BindView(R.id.tv_result)
        TextView tv_result;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
