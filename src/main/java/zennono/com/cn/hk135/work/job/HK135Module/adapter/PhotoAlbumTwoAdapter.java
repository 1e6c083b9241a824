/*
 * Displays image urls as a row of fixed-size thumbnails and launches a full-screen ImageTrans
 * viewer from the tapped one. Binding loads each url through Glide into the holder's ImageView. A
 * tap passes the url list, the tapped index, and loader, progress-bar and adapter helpers to the
 * viewer. As the user pages, the viewer calls back for the matching on-screen ImageView, which is
 * resolved against the children of the RecyclerView given to the constructor, so that view must be
 * the one showing this adapter.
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

public class PhotoAlbumTwoAdapter extends RecyclerView.Adapter<PhotoAlbumTwoAdapter.PhotoViewHolder> {
    private Context context;
    private List<String> images = new ArrayList<>();
    /**
     * Used only to locate on-screen thumbnails by child index, so it must be the RecyclerView this
     * adapter is set on.
     */
    private RecyclerView rv_image;

    public PhotoAlbumTwoAdapter(Context context, RecyclerView rv_image) {
        this.context = context;
        this.rv_image = rv_image;
    }

    public void setData(List<String> images) {
        // Keeps the given list by reference. The caller must trigger a refresh, and the item count
        // stays zero until a list is set.
        this.images = images;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Every thumbnail is a square 260 by 260 pixel ImageView with no inflated layout, so
        // itemView can be cast to ImageView.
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
                // The viewer opens at the index captured at bind time and pages over this
                // adapter's current list object.
                ImageTrans.with(context)
                        .setImageList(images)
                        .setSourceImageView(new SourceImageViewGet() {
                            @Override
                            public ImageView getImageView(int index) {
                                // Map the viewer index to the visible child, relative to the clicked one
                                int parentIndex = rv_image.indexOfChild(holder.itemView);
                                // Example: the tapped thumbnail has position 5 and is child 2 of
                                // rv_image. For viewer index 4, realIndex is 2 + (4 - 5) = 1. A
                                // negative index or one past the last child makes getChildAt
                                // return null, so the tapped thumbnail is returned instead.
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
         * Caches the result of findViewById per id in views. A found view is reused on later
         * calls, while a null result leads to another search next time.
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
