/*
 * Lists unload-point names in single-line rows of listview_searchitem. The list passed to the
 * constructor is kept by reference, so getCount, getItem and getView read whatever it holds at the
 * time. clear empties that same caller-owned list before telling the view to redraw.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.UnloadPointListPlaceBean;

import java.util.List;

public class UnloadPointListPlaceAdapter extends BaseAdapter {

    Context context;
    List<UnloadPointListPlaceBean.UnloadListBean> common;

    public UnloadPointListPlaceAdapter(Context context, List<UnloadPointListPlaceBean.UnloadListBean> common) {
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
     * Clears the caller's list in place and calls notifyDataSetChanged, so the attached list view
     * redraws with a count of zero.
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
            // The name TextView is found once per inflated row and cached in the holder, so
            // recycled rows skip findViewById.
            holder.item_name = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        holder.item_name.setText(common.get(position).getUnloadPointName());
        return view;
    }

    class ViewHolder {
        TextView item_name;
    }
}
