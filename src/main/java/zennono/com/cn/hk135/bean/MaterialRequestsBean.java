package zennono.com.cn.hk135.bean;

import java.util.List;

/**
 * JSON body of GetMaterialRequests.
 */
public class MaterialRequestsBean {
    private String token;
    private boolean onlyOwn;
    private List<Integer> statusArray;
    private boolean paging;
    private int page;
    private int rows;
    private String materialRequestId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean getOnlyOwn() {
        return onlyOwn;
    }

    public void setOnlyOwn(boolean onlyOwn) {
        this.onlyOwn = onlyOwn;
    }

    public List<Integer> getStatusArray() {
        return statusArray;
    }

    public void setStatusArray(List<Integer> statusArray) {
        this.statusArray = statusArray;
    }

    public boolean getPaging() {
        return paging;
    }

    public void setPaging(boolean paging) {
        this.paging = paging;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public String getMaterialRequestId() {
        return materialRequestId;
    }

    public void setMaterialRequestId(String materialRequestId) {
        this.materialRequestId = materialRequestId;
    }
}
