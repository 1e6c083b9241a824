package zennono.com.cn.hk135.bean;

/**
 * One row of a search picker: the id (as text) and the name shown.
 */
public class SearchResultBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
