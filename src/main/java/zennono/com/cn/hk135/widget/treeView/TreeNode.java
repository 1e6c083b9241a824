package zennono.com.cn.hk135.widget.treeView;

/**
 * One node of a tree view: the content it shows and whether its children are expanded.
 */
public class TreeNode<T> {

    private final T content;
    private boolean expand;

    public TreeNode(T content) {
        this.content = content;
    }

    public T getContent() {
        return content;
    }

    public boolean isExpand() {
        return expand;
    }
}
