/*
 * Lists the chosen staff as rows for an AdapterView, each with a name and a delete icon. Each row
 * keeps its ViewHolder in the view tag so that a recycled row skips the id lookups. A tap on the
 * icon takes that person out of the list shared with the caller and redraws. notifyData swaps in
 * another list.
 */
package zennono.com.cn.hk135.work.job.emergency.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleSelectEntity;

import java.util.List;

public class AddEmergencyPeopleAdapter extends BaseAdapter {

    private List<PeopleSelectEntity> datas;
    private Context mContext;

    public AddEmergencyPeopleAdapter(Context context,List<PeopleSelectEntity> datas){
        mContext = context;
        this.datas = datas;

    }

    @Override
    public int getCount() {
        // An empty or null list gives zero rows. getItem has no null guard, so it needs a real
        // list.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public PeopleSelectEntity getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and shift when an earlier row is removed.
        return position;
    }

    @Override
    public View getView(final int pagePostion, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if(view == null){
            // A new row is inflated with viewGroup as parent but not attached. Recycled rows get
            // their holder back from the tag.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_add_emergency_people, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }

        final PeopleSelectEntity entity = datas.get(pagePostion);

        viewHolder.item_content.setText(entity.getStaffName());

        // Rebound on each call so that a recycled row deletes its current person, not the one it
        // was first built for.
        viewHolder.item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // remove(Object) takes out the first element equal to entity, and the change is
                // visible in the caller's list, which is the same object.
                datas.remove(entity);
                notifyDataSetChanged();
            }
        });

        return view;
    }

    public void notifyData(List<PeopleSelectEntity> datas){
        this.datas = datas;
        notifyDataSetChanged();
    }

    public static class ViewHolder{

        @BindView(R.id.item_content)
        TextView item_content;

        @BindView(R.id.item_delete)
        ImageView item_delete;

        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
