// Stand-in for ptlrecyclerview: a long click on the row at position; true consumes it.
package com.jimi_wu.ptlrecyclerview.HeaderAndFooter;

public interface OnItemLongClickListener {
    boolean onItemLongClick(int position);
}
