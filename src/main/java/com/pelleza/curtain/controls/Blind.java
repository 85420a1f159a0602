/*
 * Draws a window blind: a vertical rod mLineHeight long through the view center, with mBlindNum
 * slats spaced evenly along it. Each slat is mBlindLen long and rotated by mProgress degrees about
 * its own midpoint. The two-argument constructor reads every setting from attributes, the other
 * constructors take fixed defaults from init(), and both paths end in initPaint(). Setters store
 * the value without checks and always call invalidate().
 */
package com.pelleza.curtain.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pelleza.curtain.control.R;

public class Blind extends View {
    private int mBlindNum = 10;
    private Paint mPaint;
    private int mBlindColor = Color.BLUE;
    private int mLineHeight;
    private int mLineWidth;

    private int mProgress;
    private int maxProgress;
    private int mBlindDimen;
    private int mBlindLen;
    private float cx, cy;

    private static final int DEFALUT_LINE_HEIGHT = 300;
    private static final int DEFALUT_LINE_WIDTH = 5;

    public Blind(Context context) {
        super(context);
        init();
    }

    /**
     * Only this constructor reads attributes. The other two use the default line height and width
     * and the other defaults set in init().
     */
    public Blind(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BlindStyle);
        // getDimension() returns pixels for a given attribute, but the fallback 300 is already a
        // pixel count and is not scaled; the cast drops any fraction.
        mLineHeight = (int) a.getDimension(R.styleable.BlindStyle_bindLineHeight,
                DEFALUT_LINE_HEIGHT);
        mLineWidth = (int) a.getDimension(R.styleable.BlindStyle_bindLineWidth,
                DEFALUT_LINE_WIDTH);

        mProgress = a.getInteger(R.styleable.BlindStyle_bindProgress, 0);
        maxProgress = a.getInteger(R.styleable.BlindStyle_bindMaxProgress, 60);
        mBlindNum = a.getInteger(R.styleable.BlindStyle_blindNum, 10);
        mBlindColor = a.getColor(R.styleable.BlindStyle_blindColor, Color.BLUE);
        mBlindDimen = (int) a.getDimension(R.styleable.BlindStyle_blindDimen, 5);
        mBlindLen = (int) a.getDimension(R.styleable.BlindStyle_blindLen, 30);

        a.recycle();
        initPaint();
    }

    public Blind(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        mLineHeight = DEFALUT_LINE_HEIGHT;
        mLineWidth = DEFALUT_LINE_WIDTH;
        mProgress = 0;
        maxProgress = 60;
        mBlindNum = 10;
        mBlindColor = Color.BLUE;
        mBlindDimen = 5;
        mBlindLen = 30;
        initPaint();
    }

    private void initPaint(){
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wmodel = MeasureSpec.getMode(widthMeasureSpec);
        int w = -1;
        // EXACTLY uses the given size; in any other mode the width is taken from mBlindLen and the
        // height from mLineHeight, with no padding added.
        if(wmodel == MeasureSpec.EXACTLY){
            w = MeasureSpec.getSize(widthMeasureSpec);
        }else{
            w = MeasureSpec.makeMeasureSpec(mBlindLen, MeasureSpec.AT_MOST);
        }
        int hmodel = MeasureSpec.getMode(heightMeasureSpec);
        int h = -1;
        if(hmodel == MeasureSpec.EXACTLY){
            h = MeasureSpec.getSize(heightMeasureSpec);
        }else{
            h = MeasureSpec.makeMeasureSpec(mLineHeight, MeasureSpec.AT_MOST);
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setColor(mBlindColor);
        mPaint.setStrokeWidth(mLineWidth);
        // Integer division before widening: a 101 px wide view gives cx 50.
        cx = getWidth() / 2;
        cy = getHeight() / 2;
        // The rod runs mLineHeight vertically through the center, its ends offset by half the line
        // width in opposite x directions (5 / 2 = 2 px with the default).
        canvas.drawLine(cx - mLineWidth / 2, cy - mLineHeight / 2, cx + mLineWidth / 2, cy + mLineHeight / 2, mPaint);
        mPaint.setStrokeWidth(mBlindDimen);
        // Integer division: the defaults give 300 / 11 = 27, so slats sit 27 to 270 px below the
        // rod's top and 30 px remain below the last one.
        float per = mLineHeight / (mBlindNum + 1);
        for(int index = 0; index < mBlindNum; index++){
            // mProgress is used directly as degrees: 0 gives horizontal slats and 90 vertical
            // ones. mBlindLen / 2 is also integer, so with 30 and 60 degrees each end moves 15 *
            // 0.5 = 7.5 px in x and 15 * 0.866, about 13 px, in y.
            float left_x = (float) (cx - mBlindLen / 2 * Math.cos(mProgress * Math.PI / 180));
            float right_x = (float) (cx + mBlindLen / 2 * Math.cos(mProgress * Math.PI / 180));
            float left_y = (float) (cy - mLineHeight / 2 + per * (index + 1) - mBlindLen / 2 * Math.sin(mProgress * Math.PI / 180));
            float right_y = (float) (cy- mLineHeight / 2 + per * (index + 1) + mBlindLen / 2 * Math.sin(mProgress * Math.PI / 180));
            canvas.drawLine(left_x, left_y, right_x, right_y, mPaint);
        }
    }

    public int getmProgress() {
        return mProgress;
    }

    /**
     * No clamping; the value is not compared with maxProgress.
     */
    public void setmProgress(int mProgress) {
        this.mProgress = mProgress;
        invalidate();
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public int getmBlindNum() {
        return mBlindNum;
    }

    public void setmBlindNum(int mBlindNum) {
        this.mBlindNum = mBlindNum;
        invalidate();
    }

    /**
     * Only redraws; the measured height from onMeasure() stays as it was until a new layout pass.
     */
    public void setmLineHeight(int mLineHeight) {
        this.mLineHeight = mLineHeight;
        invalidate();
    }

    public void setmLineWidth(int mLineWidth) {
        this.mLineWidth = mLineWidth;
        invalidate();
    }

    public void setmBlindColor(int mBlindColor) {
        this.mBlindColor = mBlindColor;
        invalidate();
    }

    public void setmBlindDimen(int mBlindDimen) {
        this.mBlindDimen = mBlindDimen;
        invalidate();
    }

    public void setmBlindLen(int mBlindLen) {
        this.mBlindLen = mBlindLen;
        invalidate();
    }
}
