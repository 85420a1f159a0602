package com.elneria.smarthome.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Narrow vertical colour bar with a round thumb; progress runs 0..100 from the bottom up. It shows
 * the hue circle until setCTProgressColor switches it to colour temperature (warm at 0, cool white
 * at 100). A drag reports each step through onProgressChange and the last one through
 * onStopProgressChange; setProgress only moves the thumb.
 */
public class ColorSeekVerticalBar extends View {

    public interface OnProgressChangeListener {
        void onProgressChange(int progress);

        void onStopProgressChange(int progress);
    }

    private static final int[] HUE_COLORS = {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF,
            0xFF0000FF, 0xFFFF00FF, 0xFFFF0000};
    private static final int[] CT_COLORS = {0xFFFFA040, 0xFFFFF4E0, 0xFFD6E8FF};

    private final float density;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int[] colors = HUE_COLORS;
    private int progress = 0;
    private OnProgressChangeListener listener;

    public ColorSeekVerticalBar(Context context) {
        this(context, null);
    }

    public ColorSeekVerticalBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(2 * density, 0, density, 0x40000000);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    public void setCTProgressColor(Context context) {
        colors = CT_COLORS;
        barPaint.setShader(null);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** The colour at fraction (0..1, bottom to top) of the colour-temperature bar, or of the hue bar. */
    public int getColor(Context context, boolean isCT, float fraction) {
        int[] c = isCT ? CT_COLORS : HUE_COLORS;
        float f = Math.max(0f, Math.min(1f, fraction)) * (c.length - 1);
        int i = Math.min((int) f, c.length - 2);
        float t = f - i;
        int from = c[i];
        int to = c[i + 1];
        return Color.argb(255,
                (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (240 * density), heightMeasureSpec));
    }

    private float thumbRadius() {
        return 12 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = thumbRadius();
        float centerX = getWidth() / 2f;
        float barWidth = 16 * density;
        bar.set(centerX - barWidth / 2, getPaddingTop() + r, centerX + barWidth / 2, getHeight() - getPaddingBottom() - r);
        if (barPaint.getShader() == null) {
            barPaint.setShader(new LinearGradient(0, bar.bottom, 0, bar.top, colors, null, Shader.TileMode.CLAMP));
        }
        canvas.drawRoundRect(bar, barWidth / 2, barWidth / 2, barPaint);
        float y = bar.bottom - bar.height() * progress / 100f;
        canvas.drawCircle(centerX, y, r, thumbPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        barPaint.setShader(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float r = thumbRadius();
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - 2 * r;
        float f = height > 0 ? (getHeight() - getPaddingBottom() - r - event.getY()) / height : 0f;
        int value = Math.round(Math.max(0f, Math.min(1f, f)) * 100);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through: the touch point is the first step
            case MotionEvent.ACTION_MOVE:
                if (value != progress) {
                    setProgress(value);
                    if (listener != null) {
                        listener.onProgressChange(progress);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                setProgress(value);
                if (listener != null) {
                    listener.onStopProgressChange(progress);
                }
                return true;
            default:
                return true;
        }
    }
}
