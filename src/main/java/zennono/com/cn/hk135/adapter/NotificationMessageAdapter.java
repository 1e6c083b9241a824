package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.NotificationMessageBean;

/**
 * Rows of the notification list: title, text, and the sender (received tab) or the time.
 */
public class NotificationMessageAdapter extends BaseAdapter {
    private List<NotificationMessageBean.NoticeListBean> list;
    private Context context;
    /** 0: notifications received (the sender is shown), 1: sent by me. */
    private int type;

    public NotificationMessageAdapter(List<NotificationMessageBean.NoticeListBean> list, Context context, int type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public NotificationMessageBean.NoticeListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shell_row, null);
        }
        NotificationMessageBean.NoticeListBean item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.getNoticeName());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(item.getNoticeDetail());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(type == 0 ? item.getPublicName() + "  " + item.getNoticeTime() : item.getNoticeTime());
        return convertView;
    }

    public void clear() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }
}
