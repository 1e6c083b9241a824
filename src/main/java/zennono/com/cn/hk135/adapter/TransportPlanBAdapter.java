/*
 * Adapter for SearchResultBean entries, with the list kept by reference from the caller. getCount
 * and getItem read that list directly. getView inflates listview_tranrecordplanitem rows, or
 * reuses a recycled view together with its tagged ViewHolder.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.SearchResultBean;

import java.util.List;

public class TransportPlanBAdapter extends BaseAdapter {

    Context context;
    List<SearchResultBean> common;

    public TransportPlanBAdapter(Context context, List<SearchResultBean> common) {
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
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // View.inflate with a null root creates the row without layout parameters from a parent.
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.listview_tranrecordplanitem, null);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        return view;
    }

    class ViewHolder {
        TextView item_name;
        TextView item_num;
    }
}
