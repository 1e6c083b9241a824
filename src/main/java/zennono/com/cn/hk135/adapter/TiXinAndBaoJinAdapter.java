package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.TiXinBean;

/**
 * Rows of the reminder list: type, content, time.
 */
public class TiXinAndBaoJinAdapter extends BaseAdapter {
    private List<TiXinBean.ListBean.RemindlistBean> list;
    private Context context;

    public TiXinAndBaoJinAdapter(List<TiXinBean.ListBean.RemindlistBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public TiXinBean.ListBean.RemindlistBean getItem(int position) {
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
        TiXinBean.ListBean.RemindlistBean item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.getRemindType());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(item.getRemindContent());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(item.getRemindTime());
        return convertView;
    }
}
