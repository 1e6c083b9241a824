package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.NotificationMessageBean;

/**
 * Rows of the notification list: title, text, and the sender (received tab) or the time.
 */
public class NotificationMessageAdapter extends TextRowsAdapter<NotificationMessageBean.NoticeListBean> {
    /** 0: notifications received (the sender is shown), 1: sent by me. */
    private final int type;

    public NotificationMessageAdapter(List<NotificationMessageBean.NoticeListBean> list, Context context, int type) {
        super(context, list, R.layout.item_shell_row, R.id.tv_title, R.id.tv_content, R.id.tv_time);
        this.type = type;
    }

    @Override
    protected String[] texts(NotificationMessageBean.NoticeListBean item) {
        return new String[]{item.getNoticeName(), item.getNoticeDetail(), type == 0 ? item.getPublicName() + "  " + item.getNoticeTime() : item.getNoticeTime()};
    }
}
