package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zennono.com.cn.hk135.bean.VoiceMessageBean;

/**
 * Messages left on an emergency event: who, from which company and when, then the text.
 */
public class VoiceMessageAdapter extends BaseAdapter {
    private Context mContext;
    private List<VoiceMessageBean.EventMessageListBean> mDatas;

    public VoiceMessageAdapter(Context context, List<VoiceMessageBean.EventMessageListBean> datas) {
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
        VoiceMessageBean.EventMessageListBean item = mDatas.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(item.getName() + "（" + item.getCompanyName() + "） " + item.getCreated());
        ((TextView) view.findViewById(android.R.id.text2)).setText(item.getDetail());
        return view;
    }
}
