// Stand-in for ImageTrans: the app's image loader; it loads url into target and reports when done.
package it.liuting.imagetrans;

import android.widget.ImageView;

public interface ImageLoad {
    void loadImage(String url, ImageView target, LoadCallback callback);

    interface LoadCallback {
        void onLoadFinish(boolean success);
    }
}
