/*
 * Shows a list of plan items, each row giving the item's name and number plus a detail link that
 * opens EmergencyEventDetailActivity with the item as an extra. The highlighted row is picked by
 * the static selectIndex, which every instance shares and any caller may set; rows repaint only
 * after the list is refreshed. setData must run before the list is shown, because the count and
 * the rows read mDatas.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.EmergencyEventDetailActivity;
import zennono.com.cn.hk135.bean.SelectYuanBean;

import java.util.List;

public class SelectYuanAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<SelectYuanBean.PlanModelListBean> mDatas;
    /**
     * -1 matches no position, so no row is highlighted until a caller stores an index. For
     * example, selectIndex = 2 paints the third row with list_color_select.
     */
    public static int selectIndex=-1;

    public SelectYuanAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list by reference and redraws. Later edits to that list show after the
     * next notify.
     */
    public void setData(List<SelectYuanBean.PlanModelListBean> data) {
        this.mDatas = data;
        notifyDataSetChanged();
    }
    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public SelectYuanBean.PlanModelListBean getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Captured as final so the click listener below opens the item for this position.
        final SelectYuanBean.PlanModelListBean item = mDatas.get(position);
        if (view == null) {
            view = mInflater.inflate(R.layout.item_select_yuan, null, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Both branches set a background because a recycled row may still carry the highlight from
        // another position.
        if(selectIndex==position){
            viewHolder.ll_layout.setBackgroundResource(R.drawable.list_color_select);
        }else{
            viewHolder.ll_layout.setBackgroundResource(R.drawable.list_color_default);
        }

        viewHolder.tv_yuan_name.setText(item.getName());
        viewHolder.tv_yuan_number.setText(item.getNumber());
        // Each bind installs a new listener that replaces the old one, keeping the click tied to
        // the current item.
        viewHolder.tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EmergencyEventDetailActivity.class);
                // Stored under the key "PlanModelListBean". putExtra with an object requires the
                // bean to be Serializable or Parcelable.
                intent.putExtra("PlanModelListBean",item);
                mContext.startActivity(intent);
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.ll_layout)
        LinearLayout ll_layout;
        @BindView(R.id.tv_yuan_name)
        TextView tv_yuan_name;
        @BindView(R.id.tv_yuan_number)
        TextView tv_yuan_number;
        @BindView(R.id.tv_yuan_type)
        TextView tv_yuan_type;
        @BindView(R.id.tv_detail)
        TextView tv_detail;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
