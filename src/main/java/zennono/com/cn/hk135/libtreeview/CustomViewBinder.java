/*
 * Binds tree rows for the adapter built in TreeViewHelper, which registers one branch and one leaf
 * instance of this binder. The isLeaf flag fixed at construction picks the layout and the toggle
 * view, and decides whether the arrow rotation is refreshed during binding.
 */
package zennono.com.cn.hk135.libtreeview;

import android.view.View;
import android.widget.TextView;

import zennono.com.cn.hk135.R;

import com.sjl.libtreeview.bean.TreeNode;
import com.sjl.libtreeview.bean.TreeViewBinder;

public class CustomViewBinder extends TreeViewBinder<CustomViewBinder.ViewHolder> {
    private boolean isLeaf;

    public CustomViewBinder(boolean isLeaf) {
        this.isLeaf = isLeaf;
    }

    @Override
    public boolean isLeaf() {
        return isLeaf;
    }

    @Override
    public int getLayoutId() {
        return isLeaf ? R.layout.item_leaf : R.layout.item_branch;
    }

    @Override
    public int getToggleId() {
        // Leaves report 0 rather than ivNode, and bindViewHolder likewise looks up ivNode only for
        // branches.
        return isLeaf ? 0 : R.id.ivNode;
    }

    @Override
    public int getClickId() {
        return R.id.tvName;
    }

    @Override
    public int getCheckedId() {
        return 0;
    }

    @Override
    public ViewHolder createViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, TreeNode model) {
        TextView tvName = (TextView) holder.findViewById(R.id.tvName);
        // The node value must be a CustomTreeNode, which TreeViewHelper.addChildren supplies; any
        // other value fails this cast.
        CustomTreeNode customTreeNode = (CustomTreeNode) model.getValue();
        tvName.setText(customTreeNode.getName());
        if (!isLeaf) {
            View ivNode = holder.findViewById(R.id.ivNode);
            // An expanded node gets rotation 90 and a collapsed one gets 0, the same values
            // toggled sets in TreeViewHelper, so recycled rows show the right arrow.
            ivNode.setRotation(model.isExpanded() ? 90 : 0);
        }
    }

    class ViewHolder extends TreeViewBinder.ViewHolder {
        public ViewHolder(View rootView) {
            super(rootView);
        }
    }
}
