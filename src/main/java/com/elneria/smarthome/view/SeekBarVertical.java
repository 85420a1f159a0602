/*
 * progress is a float kept within [min, max], and onDraw turns it into the fraction of the bar's
 * height to fill. Touches go through trackTouch, which maps the finger's y to a value and tells
 * the listener only when the value changes. setProgress and initRange just clamp and redraw. All
 * sizes are in dp, scaled by the density read once in the constructor.
 */
package com.elneria.smarthome.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Wide vertical bar, filled from the bottom up to its progress (brightness, temperature). The
 * range is 0..100 until initRange sets another. Dragging sets the progress from the finger's
 * height and reports it with fromUser true; setProgress moves the bar without telling the
 * listener.
 */
public class SeekBarVertical extends View {

    public interface OnProgressChangedListener {
        void onProgressChanged(SeekBarVertical seekBar, float progress, boolean fromUser);

        void onStartTrackingTouch(SeekBarVertical seekBar);

        void onStopTrackingTouch(SeekBarVertical seekBar);
    }

    private final float density;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private final RectF fill = new RectF();

    private float min = 0f;
    private float max = 100f;
    /**
     * Stays within [min, max] once set through setProgress, initRange or trackTouch. The default
     * of 0 lies inside the default range.
     */
    private float progress = 0f;
    private boolean thumbVisible = true;
    private boolean dragEnable = true;
    private OnProgressChangedListener listener;

    public SeekBarVertical(Context context) {
        this(context, null);
    }

    public SeekBarVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        backgroundPaint.setColor(Color.parseColor("#E6E6E6"));
        progressPaint.setColor(Color.parseColor("#FFB74D"));
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setStrokeWidth(4 * density);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Clamps the current progress into the new range without calling the listener. For example,
     * progress 100 followed by initRange(0, 50) becomes 50.
     */
    public void initRange(int min, int max) {
        this.min = min;
        this.max = max;
        setProgress(progress);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // For example, with range 0..100, setProgress(130) stores 100. If min is above max, the
        // result is always min.
        this.progress = Math.max(min, Math.min(max, progress));
        invalidate();
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    public void setThumbVisible(boolean visible) {
        thumbVisible = visible;
        invalidate();
    }

    /**
     * Only blocks touch input; setProgress still moves the bar.
     */
    public void setDragEnable(boolean enable) {
        dragEnable = enable;
    }

    public void setBackGroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    /** Colour-temperature lights: a light track, and a fill the screen tints with setProgressColor. */
    public void setCTMode() {
        backgroundPaint.setColor(Color.parseColor("#F2F2F2"));
        progressPaint.setColor(Color.parseColor("#FFE0B2"));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is 120 x 280 dp. resolveSize uses it when the parent leaves the size
        // open, and keeps to exact or at-most limits otherwise.
        setMeasuredDimension(resolveSize((int) (120 * density), widthMeasureSpec),
                resolveSize((int) (280 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar is at most 96 dp wide and centred horizontally within the padding; a wider view
        // leaves empty space on both sides.
        float barWidth = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), 96 * density);
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        bar.set(centerX - barWidth / 2, getPaddingTop(), centerX + barWidth / 2, getHeight() - getPaddingBottom());
        // The corner radius is 24 dp, or half the bar width on narrow bars, so the ends never take
        // more than the bar's width.
        float radius = Math.min(24 * density, barWidth / 2);
        canvas.drawRoundRect(bar, radius, radius, backgroundPaint);
        // For example, a bar 280 px high with range 0..100 and progress 25 gives fraction 0.25, so
        // the fill starts 70 px above the bottom.
        float top = bar.bottom - bar.height() * fraction();
        fill.set(bar.left, top, bar.right, bar.bottom);
        canvas.save();
        // The full rounded bar is drawn clipped to the fill rectangle, which keeps the bottom
        // corners round and the fill's top edge straight.
        canvas.clipRect(fill);
        canvas.drawRoundRect(bar, radius, radius, progressPaint);
        canvas.restore();
        if (thumbVisible) {
            // The thumb sits 12 dp below the top of the fill and is clamped to stay 12 dp inside
            // both ends, so it remains visible at empty and full.
            float thumbY = Math.max(bar.top + 12 * density, Math.min(bar.bottom - 12 * density, top + 12 * density));
            // The line spans a third of the bar width, centred on the bar.
            canvas.drawLine(centerX - barWidth / 6, thumbY, centerX + barWidth / 6, thumbY, thumbPaint);
        }
    }

    private float fraction() {
        // Returns 0 when the range is empty or reversed, so the bar shows empty instead of
        // dividing by zero.
        return max > min ? (progress - min) / (max - min) : 0f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false declines the whole gesture, so the parent receives these touches
        // instead.
        if (!dragEnable || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag for the rest of
                    // the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                // A tap without a drag also sets the progress to the tapped height.
                trackTouch(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTouch(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                trackTouch(event.getY());
                // fall through: both end the drag
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                // Other actions, such as extra pointers, are consumed without changing the
                // progress.
                return true;
        }
    }

    /** The bar's bottom edge is min, its top edge max. */
    private void trackTouch(float y) {
        float top = getPaddingTop();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // For example, a height of 280 px, top padding 0 and y = 70 give f = 0.75, which maps to
        // 75 in range 0..100. Touches above or below the bar are clamped to max or min.
        float f = height > 0 ? 1f - (y - top) / height : 0f;
        float value = Math.max(min, Math.min(max, min + f * (max - min)));
        // The listener is only called on a real change, so holding the finger still sends nothing.
        if (value != progress) {
            progress = value;
            invalidate();
            if (listener != null) {
                listener.onProgressChanged(this, progress, true);
            }
        }
    }
}
