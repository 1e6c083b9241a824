package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.VehicleOilCardListBean;

/**
 * One row per fuel record: date, car, driver and cost. Holds the caller's list by reference.
 */
public class OilRecordListAdapter extends TextRowsAdapter<VehicleOilCardListBean.GasolineListBean> {
    public OilRecordListAdapter(Context context, List<VehicleOilCardListBean.GasolineListBean> common) {
        super(context, common, R.layout.item_oilrecord, R.id.tv_time, R.id.tv_name, R.id.tv_type, R.id.tv_totalprice);
    }

    @Override
    protected String[] texts(VehicleOilCardListBean.GasolineListBean item) {
        return new String[]{item.getDate(), item.getCarName(), item.getDriverName(), item.getGasolineCost() + "元"};
    }
}
