package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.adapter.TextRowsAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.bean.PatrolTaskBean;

/** The items a sample lost points on, with the points. */
public class ProjectListAdapter extends TextRowsAdapter<PatrolTaskBean.DataBean.SampleListBean.ProjectListBean> {

    public ProjectListAdapter(Context context, List<PatrolTaskBean.DataBean.SampleListBean.ProjectListBean> list) {
        super(context, list);
    }

    @Override
    protected String text(PatrolTaskBean.DataBean.SampleListBean.ProjectListBean item) {
        return item.getProjectName() + " -" + item.getLostScore();
    }
}
