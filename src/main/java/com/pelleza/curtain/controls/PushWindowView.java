/*
 * Draws a window sash that swings open about its top edge and lets the user set its angle, in one
 * of two modes chosen by is2SndStyle or is3SndStyle. With either flag on, onMeasure widens the
 * view by windowLeftOffset on both sides, onDraw paints a slanted frame, the glass inside it and a
 * sash rotated by mToAngle, and touches are refused. With both flags off, onMeasure lays out a fan
 * arc pivoted at (centre, 0) with a window below it, onDraw draws the arc, sash and a round thumb,
 * and onTouchEvent turns a press, or a drag begun on the thumb, into an angle, with a value bubble
 * while the thumb is held. Both modes share mToAngle, the angle in degrees: setProgress and
 * getProgress scale it against getMaxProgress, while setAngleProgress and getAngleProgress scale
 * it against factMaxAngle. Hit-testing relies on onDraw having run, since onDraw refreshes the
 * thumb position that isTouchThumb checks.
 */
package com.pelleza.curtain.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.pelleza.curtain.control.R;

/**
 * Extends CurtainSeekBar and overrides its progress, curtain colour and listener accessors; the
 * angle and the listener live in this class's own private fields.
 */
public class PushWindowView extends CurtainSeekBar
{
    /**
     * Gap in pixels between the top of the thumb circle and the bottom of the bubble bitmap;
     * onDraw subtracts it from both the bitmap's top and the text baseline, so text and bitmap
     * move together.
     */
    private int bubbleMarginBottom = dip2px(getContext(), 6f);
    /**
     * 12sp turned into pixels with the display's scaled density, so it follows the user's font
     * scale; bubble_text_size replaces it.
     */
    private int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getContext().getResources().getDisplayMetrics());
    private float strokeWidth = dip2px(getContext(), 1f);
    private int color_Text = Color.BLACK;
    private int color_Arc = 0xFF313B4E;
    /**
     * Colours copied into mPaint_Back and mPaint_Front once in initView; the arc-mode glass, thumb
     * and sash are painted with them.
     */
    private int color_Font = 0xFF85B322;
    private int color_Back = Color.WHITE;
    /**
     * Radius in pixels of the thumb circle; onMeasure sets radius = height - thumbRadius so the
     * thumb at angle 0 stays inside the bottom edge, and winWidth leaves the same room on the
     * right.
     */
    private float thumbRadius = dip2px(getContext(), 14f);
    /**
     * Stroke width for mPaint_Arc and mPaint_Front, so the arc, its two radii and the sash line
     * share one thickness.
     */
    private float lineBround = dip2px(getContext(), 3f);

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel: 6dp at density
     * 2.75 gives 16.5 + 0.5 = 17.
     */
    public static int dip2px(Context context, float dipValue)
    {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Set on ACTION_DOWN only when the press lands on the thumb; it gates dragging on ACTION_MOVE,
     * the final report on release and the bubble in onDraw, and is cleared on ACTION_UP or
     * ACTION_CANCEL.
     */
    private boolean thumbPressed = false;

    /**
     * Largest angle in degrees the sash is drawn at: the arc sweep, the cap in getAngle and the
     * scale for both progress mappings; in slanted mode it also sizes windowLeftOffset.
     */
    private int maxAngle = 30;

    private final int minAngle = 0;
    /**
     * Upper end of the angle reported by getAngleProgress and accepted by setAngleProgress; with
     * the defaults 60 and maxAngle 30, a drawn angle of 15 reads as 30.
     */
    private int factMaxAngle = 60;//窗户实际最大开合角度
    private final int factMinAngle = 0;
    /**
     * Half the bubble's width in pixels. onMeasure adds it to centre, so at maxAngle the thumb
     * sits exactly paoRadius from the left edge and a centred bubble's left side lands on x = 0.
     */
    private float paoRadius = dip2px(getContext(), 14f);
    /**
     * Bubble bitmap height; it stays 0 unless bubble_drawable is set, and onDraw draws no bubble
     * or value text while it is 0.
     */
    private float paoHeight = 0;
    /**
     * X of the fan's pivot in view pixels; each arc-mode measure replaces the 140dp default.
     * onDraw translates by it and getconX subtracts it, so drawing and touch share pivot-relative
     * coordinates with y = 0 at the top.
     */
    private float centre = dip2px(getContext(), 140f);
    /**
     * Arc radius, height minus thumbRadius, set in arc-mode onMeasure; the getArc helpers return 0
     * until then.
     */
    private float radius = 0;

    /**
     * Current drawn angle in degrees, measured from straight down toward the left. It starts at
     * 30, the default maxAngle, and initView resets it from the superclass progress; every
     * progress getter derives from it.
     */
    private float mToAngle = 30;
    private int progress = 0;
    private float width;
    private float height;
    /**
     * Pivot-relative end of the arc at maxAngle, cached by onMeasure for the boundary line drawn
     * in onDraw.
     */
    private float maxX, maxY;
    /**
     * Pivot-relative thumb centre written by each arc-mode onDraw; isTouchThumb compares touches
     * against these, so they describe the last frame drawn, not the newest mToAngle.
     */
    private float thumbX, thumbY;

    /**
     * mPaint serves the slanted drawing and changes colour per shape; the other four are set up
     * once in initView for arc mode and the bubble text.
     */
    private Paint mPaint_Front, mPaint_Back, mPaint_Text, mPaint_Arc, mPaint;
    /**
     * Size of the window rectangle hanging from the pivot's row in arc mode: the width left to the
     * right of the pivot, and 0.8 of the arc radius.
     */
    private float winWidth, winHeight;

    /**
     * mRect_Arc bounds a full circle of the arc radius around the pivot for drawArc; mRect_Back is
     * the unrotated glass pane. Both are rebuilt on every arc-mode measure and are null until
     * then.
     */
    RectF mRect_Arc, mRect_Back;
    private CurtainSeekBar.OnProgressChangedListener onProgressChangedListener;
    private RectF windowFrame;
    /**
     * Reused and rewritten by each arc-mode onDraw as the thumb circle's bounds.
     */
    private RectF thumbRect = new RectF();

    private boolean is2SndStyle = false;
    private boolean is3SndStyle = false;//2、3段式
    private int curtainColor = Color.parseColor("#85B322");//窗纱颜色
    private int windowColor = Color.WHITE;//玻璃颜色

    private int windowFrameColor = Color.parseColor("#557216");
    private int windowFrameDimen = 60;//窗框的厚度(上下左右)
    private int windowFrameDimenTop = 75;//窗框的上部分
    private int windowFrameDimenBottom = 75;//窗框的下部分
    private int windowFrameDimenLeft = 60;//窗框的左部分
    private int windowFrameDimenRight = 60;//窗框的右部分
    private float windowInclineAngle = 15f;//窗框的倾斜角度

    private float windowFrameCornerRadius = 10f;//窗框四个角落的圆角
    private float windowFrameTopLeftCornerRadius = 10f;//窗框左上角的圆角
    private float windowFrameTopRightCornerRadius = 10f;//窗框右上角的圆角
    private float windowFrameBottomLeftCornerRadius = 10f;//窗框左下角的圆角
    private float windowFrameBottomRightCornerRadius = 10f;//窗框右下角的圆角

    private float curtainCornerTopLeft = 10f;//窗纱左上角的圆角
    private float curtainCornerTopRight = 10f;//窗纱右上角的圆角
    private float curtainCornerBottomLeft = 10f;//窗纱左下角的圆角
    private float curtainCornerBottomRight = 10f;//窗纱右下角的圆角
    /**
     * Extra width in pixels added on each side in slanted mode so the sash can swing left beyond
     * the frame; set in onMeasure only when both measure specs are exact, otherwise the last
     * value, initially 0, is kept.
     */
    private float windowLeftOffset;


    /**
     * Passes null attributes to the two-argument constructor, so it runs the same attribute
     * reading and initView.
     */
    public PushWindowView(Context context)
    {
        this(context, null);
    }

    /**
     * Reads the PushWindowView attributes over the field defaults, then the AmCurtainSeekBarStyle
     * unit, and only then runs initView, so the paints pick up the configured colours and sizes.
     */
    public PushWindowView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PushWindowView);
        // This default unit is replaced by the AmCurtainSeekBarStyle value read below, when that
        // attribute is present.
        angleUnit = context.getString(R.string.angle_unit);
        // Read with getFloat, so bubble_raduis is taken as raw pixels with no density scaling; a
        // bubble_drawable read below overrides it.
        paoRadius = a.getFloat(R.styleable.PushWindowView_bubble_raduis, paoRadius);
        textSize = a.getDimensionPixelSize(R.styleable.PushWindowView_bubble_text_size, textSize);
        // pw_max_angle and pw_fact_max_angle set the drawn and the reported angle ranges.
        maxAngle = a.getInt(R.styleable.PushWindowView_pw_max_angle, maxAngle);
        factMaxAngle = a.getInt(R.styleable.PushWindowView_pw_fact_max_angle, factMaxAngle);

        Drawable drawable = a.getDrawable(R.styleable.PushWindowView_bubble_drawable);
        if (drawable != null)
        {
            // Any other drawable is drawn into a bitmap at its intrinsic size. Its size replaces
            // bubble_raduis, and a non-zero paoHeight turns on the bubble in onDraw.
            bubbleBitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : drawableToBitmap(drawable);
            // Integer division: a 57-pixel-wide bitmap gives paoRadius 28.
            paoRadius = bubbleBitmap.getWidth() / 2;
            paoHeight = bubbleBitmap.getHeight();
        }
        curtainColor = a.getColor(R.styleable.PushWindowView_curtain_color, curtainColor);
        windowColor = a.getColor(R.styleable.PushWindowView_window_color, windowColor);
        thumbRadius = a.getDimension(R.styleable.PushWindowView_thumb_bar_radius, thumbRadius);
        bubbleMarginBottom = a.getDimensionPixelOffset(R.styleable.PushWindowView_bubble_margin_bottom, bubbleMarginBottom);
        color_Text = a.getColor(R.styleable.PushWindowView_bubble_text_color, color_Text);
        // window_color and curtain_color are each read twice: into windowColor and curtainColor
        // for the slanted drawing, and into color_Back and color_Font for the arc-mode paints.
        color_Back = a.getColor(R.styleable.PushWindowView_window_color, color_Back);
        color_Arc = a.getColor(R.styleable.PushWindowView_arc_line_color, color_Arc);
        color_Font = a.getColor(R.styleable.PushWindowView_curtain_color, color_Font);
        lineBround = a.getDimension(R.styleable.PushWindowView_arc_line_dimen, lineBround);
        // Either flag switches onMeasure, onDraw and onTouchEvent to the slanted-frame mode; the
        // shown code handles the two flags identically.
        is2SndStyle = a.getBoolean(R.styleable.PushWindowView_style_2_ver, is2SndStyle);
        is3SndStyle = a.getBoolean(R.styleable.PushWindowView_style_3_ver, is3SndStyle);
        windowFrameColor = a.getColor(R.styleable.PushWindowView_window_frame_color, windowFrameColor);
        windowInclineAngle = a.getFloat(R.styleable.PushWindowView_window_incline_angle, windowInclineAngle);
        windowFrameCornerRadius = a.getDimension(R.styleable.PushWindowView_window_frame_corner_radius, windowFrameCornerRadius);

        windowFrameTopLeftCornerRadius = a.getDimension(R.styleable.PushWindowView_window_frame_corner_radius_topleft, windowFrameTopLeftCornerRadius);
        windowFrameTopRightCornerRadius = a.getDimension(R.styleable.PushWindowView_window_frame_corner_radius_topright, windowFrameTopRightCornerRadius);
        windowFrameBottomLeftCornerRadius = a.getDimension(R.styleable.PushWindowView_window_frame_corner_radius_bottomleft, windowFrameBottomLeftCornerRadius);
        windowFrameBottomRightCornerRadius = a.getDimension(R.styleable.PushWindowView_window_frame_corner_radius_bottomright, windowFrameBottomRightCornerRadius);

        // getDimensionPixelSize rounds to whole pixels; the defaults 60 and 75 are already pixels,
        // not dp.
        windowFrameDimen = a.getDimensionPixelSize(R.styleable.PushWindowView_window_frame_dimen, windowFrameDimen);
        windowFrameDimenTop = a.getDimensionPixelSize(R.styleable.PushWindowView_window_frame_dimen_top, windowFrameDimenTop);
        windowFrameDimenBottom = a.getDimensionPixelSize(R.styleable.PushWindowView_window_frame_dimen_bottom, windowFrameDimenBottom);
        windowFrameDimenLeft = a.getDimensionPixelSize(R.styleable.PushWindowView_window_frame_dimen_left, windowFrameDimenLeft);
        windowFrameDimenRight = a.getDimensionPixelSize(R.styleable.PushWindowView_window_frame_dimen_right, windowFrameDimenRight);

        curtainCornerTopLeft = a.getDimension(R.styleable.PushWindowView_curtain_corner_topleft, curtainCornerTopLeft);
        curtainCornerTopRight = a.getDimension(R.styleable.PushWindowView_curtain_corner_topright, curtainCornerTopRight);
        curtainCornerBottomLeft = a.getDimension(R.styleable.PushWindowView_curtain_corner_bottomleft, curtainCornerBottomLeft);
        curtainCornerBottomRight = a.getDimension(R.styleable.PushWindowView_curtain_corner_bottomright, curtainCornerBottomRight);

        a.recycle();
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.AmCurtainSeekBarStyle);

        String unit = t.getString(R.styleable.AmCurtainSeekBarStyle_bubbleTextValueUnit);
        if (unit != null)
        {
            angleUnit = unit;
        }
        t.recycle();
        initView();
    }


    /**
     * Calls only initView; no PushWindowView or AmCurtainSeekBarStyle attributes are read, so
     * field defaults apply and angleUnit is not set.
     */
    public PushWindowView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private Bitmap drawableToBitmap(Drawable drawable)
    {
        // A shape or colour drawable without a size reports -1; it then takes the bubble_raduis square.
        int size = (int) (paoRadius * 2);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : size,
                drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds match the bitmap so the drawable is scaled to fill it exactly.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Builds the paints from the fields as they are now; setters change only the fields, and the
     * slanted drawing applies those to mPaint per frame.
     */
    private void initView()
    {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);

        mPaint_Arc = new Paint();
        mPaint_Arc.setAntiAlias(true);
        mPaint_Arc.setStrokeWidth(strokeWidth);
        mPaint_Arc.setStrokeCap(Paint.Cap.ROUND);
        mPaint_Arc.setStyle(Paint.Style.STROKE);
        mPaint_Arc.setFakeBoldText(false);
        // This later call replaces the strokeWidth set above, so the arc lines use lineBround.
        mPaint_Arc.setStrokeWidth(lineBround);
        mPaint_Arc.setColor(color_Arc);

        mPaint_Text = new Paint();
        mPaint_Text.setAntiAlias(true);
        mPaint_Text.setStrokeWidth(strokeWidth);
        mPaint_Text.setStrokeCap(Paint.Cap.ROUND);
        mPaint_Text.setStyle(Paint.Style.FILL);
        mPaint_Text.setColor(color_Text);
        mPaint_Text.setTextSize(textSize);

        mPaint_Front = new Paint();
        mPaint_Front.setAntiAlias(true);
        mPaint_Front.setColor(color_Font);
        mPaint_Front.setStrokeCap(Paint.Cap.ROUND);
        mPaint_Front.setStrokeWidth(lineBround);
        // FILL still lets drawLine use lineBround as the line width, and fills the sash
        // parallelogram.
        mPaint_Front.setStyle(Paint.Style.FILL);

        mPaint_Back = new Paint();
        mPaint_Back.setAntiAlias(true);
        mPaint_Back.setColor(color_Back);
        mPaint_Back.setStrokeCap(Paint.Cap.ROUND);
        mPaint_Back.setStyle(Paint.Style.FILL);

        // Syncs mToAngle with the superclass progress. With maxProgress 100, maxAngle 30 and
        // superclass progress 0, getProgress() reads 30 * 100 / 30 = 100, which differs, so
        // mToAngle becomes 0; no listener is set yet, so none is called.
        setProgress(super.getProgress());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Slanted mode keeps the spec sizes as the frame size and widens only the measured width.
        if (is2SndStyle || is3SndStyle)
        {
            int wMode = MeasureSpec.getMode(widthMeasureSpec);
            int hMode = MeasureSpec.getMode(heightMeasureSpec);
            width = MeasureSpec.getSize(widthMeasureSpec);
            height = MeasureSpec.getSize(heightMeasureSpec);
            if (wMode == MeasureSpec.EXACTLY && hMode == MeasureSpec.EXACTLY)
            {
                // The sash's bottom moves left by its height times sin(maxAngle), and the left
                // frame bar already covers windowFrameDimenLeft of that. Height 600, no padding,
                // top plus bottom 150, maxAngle 30 and left 60 give 450 * 0.5 - 60 = 165.
                windowLeftOffset = (float) ((((height - getPaddingBottom() - getPaddingTop()) - (windowFrameDimenTop + windowFrameDimenBottom)) * Math.sin(degreesToRadians(maxAngle))) - windowFrameDimenLeft);
            }
            // The offset is added on both sides, so 900 wide becomes 900 + 330 = 1230 and onDraw
            // can translate by the offset and keep the frame centred; a negative offset narrows
            // the view.
            setMeasuredDimension(MeasureSpec.makeMeasureSpec((int) (width + windowLeftOffset * 2), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((int) height, MeasureSpec.EXACTLY));

        } else
        {
            width = MeasureSpec.getSize(widthMeasureSpec);
            // A width of 0, such as from an UNSPECIFIED spec, falls back to 900 pixels.
            if (width == 0)
            {
                width = 900f;
            }
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY)
            {
                // Without an exact height, the height is derived from width only while it is still
                // 0, so it keeps its first value, 765 for a 900 width, across later measures.
                if (height <= 0)
                {
                    height = width * 0.85f;
                }
            } else
            {
                height = MeasureSpec.getSize(heightMeasureSpec);
            }
            setMeasuredDimension(MeasureSpec.makeMeasureSpec((int) width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((int) height, MeasureSpec.EXACTLY));
            // radius must be set first: getArcX below reads it for centre, maxX and maxY.
            radius = height - thumbRadius;
            // getArcX is negative, so centre = paoRadius + radius * sin(maxAngle). Height 765 and
            // thumbRadius 42 give radius 723; with maxAngle 30 and paoRadius 42, centre = 42 +
            // 361.5 = 403.5.
            centre = paoRadius - getArcX(maxAngle);
            // Width right of the pivot minus the thumb margin: 900 - 403.5 - 42 = 454.5; winHeight
            // is then 0.8 * 723 = 578.4.
            winWidth = width - centre - thumbRadius;
            winHeight = radius * 0.8f;
            mRect_Arc = new RectF(-radius, -radius, radius, radius);
            mRect_Back = new RectF(0, 0, winWidth, winHeight);
            maxX = getArcX(maxAngle);
            maxY = getArcY(maxAngle);
        }
    }

    /**
     * 获取窗户左下角位置的y坐标
     */
    private float getWindY(float mtoAngle)
    {
        // The window's lower corners rise as the sash tilts: their distance below the hinge row is
        // winHeight * cos(angle), 578.4 at 0 and about 500.9 at 30 degrees.
        return (float) (winHeight * Math.cos(degreesToRadians(mtoAngle)));
    }

    /**
     * 获取窗户左下角位置的x坐标
     */
    private float getWindX(float mtoAngle)
    {
        // The right lower corner starts under the right end of the top edge and moves left by
        // winHeight * sin(angle): 454.5 - 289.2 = 165.3 at 30 degrees.
        return (float) (winWidth - winHeight * Math.sin(degreesToRadians(mtoAngle)));
    }

    /**
     * 获取扇形弧线上的y坐标
     */
    private float getArcY(float mtoAngle)
    {
        // Distance below the pivot of the arc point at the given angle: radius at 0, radius *
        // cos(angle) otherwise.
        return (float) (radius * Math.cos(degreesToRadians(mtoAngle)));
    }

    /**
     * 获取扇形弧线上的x坐标
     */
    private float getArcX(float mtoAngle)
    {
        // Negated so larger angles move left of the pivot, matching drawArc's clockwise sweep from
        // 90 degrees; -361.5 for radius 723 at 30 degrees.
        return (float) (0 - radius * Math.sin(degreesToRadians(mtoAngle)));
    }

    /**
     * 设置进度
     *
     * @param progress progress
     */
    @Override
    public void setProgress(float progress)
    {
        // Clamps to the superclass bounds, then converts to an angle only on a real change, so
        // repeated calls with the same value neither notify nor redraw.
        float mMaxProgress = getMaxProgress();
        float mMinProgress = getMinProgress();
        float mSourceProgress = getProgress();
        if (progress > mMaxProgress)
        {
            progress = mMaxProgress;
        } else if (progress < mMinProgress)
        {
            progress = mMinProgress;
        }
        if (progress != mSourceProgress)
        {
            // Scales by maxProgress alone: with maxProgress 100 and maxAngle 30, progress 50 gives
            // 15 degrees.
            mToAngle = maxAngle * progress / mMaxProgress;

            //将progress 传递给监听方法
            if (onProgressChangedListener != null)
            {
                // Reported with fromUser false, unlike the touch path, which passes true.
                onProgressChangedListener.onProgressChanged(this, progress, false);
            }
            invalidate();
        }
    }

    /**
     * 获取进度
     *
     * @return 进度实际值
     */
    @Override
    public float getProgress()
    {
        // Derived from mToAngle on each call rather than stored.
        return getProgress(mToAngle);
    }

    /**
     * 获取进度(int类型)
     *
     * @return 进度值
     */
    public int getIntProgress()
    {
        return getIntProcess(mToAngle);
    }

    /**
     * 获取进度
     *
     * @return progress 进度实际值
     */
    public float getProgress(float mToAngle)
    {
        // Inverse of setProgress's scaling: 10 degrees with maxProgress 100 and maxAngle 30 gives
        // 33.33, which getIntProcess rounds to 33.
        return (mToAngle * getMaxProgress()) / maxAngle;
    }

    /**
     * 获取进度(int类型)
     *
     * @return ProgressInt 进度值
     */
    public int getIntProcess(float mToAngle)
    {
        return Math.round(getProgress(mToAngle));
    }

    /**
     * 通过角度设置进度,设置窗户角度
     *
     * @param progress progress 进度实际值
     */
    public void setAngleProgress(float progress)
    {
        // Takes an angle in the reported range 0..factMaxAngle, clamps it there and maps it
        // linearly onto the drawn range 0..maxAngle. Unlike setProgress, it never calls the
        // listener.
        int mSourceMinAngle = minAngle;
        int mSourceMaxAngle = factMaxAngle;
        int mTargetMinAngle = minAngle;
        int mTargetMaxAngle = maxAngle;

        if (progress < mSourceMinAngle)
        {
            progress = mSourceMinAngle;
        } else if (progress > mSourceMaxAngle)
        {
            progress = mSourceMaxAngle;
        }

        // With minAngle 0 this is maxAngle / factMaxAngle * progress: 45 with the defaults gives
        // 30 / 60 * 45 = 22.5 degrees drawn; 90 first clamps to 60 and gives 30.
        float mToAngle = (float) (mTargetMaxAngle + mTargetMinAngle) / (mSourceMaxAngle + mSourceMinAngle) *
                (progress - mSourceMinAngle);

        if (this.mToAngle != mToAngle)
        {
            this.mToAngle = mToAngle;
            invalidate();
        }
    }

    /**
     * 获取设置窗户角度(int类型)
     *
     * @return 角度
     */
    public int getAngleProgress()
    {
        int mSourceMinAngle = minAngle;
        int mSourceMaxAngle = factMaxAngle;
        int mTargetMinAngle = minAngle;
        int mTargetMaxAngle = maxAngle;

        // Inverse mapping, rounded: a drawn angle of 22.5 with the defaults gives 60 / 30 * 22.5 =
        // 45; this is the number the bubble shows.
        return (int) Math.round((float) (mSourceMaxAngle + mSourceMinAngle) / (mTargetMaxAngle + mTargetMinAngle) *
                (mToAngle - mTargetMinAngle));

    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // Slanted mode draws frame, glass and sash in one translated layer and nothing of the arc
        // mode, including the bubble.
        if (is2SndStyle || is3SndStyle)
        {
            int left = getPaddingLeft();
            int top = getPaddingTop();
            int right = getPaddingRight();
            int bottom = getPaddingBottom();
            // Undoes the widening from onMeasure, giving the frame's own width; the translate
            // below centres the frame in the wider view.
            int fullWidth = (int) (getWidth() - windowLeftOffset * 2);//去掉左右偏移量后的宽度
            int fullHeight = getHeight();
            // Top and bottom edges of frame, glass and sash all fall to the right with slope
            // tan(windowInclineAngle); the sides stay vertical.
            float curtainsin = (float) Math.sin(degreesToRadians(windowInclineAngle));
            float curtaincos = (float) Math.cos(degreesToRadians(windowInclineAngle));
            float curtaintan = (float) Math.tan(degreesToRadians(windowInclineAngle));
            // Vertical span inside the frame, content height minus the top and bottom bars, the
            // same expression onMeasure used for windowLeftOffset.
            float windRealHeight = (float) ((getHeight() - getPaddingTop() - getPaddingBottom()) - (windowFrameDimenTop + windowFrameDimenBottom));

            canvas.save();
            canvas.translate(windowLeftOffset, 0);
            mPaint.setColor(windowFrameColor);
            mPaint.setStyle(Paint.Style.FILL);
            Path path1 = new Path();
            // Each corner is a quadratic curve whose control point is the sharp corner, starting
            // and ending r / tan(angle / 2) along the two sides. Top-left and bottom-right corners
            // measure 90 - incline degrees, the other two 90 + incline; with incline 15 and r 10
            // that is 10 / tan(37.5) ≈ 13.0 and 10 / tan(52.5) ≈ 7.7.
            float cornerLeft1 = (float) (windowFrameTopLeftCornerRadius / Math.tan(degreesToRadians((90 - windowInclineAngle) / 2)));
            float cornerRight1 = (float) (windowFrameTopRightCornerRadius / Math.tan(degreesToRadians((90 + windowInclineAngle) / 2)));
            float cornerLeft2 = (float) (windowFrameBottomLeftCornerRadius / Math.tan(degreesToRadians((90 + windowInclineAngle) / 2)));
            float cornerRight2 = (float) (windowFrameBottomRightCornerRadius / Math.tan(degreesToRadians((90 - windowInclineAngle) / 2)));
            // The outline runs clockwise from the left side just below the top-left corner: top
            // edge, right side, bottom edge, left side.
            path1.moveTo(left, top + cornerLeft1);
            path1.quadTo(left, top, left + cornerLeft1 * curtaincos, top + cornerLeft1 * curtainsin);
            // Points on the top edge sit (x - left) * tan(incline) below top, so the top-right
            // corner is lower than the top-left by the frame width times the slope.
            path1.lineTo(fullWidth - right - cornerRight1 * curtaincos, top + (fullWidth - right - left - cornerRight1 * curtaincos) * curtaintan);
            path1.quadTo(fullWidth - right, top + (fullWidth - right - left) * curtaintan, fullWidth - right, top + (fullWidth - right - left) * curtaintan + cornerRight1);
            path1.lineTo(fullWidth - right, fullHeight - bottom - cornerRight2);
            path1.quadTo(fullWidth - right, fullHeight - bottom, fullWidth - right - cornerRight2 * curtaincos, fullHeight - bottom - cornerRight2 * curtainsin);
            // The bottom edge is parallel to the top: the bottom-right corner sits on the content
            // bottom and the bottom-left corner is raised by the same width times the slope.
            path1.lineTo(left + cornerLeft2 * curtaincos, fullHeight - bottom - (fullWidth - right - left - cornerLeft2 * curtaincos) * curtaintan);
            path1.quadTo(left, fullHeight - bottom - (fullWidth - right - left) * curtaintan, left, fullHeight - bottom - (fullWidth - right - left) * curtaintan - cornerLeft2);
            path1.close();
            canvas.drawPath(path1, mPaint);

            //玻璃窗原始图像
            mPaint.setColor(windowColor);
            path1.reset();
            // Glass pane: the frame outline inset by the four bar sizes, with corners rounded by
            // the curtainCorner radii instead of the frame radii.
            float curlLeft1 = (float) (curtainCornerTopLeft / Math.tan(degreesToRadians((90 - windowInclineAngle) / 2)));
            float curlRight1 = (float) (curtainCornerTopRight / Math.tan(degreesToRadians((90 + windowInclineAngle) / 2)));
            float curlLeft2 = (float) (curtainCornerBottomLeft / Math.tan(degreesToRadians((90 + windowInclineAngle) / 2)));
            float curlRight2 = (float) (curtainCornerBottomRight / Math.tan(degreesToRadians((90 - windowInclineAngle) / 2)));
            path1.moveTo(left + windowFrameDimenLeft, top + windowFrameDimenTop + curlLeft1);
            path1.quadTo(left + windowFrameDimenLeft, top + windowFrameDimenTop, left + windowFrameDimenLeft + curlLeft1 * curtaincos, top + windowFrameDimenTop + curlLeft1 * curtainsin);
            path1.lineTo(fullWidth - right - windowFrameDimenRight - curlRight1 * curtaincos, top + windowFrameDimenTop + (fullWidth - right - left - windowFrameDimenRight - windowFrameDimenLeft - curlRight1 * curtaincos) * curtaintan);
            path1.quadTo(fullWidth - right - windowFrameDimenRight, top + windowFrameDimenTop + (fullWidth - right - left - windowFrameDimenRight - windowFrameDimenLeft) * curtaintan,
                    fullWidth - right - windowFrameDimenRight, top + windowFrameDimenTop + (fullWidth - right - left - windowFrameDimenRight - windowFrameDimenLeft) * curtaintan + curlRight1);
            path1.lineTo(fullWidth - right - windowFrameDimenRight, fullHeight - bottom - windowFrameDimenBottom - curlRight2);
            path1.quadTo(fullWidth - right - windowFrameDimenRight, fullHeight - bottom - windowFrameDimenBottom,
                    fullWidth - right - windowFrameDimenRight - curlRight2 * curtaincos, fullHeight - bottom - windowFrameDimenBottom - curlRight2 * curtainsin);
            path1.lineTo(left + windowFrameDimenLeft + curlLeft2 * curtaincos, fullHeight - bottom - windowFrameDimenBottom
                    - (fullWidth - right - left - windowFrameDimenRight - windowFrameDimenLeft - curlLeft2 * curtaincos) * curtaintan);
            path1.quadTo(left + windowFrameDimenLeft, fullHeight - bottom - windowFrameDimenBottom
                            - (fullWidth - right - left - windowFrameDimenRight - windowFrameDimenLeft) * curtaintan,
                    left + windowFrameDimenLeft, fullHeight - bottom - windowFrameDimenBottom
                            - (fullWidth - right - left - windowFrameDimenRight - windowFrameDimenLeft) * curtaintan - curlLeft2);
            path1.close();
            canvas.drawPath(path1, mPaint);


            //窗帘图像
            mPaint.setColor(curtainColor);
            path1.reset();
            // The sash shares the glass pane's top edge as its hinge; every point below it is
            // moved as if rotated by mToAngle, so at 0 the sash covers the glass exactly.
            float curLeft1 = (float) (curtainCornerTopLeft / Math.tan(degreesToRadians((90 - windowInclineAngle) / 2)));
            float curRight1 = (float) (curtainCornerTopRight / Math.tan(degreesToRadians((90 + windowInclineAngle) / 2)));
            // Starts on a line leaving the top-left corner tilted left by mToAngle from vertical,
            // at the same tangent distance as the glass corner.
            path1.moveTo((float) (left + windowFrameDimenLeft - curLeft1 * Math.sin(degreesToRadians(mToAngle))), (float) (top + windowFrameDimenTop + curLeft1 * Math.cos(degreesToRadians(mToAngle))));
            path1.quadTo(left + windowFrameDimenLeft, top + windowFrameDimenTop, left + windowFrameDimenLeft + curLeft1 * curtaincos, top + windowFrameDimenTop + curLeft1 * curtainsin);
            path1.lineTo(fullWidth - right - windowFrameDimenRight - curRight1 * curtaincos, top + windowFrameDimenTop + (fullWidth - right - left - windowFrameDimenRight - windowFrameDimenLeft - curRight1 * curtaincos) * curtaintan);
            path1.quadTo(fullWidth - right - windowFrameDimenRight, top + windowFrameDimenTop + (fullWidth - right - left - windowFrameDimenRight - windowFrameDimenLeft) * curtaintan,
                    (float) (fullWidth - right - windowFrameDimenRight - curRight1 * Math.sin(degreesToRadians(mToAngle))), (float) (top + windowFrameDimenTop +
                            (fullWidth - right - left - windowFrameDimenRight - windowFrameDimenLeft) * curtaintan + curRight1 * Math.cos(degreesToRadians(mToAngle))));

            float curRightRadius = (float) (curtainCornerBottomRight / Math.tan(degreesToRadians((90 - windowInclineAngle) / 2)));
            float conLen = windRealHeight - curRightRadius;

            // A point d below the hinge moves left by d * sin(mToAngle) and up by d * (1 -
            // cos(mToAngle)); with windRealHeight 450 at 30 degrees the bottom corner moves 225
            // left and about 60.3 up.
            path1.lineTo((float) (fullWidth - right - windowFrameDimenRight - Math.sin(degreesToRadians(mToAngle)) * conLen), (float) (fullHeight - bottom - windowFrameDimenBottom - curRightRadius - conLen * (1 - Math.cos(degreesToRadians(mToAngle)))));
            path1.quadTo((float) (fullWidth - right - windowFrameDimenRight - Math.sin(degreesToRadians(mToAngle)) * windRealHeight),
                    (float) (fullHeight - bottom - windowFrameDimenBottom - (1 - Math.cos(degreesToRadians(mToAngle))) * windRealHeight),
                    (float) (fullWidth - right - windowFrameDimenRight - curRightRadius * curtaincos - Math.sin(degreesToRadians(mToAngle)) * windRealHeight),
                    (float) (fullHeight - bottom - windowFrameDimenBottom - curRightRadius * curtainsin - (1 - Math.cos(degreesToRadians(mToAngle))) * windRealHeight));

            float curLeftRadius = (float) (curtainCornerBottomLeft / Math.tan(degreesToRadians((90 + windowInclineAngle) / 2)));
            float curveLen = windRealHeight - curLeftRadius;

            // Control point for the bottom-left corner: the glass's bottom-left corner moved by
            // the full windRealHeight rotation offset, like the bottom-right corner's control
            // point above.
            float curveControllx = (float) (left + windowFrameDimenLeft - Math.sin(degreesToRadians(mToAngle)) * windRealHeight);
            float curveControlly = (float) (fullHeight - bottom - windowFrameDimenBottom
                    - (fullWidth - right - left - windowFrameDimenRight - windowFrameDimenLeft) * curtaintan
                    - windRealHeight * (1 - Math.cos(degreesToRadians(mToAngle))));

            path1.lineTo((float) (left + windowFrameDimenLeft + curLeftRadius * curtaincos - Math.sin(degreesToRadians(mToAngle)) * windRealHeight),
                    (float) (fullHeight - bottom - windowFrameDimenBottom
                            - (fullWidth - left - right - windowFrameDimenRight - windowFrameDimenLeft - curLeftRadius * curtaincos) * curtaintan - windRealHeight * (1 - Math.cos(degreesToRadians(mToAngle)))));
            path1.quadTo(curveControllx,
                    curveControlly,
                    (float) (left + windowFrameDimenLeft - Math.sin(degreesToRadians(mToAngle)) * curveLen),
                    (float) (fullHeight - bottom - windowFrameDimenBottom
                            - (fullWidth - right - left - windowFrameDimenRight - windowFrameDimenLeft) * curtaintan - curLeftRadius - curveLen * (1 - Math.cos(degreesToRadians(mToAngle)))));

            path1.close();
            canvas.drawPath(path1, mPaint);

            // Restores the translation by windowLeftOffset.
            canvas.restore();
        } else
        {
            // Thumb and window corners are computed from mToAngle in pivot-relative coordinates
            // before translating by centre.
            thumbX = getArcX(mToAngle);
            thumbY = getArcY(mToAngle);
            float windLastX = getWindX(mToAngle);
            float windLastY = getWindY(mToAngle);

            // From here the origin is the pivot, so every coordinate below is relative to it.
            canvas.translate(centre, 0);
            // Android sweeps clockwise from the positive x axis, so starting at 90 points straight
            // down and sweeping maxAngle turns toward the left, the same side getArcX uses.
            canvas.drawArc(mRect_Arc, 90, maxAngle, false, mPaint_Arc);//小弧度
            canvas.drawLine(0, 0, maxX, maxY, mPaint_Arc);//弧度起点到圆心的直线
            // The vertical radius is drawn half a stroke to the right, so its stroke spans x = 0
            // to lineBround instead of straddling the pivot.
            canvas.drawLine(lineBround / 2, 0, lineBround / 2, radius, mPaint_Arc);//弧度终点到圆心的直线

            //绘制矩形背景
            canvas.drawRect(mRect_Back, mPaint_Back);

            // Painted after the glass so the sash line and the rotated pane cover it.
            canvas.drawLine(0, 0, thumbX, thumbY, mPaint_Front);//当前角度选中的直线
            // The top edge from the pivot to winWidth stays fixed; the lower edge is the top edge
            // shifted to the corner from getWindX and getWindY, giving a parallelogram hinged at
            // the top.
            Path path = new Path();
            path.moveTo(0, 0);
            path.lineTo(winWidth, 0);
            path.lineTo(windLastX, windLastY);
            path.lineTo(windLastX - winWidth, windLastY);
            path.close();
            canvas.drawPath(path, mPaint_Front);

            // A square around the thumb centre; drawArc with a full 360 sweep and the FILL paint
            // makes a solid disc drawn over everything else.
            thumbRect.left = thumbX - thumbRadius;
            thumbRect.top = thumbY - thumbRadius;
            thumbRect.right = thumbX + thumbRadius;
            thumbRect.bottom = thumbY + thumbRadius;
            canvas.drawArc(thumbRect, 0, 360, false, mPaint_Back);//中间的圆形

            //调帘开闭，气泡弹出
            if (thumbPressed)
            {
                // Drawn only while the thumb is held and a bubble bitmap exists.
                if (paoHeight > 0)
                {
                    // Centred over the thumb, with the bitmap's bottom bubbleMarginBottom above
                    // the top of the thumb circle.
                    canvas.drawBitmap(bubbleBitmap,
                            thumbX - paoRadius,
                            thumbY - thumbRadius - paoHeight - bubbleMarginBottom,
                            mPaint_Back);
                    // Shows the reported angle from getAngleProgress, not the progress value,
                    // followed by angleUnit.
                    String val = getAngleProgress() + angleUnit;
                    float valtextlen = mPaint_Text.measureText(val);

                    // Text is centred by its measured width; the baseline is paoRadius below the
                    // bitmap's top plus half the text size, which integer division rounds down.
                    canvas.drawText(val,
                            thumbX - valtextlen / 2,
                            thumbY - thumbRadius - paoHeight + paoRadius + (textSize / 2) - bubbleMarginBottom,
                            mPaint_Text);
                }
            }

        }
    }

    /**
     * Converts a view x into pivot-relative x; y needs no shift because the pivot lies on the top
     * edge.
     */
    private float getconX(float x)
    {
        return x - centre;
    }

    private float getconY(float y)
    {
        return y;
    }

    /**
     * 获取当前触摸点到圆圆心的角度,此角度角度为窗帘的角度
     *
     * @param x 圆心到触点之间的x轴的距离
     * @param y 圆心到触点之间的y轴的距离
     */
    private float getAngle(float x, float y)
    {
        // Any touch right of the pivot maps to 0 degrees.
        if (x > 0)
        {
            return 0;
        }
        // Angle from straight down, from the ratio of horizontal to vertical distance: x -200, y
        // 400 gives atan(0.5) ≈ 26.6 degrees; x -400, y 400 gives 45, capped to a maxAngle of 30.
        // A touch on the pivot's row with y 0 divides to infinity, gives 90 and is capped too.
        float tempAngle = (float) (Math.atan(Math.abs(x) / Math.abs(y)) / Math.PI * 180);//按照y轴建立坐标是才是x轴(右),y轴(下)
        if (tempAngle > maxAngle)
        {
            return maxAngle;
        } else
        {
            return tempAngle;
        }
    }


    private float degreesToRadians(float angle)
    {
        return (float) (Math.PI * angle / 180.0); //弧度=角度（PI/180）
    }

    private boolean isTouchThumb(float x, float y)
    {
        x = x - thumbX;
        y = y - thumbY;
        // Compares squared distances, so the 2000 widens the hit circle in squared pixels: a
        // thumbRadius of 42 gives 1764 + 2000 = 3764, a reach of about 61 pixels.
        return x * x + y * y < (thumbRadius * thumbRadius + 2000);//thumbX和thumbY相当于thumbX到圆点的距离,
    }

    /**
     * Suffix for the bubble text; set from the string resource, then from bubbleTextValueUnit when
     * that is given.
     */
    private String angleUnit;
    /**
     * Bubble image, set only from bubble_drawable; paoHeight > 0 tells onDraw it exists.
     */
    private Bitmap bubbleBitmap;

    public String getAngleUnit()
    {
        return angleUnit;
    }

    public void setAngleUnit(String angleUnit)
    {
        // Null, empty or unchanged units are ignored and cause no redraw.
        if (!TextUtils.isEmpty(angleUnit) && !angleUnit.equals(this.angleUnit))
        {
            this.angleUnit = angleUnit;
            invalidate();
        }
    }

    @Override
    public int getCurtainColor()
    {
        // curtainColor is read only by the slanted drawing; the arc-mode sash keeps mPaint_Front's
        // colour from initView.
        return curtainColor;
    }

    @Override
    public void setCurtainColor(int curtainColor)
    {
        if (this.curtainColor != curtainColor)
        {
            this.curtainColor = curtainColor;
            invalidate();
        }
    }

    public int getWindowColor()
    {
        return windowColor;
    }

    /**
     * windowColor likewise reaches only the slanted drawing; the arc-mode glass uses mPaint_Back.
     */
    public void setWindowColor(int windowColor)
    {
        if (this.windowColor != windowColor)
        {
            this.windowColor = windowColor;
            invalidate();
        }
    }

    public int getWindowFrameColor()
    {
        return windowFrameColor;
    }

    public void setWindowFrameColor(int windowFrameColor)
    {
        if (this.windowFrameColor != windowFrameColor)
        {
            this.windowFrameColor = windowFrameColor;
            invalidate();
        }
    }

    public int getWindowFrameDimen()
    {
        return windowFrameDimen;
    }

    public void setWindowFrameDimen(int windowFrameDimen)
    {
        if (this.windowFrameDimen != windowFrameDimen)
        {
            this.windowFrameDimen = windowFrameDimen;
            invalidate();
        }
    }

    public float getWindowInclineAngle()
    {
        return windowInclineAngle;
    }

    public void setWindowInclineAngle(float windowInclineAngle)
    {
        // The incline is read only by the slanted drawing, where it sets the slope of every top
        // and bottom edge.
        if (this.windowInclineAngle != windowInclineAngle)
        {
            this.windowInclineAngle = windowInclineAngle;
            invalidate();
        }
    }

    public int getFactMaxAngle()
    {
        return factMaxAngle;
    }

    public void setFactMaxAngle(int factMaxAngle)
    {
        // Changes the reported scale but not mToAngle, so the drawing stays while getAngleProgress
        // changes: at 15 degrees drawn, factMaxAngle 90 reads 45 instead of 30.
        if (this.factMaxAngle != factMaxAngle)
        {
            this.factMaxAngle = factMaxAngle;
            invalidate();
        }
    }

    public int getWindowFrameDimenTop()
    {
        return windowFrameDimenTop;
    }

    public void setWindowFrameDimenTop(int windowFrameDimenTop)
    {
        // Only redraws; windowLeftOffset, which depends on the top, bottom and left bars, is
        // recomputed at the next exact measure.
        if (this.windowFrameDimenTop != windowFrameDimenTop)
        {
            this.windowFrameDimenTop = windowFrameDimenTop;
            invalidate();
        }
    }

    public int getWindowFrameDimenBottom()
    {
        return windowFrameDimenBottom;
    }

    public void setWindowFrameDimenBottom(int windowFrameDimenBottom)
    {
        if (this.windowFrameDimenBottom != windowFrameDimenBottom)
        {
            this.windowFrameDimenBottom = windowFrameDimenBottom;
            invalidate();
        }
    }

    public int getWindowFrameDimenLeft()
    {
        return windowFrameDimenLeft;
    }

    public void setWindowFrameDimenLeft(int windowFrameDimenLeft)
    {
        if (this.windowFrameDimenLeft != windowFrameDimenLeft)
        {
            this.windowFrameDimenLeft = windowFrameDimenLeft;
            invalidate();
        }
    }

    public int getWindowFrameDimenRight()
    {
        return windowFrameDimenRight;
    }

    public void setWindowFrameDimenRight(int windowFrameDimenRight)
    {
        if (this.windowFrameDimenRight != windowFrameDimenRight)
        {
            this.windowFrameDimenRight = windowFrameDimenRight;
            invalidate();
        }
    }

    public float getWindowFrameCornerRadius()
    {
        return windowFrameCornerRadius;
    }

    public void setWindowFrameCornerRadius(float windowFrameCornerRadius)
    {
        if (this.windowFrameCornerRadius != windowFrameCornerRadius)
        {
            this.windowFrameCornerRadius = windowFrameCornerRadius;
            invalidate();
        }
    }

    public float getWindowFrameTopLeftCornerRadius()
    {
        return windowFrameTopLeftCornerRadius;
    }

    public void setWindowFrameTopLeftCornerRadius(float windowFrameTopLeftCornerRadius)
    {
        if (this.windowFrameTopLeftCornerRadius != windowFrameTopLeftCornerRadius)
        {
            this.windowFrameTopLeftCornerRadius = windowFrameTopLeftCornerRadius;
            invalidate();
        }
    }

    public float getWindowFrameTopRightCornerRadius()
    {
        return windowFrameTopRightCornerRadius;
    }

    public void setWindowFrameTopRightCornerRadius(float windowFrameTopRightCornerRadius)
    {
        if (this.windowFrameTopRightCornerRadius != windowFrameTopRightCornerRadius)
        {
            this.windowFrameTopRightCornerRadius = windowFrameTopRightCornerRadius;
            invalidate();
        }
    }

    public float getWindowFrameBottomLeftCornerRadius()
    {
        return windowFrameBottomLeftCornerRadius;
    }

    public void setWindowFrameBottomLeftCornerRadius(float windowFrameBottomLeftCornerRadius)
    {
        if (this.windowFrameBottomLeftCornerRadius != windowFrameBottomLeftCornerRadius)
        {
            this.windowFrameBottomLeftCornerRadius = windowFrameBottomLeftCornerRadius;
            invalidate();
        }
    }

    public float getWindowFrameBottomRightCornerRadius()
    {
        return windowFrameBottomRightCornerRadius;
    }

    public void setWindowFrameBottomRightCornerRadius(float windowFrameBottomRightCornerRadius)
    {
        if (this.windowFrameBottomRightCornerRadius != windowFrameBottomRightCornerRadius)
        {
            this.windowFrameBottomRightCornerRadius = windowFrameBottomRightCornerRadius;
            invalidate();
        }
    }

    public float getCurtainCornerTopLeft()
    {
        return curtainCornerTopLeft;
    }

    public void setCurtainCornerTopLeft(float curtainCornerTopLeft)
    {
        if (this.curtainCornerTopLeft != curtainCornerTopLeft)
        {
            this.curtainCornerTopLeft = curtainCornerTopLeft;
            invalidate();
        }
    }

    public float getCurtainCornerTopRight()
    {
        return curtainCornerTopRight;
    }

    public void setCurtainCornerTopRight(float curtainCornerTopRight)
    {
        if (this.curtainCornerTopRight != curtainCornerTopRight)
        {
            this.curtainCornerTopRight = curtainCornerTopRight;
            invalidate();
        }
    }

    public float getCurtainCornerBottomLeft()
    {
        return curtainCornerBottomLeft;
    }

    public void setCurtainCornerBottomLeft(float curtainCornerBottomLeft)
    {
        if (this.curtainCornerBottomLeft != curtainCornerBottomLeft)
        {
            this.curtainCornerBottomLeft = curtainCornerBottomLeft;
            invalidate();
        }
    }

    public float getCurtainCornerBottomRight()
    {
        return curtainCornerBottomRight;
    }

    public void setCurtainCornerBottomRight(float curtainCornerBottomRight)
    {
        if (this.curtainCornerBottomRight != curtainCornerBottomRight)
        {
            this.curtainCornerBottomRight = curtainCornerBottomRight;
            invalidate();
        }
    }

    public boolean isIs2SndStyle()
    {
        return is2SndStyle;
    }

    /**
     * Requests a new measure pass, so the geometry for the new style is built in onMeasure before
     * it is drawn.
     */
    public void setIs2SndStyle(boolean is2SndStyle)
    {
        if (this.is2SndStyle != is2SndStyle)
        {
            this.is2SndStyle = is2SndStyle;
            requestLayout();
            invalidate();
        }
    }

    public boolean isIs3SndStyle()
    {
        return is3SndStyle;
    }

    public void setIs3SndStyle(boolean is3SndStyle)
    {
        // Only redraws, unlike setIs2SndStyle: windowLeftOffset and the arc geometry stay as last
        // measured until a layout pass runs.
        if (this.is3SndStyle != is3SndStyle)
        {
            this.is3SndStyle = is3SndStyle;
            invalidate();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // Whenever the bounds change, another layout pass is requested so onMeasure rebuilds the
        // geometry for the new size.
        if (changed)
        {
            requestLayout();
        }

    }

    @Override
    public OnProgressChangedListener getOnProgressChangedListener()
    {
        return this.onProgressChangedListener;
    }

    @Override
    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener)
    {
        // The listener is held here and not passed on; setProgress and onTouchEvent call it, and
        // null turns callbacks off.
        this.onProgressChangedListener = onProgressChangedListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        //当前触摸点的x,y坐标
        float touchX = getconX(event.getX());
        // Coordinates relative to the pivot, the same frame as thumbX and thumbY.
        float touchY = getconY(event.getY());
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                if (is2SndStyle || is3SndStyle)
                {
                    // Refusing the down event keeps the rest of the gesture from reaching this
                    // view in slanted mode, so touch cannot change the angle there.
                    return false;
                } else
                {
                    // A press anywhere jumps the sash to the touched angle and reports it. Only a
                    // press on the thumb goes on to drag it, reporting on move and on release.
                    mToAngle = getAngle(touchX, touchY);
                    // Tested after the jump but against thumbX and thumbY from the last onDraw, so
                    // it checks the press against where the thumb was drawn, not the new angle.
                    if (isTouchThumb(touchX, touchY))
                    {
                        thumbPressed = true;
                    }

                    if (onProgressChangedListener != null)
                    {
                        // onStartTrackingTouch fires on every arc-mode press, even off the thumb;
                        // the matching onStopTrackingTouch fires on release or cancel.
                        onProgressChangedListener.onStartTrackingTouch(this);
                        onProgressChangedListener.onProgressChanged(this, getProgress(), true);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (thumbPressed)
                {
                    mToAngle = getAngle(touchX, touchY);
                    if (onProgressChangedListener != null)
                    {
                        onProgressChangedListener.onProgressChanged(this, getProgress(), true);
                    }
                }
                // A move with no thumb held changes nothing but still redraws and consumes the
                // event.
                postInvalidate();
                return true;

            // Cancel is handled like a release.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A final report with the last angle, only for a drag that started on the thumb.
                if (thumbPressed)
                {
                    if (onProgressChangedListener != null)
                    {
                        onProgressChangedListener.onProgressChanged(this, getProgress(), true);
                    }
                }
                // Cleared so the next redraw hides the bubble.
                thumbPressed = false;
                if (onProgressChangedListener != null)
                {
                    onProgressChangedListener.onStopTrackingTouch(this);
                }
                break;
            default:
                break;
        }
        postInvalidate();
        // Reached after DOWN, UP or CANCEL; returning true keeps the gesture coming to this view.
        return true;
    }
}
