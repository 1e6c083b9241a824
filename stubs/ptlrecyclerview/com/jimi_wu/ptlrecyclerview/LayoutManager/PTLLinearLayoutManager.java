// Stand-in for ptlrecyclerview: a LinearLayoutManager built from an orientation alone.
package com.jimi_wu.ptlrecyclerview.LayoutManager;

import android.support.v7.widget.LinearLayoutManager;

public class PTLLinearLayoutManager extends LinearLayoutManager {

    public PTLLinearLayoutManager(int orientation) {
        super(null, orientation, false);
    }
}
