package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zennono.com.cn.hk135.bean.HomeGongGaoBean;

/**
 * Notice rows: the title, then the sender and the time.
 */
public class HomeGongGaoAdapter extends BaseAdapter {
    private List<HomeGongGaoBean.ListBean> mDatas;
    private Context mContext;

    public HomeGongGaoAdapter(List<HomeGongGaoBean.ListBean> datas, Context context) {
        this.mDatas = datas;
        this.mContext = context;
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
        HomeGongGaoBean.ListBean item = mDatas.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(item.getNoticeName());
        ((TextView) view.findViewById(android.R.id.text2)).setText(item.getPublicName() + "  " + item.getNoticeTime());
        return view;
    }
}
