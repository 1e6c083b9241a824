// Stand-in for ptlrecyclerview: called when the user pulls the list down at its top.
package com.jimi_wu.ptlrecyclerview.PullToRefresh;

public interface OnRefreshListener {
    void onStartRefreshing();
}
