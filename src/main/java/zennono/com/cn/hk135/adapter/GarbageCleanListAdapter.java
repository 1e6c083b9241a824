/*
 * RecyclerView adapter that shows one row per trash-list entry, with vehicle name, route, unload
 * count, point count and an out-to-in time range. The constructor keeps the caller's list and an
 * inflater. onCreateViewHolder inflates the row layout, and the holder finds its five TextViews
 * once. onBindViewHolder then only copies the entry at the given position into those views.
 * Because the list is held by reference, the caller's later edits show only after the adapter is
 * notified.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.GarbageCleanListBean;

import java.util.List;

/**
 * // 清理结果处理 适配器
 */
public class GarbageCleanListAdapter extends RecyclerView.Adapter<GarbageCleanListAdapter.GalleryViewHoler> {

    /**
     * The caller's list, kept without copying; getItemCount and onBindViewHolder both read it
     * directly.
     */
    List<GarbageCleanListBean.TrashListBean> mDatalist;
    LayoutInflater mInflater;

    public GarbageCleanListAdapter(Context context, List<GarbageCleanListBean.TrashListBean> datalist) {
        mInflater = LayoutInflater.from(context);
        mDatalist = datalist;
    }

    @Override
    public GalleryViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(
                R.layout.recycleview_cleanlistitem, parent, false
        );
        GalleryViewHoler viewHolder = new GalleryViewHoler(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GalleryViewHoler holder, int position) {
        // Logs every bound position at error level under the tag "LYZ".
        Log.e("LYZ", position + "");
        holder.tv_carnum.setText(mDatalist.get(position).getCarName());
        holder.tv_carroad.setText(mDatalist.get(position).getRouteName());
        // Counts get the suffix "次", so an unloadCount of 4 shows as "4次".
        holder.tv_carcinum.setText(mDatalist.get(position).getUnloadCount() + "次");
        holder.tv_cleanpointnum.setText(mDatalist.get(position).getPointCount() + "次");
        // Built by string concatenation, so times 08:00 and 17:30 show as "08:00 - 17:30", and a
        // null time appears as the text "null".
        holder.tv_time.setText(mDatalist.get(position).getOutdoorTime() + " - " + mDatalist.get(position).getIndoorTime());
    }

    @Override
    public int getItemCount() {
        return mDatalist.size();
    }

    /**
     * Looks up each view once when the row is created, so rebinding a recycled row only sets text.
     */
    class GalleryViewHoler extends RecyclerView.ViewHolder {

        public TextView tv_carnum;
        public TextView tv_carroad;
        public TextView tv_carcinum;
        public TextView tv_cleanpointnum;
        public TextView tv_time;

        public GalleryViewHoler(View itemView) {
            super(itemView);
            tv_carnum = (TextView) itemView.findViewById(R.id.tv_carnum);
            tv_carroad = (TextView) itemView.findViewById(R.id.tv_carroad);
            tv_carcinum = (TextView) itemView.findViewById(R.id.tv_carcinum);
            tv_cleanpointnum = (TextView) itemView.findViewById(R.id.tv_cleanpointnum);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);

        }
    }


}
