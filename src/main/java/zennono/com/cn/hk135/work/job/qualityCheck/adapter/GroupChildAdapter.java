/*
 * Shows groups in KaoHeObjectActivity as a tree built from nested ListViews: each row has a name,
 * an arrow, a check box and an inner NestedListView. Tapping the arrow shows the inner list and
 * asks the interaction for the group's child groups by groupId; on success the children and a true
 * check flag are stored on the GroupEntity and the adapter redraws. getView then fills the inner
 * list with a new GroupChildAdapter over those children, which repeats the same behaviour one
 * level down. Tapping the check box returns the row's entity to the activity under
 * "kao_he_object_entity" with RESULT_OK and finishes it.
 */
package zennono.com.cn.hk135.work.job.qualityCheck.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.view.NestedListView;
import zennono.com.cn.hk135.work.job.qualityCheck.KaoHeObjectActivity;
import zennono.com.cn.hk135.work.job.qualityCheck.model.IZhilLianKaoHeInteraction;
import zennono.com.cn.hk135.work.job.qualityCheck.model.impl.ZhilLianKaoHeInteractionImpl;
import zennono.com.cn.hk135.work.manage.people.entity.GroupEntity;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleListResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupChildAdapter extends BaseAdapter {

    private KaoHeObjectActivity mContext;

    /**
     * Each adapter, including every nested one built in getView, creates its own interaction
     * instance.
     */
    private IZhilLianKaoHeInteraction mInteraction;

    /**
     * Held by reference; success callbacks write child groups and the check flag into these
     * entities, so expansion state lives in the data, not in the adapters.
     */
    private List<GroupEntity> datas;

    public GroupChildAdapter(KaoHeObjectActivity context, List<GroupEntity> datas) {
        this.mContext = context;
        this.datas = datas;
        mInteraction = new ZhilLianKaoHeInteractionImpl();
    }

    @Override
    public int getCount() {
        return (datas == null) ? 0 : datas.size();
    }

    @Override
    public GroupEntity getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view; the holder is stored as the
        // view's tag so reused rows skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_group, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final GroupEntity entity = datas.get(position);
        holder.tv_item_all_group.setText(entity.getGroupName());
        // isCheck serves as the expanded flag here, and in this class only a successful fetch sets
        // it.
        if (entity.isCheck()) {
            holder.lv_item_group.setVisibility(View.VISIBLE);
            holder.iv_item_all_group.setImageResource(R.mipmap.icon_buttom_button);
            holder.iv_item_all_group.setRotation(0);
            // A fresh child adapter is built on every bind of an expanded row, over the entity's
            // current group list.
            GroupChildAdapter groupAdapter = new GroupChildAdapter(mContext, entity.getGroupList());
            holder.lv_item_group.setAdapter(groupAdapter);
        } else {
            holder.lv_item_group.setVisibility(View.GONE);
            holder.iv_item_all_group.setImageResource(R.mipmap.icon_buttom_button);
            // Collapsed rows turn the same arrow image to 270 degrees, expanded ones to 0.
            holder.iv_item_all_group.setRotation(270);
        }
        final ViewHolder finalHolder = holder;
        holder.iv_item_all_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.e("TAG", "===object_entity==:" + entity);
                Logger.e("TAG", "==" + "GroupChildAdapter" + "=object_entity==:" + datas);
                // The inner list is shown before the request returns; the next redraw hides it
                // again if the row's entity is still not checked.
                finalHolder.lv_item_group.setVisibility(View.VISIBLE);
                Map<String, Object> params = new HashMap<>();
                params.put("groupId", entity.getGroupId());
                // staffState is sent as 1 together with the clicked group's id.
                params.put("staffState", 1);
                mInteraction.getStaffListAndGroupListByGroupId(params, new IBaseInteraction.BaseListener<PeopleListResponse>() {
                    @Override
                    public void success(PeopleListResponse response) {
                        // A null response changes no data and does not redraw, so the inner list
                        // stays visible but unfilled.
                        if (response == null) return;
                        // Uses the position captured at bind time; datas is never reassigned in
                        // this class, so this is the clicked entity unless the caller changed the
                        // list meanwhile.
                        datas.get(position).setGroupList(response.getGroupList());
                        datas.get(position).setCheck(true);
                        // The redraw runs getView again, which now takes the expanded branch and
                        // attaches a child adapter to this row.
                        notifyDataSetChanged();
                        Logger.e("TAG", "==" + "GroupChildAdapter" + "=object_entity=ii=:" + position);
                        Logger.e("TAG", "==" + "GroupChildAdapter" + "=object_entity=11=:" + datas);
                    }

                    @Override
                    public void error(String errorMess) {
                        Toast.makeText(mContext, errorMess, Toast.LENGTH_SHORT).show();
                        // Redrawing after an error puts the row back in its stored state, hiding
                        // the inner list if it was not expanded before.
                        notifyDataSetChanged();
                    }
                });

            }
        });

        holder.checkbox_item_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // return the chosen group to the calling activity
                Intent intent = new Intent();
                // The captured entity is sent back, so a check box in a nested list returns that
                // child group rather than its parent.
                intent.putExtra("kao_he_object_entity", entity);
                mContext.setResult(Activity.RESULT_OK, intent);

                Logger.e("TAG", "===kao_he_object_entity==:" + entity);
                mContext.finish();
            }
        });

        return convertView;
    }

    /**
     * Plain holder with no base class; it lives only as the row view's tag.
     */
    public static class ViewHolder {
        @BindView(R.id.rl_item_all_group)
        RelativeLayout rl_item_all_group;
        @BindView(R.id.iv_item_all_group)
        ImageView iv_item_all_group;
        @BindView(R.id.tv_item_all_group)
        TextView tv_item_all_group;
        @BindView(R.id.checkbox_item_select)
        CheckBox checkbox_item_select;
        @BindView(R.id.lv_item_group)
        NestedListView lv_item_group;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
