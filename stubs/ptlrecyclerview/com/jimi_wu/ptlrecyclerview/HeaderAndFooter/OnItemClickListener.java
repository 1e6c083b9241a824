// Stand-in for ptlrecyclerview: a click on the row at position.
package com.jimi_wu.ptlrecyclerview.HeaderAndFooter;

public interface OnItemClickListener {
    void OnItemClick(int position);
}
