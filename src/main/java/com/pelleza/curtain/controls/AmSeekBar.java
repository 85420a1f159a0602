/*
 * Draws a seek bar on the canvas, horizontal or vertical, and lets the user drag to change a float
 * progress between minProgress and maxProgress. The constructors read XML attributes or hard-coded
 * defaults, and then initPaint caches the thumb size, the bubble size and the widest extent across
 * the bar. onDraw lays out the track and touch rectangles once, guarded by isInit, and on every
 * frame derives the fill, the end caps, the thumb and the bubble from the current progress.
 * Setters that change geometry empty the track and clear isInit so the next draw rebuilds it.
 * onTouchEvent turns finger travel into progress and reports it through OnProgressChangedListener.
 */
package com.pelleza.curtain.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.pelleza.curtain.control.R;

import java.text.DecimalFormat;

public class AmSeekBar extends BaseView {

    /**
     * Fallback radius in pixels for the end-cap circles. init applies it again for code-created
     * bars, and any radius of zero makes onDraw skip drawing the caps.
     */
    private final float DEFAULT_BARBELL_ROUND_RADIUS = 15f;

    private OnProgressChangedListener mAmSeekBarListnter;
    /**
     * Finger travel since ACTION_DOWN along each axis. The sign is flipped when progressReverse is
     * set, so moving toward the end where the fill grows always raises progress.
     */
    private float mMoveDistanceX, mMoveDistanceY;
    /**
     * Touch-down point and the progress at that moment. Each move sets progress to
     * mTouchDownMoveProgress plus a delta from the total travel, not from the last event, so the
     * result depends only on where the finger is now relative to where the drag began.
     */
    private float mTouchDownX, mTouchDownY, mTouchDownMoveProgress;

    private Paint mPaint;
    /**
     * Chooses the axis the track runs along. Almost every geometry method branches on it, and
     * setOritention reruns initPaint when it changes.
     */
    private Oritention oritention = Oritention.Horizontal;

    private float minProgress;
    private float maxProgress;
    /**
     * Current value. setProgress, setMinProgress, setMaxProgress and the touch handler keep it
     * inside the range, but the XML constructor assigns barProgress as read, without clamping.
     */
    private float progress;

    private int bgColor;
    private int progressColor;
    private int barbellColor;

    //Bar的粗细
    private float progressDimen = 10f;
    //Bar是否反向显示
    private boolean progressReverse = false;

    /**
     * When false, no thumb is drawn and the fill is mapped over the full track length instead of
     * being inset by half a thumb at the start.
     */
    private boolean isShowThumbbar = true;
    private boolean thumbBarAsControl = true;
    private Drawable thumbDrawable;
    /**
     * Pixel shifts used only when the thumb would cross an end of the track: left and right in
     * horizontal mode, top and bottom in vertical mode. Each is added to that end's coordinate in
     * caculateThumbRectangleByProgress.
     */
    private float thumbBarLeftOffset = 0;
    private float thumbBarRightOffset = 0;
    private float thumbBarTopOffset = 0;
    private float thumbBarBottomOffset = 0;
    /**
     * When true, the track ends are not inset by half the thumb, so only the barbell radius pads
     * them and the thumb may overhang the track.
     */
    private boolean thumbBarInnerMode;

    private float barbellRoundRadius = DEFAULT_BARBELL_ROUND_RADIUS;

    /**
     * Centres of the two end caps. They are allocated lazily and placed on the track ends at its
     * mid-line by initBarbellCenter on every frame that draws caps.
     */
    private PointF barbellLeftCenter;
    private PointF barbellRightCenter;

    /**
     * When non-null, this drawable is stretched over the track rectangle and replaces both the
     * tick marks and the plain rounded background.
     */
    private Drawable progressBackgroundDrawable;

    //bar of bg rectangle
    private RectF progressBgRectF;
    private boolean isProgressRoundCorner = true;
    /**
     * A value of zero with round corners enabled means the radius is derived from the thickness:
     * initProgressBgRect sets it to half the track's cross size. For example, a 10 px thick track
     * gets radius 5, and the value then stays until it is changed.
     */
    private float progressRoundRadius;
    //bar
    private RectF progressRectF;
    //thumb of bar
    private Rect thumbDrawableRect;
    /**
     * Hit area tested on ACTION_DOWN. It spans the whole track length, not just the thumb, and is
     * widened across the track; initThumbTouchRect rebuilds it whenever the layout is redone.
     */
    private Rect thumbTouchRect = new Rect(); //利于点触事件
    /**
     * Thumb size in pixels: the drawable's intrinsic size, or 57 dp when there is no drawable. It
     * is used for drawing and for insetting the progress mapping.
     */
    private int thumbbarDrawableHeight;
    private int thumbbarDrawableWidth;

    /**
     * Display density, so 57 * scaleFactor converts the fallback thumb size from dp to pixels.
     */
    private float scaleFactor = 0.0f;
    /**
     * True while a finger is down, or until the timer from setProgressWithShowBubble runs. In
     * onDrag bubble mode the bubble is drawn only while this is true.
     */
    private boolean isDrag = false;
    //Bar的刻度
    private boolean isProgressBgScaleMode;
    private int scaleColor = 0xff000000;
    /**
     * Tick lengths alternate between scaleDimenMax and scaleDimenMin, starting with a long tick at
     * the track start.
     */
    private float scaleDimenMax = 48f;
    private float scaleDimenMin = 30f;
    /**
     * Ticks are spaced by scacleWidth plus scaleDimenMargin. With the defaults, 3 + 18 gives one
     * tick every 21 px along the track.
     */
    private float scacleWidth = 3f;
    private float scaleDimenMargin = 18f;
    /**
     * Largest cross-axis size among the thumb, the barbell diameter and the rounded track
     * thickness. onMeasure uses it for vertical widths, and initProgressBgRect uses it to place a
     * vertical track beside a side bubble.
     */
    private int dimenThumBarbellMaxwidth;

    /**
     * Pending runnable that clears isDrag. It is replaced on each call to
     * setProgressWithShowBubble, so only the newest timer hides the bubble, and it is removed on
     * detach.
     */
    private Runnable showBubbleDelayTask = null;
    /**
     * Milliseconds the bubble stays visible after a drag-style programmatic update.
     */
    private int setProgeeeBubbleShowTimeout = 2000;

    /**
     * False means the track and touch rectangles must be rebuilt on the next onDraw. It starts
     * false, so the first draw, which follows layout, computes them from the real view size.
     */
    private boolean isInit;

    //label text
    private String startLabel;
    /**
     * Labels are drawn only for vertical bars: the start label at the top, the end label at the
     * bottom and the middle label at the centre. Start and end swap when progressReverse is set.
     */
    private String endLabel;
    private String midLabel;
    private float labelFontSize = 16f;
    private int labelFontColor = 0xff000000;
    /**
     * Inset in pixels of the start and end labels from the track ends.
     */
    private int labelMargin = 18;

    /**
     * Code-only construction takes every default from init, including the bundled horizontal thumb
     * and track background drawables.
     */
    public AmSeekBar(Context context) {
        super(context);
        init();
    }

    /**
     * Reads every styled attribute, mostly falling back to the field initialisers. It then
     * supplies default drawables and calls initPaint last, because initPaint measures the thumb
     * and bubble drawables chosen here.
     */
    public AmSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AmSeekBarStyle);
        bgColor = typedArray.getColor(R.styleable.AmSeekBarStyle_progressBackgroundColor, 0xff0000ff);
        progressColor = typedArray.getColor(R.styleable.AmSeekBarStyle_progressColor, 0xffffff00);
        this.progressBackgroundDrawable = typedArray.getDrawable(R.styleable.AmSeekBarStyle_progressBackground);
        this.setProgressBgScaleMode(typedArray.getBoolean(R.styleable.AmSeekBarStyle_progressBgScaleMode, isProgressBgScaleMode()));
        this.setProgressRoundCorner(typedArray.getBoolean(R.styleable.AmSeekBarStyle_isProgressRoundConer, isProgressRoundCorner()));
        this.progressRoundRadius = typedArray.getDimension(R.styleable.AmSeekBarStyle_progressBgCornerRadius, progressRoundRadius);
        this.setScaleColor(typedArray.getColor(R.styleable.AmSeekBarStyle_scaleColor, getScaleColor()));
        this.setScaleDimenMax(typedArray.getDimension(R.styleable.AmSeekBarStyle_scaleDimenMax, getScaleDimenMax()));
        this.setScaleDimenMin(typedArray.getDimension(R.styleable.AmSeekBarStyle_scaleDimenMin, getScaleDimenMin()));
        this.setScacleWidth(typedArray.getDimension(R.styleable.AmSeekBarStyle_scaleWidthDimen, getScacleWidth()));
        this.setScaleDimenMargin(typedArray.getDimension(R.styleable.AmSeekBarStyle_scaleMarginDimen, getScaleDimenMargin()));

        progressDimen = typedArray.getDimension(R.styleable.AmSeekBarStyle_progressDimen, progressDimen);
        progressReverse = typedArray.getBoolean(R.styleable.AmSeekBarStyle_progressReverse, progressReverse);

        barbellColor = typedArray.getColor(R.styleable.AmSeekBarStyle_barbellColor, 0xff0000ff);
        barbellRoundRadius = typedArray.getDimension(R.styleable.AmSeekBarStyle_barbellRadius, DEFAULT_BARBELL_ROUND_RADIUS);
        // Progress limits are read as integers and stored as floats, so XML can express only
        // whole-number bounds.
        progress = typedArray.getInteger(R.styleable.AmSeekBarStyle_barProgress, 0);
        maxProgress = typedArray.getInteger(R.styleable.AmSeekBarStyle_barMaxProgress, 100);
        minProgress = typedArray.getInteger(R.styleable.AmSeekBarStyle_barMinProgress, 0);

        //头显隐藏按钮
        this.thumbDrawable = typedArray.getDrawable(R.styleable.AmSeekBarStyle_thumbBarDrawable);
        thumbBarLeftOffset = typedArray.getDimension(R.styleable.AmSeekBarStyle_thumbBarLeftOffset, thumbBarLeftOffset);
        thumbBarRightOffset = typedArray.getDimension(R.styleable.AmSeekBarStyle_thumbBarRightOffset, thumbBarRightOffset);
        thumbBarTopOffset = typedArray.getDimension(R.styleable.AmSeekBarStyle_thumbBarTopOffset, thumbBarTopOffset);
        thumbBarBottomOffset = typedArray.getDimension(R.styleable.AmSeekBarStyle_thumbBarBottomOffset, thumbBarBottomOffset);

        // Any orientation value other than 0 selects vertical.
        int oritentValue = typedArray.getInt(R.styleable.AmSeekBarStyle_barOrientation, 0);
        if (oritentValue == 0)
            oritention = Oritention.Horizontal;
        else
            oritention = Oritention.Vertical;

        // Maps the attribute by fixed position: 0 onDrag, 1 Always, 2 Invisible, 3 Gone. The
        // fallback passed is Gone's ordinal in the enum, and any other number leaves bubbleMode
        // unassigned by this block.
        int bubbleModeValue = typedArray.getInt(R.styleable.AmSeekBarStyle_blisterShowMode, BubbleMode.Gone.ordinal());
        if (bubbleModeValue == 0) {
            bubbleMode = BubbleMode.onDrag;
        } else if (bubbleModeValue == 1) {
            bubbleMode = BubbleMode.Always;
        } else if (bubbleModeValue == 2) {
            bubbleMode = BubbleMode.Invisible;
        } else if (bubbleModeValue == 3) {
            bubbleMode = BubbleMode.Gone;
        }

        // Align values 0, 1 and 2 pick center, left and right. Anything else, including an
        // unrecognised value, becomes Unknow.
        int bubbleAlignValue = typedArray.getInt(R.styleable.AmSeekBarStyle_blisterAlign, BubbleAlign.center.ordinal());
        if (bubbleAlignValue == 0) {
            bubbleAlign = BubbleAlign.center;
        } else if (bubbleAlignValue == 1) {
            bubbleAlign = BubbleAlign.left;
        } else if (bubbleAlignValue == 2) {
            bubbleAlign = BubbleAlign.right;
        } else {
            bubbleAlign = BubbleAlign.Unknow;
        }

        this.bubbleBackgroundDrawable = typedArray.getDrawable(R.styleable.AmSeekBarStyle_blisterBackgroundDrawable);
        // A visible bubble mode guarantees a background: the bundled bubble drawable is used when
        // none was given. With Gone, any supplied drawable is dropped, and that null is what lets
        // initPaint and onDraw skip the bubble.
        if (bubbleMode != BubbleMode.Gone) {
            if (this.bubbleBackgroundDrawable == null) {
                this.bubbleBackgroundDrawable = getResources().getDrawable(R.drawable.bubble_bg);
            }
        } else {
            this.bubbleBackgroundDrawable = null;
        }
        bubbleTextColor = typedArray.getColor(R.styleable.AmSeekBarStyle_blisterTextColor, Color.BLACK);

        bubbleTextValueUnitTextColor = typedArray.getColor(R.styleable.AmSeekBarStyle_blisterTextValueUnitTextColor, bubbleTextValueUnitTextColor);
        // Default text size is 19 sp converted to pixels with the current display metrics.
        bubbleTextSize = typedArray.getDimension(R.styleable.AmSeekBarStyle_blisterTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 19, context.getResources().getDisplayMetrics()));
        bubbleTextValueUnit = typedArray.getString(R.styleable.AmSeekBarStyle_blisterTextValueUnit);
        // An empty or missing unit falls back to a percent sign.
        if (TextUtils.isEmpty(bubbleTextValueUnit))
            bubbleTextValueUnit = "%";
        // The bubble value is formatted with DecimalFormat. The fallback pattern "##" prints whole
        // numbers, so 42.6 shows as 43.
        String progressformat = typedArray.getString(R.styleable.AmSeekBarStyle_progress_format);
        if (TextUtils.isEmpty(progressformat))
            progressformat = "##";
        format = new DecimalFormat(progressformat);
        bubbleTextValueUnitTextSize = typedArray.getDimension(R.styleable.AmSeekBarStyle_blisterTextValueUnitTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, context.getResources().getDisplayMetrics()));
        bubbleBottomMargin = typedArray.getDimension(R.styleable.AmSeekBarStyle_blisterMarginBottom, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics()));
        bubbleLeftMargin = typedArray.getDimension(R.styleable.AmSeekBarStyle_blisterMarginLeft, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics()));
        bubbleRightMargin = typedArray.getDimension(R.styleable.AmSeekBarStyle_blisterMarginRight, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics()));
        bubbleTextPaddingTop = typedArray.getDimension(R.styleable.AmSeekBarStyle_blisterTextPaddingTop, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19, context.getResources().getDisplayMetrics()));
        bubbleTextLineSpace = typedArray.getDimension(R.styleable.AmSeekBarStyle_blisterTextLineSpace, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics()));
        isBubbleTextSingleLine = typedArray.getBoolean(R.styleable.AmSeekBarStyle_blisterTextSingleLine, false);
        isBoldText = typedArray.getBoolean(R.styleable.AmSeekBarStyle_blisterTextStyleBold, isBoldText);
        isShowThumbbar = typedArray.getBoolean(R.styleable.AmSeekBarStyle_showThumbbar, isShowThumbbar);

        thumbBarInnerMode = typedArray.getBoolean(R.styleable.AmSeekBarStyle_thumbBarInnerMode, thumbBarInnerMode);
        thumbBarAsControl = typedArray.getBoolean(R.styleable.AmSeekBarStyle_thumbBarAsControl, thumbBarAsControl);

        //start end center label
        startLabel = typedArray.getString(R.styleable.AmSeekBarStyle_startLabel);
        endLabel = typedArray.getString(R.styleable.AmSeekBarStyle_endLabel);
        midLabel = typedArray.getString(R.styleable.AmSeekBarStyle_midLabel);
        labelFontSize = typedArray.getDimension(R.styleable.AmSeekBarStyle_labelFontSize, labelFontSize);
        labelFontColor = typedArray.getColor(R.styleable.AmSeekBarStyle_labelFontColor, labelFontColor);
        labelMargin = typedArray.getDimensionPixelOffset(R.styleable.AmSeekBarStyle_labelFontSize, labelMargin);

        // The TypedArray is recycled before the fallback thumb is chosen. The fallback applies
        // only when the thumb is shown, and it picks the asset that matches the orientation just
        // read.
        typedArray.recycle();
        if (thumbDrawable == null && isShowThumbbar) {
            this.thumbDrawable = getResources().getDrawable(oritention == Oritention.Horizontal ? R.drawable.seek_bar_horizontal :
                    R.drawable.seek_bar_vertical);
        }
        initPaint();
    }

    /**
     * Ignores attrs and defStyle for this view's own fields and uses the same defaults as the
     * one-argument constructor.
     */
    public AmSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Resets the core fields to fixed defaults and loads the bundled drawables. The thumb asset
     * loaded here is the horizontal one, and setOritention does not swap it.
     */
    private void init() {
        oritention = Oritention.Horizontal;
        bgColor = 0xff0000ff;
        progressColor = 0xffffff00;
        barbellColor = 0xff0000ff;
        barbellRoundRadius = DEFAULT_BARBELL_ROUND_RADIUS;
        progressDimen = 10f;
        minProgress = 0;
        maxProgress = 100;
        progress = 0;

        this.thumbDrawable = getResources().getDrawable(R.drawable.seek_bar_horizontal);
        this.progressBackgroundDrawable = getResources().getDrawable(R.drawable.bg_ligt_seekbar_drak);

        initPaint();
    }

    /**
     * Builds the shared paint and caches the sizes that layout reads: thumb size, bubble size and
     * dimenThumBarbellMaxwidth. It must run after the drawables and orientation are set, which is
     * why the constructors and setOritention call it.
     */
    private void initPaint() {
        scaleFactor = getResources().getDisplayMetrics().density;
        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);

        thumbDrawableRect = new Rect();
        if (thumbDrawable != null) {
            thumbbarDrawableHeight = thumbDrawable.getIntrinsicHeight();
            thumbbarDrawableWidth = thumbDrawable.getIntrinsicWidth();
        } else {
            // With no thumb drawable, a 57 dp square is assumed; at density 2 that is 114 px.
            thumbbarDrawableHeight = (int) (scaleFactor * 57);
            thumbbarDrawableWidth = (int) (scaleFactor * 57);
        }

        if (bubbleBackgroundDrawable != null) {
            bubbleDrawableWidth = bubbleBackgroundDrawable.getIntrinsicWidth();
            bubbleDrawableHeight = bubbleBackgroundDrawable.getIntrinsicHeight();

        }

        // Alignment decides which side margin counts. A centred bubble uses neither margin, a
        // left-aligned one keeps only its right margin, and a right-aligned one keeps only its
        // left margin, matching what onMeasure and caculateBubbleBounds read.
        if (bubbleAlign == BubbleAlign.center) {
            bubbleLeftMargin = bubbleRightMargin = 0;
        } else if (bubbleAlign == BubbleAlign.left) {
            bubbleLeftMargin = 0;
        } else if (bubbleAlign == BubbleAlign.right) {
            bubbleRightMargin = 0;
        }

        bubbleBounds = new Rect();
        // The filter clears no flags and sets anti-aliasing, bitmap filtering and dithering. It is
        // installed on the canvas before drawing the rounded track, the thumb and the bubble.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

        if (oritention == Oritention.Horizontal) {
            // Example: a thumb 57 px wide, radius 15 (diameter 30) and thickness 10 give 57.
            // Adding 0.5 rounds the thickness to the nearest pixel before truncation.
            dimenThumBarbellMaxwidth = (int) Math.max(Math.max(thumbbarDrawableWidth, barbellRoundRadius * 2), (int) (progressDimen + 0.5));
        } else {
            dimenThumBarbellMaxwidth = (int) Math.max(Math.max(thumbbarDrawableHeight, barbellRoundRadius * 2), (int) (progressDimen + 0.5));
        }
    }

    /**
     * Derives the track rectangle from view size, padding, thumb, barbell and bubble, so it is
     * only valid once the view has been measured and laid out. onDraw calls it whenever isInit is
     * false.
     */
    private void initProgressBgRect() {
        if (progressBgRectF == null)
            progressBgRectF = new RectF();
        switch (oritention) {
            case Horizontal:
                // Each end is inset by the larger of the barbell radius and half the thumb width,
                // so neither pokes past the padding. Half the width uses integer division: with
                // radius 15 and thumb 57, 57/2 = 28 and the inset is 28.
                float sideWidth = Math.max(barbellRoundRadius, thumbBarInnerMode ? 0 : thumbbarDrawableWidth / 2);
                float leftoffset = 0;
                // If half the bubble is wider than that inset, both ends move in further so a
                // bubble above the thumb at either end still fits. For example, an 80 px bubble
                // gives 40 - 28 = 12 extra pixels per side.
                if (bubbleDrawableWidth / 2 > sideWidth) {
                    leftoffset = bubbleDrawableWidth / 2 - sideWidth;
                }
                progressBgRectF.left = getPaddingLeft() + sideWidth + leftoffset;
                progressBgRectF.right = getWidth() - getPaddingRight() - sideWidth - leftoffset;
                // Without a bubble the track is centred vertically. With one, the track sits at
                // the bottom and leaves the space above it for the bubble.
                if (bubbleMode == BubbleMode.Gone) {
                    progressBgRectF.top = getHeight() / 2 - (progressDimen / 2);
                    progressBgRectF.bottom = getHeight() / 2 + (progressDimen / 2);
                } else {
                    // The track centre is raised above the bottom padding by half the thumb height
                    // in inner mode, otherwise by sideWidth. Half the thickness is then subtracted
                    // to get the top edge.
                    progressBgRectF.top = getHeight() - getPaddingBottom() - (thumbBarInnerMode ? thumbbarDrawableHeight / 2 : sideWidth) - (progressDimen / 2);
                    progressBgRectF.bottom = progressBgRectF.top + progressDimen;
                }
                if (isProgressRoundCorner() && progressRoundRadius == 0) {
                    progressRoundRadius = progressBgRectF.height() / 2;
                }
                break;
            case Vertical:
                // Vertical counterpart of sideWidth: the top and bottom ends are inset by the
                // larger of the barbell radius and half the thumb height.
                float tsH = Math.max(barbellRoundRadius, thumbBarInnerMode ? 0 : thumbbarDrawableHeight / 2);
                // Places the track's far edge where a track centred in a column
                // dimenThumBarbellMaxwidth wide would end. With width 57 and thickness 10, t =
                // (int)(23.5 + 10 + 0.5) = 34, so the track spans 24 to 34 px from the column
                // start.
                int t = (int) ((dimenThumBarbellMaxwidth - progressDimen) / 2f + progressDimen + 0.5);

                if (bubbleMode == BubbleMode.Gone || bubbleMode == BubbleMode.Unknow) {
                    progressBgRectF.left = getWidth() / 2 - progressDimen / 2;
                } else {
                    // A right-aligned bubble puts the column at the left padding, with the bubble
                    // to its right. A left-aligned bubble puts the column against the right
                    // padding. A centred bubble keeps the track centred.
                    if (bubbleAlign == BubbleAlign.right) {
                        progressBgRectF.left = getPaddingLeft() + t - progressDimen;
                    } else if (bubbleAlign == BubbleAlign.center) {
                        progressBgRectF.left = getWidth() / 2 - progressDimen / 2;
                    } else if (bubbleAlign == BubbleAlign.left) {
                        progressBgRectF.left = getWidth() - getPaddingRight() - t;
                    }
                }

                progressBgRectF.right = progressBgRectF.left + progressDimen;

                progressBgRectF.top = getPaddingTop() + tsH;
                // A visible bubble sits above the thumb here too, so the track top moves down by
                // the bubble height plus its bottom margin.
                if (bubbleMode != BubbleMode.Gone) {
                    progressBgRectF.top += bubbleBottomMargin + bubbleDrawableHeight;
                }
                progressBgRectF.bottom = getHeight() - getPaddingBottom() - tsH;
                if (isProgressRoundCorner() && progressRoundRadius == 0) {
                    progressRoundRadius = progressBgRectF.width() / 2;
                }
                break;
        }
    }

    /**
     * Builds the touch band from the track and the thumb's cross size. Bands under 50 px grow by
     * 40 px so thin bars stay touchable; for example, a 30 px thumb gives a 70 px band.
     */
    private void initThumbTouchRect() {
        thumbTouchRect.set((int) progressBgRectF.left, (int) progressBgRectF.top, (int) progressBgRectF.right, (int) progressBgRectF.bottom);
        int touchWid;
        if (oritention == Oritention.Horizontal)
            touchWid = thumbDrawableRect.height();
        else
            touchWid = thumbDrawableRect.width();
        //system min touch width
        if (touchWid < 50)
            touchWid = touchWid + 40;

        // The band keeps the track's full length along the axis and is centred on the track's
        // mid-line across it.
        if (oritention == Oritention.Horizontal) {
            thumbTouchRect.set(thumbTouchRect.left, thumbTouchRect.centerY() - touchWid / 2, thumbTouchRect.right, thumbTouchRect.centerY() + touchWid / 2);
        } else {
            thumbTouchRect.set(thumbTouchRect.centerX() - touchWid / 2, thumbTouchRect.top, thumbTouchRect.centerX() + touchWid / 2, thumbTouchRect.bottom);
        }
    }

    /**
     * End caps sit on the track's two ends at its mid-line. They are recomputed each frame because
     * setters can rebuild the track.
     */
    private void initBarbellCenter() {
        if (barbellLeftCenter == null)
            barbellLeftCenter = new PointF();
        if (barbellRightCenter == null)
            barbellRightCenter = new PointF();
        switch (oritention) {
            case Horizontal:
                barbellLeftCenter.x = progressBgRectF.left;
                barbellLeftCenter.y = progressBgRectF.top + progressBgRectF.height() / 2;

                barbellRightCenter.x = progressBgRectF.right;
                barbellRightCenter.y = barbellLeftCenter.y;

                break;
            case Vertical:
                barbellLeftCenter.x = progressBgRectF.left + progressBgRectF.width() / 2;
                barbellLeftCenter.y = progressBgRectF.top;

                barbellRightCenter.x = barbellLeftCenter.x;
                barbellRightCenter.y = progressBgRectF.bottom;
                break;
        }
    }

    /**
     * Maps progress to the filled part of the track. With a thumb, the fill starts half a thumb in
     * and the range spans the track length minus one thumb, so the fill end follows the thumb
     * centre. Example: track 300, thumb 40, range 0 to 100, progress 50 gives right = left + 20 +
     * 260/100*50 = left + 150.
     */
    private void caculateProgressBoundsByProgress() {
        if (progressRectF == null)
            progressRectF = new RectF();

        switch (oritention) {
            case Horizontal:
                progressRectF.left = progressBgRectF.left;
                // A zero or negative range skips the division and pins the fill at its minimum
                // length.
                if ((maxProgress - minProgress) <= 0) {
                    if (isShowThumbbar) {
                        progressRectF.right = progressRectF.left + thumbbarDrawableWidth / 2f;
                    } else {
                        progressRectF.right = progressRectF.left;
                    }
                } else {
                    if (isShowThumbbar) {
                        progressRectF.right = progressRectF.left + thumbbarDrawableWidth / 2f + (progressBgRectF.width() - thumbbarDrawableWidth)
                                / (maxProgress - minProgress) * (progress - minProgress);
                    } else {
                        progressRectF.right = progressRectF.left + progressBgRectF.width() / (maxProgress - minProgress) * (progress - minProgress);
                    }
                }

                //反向绘制
                if (progressReverse) {
                    // Reverse keeps the computed length but anchors the fill at the track's right
                    // end, so it grows from right to left.
                    float wid = progressRectF.width();
                    progressRectF.right = progressBgRectF.right;
                    progressRectF.left = progressRectF.right - wid;
                }

                progressRectF.top = progressBgRectF.top;
                progressRectF.bottom = progressBgRectF.bottom;
                break;
            // Vertical fill runs from the top downward unless reversed.
            case Vertical:
                progressRectF.left = progressBgRectF.left;
                progressRectF.right = progressBgRectF.right;

                progressRectF.top = progressBgRectF.top;
                if ((maxProgress - minProgress) <= 0) {
                    if (isShowThumbbar) {
                        progressRectF.bottom = progressRectF.top + thumbbarDrawableHeight / 2f;
                    } else {
                        progressRectF.bottom = progressRectF.top;
                    }
                } else {
                    if (isShowThumbbar) {
                        progressRectF.bottom = progressRectF.top + thumbbarDrawableHeight / 2f + (progressBgRectF.height() - thumbbarDrawableHeight)
                                / (maxProgress - minProgress) * (progress - minProgress);
                    } else {
                        progressRectF.bottom = progressRectF.top + progressBgRectF.height() / (maxProgress - minProgress) * (progress - minProgress);
                    }
                }

                //反向绘制
                if (progressReverse) {
                    // Reversed vertical fill keeps its length but is anchored at the bottom, so it
                    // grows upward.
                    float wid = progressRectF.height();
                    progressRectF.bottom = progressBgRectF.bottom;
                    progressRectF.top = progressRectF.bottom - wid;

                }
                break;
        }
    }

    /**
     * Centres the thumb on the moving end of the fill: the left or top end when reversed, the
     * right or bottom end otherwise. It then pins the thumb at a track end if it would cross one.
     */
    private void caculateThumbRectangleByProgress() {
        switch (oritention) {
            case Horizontal:
                // Adding 0.5 before the int cast rounds the pixel coordinate instead of truncating
                // it.
                int y = (int) (progressBgRectF.top + progressBgRectF.height() / 2 + 0.5);
                thumbDrawableRect.left = (int) ((progressReverse ? progressRectF.left : progressRectF.right) - thumbbarDrawableWidth / 2f + 0.5);
                thumbDrawableRect.top = (int) (y - thumbbarDrawableHeight / 2f);
                thumbDrawableRect.right = thumbDrawableRect.left + thumbbarDrawableWidth;
                thumbDrawableRect.bottom = (int) (y + thumbbarDrawableHeight / 2f);

                // A thumb reaching the start is pinned with its left edge at the track start plus
                // thumbBarLeftOffset. One reaching the end is pinned with its right edge at the
                // track end plus thumbBarRightOffset. The else branch means only one end is
                // checked per frame.
                if (thumbDrawableRect.left <= progressBgRectF.left) {
                    thumbDrawableRect.left = (int) (progressBgRectF.left + thumbBarLeftOffset + 0.5);
                    thumbDrawableRect.right = thumbDrawableRect.left + thumbbarDrawableWidth;
                } else if (thumbDrawableRect.right >= progressBgRectF.right) {
                    thumbDrawableRect.right = (int) (progressBgRectF.right + thumbBarRightOffset + 0.5);
                    thumbDrawableRect.left = thumbDrawableRect.right - thumbbarDrawableWidth;
                }

                break;
            case Vertical:
                int x = (int) (progressBgRectF.left + (progressBgRectF.width()) / 2);
                thumbDrawableRect.left = (int) (x - thumbbarDrawableWidth / 2f + 0.5f);
                thumbDrawableRect.top = (int) ((progressReverse ? progressRectF.top : progressRectF.bottom) - thumbbarDrawableHeight / 2f + 0.5);
                thumbDrawableRect.right = (int) (x + thumbbarDrawableWidth / 2f + 0.5);
                thumbDrawableRect.bottom = thumbDrawableRect.top + thumbbarDrawableHeight;

                // Same pinning along the vertical axis, using the top and bottom offsets.
                if (thumbDrawableRect.top <= progressBgRectF.top) {
                    thumbDrawableRect.top = (int) (progressBgRectF.top + thumbBarTopOffset + 0.5);
                    thumbDrawableRect.bottom = thumbDrawableRect.top + thumbbarDrawableHeight;
                } else if (thumbDrawableRect.bottom >= progressBgRectF.bottom) {
                    thumbDrawableRect.bottom = (int) (progressBgRectF.bottom + thumbBarBottomOffset + 0.5);
                    thumbDrawableRect.top = thumbDrawableRect.bottom - thumbbarDrawableHeight;
                }
                break;
        }
    }

    /**
     * Puts the bubble above the thumb, centred on it and separated by bubbleBottomMargin. For
     * vertical bars, right alignment moves it beside the thumb's right edge plus bubbleLeftMargin,
     * and left alignment puts it at the left padding; both keep its height above the thumb.
     */
    private void caculateBubbleBounds() {
        bubbleBounds.bottom = (int) (thumbDrawableRect.top - bubbleBottomMargin);
        bubbleBounds.top = bubbleBounds.bottom - bubbleDrawableHeight;
        // Integer halves: a 57 px thumb contributes 28 and an 80 px bubble 40, so the bubble spans
        // centre - 40 to centre + 40.
        bubbleBounds.left = thumbDrawableRect.left + (thumbDrawableRect.width() / 2) - bubbleDrawableWidth / 2;
        bubbleBounds.right = thumbDrawableRect.left + (thumbDrawableRect.width() / 2) + bubbleDrawableWidth / 2;

        if (oritention == Oritention.Vertical) {
            if (bubbleAlign == BubbleAlign.right) {
                bubbleBounds.left = (int) (thumbDrawableRect.right + bubbleLeftMargin);
                bubbleBounds.right = bubbleBounds.left + bubbleDrawableWidth;
            } else if (bubbleAlign == BubbleAlign.left) {
                bubbleBounds.left = getPaddingLeft();
                bubbleBounds.right = bubbleBounds.left + bubbleDrawableWidth;
            }
        }
    }

    /**
     * Scratch values for laying out the bubble text, rewritten on every call to drawBubbleText.
     */
    private String progressStr;
    private float bubbleTextX, bubbleTextY;
    private float bubbleTextWidth;
    private float bubbleTextUnitWidth;
    private float bubbleTextUnitX, bubbleTextUnitY;

    private int bubbleTextColor = 0xff000000;
    private int bubbleTextValueUnitTextColor = Color.BLACK;
    /**
     * When null, drawBubbleText falls back to the sans-serif typeface.
     */
    private Typeface typeFace;

    public Oritention getOritention() {
        return oritention;
    }

    /**
     * Reruns initPaint so dimenThumBarbellMaxwidth follows the new axis, and clears isInit so the
     * track and touch area are rebuilt on the next draw. initPaint also creates new bubbleBounds
     * and drawFilter objects.
     */
    public void setOritention(Oritention oritention) {
        if (this.oritention != oritention) {
            this.oritention = oritention;
            initPaint();
            isInit = false;
            invalidate();
        }
    }

    public int getProgressBackgroundColor() {
        return bgColor;
    }

    /**
     * Colour setters only invalidate, because onDraw reads the colours fresh and they do not
     * affect layout.
     */
    public void setProgressBackgroundColor(int bgColor) {
        if (this.bgColor != bgColor) {
            this.bgColor = bgColor;
            invalidate();
        }

    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        if (this.progressColor != progressColor) {
            this.progressColor = progressColor;
            invalidate();
        }
    }

    public int getBarbellColor() {
        return barbellColor;
    }

    public void setBarbellColor(int barbellColor) {
        if (this.barbellColor != barbellColor) {
            this.barbellColor = barbellColor;
            invalidate();
        }
    }

    public float getProgressDimen() {
        return progressDimen;
    }

    /**
     * Thickness changes the track geometry, so the cached track is emptied and isInit cleared to
     * rebuild it on the next draw.
     */
    public void setProgressDimen(float progressDimen) {
        if (this.progressDimen != progressDimen) {
            this.progressDimen = progressDimen;
            if (this.progressBgRectF != null) {
                this.progressBgRectF.setEmpty();
                isInit = false;
            }
            invalidate();
        }
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Clamps into [minProgress, maxProgress], so 130 with a max of 100 stores 100, then redraws
     * and notifies with fromUser false. The equality test uses the raw argument, so an
     * out-of-range value that clamps to the current one still notifies.
     */
    public void setProgress(float progress) {
        if (progress != this.progress) {
            if (progress > maxProgress) {
                this.progress = maxProgress;
            } else if (progress < minProgress) {
                this.progress = minProgress;
            } else {
                this.progress = progress;
            }
            invalidate();// 刷新view

            if (mAmSeekBarListnter != null)
                mAmSeekBarListnter.onProgressChanged(this, this.progress, false);
        }
    }

    public void setBarProgress(float progress) {
        setProgress(progress);
    }

    public float getBarProgress() {
        return progress;
    }

    /**
     * In onDrag mode, passing isDrag true shows the bubble and restarts the timer that hides it,
     * so repeated updates keep it visible. In other modes isDrag is ignored. An unchanged value
     * still invalidates so the bubble appears.
     */
    public void setProgressWithShowBubble(float progress, boolean isDrag) {
        if (bubbleMode == BubbleMode.onDrag) {
            if (isDrag) {
                this.isDrag = true;
                if (showBubbleDelayTask != null) {
                    removeCallbacks(showBubbleDelayTask);
                }
                showBubbleDelayTask = new Runnable() {
                    @Override
                    public void run() {
                        AmSeekBar.this.isDrag = false;
                        invalidate();
                    }
                };
                // postDelayed runs the task on the view's UI thread after
                // setProgeeeBubbleShowTimeout milliseconds.
                postDelayed(showBubbleDelayTask, setProgeeeBubbleShowTimeout);
            }
        }

        if (this.progress != progress) {
            setProgress(progress);
        } else {
            invalidate();
        }
    }

    public float getBarMaxProgress() {
        return getMaxProgress();
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setBarMaxProgress(float maxProgress) {
        setMaxProgress(maxProgress);
    }

    /**
     * Lowering the maximum below the current progress pulls progress down and reports it with
     * fromUser false. Nothing here keeps the maximum above minProgress; a range of zero or less
     * takes the pinned-fill branch when drawing.
     */
    public void setMaxProgress(float maxProgress) {
        if (this.maxProgress != maxProgress) {
            this.maxProgress = maxProgress;
            if (progress > maxProgress) {
                this.progress = maxProgress;
                if (mAmSeekBarListnter != null)
                    mAmSeekBarListnter.onProgressChanged(this, maxProgress, false);
            }
            invalidate();
        }
    }

    public float getBarMinProgress() {
        return getMinProgress();
    }

    public float getMinProgress() {
        return minProgress;
    }

    public void setBarMinProgress(float minProgress) {
        setMinProgress(minProgress);
    }

    /**
     * Unlike setMaxProgress, this assigns and invalidates even when the value is unchanged.
     * Progress below the new minimum is raised to it and reported.
     */
    public void setMinProgress(float minProgress) {
        this.minProgress = minProgress;
        if (this.progress < minProgress) {
            this.progress = minProgress;
            if (mAmSeekBarListnter != null)
                mAmSeekBarListnter.onProgressChanged(this, minProgress, false);
        }
        invalidate();
    }

    public Drawable getThumbDrawable() {
        return this.thumbDrawable;
    }


    public Drawable getProgressDrawable() {
        return this.progressBackgroundDrawable;
    }

    /**
     * Caches the new thumb's intrinsic size, which feeds the track insets and the fill mapping,
     * then empties the track so it is rebuilt. Passing null throws a NullPointerException when its
     * size is read.
     */
    public void setThumbDrawable(Drawable thumbDrawable) {
        if (this.thumbDrawable != thumbDrawable) {
            this.thumbDrawable = thumbDrawable;
            this.thumbbarDrawableHeight = thumbDrawable.getIntrinsicHeight();
            this.thumbbarDrawableWidth = thumbDrawable.getIntrinsicWidth();
            if (this.progressBgRectF != null) {
                this.progressBgRectF.setEmpty();
                isInit = false;
            }
            invalidate();
        }
    }

    /**
     * Only invalidates, because the background drawable is re-bounded to the track on every draw.
     */
    public void setProgressDrawable(Drawable progressDrawable) {
        if (this.progressBackgroundDrawable != progressDrawable) {
            this.progressBackgroundDrawable = progressDrawable;
            invalidate();
        }
    }

    public OnProgressChangedListener getOnProgressChangedListnter() {
        return mAmSeekBarListnter;
    }

    public void setOnProgressChangedListnter(OnProgressChangedListener l) {
        mAmSeekBarListnter = l;
    }

    public float getBarbellRoundRadius() {
        return barbellRoundRadius;
    }

    /**
     * The radius feeds the track end insets, so the track is rebuilt on the next draw.
     */
    public void setBarbellRoundRadius(float barbellRoundRadius) {
        if (this.barbellRoundRadius != barbellRoundRadius) {
            this.barbellRoundRadius = barbellRoundRadius;
            if (this.progressBgRectF != null) {
                this.progressBgRectF.setEmpty();
                isInit = false;
            }
            invalidate();
        }
    }

    public BubbleMode getBubbleMode() {
        return bubbleMode;
    }

    /**
     * Changes only which frames draw the bubble in onDraw. A bubble appears only if
     * bubbleBackgroundDrawable is also non-null.
     */
    public void setBubbleMode(BubbleMode bubbleMode) {
        if (this.bubbleMode != bubbleMode) {
            this.bubbleMode = bubbleMode;
            invalidate();
        }
    }

    public Drawable getBubbleBackgroundDrawable() {
        return bubbleBackgroundDrawable;
    }

    /**
     * Caches the bubble's intrinsic size, which pads the track ends and shifts vertical tracks,
     * then forces a rebuild. A null argument throws when its size is read.
     */
    public void setBubbleBackgroundDrawable(Drawable bubbleBackgroundDrawable) {
        if (this.bubbleBackgroundDrawable != bubbleBackgroundDrawable) {
            this.bubbleBackgroundDrawable = bubbleBackgroundDrawable;
            bubbleDrawableWidth = bubbleBackgroundDrawable.getIntrinsicWidth();
            bubbleDrawableHeight = bubbleBackgroundDrawable.getIntrinsicHeight();
            if (this.progressBgRectF != null) {
                this.progressBgRectF.setEmpty();
                isInit = false;
            }
            invalidate();
        }
    }

    public float getBubbleBottomMargin() {
        return bubbleBottomMargin;
    }

    /**
     * Only invalidates: bubble bounds are recomputed each frame, but the track offset that uses
     * this margin waits for the next rebuild.
     */
    public void setBubbleBottomMargin(float bubbleBottomMargin) {
        if (this.bubbleBottomMargin != bubbleBottomMargin) {
            this.bubbleBottomMargin = bubbleBottomMargin;
            invalidate();
        }
    }

    public float getBubbleTextSize() {
        return bubbleTextSize;
    }

    public void setBubbleTextSize(float bubbleTextSize) {
        if (this.bubbleTextSize != bubbleTextSize) {
            this.bubbleTextSize = bubbleTextSize;
            invalidate();
        }
    }

    public int getBubbleTextColor() {
        return bubbleTextColor;
    }

    public void setBubbleTextColor(int bubbleTextColor) {
        if (this.bubbleTextColor != bubbleTextColor) {
            this.bubbleTextColor = bubbleTextColor;
            invalidate();
        }
    }


    public float getBubbleTextPaddingTop() {
        return bubbleTextPaddingTop;
    }

    public void setBubbleTextPaddingTop(float bubbleTextPaddingTop) {
        if (this.bubbleTextPaddingTop != bubbleTextPaddingTop) {
            this.bubbleTextPaddingTop = bubbleTextPaddingTop;
            invalidate();
        }
    }

    public float getBubbleTextLineSpace() {
        return bubbleTextLineSpace;
    }

    public void setBubbleTextLineSpace(float bubbleTextLineSpace) {
        if (this.bubbleTextLineSpace != bubbleTextLineSpace) {
            this.bubbleTextLineSpace = bubbleTextLineSpace;
            invalidate();
        }
    }

    public String getBubbleTextValueUnit() {
        return bubbleTextValueUnit;
    }

    public void setBubbleTextValueUnit(String bubbleTextValueUnit) {
        if (this.bubbleTextValueUnit != bubbleTextValueUnit) {
            this.bubbleTextValueUnit = bubbleTextValueUnit;
            invalidate();
        }
    }

    public float getBubbleTextValueUnitTextSize() {
        return bubbleTextValueUnitTextSize;
    }

    public void setBubbleTextValueUnitTextSize(float bubbleTextValueUnitTextSize) {
        if (this.bubbleTextValueUnitTextSize != bubbleTextValueUnitTextSize) {
            this.bubbleTextValueUnitTextSize = bubbleTextValueUnitTextSize;
            invalidate();
        }
    }

    public boolean isBubbleTextSingleLine() {
        return isBubbleTextSingleLine;
    }

    public void setBubbleTextSingleLine(boolean isBubbleTextSingleLine) {
        if (this.isBubbleTextSingleLine != isBubbleTextSingleLine) {
            this.isBubbleTextSingleLine = isBubbleTextSingleLine;
            invalidate();
        }
    }

    public Drawable getProgressBackgroundDrawable() {
        return progressBackgroundDrawable;
    }

    public void setProgressBackgroundDrawable(Drawable progressBackgroundDrawable) {
        if (this.progressBackgroundDrawable != progressBackgroundDrawable) {
            this.progressBackgroundDrawable = progressBackgroundDrawable;
            invalidate();
        }
    }

    public boolean isProgressReverse() {
        return progressReverse;
    }

    /**
     * Only invalidates, because the fill, the thumb position and the label order are all derived
     * from this flag on every frame.
     */
    public void setProgressReverse(boolean progressReverse) {
        if (this.progressReverse != progressReverse) {
            this.progressReverse = progressReverse;
            invalidate();
        }
    }


    public int getBubbleTextValueUnitTextColor() {
        return bubbleTextValueUnitTextColor;
    }

    public void setBubbleTextValueUnitTextColor(int bubbleTextValueUnitTextColor) {
        if (this.bubbleTextValueUnitTextColor != bubbleTextValueUnitTextColor) {
            this.bubbleTextValueUnitTextColor = bubbleTextValueUnitTextColor;
            invalidate();
        }
    }

    public Boolean getBoldText() {
        return isBoldText;
    }

    public void setBoldText(Boolean isBoldText) {
        if (this.isBoldText != isBoldText) {
            this.isBoldText = isBoldText;
            invalidate();
        }
    }

    public Typeface getTypeFace() {
        return typeFace;
    }

    public void setTypeFace(Typeface typeFace) {
        this.typeFace = typeFace;
    }

    private ViewParent viewParent;

    /**
     * Caches the parent so touch handling can stop it from intercepting events during a drag.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        viewParent = getParent();

        invalidate();
    }

    /**
     * Drags are relative: progress changes by finger travel multiplied by range per pixel of
     * track, and does not jump to the touch point. Only gestures that start inside thumbTouchRect
     * on an enabled view are taken; every later event returns true.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!isEnabled()) {
                    return false;
                }
                // Returning false on ACTION_DOWN tells the framework this view does not want the
                // rest of the gesture, so touches outside the band pass to other views.
                if (!thumbTouchRect.contains((int) event.getX(), (int) event.getY()))
                    return false;

                // Stops scrolling parents from taking over the move events while dragging. The
                // flag is released on up or cancel.
                if (viewParent != null) {
                    viewParent.requestDisallowInterceptTouchEvent(true);
                }

                mTouchDownX = event.getX();
                mTouchDownY = event.getY();
                mTouchDownMoveProgress = progress;
                if (mAmSeekBarListnter != null) {
                    mAmSeekBarListnter.onStartTrackingTouch(this);
                }
                isDrag = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Travel is measured from the down point to the current position, so reversal only
                // flips the sign.
                mMoveDistanceX = progressReverse ? mTouchDownX - event.getX() : event.getX() - mTouchDownX;
                mMoveDistanceY = progressReverse ? mTouchDownY - event.getY() : event.getY() - mTouchDownY;

                float moveProgress = -1;
                switch (oritention) {
                    case Horizontal:
                        // Scale is range over track length. For example, a range of 100 across 400
                        // px gives 0.25 per pixel, so an 80 px drag adds 20. In vertical mode,
                        // moving down raises progress, matching the top-anchored fill.
                        moveProgress = ((maxProgress - minProgress) / progressBgRectF.width()) * mMoveDistanceX;
                        break;
                    case Vertical:
                        moveProgress = ((maxProgress - minProgress) / progressBgRectF.height()) * mMoveDistanceY;
                        break;
                }

                // Clamped to the range, then reported with fromUser true on every move event, even
                // when the clamped value did not change.
                progress = mTouchDownMoveProgress + moveProgress;
                if (progress < minProgress)
                    progress = minProgress;

                if (progress > maxProgress)
                    progress = maxProgress;

                if (mAmSeekBarListnter != null) {
                    mAmSeekBarListnter.onProgressChanged(this, progress, true);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Ends the drag state and hands interception back to the parent. In onDrag mode
                // the bubble stops being drawn on the next redraw.
                isDrag = false;
                if (mAmSeekBarListnter != null) {
                    mAmSeekBarListnter.onStopTrackingTouch(this);
                }
                if (viewParent != null) {
                    viewParent.requestDisallowInterceptTouchEvent(false);
                }

                break;
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    private int bubbleDrawableWidth;
    private int bubbleDrawableHeight;

    private PaintFlagsDrawFilter drawFilter;
    private Rect bubbleBounds;

    /**
     * Draw order matters because later items paint over earlier ones: track background (drawable,
     * ticks or rounded rectangle), labels, fill, end caps, thumb, then bubble. The thumb therefore
     * covers the fill end and the bubble covers everything.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Lazy layout: the first draw after creation or after a geometry setter builds the track
        // and touch rectangles, since getWidth and getHeight are real by then.
        if (!isInit) {
            initProgressBgRect();
            initThumbTouchRect();
            isInit = true;
        }

        mPaint.setColor(bgColor);
        if (progressBackgroundDrawable != null) {
            progressBackgroundDrawable.setBounds((int) progressBgRectF.left, (int) progressBgRectF.top,
                    (int) progressBgRectF.right, (int) progressBgRectF.bottom);
            progressBackgroundDrawable.draw(canvas);
        } else {
            if (isProgressBgScaleMode()) {
                mPaint.setColor(getScaleColor());
                mPaint.setStrokeWidth(getScacleWidth());
                canvas.save();
                // Translating to the track's top-left corner lets ticks use local coordinates.
                // They hang down from the top edge on horizontal bars and extend right from the
                // left edge on vertical bars.
                canvas.translate(progressBgRectF.left, progressBgRectF.top);
                boolean maxScale = true;
                if (oritention == Oritention.Horizontal) {
                    // Tick positions start at 0 and advance while below the track length. A 100 px
                    // track with defaults gets ticks at 0, 21, 42, 63 and 84: long, short, long,
                    // short, long.
                    for (float startX = 0; startX < progressBgRectF.width(); startX += getScacleWidth() + getScaleDimenMargin()) {
                        if (maxScale) {
                            maxScale = false;
                            canvas.drawLine(startX, 0, startX, getScaleDimenMax(), mPaint);
                        } else {
                            maxScale = true;
                            canvas.drawLine(startX, 0, startX, getScaleDimenMin(), mPaint);
                        }
                    }
                } else if (oritention == Oritention.Vertical) {
                    for (float startY = 0; startY < progressBgRectF.height(); startY += getScacleWidth() + getScaleDimenMargin()) {
                        if (maxScale) {
                            maxScale = false;
                            canvas.drawLine(0, startY, getScaleDimenMax(), startY, mPaint);
                        } else {
                            maxScale = true;
                            canvas.drawLine(0, startY, getScaleDimenMin(), startY, mPaint);
                        }
                    }
                }
                canvas.restore();
            } else {
                canvas.setDrawFilter(drawFilter);
                canvas.drawRoundRect(progressBgRectF, progressRoundRadius, progressRoundRadius, mPaint);
            }
        }

        drawLabelText(canvas);
        // The fill is recomputed from the current progress on every frame, so value setters only
        // need to invalidate.
        caculateProgressBoundsByProgress();

        canvas.save();
        mPaint.setColor(progressColor);
        // The fill uses the track's corner radius so its rounded ends match the background.
        canvas.drawRoundRect(progressRectF, progressRoundRadius, progressRoundRadius, mPaint);
        canvas.restore();

        if (barbellRoundRadius != 0) {
            initBarbellCenter();
            canvas.save();
            mPaint.setColor(barbellColor);
            canvas.drawCircle(barbellLeftCenter.x, barbellLeftCenter.y, barbellRoundRadius, mPaint);
            canvas.drawCircle(barbellRightCenter.x, barbellRightCenter.y, barbellRoundRadius, mPaint);
            canvas.restore();
        }

        // The thumb rectangle is recomputed from the fill just derived, so it is consistent within
        // the frame.
        if (isShowThumbbar() && thumbDrawable != null) {
            caculateThumbRectangleByProgress();
            canvas.save();
            thumbDrawable.setBounds(thumbDrawableRect);
            canvas.setDrawFilter(drawFilter);
            thumbDrawable.draw(canvas);
            canvas.restore();
        }

        if (bubbleBackgroundDrawable != null) {
            caculateBubbleBounds();
            canvas.save();
            canvas.setDrawFilter(drawFilter);
            bubbleBackgroundDrawable.setBounds(bubbleBounds);
            // Bounds are computed for every mode, but only Always and onDrag, the latter while
            // isDrag is true, actually draw the bubble.
            switch (bubbleMode) {
                case Always:
                    bubbleBackgroundDrawable.draw(canvas);
                    drawBubbleText(canvas);
                    break;
                case onDrag:
                    if (isDrag) {
                        bubbleBackgroundDrawable.draw(canvas);
                        drawBubbleText(canvas);
                    }
                    break;
            }
            canvas.restore();
        }
    }

    /**
     * Only vertical bars get labels, each centred horizontally on the track. The top label's
     * baseline is labelMargin plus the negated ascent below the track top, so its glyphs sit
     * inside. The middle label is lowered by half the ascent so it looks centred.
     */
    private void drawLabelText(Canvas canvas) {
        mPaint.setTextSize(labelFontSize);
        mPaint.setColor(labelFontColor);
        mPaint.setTextAlign(Paint.Align.CENTER);

        String tmpLabel1 = startLabel;
        String tmpLabel2 = endLabel;
        if (progressReverse) {
            tmpLabel1 = endLabel;
            tmpLabel2 = startLabel;
        }
        // Font metrics are taken from the paint once, using the label size set just above on the
        // first call, and reused afterward.
        if (fontMetrics == null) {
            fontMetrics = mPaint.getFontMetrics();
        }
        if (!TextUtils.isEmpty(tmpLabel1) && oritention == Oritention.Vertical) {
            canvas.drawText(tmpLabel1, progressBgRectF.left + progressBgRectF.width() / 2, progressBgRectF.top + labelMargin - fontMetrics.ascent, mPaint);
        }
        if (!TextUtils.isEmpty(midLabel) && oritention == Oritention.Vertical) {
            canvas.drawText(midLabel, progressBgRectF.left + progressBgRectF.width() / 2, progressBgRectF.top +
                    (progressBgRectF.height() / 2 - fontMetrics.ascent / 2), mPaint);
        }
        if (!TextUtils.isEmpty(tmpLabel2) && oritention == Oritention.Vertical) {
            canvas.drawText(tmpLabel2, progressBgRectF.left + progressBgRectF.width() / 2, progressBgRectF.bottom - labelMargin, mPaint);
        }
    }

    /**
     * The text comes from bubbleTextCallback when one is set, otherwise from format. Single-line
     * mode appends the unit to formatted text, as in "42%". Callback text is never suffixed with
     * the unit, but two-line mode still draws the unit line beneath it.
     */
    private void drawBubbleText(Canvas canvas) {
        mPaint.setColor(bubbleTextColor);
        mPaint.setTextSize(bubbleTextSize);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setFakeBoldText(isBoldText);
        mPaint.setTypeface(typeFace == null ? Typeface.SANS_SERIF : typeFace);

        float drawVal = progress;
        if (bubbleTextCallback != null) {
            progressStr = bubbleTextCallback.getProgressBubbleText(drawVal);
        } else {
            progressStr = format.format(drawVal);
            if (isBubbleTextSingleLine) {
                progressStr = progressStr + bubbleTextValueUnit;
            }
        }
        bubbleTextWidth = PaintUtils.getTextWidth(progressStr, mPaint);
        // Horizontal centring: the bubble's centre minus half the measured text width gives the
        // left start for left-aligned drawing.
        bubbleTextX = bubbleBounds.left + bubbleBounds.width() / 2 - bubbleTextWidth / 2;
        // The baseline is placed bubbleTextPaddingTop below the bubble top, plus a third of the
        // text height reported by PaintUtils.
        bubbleTextY = bubbleBounds.top + bubbleTextPaddingTop + (PaintUtils.getTextHeight(mPaint) / 3);
        canvas.drawText(progressStr, bubbleTextX, bubbleTextY, mPaint);

        if (!isBubbleTextSingleLine) {
            mPaint.setTextSize(bubbleTextValueUnitTextSize);
            mPaint.setColor(bubbleTextValueUnitTextColor);
            // The unit line is never fake-bold, whatever isBoldText says.
            mPaint.setFakeBoldText(false);
            bubbleTextUnitWidth = PaintUtils.getTextWidth(bubbleTextValueUnit, mPaint);
            bubbleTextUnitX = bubbleBounds.left + bubbleBounds.width() / 2 - bubbleTextUnitWidth / 2;
            // The second line's baseline follows the first by the line spacing plus half the
            // smaller text's height.
            bubbleTextUnitY = bubbleTextY + bubbleTextLineSpace + (PaintUtils.getTextHeight(mPaint) / 2);
            canvas.drawText(bubbleTextValueUnit, bubbleTextUnitX, bubbleTextUnitY, mPaint);
        }
    }

    private Paint.FontMetrics fontMetrics;

    /**
     * Any dimension not given EXACTLY gets an AT_MOST spec sized from content. Horizontal width is
     * DEFAULT_WIDTH_ON_HORIZONTAL plus padding, and vertical width comes from the bubble layout
     * and dimenThumBarbellMaxwidth.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int padH = getPaddingLeft() + getPaddingRight();
            int wid = padH;

            if (bubbleMode != BubbleMode.Gone) {
                int w = 0;
                if (bubbleAlign == BubbleAlign.right) {
                    w = (int) (bubbleDrawableWidth + bubbleLeftMargin);
                } else if (bubbleAlign == BubbleAlign.left) {
                    w = (int) (bubbleDrawableWidth + bubbleRightMargin);
                }
                // A side-aligned bubble sits beside the bar, so the widths add; a centred one sits
                // above it, so the wider of the two wins. For example, an 80 px bubble with an 8
                // px margin beside a 57 px column gives 145 plus padding.
                if (bubbleAlign != BubbleAlign.center) {
                    wid = w + dimenThumBarbellMaxwidth + padH;
                } else {
                    wid = Math.max(bubbleDrawableWidth, dimenThumBarbellMaxwidth) + padH;
                }
            } else {
                wid = dimenThumBarbellMaxwidth + padH;
            }

            widthMeasureSpec = MeasureSpec.makeMeasureSpec(

                    (oritention == Oritention.Horizontal ? (DEFAULT_WIDTH_ON_HORIZONTAL + padH) : wid), MeasureSpec.AT_MOST);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int hei = 0;
            int padV = getPaddingTop() + getPaddingBottom();
            if (bubbleMode != BubbleMode.Gone) {
                // With a bubble, the height stacks thumb, margin and bubble, for example 57 + 8 +
                // 80 = 145. When the barbell diameter is at least the thumb height, the cap's
                // overhang beyond half the thumb is added as well.
                if (thumbbarDrawableHeight > barbellRoundRadius * 2) {
                    hei = (int) (Math.max(thumbbarDrawableHeight + bubbleBottomMargin + bubbleDrawableHeight, barbellRoundRadius * 2) + padV);
                } else {
                    hei = (int) (Math.max(thumbbarDrawableHeight + bubbleBottomMargin + bubbleDrawableHeight, barbellRoundRadius * 2) + padV + barbellRoundRadius - thumbbarDrawableHeight / 2);
                }
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        (oritention != Oritention.Horizontal ? (DEFAULT_HEIGHT_ON_VERTICAL + padV) : hei), MeasureSpec.AT_MOST);
            } else {

                // Without a bubble, a horizontal bar needs only the larger of the thumb height and
                // the barbell diameter, plus padding.
                hei = (int) (oritention == Oritention.Horizontal ? Math.max(thumbbarDrawableHeight, barbellRoundRadius * 2) + padV : DEFAULT_HEIGHT_ON_VERTICAL + padV);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(hei, MeasureSpec.AT_MOST);
            }
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);

    }


    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable ps = super.onSaveInstanceState();

        return ps;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);

    }

    /**
     * fromUser is true only for changes made in onTouchEvent moves; setter calls and range
     * clamping pass false.
     */
    public interface OnProgressChangedListener {
        void onStartTrackingTouch(AmSeekBar amSeekbar);

        void onStopTrackingTouch(AmSeekBar amSeekbar);

        void onProgressChanged(AmSeekBar amSeekbar, float progress, boolean fromUser);
    }

    public boolean isProgressRoundCorner() {
        return isProgressRoundCorner;
    }

    public void setProgressRoundCorner(boolean isProgressRoundCorner) {
        if (this.isProgressRoundCorner != isProgressRoundCorner) {
            this.isProgressRoundCorner = isProgressRoundCorner;
            invalidate();
        }
    }

    public boolean isProgressBgScaleMode() {
        return isProgressBgScaleMode;
    }

    /**
     * Ticks are drawn only when progressBackgroundDrawable is null; a background drawable takes
     * precedence.
     */
    public void setProgressBgScaleMode(boolean isProgressBgScaleMode) {
        if (this.isProgressBgScaleMode != isProgressBgScaleMode) {
            this.isProgressBgScaleMode = isProgressBgScaleMode;
            invalidate();
        }
    }

    public int getScaleColor() {
        return scaleColor;
    }

    public void setScaleColor(int scaleColor) {
        if (this.scaleColor != scaleColor) {
            this.scaleColor = scaleColor;
            invalidate();
        }

    }

    public float getScaleDimenMax() {
        return scaleDimenMax;
    }

    public void setScaleDimenMax(float scaleDimenMax) {
        if (this.scaleDimenMax != scaleDimenMax) {
            this.scaleDimenMax = scaleDimenMax;
            invalidate();
        }
    }


    public float getScaleDimenMin() {
        return scaleDimenMin;
    }

    public void setScaleDimenMin(float scaleDimenMin) {
        if (this.scaleDimenMin != scaleDimenMin) {
            this.scaleDimenMin = scaleDimenMin;
            invalidate();
        }
    }


    public float getScacleWidth() {
        return this.scacleWidth;
    }

    public void setScacleWidth(float scacleWidth) {
        if (this.scacleWidth != scacleWidth) {
            this.scacleWidth = scacleWidth;
            invalidate();
        }
    }

    public float getScaleDimenMargin() {
        return scaleDimenMargin;
    }

    public void setScaleDimenMargin(float scaleDimenMargin) {
        if (this.scaleDimenMargin != scaleDimenMargin) {
            this.scaleDimenMargin = scaleDimenMargin;
            invalidate();
        }
    }


    public boolean isShowThumbbar() {
        return isShowThumbbar;
    }

    /**
     * Affects both whether the thumb is drawn and whether the fill mapping is inset by half a
     * thumb, and both are recomputed per frame.
     */
    public void setShowThumbbar(boolean isShowThumbbar) {
        if (isShowThumbbar != this.isShowThumbbar) {
            this.isShowThumbbar = isShowThumbbar;
            invalidate();
        }
    }

    public BubbleAlign getBubbleAlign() {
        return bubbleAlign;
    }

    /**
     * In vertical mode alignment moves the track sideways and changes which margin counts, so the
     * track is rebuilt.
     */
    public void setBubbleAlign(BubbleAlign bubbleAlign) {
        if (this.bubbleAlign != bubbleAlign) {
            this.bubbleAlign = bubbleAlign;
            if (this.progressBgRectF != null) {
                this.progressBgRectF.setEmpty();
                isInit = false;
            }
            invalidate();
        }
    }

    /**
     * This margin shifts a right-aligned vertical bubble and feeds onMeasure's width, so the track
     * is rebuilt.
     */
    public void setBubbleLeftMargin(float bubbleLeftMargin) {
        if (this.bubbleLeftMargin != bubbleLeftMargin) {
            this.bubbleLeftMargin = bubbleLeftMargin;
            if (this.progressBgRectF != null) {
                this.progressBgRectF.setEmpty();
                isInit = false;
            }
            invalidate();
        }
    }

    public float getBubbleLeftMargin() {
        return this.bubbleLeftMargin;
    }

    public void setBubbleRightMargin(float bubbleRightMargin) {
        if (this.bubbleRightMargin != bubbleRightMargin) {
            this.bubbleRightMargin = bubbleRightMargin;
            if (this.progressBgRectF != null) {
                this.progressBgRectF.setEmpty();
                isInit = false;
            }
        }
    }

    public float getBubbleRightMargin() {
        return bubbleRightMargin;
    }

    public float getThumbBarLeftOffset() {
        return thumbBarLeftOffset;
    }

    /**
     * The thumb rectangle is recomputed every frame, so offset changes only need a redraw.
     */
    public void setThumbBarLeftOffset(float thumbBarLeftOffset) {
        if (this.thumbBarLeftOffset != thumbBarLeftOffset) {
            this.thumbBarLeftOffset = thumbBarLeftOffset;
            invalidate();
        }
    }

    public float getThumbBarRightOffset() {
        return thumbBarRightOffset;
    }

    public void setThumbBarRightOffset(float thumbBarRightOffset) {
        if (this.thumbBarRightOffset != thumbBarRightOffset) {
            this.thumbBarRightOffset = thumbBarRightOffset;
            invalidate();
        }
    }

    public float getThumbBarTopOffset() {
        return thumbBarTopOffset;
    }

    public void setThumbBarTopOffset(float thumbBarTopOffset) {
        if (this.thumbBarTopOffset != thumbBarTopOffset) {
            this.thumbBarTopOffset = thumbBarTopOffset;
            invalidate();
        }
    }

    public float getThumbBarBottomOffset() {
        return thumbBarBottomOffset;
    }

    public void setThumbBarBottomOffset(float thumbBarBottomOffset) {
        if (this.thumbBarBottomOffset != thumbBarBottomOffset) {
            this.thumbBarBottomOffset = thumbBarBottomOffset;
            invalidate();
        }
    }

    public ProgressBubbleTextCallback getBubbleTextCallback() {
        return bubbleTextCallback;
    }

    /**
     * Replaces the formatted value text from the next bubble draw onward.
     */
    public void setBubbleTextCallback(ProgressBubbleTextCallback bubbleTextCallback) {
        this.bubbleTextCallback = bubbleTextCallback;
    }

    public void setThumbBarAsControl(boolean isAsControl) {
        if (isAsControl != this.thumbBarAsControl) {
            this.thumbBarAsControl = isAsControl;
            invalidate();
        }
    }

    public boolean isThumbBarAsControl() {
        return this.thumbBarAsControl;
    }

    /**
     * Inner mode changes the track end insets, so clearing isInit rebuilds the track on the next
     * draw.
     */
    public void setThumbBarInnerMode(boolean isInnerMode) {
        if (isInnerMode != this.thumbBarInnerMode) {
            this.thumbBarInnerMode = isInnerMode;
            this.isInit = false;
            invalidate();
        }
    }

    public boolean isThumbBarInnerMode() {
        return this.thumbBarInnerMode;
    }

    /**
     * Returns the full value text shown in the bubble for the given progress.
     */
    public interface ProgressBubbleTextCallback {
        String getProgressBubbleText(float progress);
    }

    /**
     * Removes a pending hide timer so it does not run after the view has left the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (showBubbleDelayTask != null)
            removeCallbacks(showBubbleDelayTask);
    }

    /**
     * While enabled, reports that it can scroll along its own axis in both directions, so parents
     * that check this leave the drag to it. A disabled bar defers to the superclass.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        if (isEnabled()) {
            return oritention == Oritention.Horizontal ? true : false;
        }
        return super.canScrollHorizontally(direction);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (isEnabled()) {
            return oritention == Oritention.Vertical ? true : false;
        }
        return super.canScrollVertically(direction);
    }


    private BubbleMode bubbleMode;
    private BubbleAlign bubbleAlign;
    private Drawable bubbleBackgroundDrawable;
    private float bubbleTextSize;
    private float bubbleTextValueUnitTextSize;

    private float bubbleBottomMargin;
    private float bubbleLeftMargin;
    private float bubbleRightMargin;
    private float bubbleTextPaddingTop;
    private float bubbleTextLineSpace;
    private boolean isBubbleTextSingleLine;


    private String bubbleTextValueUnit = "%";
    private ProgressBubbleTextCallback bubbleTextCallback;
    private Boolean isBoldText = true;

    /**
     * Created only by the XML constructor, and drawBubbleText uses it whenever no text callback is
     * set.
     */
    private DecimalFormat format = null;
}
