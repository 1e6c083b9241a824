package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.bean.GetMaterialPurchaseListByCurrentUserListResultBean;

/**
 * The user's own purchase applications, shown as the approver's rows are.
 */
public class PurchaseApplyAdapter extends PurchaseApprovalAdapter<GetMaterialPurchaseListByCurrentUserListResultBean.ListBean> {

    public PurchaseApplyAdapter(Context context, List<GetMaterialPurchaseListByCurrentUserListResultBean.ListBean> list) {
        super(context, list);
    }
}
