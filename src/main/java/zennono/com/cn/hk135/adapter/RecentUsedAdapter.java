package zennono.com.cn.hk135.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Grid adapter of the work and recent-use menus: each cell is the given layout, filled by
 * bindView through a ViewHolder.
 */
public abstract class RecentUsedAdapter<T> extends BaseAdapter {
    private ArrayList<T> data;
    private int layoutRes;

    public RecentUsedAdapter(ArrayList<T> data, int layoutRes) {
        this.data = data;
        this.layoutRes = layoutRes;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindView(holder, getItem(position));
        return convertView;
    }

    public abstract void bindView(ViewHolder holder, T obj);

    public static class ViewHolder {
        private View item;
        private SparseArray<View> views = new SparseArray<>();

        ViewHolder(View item) {
            this.item = item;
        }

        private View find(int id) {
            View v = views.get(id);
            if (v == null) {
                v = item.findViewById(id);
                views.put(id, v);
            }
            return v;
        }

        public void setImageResource(int id, int resId) {
            ((ImageView) find(id)).setImageResource(resId);
        }

        public void setText(int id, CharSequence text) {
            ((TextView) find(id)).setText(text);
        }
    }
}
