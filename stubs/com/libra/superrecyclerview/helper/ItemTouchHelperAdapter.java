// Stand-in for libra SuperRecyclerView (not served by the registry): what a list does when a row is
// dragged to another place or swiped away.
package com.libra.superrecyclerview.helper;

public interface ItemTouchHelperAdapter {
    /** Returns whether the row at fromPosition was moved to toPosition. */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
