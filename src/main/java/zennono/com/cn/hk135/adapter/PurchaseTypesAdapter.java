package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.bean.GetPurchaseTypesResultBean;

/**
 * Purchase types or sub-types by caption.
 */
public class PurchaseTypesAdapter extends TextRowsAdapter<GetPurchaseTypesResultBean.ListBean> {

    public PurchaseTypesAdapter(Context context, List<GetPurchaseTypesResultBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected String text(GetPurchaseTypesResultBean.ListBean item) {
        return item.getCaption();
    }
}
