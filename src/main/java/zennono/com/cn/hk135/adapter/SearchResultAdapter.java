package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.bean.SearchResultBean;

/**
 * One row per picker entry (garbage type, truck, route, driver, rider), showing its name.
 */
public class SearchResultAdapter extends TextRowsAdapter<SearchResultBean> {

    public SearchResultAdapter(Context context, List<SearchResultBean> common) {
        super(context, common);
    }

    @Override
    protected String text(SearchResultBean item) {
        return item.getName();
    }
}
