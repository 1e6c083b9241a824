package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.bean.GetPatrolTemplateListBean;

/**
 * One row per template, project, content or position: its name.
 */
public class SearchResultEcTypeAdapter extends TextRowsAdapter<GetPatrolTemplateListBean.DataBean> {
    public SearchResultEcTypeAdapter(Context context, List<GetPatrolTemplateListBean.DataBean> list) {
        super(context, list);
    }

    @Override
    protected String text(GetPatrolTemplateListBean.DataBean item) {
        return item.getContent();
    }
}
