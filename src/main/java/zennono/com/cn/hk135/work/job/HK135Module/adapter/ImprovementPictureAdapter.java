/*
 * Shows improvement pictures, loading each url through Glide, and lets the user remove a picture
 * by tapping its delete icon. setData keeps the caller's list object, so a deletion removes the
 * entry from that same list and then redraws every row.
 */
package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityImprovementBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImprovementPictureAdapter extends RecyclerView.Adapter<ImprovementPictureAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Shared with the caller: setData stores the reference, and delete taps remove entries from it
     * directly.
     */
    private List<QualityImprovementBean.DataBean.ListBeanX.ListBean> pictureList;

    public ImprovementPictureAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<QualityImprovementBean.DataBean.ListBeanX.ListBean> pictureList) {
        this.pictureList = pictureList;
    }

    @Override
    public ImprovementPictureAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_picture, parent, false);
        ImprovementPictureAdapter.ViewHolder vh = new ImprovementPictureAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ImprovementPictureAdapter.ViewHolder holder, final int position) {
        // The same no-photo image stands in both while a load is pending and when it fails.
        Glide.with(mContext).load(pictureList.get(position).getUrl()).placeholder(R.mipmap.icon_nophoto)
                .error(R.mipmap.icon_nophoto).into(holder.iv_image);
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the item at this row's current adapter position. Taps arriving before
                // the full refresh has rebound the rows are ignored.
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION || current >= pictureList.size()) {
                    return;
                }
                pictureList.remove(current);
                // A full refresh rebinds every row, so each row's adapter position is up to date
                // before later taps are handled.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData supplies a list.
        return pictureList == null ? 0 : pictureList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
