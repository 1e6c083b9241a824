package zennono.com.cn.hk135.libtreeview;

import com.sjl.libtreeview.bean.LayoutItemType;

/**
 * The value a tree row holds: the shown name, whether it is a leaf, and the caller's data.
 */
public class CustomTreeNode<T> implements LayoutItemType {
    private final String name;
    private final boolean leaf;
    private final T data;

    public CustomTreeNode(String name, boolean leaf, T data) {
        this.name = name;
        this.leaf = leaf;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean isLeaf() {
        return leaf;
    }

    public T getData() {
        return data;
    }
}
