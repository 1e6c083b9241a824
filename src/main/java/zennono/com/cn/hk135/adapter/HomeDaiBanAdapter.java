package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.home.entity.HomeDaiBanResponse;

/**
 * Rows of the to-do list: title, text, time.
 */
public class HomeDaiBanAdapter extends BaseAdapter {
    private List<HomeDaiBanResponse.ListBean> list;
    private Context context;

    public HomeDaiBanAdapter(List<HomeDaiBanResponse.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public HomeDaiBanResponse.ListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shell_row, null);
        }
        HomeDaiBanResponse.ListBean item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(item.getContent());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(item.getTime());
        return convertView;
    }

    /** Shows these rows in place of the earlier ones. */
    public void notifyData(List<HomeDaiBanResponse.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
