package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.adapter.TextRowsAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.bean.PatrolTemplateBean;

/** Rows of names (problem types or units) for a picker. */
public class PatrolTemplateAdapter extends TextRowsAdapter<PatrolTemplateBean.DataBean.ListBean> {
    public PatrolTemplateAdapter(Context context, List<PatrolTemplateBean.DataBean.ListBean> list) {
        super(context, list, android.R.layout.simple_list_item_1, android.R.id.text1);
    }

    @Override
    protected String text(PatrolTemplateBean.DataBean.ListBean item) {
        return item.getName();
    }
}
