/*
 * List adapter for SearchResultBean rows built on FootviewBaseAdapter, which receives the ListView
 * and supplies the inflater and getItem. getView inflates listview_tranrecorditem against the
 * parent without attaching it and stores a ListItemView holder as the view's tag. When a recycled
 * view arrives, it reuses that holder.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.SearchResultBean;

public class TransportRecordAdapter extends FootviewBaseAdapter<SearchResultBean> {

    /**
     * Shared across calls: after each getView it refers to the holder of the row just returned.
     */
    private ListItemView listItemView = null;

    public TransportRecordAdapter(Context context, ListView lvSearch) {
        super(context, lvSearch);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchResultBean model = getItem(position);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_tranrecorditem, parent, false);
            listItemView = new ListItemView();

            creatView(convertView, listItemView);

            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }

        return convertView;
    }

    private void creatView(View view, ListItemView listItemView) {
    }

    public final class ListItemView {
        public LinearLayout gas_station_groupon_ll;
        public TextView gpn_name;
        public TextView gpn_price;
        public TextView gpn_old_price;

    }
}
