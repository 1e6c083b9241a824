// Stand-in for ImageTrans: makes the view shown over an image while it loads.
package it.liuting.imagetrans.listener;

import android.content.Context;
import android.view.View;

public interface ProgressViewGet {
    View getProgress(Context context);
}
