// Stand-in for ImageTrans: how an image is fitted to its view.
package it.liuting.imagetrans;

public enum ScaleType {
    FIT_XY
}
