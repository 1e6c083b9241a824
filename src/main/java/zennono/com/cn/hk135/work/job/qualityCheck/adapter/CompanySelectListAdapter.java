/*
 * Lists CarSelectListEntity items by name in SelectCompanyActivity so the user can pick one
 * company. Rows use the item_car_select_list layout. A tap on a row's RelativeLayout puts that
 * row's entity into an Intent under "company_entity", sets RESULT_OK on the activity and finishes
 * it, handing the choice back to the caller. notifyData swaps the whole list and redraws it.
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
import zennono.com.cn.hk135.work.job.qualityCheck.SelectCompanyActivity;
import zennono.com.cn.hk135.work.manage.car.entity.CarSelectListEntity;

import java.util.List;

public class CompanySelectListAdapter extends RecyclerView.Adapter<CompanySelectListAdapter.ViewHolder> {

    /**
     * Nullable; a null list shows no rows.
     */
    private List<CarSelectListEntity> datas;

    /**
     * Concrete activity type, needed because a click calls setResult and finish on it.
     */
    private SelectCompanyActivity mContext;

    public CompanySelectListAdapter(SelectCompanyActivity context, List<CarSelectListEntity> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return (datas == null) ? 0 : datas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_select_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The position is below getItemCount, so the list is non-null and the index is in range
        // here.
        final CarSelectListEntity entity = datas.get(position);
        holder.tv_item_car_select_list.setText(entity.getItemName());
        // Each bind sets a fresh listener over the old one, so recycled rows return their current
        // entity.
        holder.item_car_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // return the chosen company to the calling activity
                Intent intent = new Intent();
                intent.putExtra("company_entity", entity);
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
     * Swaps the list reference and redraws every row; null clears the list.
     */
    public void notifyData(List<CarSelectListEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

}
