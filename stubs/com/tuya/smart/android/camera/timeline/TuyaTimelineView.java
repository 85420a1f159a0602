// Stand-in for the Tuya IPC camera SDK (not served by the registry): TuyaTimelineView, a plain playback timeline. It
// draws the recorded clips as bars around a centre line that marks the current time; dragging moves the time, and on
// release it reports the clip under the centre line (or -1, -1) to the bar move listener. Only the members the app
// calls.
package com.tuya.smart.android.camera.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TuyaTimelineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<TimeBean> clips = new ArrayList<>();
    private TimeZone timeZone = TimeZone.getDefault();
    private TimelineUnitMode unitMode = TimelineUnitMode.Mode_600;
    private float spacePerUnit = 100;
    private boolean showTimeText = true;
    private boolean showShortMark = true;
    private boolean showBubbleWhenDrag;
    private boolean queryNewVideoData = true;
    private int centerColor = Color.BLUE;
    private Shader contentShader;
    private long currentMs = System.currentTimeMillis();
    private OnBarMoveListener barMoveListener;
    private OnSelectedTimeListener selectedTimeListener;
    private float downX;
    private long downMs;
    private boolean dragging;

    public TuyaTimelineView(Context context) {
        super(context);
    }

    public TuyaTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TuyaTimelineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setContentShader(Shader shader) { contentShader = shader; invalidate(); }
    public void setTimeZone(TimeZone zone) { timeZone = zone; invalidate(); }
    public void setShowBubbleWhenDrag(boolean show) { showBubbleWhenDrag = show; }
    public void setSpacePerUnit(float px) { spacePerUnit = Math.max(1, px); invalidate(); }
    public void setSpacePerUnit(int px) { setSpacePerUnit((float) px); }
    public void setUnitMode(TimelineUnitMode mode) { unitMode = mode; invalidate(); }
    public void setShowTimeText(boolean show) { showTimeText = show; invalidate(); }
    public void setShowShortMark(boolean show) { showShortMark = show; invalidate(); }
    public void setSelectCenterColor(int color) { centerColor = color; invalidate(); }
    public void setOnBarMoveListener(OnBarMoveListener l) { barMoveListener = l; }
    public void setOnSelectedTimeListener(OnSelectedTimeListener l) { selectedTimeListener = l; }

    /** Allows the view to ask for clips again after a move (the stand-in keeps all clips it was given). */
    public void setCanQueryData() {
        queryNewVideoData = true;
    }

    public void setQueryNewVideoData(boolean query) {
        queryNewVideoData = query;
    }

    public void setCurrentTimeConfig(long ms) {
        currentMs = ms;
        invalidate();
    }

    public void setCurrentTimeInMillisecond(long ms) {
        if (!dragging) {
            currentMs = ms;
            invalidate();
        }
    }

    public void setRecordDataExistTimeClipsList(List<TimeBean> list) {
        clips.clear();
        if (list != null) {
            clips.addAll(list);
        }
        invalidate();
    }

    private float msPerPx() {
        return unitMode.getSeconds() * 1000f / spacePerUnit;
    }

    private TimeBean clipAt(long sec) {
        for (TimeBean t : clips) {
            if (sec >= t.getStartTime() && sec <= t.getEndTime()) {
                return t;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downMs = currentMs;
                dragging = true;
                if (barMoveListener != null) {
                    barMoveListener.onBarActionDown();
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                currentMs = downMs - (long) ((e.getX() - downX) * msPerPx());
                long sec = currentMs / 1000;
                TimeBean t = clipAt(sec);
                if (barMoveListener != null) {
                    barMoveListener.onBarMove(t == null ? -1 : t.getStartTime(), t == null ? -1 : t.getEndTime(), sec);
                }
                if (selectedTimeListener != null) {
                    selectedTimeListener.onDragging(sec, sec);
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                dragging = false;
                long sec = currentMs / 1000;
                TimeBean t = clipAt(sec);
                if (barMoveListener != null) {
                    barMoveListener.onBarMoveFinish(t == null ? -1 : t.getStartTime(), t == null ? -1 : t.getEndTime(), sec);
                }
                performClick();
                return true;
            }
            default:
                return super.onTouchEvent(e);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float center = w / 2f;
        float msPerPx = msPerPx();
        long left = currentMs - (long) (center * msPerPx);
        paint.setShader(contentShader);
        paint.setColor(0x4D0061FF);
        for (TimeBean t : clips) {
            float x1 = (t.getStartTime() * 1000L - left) / msPerPx;
            float x2 = (t.getEndTime() * 1000L - left) / msPerPx;
            if (x2 >= 0 && x1 <= w) {
                canvas.drawRect(Math.max(0, x1), 0, Math.min(w, x2), h, paint);
            }
        }
        paint.setShader(null);
        paint.setColor(Color.GRAY);
        paint.setTextSize(24);
        SimpleDateFormat f = new SimpleDateFormat("HH:mm", Locale.US);
        f.setTimeZone(timeZone);
        long unitMs = unitMode.getSeconds() * 1000L;
        for (long m = left - left % unitMs; m < left + (long) (w * msPerPx) + unitMs; m += unitMs) {
            float x = (m - left) / msPerPx;
            canvas.drawLine(x, h, x, h * 0.6f, paint);
            if (showShortMark) {
                float half = x + spacePerUnit / 2;
                canvas.drawLine(half, h, half, h * 0.8f, paint);
            }
            if (showTimeText) {
                canvas.drawText(f.format(new Date(m)), x + 2, h * 0.5f, paint);
            }
        }
        paint.setColor(centerColor);
        canvas.drawLine(center, 0, center, h, paint);
        if (dragging && showBubbleWhenDrag) {
            SimpleDateFormat full = new SimpleDateFormat("HH:mm:ss", Locale.US);
            full.setTimeZone(timeZone);
            canvas.drawText(full.format(new Date(currentMs)), center + 4, 28, paint);
        }
    }
}
