// Stand-in for libra SuperRecyclerView (not served by the registry): asked for more rows when the
// list is scrolled near its end.
package com.libra.superrecyclerview;

public interface OnMoreListener {
    void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
}
