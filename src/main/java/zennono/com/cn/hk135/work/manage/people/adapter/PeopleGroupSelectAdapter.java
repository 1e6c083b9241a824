/*
 * Shows the top level of the department group tree in a RecyclerView, using the same
 * item_new_group row as PeopleGroupChildAdapter. Tapping a row's arrow fetches its child groups,
 * stores them on the entity and marks it expanded; the redraw then puts a PeopleGroupChildAdapter
 * in the row's nested list, which handles deeper levels. Ticking a checkbox returns that group to
 * the PeopleSelectDepartmentActivity by result Intent and RxBus and finishes it.
 */
package zennono.com.cn.hk135.work.manage.people.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.utils.RxBus;
import zennono.com.cn.hk135.view.NestedListView;
import zennono.com.cn.hk135.work.job.qualityCheck.model.IZhilLianKaoHeInteraction;
import zennono.com.cn.hk135.work.job.qualityCheck.model.impl.ZhilLianKaoHeInteractionImpl;
import zennono.com.cn.hk135.work.manage.people.PeopleSelectDepartmentActivity;
import zennono.com.cn.hk135.work.manage.people.entity.GroupEntity;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleListResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeopleGroupSelectAdapter extends RecyclerView.Adapter<PeopleGroupSelectAdapter.ViewHolder> {
    /**
     * Held by reference; the request callbacks write the loaded children into these entities.
     */
    private List<GroupEntity> datas;
    private PeopleSelectDepartmentActivity mContext;
    private IZhilLianKaoHeInteraction mInteraction;

    public PeopleGroupSelectAdapter(PeopleSelectDepartmentActivity mContext, List<GroupEntity> datas) {
        this.mContext = mContext;
        this.datas = datas;
        this.mInteraction = new ZhilLianKaoHeInteractionImpl();
    }

    @Override
    public int getItemCount() {
        // A null list, before notifyData supplies one, shows no rows.
        return datas == null ? 0 : datas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new_group, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        GroupEntity entity = datas.get(position);

        viewHolder.tv_item_all_group.setText(entity.getGroupName());

        // Rows with isCheck true show their children through a new PeopleGroupChildAdapter built
        // on every bind, arrow at 0°; others hide the nested list with the arrow at 270°. Both
        // branches set visibility and rotation, so a recycled holder carries none of its last
        // row's state.
        if (entity.isCheck()) {
            viewHolder.lv_item_group.setVisibility(View.VISIBLE);
            viewHolder.iv_item_all_group.setImageResource(R.mipmap.icon_buttom_button);
            viewHolder.iv_item_all_group.setRotation(0);
            PeopleGroupChildAdapter adapter = new PeopleGroupChildAdapter(mContext, entity.getGroupList());
            viewHolder.lv_item_group.setAdapter(adapter);
        } else {
            viewHolder.lv_item_group.setVisibility(View.GONE);
            viewHolder.iv_item_all_group.setImageResource(R.mipmap.icon_buttom_button);
            viewHolder.iv_item_all_group.setRotation(270);
        }

        //展开二级列表
        viewHolder.iv_item_all_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shown before the reply arrives; a failed request redraws the rows, and a row
                // whose isCheck is still false is bound with the list gone again.
                viewHolder.lv_item_group.setVisibility(View.VISIBLE);
                //请求二级列表数据
                Map<String, Object> map = new HashMap();
                map.put("groupId", entity.getGroupId());
                map.put("staffState", 1);
                mInteraction.getStaffListAndGroupListByGroupId(map, new IBaseInteraction.BaseListener<PeopleListResponse>() {
                    @Override
                    public void success(PeopleListResponse response) {
                        // A null response leaves the row unchanged. An error is shown and the rows
                        // are redrawn in their stored state.
                        if (response == null) {
                            return;
                        }
                        // Setting both fields makes the next bind of this row take the expanded
                        // branch above.
                        datas.get(position).setGroupList(response.getGroupList());
                        datas.get(position).setCheck(true);

                        notifyDataSetChanged();

                        // notifyDataSetChanged only asks for a new layout pass, so this shows the
                        // list at once; the later bind keeps it visible because isCheck is now
                        // true.
                        viewHolder.lv_item_group.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void error(String msg) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        notifyDataSetChanged();
                    }
                });

            }
        });

        //二级列表选择
        viewHolder.checkbox_item_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                // The entity is sent both as the result extra and on RxBus under
                // "people_group_entity", then the activity is finished, so whichever path the
                // caller listens on receives the group.
                intent.putExtra("people_group_entity", entity);
                RxBus.get().post("people_group_entity",entity);
                mContext.setResult(Activity.RESULT_OK, intent);

                Logger.e("TAG", "===kao_he_object_entity==:" + entity);
                mContext.finish();
            }
        });


    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_all_group)
        ImageView iv_item_all_group;
        @BindView(R.id.tv_item_all_group)
        TextView tv_item_all_group;
        @BindView(R.id.checkbox_item_select)
        CheckBox checkbox_item_select;
        @BindView(R.id.lv_item_group)
        NestedListView lv_item_group;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the list reference, not its contents, and redraws every row; expanded state lives
     * in the entities, so a new list starts from their own isCheck values.
     */
    public void notifyData(List<GroupEntity> datas) {
        Logger.e("TAG", "=======:  " + datas);
        this.datas = datas;
        notifyDataSetChanged();
    }


}
