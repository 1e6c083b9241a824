package zennono.com.cn.hk135.adapter.jd;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import zennono.com.cn.hk135.bean.UserListBean;

import java.util.List;

/**
 * The inspectors of a Jd question, in a row; tapping a name takes that person off.
 */
public class JdPersonSelectAdapter extends RecyclerView.Adapter<JdPersonSelectAdapter.Holder> {
    private Context mContext;
    private List<UserListBean.DataBean> mDatas;

    public JdPersonSelectAdapter(Context context) {
        this.mContext = context;
    }

    public void setDataList(List<UserListBean.DataBean> data) {
        mDatas = data;
        notifyDataSetChanged();
    }

    public List<UserListBean.DataBean> getUserList() {
        return mDatas;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(mContext);
        tv.setPadding(16, 16, 16, 16);
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ((TextView) holder.itemView).setText(mDatas.get(position).getName() + " ✕");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDatas.remove(holder.getAdapterPosition());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
