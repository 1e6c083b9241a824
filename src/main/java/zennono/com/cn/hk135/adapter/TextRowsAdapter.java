package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zennono.com.cn.hk135.R;

/**
 * A list of text rows made from its items: by default one text a row in listview_searchitem
 * (materials and purchasing lists, the id/name and people pickers); rows of another layout show
 * texts(item) in the views given. The adapter keeps the list it is given, so clear() empties the
 * caller's list too.
 */
public abstract class TextRowsAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected List<T> list;
    private final int layout;
    private final int[] ids;

    public TextRowsAdapter(Context context, List<T> list) {
        this(context, list, R.layout.listview_searchitem, R.id.tv_name);
    }

    /** Rows of the layout, whose views of these ids show texts(item) in order. */
    protected TextRowsAdapter(Context context, List<T> list, int layout, int... ids) {
        this.context = context;
        this.list = list;
        this.layout = layout;
        this.ids = ids;
    }

    /** The row's one text; a row of several texts gives texts() instead. */
    protected String text(T item) {
        return null;
    }

    protected String[] texts(T item) {
        return new String[]{text(item)};
    }

    public void clear() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : View.inflate(context, layout, null);
        String[] texts = texts(list.get(position));
        for (int i = 0; i < ids.length; i++) {
            ((TextView) view.findViewById(ids[i])).setText(texts[i]);
        }
        return view;
    }
}
