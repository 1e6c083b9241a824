package zennono.com.cn.hk135.widget.treeView;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Binds one kind of tree node to rows of a RecyclerView: the row layout, its holder and the
 * binding of a node's content into it.
 */
public abstract class TreeViewBinder<VH extends TreeViewBinder.ViewHolder> {

    public abstract VH provideViewHolder(View itemView);

    public abstract void bindView(VH holder, int position, TreeNode node);

    public abstract int getLayoutId();

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View rootView) {
            super(rootView);
        }
    }
}
