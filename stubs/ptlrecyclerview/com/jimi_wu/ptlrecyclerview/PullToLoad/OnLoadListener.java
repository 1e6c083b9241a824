// Stand-in for ptlrecyclerview: called when the list is scrolled to its end; maxItemCount is the item count shown.
package com.jimi_wu.ptlrecyclerview.PullToLoad;

public interface OnLoadListener {
    void onStartLoading(int maxItemCount);
}
