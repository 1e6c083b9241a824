/*
 * Lists warehouse result names in rows of listview_searchitem, the same row layout the
 * unload-point adapter uses. It keeps the caller's list by reference. getView shows each
 * DataBean's name, and clear empties that list and notifies the view to redraw.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.WareHouseResultBean;

import java.util.List;

public class WareHouseResultTypeAdapter extends BaseAdapter {

    Context context;
    List<WareHouseResultBean.DataBean> common;

    public WareHouseResultTypeAdapter(Context context, List<WareHouseResultBean.DataBean> common) {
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

    /**
     * Empties the shared list in place, so the caller's list object is empty too;
     * notifyDataSetChanged then makes the list view query getCount again.
     */
    public void clear(){
        common.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.listview_searchitem, null);
            holder.item_name = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(holder);
        } else {
            view = convertView;
            // A recycled row already carries its holder in the tag, so only the text is updated.
            holder = (ViewHolder) view.getTag();
        }
        holder.item_name.setText(common.get(position).getName());
        return view;
    }

    class ViewHolder {
        TextView item_name;
    }
}
