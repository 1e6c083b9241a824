/*
 * Shows a list of image urls as fixed-size thumbnails and opens a full-screen image viewer when
 * one is tapped. Each bind loads a url into the holder's ImageView through Glide. A tap hands
 * ImageTrans the whole url list, the tapped position, and loader, progress and adapter helpers.
 * The viewer then asks for the ImageView matching each page it shows, which this adapter looks up
 * among the visible children of the RecyclerView passed to the constructor, so that RecyclerView
 * must be the one this adapter is attached to.
 */
package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.view.LookPhoto.CustomTransform;
import zennono.com.cn.hk135.view.LookPhoto.MyImageLoad;
import zennono.com.cn.hk135.view.LookPhoto.MyImageTransAdapter;
import zennono.com.cn.hk135.view.LookPhoto.MyProgressBarGet;

import com.bumptech.glide.Glide;

import it.liuting.imagetrans.ImageTrans;
import it.liuting.imagetrans.ScaleType;
import it.liuting.imagetrans.listener.SourceImageViewGet;

import java.util.ArrayList;
import java.util.List;

public class PhotoAlbumAdapter extends RecyclerView.Adapter<PhotoAlbumAdapter.PhotoViewHolder> {
    private Context context;
    private List<String> images = new ArrayList<>();
    /**
     * getImageView counts this view's children, so it must be the RecyclerView that hosts this
     * adapter.
     */
    private RecyclerView rv_image;

    public PhotoAlbumAdapter(Context context, RecyclerView rv_image) {
        this.context = context;
        this.rv_image = rv_image;
    }

    public void setData(List<String> images) {
        // Replaces the list by reference without refreshing. The initial empty list gives zero
        // items until this is called.
        this.images = images;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Fixed 260 by 260 pixel size. The holder's itemView is the ImageView itself, which the
        // casts below depend on.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(260, 260));
        return new PhotoViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {
        Glide.with(context).load(images.get(position)).placeholder(R.mipmap.icon_nophoto)
                .transform(new CustomTransform(context, ScaleType.FIT_XY))
                .into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer receives the adapter's own list, not a copy, and starts at the
                // position captured when this item was bound.
                ImageTrans.with(context)
                        .setImageList(images)
                        .setSourceImageView(new SourceImageViewGet() {
                            @Override
                            public ImageView getImageView(int index) {
                                // Map the viewer index to the visible child, relative to the clicked one
                                int parentIndex = rv_image.indexOfChild(holder.itemView);
                                // Example: the tapped item at position 2 is child 0 on screen. For
                                // viewer index 3 the target is child 0 + (3 - 2) = 1. An index
                                // outside the visible children makes getChildAt return null, and
                                // the tapped view is used instead.
                                int realIndex = parentIndex + (index - position);
                                View convertImageView = rv_image.getChildAt(realIndex);
                                if (convertImageView != null) {
                                    return (ImageView) convertImageView;
                                }
                                return (ImageView) holder.itemView;
                            }
                        })
                        .setImageLoad(new MyImageLoad())
                        .setNowIndex(position)
                        .setProgressBar(new MyProgressBarGet())
                        .setAdapter(new MyImageTransAdapter())
                        .show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {
        private SparseArray<View> views;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            views = new SparseArray<>();
        }

        /**
         * Finds a child by id once and caches it in views, so repeated lookups skip the view tree.
         * A null result is stored as null and triggers a new search on the next call.
         */
        public <E extends View> E get(int id) {
            View child = views.get(id);
            if (child == null) {
                child = itemView.findViewById(id);
                views.put(id, child);
            }
            return (E) child;
        }
    }
}
