/*
 * A vertical curtain-style slider view. It draws a title bitmap, a gray box below it, a colored
 * curtain whose length follows the displayed progress, and a thumb bitmap placed at the target
 * progress. A touch that starts on the thumb moves the target by the vertical drag distance. On
 * release, a repeating animation steps the displayed progress toward the target, reports each step
 * to the listener, and stops once the two match. Sizes come from XML attributes or are derived
 * from the title bitmap's width. Hit testing reads thumb coordinates computed in onDraw, so a drag
 * can only start after the view has drawn once.
 */
package com.pelleza.curtain.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.pelleza.curtain.control.R;

/**
 * 这个一个窗帘样式的seekbar控件ID2，用来控制百叶帘，包括帘子的标题图标，帘子的滑动条背景，帘子的开合样式，帘子的滑动thub样式，可以设置帘子开合颜色，标题图标，滑动thub等
 *
 */

public class ID2_CurtainSeekBar extends View {
    /***
     * 百叶帘的标题
     ***/
    private Drawable mDrawTitle;
    /***
     * 百叶帘帘子滑动thub
     ***/
    private Drawable mDrawThub;

    /**
     * Color of the box behind the curtain; setmColorBg changes it.
     */
    private int mColorBg = Color.LTGRAY;// 带帘子的底框

    // 百叶帘的标题图片和thub图片
    private Bitmap mBitmaptitle;
    private Bitmap mBitmapThub;
    /**
     * ARGB color of the curtain, whose length follows mProgress rather than the thumb.
     */
    private int mColorCurtain = 0xFF00ACBD;// 帘子的颜色，即带动效果的帘子
    // 在画布上作画的画笔
    private Paint mPaint;
    // 背景的长和宽
    private int mBgWidth;
    /**
     * The height also fixes the travel range: thumb and curtain move mBgHeight - mThubHeight
     * pixels between progress 0 and 100.
     */
    private int mBgHeight;
    // 帘子的宽度
    private int mCurtainWidth;
    // 帘子棍子的长和宽
    private int mThubHeight;
    private int mThubWidth;
    // 帘子棍子的坐标，坐标的0点是在左上角的
    private float mThubLocationtLeft;
    /**
     * Recomputed in every onDraw and read by isOnTouchThub, so hit testing uses the last drawn
     * frame.
     */
    private float mThubLocationTop;

    /***
     * 这个是窗帘百分比的
     ***/
    private float mProgress = 0;
    /***
     * thub当前控制的progress
     ***/
    private int mTargetProgress;

    /**
     * Repeats indefinitely; each frame moves mProgress one step toward mTargetProgress, and it
     * clears itself once they are equal.
     */
    private FlexAnimation flexAnimation;

    /**
     * May be null; every call on it is guarded.
     */
    private OnProgressChangedListener mListener;

    public interface OnProgressChangedListener {
        /**
         * Called only from the animation, once per step, always with fromUser true.
         */
        public void onProgressChanged(ID2_CurtainSeekBar curtainSeekBar, float progress, boolean fromUser);

        /**
         * Fired when the release animation starts, not on touch down.
         */
        public void onStartTrackingTouch(ID2_CurtainSeekBar curtainSeekBar);

        /**
         * Fired by stopAnimation, which also runs when the animation reaches its target on its
         * own.
         */
        public void onStopTrackingTouch(ID2_CurtainSeekBar curtainSeekBar);
    }

    public ID2_CurtainSeekBar(Context context) {
        super(context);
        // With null attrs only the defaults and derived sizes apply.
        init(context, null);
    }

    public ID2_CurtainSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ID2_CurtainSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * 对百叶帘进行初始化赋值，获取图片和底框相关尺寸大小，初始化画笔和动画
     *
     */
    private void init(Context context, AttributeSet attrs) {
        // 获取自定义属性
        initViewValuses(context, attrs);
        initPaint();

        // With infinite repeats, applyTransformation keeps firing until stopAnimation clears it,
        // so the number of steps, not the 100 ms duration, decides how long the curtain takes.
        flexAnimation = new FlexAnimation();
        flexAnimation.setDuration(100); // 设置动画运行的时间
        flexAnimation.setRepeatCount(Animation.INFINITE);

    }

    /**
     * 获得我们所定义的自定义样式属性
     *
     */
    private void initViewValuses(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Id2CurtainbarStyle);
            mDrawTitle = a.getDrawable(R.styleable.Id2CurtainbarStyle_titleDrawble);
            mDrawThub = a.getDrawable(R.styleable.Id2CurtainbarStyle_thubDrawble);
            // Adding 0.5 rounds to the nearest pixel; a missing attribute yields 0, which the
            // fallbacks below replace.
            mCurtainWidth = (int) (a.getDimension(R.styleable.Id2CurtainbarStyle_id2CurtainWidth, 0) + 0.5);
            mBgHeight = (int) (a.getDimension(R.styleable.Id2CurtainbarStyle_id2BgHeight, 0) + 0.5);
            mBgWidth = (int) (a.getDimension(R.styleable.Id2CurtainbarStyle_id2BgWidth, 0) + 0.5);
            // Read as an integer attribute and defaults to the current value of 0.
            mProgress = a.getInt(R.styleable.Id2CurtainbarStyle_id2CurtainProgress, (int) mProgress);
            // 释放TypedArray分配内存，利于重用
            a.recycle();
        }

        // 给各个控件赋值,以及判断是否经行了初始化
        if (mProgress < 0) {
            mProgress = 0;
        } else if (mProgress > 100) {
            mProgress = 100;
        }
        // Thumb and curtain start at the same clamped value, so no movement is pending after
        // construction.
        mTargetProgress = (int) mProgress;
        if (mDrawTitle == null) {
            mDrawTitle = getResources().getDrawable(R.drawable.bg_curtain_title);
        }
        if (mDrawThub == null) {
            mDrawThub = getResources().getDrawable(R.drawable.bg_thub_bar);
        }
        // Only the bitmaps are used for drawing and sizing; the thumb bitmap's size sets the
        // travel range.
        mBitmaptitle = ((BitmapDrawable) mDrawTitle).getBitmap();
        mBitmapThub = ((BitmapDrawable) mDrawThub).getBitmap();
        mThubHeight = mBitmapThub.getHeight();
        mThubWidth = mBitmapThub.getWidth();

        if (mBgWidth == 0) {
            // Example: a 100 px wide title gives a box 80 px wide and 120 px tall and a curtain 88
            // px wide, slightly wider than the box.
            mBgWidth = (int) (mBitmaptitle.getWidth() * 0.8 + 0.5);
        }
        if (mBgHeight == 0) {
            mBgHeight = (int) (mBgWidth * 1.5 + 0.5);
        }
        if (mCurtainWidth == 0) {
            mCurtainWidth = (int) (mBgWidth * 1.1 + 0.5);
        }
    }

    private void initPaint() {
        // 初始化绘图画笔
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制百叶帘标题
        canvas.drawBitmap(mBitmaptitle, 0, 0, mPaint);

        // 绘制带帘子的底框
        mPaint.setColor(mColorBg);
        // Centers the box under the title using int arithmetic before the value becomes a float.
        float left = (mBitmaptitle.getWidth() - mBgWidth) / 2;
        canvas.drawRect(left, mBitmaptitle.getHeight(), left + mBgWidth, mBitmaptitle.getHeight() + mBgHeight, mPaint);

        // 绘制带帘子
        mPaint.setColor(mColorCurtain);
        left = (mBitmaptitle.getWidth() - mCurtainWidth) / 2;
        // Example: box 120, thumb 20, progress 50 gives len 50. The curtain always covers the
        // thumb height plus len, so 0 shows only the thumb strip and 100 fills the box.
        float len = (mBgHeight - mThubHeight) * mProgress / 100;
        canvas.drawRect(left, mBitmaptitle.getHeight(), left + mCurtainWidth, mBitmaptitle.getHeight() + mThubHeight + len, mPaint);

        // 绘制滚动条图标
        mThubLocationtLeft = (mBitmaptitle.getWidth() - mThubWidth) / 2;
        // The thumb uses the target, so it follows the finger at once while the curtain catches up
        // after release.
        len = (mBgHeight - mThubHeight) * mTargetProgress / 100;
        mThubLocationTop = mBitmaptitle.getHeight() + len;
        canvas.drawBitmap(mBitmapThub, mThubLocationtLeft, mThubLocationTop, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // An EXACTLY spec is honored; otherwise the view wraps the title width and the title
        // height plus the box height.
        int widthsize = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : mBitmaptitle.getWidth();
        int heightsize = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec)
                : mBitmaptitle.getHeight() + mBgHeight;
        setMeasuredDimension(widthsize, heightsize);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mListener = listener;
    }

    // 主要是拉动关帘滑动过程中的各个监听事件改变
    float startRawX = 0;
    float startRawY = 0;
    float moveRawX = 0;
    float moveRawY = 0;
    int tempProgress;
    boolean stopThread;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:

            stopThread = false;

            // Returning false on a down outside the thumb declines the gesture, so its later move
            // and up events are not delivered here.
            if (!isOnTouchThub(event.getX(), event.getY())) {
                return false;
            }
            // 记录移动开始位置的原始点
            startRawX = event.getRawX();
            startRawY = event.getRawY();
            // Drags are relative: the target at touch down is the base that calculateProgress adds
            // to.
            tempProgress = mTargetProgress;
            break;

        case MotionEvent.ACTION_MOVE:
            // 手指当前位置原始点
            moveRawX = event.getRawX();
            moveRawY = event.getRawY();
            Log.v("123", moveRawX + " : " + moveRawY);

            // 手指当前移动的Y坐标差值和progress
            float diffY = moveRawY - startRawY;
            calculateProgress(diffY);
            break;

        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            // 启动动画，让帘子逐步跟随到目标位置
            startAnimation();
            break;
        }

        // Redrawing on every handled event keeps the thumb under the finger.
        invalidate();
        return true;
    }

    public void startAnimation() {
        if (mListener != null) {
            mListener.onStartTrackingTouch(this);
        }
        startAnimation(flexAnimation);
    }

    public void stopAnimation() {
        if (mListener != null) {
            mListener.onStopTrackingTouch(this);
        }
        // Removing the animation is what ends the infinite repeat.
        clearAnimation();
    }

    // 判断是否是当前触控位置在滚动条上
    private boolean isOnTouchThub(float X, float Y) {
        // Strict comparisons, so a touch exactly on an edge misses.
        if ((X > mThubLocationtLeft && X < mThubLocationtLeft + mThubWidth)
                && (Y > mThubLocationTop && Y < mThubLocationTop + mThubHeight)) {
            return true;
        }
        return false;
    }

    // 通过手按下事件相对于按下时的位置差计算进度值
    private void calculateProgress(float diffY) {
        // Example: base 40, travel 100 px, 50 px downward drag gives 90; upward drags are negative
        // and lower it, then the result is clamped to 0..100.
        mTargetProgress = (int) (tempProgress + diffY / (mBgHeight - mThubHeight) * 100);
        if (mTargetProgress < 0) {
            mTargetProgress = 0;
        } else if (mTargetProgress > 100) {
            mTargetProgress = 100;
        }
    }

    /**
     * 获取thub当前控制的进度
     *
     */
    public int getProgress() {
        // Returns the thumb's target, not the value the curtain is showing.
        return mTargetProgress;
    }

    public void setProgress(int progress) {
        // Sets both values, so the curtain jumps without animation or listener calls; the value is
        // not clamped here.
        mTargetProgress = progress;
        mProgress = mTargetProgress;
        invalidate();
    }

    /**************** 百叶窗属性的公共方法 ******************************************************/
    public void setmBitmaptitle(Bitmap mBitmaptitle) {
        // Box sizes and measured size are not recomputed for the new title.
        this.mBitmaptitle = mBitmaptitle;
        invalidate();
    }

    public void setmBitmapThub(Bitmap mBitmapThub) {
        this.mBitmapThub = mBitmapThub;
        // The thumb's size is refreshed because it defines the travel range and hit area.
        mThubHeight = mBitmapThub.getHeight();
        mThubWidth = mBitmapThub.getWidth();
        invalidate();
    }

    public void setmColorBg(int mColorBg) {
        this.mColorBg = mColorBg;
        invalidate();

    }

    public void setmColorCurtain(int mColorCurtain) {
        this.mColorCurtain = mColorCurtain;
        invalidate();

    }

    /**
     * Inner class that reads and writes the outer view's progress fields and listener.
     */
    private class FlexAnimation extends Animation {

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            if (mProgress < mTargetProgress) {
                // Rising moves 0.5 per frame and falling moves 1, so a fall takes half the frames
                // of an equal rise; from 0 to 10 takes 20 frames.
                mProgress += 0.5; // 每次多显示一点
                postInvalidate(); // 更新数据。
                if (mListener != null) {
                    mListener.onProgressChanged(ID2_CurtainSeekBar.this, mProgress, true);
                }
            } else if (mProgress > mTargetProgress) {
                mProgress -= 1; // 每次少显示一点
                postInvalidate(); // 更新数据。
                if (mListener != null) {
                    mListener.onProgressChanged(ID2_CurtainSeekBar.this, mProgress, true);
                }
            } else {
                // Equal values end the animation and notify onStopTrackingTouch.
                stopAnimation();
            }
        }

    };

}
