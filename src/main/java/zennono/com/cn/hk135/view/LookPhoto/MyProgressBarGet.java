package zennono.com.cn.hk135.view.LookPhoto;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import it.liuting.imagetrans.listener.ProgressViewGet;

/**
 * Spinning progress bar shown over a picture in the ImageTrans viewer while it loads.
 */
public class MyProgressBarGet implements ProgressViewGet {

    @Override
    public View getProgress(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        return progressBar;
    }
}
