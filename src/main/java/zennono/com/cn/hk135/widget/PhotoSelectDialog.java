package zennono.com.cn.hk135.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.vincent.filepicker.filter.entity.ImageFile;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Dialog offering "take a photo" (camera) or "choose from album". A photo taken comes back
 * through onResult as a bitmap with its file path; a picked image through onFileResult.
 */
public class PhotoSelectDialog {

    /** Longest side, in pixels, of the bitmap handed back for a camera photo. */
    private static final int MAX_SIDE = 1280;

    public interface OnPhotoSelectCallback {
        void onResult(Bitmap photo, String url);

        void onFileResult(ArrayList<ImageFile> list);
    }

    private final WeakReference<Activity> mActivity;
    private final OnPhotoSelectCallback mCallback;

    private PhotoSelectDialog(WeakReference<Activity> activity, OnPhotoSelectCallback callback) {
        mActivity = activity;
        mCallback = callback;
    }

    public static PhotoSelectDialog getInstance(WeakReference<Activity> activity, OnPhotoSelectCallback callback) {
        return new PhotoSelectDialog(activity, callback);
    }

    public void show() {
        final Activity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        addButton(root, "拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                takePhoto(activity);
            }
        });
        addButton(root, "从相册选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pickFromAlbum(activity);
            }
        });
        addButton(root, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }

    private void addButton(LinearLayout root, String text, View.OnClickListener listener) {
        Button button = new Button(root.getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        root.addView(button, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private void takePhoto(Activity activity) {
        Album.camera(activity)
                .image()
                .onResult(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String path) {
                        Bitmap photo = decode(path);
                        if (photo != null) {
                            mCallback.onResult(photo, path);
                        }
                    }
                })
                .start();
    }

    private void pickFromAlbum(Activity activity) {
        Album.image(activity)
                .multipleChoice()
                .camera(false)
                .columnCount(3)
                .selectCount(1)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        ArrayList<ImageFile> list = new ArrayList<>();
                        for (AlbumFile albumFile : result) {
                            ImageFile imageFile = new ImageFile();
                            imageFile.setPath(albumFile.getPath());
                            list.add(imageFile);
                        }
                        mCallback.onFileResult(list);
                    }
                })
                .start();
    }

    /** Decodes the photo file, scaled down by powers of two until its longest side fits MAX_SIDE. */
    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
