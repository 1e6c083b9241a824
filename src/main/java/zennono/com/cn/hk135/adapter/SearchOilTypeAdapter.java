package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.bean.SearchOilCardResultBean;

/**
 * One row per oil card, showing its name.
 */
public class SearchOilTypeAdapter extends TextRowsAdapter<SearchOilCardResultBean.OilCardListBean> {

    public SearchOilTypeAdapter(Context context, List<SearchOilCardResultBean.OilCardListBean> common) {
        super(context, common);
    }

    @Override
    protected String text(SearchOilCardResultBean.OilCardListBean item) {
        return item.getOilCardName();
    }
}
