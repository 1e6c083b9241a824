/*
 * Adapter for the inner point list of each unload entry in CleanListAdapter, showing a point's
 * name and one quantity with its unit.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.GarbageCleanDetailBean;

import java.util.List;

/**
 * 第二级 卸点
 */
public class CleanPointListAdapter extends BaseAdapter {

    Context context;
    List<GarbageCleanDetailBean.CleanListBean.PointListBean> common;

    public CleanPointListAdapter(Context context, List<GarbageCleanDetailBean.CleanListBean.PointListBean> common) {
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
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_cleanpointitem,null);
            holder.item_name = convertView.findViewById(R.id.tv_pointname);
            holder.item_num = convertView.findViewById(R.id.tv_pointnum);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.item_name.setText(common.get(position).getPointName());
        // Only the first non-null quantity is shown, checked as buckets, then bags, then tons;
        // e.g. a null bucket value and a bag value of 3 gives "3包".
        if(common.get(position).getPointBucketWeight() != null){
            holder.item_num.setText(common.get(position).getPointBucketWeight()+"桶");
        }else if(common.get(position).getPointBagWeight()!= null){
            holder.item_num.setText(common.get(position).getPointBagWeight()+"包");
        }else if(common.get(position).getPointTonWeight()!= null){
            holder.item_num.setText(common.get(position).getPointTonWeight()+"吨");
        }else {
            // Clears text a recycled row may still show when all three quantities are null.
            holder.item_num.setText("");
        }

        return convertView;
    }

    class ViewHolder {
        TextView item_name;
        TextView item_num;
    }
}
