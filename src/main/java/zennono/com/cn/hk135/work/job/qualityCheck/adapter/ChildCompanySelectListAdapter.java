/*
 * Shows CarSelectListEntity items by name inside SelectChildCompanyActivity so the user can pick
 * one child company. Each row inflates item_car_select_list and gets a click listener on its
 * RelativeLayout. A tap puts the row's entity into an Intent under "child_company_entity", sets
 * RESULT_OK on the activity and finishes it, so the caller reads the choice in its activity-result
 * callback. The list is held by reference and can be swapped through notifyData.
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
import zennono.com.cn.hk135.work.job.qualityCheck.SelectChildCompanyActivity;
import zennono.com.cn.hk135.work.manage.car.entity.CarSelectListEntity;

import java.util.List;

public class ChildCompanySelectListAdapter extends RecyclerView.Adapter<ChildCompanySelectListAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports 0, so onBindViewHolder is never called on a null
     * list.
     */
    private List<CarSelectListEntity> datas;

    /**
     * Kept as the concrete activity because a row click sets its result and finishes it.
     */
    private SelectChildCompanyActivity mContext;

    public ChildCompanySelectListAdapter(SelectChildCompanyActivity context, List<CarSelectListEntity> datas) {

        this.mContext = context;
        this.datas = datas;

    }

    @Override
    public int getItemCount() {
        // Example: a null list gives 0 rows, a list of 3 entities gives 3.
        return (datas == null) ? 0 : datas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout params resolve.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_select_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final CarSelectListEntity entity = datas.get(position);
        holder.tv_item_car_select_list.setText(entity.getItemName());
        // setOnClickListener replaces the listener from any earlier bind, so a recycled row
        // returns the entity it shows now, not an older one.
        holder.item_car_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // return the chosen child company to the calling activity
                Intent intent = new Intent();
                // The entity is captured when the row is bound and travels in the Intent extra to
                // the caller.
                intent.putExtra("child_company_entity", entity);
                mContext.setResult(Activity.RESULT_OK, intent);
                mContext.finish();
            }
        });

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_car_select_list)
        TextView tv_item_car_select_list;
        @BindView(R.id.item_car_select)
        RelativeLayout item_car_select;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the list reference and redraws all rows; passing null empties the list.
     */
    public void notifyData(List<CarSelectListEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
}
