/*
 * Lists staff in a RecyclerView for picking one: each item_people_select row shows a name, and
 * tapping the row returns that person to the PeopleSelectActivity as its result and finishes it.
 * notifyData replaces the list and redraws.
 */
package zennono.com.cn.hk135.work.manage.people.adapter;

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
import zennono.com.cn.hk135.work.manage.people.PeopleSelectActivity;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleSelectEntity;

import java.util.List;

public class PeopleSelectAdapter extends RecyclerView.Adapter<PeopleSelectAdapter.ViewHolder> {
    private List<PeopleSelectEntity> datas;
    /**
     * Typed as the activity itself, since a tap calls setResult and finish on it.
     */
    private PeopleSelectActivity mContext;

    public PeopleSelectAdapter(PeopleSelectActivity mContext, List<PeopleSelectEntity> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_people_select, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        final PeopleSelectEntity entity = datas.get(i);

        viewHolder.tv_item_people_select.setText(entity.getStaffName());

        // The listener is set on every bind, replacing the one from the row's previous entity, so
        // a recycled row returns its current person.
        viewHolder.rl_item_people_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                // The result carries the name and employee id as plain extras and the whole entity
                // as people_entity, so a caller can read either form.
                intent.putExtra("name", entity.getStaffName());
                intent.putExtra("id", entity.getEmployeeId());
                intent.putExtra("people_entity", entity);
                mContext.setResult(Activity.RESULT_OK, intent);

                mContext.finish();
            }
        });

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_people_select)
        TextView tv_item_people_select;
        @BindView(R.id.rl_item_people_select)
        RelativeLayout rl_item_people_select;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void notifyData(List<PeopleSelectEntity> datas) {

        // The new list may be null, which shows no rows.
        this.datas = datas;
        notifyDataSetChanged();

    }


}
