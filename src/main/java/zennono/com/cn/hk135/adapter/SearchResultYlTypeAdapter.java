/*
 * Lists the ListBean items of a search result as one-line rows that show only each item's name in
 * the tv_name view of listview_searchitem. The list passed to the constructor is kept by
 * reference, so clear() empties the caller's list as well. Rows are recycled through a ViewHolder
 * kept in each row's tag.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.GetPointListByStationResultBean;

import java.util.List;

public class SearchResultYlTypeAdapter extends BaseAdapter {

    Context context;
    List<GetPointListByStationResultBean.ListBean> common;
    public SearchResultYlTypeAdapter(Context context, List<GetPointListByStationResultBean.ListBean> common) {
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
    public void clear() {
        common.clear();
        notifyDataSetChanged();
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its TextView looked up once. Recycled rows reuse the holder
        // stored in their tag and skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            // The row is inflated with no parent, so the root's own layout_width and layout_height
            // attributes are not applied.
            convertView = View.inflate(context, R.layout.listview_searchitem, null);
            holder.item_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The name is set on every call, recycled or not, because a reused row still shows the
        // name of the item it last displayed.
        holder.item_name.setText(common.get(position).getName());
        return convertView;
    }

    class ViewHolder {
        TextView item_name;
    }
}
