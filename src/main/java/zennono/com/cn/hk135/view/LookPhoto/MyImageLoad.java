package zennono.com.cn.hk135.view.LookPhoto;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import it.liuting.imagetrans.ImageLoad;

/**
 * Loads a full-size picture for the ImageTrans viewer with Glide. The thumbnail already in the
 * view stays as placeholder until the picture arrives.
 */
public class MyImageLoad implements ImageLoad {

    @Override
    public void loadImage(String url, ImageView target, final LoadCallback callback) {
        Glide.with(target.getContext())
                .load(url)
                .placeholder(target.getDrawable())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        callback.onLoadFinish(false);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        callback.onLoadFinish(true);
                        return false;
                    }
                })
                .into(target);
    }
}
