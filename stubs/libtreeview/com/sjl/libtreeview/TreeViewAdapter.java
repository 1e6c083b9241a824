// Stand-in for com.sjl.libtreeview: a RecyclerView adapter that shows a tree as indented rows (roots and
// the children of expanded nodes), picks each row's binder by leaf/branch, and reports toggle, item and
// check clicks to the subclass. toggle()/lastToggleClickToggle() expand or collapse a node that has children.
package com.sjl.libtreeview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.sjl.libtreeview.bean.TreeNode;
import com.sjl.libtreeview.bean.TreeViewBinder;

import java.util.ArrayList;
import java.util.List;

public abstract class TreeViewAdapter extends RecyclerView.Adapter<TreeViewBinder.ViewHolder> {

    private final List<TreeViewBinder> binders = new ArrayList<TreeViewBinder>();
    private List<TreeNode> roots;
    private final List<TreeNode> shown = new ArrayList<TreeNode>();
    private TreeViewBinder.ViewHolder lastToggleHolder;
    private TreeNode lastToggleNode;

    public TreeViewAdapter(List<TreeNode> nodes, List<? extends TreeViewBinder> binders) {
        this.binders.addAll(binders);
        this.roots = nodes;
        rebuild();
    }

    public abstract void toggleClick(TreeViewBinder.ViewHolder viewHolder, View view, boolean isToggleState, TreeNode model);

    public abstract void toggled(TreeViewBinder.ViewHolder viewHolder, View view, boolean isToggleState, TreeNode model);

    public abstract void itemClick(TreeViewBinder.ViewHolder viewHolder, View view, TreeNode model);

    public abstract void checked(TreeViewBinder.ViewHolder viewHolder, View view, boolean isChecked, TreeNode model);

    /** Shows nodes as the new roots. */
    public void notifyData(List<TreeNode> nodes) {
        roots = nodes;
        rebuild();
        notifyDataSetChanged();
    }

    public void setLastToggleClickViewHolder(TreeViewBinder.ViewHolder viewHolder) {
        lastToggleHolder = viewHolder;
        lastToggleNode = nodeAt(viewHolder);
    }

    /** Expands or collapses the node last recorded by setLastToggleClickViewHolder. */
    public void lastToggleClickToggle() {
        toggleNode(lastToggleHolder, lastToggleNode);
    }

    /** Expands or collapses the node shown by viewHolder. */
    public void toggle(TreeViewBinder.ViewHolder viewHolder) {
        toggleNode(viewHolder, nodeAt(viewHolder));
    }

    private void toggleNode(TreeViewBinder.ViewHolder holder, TreeNode node) {
        if (node == null || node.getChildNodes().isEmpty()) {
            return;
        }
        node.setExpanded(!node.isExpanded());
        rebuild();
        notifyDataSetChanged();
        if (holder != null) {
            TreeViewBinder binder = binders.get(binderIndex(node));
            View view = binder.getToggleId() == 0 ? null : holder.findViewById(binder.getToggleId());
            toggled(holder, view, node.isExpanded(), node);
        }
    }

    private void rebuild() {
        shown.clear();
        if (roots != null) {
            addShown(roots);
        }
    }

    private void addShown(List<TreeNode> nodes) {
        for (TreeNode node : nodes) {
            shown.add(node);
            if (node.isExpanded()) {
                addShown(node.getChildNodes());
            }
        }
    }

    private TreeNode nodeAt(TreeViewBinder.ViewHolder holder) {
        if (holder == null) {
            return null;
        }
        int position = holder.getAdapterPosition();
        return position >= 0 && position < shown.size() ? shown.get(position) : null;
    }

    private int binderIndex(TreeNode node) {
        for (int i = 0; i < binders.size(); i++) {
            if (binders.get(i).isLeaf() == node.isLeaf()) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public int getItemViewType(int position) {
        return binderIndex(shown.get(position));
    }

    @NonNull
    @Override
    public TreeViewBinder.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row sits in a frame whose left padding indents it by the node's level.
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(parent.getContext()).inflate(binders.get(viewType).getLayoutId(), frame, true);
        return binders.get(viewType).createViewHolder(frame);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull final TreeViewBinder.ViewHolder holder, int position) {
        final TreeNode node = shown.get(position);
        TreeViewBinder binder = binders.get(binderIndex(node));
        int indent = (int) (20 * holder.itemView.getResources().getDisplayMetrics().density);
        holder.itemView.setPadding(node.getLevel() * indent, 0, 0, 0);
        binder.bindViewHolder(holder, position, node);

        View clickView = binder.getClickId() == 0 ? null : holder.findViewById(binder.getClickId());
        if (clickView == null) {
            clickView = holder.itemView;
        }
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TreeNode current = nodeAt(holder);
                if (current != null) {
                    itemClick(holder, v, current);
                }
            }
        });

        View toggleView = binder.getToggleId() == 0 ? null : holder.findViewById(binder.getToggleId());
        if (toggleView != null) {
            toggleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TreeNode current = nodeAt(holder);
                    if (current != null) {
                        setLastToggleClickViewHolder(holder);
                        toggleClick(holder, v, current.isExpanded(), current);
                    }
                }
            });
        }

        View checkView = binder.getCheckedId() == 0 ? null : holder.findViewById(binder.getCheckedId());
        if (checkView instanceof CompoundButton) {
            ((CompoundButton) checkView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    TreeNode current = nodeAt(holder);
                    if (current != null) {
                        checked(holder, button, isChecked, current);
                    }
                }
            });
        }
    }
}
