/*
 * Draws one level of the department group tree as a ListView adapter, placed inside the nested
 * list of an expanded row. A row's arrow fetches its child groups by groupId, stores them on the
 * entity, marks it expanded and redraws, and getView then builds a new PeopleGroupChildAdapter for
 * those children, so the tree goes as deep as the data. Ticking a row's checkbox at any depth
 * hands that group back to the same PeopleSelectDepartmentActivity, through the result Intent and
 * an RxBus post, and closes it.
 */
package zennono.com.cn.hk135.work.manage.people.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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

public class PeopleGroupChildAdapter extends BaseAdapter {
    private List<GroupEntity> datas;
    /**
     * Every nested level is given this same activity, so a selection at any depth finishes it.
     */
    private PeopleSelectDepartmentActivity mContext;
    /**
     * Each adapter, nested ones included, makes its own interaction object for the child request.
     */
    private IZhilLianKaoHeInteraction mInteraction;

    public PeopleGroupChildAdapter(PeopleSelectDepartmentActivity mContext, List<GroupEntity> datas) {
        this.mContext = mContext;
        this.datas = datas;
        this.mInteraction = new ZhilLianKaoHeInteractionImpl();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A new row is inflated and its holder kept in the view's tag; a recycled row reuses the
        // holder from the tag.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new_group, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final GroupEntity entity = datas.get(i);

        holder.tv_item_all_group.setText(entity.getGroupName());

        // isCheck marks a row whose children were loaded: the list is shown, the arrow sits at 0°
        // and the child adapter is rebuilt on each draw. Otherwise the list is gone and the arrow
        // turned to 270°. Nothing in this adapter sets isCheck back to false.
        if (entity.isCheck()) {
            holder.lv_item_group.setVisibility(View.VISIBLE);
            holder.iv_item_all_group.setImageResource(R.mipmap.icon_buttom_button);
            holder.iv_item_all_group.setRotation(0);
            PeopleGroupChildAdapter adapter = new PeopleGroupChildAdapter(mContext, entity.getGroupList());
            holder.lv_item_group.setAdapter(adapter);
        } else {
            holder.lv_item_group.setVisibility(View.GONE);
            holder.iv_item_all_group.setImageResource(R.mipmap.icon_buttom_button);
            holder.iv_item_all_group.setRotation(270);
        }
        // holder is assigned more than once, so it isn't effectively final and the listener below
        // can't capture it; this copy can be.
        ViewHolder fViewHolder = holder;

        //展开二级列表
        holder.iv_item_all_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Logger.e("TAG", "===object_entity==:" + entity);

                // The list is shown at once; if the request fails, the redraw below hides it again
                // for a row whose isCheck is still false.
                fViewHolder.lv_item_group.setVisibility(View.VISIBLE);

                //请求二级列表数据
                Map<String, Object> map = new HashMap();
                map.put("groupId", entity.getGroupId());
                // The request sends this row's groupId with staffState fixed at 1.
                map.put("staffState", 1);
                mInteraction.getStaffListAndGroupListByGroupId(map, new IBaseInteraction.BaseListener<PeopleListResponse>() {
                    @Override
                    public void success(PeopleListResponse response) {
                        // A null response leaves the row as it was. An error is shown and the
                        // row is redrawn in its current state.
                        if (response == null) {
                            return;
                        }
                        datas.get(i).setGroupList(response.getGroupList());
                        datas.get(i).setCheck(true);
                        notifyDataSetChanged();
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
        holder.checkbox_item_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                // The same entity goes out twice, as the result extra and on RxBus under the same
                // key, so a caller reading either one gets the group.
                intent.putExtra("people_group_entity", entity);
                RxBus.get().post("people_group_entity",entity);
                mContext.setResult(Activity.RESULT_OK, intent);

                Logger.e("TAG", "===kao_he_object_entity==:" + entity);
                mContext.finish();
            }
        });
        return view;

    }

    public static class ViewHolder {
        @BindView(R.id.iv_item_all_group)
        ImageView iv_item_all_group;
        @BindView(R.id.tv_item_all_group)
        TextView tv_item_all_group;
        @BindView(R.id.checkbox_item_select)
        CheckBox checkbox_item_select;
        @BindView(R.id.lv_item_group)
        NestedListView lv_item_group;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }


}
