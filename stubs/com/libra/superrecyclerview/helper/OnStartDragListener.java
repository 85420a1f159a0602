// Stand-in for libra SuperRecyclerView (not served by the registry): asked to start dragging a row
// (from its drag handle).
package com.libra.superrecyclerview.helper;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
