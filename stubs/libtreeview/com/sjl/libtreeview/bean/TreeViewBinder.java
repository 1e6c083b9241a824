// Stand-in for com.sjl.libtreeview: describes one row kind (leaf or branch) of a TreeViewAdapter:
// its layout, the ids of its toggle, click and check views, and how a node is bound to it.
package com.sjl.libtreeview.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class TreeViewBinder<VH extends TreeViewBinder.ViewHolder> {

    public abstract boolean isLeaf();

    public abstract int getLayoutId();

    /** Id of the view that expands/collapses the node, 0 for none. */
    public abstract int getToggleId();

    /** Id of the view whose click is reported as itemClick, 0 for the whole row. */
    public abstract int getClickId();

    /** Id of a CompoundButton reported through checked, 0 for none. */
    public abstract int getCheckedId();

    public abstract VH createViewHolder(View rootView);

    public abstract void bindViewHolder(VH holder, int position, TreeNode model);

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View rootView) {
            super(rootView);
        }

        public View findViewById(int id) {
            return itemView.findViewById(id);
        }
    }
}
