package zennono.com.cn.hk135.adapter.jd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zennono.com.cn.hk135.bean.UserListBean;

import java.util.List;

/**
 * The inspectors of a Jd record: one row each; tapping a row's name takes that person off.
 */
public class JdInspectPersonAdapter extends BaseAdapter {
    private Context mContext;
    private List<UserListBean.DataBean> mDatas;

    public JdInspectPersonAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<UserListBean.DataBean> data) {
        mDatas = data;
        notifyDataSetChanged();
    }

    public List<UserListBean.DataBean> getDataList() {
        return mDatas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(mDatas.get(position).getName() + "  ✕");
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDatas.remove(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
