/*
 * Draws a horizontal slider: a dark rounded bar at the left, then a white track filled in green
 * from its left edge up to a thumb bitmap, which the user can drag. The thumb position is kept in
 * pixels in mToX, measured from the track's left edge. setProgress turns a percentage into that
 * pixel value, onMeasure sizes the track, onDraw paints from mToX, and onTouchEvent moves it and
 * reports it back as a whole percentage through the inherited onProgressChangedListener. The track
 * width is known only after measuring, so the first onMeasure re-applies the stored percentage.
 */
package com.pelleza.curtain.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelleza.curtain.control.R;

public class SunShadeView extends CurtainSeekBar {

    private Paint mPaint_Front, mPaint_Back,mPaint_Bar;
    private int color_Font, color_Back,color_Bar;
    private int frameBround;
    private int height, width;
    private int rPadding, lPadding;
    private int barWidth;
    private int barRadius;

    /**
     * Height of the white track: the view height less winPadTop above and below, so the track's
     * vertical centre is the view's centre, height/2.
     */
    private int buHeight;
    /**
     * Track length in pixels and the upper bound for mToX; it stays 0 until the first onMeasure.
     */
    private int maxBuWidth;
    /**
     * Thumb centre as a pixel offset from the track's left edge, kept within 0..maxBuWidth.
     */
    private int mToX;
    /** The last percentage given to setProgress, mapped onto mToX once the track is measured. */
    private int mProgress;
    private RectF rect_Bar;
    private Bitmap thumbBitmap;
    private int thumbRadius;
    private boolean thumbPressed;

    private int winPadTop = dip2px(getContext(),19);

    public SunShadeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        barWidth=dip2px(getContext(),34);
        barRadius = dip2px(getContext(),4);
        mToX=0;
        thumbRadius=dip2px(getContext(),20);
        thumbPressed=false;
        color_Font = 0xff85b322;
        color_Back = 0xffffffff;
        color_Bar= 0xff557216;
        frameBround = dip2px(getContext(), 20);
        context.obtainStyledAttributes(attrs, R.styleable.PushWindowView);
        initView();
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 34 dp at density 2.75 is 93.5, plus
        // 0.5 gives 94.0, stored as 94.
        return (int) (dpValue * scale + 0.5f);
    }

    public SunShadeView(Context context) {
        this(context, null);
    }
    public SunShadeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        mPaint_Front = new Paint();
        mPaint_Front.setAntiAlias(true);
        mPaint_Front.setColor(color_Font);
        mPaint_Front.setStrokeCap(Paint.Cap.ROUND);
        mPaint_Front.setStyle(Paint.Style.FILL);

        mPaint_Back = new Paint();
        mPaint_Back.setAntiAlias(true);
        mPaint_Back.setColor(color_Back);
        mPaint_Back.setStrokeCap(Paint.Cap.ROUND);
        mPaint_Back.setStyle(Paint.Style.FILL);

        mPaint_Bar = new Paint();
        mPaint_Bar.setAntiAlias(true);
        mPaint_Bar.setColor(color_Bar);
        mPaint_Bar.setStrokeCap(Paint.Cap.ROUND);
        mPaint_Bar.setStyle(Paint.Style.FILL);
        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.seek_bar_horizontal);
        // Replaces the 20 dp radius set in the constructor with half the bitmap's width, so the
        // hit test and the paddings in onMeasure follow the actual image size.
        thumbRadius = thumbBitmap.getWidth()/2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = View.MeasureSpec.getSize(widthMeasureSpec);
        height = View.MeasureSpec.getSize(heightMeasureSpec);
        // A size of 0 falls back to 900 px wide, with a height of 0.8 times the width, which is
        // 720 px.
        if (width == 0) {
            width = 900;
        }
        if (height == 0) {
            height = (int) (0.8f * width);
        }
        setMeasuredDimension(width, height);


        rPadding = thumbRadius;
        lPadding = thumbRadius-39;
        int oldMaxBuWidth = maxBuWidth;
        // The track gets what is left after the bar and both paddings: a 900 px width, 102 px bar
        // and 60 px thumb radius give lPadding 21 and a track of 900 - 102 - 60 - 21 = 717.
        maxBuWidth = width - barWidth - rPadding - lPadding;
        // Only the first measure, while the old track was still 0, maps the saved percentage;
        // later measures keep mToX's pixel value as it is.
        if (oldMaxBuWidth <= 0) {
            setProgress(mProgress);
        }
        buHeight = height - winPadTop*2;//长按按钮的高度
        rect_Bar=new RectF(0, 0, barWidth, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The translations add up: the bar is drawn lPadding in from the left at full height, then
        // the origin moves to the track's top-left corner, so the track, the fill and the thumb
        // below all use track coordinates.
        canvas.translate(lPadding, 0);
        canvas.drawRoundRect(rect_Bar, barRadius, barRadius,mPaint_Bar);
        canvas.translate(barWidth, winPadTop);
        canvas.drawRect(0,0, maxBuWidth, buHeight, mPaint_Back);

        canvas.drawRect(0,0, (float) mToX, (float) buHeight, mPaint_Front);

        canvas.drawBitmap(thumbBitmap, (float)mToX-thumbRadius, (float)buHeight/2-thumbRadius, mPaint_Front);//圆圈

    }

    private float getconX(float viewx){
        return viewx - frameBround;
    }
    private float getconY(float viewY){
        return viewY - height/2;
    }

    private boolean isTouchThumb(float x,float y){
        // Callers pass x less frameBround and y less height/2. Adding frameBround back and
        // subtracting the track's left edge and mToX gives the offset from the thumb centre, so
        // both values are relative to the thumb.
        x = x+frameBround-mToX-barWidth- lPadding;

        // Tests against a circle whose squared radius is widened by 2000; with a 60 px radius that
        // reaches about 75 px.
        if(x*x+y*y<thumbRadius*thumbRadius+2000) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int progress;
        float x = event.getX();
        float y = event.getY();
        x = getconX(x);
        y = getconY(y);

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // A touch off the thumb still starts tracking for the listener but leaves
                // thumbPressed false, so the moves that follow change nothing.
                if(isTouchThumb(x,y)){
                    thumbPressed=true;
                }
                if (onProgressChangedListener != null) {
                    onProgressChangedListener.onStartTrackingTouch(this);
                }
                postInvalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if(thumbPressed) {
                    // Undoes getconX and subtracts the track's left edge, giving the finger's
                    // position along the track before it is clamped to 0..maxBuWidth.
                    progress = (int) (x + frameBround - barWidth - lPadding);
                    if (progress < 0) progress = 0;
                    if (progress > maxBuWidth) progress = maxBuWidth;
                    if (progress != mToX) {
                        mToX = progress;
                        if (onProgressChangedListener != null) {
                            // Reports a whole percentage by integer division: 362 on a 717 px
                            // track gives 36200 / 717 = 50, while 362 on a 725 px track gives 49,
                            // and a 0 track reports 0.
                            onProgressChangedListener.onProgressChanged(this, maxBuWidth > 0 ? mToX * 100 / maxBuWidth : 0, true);
                        }
                    }
                }
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A drag sends its final percentage once more on release, and onStopTrackingTouch
                // then follows for every touch, pressed or not.
                if (this.thumbPressed) {
                    this.thumbPressed = false;
                    if (onProgressChangedListener != null) {
                        onProgressChangedListener.onProgressChanged(this, maxBuWidth > 0 ? mToX * 100 / maxBuWidth : 0, true);
                    }
                }
                if (onProgressChangedListener != null) {
                    onProgressChangedListener.onStopTrackingTouch(this);
                }
                postInvalidate();
                break;
            default:
                postInvalidate();
                break;
        }

        // Consuming every event, ACTION_DOWN included, is what makes the view receive the later
        // move and up events.
        return true;

    }

    /**
     * Takes a percentage; values outside 0..100 are ignored, not clamped. 50 with a 725 px track
     * gives 362. Before the first measure the track is 0 wide, so the thumb waits at 0 until
     * onMeasure maps the kept percentage.
     */
    public void setProgress(int progress){
        if(progress<0) return;
        if(progress>100) return;
        mProgress = progress;
        mToX = progress*maxBuWidth/100;
        invalidate();
    }



}
