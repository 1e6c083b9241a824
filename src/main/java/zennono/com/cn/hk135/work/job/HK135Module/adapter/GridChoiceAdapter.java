package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.adapter.TextRowsAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityInspectionsBean;

/** The problem types chosen for a patrol issue. */
public class GridChoiceAdapter extends TextRowsAdapter<QualityInspectionsBean.DataBean.ListBeanX.ProjectListBean> {
    public GridChoiceAdapter(Context context) {
        super(context, null, android.R.layout.simple_list_item_1, android.R.id.text1);
    }

    @Override
    protected String text(QualityInspectionsBean.DataBean.ListBeanX.ProjectListBean item) {
        return item.getProjectName();
    }

    public void setData(List<QualityInspectionsBean.DataBean.ListBeanX.ProjectListBean> list) {
        this.list = list;
    }
}
