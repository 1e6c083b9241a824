package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.bean.EmergencyEventBean;

/**
 * Rows of emergency events: the name, then the plan and the span of days.
 */
public class HistoricalAdapter extends TextRowsAdapter<EmergencyEventBean.EventModelListBean> {
    public HistoricalAdapter(Context context, List<EmergencyEventBean.EventModelListBean> datas) {
        super(context, datas, android.R.layout.simple_list_item_2, android.R.id.text1, android.R.id.text2);
    }

    @Override
    protected String[] texts(EmergencyEventBean.EventModelListBean item) {
        return new String[]{item.getEventName(), item.getPlanName() + "  " + item.getStartDate() + "~" + item.getEndDate()};
    }
}
