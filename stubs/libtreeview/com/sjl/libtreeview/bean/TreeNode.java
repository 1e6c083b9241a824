// Stand-in for com.sjl.libtreeview: one tree node holding a value, its children and whether it is expanded.
package com.sjl.libtreeview.bean;

import java.util.ArrayList;
import java.util.List;

public class TreeNode<T> {
    private final T value;
    private TreeNode parent;
    private final List<TreeNode> childNodes = new ArrayList<TreeNode>();
    private boolean expanded;

    public TreeNode(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public TreeNode addChild(TreeNode child) {
        child.parent = this;
        childNodes.add(child);
        return this;
    }

    public List<TreeNode> getChildNodes() {
        return childNodes;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** The value decides when it is a LayoutItemType; otherwise a node without children is a leaf. */
    public boolean isLeaf() {
        if (value instanceof LayoutItemType) {
            return ((LayoutItemType) value).isLeaf();
        }
        return childNodes.isEmpty();
    }

    public int getLevel() {
        int level = 0;
        for (TreeNode p = parent; p != null; p = p.parent) {
            level++;
        }
        return level;
    }
}
