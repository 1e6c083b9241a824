/*
 * Shows sample patrol records, one row per SampleListBean, each with text fields, a nested list of
 * projects and a horizontal strip of thumbnails. setData hands the list to the adapter. Each bind
 * fills the row, shows or hides the unit panel according to the type given at construction, and
 * routes a click on that panel back to the caller's listener with the row's position. The
 * thumbnail strip gets a fresh inner PhotoAlbumAdapter on every bind, and its items open a
 * full-screen viewer that starts from the tapped thumbnail.
 */
package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.listenclick.UpdateOnclickListener;
import zennono.com.cn.hk135.view.LookPhoto.CustomTransform;
import zennono.com.cn.hk135.view.LookPhoto.MyImageLoad;
import zennono.com.cn.hk135.view.LookPhoto.MyImageTransAdapter;
import zennono.com.cn.hk135.view.LookPhoto.MyProgressBarGet;
import zennono.com.cn.hk135.view.SpaceItemDecoration;
import zennono.com.cn.hk135.work.job.HK135Module.bean.HkPictureBean;
import zennono.com.cn.hk135.work.job.HK135Module.bean.PatrolTaskBean;

import com.bumptech.glide.Glide;

import it.liuting.imagetrans.ImageTrans;
import it.liuting.imagetrans.ScaleType;
import it.liuting.imagetrans.listener.SourceImageViewGet;

import java.util.ArrayList;
import java.util.List;

public class GiveNoticeDetailAdapter extends RecyclerView.Adapter<GiveNoticeDetailAdapter.ViewHolder> {
    private Context mContext;
    private List<PatrolTaskBean.DataBean.SampleListBean> taskList;
    private UpdateOnclickListener onclickListener;
    /**
     * The switch in onBindViewHolder reads this. "toQuestion" shows the unit panel, "beenQuestion"
     * and "examine" hide it, and other values leave it as it is.
     */
    private String type = "";
    private List<HkPictureBean> pictureList = new ArrayList<>();

    public GiveNoticeDetailAdapter(Context mContext, UpdateOnclickListener onclickListener, String type) {
        this.mContext = mContext;
        this.onclickListener = onclickListener;
        this.type = type;
    }

    /**
     * Stores the list by reference and does not refresh. The caller must notify the adapter
     * afterwards.
     */
    public void setData(List<PatrolTaskBean.DataBean.SampleListBean> taskList) {
        this.taskList = taskList;
    }

    @Override
    public GiveNoticeDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_givenotice_detail, parent, false);
        GiveNoticeDetailAdapter.ViewHolder vh = new GiveNoticeDetailAdapter.ViewHolder(v);
        // The decoration is added once per holder, not once per bind, because each
        // addItemDecoration call appends another decoration and recycled rows would otherwise pile
        // up spacing.
        vh.rv_image.addItemDecoration(new SpaceItemDecoration(15));
        return vh;
    }

    @Override
    public void onBindViewHolder(GiveNoticeDetailAdapter.ViewHolder holder, final int position) {
        PatrolTaskBean.DataBean.SampleListBean bean = taskList.get(position);
        holder.tv_date.setText(bean.getPatrolTime());
        holder.tv_sample.setText(bean.getSampleName());
        holder.tv_content.setText(bean.getContent());
        holder.tv_situation.setText(bean.getCases());
        holder.tv_company.setText(bean.getCompanyName());
        // Only the three listed types change visibility. For any other value, the row keeps the
        // visibility from the layout or from whichever row last used this recycled holder.
        switch (type) {
            case "toQuestion":
                holder.ll_unit.setVisibility(View.VISIBLE);
                break;
            case "beenQuestion":
            case "examine":
                holder.ll_unit.setVisibility(View.GONE);
                break;
        }
        holder.ll_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound, so after inserts or
                // removals without a rebind the listener receives the earlier index.
                onclickListener.updateOnclick(position);
            }
        });
        // A new ProjectListAdapter over the bean's project list replaces the previous one on every
        // bind.
        holder.lv_project.setAdapter(new ProjectListAdapter(mContext, bean.getProjectList()));

        // Collects the url of each picture bean, in order. These strings are what the thumbnails
        // load and what the viewer pages through.
        List<String> url = new ArrayList<>();
        for (int i = 0; i < bean.getList().size(); i++) {
            url.add(bean.getList().get(i).getUrl());
        }

        LinearLayoutManager managerImages = new LinearLayoutManager(mContext);
        managerImages.setOrientation(LinearLayoutManager.HORIZONTAL);
        // A new horizontal layout manager and adapter are installed on each bind, so a recycled
        // row shows only the current bean's images.
        holder.rv_image.setLayoutManager(managerImages);
        PhotoAlbumAdapter adapterImage = new PhotoAlbumAdapter(mContext, holder.rv_image);
        adapterImage.setData(url);
        holder.rv_image.setAdapter(adapterImage);
        adapterImage.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, which is the state before setData is called, counts as zero rows.
        return taskList == null ? 0 : taskList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_sample)
        TextView tv_sample;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_situation)
        TextView tv_situation;
        @BindView(R.id.rv_image)
        RecyclerView rv_image;
        @BindView(R.id.ll_unit)
        LinearLayout ll_unit;
        @BindView(R.id.tv_company)
        TextView tv_company;
        @BindView(R.id.lv_project)
        ListView lv_project;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Thumbnail adapter for one row's strip. It keeps the RecyclerView it is shown in so the
     * viewer can find the on-screen thumbnail to start from.
     */
    class PhotoAlbumAdapter extends RecyclerView.Adapter<GiveNoticeDetailAdapter.PhotoViewHolder> {
        private Context context;
        private List<String> images = new ArrayList<>();
        private RecyclerView rv_image;

        PhotoAlbumAdapter(Context context, RecyclerView rv_image) {
            this.context = context;
            this.rv_image = rv_image;
        }

        public void setData(List<String> images) {
            this.images = images;
        }

        @Override
        public GiveNoticeDetailAdapter.PhotoViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // Thumbnails are 260 by 260 pixel ImageViews built without a layout file, so the
            // holder's itemView is itself the ImageView that the casts below rely on.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(260, 260));
            return new GiveNoticeDetailAdapter.PhotoViewHolder(imageView);
        }

        @Override
        public void onBindViewHolder(final GiveNoticeDetailAdapter.PhotoViewHolder holder, final int position) {
            Glide.with(context).load(images.get(position)).placeholder(R.mipmap.icon_nophoto)
                    .transform(new CustomTransform(context, ScaleType.FIT_XY))
                    .into((ImageView) holder.itemView);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageTrans.with(context)
                            .setImageList(images)
                            .setSourceImageView(new SourceImageViewGet() {
                                @Override
                                public ImageView getImageView(int index) {
                                    // Map the viewer index to the visible child, relative to the clicked one
                                    int parentIndex = rv_image.indexOfChild(holder.itemView);
                                    // Example: the tapped thumbnail is at position 4 and is child
                                    // 1 on screen. When the viewer asks for index 6, realIndex is
                                    // 1 + (6 - 4) = 3. If 3 is not a current child, getChildAt
                                    // returns null and the tapped thumbnail is returned instead.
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
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {
        private SparseArray<View> views;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            views = new SparseArray<>();
        }

        /**
         * Finds a child by id once and caches it in views, so later calls with the same id skip
         * the search. A missing id stores null, so the next call searches again.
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
