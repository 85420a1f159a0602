// Stand-in for libra WheelView (not served by the registry): a wheel picker. It shows
// "items visible" rows (7 by default) of its text items with the selected one in the middle between
// two lines; dragging or flinging turns the wheel, which then settles on the nearest item and tells
// the listener its index. A tap above or below the middle turns to the tapped item. In loop mode
// (the default) the wheel wraps from the last item to the first. setInitPosition selects an item
// without telling the listener.
package com.libra.wheelview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {

    private final List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private boolean loop = true;
    private int itemsVisible = 7;
    /** Wheel offset in items: the item at this (rounded) place is in the middle. */
    private float position;
    private int selected;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;

    private VelocityTracker velocityTracker;
    private float downY;
    private float lastY;
    private boolean dragging;
    private ValueAnimator settle;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        centerPaint.setColor(Color.rgb(0x31, 0x31, 0x31));
        centerPaint.setTextSize(18f * density);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(Color.rgb(0xAF, 0xAF, 0xAF));
        outerPaint.setTextSize(16f * density);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.rgb(0xD5, 0xD5, 0xD5));
        linePaint.setStrokeWidth(Math.max(1f, density));
    }

    // ---- settings ----

    /** Replaces the items; the selection stays on the same index when it still exists. */
    public void setItems(List<String> list) {
        stopSettle();
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        if (selected >= items.size()) {
            selected = Math.max(0, items.size() - 1);
        }
        position = selected;
        requestLayout();
        invalidate();
    }

    /** Selects the item at this index, without telling the listener. */
    public void setInitPosition(int initPosition) {
        stopSettle();
        if (items.isEmpty()) {
            selected = Math.max(0, initPosition);
        } else {
            selected = Math.max(0, Math.min(initPosition, items.size() - 1));
        }
        position = selected;
        invalidate();
    }

    public int getSelectedItem() {
        return selected;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setLoop() {
        setLoop(true);
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        invalidate();
    }

    public void setNotLoop() {
        setLoop(false);
    }

    /** How many rows show; an even number is raised to the next odd one. */
    public void setItemsVisible(int visibleNumber) {
        itemsVisible = Math.max(1, visibleNumber % 2 == 0 ? visibleNumber + 1 : visibleNumber);
        requestLayout();
        invalidate();
    }

    // ---- size and drawing ----

    private float itemHeight() {
        return centerPaint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0f;
        for (String s : items) {
            widest = Math.max(widest, centerPaint.measureText(s));
        }
        int wantW = (int) (widest + 24 * density) + getPaddingLeft() + getPaddingRight();
        int wantH = (int) (itemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), resolveSize(wantH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = items.size();
        float h = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, linePaint);
        canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, linePaint);
        if (n == 0) {
            return;
        }
        int half = itemsVisible / 2 + 1;
        int base = (int) Math.floor(position);
        for (int k = base - half; k <= base + half + 1; k++) {
            int index = k;
            if (loop) {
                index = ((k % n) + n) % n;
            } else if (k < 0 || k >= n) {
                continue;
            }
            float y = centerY + (k - position) * h;
            if (y < getPaddingTop() - h / 2f || y > getHeight() - getPaddingBottom() + h / 2f) {
                continue;
            }
            boolean middle = Math.abs(k - position) < 0.5f;
            Paint paint = middle ? centerPaint : outerPaint;
            float distance = Math.min(1f, Math.abs(k - position) / (half));
            paint.setAlpha(middle ? 255 : (int) (255 * (1f - 0.6f * distance)));
            canvas.drawText(items.get(index), centerX, y - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty() || !isEnabled()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopSettle();
                downY = lastY = event.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    position = clamp(position - (y - lastY) / itemHeight());
                    invalidate();
                }
                lastY = y;
                return true;
            }
            case MotionEvent.ACTION_UP: {
                float target;
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getYVelocity();
                    // A fling turns on by about a quarter second of its speed.
                    target = Math.round(clamp(position - velocity * 0.25f / itemHeight()));
                } else {
                    float centerY = getHeight() / 2f;
                    target = Math.round(clamp(position + (event.getY() - centerY) / itemHeight()));
                    performClick();
                }
                recycleTracker();
                settleTo(target);
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                recycleTracker();
                settleTo(Math.round(position));
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float clamp(float p) {
        if (loop || items.isEmpty()) {
            return p;
        }
        return Math.max(0f, Math.min(p, items.size() - 1));
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void stopSettle() {
        if (settle != null) {
            settle.cancel();
            settle = null;
        }
    }

    private void settleTo(final float target) {
        stopSettle();
        float distance = Math.abs(target - position);
        ValueAnimator animator = ValueAnimator.ofFloat(position, target);
        animator.setDuration((long) Math.min(600, 120 + 60 * distance));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                position = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    settled(target);
                }
            }
        });
        settle = animator;
        animator.start();
    }

    private void settled(float target) {
        settle = null;
        int n = items.size();
        if (n == 0) {
            return;
        }
        int index = Math.round(target);
        index = ((index % n) + n) % n;
        position = index;
        selected = index;
        invalidate();
        if (listener != null) {
            listener.onItemSelected(index);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSettle();
        recycleTracker();
        super.onDetachedFromWindow();
    }
}
