package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.WarningBean;

/**
 * One row per facility alarm: facility, alarm and time.
 */
public class WarningAdapter extends TextRowsAdapter<WarningBean.DataBean.ListBean> {
    public WarningAdapter(List<WarningBean.DataBean.ListBean> common, Context context) {
        super(context, common, R.layout.item_facility_warning, R.id.tv_name, R.id.tv_type, R.id.tv_time);
    }

    @Override
    protected String[] texts(WarningBean.DataBean.ListBean item) {
        return new String[]{item.getFacilityName(), item.getAlarmType(), item.getAlarmTime()};
    }
}
