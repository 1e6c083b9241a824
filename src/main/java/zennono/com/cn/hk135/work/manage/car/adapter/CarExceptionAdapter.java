/*
 * Shows alarm records as list rows, each with a detail area that can be expanded and collapsed.
 * The adapter keeps one list of alarm entities, and getItemCount treats a null list as empty.
 * onCreateViewHolder inflates a row, whose holder binds its views by id, and onBindViewHolder
 * fills those views from the entity at that position. notifyData swaps in a new list and redraws
 * all rows. Each bind resets its row to collapsed, because recycled holders may still carry the
 * expanded state of another position.
 */
package zennono.com.cn.hk135.work.manage.car.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.work.manage.car.entity.PagingAlarmsResponse;

import java.util.List;

public class CarExceptionAdapter extends RecyclerView.Adapter<CarExceptionAdapter.ViewHolder> {
    /**
     * The list shown by the adapter. It may be null, and notifyData replaces the reference rather
     * than copying it.
     */
    private List<PagingAlarmsResponse.PagingAlarmsEntity> datas;
    private Context mContext;

    public CarExceptionAdapter(Context mContext, List<PagingAlarmsResponse.PagingAlarmsEntity> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return (datas == null) ? 0 : datas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot as false lets RecyclerView attach the row itself, while the layout
        // params are still built for parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_exception, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so datas is non-null whenever
        // this runs.
        final PagingAlarmsResponse.PagingAlarmsEntity entity = datas.get(position);
        holder.tv_item_cat_exception_num.setText(entity.getVehicleNo());
        int alarmStatus = entity.getAlarmStatus();
        // Status 0 gets its own label, and codes 8 to 12 each map to a label. Any other nonzero
        // code clears the type text.
        if (alarmStatus != 0) {
            switch (alarmStatus) {
                case 8:
                    holder.tv_item_cat_exception_type.setText("超速");
                    break;
                case 9:
                    holder.tv_item_cat_exception_type.setText("线路偏离");
                    break;
                case 10:
                    holder.tv_item_cat_exception_type.setText("跨区域");
                    break;
                case 11:
                    holder.tv_item_cat_exception_type.setText("停车超时");
                    break;
                case 12:
                    holder.tv_item_cat_exception_type.setText("油耗异常");
                    break;
                default:
                    holder.tv_item_cat_exception_type.setText("");
                    break;
            }
        } else {
            holder.tv_item_cat_exception_type.setText("其他");
        }
        Logger.e("TAG", "     : " + entity.getStartTime());
        // The start and stop lines both end with the same sps value. For example, start time T and
        // sps value S give "T,于S".
        holder.tv_item_cat_exception_start_content.setText(entity.getStartTime() + ",于" + entity.getSps());
        // A null or empty end time is replaced by the fixed placeholder text, so the stop line
        // never begins with "null".
        String endTime = TextUtils.isEmpty(entity.getEndTime()) ? "未结束" : entity.getEndTime();
        holder.tv_item_cat_exception_stop_content.setText(endTime + ",于" + entity.getSps());
        holder.tv_item_cat_exception_detail_content.setText(entity.getDesc());
        // Resetting the checked state, visibility and icon on every bind is needed because holders
        // are recycled. Without it, a row could open already expanded with another alarm's detail
        // state.
        holder.iv_item_cat_exception_arrows.setChecked(false);
        holder.rl_item_cat_exception_detail.setVisibility(View.GONE);
        holder.iv_item_cat_exception_arrows.setBackgroundResource(R.mipmap.icon_arrows_gray_bottom);
        // A CheckBox toggles its checked state before onClick runs, so isChecked already holds the
        // new state. Checked shows the detail with the upward icon, and unchecked hides it with
        // the downward icon. Each bind replaces the listener with one that captures this holder.
        holder.iv_item_cat_exception_arrows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.iv_item_cat_exception_arrows.isChecked()) {
                    holder.rl_item_cat_exception_detail.setVisibility(View.VISIBLE);
                    holder.iv_item_cat_exception_arrows.setBackgroundResource(R.mipmap.icon_arrows_red_top);


                } else {
                    holder.rl_item_cat_exception_detail.setVisibility(View.GONE);
                    holder.iv_item_cat_exception_arrows.setBackgroundResource(R.mipmap.icon_arrows_gray_bottom);

                }
            }
        });
    }

    public void notifyData(List<PagingAlarmsResponse.PagingAlarmsEntity> list) {
        // The old list may be null (a reply without a list). It is the caller's own reference from
        // the constructor or an earlier call, so clearing it empties that list too.
        if (this.datas != null) this.datas.clear();
        this.datas = list;
        // notifyDataSetChanged rebinds every visible row, since the whole list may have changed.
        notifyDataSetChanged();
    }


    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields through the matching
     * ViewBinding class, which assigns them directly, so the fields cannot be private.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_cat_exception_num)
        TextView tv_item_cat_exception_num;
        @BindView(R.id.tv_item_cat_exception_type)
        TextView tv_item_cat_exception_type;
        @BindView(R.id.iv_item_cat_exception_arrows)
        CheckBox iv_item_cat_exception_arrows;
        @BindView(R.id.rl_item_cat_exception_detail)
        RelativeLayout rl_item_cat_exception_detail;

        @BindView(R.id.tv_item_cat_exception_start)
        TextView tv_item_cat_exception_start;

        @BindView(R.id.tv_item_cat_exception_start_content)
        TextView tv_item_cat_exception_start_content;

        @BindView(R.id.tv_item_cat_exception_stop_content)
        TextView tv_item_cat_exception_stop_content;

        @BindView(R.id.tv_item_cat_exception_detail_content)
        TextView tv_item_cat_exception_detail_content;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
