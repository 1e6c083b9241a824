/*
 * Builds each row of an adapter-backed list of records. Every row shows text fields with "-" for
 * blanks, the record's project names joined by commas, a horizontal strip of photos, and a status
 * block chosen by the record's state and approval state. getView reuses rows through a holder kept
 * in the view tag, and each bind builds fresh inner RecyclerView adapters for the photo strips.
 * The two inner adapters load thumbnails with Glide. On a tap they open the ImageTrans full-screen
 * viewer over the strip's whole URL list at the tapped index, mapping each viewer index back to a
 * visible thumbnail.
 */
package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.view.LookPhoto.CustomTransform;
import zennono.com.cn.hk135.view.LookPhoto.MyImageLoad;
import zennono.com.cn.hk135.view.LookPhoto.MyImageTransAdapter;
import zennono.com.cn.hk135.view.LookPhoto.MyProgressBarGet;
import zennono.com.cn.hk135.view.SpaceItemDecoration;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityImprovementBean;

import com.bumptech.glide.Glide;

import it.liuting.imagetrans.ImageTrans;
import it.liuting.imagetrans.ScaleType;
import it.liuting.imagetrans.listener.SourceImageViewGet;

import java.util.ArrayList;
import java.util.List;

public class StatisticDetailAdapter extends BaseAdapter {

    private Context mContext;
    private List<QualityImprovementBean.DataBean.ListBeanX> list;
    /**
     * The list is kept by reference and must not be null, because getCount and getView call it
     * directly.
     */
    public StatisticDetailAdapter(Context context,List<QualityImprovementBean.DataBean.ListBeanX> list){
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow a record when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        QualityImprovementBean.DataBean.ListBeanX bean = list.get(position);
        // A recycled row already carries its holder in its tag, so the view lookups run only once
        // for each inflated row.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_statistic_detail,null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Null or empty text shows "-"; content, cases and describe below follow the same rule.
        holder.tv_time.setText(bean.getPatrolTime() == null || bean.getPatrolTime().isEmpty() ? "-" : bean.getPatrolTime());
        if (bean.getProjectList() != null && bean.getProjectList().size() > 0){
            StringBuffer buffer = new StringBuffer();
            for (int i=0; i<bean.getProjectList().size(); i++){
                QualityImprovementBean.DataBean.ListBeanX.ProjectListBean p = bean.getProjectList().get(i);
                buffer.append(p.getProjectName()+",");
            }
            // Drops the comma left by the last append: projects named A and B build "A,B," and
            // show "A,B". The size check above guarantees at least one comma, so the substring end
            // never goes below zero.
            holder.tv_question_type.setText(buffer.toString().substring(0, buffer.toString().length() - 1));
        } else {
            holder.tv_question_type.setText("-");
        }
        holder.tv_content.setText(bean.getContent() == null||bean.getContent().isEmpty() ? "-" : bean.getContent());
        holder.tv_case.setText(bean.getCases() == null||bean.getCases().isEmpty() ? "-" : bean.getCases());
        holder.tv_describe.setText(bean.getDescribe() == null||bean.getDescribe().isEmpty() ? "-" : bean.getDescribe());
        // The URLs are copied into a plain string list, which the strip adapter both displays and
        // hands to the full-screen viewer.
        if (bean.getPicturelist() != null && bean.getPicturelist().size() > 0){
            List<String> images = new ArrayList<>();
            for (int i=0; i<bean.getPicturelist().size(); i++){
                QualityImprovementBean.DataBean.ListBeanX.PicturelistBean p = bean.getPicturelist().get(i);
                String url = p.getUrl();
                images.add(url);
            }
            // Each bind creates a new layout manager and adapter, so a reused row never keeps the
            // previous record's photos.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            holder.rv_image.setLayoutManager(layoutManager);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            PhotoAlbumAdapter photoAlbumAdapter = new PhotoAlbumAdapter(mContext,holder.rv_image);
            photoAlbumAdapter.setData(images);
            holder.rv_image.setAdapter(photoAlbumAdapter);
            // Removing before adding keeps exactly one spacing decoration on a reused row. Adding
            // alone would stack one more gap on every rebind.
            holder.rv_image.removeItemDecoration(holder.space);
            holder.rv_image.addItemDecoration(holder.space);
            holder.rv_image.setItemAnimator(new DefaultItemAnimator());
        } else {
            // A null adapter empties the strip, so a reused row shows no photos from the record it
            // held before.
            holder.rv_image.setAdapter(null);
        }

        // State 1 hides the after-photo area and the description, and state 2 shows them. Any
        // other value sets none of the status views, so they keep what the reused row last showed.
        switch (bean.getState()){
            case 1:
                holder.tv_status.setText("未整改");
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.red000));
                // Clears the review suffix that a reused state-2 row may still carry.
                holder.tv_sh_status.setText("");
                holder.rl_image2.setVisibility(View.GONE);
                holder.tv_describe.setVisibility(View.GONE);
                break;
            case 2:
                // An approval state of 1 reads "under review" in blue and 2 reads "passed" in
                // green. Every other value, 0 included, falls to "not passed" in red.
                switch (bean.getApprovalState()){
                    case 1:
                        holder.tv_status.setText("整改后");
                        holder.tv_sh_status.setText("(审核中)");
                        holder.tv_sh_status.setTextColor(mContext.getResources().getColor(R.color.blue188));
                        break;
                    case 2:
                        holder.tv_status.setText("整改后");
                        holder.tv_sh_status.setText("(审核通过)");
                        holder.tv_sh_status.setTextColor(mContext.getResources().getColor(R.color.green517));
                        break;
                    default:
                        holder.tv_status.setText("整改后");
                        holder.tv_sh_status.setText("(未通过)");
                        holder.tv_sh_status.setTextColor(mContext.getResources().getColor(R.color.red000));
                        break;
                }
                // Runs after the inner switch because all three approval cases share black status
                // text, while state 1 uses red.
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.black000));
                holder.tv_describe.setVisibility(View.VISIBLE);
                // Photos taken after rectification go into the second strip, and its whole area is
                // hidden when there are none.
                if (bean.getList() != null && bean.getList().size() > 0){
                    holder.rl_image2.setVisibility(View.VISIBLE);
                    List<String> images2 = new ArrayList<>();
                    for (int i=0; i<bean.getList().size(); i++){
                        QualityImprovementBean.DataBean.ListBeanX.ListBean p = bean.getList().get(i);
                        String url = p.getUrl();
                        images2.add(url);
                    }
                    LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
                    holder.rv_image2.setLayoutManager(layoutManager2);
                    layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                    PhotoAlbum2Adapter photoAlbumAdapter2 = new PhotoAlbum2Adapter(mContext,holder.rv_image2);
                    photoAlbumAdapter2.setData(images2);
                    holder.rv_image2.setAdapter(photoAlbumAdapter2);
                    // Same remove-then-add step as the first strip, using the second decoration
                    // object.
                    holder.rv_image2.removeItemDecoration(holder.space2);
                    holder.rv_image2.addItemDecoration(holder.space2);
                    holder.rv_image2.setItemAnimator(new DefaultItemAnimator());
                } else {
                    holder.rl_image2.setVisibility(View.GONE);
                }
                break;
        }
        return convertView;
    }

    /**
     * Lives in the row's tag. Its decorations are created once per holder, so getView's remove and
     * add always refer to the same instances.
     */
    static class ViewHolder{
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_question_type)
        TextView tv_question_type;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_case)
        TextView tv_case;
        @BindView(R.id.tv_describe)
        TextView tv_describe;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_sh_status)
        TextView tv_sh_status;
        @BindView(R.id.rl_image2)
        RelativeLayout rl_image2;
        @BindView(R.id.rv_image)
        RecyclerView rv_image;
        @BindView(R.id.rv_image2)
        RecyclerView rv_image2;
        /**
         * Each strip gets its own decoration object, since getView removes and re-adds it by
         * identity on its own RecyclerView.
         */
        SpaceItemDecoration space = new SpaceItemDecoration(15);
        SpaceItemDecoration space2 = new SpaceItemDecoration(15);

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shows a list of URLs as fixed-size image views. It keeps the strip's RecyclerView so a
     * viewer index can be mapped back to a visible thumbnail.
     */
    class PhotoAlbumAdapter extends RecyclerView.Adapter<PhotoAlbumAdapter.PhotoViewHolder> {

        private List<String> images = new ArrayList<>();
        private Context context;

        public void setData(List<String> images) {
            // Replaces the list reference without notifying; getView calls it before setAdapter,
            // so the first layout already sees the data.
            this.images = images;
        }

        private RecyclerView rv_image;


        public PhotoAlbumAdapter(Context context,RecyclerView rv1) {
            this.context = context;
            this.rv_image = rv1;
        }

        @Override
        public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // ViewGroup.LayoutParams takes pixels, so every thumbnail is 260 by 260 pixels
            // whatever the screen density.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(260, 260));
            PhotoAlbumAdapter.PhotoViewHolder photoViewHolder = new PhotoAlbumAdapter.PhotoViewHolder(imageView);
            return photoViewHolder;
        }

        @Override
        public void onBindViewHolder(PhotoAlbumAdapter.PhotoViewHolder holder, final int position) {
            // The placeholder shows until the image arrives, and the custom transform fits the
            // image to the square with FIT_XY scaling.
            Glide.with(context)
                    .load(images.get(position))
                    .placeholder(R.mipmap.icon_nophoto)
                    .transform(new CustomTransform(context, ScaleType.FIT_XY))
                    .into((ImageView) holder.itemView);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer receives the whole URL list and opens at the tapped position, so
                    // swiping moves across every photo of this record.
                    ImageTrans.with(context)
                            .setImageList(images)
                            .setSourceImageView(new SourceImageViewGet() {
                                @Override
                                public ImageView getImageView(int index) {
                                    // on-screen thumbnail for the shown index, or the tapped one if it is off screen
                                    ImageView view;
                                    // Example: the tapped item at adapter position 3 is child 1 of
                                    // the strip, and the viewer swipes to index 5, so the target
                                    // is 1 + 5 - 3 = 3, the fourth visible child. If that index is
                                    // out of range, getChildAt returns null and the tapped view is
                                    // used.
                                    int locationView = rv_image.indexOfChild(holder.itemView);
                                    int transTarget = locationView + index - position;
                                    View vc = rv_image.getChildAt(transTarget);
                                    if (vc != null) {
                                        view = (ImageView) vc;
                                    } else {
                                        view = (ImageView) holder.itemView;
                                    }
                                    return view;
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
            // setData must not be given null, since the count is read from the list directly.
            return images.size();
        }

        class PhotoViewHolder extends RecyclerView.ViewHolder {
            private SparseArray<View> views;

            public PhotoViewHolder(View itemView) {
                super(itemView);
            }

            public <E extends View> E get(int id) {
                E t = null;
                View view = views.get(id);
                if (view == null) {
                    view = itemView.findViewById(id);
                    views.put(id, view);
                }
                t = (E) view;
                return t;
            }

        }
    }

    /**
     * Repeats PhotoAlbumAdapter's logic for the second strip as a separate class, so a change to
     * the thumbnail or viewer behaviour has to be made in both.
     */
    class PhotoAlbum2Adapter extends RecyclerView.Adapter<PhotoAlbum2Adapter.PhotoViewHolder2> {

        private List<String> images = new ArrayList<>();
        private Context context;

        public void setData(List<String> images) {
            this.images = images;
        }

        private RecyclerView rv_image;


        public PhotoAlbum2Adapter(Context context, RecyclerView rv2) {
            this.context = context;
            this.rv_image = rv2;
        }

        @Override
        public PhotoViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // Thumbnails match the first strip at 260 by 260 pixels.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(260, 260));
            PhotoAlbum2Adapter.PhotoViewHolder2 photoViewHolder2 = new PhotoAlbum2Adapter.PhotoViewHolder2(imageView);
            return photoViewHolder2;
        }

        @Override
        public void onBindViewHolder(PhotoAlbum2Adapter.PhotoViewHolder2 holder2, final int position) {
            Glide.with(context)
                    .load(images.get(position))
                    .placeholder(R.mipmap.icon_nophoto)
                    .transform(new CustomTransform(context, ScaleType.FIT_XY))
                    .into((ImageView) holder2.itemView);
            holder2.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer is built from this strip's own URL list, independent of the first
                    // strip.
                    ImageTrans.with(context)
                            .setImageList(images)
                            .setSourceImageView(new SourceImageViewGet() {
                                @Override
                                public ImageView getImageView(int index) {
                                    // on-screen thumbnail for the shown index, or the tapped one if it is off screen
                                    ImageView view;
                                    // The same index arithmetic as the first strip, counted
                                    // against the children of the second strip.
                                    int locationView = rv_image.indexOfChild(holder2.itemView);
                                    int transTarget = locationView + index - position;
                                    View vc = rv_image.getChildAt(transTarget);
                                    if (vc != null) {
                                        view = (ImageView) vc;
                                    } else {
                                        view = (ImageView) holder2.itemView;
                                    }
                                    return view;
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
            // Counts the URLs last given to setData, so that list must not be null.
            return images.size();
        }

        class PhotoViewHolder2 extends RecyclerView.ViewHolder {
            private SparseArray<View> views;

            public PhotoViewHolder2(View itemView) {
                super(itemView);
            }

            public <E extends View> E get(int id) {
                E t = null;
                View view = views.get(id);
                if (view == null) {
                    view = itemView.findViewById(id);
                    views.put(id, view);
                }
                t = (E) view;
                return t;
            }

        }
    }
}
