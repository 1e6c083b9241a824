package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter base over a typed list for a given ListView; subclasses bind the rows.
 */
public abstract class FootviewBaseAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected ListView mListView;
    protected LayoutInflater inflater;
    protected List<T> mObjects = new ArrayList<T>();

    public FootviewBaseAdapter(Context context, ListView listView) {
        mContext = context;
        mListView = listView;
        inflater = LayoutInflater.from(context);
    }

    /** Shows these items instead of the ones before. */
    public void setAdapterData(List<T> data) {
        mObjects = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mObjects.size();
    }

    @Override
    public T getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
