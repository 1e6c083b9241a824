// Stand-in for ImageTrans: shows the given images full-screen in a dialog, one page each, loaded through the app's ImageLoad; a tap closes it.
package it.liuting.imagetrans;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import it.liuting.imagetrans.listener.ProgressViewGet;
import it.liuting.imagetrans.listener.SourceImageViewGet;

public class ImageTrans {
    private final Context context;
    private List<String> images = new ArrayList<>();
    private SourceImageViewGet sourceImageViewGet;
    private ImageLoad imageLoad;
    private int nowIndex;
    private ProgressViewGet progressViewGet;
    private ImageTransAdapter adapter = new ImageTransAdapter();

    private ImageTrans(Context context) {
        this.context = context;
    }

    public static ImageTrans with(Context context) {
        return new ImageTrans(context);
    }

    public ImageTrans setImageList(List<String> images) {
        this.images = images;
        return this;
    }

    public ImageTrans setSourceImageView(SourceImageViewGet sourceImageViewGet) {
        this.sourceImageViewGet = sourceImageViewGet;
        return this;
    }

    public ImageTrans setImageLoad(ImageLoad imageLoad) {
        this.imageLoad = imageLoad;
        return this;
    }

    public ImageTrans setNowIndex(int nowIndex) {
        this.nowIndex = nowIndex;
        return this;
    }

    public ImageTrans setProgressBar(ProgressViewGet progressViewGet) {
        this.progressViewGet = progressViewGet;
        return this;
    }

    public ImageTrans setAdapter(ImageTransAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public void show() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = makePage(position, dialog);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                adapter.onPageSelected(position, images.size());
            }
        });
        pager.setCurrentItem(nowIndex, false);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View overlay = adapter.onCreateView(context, dialog);
        if (overlay != null) {
            root.addView(overlay);
        }
        adapter.onPageSelected(nowIndex, images.size());
        dialog.setContentView(root);
        dialog.show();
    }

    private View makePage(int position, final Dialog dialog) {
        final FrameLayout page = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageView source = sourceImageViewGet != null ? sourceImageViewGet.getImageView(position) : null;
        if (source != null && source.getDrawable() != null && source.getDrawable().getConstantState() != null) {
            Drawable thumb = source.getDrawable().getConstantState().newDrawable();
            image.setImageDrawable(thumb);
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final View progress = progressViewGet != null ? progressViewGet.getProgress(context) : null;
        if (progress != null) {
            page.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        if (imageLoad != null) {
            imageLoad.loadImage(images.get(position), image, new ImageLoad.LoadCallback() {
                @Override
                public void onLoadFinish(boolean success) {
                    if (progress != null) {
                        page.removeView(progress);
                    }
                }
            });
        }
        return page;
    }
}
