/*
 * Lets each RecyclerView row be swiped left to reveal menu buttons placed past its right edge. The
 * row only measures, lays out and scrolls itself, and animates to a target scroll. The nested
 * listener reads the touch stream and decides. It intercepts a sideways drag, scrolls the touched
 * row with the finger, and on release settles the row open or shut. It remembers the one row it
 * left open so that the next touch anywhere else first closes that row. Both sides share the row's
 * scrollX, which runs from 0 (closed) to the menus' total width (open).
 */
package com.elneria.smarthome.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List row whose first child is the row itself and whose other children are menu buttons laid out
 * to its right. Swiping the row to the left slides the menus in; a row is open when they show
 * fully. The swiping is driven by OnSwipeItemTouchListener on the RecyclerView, which also keeps
 * at most one row of the list open.
 */
public class SwipeItemLayout extends ViewGroup {

    /**
     * Read by the listener: false stops a closed row from starting a drag and makes every release
     * settle closed.
     */
    private boolean canTouch = true;
    /**
     * The running settle animation, kept so a new settle, or a detach, can cancel it before the
     * two fight over scrollX.
     */
    private ValueAnimator animator;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** With false the row can't be swiped open (it can still be closed). */
    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    /** Slides the menus out again. */
    public void close() {
        smoothScrollTo(0);
    }

    /**
     * Total measured width of the visible menus, which is also the largest allowed scroll; with no
     * visible menu it is 0 and the row cannot open.
     */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    /**
     * True for any positive scroll, so a row that is only partly open, or mid-animation, counts as
     * open.
     */
    public boolean isRightOpen() {
        return getScrollX() > 0;
    }

    /**
     * Keeps the scroll between 0 and the menu width; with menus 80 and 80 wide, 200 becomes 160
     * and -30 becomes 0.
     */
    private void scrollToClamped(int x) {
        scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
    }

    /**
     * Animates over 200 ms and returns at once when already at the target. Each frame goes through
     * the clamp, so menus that shrink mid-animation cannot be overshot.
     */
    private void smoothScrollTo(int x) {
        if (animator != null) {
            animator.cancel();
        }
        if (getScrollX() == x) {
            return;
        }
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(200);
        animator.addUpdateListener(a -> scrollToClamped((Integer) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        // The content is measured with the parent's specs, and the row takes its size from the
        // content alone.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Menus get exactly the row's height. A menu gets a fixed width only from a positive
        // layout width; match_parent and wrap_content are not positive, so such a menu picks its
        // own width.
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            int menuWidth = menu.getLayoutParams().width > 0
                    ? MeasureSpec.makeMeasureSpec(menu.getLayoutParams().width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(menuWidth, menuHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The content fills the row and the menus follow one after another. With a row 360
            // wide and menus 80 and 100 wide, they sit at 360..440 and 440..540, so only scrolling
            // shows them.
            int width = i == 0 ? r - l : child.getMeasuredWidth();
            child.layout(left, 0, left + width, height);
            left += width;
        }
        // Re-clamps after every layout so a change in menu widths cannot leave the row scrolled
        // past its menus.
        scrollToClamped(getScrollX());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A row that leaves the list comes back closed when it is reused.
        if (animator != null) {
            animator.cancel();
        }
        scrollTo(0, 0);
    }

    /**
     * Drives the rows of a RecyclerView: a mostly sideways drag on a row swipes it, lifting the
     * finger opens it when more than half of its menus show and closes it otherwise. Touching the
     * list while a row is open closes that row and the touch goes no further, unless it lands on
     * the open row's menus.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        /**
         * Minimum finger travel, in pixels, before a move counts as a drag.
         */
        private final int touchSlop;
        /**
         * The swipeable row under the latest DOWN, or null when the touch is not on one.
         */
        private SwipeItemLayout touched;
        /**
         * The row this listener opened; cleared on the next DOWN once it is no longer open.
         */
        private SwipeItemLayout opened;
        private float downX;
        private float downY;
        /**
         * The touched row's scroll at DOWN, so a drag continues from where the row already was.
         */
        private int downScroll;
        private boolean dragging;
        /**
         * Set when a DOWN only closed the open row; the rest of that gesture is then ignored.
         */
        private boolean swallow;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    dragging = false;
                    swallow = false;
                    downX = e.getX();
                    downY = e.getY();
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    touched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // An opened row that has since closed by itself, through close() or a detach,
                    // no longer needs closing.
                    if (opened != null && !opened.isRightOpen()) {
                        opened = null;
                    }
                    if (opened != null) {
                        // The visible part of the menus starts at width minus scrollX inside the
                        // row. For a row 360 wide scrolled 160, a touch at 200 or more on that row
                        // is on the menus and goes through normally.
                        boolean onMenus = touched == opened
                                && e.getX() - opened.getLeft() >= opened.getWidth() - opened.getScrollX();
                        if (!onMenus) {
                            // The open row closes; this touch does nothing else.
                            opened.close();
                            // When the touch is on the open row's content, opened is kept; the
                            // next DOWN clears it once the close has finished.
                            if (touched != opened) {
                                opened = null;
                            }
                            swallow = true;
                            // Intercepting hands the gesture to onTouchEvent, which drops it
                            // because swallow is set.
                            return true;
                        }
                    }
                    // Touching a menu of the open row falls through to here, so that row can also
                    // be dragged shut.
                    downScroll = touched != null ? touched.getScrollX() : 0;
                    return false;
                }
                case MotionEvent.ACTION_MOVE:
                    return startDrag(rv, e);
                default:
                    return false;
            }
        }

        private boolean startDrag(RecyclerView rv, MotionEvent e) {
            // A closed row whose canTouch is false never starts a drag, but an open one can still
            // be dragged closed.
            if (touched == null || (!touched.canTouch && !touched.isRightOpen())) {
                return false;
            }
            float dx = e.getX() - downX;
            float dy = e.getY() - downY;
            // The drag must pass the slop and be more sideways than vertical; otherwise the list
            // keeps the gesture to scroll. Asking the list's parent not to intercept stops an
            // outer scroller from taking the drag over.
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                dragging = true;
                if (rv.getParent() != null) {
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (swallow) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (dragging) {
                        // Moving the finger left raises the scroll: from downScroll 0, a finger 50
                        // px left of its DOWN point gives a scroll of 50, then clamped.
                        touched.scrollToClamped(downScroll - (int) (e.getX() - downX));
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        // Opens only past half the menus: with menus 160 wide, a scroll of 81
                        // opens and 80 closes. A row with canTouch false always closes.
                        boolean open = touched.canTouch && touched.getScrollX() > touched.menuWidth() / 2;
                        touched.smoothScrollTo(open ? touched.menuWidth() : 0);
                        // Another row cannot be open here, because a DOWN away from the open row
                        // is swallowed. This is what keeps at most one row open.
                        opened = open ? touched : null;
                    }
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
