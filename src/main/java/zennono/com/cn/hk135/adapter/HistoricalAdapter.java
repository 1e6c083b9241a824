package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zennono.com.cn.hk135.bean.EmergencyEventBean;

/**
 * Rows of emergency events: the name, then the plan and the span of days.
 */
public class HistoricalAdapter extends BaseAdapter {
    private Context mContext;
    private List<EmergencyEventBean.EventModelListBean> mDatas;

    public HistoricalAdapter(Context context, List<EmergencyEventBean.EventModelListBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        EmergencyEventBean.EventModelListBean item = mDatas.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(item.getEventName());
        ((TextView) view.findViewById(android.R.id.text2)).setText(item.getPlanName() + "  " + item.getStartDate() + "~" + item.getEndDate());
        return view;
    }
}
