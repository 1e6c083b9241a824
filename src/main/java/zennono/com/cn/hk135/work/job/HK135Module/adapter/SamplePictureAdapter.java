/*
 * Shows a patrol task's sample pictures loaded by URL, each with a delete button. Glide loads
 * every image, showing icon_nophoto while loading and on error. Tapping delete removes the entry
 * from the list given to setData and redraws all rows, so removals are seen by whoever holds that
 * list.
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
import zennono.com.cn.hk135.work.job.HK135Module.bean.PatrolTaskBean;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * @description: 添加图片 适配器
 * @projectName HK135
 */

public class SamplePictureAdapter extends RecyclerView.Adapter<SamplePictureAdapter.ViewHolder> {

    /**
     * Pictures to show; null until setData runs, and shrunk in place by delete taps.
     */
    private List<PatrolTaskBean.DataBean.SampleListBean.ListBean> pictureList;
    private Context mContext;

    public SamplePictureAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the reference as given and notifies nothing, so the caller must refresh the view.
     */
    public void setData(List<PatrolTaskBean.DataBean.SampleListBean.ListBean> pictureList) {
        this.pictureList = pictureList;
    }

    @Override
    public SamplePictureAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_picture, parent, false);

        SamplePictureAdapter.ViewHolder myViewHolder = new SamplePictureAdapter.ViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final SamplePictureAdapter.ViewHolder holder, final int position) {
        // A reused holder gets a new Glide request for this row's URL, which replaces the image
        // the view showed before.
        Glide.with(mContext)
                .load(pictureList.get(position).getUrl())
                .placeholder(R.mipmap.icon_nophoto)
                .error(R.mipmap.icon_nophoto)
                .into(holder.iv_image);
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the item at the holder's current position. Taps arriving before the
                // full refresh has rebound the rows are ignored.
                int current = holder.getAdapterPosition();
                // Guards against a holder without a position and against an index past the end of
                // the list before removing.
                if (current == RecyclerView.NO_POSITION || current >= pictureList.size()) {
                    return;
                }
                pictureList.remove(current);
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        // Reports no rows while the list is still null.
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
