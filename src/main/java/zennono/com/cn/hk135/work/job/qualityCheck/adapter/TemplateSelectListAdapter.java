/*
 * Lists CarSelectListEntity items for SelectTemplateActivity and returns the tapped item to
 * whatever started that activity. Each row shows the item's name. Tapping a row puts its entity
 * into a result Intent, sets RESULT_OK and finishes the activity, so the choice reaches the
 * caller's onActivityResult. notifyData replaces the list and redraws the rows.
 */
package zennono.com.cn.hk135.work.job.qualityCheck.adapter;

import android.app.Activity;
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
import zennono.com.cn.hk135.work.job.qualityCheck.SelectTemplateActivity;
import zennono.com.cn.hk135.work.manage.car.entity.CarSelectListEntity;

import java.util.List;

public class TemplateSelectListAdapter extends RecyclerView.Adapter<TemplateSelectListAdapter.ViewHolder> {

    /**
     * Typed as SelectTemplateActivity rather than Context, because the click handler calls
     * setResult and finish on it.
     */
    private SelectTemplateActivity mContext;
    private List<CarSelectListEntity> datas;

    public TemplateSelectListAdapter(SelectTemplateActivity mContext, List<CarSelectListEntity> datas){
        this.mContext = mContext;
        this.datas = datas;
    }
    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_select_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Declared final so that the anonymous click listener can capture this row's entity.
        final CarSelectListEntity entity = datas.get(position);
        holder.tv_item_car_select_list.setText(entity.getItemName());

        // Set on every bind, replacing any listener left from the row this holder showed before,
        // so a tap always returns the entity now on screen.
        holder.item_car_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The key template_entity must match the key the caller reads, and the entity must
                // be a type that putExtra accepts.
                intent.putExtra("template_entity", entity);
                mContext.setResult(Activity.RESULT_OK, intent);
                mContext.finish();
            }
        });
    }

    public void notifyData(List<CarSelectListEntity> datas){
        this.datas = datas;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_car_select_list)
        TextView tv_item_car_select_list;

        @BindView(R.id.item_car_select)
        RelativeLayout item_car_select;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
