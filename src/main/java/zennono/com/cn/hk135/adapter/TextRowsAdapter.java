package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zennono.com.cn.hk135.R;

/**
 * A list of one text a row, made from its item (materials and purchasing lists, the id/name and
 * people pickers). The adapter keeps the list it is given, so clear() empties the caller's list too.
 */
public abstract class TextRowsAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected List<T> list;

    public TextRowsAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    protected abstract String text(T item);

    public void clear() {
        list.clear();
        notifyDataSetChanged();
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
        View view = convertView != null ? convertView : View.inflate(context, R.layout.listview_searchitem, null);
        ((TextView) view.findViewById(R.id.tv_name)).setText(text(list.get(position)));
        return view;
    }
}
