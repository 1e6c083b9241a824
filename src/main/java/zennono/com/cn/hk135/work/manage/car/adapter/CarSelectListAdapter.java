/*
 * Lists selectable cars for CarSelectListActivity and hands the tapped one back to the screen that
 * opened it. Each row shows an entity's name. Tapping the row puts the entity, its name and its id
 * into a result Intent, sets RESULT_OK and finishes the activity, so the caller receives the
 * choice in its activity-result callback.
 */
package zennono.com.cn.hk135.work.manage.car.adapter;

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
import zennono.com.cn.hk135.work.manage.car.CarSelectListActivity;
import zennono.com.cn.hk135.work.manage.car.entity.CarSelectListEntity;

import java.util.List;

public class CarSelectListAdapter extends RecyclerView.Adapter<CarSelectListAdapter.ViewHolder> {
    private List<CarSelectListEntity> datas;
    /**
     * Typed as the activity rather than a plain Context, because the click handler calls setResult
     * and finish on it.
     */
    private CarSelectListActivity mContext;

    public CarSelectListAdapter(CarSelectListActivity mContext, List<CarSelectListEntity> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return (datas == null) ? 0 : datas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_select_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Declared final so the anonymous listener captures this row's own entity, not whatever
        // the holder shows after it is recycled.
        final CarSelectListEntity entity = datas.get(position);
        holder.tv_item_car_select_list.setText(entity.getItemName());
        holder.item_car_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                // Putting the whole entity into the Intent requires it to be Serializable or
                // Parcelable. The name and id are also sent on their own under "name" and "id".
                i.putExtra("car_entity", entity);
                i.putExtra("name", entity.getItemName());
                i.putExtra("id", entity.getItemId());
                mContext.setResult(Activity.RESULT_OK, i);
                mContext.finish();
            }
        });
    }

    /**
     * Replaces the reference without clearing the old list. A null list is accepted and shows no
     * rows.
     */
    public void notifyData(List<CarSelectListEntity> list) {
        this.datas = list;
        notifyDataSetChanged();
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
}
