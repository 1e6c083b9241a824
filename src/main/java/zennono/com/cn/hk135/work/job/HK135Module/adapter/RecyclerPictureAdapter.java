/*
 * Shows inspection pictures loaded by URL and lets the user remove any of them. Each row loads its
 * image with Glide, falling back to icon_nophoto while loading and on failure, and its delete
 * button removes that entry and redraws the list. Deletions act on the very list object given to
 * setData, so the caller's list shrinks as well.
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
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityInspectionsBean;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * @description: 添加图片 适配器
 * @projectName HK135
 */

public class RecyclerPictureAdapter extends RecyclerView.Adapter<RecyclerPictureAdapter.ViewHolder> {

    /**
     * Pictures to show; null until setData, and changed in place when a row is deleted.
     */
    private List<QualityInspectionsBean.DataBean.ListBeanX.ListBean> pictureList;
    private Context mContext;

    public RecyclerPictureAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list rather than a copy and calls no notify method, so the caller
     * refreshes the view.
     */
    public void setData(List<QualityInspectionsBean.DataBean.ListBeanX.ListBean> picturelist) {
        this.pictureList = picturelist;
    }

    @Override
    public RecyclerPictureAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_picture, parent, false);

        RecyclerPictureAdapter.ViewHolder myViewHolder = new RecyclerPictureAdapter.ViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerPictureAdapter.ViewHolder holder, final int position) {

        // The same icon serves as placeholder and error image, so a failed URL looks like a
        // picture still loading.
        Glide.with(mContext)
                .load(pictureList.get(position).getUrl())
                .placeholder(R.mipmap.icon_nophoto)
                .error(R.mipmap.icon_nophoto)
                .into(holder.iv_image);

        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the item at this row's current adapter position.
                // notifyDataSetChanged then rebinds every row.
                int current = holder.getAdapterPosition();
                // The holder can report NO_POSITION while its layout is pending, and a stale index
                // could exceed the shrunken list, so both cases return without removing anything.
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
