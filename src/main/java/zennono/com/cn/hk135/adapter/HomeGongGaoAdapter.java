package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.HomeGongGaoBean;

/**
 * Rows of the announcement list: title, text, time.
 */
public class HomeGongGaoAdapter extends BaseAdapter {
    private List<HomeGongGaoBean.ListBean> list;
    private Context context;

    public HomeGongGaoAdapter(List<HomeGongGaoBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public HomeGongGaoBean.ListBean getItem(int position) {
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
        HomeGongGaoBean.ListBean item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.getNoticeName());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(item.getNoticeDetail());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(item.getNoticeTime());
        return convertView;
    }
}
