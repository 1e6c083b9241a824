package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityInspectionsBean;

/** The problem types chosen for a patrol issue. */
public class GridChoiceAdapter extends BaseAdapter {
    private final Context mContext;
    private List<QualityInspectionsBean.DataBean.ListBeanX.ProjectListBean> list;

    public GridChoiceAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<QualityInspectionsBean.DataBean.ListBeanX.ProjectListBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        QualityInspectionsBean.DataBean.ListBeanX.ProjectListBean item = list.get(position);
        ((TextView) convertView).setText(item.getProjectName());
        return convertView;
    }
}
