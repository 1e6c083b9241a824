package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.SearchTypeResultBean;

import java.util.List;

/**
 * One row per search result, showing its name. Holds the caller's list by reference.
 */
public class SearchResultTypeAdapter extends BaseAdapter {
    Context context;
    List<SearchTypeResultBean.SearchListBean> common;

    public SearchResultTypeAdapter(Context context, List<SearchTypeResultBean.SearchListBean> common) {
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

    /**
     * Empties the caller's own list as well, not a copy.
     */
    public void clear() {
        common.clear();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_searchitem, null);
            holder.item_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.item_name.setText(common.get(position).getItemName());
        return convertView;
    }

    class ViewHolder {
        TextView item_name;
    }
}
