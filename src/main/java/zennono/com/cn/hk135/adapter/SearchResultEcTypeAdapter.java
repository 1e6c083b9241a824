package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.GetPatrolTemplateListBean;

/**
 * One row per template, project, content or position: its name.
 */
public class SearchResultEcTypeAdapter extends BaseAdapter {
    List<GetPatrolTemplateListBean.DataBean> list;
    Context context;

    public SearchResultEcTypeAdapter(Context context, List<GetPatrolTemplateListBean.DataBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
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
            convertView = View.inflate(context, R.layout.listview_searchitem, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(list.get(position).getContent());
        return convertView;
    }
}
