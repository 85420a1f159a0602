// Stand-in for libra SuperRecyclerView (not served by the registry): base adapter for lists whose
// rows can be swiped open; the row views handle the swipe themselves.
package com.libra.superrecyclerview.swipe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSwipeAdapter<VH extends BaseSwipeAdapter.BaseSwipeableViewHolder>
        extends RecyclerView.Adapter<VH> {

    public static class BaseSwipeableViewHolder extends RecyclerView.ViewHolder {
        public BaseSwipeableViewHolder(View itemView) {
            super(itemView);
        }
    }
}
