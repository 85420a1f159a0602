/*
 * Draws a round button with a filled, stroked inner circle and an image or text centred in it.
 * While it is pressed, it draws rings that grow outwards and fade. onMeasure fixes a square size
 * and the ring spacing, and onDraw moves the rings one pixel per frame. startAnimation schedules a
 * postInvalidate every 50 ms on a single background thread, which is what drives the frames.
 * onTouchEvent starts the rings on a press inside the circle, stops them on release, and fires the
 * stored listener itself. The executor is shut down on detach and recreated on attach.
 */
package com.elneria.smarthome.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.elneria.smarthome.R;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 点击效果按钮
 */
public class RippleButton extends View {
    private static final int DEFAULT_CIRCLE_COLOR = 0xffffffff;
    private static final int DEFAULT_STROKE_COLOR = 0xff000000;
    private static final int DEFAULT_STROKE_WIDTH = 4;
    private static final int DEFAULT_NUMBER_OF_CIRCLE = 4;
    private static final int DEFAULT_WIDTH = 112;
    private static final int DEFAULT_TEXT_COLOR = 0xff000000;
    private static final int DEFAULT_TEXT_SIZE = 50;
    /**
     * Side of the square view; after measuring, its half is the outer limit of the rings.
     */
    private int mWidth;
    /**
     * Radius of the inner circle, which is also the smallest radius a ring can have.
     */
    private int mRadius;
    private int mStrokeWidth;
    private int mCircleStrokeColor;
    private int mWaveLineColor;
    private int mCircleBgColor;
    private int numberOfCircle;
    private Rect circleImageSrc;
    private RectF circleImageRectF;
    private int mTextColor;
    private float mTextSize;
    private String mText;
    /**
     * Radius of the leading ring; onDraw advances it by one pixel on each frame.
     */
    private int firstRadius;

    private float mDownX;
    private float mDownY;
    private OnClickListener mClickListener;
    private ScheduledExecutorService threadPool = Executors.newSingleThreadScheduledExecutor();
    private Future<?> future;
    private Bitmap circleImage;
    private Context mContext;

    private Paint mPaint;
    private int centerX;
    private int centerY;
    /**
     * Distance in pixels between adjacent rings.
     */
    private int gapSize;
    /**
     * True until the leading ring first wraps, and while true, rings that would sit beyond the
     * leading ring are skipped.
     */
    private boolean isFirstTime = true;
    private boolean isStartAnimate = false;
    private Paint mTextPaint;

    public RippleButton(Context context) {
        this(context, null);
    }

    public RippleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Attributes are read by index into the RippleButton styleable, so these numbers must
        // match its declared order.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RippleButton);
        Drawable drawable = a.getDrawable(2);
        if (drawable != null) {
            // The drawable must be a BitmapDrawable, because any other type fails this cast.
            this.circleImage = ((BitmapDrawable) drawable).getBitmap();
            this.circleImageSrc = new Rect(0, 0, circleImage.getWidth(), circleImage.getHeight());
        }
        this.mText = a.getString(5);
        if (this.mText == null) {
            this.mText = "";
        }
        this.mTextColor = a.getColor(6, DEFAULT_TEXT_COLOR);
        this.mTextSize = a.getDimensionPixelSize(7, DEFAULT_TEXT_SIZE);

        this.mCircleBgColor = a.getColor(0, DEFAULT_CIRCLE_COLOR);
        this.mWaveLineColor = a.getColor(8, DEFAULT_STROKE_COLOR);
        // the stroke colour falls back to the wave line colour
        this.mCircleStrokeColor = a.getColor(3, mWaveLineColor);
        this.mStrokeWidth = a.getDimensionPixelSize(4, DEFAULT_STROKE_WIDTH);
        // Defaults to 112 dp, and the radius then defaults to a quarter of that width.
        this.mWidth = (int) a.getDimension(10, dip2px(DEFAULT_WIDTH));
        this.mRadius = a.getDimensionPixelSize(1, mWidth / 4);
        this.numberOfCircle = a.getInt(9, DEFAULT_NUMBER_OF_CIRCLE);
        a.recycle();
        init();
    }

    private void init() {
        // The inner circle must fit inside the square with room for rings, and the ring count is
        // later a divisor. This check uses the attribute width, not the measured one.
        if (mRadius >= mWidth / 2) {
            throw new IllegalArgumentException("Radius is greater than width !");
        }
        if (numberOfCircle == 0) {
            throw new IllegalArgumentException("Wave number is zero !");
        }
        mPaint = new Paint();
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // An exact width sets the side, and an exact height can only shrink it, so the view stays
        // square.
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            mWidth = Math.min(mWidth, heightSize);
        }
        // Example: a 300 px side with a 75 px radius and 4 rings gives (150 − 75) / 4 = 18 px
        // between rings.
        gapSize = (mWidth / 2 - mRadius) / numberOfCircle;
        firstRadius = mRadius;
        centerX = mWidth / 2;
        centerY = mWidth / 2;
        setMeasuredDimension(mWidth, mWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setAlpha(255);
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setColor(mCircleBgColor);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, centerY, mRadius, mPaint);

        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(mCircleStrokeColor);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(centerX, centerY, mRadius, mPaint);
        if (circleImage != null) {
            if (this.circleImageRectF == null) {
                this.circleImageRectF = new RectF();
                // The bitmap is drawn at its own pixel size around the centre, and the rectangle
                // is computed once and then reused.
                this.circleImageRectF.left = centerX - circleImageSrc.right / 2f;
                this.circleImageRectF.right = centerX + circleImageSrc.right / 2f;
                this.circleImageRectF.top = centerY - circleImageSrc.bottom / 2f;
                this.circleImageRectF.bottom = centerY + circleImageSrc.bottom / 2f;
            }
            mPaint.setColor(0xff000000);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAlpha(255);
            canvas.drawBitmap(circleImage, circleImageSrc, circleImageRectF, mPaint);
        } else {
            Rect rect = new Rect();
            mTextPaint.getTextBounds(mText, 0, mText.length(), rect);
            int h = rect.height();
            int w = rect.width();
            // Centres the text using its measured bounds, with half the bounds height added to
            // reach the baseline.
            canvas.drawText(mText, centerX - w / (float) 2, centerY + h / (float) 2, mTextPaint);
        }
        if (isStartAnimate) {
            // At one pixel per 50 ms frame, the ring grows about 20 px per second, and the modulo
            // wraps it back at the half-width.
            firstRadius = (firstRadius + 1) % (mWidth / 2);
            if (firstRadius < mRadius) {
                isFirstTime = false;
            }
            firstRadius = checkRadius(firstRadius);

            mPaint.setColor(mWaveLineColor);
            mPaint.setStyle(Paint.Style.STROKE);
            for (int i = 0; i < numberOfCircle; i++) {
                // Rings are spaced gapSize apart behind the leading radius and wrap at the
                // half-width. Example with half 150, radius 75 and gap 18: leading radius 140 and
                // i = 1 give 158 % 150 = 8, which checkRadius moves out to 83.
                int radiu = firstRadius + (i * gapSize);
                radiu = radiu % (mWidth / 2);
                if (isFirstTime && radiu > firstRadius) {
                    continue;
                }
                radiu = checkRadius(radiu);
                // Opacity falls linearly from full at the inner circle to none at the edge. With
                // half 150 and radius 75, a ring at 120 gets 30/75 = 0.4, or 102.
                double alpha = (mWidth / 2f - radiu) * 1.0 / (mWidth / 2f - mRadius);
                mPaint.setAlpha((int) (alpha * 255));
                canvas.drawCircle(centerX, centerY, radiu, mPaint);
            }
        }
    }

    /**
     * Moves a radius that has wrapped below the inner circle out by one inner radius, so no ring
     * is drawn inside it.
     */
    private int checkRadius(int radius) {
        if (radius < mRadius) {
            radius += mRadius;
        }
        return radius;
    }

    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel, so 112 dp at density 2.625 gives 294.
        return (int) (dpValue * scale + 0.5f);
    }

    public void startAnimation() {
        isFirstTime = true;
        firstRadius = mRadius;
        isStartAnimate = true;
        // The executor runs off the UI thread, so it asks for redraws with postInvalidate instead
        // of invalidate.
        future = threadPool.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                postInvalidate();
            }
        }, 0, 50, TimeUnit.MILLISECONDS);
    }

    public void stopAnimation() {
        isStartAnimate = false;
        if (future != null) {
            // Cancelling with interrupt stops the periodic redraws, and the final invalidate draws
            // one frame without rings.
            future.cancel(true);
        }
        invalidate();
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
    }

    public String getText() {
        return mText;
    }

    public int getLineColor() {
        return mWaveLineColor;
    }

    public void setLineColor(int circleLineColor) {
        this.mWaveLineColor = circleLineColor;
    }

    public int getGapSize() {
        return gapSize;
    }

    /**
     * onMeasure recomputes gapSize, so a value set here lasts only until the next measure pass.
     */
    public void setGapSize(int waveGap) {
        this.gapSize = waveGap;
    }


    public int getFillColor() {
        return mCircleBgColor;
    }

    public void setFillColor(int fillColor) {
        this.mCircleBgColor = fillColor;
    }

    public void setTextSize(int px) {
        this.mTextSize = px;
    }

    public int getStrokeWidth() {
        return mStrokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.mStrokeWidth = strokeWidth;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener is stored here instead of being passed to View, so clicks come only from
        // onTouchEvent's circle test.
        this.mClickListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // A press outside the inner circle, or with no listener set, returns false, so
                // this view receives no further events from that gesture.
                if (checkIsInCircle((int) mDownX, (int) mDownY) && null != mClickListener) {
                    startAnimation();
                    return true;
                } else {
                    return false;
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The rings stop on both up and cancel; the click fires only on up while the
                // pointer is still inside the circle.
                stopAnimation();
                if (event.getAction() == MotionEvent.ACTION_UP
                        && checkIsInCircle((int) event.getX(), (int) event.getY()) && null != mClickListener) {
                    mClickListener.onClick(RippleButton.this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:

                return true;
            default:
                stopAnimation();
                return true;

        }
    }

    private boolean checkIsInCircle(int x, int y) {
        // The point is inside when its squared distance from the centre is at most the squared
        // inner radius; the rings do not count.
        int dx = Math.abs(centerX - x);
        int dy = Math.abs(centerY - y);
        return Math.pow(dx, 2) + Math.pow(dy, 2) <= Math.pow(mRadius, 2);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (threadPool == null) {
            threadPool = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Shutting down stops any running redraw task, and onAttachedToWindow builds a new
        // executor if the view comes back.
        threadPool.shutdownNow();
        threadPool = null;
        super.onDetachedFromWindow();
    }
}
