package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.bean.SearchTypeMaterialInforListResultBean;

/**
 * The materials added to a new purchase application, with quantity and reason.
 */
public class MdCreateAdapter extends TextRowsAdapter<SearchTypeMaterialInforListResultBean.ListBean> {

    public MdCreateAdapter(Context context, List<SearchTypeMaterialInforListResultBean.ListBean> list) {
        super(context, list);
    }

    /** Shows these materials in place of the ones shown. */
    public void notifyData(List<SearchTypeMaterialInforListResultBean.ListBean> items) {
        list.clear();
        list.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    protected String text(SearchTypeMaterialInforListResultBean.ListBean item) {
        return item.getName() + "  x" + item.getBuyQuantity() + "\n" + item.getBuyReason();
    }
}
