// Stand-in for com.sjl.libtreeview: a node value that says whether it is a leaf, so a branch whose
// children are not loaded yet still gets the branch row (TreeNode.isLeaf()).
package com.sjl.libtreeview.bean;

public interface LayoutItemType {
    boolean isLeaf();
}
