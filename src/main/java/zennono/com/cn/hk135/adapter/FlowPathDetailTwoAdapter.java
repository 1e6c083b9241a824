/*
 * Lists unhandled flow nodes, one row per node, showing the node number followed by a dot and then
 * the node name. The row at position 0 gets green text on a green background and every other row
 * gets black text on white, so the top node stands out. Rows are recycled through a holder stored
 * in each view's tag.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.FlowPathDetailBean;

import java.util.List;

public class FlowPathDetailTwoAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<FlowPathDetailBean.UnHandlerNodeListBean> mData;
    private Context context;

    public FlowPathDetailTwoAdapter(Context context, List<FlowPathDetailBean.UnHandlerNodeListBean> list) {
        mInflater = LayoutInflater.from(context);
        mData = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The record is fetched before any view work, so an out-of-range position throws here.
        FlowPathDetailBean.UnHandlerNodeListBean itemList = mData.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_flow_path_detail, null, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set all three styles because rows are recycled: a view that once showed
        // position 0 may come back for a later position and must lose the green look.
        if (position == 0){
            viewHolder.tv_number.setTextColor(context.getResources().getColor(R.color.green517));
            viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.green517));
            viewHolder.rl_layout.setBackground(context.getResources().getDrawable(R.drawable.event_green));
        }else {
            viewHolder.tv_number.setTextColor(context.getResources().getColor(R.color.black000));
            viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.black000));
            viewHolder.rl_layout.setBackground(context.getResources().getDrawable(R.drawable.event_white));
        }
        // A number of 3 is shown as "3.".
        viewHolder.tv_number.setText(itemList.getNumber()+".");
        viewHolder.tv_name.setText(itemList.getName());
        return convertView;
    }

    /**
     * Holds the container and the two text views that the row styling changes.
     */
    static class ViewHolder {
        @BindView(R.id.rl_layout)
        RelativeLayout rl_layout;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
