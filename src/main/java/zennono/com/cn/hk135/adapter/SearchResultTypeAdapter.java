package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.bean.SearchTypeResultBean;

/**
 * One row per search result, showing its name.
 */
public class SearchResultTypeAdapter extends TextRowsAdapter<SearchTypeResultBean.SearchListBean> {

    public SearchResultTypeAdapter(Context context, List<SearchTypeResultBean.SearchListBean> common) {
        super(context, common);
    }

    @Override
    protected String text(SearchTypeResultBean.SearchListBean item) {
        return item.getItemName();
    }
}
