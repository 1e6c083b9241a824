/*
 * Shows a list of staff exception records in a RecyclerView, one item_people_exception row per
 * entity, with name, exception kind, time and stay length. The list is held by reference and
 * replaced through notifyData, which redraws every row.
 */
package zennono.com.cn.hk135.work.manage.people.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleExceptionEntity;

import java.util.List;

/**
 * 人员异常
 */
public class PeopleExceptionAdapter extends RecyclerView.Adapter<PeopleExceptionAdapter.ViewHolder> {
    private List<PeopleExceptionEntity> datas;
    private Context mContext;

    public PeopleExceptionAdapter(Context mContext, List<PeopleExceptionEntity> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound while datas is null.
        return datas == null ? 0 : datas.size();
    }

    @NonNull
    @Override
    public PeopleExceptionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are read against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_people_exception, viewGroup, false);
        return new PeopleExceptionAdapter.ViewHolder(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull PeopleExceptionAdapter.ViewHolder viewHolder, int i) {


        PeopleExceptionEntity entity = datas.get(i);

        viewHolder.tv_item_people_name.setText(entity.getStaffName());

        // TextUtils.equals also accepts null: a type of "1" shows "区域外" in red000, and any other
        // value, null included, shows "滞留过长" in orangee00. Both branches set text and color, so a
        // recycled row keeps no color from its previous entity.
        if (TextUtils.equals(entity.getUnusualType(),"1")){
            viewHolder.tv_item_people_exception.setText("区域外");

            viewHolder.tv_item_people_exception.setTextColor(mContext.getResources().getColor(R.color.red000));
        }else {
            viewHolder.tv_item_people_exception.setText("滞留过长");

            viewHolder.tv_item_people_exception.setTextColor(mContext.getResources().getColor(R.color.orangee00));
        }

        // Time and stay length are shown as given; the stay length is joined with "分", so 30 gives
        // "30分" and a null value would give "null分".
        viewHolder.tv_item_people_times.setText(entity.getUnusualTime());

        //滞留时长
        viewHolder.tv_item_people_type.setText(entity.getLeftLong()+"分");

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_people_name)
        TextView tv_item_people_name;
        @BindView(R.id.tv_item_people_exception)
        TextView tv_item_people_exception;
        @BindView(R.id.tv_item_people_times)
        TextView tv_item_people_times;
        @BindView(R.id.tv_item_people_type)
        TextView tv_item_people_type;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //刷新数据
    public void notifyData(List<PeopleExceptionEntity> datas) {
        // Swaps the list reference and redraws all rows; passing null leaves the list showing no
        // rows.
        this.datas = datas;
        notifyDataSetChanged();
    }
}
