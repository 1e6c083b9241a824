package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.bean.GetMaterialPurchaseApproveDataResult;

/**
 * The decisions taken on a purchase application.
 */
public class PurchaseExamineAndApproveAdapter extends TextRowsAdapter<GetMaterialPurchaseApproveDataResult.DataBean> {

    public PurchaseExamineAndApproveAdapter(Context context, List<GetMaterialPurchaseApproveDataResult.DataBean> list) {
        super(context, list);
    }

    @Override
    protected String text(GetMaterialPurchaseApproveDataResult.DataBean item) {
        return item.getApprover() + "  " + item.getStateName() + "  " + item.getCreated() + "\n" + item.getRemark();
    }
}
