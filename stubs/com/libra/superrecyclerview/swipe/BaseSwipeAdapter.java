// Stand-in for libra SuperRecyclerView (not served by the registry): base adapter for lists whose
// rows can be swiped open; the row views handle the swipe themselves.
package com.libra.superrecyclerview.swipe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSwipeAdapter<VH extends BaseSwipeAdapter.BaseSwipeableViewHolder>
        extends RecyclerView.Adapter<VH> {
    private boolean canDrag;

    /** Whether the rows may be drag-sorted now (the app turns it on while its list is in sort mode). */
    public boolean getCanDrag() {
        return canDrag;
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    public static class BaseSwipeableViewHolder extends RecyclerView.ViewHolder {
        public BaseSwipeableViewHolder(View itemView) {
            super(itemView);
        }
    }
}
