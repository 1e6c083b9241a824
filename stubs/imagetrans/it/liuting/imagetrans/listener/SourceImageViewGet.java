// Stand-in for ImageTrans: gives the on-screen thumbnail that belongs to a viewer index.
package it.liuting.imagetrans.listener;

import android.widget.ImageView;

public interface SourceImageViewGet {
    ImageView getImageView(int index);
}
