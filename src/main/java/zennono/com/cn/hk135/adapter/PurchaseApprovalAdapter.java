package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.bean.GetMaterialPurchaseListDataBean;

/**
 * Purchase applications: date, type, department, applicant, amount and where the flow stands.
 */
public class PurchaseApprovalAdapter<T extends GetMaterialPurchaseListDataBean.ListBean> extends TextRowsAdapter<T> {

    public PurchaseApprovalAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected String text(T item) {
        return item.getCreated() + "  " + item.getTypeName() + " / " + item.getTypeItemName() + "\n" + item.getDepartName() + "  " + item.getCreator() + "  " + item.getMoney() + "元  " + item.getStateName();
    }
}
