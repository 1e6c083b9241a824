/*
 * Shows emergency task records in a list, one row per record. getView reuses the holder of a
 * recycled row when one is passed in, or else inflates and binds a new row. It then fills in the
 * created time, task name, street name, an event label whose bracketed prefix depends on the event
 * type, and a date span. The span comes from parsing the start and end timestamps with a pattern
 * that includes seconds and reprinting each one as a date only, joined by a tilde.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.EmergencyTaskBean;
import zennono.com.cn.hk135.utils.TimeDateUtils;

import java.util.List;

public class EmergencyTaskAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<EmergencyTaskBean.EmergencyTaskModelListBean> mData;
    private Context mContext;

    public EmergencyTaskAdapter(Context context, List<EmergencyTaskBean.EmergencyTaskModelListBean> list) {
        mInflater = LayoutInflater.from(context);
        // The list is kept by reference, so changes the caller makes to it appear once the adapter
        // is notified.
        mData = list;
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
        EmergencyTaskBean.EmergencyTaskModelListBean itemList = mData.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_emergency_task, null, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Event types 1 to 4 choose the bracketed prefix placed before the event name. Any other
        // type clears the text.
        switch (itemList.getEventType()) {
            case 1:
                viewHolder.tv_relation_event.setText("[重大保障]" + itemList.getEventName());
                break;
            case 2:
                viewHolder.tv_relation_event.setText("[区域重大事故]" + itemList.getEventName());
                break;
            case 3:
                viewHolder.tv_relation_event.setText("[天气或不可抗力]" + itemList.getEventName());
                break;
            case 4:
                viewHolder.tv_relation_event.setText("[其他突发事件]" + itemList.getEventName());
                break;
            default:
                viewHolder.tv_relation_event.setText("");
                break;
        }
        viewHolder.tv_time.setText(itemList.getCreated());
        viewHolder.tv_task_name.setText(itemList.getTaskName());
        // Both ends are parsed with the full date-time pattern and then reprinted with only the
        // date part, so the span shows days without times.
        long startTime = TimeDateUtils.getStringToDate(itemList.getStartDate(),"yyyy/MM/dd HH:mm:ss");
        long endTime = TimeDateUtils.getStringToDate(itemList.getEndDate(),"yyyy/MM/dd HH:mm:ss");
        viewHolder.tv_task_span.setText(TimeDateUtils.getDateToString(startTime,"yyyy/MM/dd")+"~"+TimeDateUtils.getDateToString(endTime,"yyyy/MM/dd"));
        viewHolder.tv_street.setText(itemList.getRegionLocaleName());
        return convertView;
    }

    /**
     * Five TextViews bound by id; the binding class runs when ButterKnife.bind is called with this
     * holder.
     */
    static class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_relation_event)
        TextView tv_relation_event;
        @BindView(R.id.tv_task_name)
        TextView tv_task_name;
        @BindView(R.id.tv_task_span)
        TextView tv_task_span;
        @BindView(R.id.tv_street)
        TextView tv_street;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
