/*
 * Shows a RecyclerView list of groups; each row has a name, an expand arrow, a select checkbox and
 * a nested list of child groups. Tapping the arrow requests the group's staff and child groups by
 * its id. On success the row's entity gets the child list and its check flag, and the whole
 * adapter is redrawn, so onBindViewHolder expands that row with a GroupChildAdapter. Whether a row
 * is expanded is kept in each GroupEntity's check flag, not in the views. Tapping a row's checkbox
 * hands that entity back to the calling activity as its result and finishes the activity.
 */
package zennono.com.cn.hk135.work.job.qualityCheck.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.view.NestedListView;
import zennono.com.cn.hk135.work.job.qualityCheck.KaoHeObjectActivity;
import zennono.com.cn.hk135.work.job.qualityCheck.model.IZhilLianKaoHeInteraction;
import zennono.com.cn.hk135.work.job.qualityCheck.model.impl.ZhilLianKaoHeInteractionImpl;
import zennono.com.cn.hk135.work.manage.people.entity.GroupEntity;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleListResponse;

import com.apkfuns.logutils.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网格列表
 */

public class GroupSelectAdapter extends RecyclerView.Adapter<GroupSelectAdapter.ViewHolder> {
    /**
     * This activity is the context for child adapters and toasts. It is also the screen whose
     * result is set and which is finished when a group is picked.
     */
    private KaoHeObjectActivity mContext;
    private List<GroupEntity> datas;
    /**
     * Makes the remote lookup of a group's staff and child groups; the constructor creates one
     * instance per adapter.
     */
    private IZhilLianKaoHeInteraction mInteraction;

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of failing.
        return datas == null ? 0 : datas.size();
    }

    public GroupSelectAdapter(KaoHeObjectActivity context, List<GroupEntity> datas) {
        this.mContext = context;
        this.datas = datas;
        mInteraction = new ZhilLianKaoHeInteractionImpl();
    }

    @NonNull
    @Override
    public GroupSelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_group, parent, false);
        return new GroupSelectAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GroupSelectAdapter.ViewHolder holder, final int position) {
        // Every field is set again on each bind, because holders are reused across positions.
        final GroupEntity entity = datas.get(position);
        LogUtils.e("===object_entity=111=:" + entity);
        holder.tv_item_all_group.setText(entity.getGroupName());
        // Expanded: the arrow is at rotation 0, and a new child adapter is built from the entity's
        // current group list. Collapsed: the same icon is turned 270 degrees and the nested list
        // is hidden.
        if (entity.isCheck()) {
            holder.lv_item_group.setVisibility(View.VISIBLE);
            holder.iv_item_all_group.setImageResource(R.mipmap.icon_buttom_button);
            holder.iv_item_all_group.setRotation(0);
            GroupChildAdapter groupChildAdapter = new GroupChildAdapter(mContext, entity.getGroupList());
            holder.lv_item_group.setAdapter(groupChildAdapter);
        } else {
            holder.lv_item_group.setVisibility(View.GONE);
            holder.iv_item_all_group.setImageResource(R.mipmap.icon_buttom_button);
            holder.iv_item_all_group.setRotation(270);
        }
        // The listener captures this bind's entity and holder. Binding the holder to another
        // position replaces the listener.
        holder.iv_item_all_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("===object_entity==:" + String.valueOf(entity));
                // The nested list is made visible at once, before the reply arrives.
                holder.lv_item_group.setVisibility(View.VISIBLE);
                Map<String, Object> params = new HashMap<>();
                params.put("groupId", entity.getGroupId());
                // The request sends the group's id, with staffState fixed at 1.
                params.put("staffState", 1);
                mInteraction.getStaffListAndGroupListByGroupId(params, new IBaseInteraction.BaseListener<PeopleListResponse>() {
                    @Override
                    public void success(PeopleListResponse result) {
                        // A null result leaves the row as it is. The error callback shows the
                        // message and rebinds the rows so this one returns to its stored state.
                        if (result == null) {
                            return;
                        }
                        // Updates the entity captured at bind time.
                        entity.setGroupList(result.getGroupList());
                        entity.setCheck(true);
                        // Redrawing all rows makes onBindViewHolder see the set check flag and
                        // build the child adapter from the new list.
                        notifyDataSetChanged();
                        holder.lv_item_group.setVisibility(View.VISIBLE);
                        LogUtils.e("===object_entity==:" + String.valueOf(entity));
                        LogUtils.e("===position==:" + position);
                    }

                    @Override
                    public void error(String result) {
                        Toast.makeText(mContext, result, Toast.LENGTH_SHORT).show();
                        notifyDataSetChanged();
                    }
                });
            }
        });
        // Picking a group ends the screen. The entity goes back as the activity result under the
        // key kao_he_object_entity, so it must be a type an Intent extra accepts, Serializable or
        // Parcelable.
        holder.checkbox_item_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("kao_he_object_entity", entity);
                mContext.setResult(Activity.RESULT_OK, intent);
                LogUtils.e("===kao_he_object_entity==:" + String.valueOf(entity));
                mContext.finish();
            }
        });
    }

    /**
     * Replaces the list reference and redraws every row; each entity keeps its own check flag.
     */
    public void notifyData(List<GroupEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views, which ButterKnife fills when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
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
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
