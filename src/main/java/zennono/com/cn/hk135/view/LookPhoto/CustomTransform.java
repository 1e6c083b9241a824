package zennono.com.cn.hk135.view.LookPhoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import it.liuting.imagetrans.ScaleType;

/**
 * Glide transformation that fits a thumbnail to its view by the given ScaleType. FIT_XY stretches
 * the bitmap to the exact view size.
 */
public class CustomTransform extends BitmapTransformation {
    private static final String ID = "zennono.com.cn.hk135.view.LookPhoto.CustomTransform.";

    private final ScaleType scaleType;

    public CustomTransform(Context context, ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
            return toTransform;
        }
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(outWidth, outHeight, config);
        new Canvas(result).drawBitmap(toTransform, null, new Rect(0, 0, outWidth, outHeight),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + scaleType.name()).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CustomTransform && ((CustomTransform) o).scaleType == scaleType;
    }

    @Override
    public int hashCode() {
        return (ID + scaleType.name()).hashCode();
    }
}
