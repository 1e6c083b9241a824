package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.VehicleOilCardListBean;

import java.util.List;

/**
 * One row per fuel record: date, car, driver and cost. Holds the caller's list by reference.
 */
public class OilRecordListAdapter extends BaseAdapter {
    Context context;
    List<VehicleOilCardListBean.GasolineListBean> common;

    public OilRecordListAdapter(Context context, List<VehicleOilCardListBean.GasolineListBean> common) {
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

    /**
     * Empties the caller's own list as well, not a copy.
     */
    public void clear() {
        common.clear();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_oilrecord, null);
        }
        VehicleOilCardListBean.GasolineListBean item = common.get(position);
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(item.getDate());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getCarName());
        ((TextView) convertView.findViewById(R.id.tv_type)).setText(item.getDriverName());
        ((TextView) convertView.findViewById(R.id.tv_totalprice)).setText(item.getGasolineCost() + "元");
        return convertView;
    }
}
