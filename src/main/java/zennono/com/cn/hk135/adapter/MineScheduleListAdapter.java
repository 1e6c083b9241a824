package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.MyDispatchListBean;

/**
 * Rows of my schedule: work, area, date and time.
 */
public class MineScheduleListAdapter extends BaseAdapter {
    private List<MyDispatchListBean.WorkInformationBean> list;
    private Context context;

    public MineScheduleListAdapter(Context context, List<MyDispatchListBean.WorkInformationBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public MyDispatchListBean.WorkInformationBean getItem(int position) {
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
        MyDispatchListBean.WorkInformationBean item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.getWorkName());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(item.getWorkArea());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(item.getWorkDate1() + " " + item.getWorkTime());
        return convertView;
    }
}
