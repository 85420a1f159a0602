/*
 * Swipe-to-reveal row that handles its own touches. The first child fills the row and the second
 * sits past its right edge. onInterceptTouchEvent takes a touch from the children either on the
 * row of an open layout or once a sideways drag begins. onTouchEvent then follows the finger with
 * scrollX and, on release, calls settle. settle animates to 0 or the menu width and updates state,
 * telling the listener only when it changes. The layout keeps the row open across new layouts
 * while state is RIGHTOPEN.
 */
package com.elneria.smarthome.view.swipelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Row with a menu behind it: the first child is the row, the second the right menu, laid out just
 * past the row's right edge. When left swiping is allowed, dragging the row to the left slides the
 * menu in; on release it opens (RIGHTOPEN) when more than half of the menu shows and closes
 * (CLOSE) otherwise. A tap on the row of an open layout closes it. The listener hears each change
 * of state.
 */
public class EasySwipeMenuLayout extends ViewGroup {

    public interface SwipeStateChangeListener {
        void stateChange(State state);
    }

    /**
     * Minimum finger travel, in pixels, before a move counts as a drag.
     */
    private final int touchSlop;
    private boolean canLeftSwipe = true;
    private SwipeStateChangeListener listener;
    /**
     * Changed only by settle, so the listener hears each real change once.
     */
    private State state = State.CLOSE;
    private ValueAnimator animator;
    private float downX;
    private float downY;
    /**
     * Scroll at DOWN, so a drag continues from where the row already was.
     */
    private int downScroll;
    private boolean dragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
    }

    public void setStateChangeListener(SwipeStateChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Only the second child counts as the menu; children past the second are neither measured nor
     * laid out.
     */
    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            // A positive layout width fixes the menu's width; match_parent and wrap_content are
            // not positive, so such a menu picks its own width, at the row's exact height.
            int menuWidth = menu.getLayoutParams().width > 0
                    ? MeasureSpec.makeMeasureSpec(menu.getLayoutParams().width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(menuWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {
            getChildAt(0).layout(0, 0, r - l, b - t);
        }
        if (getChildCount() > 1) {
            getChildAt(1).layout(r - l, 0, r - l + menuWidth(), b - t);
        }
        // An open layout re-snaps to the full menu width. Otherwise the scroll is cut down to the
        // new menu width, for example from 120 to 80 when the menu shrinks.
        scrollTo(state == State.RIGHTOPEN ? menuWidth() : Math.min(getScrollX(), menuWidth()), 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScroll = getScrollX();
                dragging = false;
                if (animator != null) {
                    // Stopping a running settle lets the finger pick the row up where it is.
                    animator.cancel();
                }
                // A touch on the row of an open layout only closes it.
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev);
            default:
                return false;
        }
    }

    private boolean startDrag(MotionEvent ev) {
        // A closed layout that cannot swipe left never starts a drag, but an open one can still be
        // dragged closed.
        if (!canLeftSwipe && getScrollX() == 0) {
            return false;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // The drag must pass the slop and be more sideways than vertical; otherwise a parent list
        // keeps the gesture to scroll.
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Accepting DOWN keeps the rest of the gesture here when no child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Also tries to start the drag here, because when no child handled DOWN the
                // intercept step does not see the moves.
                if (dragging || startDrag(ev)) {
                    int x = downScroll - (int) (ev.getX() - downX);
                    scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Opens only after a drag past half the menu: with a menu 160 wide, 81 opens and
                // 80 closes. A tap without a drag always closes.
                boolean open = dragging && canLeftSwipe && getScrollX() > menuWidth() / 2;
                dragging = false;
                settle(open ? State.RIGHTOPEN : State.CLOSE);
                return true;
            default:
                return true;
        }
    }

    private void settle(State newState) {
        // Always animates, even from the target itself, while the listener only hears a real
        // change of state.
        int target = newState == State.RIGHTOPEN ? menuWidth() : 0;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollX(), target);
        animator.setDuration(200);
        // Animation frames set the scroll directly, without clamping it to the menu width.
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.start();
        if (newState != state) {
            state = newState;
            if (listener != null) {
                listener.stateChange(state);
            }
        }
    }
}
