/*
 * Draws a pin-shaped color marker: a ring in the stroke color, a disc of mColor inside it and a
 * downward triangle in the stroke color under the ring. Sizes derive from the content width: the
 * triangle is one seventh of it tall, and the ring's diameter is six sevenths of it minus twice
 * the stroke width. cX and cY cache the center. onDraw() recomputes the geometry when either is 0,
 * and onSizeChanged() and setStrokeWidth() clear cX to force that.
 */
package com.pelleza.curtain.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.pelleza.curtain.control.R;

public class ColorBubble extends BaseView {
    private Paint mPaint;
    private int mColor = Color.RED;
    private int mStrokeColor = Color.BLACK;
    private int strokeWidth = 15;

    private int roundWidth;
    private int trigonHeight;
    private int trigonWidth;
    private int mBubbleRadius = 80;


    private int cX;
    private int cY;

    private Path trigonPath;

    public ColorBubble(Context context) {
        super(context);
        init();
    }

    public ColorBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.colorBubble);
        mColor = a.getColor(R.styleable.colorBubble_color, Color.RED);
        mStrokeColor = a.getColor(R.styleable.colorBubble_strokeColor, Color.BLACK);
        strokeWidth = a.getDimensionPixelSize(R.styleable.colorBubble_strokeWidth, 15);
        a.recycle();
        init();
    }

    private void init(){
        // These are static BaseView fields, so this also changes the defaults every BaseView
        // subclass sees; the values here only seed the geometry until the first draw.
        DEFAULT_HEIGHT_ON_HORIZONTAL = 240;
        DEFAULT_WIDTH_ON_HORIZONTAL = 240;
        roundWidth = DEFAULT_WIDTH_ON_HORIZONTAL;
        trigonHeight =  (int)(roundWidth * 1.0 / 7.0);
        trigonWidth = (int) (trigonHeight / Math.sin(Math.PI / 3));
        // Uses strokeWidth as set by then, which in the two-argument constructor is the attribute
        // value.
        mBubbleRadius = (int) (roundWidth * 6.0 / 7.0 / 2.0) - strokeWidth;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        trigonPath = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wmode = MeasureSpec.getMode(widthMeasureSpec);
        int hmode = MeasureSpec.getMode(heightMeasureSpec);
        int width = widthMeasureSpec, height = heightMeasureSpec;
        // Any mode other than EXACTLY, including AT_MOST for wrap_content, takes the 240 px
        // default.
        if(wmode != MeasureSpec.EXACTLY)
            width = MeasureSpec.makeMeasureSpec(DEFAULT_WIDTH_ON_HORIZONTAL, MeasureSpec.EXACTLY);
        if(hmode != MeasureSpec.EXACTLY)
            height = MeasureSpec.makeMeasureSpec(DEFAULT_HEIGHT_ON_HORIZONTAL, MeasureSpec.EXACTLY);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cX = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Geometry is computed on a draw while cX or cY is 0. Size and stroke-width changes reset cX
        // so it is recomputed; padding changes alone do not recompute it.
        if(cX == 0 || cY == 0) {
            roundWidth = getWidth() - getPaddingLeft() - getPaddingRight() ;
            trigonHeight = (int) (roundWidth * 1.0 / 7.0);
            trigonWidth = (int) (trigonHeight / Math.sin(Math.PI / 3));
            cX = getWidth() / 2;
            // For 240 x 240 with no padding and stroke 15: trigonHeight 34, trigonWidth 39, radius
            // 102 - 15 = 87, cX 120 and cY (240 - 15 - 34) / 2 = 95, so the triangle tip lands at
            // 95 + 87 + 34 = 216.
            cY = (getHeight() - strokeWidth - trigonHeight) / 2;
            mBubbleRadius = (int) (roundWidth * 6.0 / 7.0 / 2.0) - strokeWidth;
        }
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setColor(mStrokeColor);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cX, cY, mBubbleRadius, mPaint);
        mPaint.setColor(mColor);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // FILL_AND_STROKE spreads half the stroke outside the radius, so this disc reaches r -
        // stroke/2, the ring's inner edge; with r 87 and stroke 15, both meet at 79.5.
        canvas.drawCircle(cX, cY, mBubbleRadius - strokeWidth, mPaint);
        mPaint.setColor(mStrokeColor);
        trigonPath.reset();
        // The triangle's top edge lies on the circle's lowest point, and FILL_AND_STROKE is still
        // set, so it fills solid in the stroke color.
        trigonPath.moveTo(cX - trigonWidth / 2, cY + mBubbleRadius);
        trigonPath.lineTo(cX + trigonWidth / 2, cY + mBubbleRadius);
        trigonPath.lineTo(cX, cY + mBubbleRadius + trigonHeight);
        trigonPath.close();
        canvas.drawPath(trigonPath, mPaint);
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int mColor) {
        if(this.mColor != mColor){
            this.mColor = mColor;
            invalidate();
        }
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public void setStrokeColor(int mStrokeColor) {
        if(this.mStrokeColor != mStrokeColor){
            this.mStrokeColor = mStrokeColor;
            invalidate();
        }
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        if(this.strokeWidth != strokeWidth){
            this.strokeWidth = strokeWidth;
            // Radius and cY both depend on the stroke width, so clearing cX makes the next draw
            // recompute them.
            cX = 0;
            invalidate();
        }
    }
}
