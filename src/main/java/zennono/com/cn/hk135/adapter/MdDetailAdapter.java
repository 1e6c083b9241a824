package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.bean.GetMaterialPurchaseInfoDataResult;

/**
 * The materials of a purchase application.
 */
public class MdDetailAdapter extends TextRowsAdapter<GetMaterialPurchaseInfoDataResult.DataBean.MaterialPurchaseItemListBean> {

    public MdDetailAdapter(Context context, List<GetMaterialPurchaseInfoDataResult.DataBean.MaterialPurchaseItemListBean> list) {
        super(context, list);
    }

    @Override
    protected String text(GetMaterialPurchaseInfoDataResult.DataBean.MaterialPurchaseItemListBean item) {
        return item.getMaterialItemName() + "  " + item.getMaterialItemModel() + "  x" + item.getCount() + "\n" + item.getReason();
    }
}
