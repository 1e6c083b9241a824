/*
 * Renders one group node of a tree view. The tree widget inflates the item_all_group layout from
 * getLayoutId, wraps each row in a ViewHolder through provideViewHolder, and calls bindView with
 * the node. bindView writes the GroupEntity's name and turns the arrow by the node's expanded
 * state. The check box is bound but bindView does not set it.
 */
package zennono.com.cn.hk135.work.job.qualityCheck.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.widget.treeView.TreeNode;
import zennono.com.cn.hk135.widget.treeView.TreeViewBinder;
import zennono.com.cn.hk135.work.manage.people.entity.GroupEntity;

public class GroupNodeBinder extends TreeViewBinder<GroupNodeBinder.ViewHolder> {
    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        holder.iv_item_all_group.setRotation(0);
        //部门
        holder.iv_item_all_group.setImageResource(R.mipmap.icon_buttom_button);
        // Example: an expanded node gets 90 degrees, a collapsed node 0.
        int rotateDeg = node.isExpand() ? 90 : 0;
        holder.iv_item_all_group.setRotation(rotateDeg);
        // The node's content must be a GroupEntity, or this cast throws ClassCastException.
        GroupEntity entity = (GroupEntity) node.getContent();
        holder.tv_item_all_group.setText(entity.getGroupName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_all_group;
    }

    public static class ViewHolder extends TreeViewBinder.ViewHolder {
        @BindView(R.id.iv_item_all_group)
        ImageView iv_item_all_group;
        @BindView(R.id.tv_item_all_group)
        TextView tv_item_all_group;
        @BindView(R.id.checkbox_item_select)
        CheckBox checkbox_item_select;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }

        /**
         * Getters for the arrow and the name view, for callers that work through the holder.
         */
        public ImageView getIvArrow() {
            return iv_item_all_group;
        }

        public TextView getTvName() {
            return tv_item_all_group;
        }
    }
}
