package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.JinBaoBean;

/**
 * Rows of the warning list: type, content, time.
 */
public class BaoJinAdapter extends BaseAdapter {
    private List<JinBaoBean.ListBean.WarnlistBean> list;
    private Context context;

    public BaoJinAdapter(List<JinBaoBean.ListBean.WarnlistBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public JinBaoBean.ListBean.WarnlistBean getItem(int position) {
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
        JinBaoBean.ListBean.WarnlistBean item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.getWarnType());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(item.getWarnContent());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(item.getWarnTime());
        return convertView;
    }
}
