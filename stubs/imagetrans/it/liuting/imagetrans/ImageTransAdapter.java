// Stand-in for ImageTrans: lets the app lay its own view over the viewer and follow the page shown.
package it.liuting.imagetrans;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class ImageTransAdapter {
    /** A view laid over the pages, or null for none. */
    public View onCreateView(Context context, DialogInterface dialog) {
        return null;
    }

    public void onPageSelected(int position, int count) {
    }
}
