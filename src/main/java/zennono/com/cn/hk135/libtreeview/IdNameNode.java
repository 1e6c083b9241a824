package zennono.com.cn.hk135.libtreeview;

/**
 * The data of one tree row: a group (branch) or a staff member (leaf), by id and name.
 */
public class IdNameNode {
    private final int id;
    private final String name;
    private final boolean leaf;

    public IdNameNode(int id, String name, boolean leaf) {
        this.id = id;
        this.name = name;
        this.leaf = leaf;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isLeaf() {
        return leaf;
    }
}
