package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.SearchResultBean;

import java.util.List;

/**
 * One row per picker entry (garbage type, truck, route, driver, rider), showing its name.
 */
public class SearchResultAdapter extends BaseAdapter {
    Context context;
    List<SearchResultBean> common;

    public SearchResultAdapter(Context context, List<SearchResultBean> common) {
        this.context = context;
        this.common = common;
    }

    @Override
    public int getCount() {
        return common.size();
    }

    @Override
    public Object getItem(int position) {
        return common.get(position);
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
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(common.get(position).getName());
        return convertView;
    }
}
