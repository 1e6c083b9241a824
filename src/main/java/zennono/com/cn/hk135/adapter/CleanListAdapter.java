/*
 * Lists the unload entries of a garbage-clean detail: each row shows the unload name, its weight
 * in tons and its point name. Each row also holds an embedded list of that entry's points, driven
 * by CleanPointListAdapter. Tapping a point opens GarbageCleanPointDetailActivity for it.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.GarbageCleanPointDetailActivity;
import zennono.com.cn.hk135.bean.GarbageCleanDetailBean;
import zennono.com.cn.hk135.utils.ScrollListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 卸点当量数据列表
 */
public class CleanListAdapter extends BaseAdapter {

    Context context;
    List<GarbageCleanDetailBean.CleanListBean> common;

    public CleanListAdapter(Context context, List<GarbageCleanDetailBean.CleanListBean> common) {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Recycling branch: inflate and cache views only when no reusable row is given.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_cleanlistitem, null);
            holder.item_name = (TextView) convertView.findViewById(R.id.tv_cleanname);
            holder.item_weight = (TextView) convertView.findViewById(R.id.tv_cleanweight);
            holder.item_addrname = (TextView) convertView.findViewById(R.id.tv_cleanaddrename);
            holder.item_point = (ScrollListView) convertView.findViewById(R.id.lv_cleanpoint);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.item_name.setText(common.get(position).getUnloadName());
        // The weight is appended to "吨", e.g. 3.5 shows as "3.5吨".
        holder.item_weight.setText(common.get(position).getUnloadWeight()+"吨");
        holder.item_addrname.setText(common.get(position).getUnloadPointName());
        //把这个点归属到的工地的列表数据  这也是一个listview
        if(common.get(position).getPointList() != null){
            Log.e("CleanListAdapter",common.get(position).getPointList().toString());

            // A new inner adapter is built on every bind, so a recycled row always shows the
            // current entry's points.
            holder.item_point.setAdapter(new CleanPointListAdapter(context,common.get(position).getPointList()));
            // The listener captures this row's position and uses the inner list's pointPosition to
            // pick which point to open.
            holder.item_point.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pointPosition, long id) {
                    //点击了item，跳到那个点的详情
                    Intent intent = new Intent(context,GarbageCleanPointDetailActivity.class);
                    // The point is cast to Serializable for the extra; a point type that is not
                    // Serializable fails at this cast when tapped.
                    intent.putExtra("point", (Serializable) common.get(position).getPointList().get(pointPosition));
                    context.startActivity(intent);
                }
            });
        }else {
            // A null point list still gets an empty adapter so a recycled row stops showing the
            // previous entry's points.
            holder.item_point.setAdapter(new CleanPointListAdapter(context,new ArrayList<>()));
        }
        return convertView;
    }

    class ViewHolder {
        TextView item_name;
        TextView item_weight;
        TextView item_addrname;
        ScrollListView item_point;
    }
}
