/*
 * Lists emergency tasks in a RecyclerView and opens a detail screen when a row is tapped. The
 * constructor reads the stored BaseInfoBean once. Each bind compares its user id with the task's
 * handler ids to show or hide the state label. The emergencyTask string picks the mode for all
 * rows: empty shows the street and opens EmergencyTaskDetailsActivity, while non-empty shows the
 * department and opens DcEmergencyTaskDetailActivity. notifyData swaps the list reference, while
 * addLoadMoer and refresh change the current list in place.
 */
package zennono.com.cn.hk135.work.job.emergency.adapter;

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
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.work.job.emergency.DcEmergencyTaskDetailActivity;
import zennono.com.cn.hk135.work.job.emergency.EmergencyTaskDetailsActivity;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyMainEntity;

import java.util.List;

/**
 * 应急列表
 */
public class EmergencyMainAdapter extends RecyclerView.Adapter<EmergencyMainAdapter.ViewHolder> {
    private Context mContext;
    private List<EmergencyMainEntity> datas;
    /**
     * Read from PreUtils under the key "BaseInfoBean". Bind calls getUserId on it, so it must be
     * present.
     */
    private BaseInfoBean baseInfoBean;
    /**
     * Must not be null, because both bind and the click handler call isEmpty on it.
     */
    private String emergencyTask = "";

    public EmergencyMainAdapter(Context mContext, List<EmergencyMainEntity> datas, String emergencyTask) {
        this.mContext = mContext;
        this.datas = datas;
        this.emergencyTask = emergencyTask;
        baseInfoBean = (BaseInfoBean) PreUtils.getObject(mContext, "BaseInfoBean");
    }

    /**
     * Replaces the list without notifying the RecyclerView, so the caller must trigger a redraw.
     */
    public void setDataList(List<EmergencyMainEntity> datas) {
       this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emeraency_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EmergencyMainEntity entity = datas.get(position);
        holder.item_emergency_time_tv.setText(entity.getCreated());
        // Both branches set the visibility because holders are reused. Setting only one of them
        // would carry an old row's state over to a new row.
        if (entity.getHandlerIds().contains(baseInfoBean.getUserId())) {
            holder.item_emergency_state.setVisibility(View.VISIBLE);
        }else{
            holder.item_emergency_state.setVisibility(View.GONE);
        }
        // Event types 1 to 4 set a label. Any other value clears the label.
        switch (entity.getEventType()) {
            case 1:
                holder.item_emergency_event.setText("[重大保障]");
                break;
            case 2:
                holder.item_emergency_event.setText("[天气或不可抗力]");
                break;
            case 3:
                holder.item_emergency_event.setText("[区域重大事故]");
                break;
            case 4:
                holder.item_emergency_event.setText("[其他突发事件]");
                break;
            default:
                holder.item_emergency_event.setText("");
                break;
        }
        holder.item_emergency_event_content.setText(entity.getEventName());
        holder.item_emergency_task_content.setText(entity.getTaskName());
        String startDay = "";   //开始时间
        String endDay = "";    //结束时间
        // Only the part before the first space is kept. For example, a value "D T" shows as "D",
        // and a value without a space shows whole. A null date leaves its side empty, so two nulls
        // give just "~".
        if (entity.getStartDate() != null) {
            String[] startStrings = entity.getStartDate().split(" ");
            startDay = startStrings[0];
        }
        if (entity.getEndDate() != null) {
            String[] endStrings = entity.getEndDate().split(" ");
            endDay = endStrings[0];
        }
        holder.item_emergency_span_content.setText(startDay + "~" + endDay);
        //判断是否属于局和街道
        if (emergencyTask.isEmpty()) {
            // An empty emergencyTask means street mode, showing the label and the region name.
            // Otherwise the row shows the department name, or "暂无内容" when that name is null.
            holder.item_emergency_street_name.setText("所属街道：");
            holder.item_emergency_street_content.setText(entity.getRegionLocaleName());
        } else {
            holder.item_emergency_street_name.setText("所属部门：");
            holder.item_emergency_street_content.setText(entity.getDepartmentName() == null ? "暂无内容" : entity.getDepartmentName());
        }

        /**
         * item点击
         */
        holder.item_emergency_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set anew on every bind, so it captures this row's entity. The
                // entity is passed to the detail screen under the key "emergency_entity".
                if (emergencyTask.isEmpty()) {
                    Intent intent = new Intent(mContext, EmergencyTaskDetailsActivity.class);
                    intent.putExtra("emergency_entity", entity);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, DcEmergencyTaskDetailActivity.class);
                    intent.putExtra("emergency_entity", entity);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * 通知数据可以使用这个
     *
     * @param datas
     */
    public void notifyData(List<EmergencyMainEntity> datas) {
        // Unlike refresh, this stores the new list object itself.
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * 加载更多
     *
     * @param list
     */
    public void addLoadMoer(List<EmergencyMainEntity> list) {
        // Appends after the current last row and notifies only the new range. For example, with 10
        // rows and 5 new ones, positions 10 to 14 are inserted. datas must be non-null and
        // modifiable.
        int i = datas.size();
        datas.addAll(i, list);
        notifyItemRangeInserted(i, list.size());
    }

    /**
     * 重新加载
     *
     * @param list
     */
    public void refresh(List<EmergencyMainEntity> list) {
        // Empties and refills the same list object instead of replacing it, so the caller's
        // original list changes too. All rows are then redrawn.
        datas.removeAll(datas);
        datas.addAll(list);
        EmergencyMainAdapter.this.notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_emergency_time_tv)
        TextView item_emergency_time_tv;
        @BindView(R.id.item_emergency_state)
        TextView item_emergency_state;
        @BindView(R.id.item_emergency_event)
        TextView item_emergency_event;
        @BindView(R.id.item_emergency_event_content)
        TextView item_emergency_event_content;
        @BindView(R.id.item_emergency_task_content)
        TextView item_emergency_task_content;
        @BindView(R.id.item_emergency_span_content)
        TextView item_emergency_span_content;
        @BindView(R.id.item_emergency_root)
        RelativeLayout item_emergency_root;
        @BindView(R.id.item_emergency_street_name)
        TextView item_emergency_street_name;
        @BindView(R.id.item_emergency_street_content)
        TextView item_emergency_street_content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
