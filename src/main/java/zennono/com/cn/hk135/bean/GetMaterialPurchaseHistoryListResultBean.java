package zennono.com.cn.hk135.bean;

import java.util.List;

/**
 * Reply of GetMaterialPurchaseHistoryList: purchase applications whose flow has ended.
 */
public class GetMaterialPurchaseHistoryListResultBean {
    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean extends GetMaterialPurchaseListDataBean.ListBean {
    }
}
