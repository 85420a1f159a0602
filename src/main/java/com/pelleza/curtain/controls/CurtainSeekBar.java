/*
 * A custom Android view that draws a curtain used as a seek bar. It has a head strip, a fabric
 * background, a curtain fill whose length follows `progress`, a draggable thumb, optional slats
 * ("blades") whose thickness follows `secondProgress`, and an optional bubble that shows the
 * value. Layout is worked out lazily: `onDraw` calls `initCurtainBounds` whenever
 * `isCurtainBoundsInit` is false, and each frame then recomputes the curtain, blade, thumb and
 * bubble rectangles in that order from the current progress values. Touch handling turns finger
 * movement into a progress change measured from the progress at `ACTION_DOWN`, clamps it, notifies
 * the listeners and invalidates. Most setters only store a value and invalidate; only
 * `onSizeChanged`, `setOrientation` and `setCurtainHeadPosition` clear the layout flag. The
 * drawing steps share mutable `Rect` fields and a single `Paint`, so the order of calls inside
 * `onDraw` matters.
 */
package com.pelleza.curtain.controls;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;

import com.pelleza.curtain.control.R;

/**
 * The view's geometry lives in `Rect` fields that `initPaint` allocates once and every frame then
 * changes in place. Methods pass results to each other through these fields rather than return
 * values, so a helper called out of order reads stale coordinates.
 */
public class CurtainSeekBar extends BaseView {

    /**
     * Milliseconds of animation per unit of progress. The animated `setProgress` multiplies the
     * distance by this value, so moving from 0 to 50 at speed 10 gives a 500 ms animation.
     */
    private static final int ANIMATION_SPEED_DEFAULT = 10;
    /**
     * Fallback size in pixels that `onMeasure` uses when the parent does not give an exact size. A
     * vertical bar defaults to 200 x 400 and a horizontal bar to 400 x 200.
     */
    protected float DEFAULT_WIDTH_ON_VERTICAL = 200f;
    protected static float DEFAULT_HEIGHT_ON_VERTICAL = 400f;
    protected static float DEFAULT_WIDTH_ON_HORIZONTAL = 400f;
    protected static float DEFAULT_HEIGHT_ON_HORIZONTAL = 200f;
    /**
     * Chooses the axis along which the curtain grows and along which drag distance is measured.
     * The constructor and `init` set it; `setOrientation` changes it and forces the layout to be
     * rebuilt.
     */
    private Oritention orientation;
    /**
     * Set on the canvas before bitmaps, thumbs and the bubble are drawn, so that anti-aliasing,
     * bitmap filtering and dithering are added to whatever paint draws them.
     */
    private PaintFlagsDrawFilter drawFilter;

    /**
     * Receives changes of `progress`: from drags with `fromUser` true, and from setters and
     * clamping with `fromUser` false.
     */
    protected OnProgressChangedListener onProgressChangedListener;
    /**
     * Called only by `setSecondMaxProgress` and `setSecondMinProgress` when they clamp
     * `secondProgress`; `setSecondProgress` itself does not notify it.
     */
    private OnSecondProgressChangedListener onSecondProgressChangedListener;
    /**
     * Used instead of `onProgressChangedListener` while `isCurtainThumbBarAsProgress` is true, so
     * a drag reports `thumbBarprogress` and the curtain's `progress` stays as it was.
     */
    private OnProgressChangedListener onThumbBarProgressChangedListener;//手拉滑块进度的回调
    /**
     * Typeface for the bubble text; when null, `drawBubbleText` falls back to
     * `Typeface.SANS_SERIF`.
     */
    private Typeface typeFace;

    /**
     * 操作模式
     */
    public enum CurtainMode {
        /**
         * Flat fills `curtainBounds` with one colour or with the cached curtain bitmap, and its
         * blade settings are ignored.
         */
        Flat, //平滑模式
        /**
         * Blade draws the curtain as alternating slats and gaps whose thickness depends on
         * `secondProgress` through `angleTiltCalculate`.
         */
        Blade //刀片模式
    }

    /**
     * 窗帘头部位置
     */
    public enum CurtainHeadPosition {
        /**
         * Where the head sits, which sets the edge the curtain grows from. Vertical layout always
         * places the head band at the top of `curtainMaxBounds`; horizontal layout handles Left,
         * Right and Top.
         */
        Top,    //头部显示在顶部
        Left,   //头部显示在左侧
        Right,  //头部显示在右侧
        Bottom  //头部显示在底部
    }

    /**
     * Kept for resource lookups in `init` and for wrapping the bitmaps that `drawDynamicBladePic`
     * generates.
     */
    private Context context;
    /**
     * The single `Paint` shared by every drawing step. Each step sets its own colour before
     * drawing, so reordering steps needs a `setColor` before each draw.
     */
    private Paint mPain;
    /**
     * Rebuilt on each bubble draw from the integer part of `progress`, with the unit appended only
     * in single-line mode.
     */
    private String progressStr;//滑块上显示的百分比进度
    /**
     * 操作模式
     */
    private CurtainMode curtainMode;
    /**
     * 窗帘头部位置
     */
    private CurtainHeadPosition curtainHeadPosition;
    /**
     * 窗帘头部图形路径
     */
    private Path curtainHeadPath;
    private Rect curtainHeadBounds;
    /**
     * 窗帘头部的位置座标
     */
    private RectF curtainHeadBoundsF;
    /**
     * 窗帘头部大小
     * 竖向:头部高度
     * 横向:头部宽度
     */
    private int curtainHeadDimen;
    /**
     * 窗帘可控制最大范围的位置座标
     */
    private Rect curtainMaxBounds;
    /**
     * 窗帘背景的位置座标
     */
    private Rect curtainBackgroundBounds;
    /**
     * 窗帘背景的路径
     */
    private Path curtainBackgroundPath;
    /**
     * 窗帘的位置座标，也是窗帘进度条的位置座标
     */
    private Rect curtainBounds;
    /**
     * Mirror of `curtainBounds` on the opposite side of the background when split mode is on. It
     * has the same width and height and is anchored to the far edge.
     */
    private Rect curtainBoundsSplit;
    /**
     * 窗帘进度的绘制路径
     */
    private Path curtainPgsBgPath;
    /**
     * 窗帘进度分隔线绘制路径
     */
    private Path curtainPgsBgSplitePath;
    /**
     * 窗帘上第一片进度分隔铁片的位置座标
     */
    private Rect bladeBounds;
    /**
     * 窗帘铁片模式下，窗帘上缩紧窗帘的铁片位置
     */
    private Rect bladeShrinkTopBounds;
    /**
     * 窗帘头部颜色
     */
    private int curtainHeadColor;

    /**
     * 自定义窗帘头部绘制
     */
    private Drawable curtainHeadDrawable;


    /**
     * 窗帘颜色
     */
    private int curtainColor;

    /**
     * 是否自定义绘制窗帘
     */
    private Drawable curtainDrawable;

    /**
     * 分割窗帘时的第二个绘制图形
     */
    private Drawable curtainSecondDrawable;
    /**
     * 窗帘背景色
     */
    private int curtainBackgroundColor;

    /**
     * 窗帘左上角圆角
     */
    private float curtainLeftTopCorner;
    /**
     * 窗帘左下角圆角
     */
    private float curtainLeftBottomCorner;

    /**
     * 窗帘右上角圆角
     */
    private float curtainRightTopCorner;
    /**
     * 窗帘右下角圆角
     */
    private float curtainRightBottomCorner;

    /**
     * Thumb centre, computed each frame by `caculateCurtainThumbbarBoundsByProgress`. The bubble
     * and the bubble text are centred horizontally on this x even when the thumb itself is hidden.
     */
    private int curtainThumbBarCx;
    private int curtainThumbBarCy;

    /**
     * 窗帘进度的起点距离背景的距离
     * 即：窗帘最大进度距离背景边缘的距离
     */
    private int curtainSideOffset;

    /**
     * 最大进度 默认100
     */
    private float maxProgress;
    /**
     * 最小进度 默认0
     */
    private float minProgress;
    /**
     * 当前进度 默认0
     */
    private float progress;
    /**
     * 手拉滑块单独作为进度时的进度
     */
    private float thumbBarprogress;
    /**
     * 铁片模式下，铁片的最大高度
     */
    private int bladeMaxDimen;
    /**
     * 铁片模式下，铁片缩紧时的最小高度
     */
    private int bladeMinDimen;
    /**
     * 铁片模式下，铁片之间的距离
     * 竖向左右模式时是y轴距离，横向上下模式时是x轴距离
     */
    private int bladeMargin = 0;
    /**
     * 铁片模式下，铁片的最大角度
     */
    private float secondMaxProgress;
    /**
     * 铁片模式下，铁片的最小角度
     */
    private float secondMinProgress;
    /**
     * 铁片模式下，铁片当前的角度
     */
    private float secondProgress;
    /**
     * 铁片模式下，当前铁片实际尺寸
     */
    private int currrentBladeDimen;
    /**
     * 手拉窗帘头部的图片
     */
    private Drawable curtainThumbBarDrawable;
    /**
     * 分割窗帘时第二个手拉窗帘头部图片
     */
    private Drawable curtainSecondThumbBarDrawable;
    /**
     * Thumb size comes from the drawable's intrinsic size. It sets how much room
     * `initCurtainBounds` reserves at the ends and how large the touch target is when the thumb is
     * the control.
     */
    private int curtainThumbBarWidth;
    private int curtainThumbBarHeight;
    /**
     * Hit area and drawing bounds of the thumb, recentred every frame on (`curtainThumbBarCx`,
     * `curtainThumbBarCy`).
     */
    private Rect curtainThumbBarBounds;
    /**
     * Thin line drawn across the curtain at the thumb centre when `isShowCurtainThumbBarSplitLine`
     * is true. The "Two" variant is its mirror in split mode.
     */
    private Rect curtainThumbBarSplitLineBounds;
    private Rect curtainThumbBarSplitLineBoundsTwo;
    /**
     * Bounds of the mirrored second thumb. They are only updated when the bar is horizontal, split
     * mode is on and a second thumb drawable exists.
     */
    private Rect curtainSecondThumbBarBounds;

    /**
     * Centre and intrinsic size of the split-line drawable, which marks the middle of the
     * background in split mode.
     */
    private int curtainSpliteLineCx;
    private int curtainSpliteLineCy;
    private int curtainSpliteLineWidth;
    private int curtainSpliteLineHeight;
    private Rect curtainSplitLineBounds;
    /**
     * Centre and intrinsic size of the second thumb. The centre mirrors the first thumb across the
     * background in split mode.
     */
    private int curtainSecondThumbBarCx;
    private int curtainSecondThumbBarCy;
    private int curtainSecondThumbBarWidth;
    private int curtainSecondThumbBarHeight;

    /**
     * When false, no thumb is drawn and touches are hit-tested against the whole background
     * instead of the thumb bounds.
     */
    private boolean isShownCurtainThumbBar;//是否显示手拉滑块
    /**
     * When the thumb is shown and this is true, a gesture must start inside the thumb bounds;
     * otherwise any touch on the background starts a drag.
     */
    private boolean isCurtainThumbBarAsControl = true;//手拉滑块是否为控制
    /**
     * Makes the thumb a separate value: drags change `thumbBarprogress`, the thumb is placed from
     * that value, and the curtain keeps following `progress`.
     */
    private boolean isCurtainThumbBarAsProgress;//手拉滑块是否单独作为进度
    /**
     * Inner mode keeps the whole thumb inside the curtain. No half-thumb margin is reserved at the
     * ends, and the curtain length at minimum progress is extended by one thumb size.
     */
    private boolean curtainThumbBarInnerMode = false;

    //窗帘头部圆角
    private float curtainHeadCorner;
    //窗帘头部左上角圆角
    private float curtainHeadCornerLeftTop;
    //窗帘头部左下角圆角
    private float curtainHeadCornerLeftBottom;
    //窗帘头部右上角圆角
    private float curtainHeadCornerRightTop;
    //窗帘头部右下角圆角
    private float curtainHeadCornerRightBottom;

    //窗帘左侧偏移量(即窗帘最大进度时与左边距离)
    private float curtainLeftOffset;
    //窗帘右侧偏移量(即窗帘最大进度时与右边距离)
    private float curtainRightOffset;
    //窗帘顶部偏移量(即窗帘最大进度与头部距离)
    private float curtainTopOffset;

    /**
     * 窗帘分割线的图片
     */
    private Drawable curtainSpliteLineDrawable;


    /**
     * 滑块分割线的尺寸
     */
    private float curtainThumbBarSplitLineDimen = 3;
    /**
     * 分割线颜色
     */
    private int curtainThumbBarSplitLineColor = Color.parseColor("#557216");
    /**
     * When true, a line `curtainThumbBarSplitLineDimen` thick is drawn across the curtain through
     * the thumb centre.
     */
    private boolean isShowCurtainThumbBarSplitLine = false;

    /**
     * Colour of the gaps between blades. Painting gaps in the background colour makes the slats
     * look separated.
     */
    private int bladeSplitBanColor;//用于拉帘铁片为收缩模式时，切割铁片的颜色(即用于窗帘背景的颜色)
    /**
     * Colour of each blade, or of its first half in split-blade mode; `bladeColorForSecond` paints
     * the second half.
     */
    private int bladeColor;
    private int bladeColorForSecond;
    /**
     * 是否绘制窗帘头部
     */
    private boolean isShownCurtainHead = true;
    /**
     * False from `progressAnimator.start()` until the animator ends or is cancelled. While it is
     * false and the thumb is its own progress, `ACTION_DOWN` is refused.
     */
    private boolean isAnimationFinished = true;
    /**
     * Milliseconds per progress unit for animated `setProgress`; there is no validation, and a new
     * value applies to the next animation only.
     */
    private int animationSpeed = ANIMATION_SPEED_DEFAULT;

    /**
     * 本次事件序列是否是滑动
     */
    private boolean isDrag = false;
    /**
     * 按下的位置（第一次）
     */
    private float mTouchDownX;
    /**
     * Down position is kept for the whole gesture; each move computes total displacement from it
     * rather than adding up small deltas.
     */
    private float mTouchDownY;

    /**
     * 按下的进度（一开始进入绘制时的进度）
     */
    private float mTouchDownMoveProgress;
    /**
     * 本次事件序列中，共移动的距离(和down的位置比较)
     */
    private float mMoveDistanceX;
    /**
     * Displacement along y, sign-flipped in the same reversed cases as x; only vertical bars use
     * it.
     */
    private float mMoveDistanceY;
    /**
     * True when the gesture began in the left half of a split curtain. The left half increases
     * progress with rightward movement; the right half reverses the sign.
     */
    private boolean isSpliteModeTouchLeft = false;
    /**
     * Cleared by setCurtainHeadPosition, setOrientation and size changes, so onDraw recomputes layout.
     */
    private boolean isCurtainBoundsInit = false;
    //是否分割窗帘(仅横向有效)
    private boolean isCurtainSpliteEnable = false;
    //铁片是否分为两种颜色
    private boolean isBladeSpliteMode = false;
    /**
     * Boxed `Boolean`, but it is only assigned from `TypedArray.getBoolean` and its initial
     * `true`, so unboxing it in `drawBubbleText` does not meet null.
     */
    private Boolean isBoldText = true;
    /**
     * Blade spacing mode where the slack left by a thinned blade is split, half before and half
     * after it.
     */
    private boolean isBladeShrinkBoth = false;
    /**
     * Blade spacing mode where all the slack plus the margin comes before the blade, so blades
     * pack toward their far side.
     */
    private boolean isBladeShrinkTop = false;
    //是否动态生成铁片图
    private boolean isDynamicBlade = false;
    /**
     * Set by `drawDynamicBladePic` when it just replaced the curtain drawable, which tells both
     * `init*DrawableBitmap` methods to rebuild their cached bitmaps.
     */
    private boolean isCurtainDrawableChanged = false;
    /**
     * When true, the curtain fill is clipped to a path with the same four corner radii as the
     * background, recomputed around the moving curtain bounds.
     */
    private boolean isCurtainProgressCornerRound = false;

    /**
     * Bubble rectangle, recomputed each frame above the thumb; its size is the bubble drawable's
     * intrinsic size or a density-based fallback.
     */
    private Rect bubbleBounds;
    private int bubbleWidth;
    private int bubbleHeight;
    /**
     * Layout reserves space for the bubble whenever the mode is not Gone, including Invisible, but
     * `onDraw` only draws it in Always mode, or in onDrag mode while `isDrag` is true.
     */
    private BubbleMode bubbleMode = BubbleMode.Gone;
    /**
     * 气泡相对于滑块的底部的距离,即滑块的上部与气泡的底部之间的距离
     */
    private float bubbleBottomMargin;
    /**
     * When null, `onDraw` skips the bubble entirely, yet `bubbleWidth` and `bubbleHeight` still
     * shape the layout if the mode is not Gone.
     */
    private Drawable bubbleBackgroundDrawable;
    /**
     * 气泡里的文字颜色
     */
    private int bubbleTextColor = Color.BLACK;
    /**
     * 气泡里的数字文字大小
     */
    private float bubbleTextSize;
    /**
     * 气泡里的“%”文字大小
     */
    private float bubbleTextValueUnitTextSize;
    /**
     * Measured width of `progressStr`, used to centre the number horizontally on the thumb.
     */
    private float bubbleTextWidth;
    /**
     * 气泡里的数字文字左下角的X坐标
     */
    private float bubbleTextX;
    /**
     * 气泡里的数字文字左下角的Y坐标
     */
    private float bubbleTextY;
    /**
     * 气泡里的“%”文字左下角的X坐标
     */
    private float bubbleTextUnitX;

    /**
     * 气泡里的“%”文字左下角的Y坐标
     */
    private float bubbleTextUnitY;
    /**
     * 气泡里的“%”宽度
     */
    private float bubbleTextUnitWidth;
    /**
     * 气泡里的文字距气泡顶部的内边距
     */
    private float bubbleTextPaddingTop;

    /**
     * Vertical gap added between the number's baseline and the unit's baseline in two-line mode.
     */
    private float bubbleTextLineSpace;
    private String bubbleTextValueUnit = "%";
    /**
     * When true, the unit is appended to the number on one line; otherwise it is drawn centred
     * beneath it in `bubbleTextValueUnitTextSize`.
     */
    private boolean isBubbleTextSingleLine;
    /**
     * Cached rasterisation of `curtainDrawable` at full fabric size (half width in split mode). It
     * is cleared by size, orientation and drawable changes, and rebuilt by
     * `initCurtainDrawableBitmap`.
     */
    private Bitmap curtainDrawableBitmap;
    private Bitmap curtainSecondDrawableBipmap;

    /**
     * Source slice of a cached bitmap to copy into the curtain rectangle. It is shared by the
     * first and second drawable paths, so each sets it just before its own `drawBitmap`.
     */
    private Rect drawableSrcRectF;
    /**
     * Bounds given to a drawable when it is rasterised into a cache bitmap: always origin-based
     * and the size of that bitmap.
     */
    private Rect drawableDstRectF;
    private Matrix matrix;
    private int fixExtraHeight;
    /**
     * Non-null only while an animated `setProgress` is pending. End and cancel callbacks set it
     * back to null so a later call can start a new animation.
     */
    private ValueAnimator progressAnimator;

    /**
     * Code-only construction uses `init`'s fixed defaults: Blade mode, vertical orientation, head
     * on top, progress 0..100, and no bubble.
     */
    public CurtainSeekBar(Context context) {
        super(context);
        this.context = context;
        init();
    }


    /**
     * XML construction reads every style attribute with its own fallback and then calls
     * `initPaint` directly, so its defaults differ from `init` (for example Flat mode here versus
     * Blade there).
     */
    public CurtainSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.AmCurtainSeekBarStyle);//通过此方法去得到attr中的值
        // Maps the enum attribute by index, 0 to Flat and 1 to Blade; the fallback is the Flat
        // ordinal.
        int curtainModeIndex = mTypedArray.getInt(R.styleable.AmCurtainSeekBarStyle_curtainMode, CurtainMode.Flat.ordinal());
        if (curtainModeIndex == 0) {
            curtainMode = CurtainMode.Flat;
        } else if (curtainModeIndex == 1) {
            curtainMode = CurtainMode.Blade;
        }

        int orientationIndex = mTypedArray.getInt(R.styleable.AmCurtainSeekBarStyle_curtainOrientation, Oritention.Vertical.ordinal());
        // Index 0 means Horizontal and 1 means Vertical, matching the order of the attribute's
        // values.
        if (orientationIndex == 0) {
            orientation = Oritention.Horizontal;
        } else if (orientationIndex == 1) {
            orientation = Oritention.Vertical;
        }

        curtainBackgroundColor = mTypedArray.getColor(R.styleable.AmCurtainSeekBarStyle_curtainBackgroundColor, Color.rgb(238, 238, 238));
        curtainHeadColor = mTypedArray.getColor(R.styleable.AmCurtainSeekBarStyle_curtainHeadColor, Color.rgb(0, 115, 155));
        curtainHeadDrawable = mTypedArray.getDrawable(R.styleable.AmCurtainSeekBarStyle_curtainHeadDrawable);
        curtainColor = mTypedArray.getColor(R.styleable.AmCurtainSeekBarStyle_curtainColor, Color.rgb(0, 144, 192));
        curtainDrawable = mTypedArray.getDrawable(R.styleable.AmCurtainSeekBarStyle_curtainDrawable);
        curtainSecondDrawable = mTypedArray.getDrawable(R.styleable.AmCurtainSeekBarStyle_curtainSecondDrawable);
        curtainLeftTopCorner = mTypedArray.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainLeftTopCornerRadius, 0);
        curtainLeftBottomCorner = mTypedArray.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainLeftBottomCornerRadius, 0);
        curtainRightTopCorner = mTypedArray.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainRightTopCornerRadius, 0);
        curtainRightBottomCorner = mTypedArray.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainRightBottomCornerRadius, 0);
        // Head thickness in pixels, defaulting to 80. `initPaint` later replaces it with the head
        // drawable's intrinsic size when there is one, and with 0 when the head is hidden.
        curtainHeadDimen = (int) mTypedArray.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainHeadDimen, 80);
        curtainSideOffset = (int) mTypedArray.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainSideOffset, 0);
        // Progress range and start value are read as integers even though the fields are floats.
        maxProgress = mTypedArray.getInteger(R.styleable.AmCurtainSeekBarStyle_maxCurtainProgress, 100);
        minProgress = mTypedArray.getInteger(R.styleable.AmCurtainSeekBarStyle_minCurtainProgress, 0);
        progress = mTypedArray.getInteger(R.styleable.AmCurtainSeekBarStyle_curtainProgress, 0);
        // Blade thickness bounds in pixels: a blade is 25 px at zero tilt and shrinks toward 3 px
        // at full tilt, unless these are overridden.
        bladeMaxDimen = mTypedArray.getDimensionPixelSize(R.styleable.AmCurtainSeekBarStyle_bladeMaxDimen, 25);
        bladeMinDimen = mTypedArray.getDimensionPixelSize(R.styleable.AmCurtainSeekBarStyle_bladeMinDimen, 3);
        bladeMargin = mTypedArray.getDimensionPixelSize(R.styleable.AmCurtainSeekBarStyle_bladeMargin, bladeMargin);
        isDynamicBlade = mTypedArray.getBoolean(R.styleable.AmCurtainSeekBarStyle_dynamicBlade, isDynamicBlade);
        // Tilt range for `secondProgress`, 0..180 by default. `angleTiltCalculate` makes blades
        // thinnest at the middle of this range.
        secondMaxProgress = mTypedArray.getInteger(R.styleable.AmCurtainSeekBarStyle_secondMaxCurtainProgress, 180);
        secondMinProgress = mTypedArray.getInteger(R.styleable.AmCurtainSeekBarStyle_secondMinCurtainProgress, 0);
        secondProgress = mTypedArray.getInteger(R.styleable.AmCurtainSeekBarStyle_secondCurtainProgress, 0);
        curtainThumbBarDrawable = mTypedArray.getDrawable(R.styleable.AmCurtainSeekBarStyle_curtainThumbBarDrawable);
        curtainSecondThumbBarDrawable = mTypedArray.getDrawable(R.styleable.AmCurtainSeekBarStyle_curtainSecondThumbBarDrawable);
        isShownCurtainThumbBar = mTypedArray.getBoolean(R.styleable.AmCurtainSeekBarStyle_showCurtainThumbBar, true);
        isCurtainThumbBarAsControl = mTypedArray.getBoolean(R.styleable.AmCurtainSeekBarStyle_curtainThumbBarAsControl, isCurtainThumbBarAsControl);
        curtainThumbBarInnerMode = mTypedArray.getBoolean(R.styleable.AmCurtainSeekBarStyle_curtainThumbBarInnerMode, curtainThumbBarInnerMode);
        // Supplies the bundled thumb only when a thumb should be shown and neither thumb drawable
        // was given, so a lone second thumb is not joined by the default one.
        if (isShownCurtainThumbBar && curtainThumbBarDrawable == null && curtainSecondThumbBarDrawable == null) {
            curtainThumbBarDrawable = getResources().getDrawable(R.drawable.curtain_seek_bar_vertical);
        }
        isCurtainThumbBarAsProgress = mTypedArray.getBoolean(R.styleable.AmCurtainSeekBarStyle_curtainThumbBarAsProgress, false);
        // Uses each getter as its own fallback, so the field initialisers (3 px thickness, the
        // declared colour, hidden line) stay in force when the attribute is absent.
        setCurtainThumbBarSplitLineDimen(mTypedArray.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainThumbBarSplitLineDimen, getCurtainThumbBarSplitLineDimen()));
        setCurtainThumbBarSplitLineColor(mTypedArray.getColor(R.styleable.AmCurtainSeekBarStyle_curtainThumbBarSplitLineColor, getCurtainThumbBarSplitLineColor()));
        setShowCurtainThumbBarSplitLine(mTypedArray.getBoolean(R.styleable.AmCurtainSeekBarStyle_isShowCurtainThumbBarSplitLine, isShowCurtainThumbBarSplitLine()));
        isShownCurtainHead = mTypedArray.getBoolean(R.styleable.AmCurtainSeekBarStyle_showCurtainHead, isShownCurtainHead);
        curtainHeadCorner = mTypedArray.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainHeadCornerRadius, 0);
        curtainHeadCornerLeftTop = mTypedArray.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainHeadCornerLeftTopRadius, 0);
        curtainHeadCornerLeftBottom = mTypedArray.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainHeadCornerLeftBottomRadius, 0);
        curtainHeadCornerRightTop = mTypedArray.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainHeadCornerRightTopRadius, 0);
        curtainHeadCornerRightBottom = mTypedArray.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainHeadCornerRightBottomRadius, 0);
        curtainLeftOffset = mTypedArray.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainLeftOffset, 0);
        curtainRightOffset = mTypedArray.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainRightOffset, 0);
        curtainTopOffset = mTypedArray.getDimension(R.styleable.AmCurtainSeekBarStyle_curtainTopOffset, 0);
        isCurtainSpliteEnable = mTypedArray.getBoolean(R.styleable.AmCurtainSeekBarStyle_curtainSplitModeEnable, false);
        curtainSpliteLineDrawable = mTypedArray.getDrawable(R.styleable.AmCurtainSeekBarStyle_curtainSplitLineDrawable);
        // Split mode is only implemented along the x axis, so it is turned off for vertical bars
        // whatever the attribute says.
        if (orientation == Oritention.Vertical) {
            isCurtainSpliteEnable = false;//竖向窗帘分割无效
        }
        isBladeShrinkBoth = mTypedArray.getBoolean(R.styleable.AmCurtainSeekBarStyle_bladeShrinkBoth, isBladeShrinkBoth);
        isBladeShrinkTop = mTypedArray.getBoolean(R.styleable.AmCurtainSeekBarStyle_bladeShrinkTop, isBladeShrinkTop);
        isBladeSpliteMode = mTypedArray.getBoolean(R.styleable.AmCurtainSeekBarStyle_spliteBlade, false);
        // These fallbacks read `curtainBackgroundColor` and `curtainColor`, so they must stay
        // after those two attributes are read.
        bladeSplitBanColor = mTypedArray.getColor(R.styleable.AmCurtainSeekBarStyle_bladeSpliteBanColor, curtainBackgroundColor);
        bladeColor = mTypedArray.getColor(R.styleable.AmCurtainSeekBarStyle_bladeColor, curtainColor);
        bladeColorForSecond = mTypedArray.getColor(R.styleable.AmCurtainSeekBarStyle_bladeSecondColor, curtainColor);

        // Index mapping is 0 onDrag, 1 Always, 2 Invisible, 3 Gone; any other value keeps the
        // field's initial Gone.
        int bubbleModeIndex = mTypedArray.getInt(R.styleable.AmCurtainSeekBarStyle_bubbleShowMode, BubbleMode.Gone.ordinal());
        if (bubbleModeIndex == 0) {
            bubbleMode = BubbleMode.onDrag;
        } else if (bubbleModeIndex == 1) {
            bubbleMode = BubbleMode.Always;
        } else if (bubbleModeIndex == 2) {
            bubbleMode = BubbleMode.Invisible;
        } else if (bubbleModeIndex == 3) {
            bubbleMode = BubbleMode.Gone;
        }

        bubbleBackgroundDrawable = mTypedArray.getDrawable(R.styleable.AmCurtainSeekBarStyle_bubbleBackgroundDrawable);
        // Loads the bundled bubble whenever none is given, regardless of mode, so in this
        // constructor bubble sizes always come from a drawable's intrinsic size.
        if (bubbleBackgroundDrawable == null) {
            bubbleBackgroundDrawable = getResources().getDrawable(R.drawable.bubble_bg);
        }
        bubbleTextColor = mTypedArray.getColor(R.styleable.AmCurtainSeekBarStyle_bubbleTextColor, Color.BLACK);
        bubbleTextSize = mTypedArray.getDimension(R.styleable.AmCurtainSeekBarStyle_bubbleTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, context.getResources().getDisplayMetrics()));
        // A missing or empty unit string falls back to "%".
        bubbleTextValueUnit = mTypedArray.getString(R.styleable.AmCurtainSeekBarStyle_bubbleTextValueUnit);
        if (TextUtils.isEmpty(bubbleTextValueUnit)) {
            bubbleTextValueUnit = "%";
        }
        bubbleTextValueUnitTextSize = mTypedArray.getDimension(R.styleable.AmCurtainSeekBarStyle_bubbleTextValueUnitTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        bubbleBottomMargin = mTypedArray.getDimension(R.styleable.AmCurtainSeekBarStyle_bubbleMarginBottom, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics()));
        bubbleTextPaddingTop = mTypedArray.getDimension(R.styleable.AmCurtainSeekBarStyle_bubbleTextPaddingTop, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19, context.getResources().getDisplayMetrics()));
        bubbleTextLineSpace = mTypedArray.getDimension(R.styleable.AmCurtainSeekBarStyle_bubbleTextLineSpace, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()));
        isBubbleTextSingleLine = mTypedArray.getBoolean(R.styleable.AmCurtainSeekBarStyle_bubbleTextSingleLine, false);


        // The default head position depends on orientation: Top for vertical and Left for
        // horizontal. It must therefore be computed after orientation is read.
        int curtainHeadPositionDefalutValue = -1;
        if (orientation == Oritention.Vertical) {
            curtainHeadPositionDefalutValue = CurtainHeadPosition.Top.ordinal();
        } else if (orientation == Oritention.Horizontal) {
            curtainHeadPositionDefalutValue = CurtainHeadPosition.Left.ordinal();
        }
        int CurtainHeadPositionIndex = mTypedArray.getInt(R.styleable.AmCurtainSeekBarStyle_curtainHeadPosition, curtainHeadPositionDefalutValue);
        if (CurtainHeadPositionIndex == 0) {
            curtainHeadPosition = CurtainHeadPosition.Top;
        } else if (CurtainHeadPositionIndex == 1) {
            curtainHeadPosition = CurtainHeadPosition.Left;
        } else if (CurtainHeadPositionIndex == 2) {
            curtainHeadPosition = CurtainHeadPosition.Right;
        } else if (CurtainHeadPositionIndex == 3) {
            curtainHeadPosition = CurtainHeadPosition.Bottom;
        }

        isBoldText = mTypedArray.getBoolean(R.styleable.AmCurtainSeekBarStyle_bubbleTextStyleBold, isBoldText);
        isCurtainProgressCornerRound = mTypedArray.getBoolean(R.styleable.AmCurtainSeekBarStyle_isCurtainProgressCornerRound, isCurtainProgressCornerRound);

        // The typed array is released before `initPaint`, which only uses the fields already
        // copied out of it.
        mTypedArray.recycle();
        initPaint();
    }

    /**
     * This constructor ignores the attribute set and applies `init`'s fixed defaults, the same as
     * the one-argument constructor.
     */
    public CurtainSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }


    public float getCurtainThumbBarSplitLineDimen() {
        return curtainThumbBarSplitLineDimen;
    }

    /**
     * Does not invalidate; the new thickness is used the next time
     * `caculateCurtainThumbbarBoundsByProgress` runs during a draw.
     */
    public void setCurtainThumbBarSplitLineDimen(float curtainThumbBarSplitLineDimen) {
        if (this.curtainThumbBarSplitLineDimen != curtainThumbBarSplitLineDimen) {
            this.curtainThumbBarSplitLineDimen = curtainThumbBarSplitLineDimen;
        }
    }

    public int getCurtainThumbBarSplitLineColor() {
        return curtainThumbBarSplitLineColor;
    }

    public void setCurtainThumbBarSplitLineColor(int curtainThumbBarSplitLineColor) {
        if (this.curtainThumbBarSplitLineColor != curtainThumbBarSplitLineColor) {
            this.curtainThumbBarSplitLineColor = curtainThumbBarSplitLineColor;
        }
    }

    public boolean isShowCurtainThumbBarSplitLine() {
        return isShowCurtainThumbBarSplitLine;
    }

    /**
     * Invalidates so the line appears or disappears; the rectangle it needs is allocated lazily in
     * `caculateCurtainThumbbarBoundsByProgress` if `initPaint` did not create it.
     */
    public void setShowCurtainThumbBarSplitLine(boolean showCurtainThumbBarSplitLine) {
        if (isShowCurtainThumbBarSplitLine != showCurtainThumbBarSplitLine) {
            isShowCurtainThumbBarSplitLine = showCurtainThumbBarSplitLine;
            invalidate();
        }
    }

    /**
     * Fixed defaults for code construction. Because orientation is set to Vertical just above the
     * branch, the head position always becomes Top here.
     */
    private void init() {
        curtainMode = CurtainMode.Blade;
        curtainHeadColor = Color.rgb(0, 115, 155);
        curtainColor = Color.rgb(0, 144, 192);
        curtainBackgroundColor = Color.rgb(238, 238, 238);
        orientation = Oritention.Vertical;
        curtainHeadDimen = 80;
        if (orientation == Oritention.Vertical) {
            curtainHeadPosition = CurtainHeadPosition.Top;
        } else if (orientation == Oritention.Horizontal) {
            curtainHeadPosition = CurtainHeadPosition.Left;
        }
        maxProgress = 100;
        minProgress = 0;
        progress = 0;
        bladeMaxDimen = 25;
        bladeMinDimen = 3;
        secondMaxProgress = 180;
        secondMinProgress = 0;
        secondProgress = 0;
        curtainHeadCorner = 0;
        curtainLeftOffset = 0;
        curtainRightOffset = 0;

        isBladeSpliteMode = false;
        bladeSplitBanColor = curtainBackgroundColor;
        bladeColor = curtainColor;
        bladeColorForSecond = bladeColor;

        bubbleMode = BubbleMode.Gone;
        bubbleTextColor = Color.BLACK;
        // Text sizes are converted from sp and margins from dp with the current display metrics,
        // e.g. 25 sp at scale 2 becomes 50 px.
        bubbleTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, context.getResources().getDisplayMetrics());
        bubbleTextValueUnitTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics());
        bubbleBottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        bubbleTextPaddingTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19, context.getResources().getDisplayMetrics());
        bubbleTextLineSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());
        // `bubbleMode` was just set to Gone, so this branch does not load a bubble drawable, and
        // `initPaint` then uses the density-based fallback size.
        if (bubbleBackgroundDrawable == null && bubbleMode != BubbleMode.Gone) {
            bubbleBackgroundDrawable = getResources().getDrawable(R.drawable.bubble_bg);
        }
        initPaint();
    }

    /**
     * Must run after every attribute field is set, because it reads drawables and flags (head
     * shown, shrink modes, split line) to size the thumbs and bubble and to decide which
     * rectangles and paths to allocate.
     */
    private void initPaint() {
        mPain = new Paint();
        mPain.setAntiAlias(true);
        mPain.setDither(true);
        // Software rendering is set for the view's layer, using `mPain` as the layer paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mPain);
        // Density is only needed for the bubble fallback size below.
        float density = getResources().getDisplayMetrics().density;
        if (curtainThumbBarDrawable != null) {
            curtainThumbBarHeight = curtainThumbBarDrawable.getIntrinsicHeight();
            curtainThumbBarWidth = curtainThumbBarDrawable.getIntrinsicWidth();
        }
        if (curtainSecondThumbBarDrawable != null) {
            curtainSecondThumbBarWidth = curtainSecondThumbBarDrawable.getIntrinsicWidth();
            curtainSecondThumbBarHeight = curtainSecondThumbBarDrawable.getIntrinsicHeight();

            // When only a second thumb exists, its size is copied into the first thumb's size, so
            // layout reserves room and hit-testing uses a real size.
            if (curtainThumbBarDrawable == null) {
                curtainThumbBarHeight = curtainSecondThumbBarHeight;
                curtainThumbBarWidth = curtainSecondThumbBarWidth;
            }

        }
        if (bubbleBackgroundDrawable != null) {
            bubbleWidth = bubbleBackgroundDrawable.getIntrinsicWidth();
            bubbleHeight = bubbleBackgroundDrawable.getIntrinsicHeight();
        } else {
            // Without a bubble drawable the size scales 57 x 67 by density, e.g. density 2 gives
            // 114 x 134 px.
            bubbleWidth = (int) (57.0 * density);
            bubbleHeight = (int) (67.0 * density);
        }
        // A head drawable fixes the head thickness along the growth axis: its height for
        // Top/Bottom, its width for Left/Right, overriding the attribute.
        if (curtainHeadDrawable != null) {
            switch (curtainHeadPosition) {
                case Top:
                case Bottom:
                    curtainHeadDimen = curtainHeadDrawable.getIntrinsicHeight();
                    break;
                case Left:
                case Right:
                    curtainHeadDimen = curtainHeadDrawable.getIntrinsicWidth();
                    break;
            }
        }

        // Initial rectangles sit at the origin with the drawable's size; `onDraw` recentres them
        // every frame, so only their size matters here.
        curtainThumbBarBounds = new Rect();
        curtainThumbBarBounds.left = 0;
        curtainThumbBarBounds.right = curtainThumbBarWidth;
        curtainThumbBarBounds.top = 0;
        curtainThumbBarBounds.bottom = curtainThumbBarHeight;

        curtainSecondThumbBarBounds = new Rect();
        curtainSecondThumbBarBounds.left = 0;
        curtainSecondThumbBarBounds.right = curtainSecondThumbBarWidth;
        curtainSecondThumbBarBounds.top = 0;
        curtainSecondThumbBarBounds.bottom = curtainSecondThumbBarHeight;

        bubbleBounds = new Rect();
        bubbleBounds.left = 0;
        bubbleBounds.right = bubbleWidth;
        bubbleBounds.top = 0;
        bubbleBounds.bottom = bubbleHeight;

        curtainHeadBounds = new Rect();
        curtainHeadBoundsF = new RectF();
        curtainBounds = new Rect();
        curtainBoundsSplit = new Rect();
        curtainMaxBounds = new Rect();
        bladeBounds = new Rect();
        curtainBackgroundBounds = new Rect();
        // The background clip path exists only if some corner radius is non-zero now; `onDraw`
        // skips clipping when it is null.
        if (curtainLeftTopCorner != 0 || curtainLeftBottomCorner != 0 || curtainRightBottomCorner != 0 || curtainRightTopCorner != 0) {
            curtainBackgroundPath = new Path();
        }
        // Per-corner head radii use a clip path, while the single `curtainHeadCorner` radius is
        // drawn with `drawRoundRect` in `onDraw`.
        if (curtainHeadCornerLeftTop != 0 || curtainHeadCornerLeftBottom != 0 || curtainHeadCornerRightTop != 0 || curtainHeadCornerRightBottom != 0) {
            curtainHeadPath = new Path();
        }
        // The split-line rectangle is only needed when a split-line drawable exists;
        // `setCurtainSpliteLineDrawable` allocates it later otherwise.
        if (curtainSpliteLineDrawable != null) {
            curtainSplitLineBounds = new Rect();
            curtainSpliteLineWidth = curtainSpliteLineDrawable.getIntrinsicWidth();
            curtainSpliteLineHeight = curtainSpliteLineDrawable.getIntrinsicHeight();
        }

        matrix = new Matrix();
        drawableSrcRectF = new Rect();
        drawableDstRectF = new Rect();

        // A hidden head takes no space, so the background and curtain start at the max-bounds
        // edge.
        if (isShownCurtainHead == false) {
            curtainHeadDimen = 0;
        }

        // Only the shrink modes draw the extra gap rectangles around a blade.
        if (isBladeShrinkBoth || isBladeShrinkTop) {
            bladeShrinkTopBounds = new Rect();
        }
        // The mirrored split line is only needed when split mode is also on; both are allocated
        // lazily later if these flags change.
        if (isShowCurtainThumbBarSplitLine()) {
            curtainThumbBarSplitLineBounds = new Rect();
            if (isCurtainSpliteEnable) {
                curtainThumbBarSplitLineBoundsTwo = new Rect();
            }
        }
        // A zero clear mask with these set bits adds anti-aliasing, bitmap filtering and dithering
        // to every paint drawn through the filtered canvas.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any non-exact width or height, including wrap_content, is replaced by the orientation's
        // default size, 200 x 400 for vertical or 400 x 200 for horizontal.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (orientation == Oritention.Vertical ? DEFAULT_WIDTH_ON_VERTICAL : DEFAULT_WIDTH_ON_HORIZONTAL), MeasureSpec.AT_MOST);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (orientation == Oritention.Vertical ? DEFAULT_HEIGHT_ON_VERTICAL : DEFAULT_HEIGHT_ON_HORIZONTAL), MeasureSpec.AT_MOST);
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 初始化窗帘可控制范围、头部和背景的位置座标及圆角路径
     */
    private void initCurtainBounds() {
        // Works out the whole area the bar may use inside the padding, minus room for half a thumb
        // at the ends (unless inner mode) and for a bubble above the thumb when bubbles are
        // enabled.
        curtainMaxBounds.left = getPaddingLeft();
        curtainMaxBounds.top = getPaddingTop();
        switch (orientation) {
            case Vertical:
                curtainMaxBounds.right = getWidth() - getPaddingRight();
                // Reserves half a thumb at the bottom so a thumb centred on a full curtain is not
                // clipped; e.g. height 400, thumb 60 px, no padding gives bottom 370.
                curtainMaxBounds.bottom = getHeight() - (curtainThumbBarInnerMode ? 0 : curtainThumbBarHeight / 2) - getPaddingBottom();//预留出手拉条的高度
                if (bubbleMode != BubbleMode.Gone) {
                    // Shifts the top so that, at minimum progress, the bubble's top lands on the
                    // top padding. With bubble 134, head 80, half thumb 30, margin 8: top = 134 −
                    // (80 − 38) = 92, the head bottom is 172, and the bubble spans 0..134.
                    curtainMaxBounds.top = (int) (getPaddingTop() + bubbleHeight - (curtainHeadDimen -
                            ((curtainThumbBarInnerMode ? 0 : curtainThumbBarHeight / 2) + bubbleBottomMargin)));
                } else {

                    // Without a bubble, half a thumb is reserved at the top as well.
                    curtainMaxBounds.top = getPaddingTop() + (curtainThumbBarInnerMode ? 0 : curtainThumbBarHeight / 2);
                }

                break;
            case Horizontal:
                // Horizontal end margin: half the thumb's height, or half the bubble width if that
                // is larger and bubbles are on. E.g. a thumb 60 tall and a bubble 114 wide give
                // 57.
                int gap = curtainThumbBarInnerMode ? 0 : curtainThumbBarHeight / 2;
                if (bubbleMode != BubbleMode.Gone) {
                    gap = Math.max((curtainThumbBarInnerMode ? 0 : curtainThumbBarHeight / 2), bubbleWidth / 2);
                }
                if (curtainHeadPosition == CurtainHeadPosition.Left || curtainHeadPosition == CurtainHeadPosition.Right) {
                    curtainMaxBounds.right = getWidth() - gap - getPaddingRight();
                    curtainMaxBounds.bottom = getHeight() - getPaddingBottom();
                    // Reads as (bubble on and gap larger than the head) or head hidden. It moves
                    // the left edge so the curtain's zero position clears the gap; e.g. gap 57 and
                    // head 40 shift it right by 17.
                    if (bubbleMode != BubbleMode.Gone && gap > curtainHeadDimen
                            || isShownCurtainHead == false) {
                        curtainMaxBounds.left = getPaddingLeft() + gap - curtainHeadDimen;
                    }
                    // When half the content height cannot fit bubble + margin + half thumb above
                    // the centred thumb, the top moves down. E.g. height 200 with offset 172 gives
                    // top 144, centre 172, and a bubble spanning 0..134.
                    if (bubbleMode != BubbleMode.Gone
                            && (getHeight() - (getPaddingBottom() + getPaddingTop())) / 2
                            < bubbleHeight + bubbleBottomMargin + curtainThumbBarHeight / 2) {
                        float offsetTemp = bubbleHeight + bubbleBottomMargin + curtainThumbBarHeight / 2;
                        curtainMaxBounds.top = (int) (getPaddingTop() + (offsetTemp) - (getHeight() - (getPaddingTop() + offsetTemp)));
                    }
                } else if (curtainHeadPosition == CurtainHeadPosition.Top) {
                    // Head-on-top bars shrink the sides by the end margin, then widen them outward
                    // by `curtainLeftOffset` and `curtainRightOffset`.
                    curtainMaxBounds.left = (int) (getPaddingLeft() + gap - curtainLeftOffset);
                    curtainMaxBounds.right = (int) (getWidth() - gap - getPaddingRight() + curtainRightOffset);
                    curtainMaxBounds.bottom = (getHeight() - getPaddingBottom());
                    if (bubbleMode != BubbleMode.Gone
                            && bubbleHeight + bubbleBottomMargin > ((getHeight() - curtainHeadDimen - getPaddingBottom() - getPaddingTop()) / 2 - curtainThumbBarHeight / 2 + curtainHeadDimen)) {
                        curtainMaxBounds.top = (int) (getPaddingTop() + ((bubbleBottomMargin + bubbleHeight) - (((getHeight() - curtainHeadDimen - getPaddingBottom() - getPaddingTop()) / 2 - curtainThumbBarHeight / 2 + curtainHeadDimen))));
                    }
                    // Only head-on-top layout checks this; a view too short for the bubble fails
                    // on the first draw with this exception.
                    if (curtainMaxBounds.height() < 0) {
                        throw new IllegalStateException("Maybe the CurtainSeekBar height is very small.");
                    }
                }
                break;
        }

        curtainHeadBoundsF.top = curtainMaxBounds.top;
        curtainHeadBoundsF.left = curtainMaxBounds.left;
        switch (orientation) {
            // Vertical bars always get a full-width head band at the top, whatever
            // `curtainHeadPosition` says.
            case Vertical:
                curtainHeadBoundsF.right = curtainMaxBounds.right;
                curtainHeadBoundsF.bottom = curtainHeadBoundsF.top + curtainHeadDimen;
                break;
            case Horizontal:
                if (curtainHeadPosition == CurtainHeadPosition.Left) {
                    // Left head: a strip `curtainHeadDimen` wide at the left edge, full max-bounds
                    // height.
                    curtainHeadBoundsF.right = curtainMaxBounds.left + curtainHeadDimen;
                    curtainHeadBoundsF.bottom = curtainMaxBounds.bottom;

                } else if (curtainHeadPosition == CurtainHeadPosition.Right) {
                    // Right head: the same strip anchored to the right edge instead.
                    curtainHeadBoundsF.left = curtainMaxBounds.right - curtainHeadDimen;
                    curtainHeadBoundsF.right = curtainMaxBounds.right;
                    curtainHeadBoundsF.bottom = curtainMaxBounds.bottom;
                    curtainHeadBoundsF.top = curtainMaxBounds.top;

                } else if (curtainHeadPosition == CurtainHeadPosition.Top) {
                    curtainHeadBoundsF.right = curtainMaxBounds.right;
                    curtainHeadBoundsF.bottom = curtainMaxBounds.top + curtainHeadDimen;
                }
                break;
        }

        if (curtainHeadPath != null) {//窗帘头部圆角绘制路径
            curtainHeadPath.reset();
            // Builds a rectangle whose corners are quadratic curves with the control point at the
            // true corner, each starting and ending one radius along the two edges.
            curtainHeadPath.moveTo(curtainHeadBoundsF.left, curtainHeadBoundsF.top + curtainHeadCornerLeftTop);
            curtainHeadPath.quadTo(curtainHeadBoundsF.left, curtainHeadBoundsF.top, curtainHeadBoundsF.left + curtainHeadCornerLeftTop, curtainHeadBoundsF.top);
            curtainHeadPath.lineTo(curtainHeadBoundsF.right - curtainHeadCornerRightTop, curtainHeadBoundsF.top);
            curtainHeadPath.quadTo(curtainHeadBoundsF.right, curtainHeadBoundsF.top, curtainHeadBoundsF.right, curtainHeadBoundsF.top + curtainHeadCornerRightTop);
            curtainHeadPath.lineTo(curtainHeadBoundsF.right, curtainHeadBoundsF.bottom - curtainHeadCornerRightBottom);
            curtainHeadPath.quadTo(curtainHeadBoundsF.right, curtainHeadBoundsF.bottom, curtainHeadBoundsF.right - curtainHeadCornerRightBottom, curtainHeadBoundsF.bottom);
            curtainHeadPath.lineTo(curtainHeadBoundsF.left + curtainHeadCornerLeftBottom, curtainHeadBoundsF.bottom);
            curtainHeadPath.quadTo(curtainHeadBoundsF.left, curtainHeadBoundsF.bottom, curtainHeadBoundsF.left, curtainHeadBoundsF.bottom - curtainHeadCornerLeftBottom);
            curtainHeadPath.close();
        }
        switch (orientation) {
            case Vertical:
                // The fabric starts below the head, or at the max-bounds top when the head is
                // hidden, and is inset from the sides by the left/right offsets.
                curtainBackgroundBounds.top = (int) (isShownCurtainHead ? curtainHeadBoundsF.bottom : curtainMaxBounds.top);
                curtainBackgroundBounds.left = (int) (curtainMaxBounds.left + curtainLeftOffset);
                curtainBackgroundBounds.right = (int) (curtainMaxBounds.right - curtainRightOffset);
                curtainBackgroundBounds.bottom = curtainMaxBounds.bottom;
                break;
            case Horizontal:
                if (curtainHeadPosition == CurtainHeadPosition.Left || curtainHeadPosition == CurtainHeadPosition.Right) {
                    // For Left/Right heads the "left" and "right" offsets inset the top and bottom
                    // edges, since the curtain's cross axis is vertical here.
                    curtainBackgroundBounds.top = (int) (curtainMaxBounds.top + curtainLeftOffset);
                    if (isShownCurtainHead) {
                        // The fabric runs from the head's far edge to the max-bounds edge: after
                        // the head for Left, before it for Right.
                        curtainBackgroundBounds.left = curtainHeadPosition == CurtainHeadPosition.Left ? (int) curtainHeadBoundsF.right : curtainMaxBounds.left;
                        curtainBackgroundBounds.right = curtainHeadPosition == CurtainHeadPosition.Left ? curtainMaxBounds.right : (int) curtainHeadBoundsF.left;
                    } else {
                        curtainBackgroundBounds.left = curtainMaxBounds.left;
                        curtainBackgroundBounds.right = curtainMaxBounds.right;
                    }
                    curtainBackgroundBounds.bottom = (int) (curtainMaxBounds.bottom - curtainRightOffset);
                } else if (curtainHeadPosition == CurtainHeadPosition.Top) {
                    if (isShownCurtainHead) {
                        curtainBackgroundBounds.top = (int) curtainHeadBoundsF.bottom;
                    } else {
                        curtainBackgroundBounds.top = curtainMaxBounds.top;
                    }
                    curtainBackgroundBounds.left = (int) (curtainMaxBounds.left + curtainLeftOffset);
                    curtainBackgroundBounds.right = (int) (curtainMaxBounds.right - curtainRightOffset);
                    curtainBackgroundBounds.bottom = curtainMaxBounds.bottom;
                }
                break;
        }
        if (curtainBackgroundPath != null) {//窗帘背景圆角绘制路径
            curtainBackgroundPath.reset();
            // Same rounded-corner construction as the head path, using the four background radii.
            curtainBackgroundPath.moveTo(curtainBackgroundBounds.left, curtainBackgroundBounds.top + curtainLeftTopCorner);
            curtainBackgroundPath.quadTo(curtainBackgroundBounds.left, curtainBackgroundBounds.top, curtainBackgroundBounds.left + curtainLeftTopCorner, curtainBackgroundBounds.top);
            curtainBackgroundPath.lineTo(curtainBackgroundBounds.right - curtainRightTopCorner, curtainBackgroundBounds.top);
            curtainBackgroundPath.quadTo(curtainBackgroundBounds.right, curtainBackgroundBounds.top, curtainBackgroundBounds.right, curtainBackgroundBounds.top + curtainRightTopCorner);
            curtainBackgroundPath.lineTo(curtainBackgroundBounds.right, curtainBackgroundBounds.bottom - curtainRightBottomCorner);
            curtainBackgroundPath.quadTo(curtainBackgroundBounds.right, curtainBackgroundBounds.bottom, curtainBackgroundBounds.right - curtainRightBottomCorner, curtainBackgroundBounds.bottom);
            curtainBackgroundPath.lineTo(curtainBackgroundBounds.left + curtainLeftBottomCorner, curtainBackgroundBounds.bottom);
            curtainBackgroundPath.quadTo(curtainBackgroundBounds.left, curtainBackgroundBounds.bottom, curtainBackgroundBounds.left, curtainBackgroundBounds.bottom - curtainLeftBottomCorner);
            curtainBackgroundPath.close();
        }

        // Head-on-top horizontal bars may be short, so both thumbs and the split line are capped
        // to the fabric height. This overwrites the stored sizes until a drawable setter resets
        // them.
        if (isShownCurtainHead
                && curtainHeadPosition == CurtainHeadPosition.Top && orientation == Oritention.Horizontal) {//滑块和分割线的高度不超过窗帘背景高度
            if (curtainThumbBarHeight > curtainBackgroundBounds.height()) {
                curtainThumbBarHeight = curtainBackgroundBounds.height();
            }
            if (curtainSecondThumbBarHeight > curtainBackgroundBounds.height()) {
                curtainSecondThumbBarHeight = curtainBackgroundBounds.height();
            }
            if (curtainSpliteLineHeight > curtainBackgroundBounds.height()) {
                curtainSpliteLineHeight = curtainBackgroundBounds.height();
            }
        }


    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Delegates unchanged to `View`; no fields of this class are added to the saved state.
        return super.onSaveInstanceState();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Layout and the cached curtain bitmaps depend on the size, so they are rebuilt on the next draw.
        isCurtainBoundsInit = false;
        curtainDrawableBitmap = null;
        curtainSecondDrawableBipmap = null;
    }

    /**
     * Drawing order: lazy layout, head, clipped background, curtain fill by mode, thumb split
     * lines, split-line drawable, then, after the clip is restored, thumbs and bubble, so those
     * two can extend past the fabric's rounded corners.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (isCurtainBoundsInit == false) {
            //窗帘可操作范围必须等绘制空间可获得之后才有效，所以在此进行初始化
            initCurtainBounds();
            isCurtainBoundsInit = true;
        }
        if (isShownCurtainHead) {
            // The head clip is confined to this save/restore pair so it does not affect the
            // background.
            canvas.save();
            if (curtainHeadPath != null) {
                canvas.clipPath(curtainHeadPath);
            }
            if (curtainHeadDrawable != null) {
                curtainHeadDrawable.setBounds((int) curtainHeadBoundsF.left, (int) curtainHeadBoundsF.top, (int) curtainHeadBoundsF.right, (int) curtainHeadBoundsF.bottom);
                curtainHeadDrawable.draw(canvas);
            } else {
                mPain.setColor(curtainHeadColor);
                // Without a head drawable, the head is filled with `curtainHeadColor` using the
                // single `curtainHeadCorner` radius on all four corners.
                canvas.drawRoundRect(curtainHeadBoundsF, curtainHeadCorner, curtainHeadCorner, mPain);
            }
            canvas.restore();
        }

        // This save is balanced by the `restore` after the split-line drawable; everything between
        // is clipped to the background path when there is one.
        canvas.save();
        if (curtainBackgroundPath != null) {
            canvas.clipPath(curtainBackgroundPath);
        }
        mPain.setColor(curtainBackgroundColor);
        canvas.drawRect(curtainBackgroundBounds, mPain);
        // Curtain bounds are rebuilt from progress every frame, so progress setters only need to
        // invalidate.
        caculateCurtainBoundsByProgress();
        mPain.setColor(curtainColor);
        // The extra save only happens when rounding is on. `caculateCurtainBoundsByProgress` has
        // just created the path in that case, and the matching restore below checks the same
        // condition.
        if (isCurtainProgressCornerRound) {
            if (curtainPgsBgPath != null) {
                canvas.save();
                canvas.clipPath(curtainPgsBgPath);
            }
        }

        switch (curtainMode) {
            case Flat:
                if (curtainDrawable != null) {
                    drawCurtainDrawableBitmap(canvas);
                } else {
                    canvas.drawRect(curtainBounds, mPain);
                }
                // Split Flat mode mirrors the curtain: same width, anchored to the opposite edge
                // of the fabric. E.g. fabric 0..400 and a curtain 120 wide from a Left head give a
                // mirror at 280..400.
                if (isCurtainSpliteEnable) {
                    if (orientation == Oritention.Horizontal) {
                        curtainBoundsSplit.top = curtainBounds.top;
                        curtainBoundsSplit.bottom = curtainBounds.bottom;
                        if (curtainHeadPosition == CurtainHeadPosition.Left || curtainHeadPosition == CurtainHeadPosition.Top) {
                            curtainBoundsSplit.right = curtainBackgroundBounds.right;
                            curtainBoundsSplit.left = curtainBackgroundBounds.right - curtainBounds.width();
                        } else if (curtainHeadPosition == CurtainHeadPosition.Right) {
                            curtainBoundsSplit.right = curtainBackgroundBounds.left + curtainBounds.width();
                            curtainBoundsSplit.left = curtainBackgroundBounds.left;
                        }

                        if (curtainSecondDrawable != null) {
                            drawCurtainSecondDrawableBitmap(canvas);
                        } else {
                            // With no second drawable, the mirror half is filled with the paint
                            // colour still set to `curtainColor`.
                            canvas.drawRect(curtainBoundsSplit, mPain);
                        }

                    }
                }
                break;
            case Blade:
                // Blade thickness and the first blade's rectangle must be ready before any blade
                // drawing, including the offscreen render below.
                caculateCurtainBladeBoundsBySecondProgress();
                mPain.setColor(bladeColor);
                // Dynamic blades replace `curtainDrawable` with a blade bitmap, so the branches
                // below take the drawable path instead of drawing slats directly.
                if (isDynamicBlade) {
                    drawDynamicBladePic();
                }

                switch (orientation) {
                    case Vertical:
                        // A fully retracted curtain draws nothing.
                        if (curtainBounds.bottom == curtainBounds.top) {//完全缩起时
                            break;
                        }

                        if (curtainDrawable != null) {
                            drawCurtainDrawableBitmap(canvas);
                        } else {
                            // Without a drawable, slats are drawn directly from `bladeBounds` down
                            // to the curtain end.
                            drawPladeOnVertical(canvas);
                        }
                        break;
                    case Horizontal:
                        if (curtainBounds.right == curtainBounds.left) {//完全缩起时
                            break;
                        }
                        if (curtainDrawable != null) {
                            drawCurtainDrawableBitmap(canvas);

                            // With a drawable in split mode, the mirrored half is positioned like
                            // the Flat case and drawn from the second cached bitmap.
                            if (isCurtainSpliteEnable) {

                                curtainBoundsSplit.top = curtainBounds.top;
                                curtainBoundsSplit.bottom = curtainBounds.bottom;
                                if (curtainHeadPosition == CurtainHeadPosition.Left || curtainHeadPosition == CurtainHeadPosition.Top) {
                                    curtainBoundsSplit.right = curtainBackgroundBounds.right;
                                    curtainBoundsSplit.left = curtainBackgroundBounds.right - curtainBounds.width();
                                } else if (curtainHeadPosition == CurtainHeadPosition.Right) {
                                    curtainBoundsSplit.right = curtainBackgroundBounds.left + curtainBounds.width();
                                    curtainBoundsSplit.left = curtainBackgroundBounds.left;
                                }
                                drawCurtainSecondDrawableBitmap(canvas);
                            }
                        } else {
                            // Slats run from the curtain's left edge to its right edge; in split
                            // mode the mirrored slats are drawn from the fabric's right edge
                            // inward.
                            drawBladeOnHorizontalLeft(canvas);
                            if (isCurtainSpliteEnable) {
                                drawBladeOnHorizontalRight(canvas);
                            }
                        }
                        break;
                }
                break;
        }
        if (isCurtainProgressCornerRound) {
            if (curtainPgsBgPath != null) {
                canvas.restore();
            }
        }
        // The thumb position reads the `curtainBounds` computed above, so this must follow the
        // curtain calculation.
        caculateCurtainThumbbarBoundsByProgress();
        if (isShowCurtainThumbBarSplitLine()) {
            mPain.setColor(getCurtainThumbBarSplitLineColor());
            // The thumb's progress line is drawn inside the background clip, so rounded corners
            // trim it.
            canvas.drawRect(curtainThumbBarSplitLineBounds, mPain);

            if (isCurtainSpliteEnable) {
                canvas.drawRect(curtainThumbBarSplitLineBoundsTwo, mPain);
            }
        }

        if (orientation == Oritention.Horizontal && isCurtainSpliteEnable) {//绘制分割线
            if (curtainSpliteLineDrawable != null) {
                curtainSpliteLineDrawable.setBounds(curtainSplitLineBounds);
                curtainSpliteLineDrawable.draw(canvas);
            }
        }
        // Ends the background clip before the thumbs and bubble.
        canvas.restore();

        if (isShownCurtainThumbBar) {//绘制手拉滑块
            // The filter stays set on this canvas, so the bubble drawn after it is filtered the
            // same way.
            canvas.setDrawFilter(drawFilter);

            if (curtainThumbBarDrawable != null) {
                curtainThumbBarDrawable.setBounds(curtainThumbBarBounds);
                curtainThumbBarDrawable.draw(canvas);
            }
            if (curtainSecondThumbBarDrawable != null) {
                curtainSecondThumbBarDrawable.setBounds(curtainSecondThumbBarBounds);
                curtainSecondThumbBarDrawable.draw(canvas);
            }
        }

        if (bubbleBackgroundDrawable != null) {
            // Bubble bounds are recomputed whenever a bubble drawable exists. Only Always, or
            // onDrag while dragging, actually draws; Invisible and Gone draw nothing here.
            caculateBubbleBounds();
            canvas.setDrawFilter(drawFilter);
            bubbleBackgroundDrawable.setBounds(bubbleBounds);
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
        }
    }

    /**
     * Each slot is `bladeMaxDimen` + `bladeMargin` long. A thinner blade gets the margin plus half
     * the slack before it and the other half after it. E.g. max 25, current 13, margin 4: gap 10,
     * blade 13, gap 6 = 29.
     */
    private void drawBladeOnShrinkModeOnVertical(Canvas canvas) {//窗帘两端缩紧
        bladeShrinkTopBounds.top = (int) bladeBounds.top;
        bladeShrinkTopBounds.left = bladeBounds.left;
        bladeShrinkTopBounds.right = bladeBounds.right;
        bladeShrinkTopBounds.bottom = (int) (bladeShrinkTopBounds.top + (bladeMargin + (bladeMaxDimen - currrentBladeDimen) / 2));

        // With no margin and a full-size blade, the leading gap is empty and is skipped.
        if (bladeShrinkTopBounds.height() != 0) {
            mPain.setColor(bladeSplitBanColor);
            canvas.drawRect(bladeShrinkTopBounds, mPain);
        }
        bladeBounds.top = (int) bladeShrinkTopBounds.bottom;
        bladeBounds.bottom = (int) (bladeBounds.top + currrentBladeDimen);
        mPain.setColor(bladeColor);
        canvas.drawRect(bladeBounds, mPain);

        bladeShrinkTopBounds.top = (int) bladeBounds.bottom;
        bladeShrinkTopBounds.bottom = (int) (bladeShrinkTopBounds.top + (bladeMaxDimen - currrentBladeDimen) / 2);
        mPain.setColor(bladeSplitBanColor);
        canvas.drawRect(bladeShrinkTopBounds, mPain);
    }

    /**
     * All the slack plus the margin goes before the blade. E.g. max 25, margin 4, current 13: gap
     * 16, then the blade 13 = 29. Only the first blade is placed this way; later ones come from
     * the loop in the caller.
     */
    private void drawBladeOnShrinkTopOnVertical(Canvas canvas) {//窗帘头端缩紧
        bladeShrinkTopBounds.top = (int) bladeBounds.top;
        bladeShrinkTopBounds.left = bladeBounds.left;
        bladeShrinkTopBounds.right = bladeBounds.right;
        bladeShrinkTopBounds.bottom = (int) (bladeShrinkTopBounds.top + (bladeMaxDimen + bladeMargin - currrentBladeDimen));

        if (bladeShrinkTopBounds.height() != 0) {
            mPain.setColor(bladeSplitBanColor);
            canvas.drawRect(bladeShrinkTopBounds, mPain);
        }
        bladeBounds.top = (int) bladeShrinkTopBounds.bottom;
        bladeBounds.bottom = (int) (bladeBounds.top + currrentBladeDimen);
        mPain.setColor(bladeColor);
        canvas.drawRect(bladeBounds, mPain);
    }

    /**
     * Horizontal version of the split-slack layout, with gaps and blade laid along x from
     * `bladeBounds.left`.
     */
    private void drawBladeOnShrinkModeOnHorizontal(Canvas canvas) {
        bladeShrinkTopBounds.top = (int) bladeBounds.top;
        bladeShrinkTopBounds.bottom = (int) bladeBounds.bottom;
        bladeShrinkTopBounds.left = (int) bladeBounds.left;
        bladeShrinkTopBounds.right = (int) (bladeShrinkTopBounds.left + (bladeMargin + (bladeMaxDimen - currrentBladeDimen) / 2));

        if (bladeShrinkTopBounds.width() != 0) {
            mPain.setColor(bladeSplitBanColor);
            canvas.drawRect(bladeShrinkTopBounds, mPain);
        }
        bladeBounds.left = bladeShrinkTopBounds.right;
        bladeBounds.right = (int) (bladeBounds.left + currrentBladeDimen);
        mPain.setColor(bladeColor);
        canvas.drawRect(bladeBounds, mPain);


        bladeShrinkTopBounds.left = bladeBounds.right;
        bladeShrinkTopBounds.right = (int) (bladeShrinkTopBounds.left + (bladeMaxDimen - currrentBladeDimen) / 2);
        mPain.setColor(bladeSplitBanColor);
        canvas.drawRect(bladeShrinkTopBounds, mPain);
    }

    /**
     * Horizontal version of the leading-slack layout: a gap of margin + slack, then the blade,
     * both along x.
     */
    private void drawBladeOnShrinkTopOnHorizontal(Canvas canvas) {
        bladeShrinkTopBounds.top = (int) bladeBounds.top;
        bladeShrinkTopBounds.bottom = (int) bladeBounds.bottom;
        bladeShrinkTopBounds.left = (int) bladeBounds.left;
        bladeShrinkTopBounds.right = (int) (bladeShrinkTopBounds.left + (bladeMargin + bladeMaxDimen - currrentBladeDimen));

        if (bladeShrinkTopBounds.width() != 0) {
            mPain.setColor(bladeSplitBanColor);
            canvas.drawRect(bladeShrinkTopBounds, mPain);
        }
        bladeBounds.left = bladeShrinkTopBounds.right;
        bladeBounds.right = (int) (bladeBounds.left + currrentBladeDimen);
        mPain.setColor(bladeColor);
        canvas.drawRect(bladeBounds, mPain);
    }


    /**
     * Renders the slats once into a bitmap that becomes `curtainDrawable`, plus a second drawable
     * with the same pixels in split mode. It flags the change so the cached bitmaps are rebuilt.
     */
    private void drawDynamicBladePic() {//绘制动态铁片图
        if (!isDynamicBlade) {
            return;
        }
        // Reads as (tilt changed since the last render and the curtain has height) or no curtain
        // drawable yet. After the first render, only `secondProgress` changes trigger a rebuild.
        if ((isDynamicBlade && lastBladeSecondProgress != secondProgress) && (curtainBounds.height() > 0 || curtainBounds.height() > 0) || curtainDrawable == null) {
            lastBladeSecondProgress = secondProgress;
            isCurtainDrawableChanged = true;
            switch (orientation) {
                case Vertical:
                    // The bitmap spans the curtain width and the full fabric height, so the whole
                    // run of slats exists once and the visible length is later cropped by
                    // `drawableSrcRectF`.
                    Bitmap bitmap = Bitmap.createBitmap(curtainBounds.width(), curtainBackgroundBounds.height(), Bitmap.Config.ARGB_8888);
                    curtainDrawable = new BitmapDrawable(context.getResources(), bitmap);
                    Canvas curtainDrawableCanvas = new Canvas(bitmap);
                    // Moves the first blade's top-left corner to the bitmap origin, so slats drawn
                    // in view coordinates land inside the bitmap.
                    curtainDrawableCanvas.translate(-bladeBounds.left, -bladeBounds.top);
                    // With `isDynamicBlade` set, this loop runs to the fabric bottom rather than
                    // the curtain end, filling the bitmap.
                    drawPladeOnVertical(curtainDrawableCanvas);
                    break;
                case Horizontal:
                    Bitmap bitmap0;
                    if (isCurtainSpliteEnable) {
                        // In split mode each side is half the fabric wide, so the bitmap is half
                        // width.
                        bitmap0 = Bitmap.createBitmap(curtainBackgroundBounds.width() / 2, curtainBackgroundBounds.height(), Bitmap.Config.ARGB_8888);
                    } else {
                        bitmap0 = Bitmap.createBitmap(curtainBackgroundBounds.width(), curtainBackgroundBounds.height(), Bitmap.Config.ARGB_8888);
                    }

                    Canvas curtainDrawableCanvas0 = new Canvas(bitmap0);
                    curtainDrawable = new BitmapDrawable(context.getResources(), bitmap0);
                    curtainDrawableCanvas0.translate(-bladeBounds.left, -bladeBounds.top);
                    drawBladeOnHorizontalLeft(curtainDrawableCanvas0);
                    if (isCurtainSpliteEnable) {
                        // The right side reuses the left slats through an immutable bitmap with
                        // the same pixels, wrapped as the second curtain drawable.
                        Bitmap rightBitmap = Bitmap.createBitmap(bitmap0);
                        curtainSecondDrawable = new BitmapDrawable(context.getResources(), rightBitmap);
                    }
                    break;
            }
        } else {
            // With nothing re-rendered, the cached bitmaps from earlier frames stay valid.
            isCurtainDrawableChanged = false;
        }
    }


    /**
     * Draws the first blade, then alternates gap and blade down to the limit: the fabric bottom
     * when dynamic, the curtain bottom otherwise. Gap = max + margin − current; e.g. 25, 4, 13
     * gives a 29-px period.
     */
    private void drawPladeOnVertical(Canvas canvas) {
        if (isBladeSpliteMode) {//中心点位卡槽式
            mPain.setColor(bladeColor);
            // Split blades are two halves in `bladeColor` and `bladeColorForSecond`. Halves use
            // integer division, so an odd thickness such as 13 gives 6 + 6 px.
            bladeBounds.bottom = (int) (bladeBounds.top + currrentBladeDimen / 2);
            canvas.drawRect(bladeBounds, mPain);

            mPain.setColor(bladeColorForSecond);
            bladeBounds.top = bladeBounds.bottom;
            bladeBounds.bottom += currrentBladeDimen / 2;

            canvas.drawRect(bladeBounds, mPain);
        } else {
            // The shrink modes only shape the first slot; the loop below lays out every later slot
            // as plain gap then blade.
            if (isBladeShrinkBoth) {
                drawBladeOnShrinkModeOnVertical(canvas);
            } else if (isBladeShrinkTop) {
                drawBladeOnShrinkTopOnVertical(canvas);
            } else {
                mPain.setColor(bladeColor);
                canvas.drawRect(bladeBounds, mPain);
            }
        }


        // Each pass adds one gap and one blade, clamping both to the limit so the last slat may be
        // cut short.
        while (bladeBounds.bottom < (isDynamicBlade ? curtainBackgroundBounds : curtainBounds).bottom) {
            mPain.setColor(bladeSplitBanColor);
            bladeBounds.top = bladeBounds.bottom;
            bladeBounds.bottom += bladeMaxDimen + bladeMargin - currrentBladeDimen;
            if (bladeBounds.bottom > (isDynamicBlade ? curtainBackgroundBounds : curtainBounds).bottom) {
                bladeBounds.bottom = (isDynamicBlade ? curtainBackgroundBounds : curtainBounds).bottom;
            }
            canvas.drawRect(bladeBounds, mPain);
            bladeBounds.top = bladeBounds.bottom;
            bladeBounds.bottom += currrentBladeDimen;
            if (isBladeSpliteMode) {
                mPain.setColor(bladeColor);
                bladeBounds.bottom = (int) (bladeBounds.top + currrentBladeDimen / 2);
                if (bladeBounds.bottom > (isDynamicBlade ? curtainBackgroundBounds : curtainBounds).bottom) {
                    bladeBounds.bottom = (isDynamicBlade ? curtainBackgroundBounds : curtainBounds).bottom;
                }
                canvas.drawRect(bladeBounds, mPain);

                mPain.setColor(bladeColorForSecond);
                bladeBounds.top = bladeBounds.bottom;
                bladeBounds.bottom += currrentBladeDimen / 2;
                if (bladeBounds.bottom > (isDynamicBlade ? curtainBackgroundBounds : curtainBounds).bottom) {
                    bladeBounds.bottom = (isDynamicBlade ? curtainBackgroundBounds : curtainBounds).bottom;
                }
                canvas.drawRect(bladeBounds, mPain);
            } else {
                if (bladeBounds.bottom > (isDynamicBlade ? curtainBackgroundBounds : curtainBounds).bottom) {
                    bladeBounds.bottom = (isDynamicBlade ? curtainBackgroundBounds : curtainBounds).bottom;
                }
                mPain.setColor(bladeColor);
                canvas.drawRect(bladeBounds, mPain);
            }
        }

    }

    /**
     * Same gap/blade alternation along x, starting at the curtain's left edge. The limit is the
     * fabric middle or the fabric right when dynamic (split or not), and the curtain's right edge
     * otherwise.
     */
    private void drawBladeOnHorizontalLeft(Canvas canvas) {//绘制窗帘左侧铁片
        if (isBladeSpliteMode) {//中心点位卡槽式
            bladeBounds.right = (int) (bladeBounds.left + currrentBladeDimen / 2);
            mPain.setColor(bladeColor);
            canvas.drawRect(bladeBounds, mPain);

            bladeBounds.left = bladeBounds.right;
            bladeBounds.right += currrentBladeDimen / 2;
            mPain.setColor(bladeColorForSecond);
            canvas.drawRect(bladeBounds, mPain);
        } else {
            if (isBladeShrinkBoth) {//窗帘两端缩起
                drawBladeOnShrinkModeOnHorizontal(canvas);
            } else if (isBladeShrinkTop) {//头部或是左侧缩起
                drawBladeOnShrinkTopOnHorizontal(canvas);
            } else {//逐一摆放
                mPain.setColor(bladeColor);
                canvas.drawRect(bladeBounds, mPain);
            }
        }
        // The limit expression is repeated at each clamp; a change to it must be made in all five
        // places to keep the drawing consistent.
        while (bladeBounds.right < (isDynamicBlade ? (isCurtainSpliteEnable ? (curtainBackgroundBounds.left + curtainBackgroundBounds.width() / 2) : curtainBackgroundBounds.right) : curtainBounds.right)) {
            bladeBounds.left = bladeBounds.right;
            bladeBounds.right += bladeMaxDimen + bladeMargin - currrentBladeDimen;
            if (bladeBounds.right > (isDynamicBlade ? (isCurtainSpliteEnable ? (curtainBackgroundBounds.left + curtainBackgroundBounds.width() / 2) : curtainBackgroundBounds.right) : curtainBounds.right)) {
                bladeBounds.right = (isDynamicBlade ? (isCurtainSpliteEnable ? (curtainBackgroundBounds.left + curtainBackgroundBounds.width() / 2) : curtainBackgroundBounds.right) : curtainBounds.right);
            }
            mPain.setColor(bladeSplitBanColor);
            canvas.drawRect(bladeBounds, mPain);
            bladeBounds.left = bladeBounds.right;
            bladeBounds.right += currrentBladeDimen;
            if (isBladeSpliteMode) {
                bladeBounds.right = bladeBounds.left + currrentBladeDimen / 2;
                if (bladeBounds.right > (isDynamicBlade ? (isCurtainSpliteEnable ? (curtainBackgroundBounds.left + curtainBackgroundBounds.width() / 2) : curtainBackgroundBounds.right) : curtainBounds.right)) {
                    bladeBounds.right = (isDynamicBlade ? (isCurtainSpliteEnable ? (curtainBackgroundBounds.left + curtainBackgroundBounds.width() / 2) : curtainBackgroundBounds.right) : curtainBounds.right);
                }
                mPain.setColor(bladeColor);
                canvas.drawRect(bladeBounds, mPain);

                bladeBounds.left = bladeBounds.right;
                bladeBounds.right += currrentBladeDimen / 2;
                if (bladeBounds.right > (isDynamicBlade ? (isCurtainSpliteEnable ? (curtainBackgroundBounds.left + curtainBackgroundBounds.width() / 2) : curtainBackgroundBounds.right) : curtainBounds.right)) {
                    bladeBounds.right = (isDynamicBlade ? (isCurtainSpliteEnable ? (curtainBackgroundBounds.left + curtainBackgroundBounds.width() / 2) : curtainBackgroundBounds.right) : curtainBounds.right);
                }
                mPain.setColor(bladeColorForSecond);
                canvas.drawRect(bladeBounds, mPain);
            } else {
                if (bladeBounds.right > (isDynamicBlade ? (isCurtainSpliteEnable ? (curtainBackgroundBounds.left + curtainBackgroundBounds.width() / 2) : curtainBackgroundBounds.right) : curtainBounds.right)) {
                    bladeBounds.right = (isDynamicBlade ? (isCurtainSpliteEnable ? (curtainBackgroundBounds.left + curtainBackgroundBounds.width() / 2) : curtainBackgroundBounds.right) : curtainBounds.right);
                }
                mPain.setColor(bladeColor);
                canvas.drawRect(bladeBounds, mPain);
            }
        }

    }

    /**
     * Mirrors the slats from the fabric's right edge leftward until reaching the mirrored
     * curtain's left edge, fabric right minus curtain width.
     */
    private void drawBladeOnHorizontalRight(Canvas canvas) {//绘制窗帘右侧铁片
        if (isCurtainSpliteEnable) {
            bladeBounds.right = (int) curtainBackgroundBounds.right;
            bladeBounds.left = (int) (curtainBackgroundBounds.right - currrentBladeDimen);
            if (isBladeSpliteMode) {
                // Split blades on the mirror side put the `bladeColor` half against the outer
                // edge, so the colours read mirror-image to the left side.
                bladeBounds.left = (int) (curtainBackgroundBounds.right - currrentBladeDimen / 2);
                mPain.setColor(bladeColor);
                canvas.drawRect(bladeBounds, mPain);

                bladeBounds.right = bladeBounds.left;
                bladeBounds.left -= currrentBladeDimen / 2;
                mPain.setColor(bladeColorForSecond);
                canvas.drawRect(bladeBounds, mPain);
            } else {
                if (isBladeShrinkBoth) {//窗帘两端缩起

                    bladeShrinkTopBounds.top = (int) bladeBounds.top;
                    bladeShrinkTopBounds.bottom = (int) bladeBounds.bottom;
                    bladeShrinkTopBounds.right = (int) (bladeBounds.right);
                    // Shrink-both mode on the mirror side: half the slack goes on each side of the
                    // outermost blade, with no margin added.
                    bladeShrinkTopBounds.left = (int) (bladeShrinkTopBounds.right - (bladeMaxDimen - currrentBladeDimen) / 2);

                    if (bladeShrinkTopBounds.width() != 0) {
                        mPain.setColor(bladeSplitBanColor);
                        canvas.drawRect(bladeShrinkTopBounds, mPain);
                    }
                    bladeBounds.right = (int) bladeShrinkTopBounds.left;
                    bladeBounds.left = (int) (bladeBounds.right - currrentBladeDimen);
                    mPain.setColor(bladeColor);
                    canvas.drawRect(bladeBounds, mPain);


                    bladeShrinkTopBounds.right = bladeBounds.left;
                    bladeShrinkTopBounds.left = (int) (bladeShrinkTopBounds.right - (bladeMaxDimen - currrentBladeDimen) / 2);
                    mPain.setColor(bladeSplitBanColor);
                    canvas.drawRect(bladeShrinkTopBounds, mPain);
                } else {//逐一摆放
                    mPain.setColor(bladeColor);
                    canvas.drawRect(bladeBounds, mPain);
                }
            }

            // Walks leftward, clamping each gap and blade to the mirrored edge so the innermost
            // slat may be partial.
            while (bladeBounds.left > (int) (curtainBackgroundBounds.right - curtainBounds.width())) {
                bladeBounds.right = bladeBounds.left;
                bladeBounds.left -= bladeMaxDimen + bladeMinDimen - currrentBladeDimen;
                if (bladeBounds.left < (int) (curtainBackgroundBounds.right - curtainBounds.width())) {
                    bladeBounds.left = (int) (curtainBackgroundBounds.right - curtainBounds.width());
                }
                mPain.setColor(bladeSplitBanColor);
                canvas.drawRect(bladeBounds, mPain);
                bladeBounds.right = bladeBounds.left;
                bladeBounds.left -= currrentBladeDimen;
                if (isBladeSpliteMode) {
                    bladeBounds.left = (int) (bladeBounds.right - currrentBladeDimen / 2);
                    if (bladeBounds.left < (int) (curtainBackgroundBounds.right - curtainBounds.width())) {
                        bladeBounds.left = (int) (curtainBackgroundBounds.right - curtainBounds.width());
                    }
                    mPain.setColor(bladeColor);
                    canvas.drawRect(bladeBounds, mPain);
                    bladeBounds.right = bladeBounds.left;
                    bladeBounds.left -= currrentBladeDimen / 2;

                    if (bladeBounds.left < (int) (curtainBackgroundBounds.right - curtainBounds.width())) {
                        bladeBounds.left = (int) (curtainBackgroundBounds.right - curtainBounds.width());
                    }
                    mPain.setColor(bladeColorForSecond);
                    canvas.drawRect(bladeBounds, mPain);
                } else {
                    if (bladeBounds.left < (int) (curtainBackgroundBounds.right - curtainBounds.width())) {
                        bladeBounds.left = (int) (curtainBackgroundBounds.right - curtainBounds.width());
                    }
                    mPain.setColor(bladeColor);
                    canvas.drawRect(bladeBounds, mPain);
                }
            }
        }
    }

    /**
     * Prepares the cached bitmap and its source slice, then draws that slice into `curtainBounds`.
     * `restoreToCount` returns the canvas to its level before this call even though a clip was
     * added.
     */
    private void drawCurtainDrawableBitmap(Canvas canvas) {//自定义图片绘制窗帘
        // Clears any mask filter on the shared paint before drawing the bitmap.
        mPain.setMaskFilter(null);
        canvas.setDrawFilter(drawFilter);
        int count = canvas.getSaveCount();
        canvas.save();
        initCurtainDrawableBitmap(curtainBounds);
        canvas.clipRect(curtainBounds);
        canvas.drawBitmap(curtainDrawableBitmap, drawableSrcRectF, curtainBounds, mPain);
        canvas.restoreToCount(count);

    }

    /**
     * Same as the first drawable path, but uses the second cache and draws into the mirrored
     * `curtainBoundsSplit`.
     */
    private void drawCurtainSecondDrawableBitmap(Canvas canvas) {//自定义图片绘制窗帘
        mPain.setMaskFilter(null);
        canvas.setDrawFilter(drawFilter);
        int count = canvas.getSaveCount();
        canvas.save();
        initCurtainSecondDrawableBitmap(curtainBoundsSplit);
        canvas.clipRect(curtainBoundsSplit);
        canvas.drawBitmap(curtainSecondDrawableBipmap, drawableSrcRectF, curtainBoundsSplit, mPain);
        canvas.restoreToCount(count);
    }

    /**
     * Draws the whole-number part of progress centred on the thumb x; e.g. 42.7 is shown as "42".
     * The unit is appended ("42%") in single-line mode, or drawn smaller below otherwise.
     */
    private void drawBubbleText(Canvas canvas) {
        mPain.setColor(bubbleTextColor);
        mPain.setTextSize(bubbleTextSize);
        mPain.setTextAlign(Paint.Align.LEFT);
        mPain.setFakeBoldText(isBoldText);
        mPain.setTypeface(typeFace == null ? Typeface.SANS_SERIF : typeFace);
        progressStr = "" + (int) progress;
        if (isBubbleTextSingleLine) {
            progressStr += bubbleTextValueUnit;
        }
        bubbleTextWidth = PaintUtils.getTextWidth(progressStr, mPain);

        bubbleTextX = curtainThumbBarCx - bubbleTextWidth / 2;
        // The baseline sits `bubbleTextPaddingTop` below the bubble top plus a third of the text
        // height from `PaintUtils`.
        bubbleTextY = bubbleBounds.top + bubbleTextPaddingTop + PaintUtils.getTextHeight(mPain) / 3f;

        canvas.drawText(progressStr, bubbleTextX, bubbleTextY, mPain);

        if (!isBubbleTextSingleLine) {
            //绘制单位
            mPain.setTextSize(bubbleTextValueUnitTextSize);
            // The unit is never bold, whatever `isBoldText` says.
            mPain.setFakeBoldText(false);
            bubbleTextUnitWidth = PaintUtils.getTextWidth(bubbleTextValueUnit, mPain);
            bubbleTextUnitX = curtainThumbBarCx - bubbleTextUnitWidth / 2;
            // The unit's baseline is one line space plus half its own text height below the
            // number's baseline, centred on the same x.
            bubbleTextUnitY = bubbleTextY + bubbleTextLineSpace + PaintUtils.getTextHeight(mPain) / 2f;
            canvas.drawText(bubbleTextValueUnit, bubbleTextUnitX, bubbleTextUnitY, mPain);
        }
    }

    /**
     * 根据进度，计算窗帘bounds
     */
    private void caculateCurtainBoundsByProgress() {
        // Maps progress linearly onto the fabric length, with a fixed extra of `curtainSideOffset`
        // (plus one thumb in inner mode) present even at minimum progress.
        switch (orientation) {
            case Vertical:
                curtainBounds.left = curtainBackgroundBounds.left;
                curtainBounds.right = curtainBackgroundBounds.right;
                curtainBounds.top = (int) (isShownCurtainHead ? curtainHeadBoundsF.bottom : curtainBackgroundBounds.top);
                // E.g. fabric 300 tall, offset 20, range 0..100, progress 50: bottom = top + 280 /
                // 100 × 50 + 20 = top + 160. At maximum it reaches the fabric bottom.
                curtainBounds.bottom = (int) (curtainBounds.top + (curtainBackgroundBounds.height() - curtainSideOffset - (curtainThumbBarInnerMode ? curtainThumbBarHeight : 0)) / (maxProgress - minProgress) * (progress - minProgress) + curtainSideOffset + (curtainThumbBarInnerMode ? curtainThumbBarHeight : 0));
                break;
            case Horizontal:
                if (curtainHeadPosition == CurtainHeadPosition.Left) {
                    curtainBounds.left = (int) (isShownCurtainHead ? curtainHeadBoundsF.right : curtainBackgroundBounds.left);
                    if (isCurtainSpliteEnable) {
                        // Split mode uses half the fabric width as the full range; e.g. fabric 400
                        // wide, progress 50 of 100, no offsets: the right edge sits 100 px past
                        // the head.
                        curtainBounds.right = (int) ((isShownCurtainHead ? curtainHeadBoundsF.right : curtainBackgroundBounds.left) + (int) ((curtainBackgroundBounds.width() / 2 - curtainSideOffset - (curtainThumbBarInnerMode ? curtainThumbBarWidth : 0)) / (maxProgress - minProgress) * (progress - minProgress)) + curtainSideOffset + (curtainThumbBarInnerMode ? curtainThumbBarWidth : 0));
                    } else {
                        curtainBounds.right = (int) ((isShownCurtainHead ? curtainHeadBoundsF.right : curtainBackgroundBounds.left) + (int) ((curtainBackgroundBounds.width() - curtainSideOffset - (curtainThumbBarInnerMode ? curtainThumbBarWidth : 0)) / (maxProgress - minProgress) * (progress - minProgress)) + curtainSideOffset + (curtainThumbBarInnerMode ? curtainThumbBarWidth : 0));
                    }
                    curtainBounds.top = curtainBackgroundBounds.top;
                    curtainBounds.bottom = curtainBackgroundBounds.bottom;
                } else if (curtainHeadPosition == CurtainHeadPosition.Right) {
                    // A Right head anchors the curtain's right edge and grows it leftward by the
                    // same mapping.
                    curtainBounds.right = (int) (isShownCurtainHead ? curtainHeadBoundsF.left : curtainBackgroundBounds.right);

                    if (isCurtainSpliteEnable) {
                        curtainBounds.left = (int) ((isShownCurtainHead ? curtainHeadBoundsF.left : curtainBackgroundBounds.right) - (int) ((curtainBackgroundBounds.width() / 2 - curtainSideOffset - (curtainThumbBarInnerMode ? curtainThumbBarWidth : 0)) / (maxProgress - minProgress) * (progress - minProgress)) - curtainSideOffset - (curtainThumbBarInnerMode ? curtainThumbBarWidth : 0));
                    } else {
                        curtainBounds.left = (int) ((isShownCurtainHead ? curtainHeadBoundsF.left : curtainBackgroundBounds.right) - (int) ((curtainBackgroundBounds.width() - curtainSideOffset - (curtainThumbBarInnerMode ? curtainThumbBarWidth : 0)) / (maxProgress - minProgress) * (progress - minProgress)) - curtainSideOffset - (curtainThumbBarInnerMode ? curtainThumbBarWidth : 0));
                    }

                    curtainBounds.top = curtainBackgroundBounds.top;
                    curtainBounds.bottom = curtainBackgroundBounds.bottom;
                } else if (curtainHeadPosition == CurtainHeadPosition.Top) {
                    // A Top head grows rightward from the fabric's left edge.
                    curtainBounds.left = curtainBackgroundBounds.left;
                    if (isCurtainSpliteEnable) {
                        curtainBounds.right = (int) (curtainBounds.left + (curtainBackgroundBounds.width() / 2 - curtainSideOffset - (curtainThumbBarInnerMode ? curtainThumbBarWidth : 0)) / (maxProgress - minProgress) * (progress - minProgress) + curtainSideOffset + (curtainThumbBarInnerMode ? curtainThumbBarWidth : 0));
                    } else {
                        curtainBounds.right = (int) (curtainBounds.left + (curtainBackgroundBounds.width() - curtainSideOffset - (curtainThumbBarInnerMode ? curtainThumbBarWidth : 0)) / (maxProgress - minProgress) * (progress - minProgress) + curtainSideOffset + (curtainThumbBarInnerMode ? curtainThumbBarWidth : 0));
                    }
                    curtainBounds.top = curtainBackgroundBounds.top;
                    curtainBounds.bottom = curtainBackgroundBounds.bottom;
                }


                break;
        }
        // The rounded clip follows the moving curtain and reuses the background's four radii; the
        // path is allocated on first use and reset on later frames.
        if (isCurtainProgressCornerRound) {
            if (curtainPgsBgPath == null) {
                curtainPgsBgPath = new Path();
            } else {
                curtainPgsBgPath.reset();
            }
            curtainPgsBgPath.moveTo(curtainBounds.left, curtainBounds.top + curtainLeftTopCorner);
            curtainPgsBgPath.quadTo(curtainBounds.left, curtainBounds.top, curtainBounds.left + curtainLeftTopCorner, curtainBounds.top);
            curtainPgsBgPath.lineTo(curtainBounds.right - curtainRightTopCorner, curtainBounds.top);
            curtainPgsBgPath.quadTo(curtainBounds.right, curtainBounds.top, curtainBounds.right, curtainBounds.top + curtainRightTopCorner);
            curtainPgsBgPath.lineTo(curtainBounds.right, curtainBounds.bottom - curtainRightBottomCorner);
            curtainPgsBgPath.quadTo(curtainBounds.right, curtainBounds.bottom, curtainBounds.right - curtainRightBottomCorner, curtainBounds.bottom);
            curtainPgsBgPath.lineTo(curtainBounds.left + curtainLeftBottomCorner, curtainBounds.bottom);
            curtainPgsBgPath.quadTo(curtainBounds.left, curtainBounds.bottom, curtainBounds.left, curtainBounds.bottom - curtainLeftBottomCorner);
            curtainPgsBgPath.close();

        }
    }

    /**
     * Starts at 0, so a `secondProgress` of 0 does not count as a change; the first dynamic render
     * then happens only because `curtainDrawable` is null.
     */
    private float lastBladeSecondProgress = 0;

    /**
     * 根据二级进度，计算铁片尺寸和位置
     */
    private void caculateCurtainBladeBoundsBySecondProgress() {
        // Thickness = max − (max − min) × tilt. E.g. max 25, min 3, range 0..180: 45 gives 25 − 11
        // = 14, and 90 gives 3. The clamps below cover tilt outside 0..1 when `secondProgress` is
        // outside its range.
        currrentBladeDimen = (int) (bladeMaxDimen - (bladeMaxDimen - bladeMinDimen) * angleTiltCalculate(secondProgress));
        if (currrentBladeDimen > bladeMaxDimen) {
            currrentBladeDimen = bladeMaxDimen;
        }
        if (currrentBladeDimen < bladeMinDimen) {
            currrentBladeDimen = bladeMinDimen;
        }
        // Places the first blade at the curtain's starting edge with the current thickness; the
        // drawing methods then move `bladeBounds` forward as they go.
        switch (orientation) {
            case Vertical:
                bladeBounds.left = curtainBounds.left;
                bladeBounds.right = curtainBounds.right;
                bladeBounds.top = curtainBounds.top;
                bladeBounds.bottom = curtainBounds.top + currrentBladeDimen;
                break;
            case Horizontal:
                bladeBounds.left = curtainBounds.left;
                bladeBounds.right = (int) (curtainBounds.left + currrentBladeDimen);
                bladeBounds.top = curtainBounds.top;
                bladeBounds.bottom = curtainBounds.bottom;
                break;
        }
    }

    /**
     * Triangular mapping: 0 at the minimum, rising to 1 at the midpoint, falling back to 0 at the
     * maximum. E.g. range 0..180: 45 gives 0.5, 90 gives 1, 135 gives 0.5.
     */
    private float angleTiltCalculate(float tempSeconds) {
        float length = secondMaxProgress - secondMinProgress;
        tempSeconds -= secondMinProgress;
        if (tempSeconds <= length / 2) {
            return tempSeconds * 2 / length;
        } else {
            return 2 - tempSeconds * 2 / length;
        }
    }

    /**
     * 根据进度，计算手拉窗帘头部的显示位置
     */
    private void caculateCurtainThumbbarBoundsByProgress() {
        // When the thumb is a separate value, its position is mapped from `thumbBarprogress` with
        // the same linear formula as the curtain; otherwise it rides on the curtain's moving edge.
        if (isCurtainThumbBarAsProgress) {
            switch (orientation) {
                case Vertical:
                    // Vertical thumbs are centred on the full view width, not the padded area.
                    curtainThumbBarCx = getWidth() / 2;
                    curtainThumbBarCy = (int) ((isShownCurtainHead ? curtainHeadBoundsF.bottom : curtainBackgroundBounds.top) + (curtainBackgroundBounds.height() - curtainSideOffset - (curtainThumbBarInnerMode ? curtainThumbBarHeight : 0)) / (maxProgress - minProgress) * (thumbBarprogress - minProgress) + curtainSideOffset + (curtainThumbBarInnerMode ? curtainThumbBarHeight : 0));
                    // Inner mode moves the centre back by half a thumb so the thumb sits inside
                    // the mapped end rather than straddling it.
                    curtainThumbBarCy -= curtainThumbBarInnerMode ? curtainThumbBarHeight / 2 : 0;
                    break;
                case Horizontal:
                    if (curtainHeadPosition == CurtainHeadPosition.Left) {
                        // Left/Right heads centre the thumb vertically in the max bounds.
                        curtainThumbBarCy = curtainMaxBounds.top + curtainMaxBounds.height() / 2;
                        if (isCurtainSpliteEnable) {
                            curtainThumbBarCx = (int) ((isShownCurtainHead ? curtainHeadBoundsF.right : curtainBackgroundBounds.left) + (int) ((curtainBackgroundBounds.width() / 2 - curtainSideOffset - (curtainThumbBarInnerMode ? curtainThumbBarWidth / 2 : 0)) / (maxProgress - minProgress) * (thumbBarprogress - minProgress)) + curtainSideOffset + (curtainThumbBarInnerMode ? curtainThumbBarWidth / 2 : 0));
                        } else {
                            curtainThumbBarCx = (int) ((isShownCurtainHead ? curtainHeadBoundsF.right : curtainBackgroundBounds.left) + (int) ((curtainBackgroundBounds.width() - curtainSideOffset - (curtainThumbBarInnerMode ? curtainThumbBarWidth : 0)) / (maxProgress - minProgress) * (thumbBarprogress - minProgress)) + curtainSideOffset + (curtainThumbBarInnerMode ? curtainThumbBarWidth / 2 : 0));
                        }
                    } else if (curtainHeadPosition == CurtainHeadPosition.Right) {
                        curtainThumbBarCy = curtainMaxBounds.top + curtainMaxBounds.height() / 2;
                        if (isCurtainSpliteEnable) {
                            curtainThumbBarCx = (int) ((isShownCurtainHead ? curtainHeadBoundsF.left : curtainBackgroundBounds.right) - (int) ((curtainBackgroundBounds.width() / 2 - curtainSideOffset - (curtainThumbBarInnerMode ? curtainThumbBarWidth / 2 : 0)) / (maxProgress - minProgress) * (thumbBarprogress - minProgress)) - curtainSideOffset - (curtainThumbBarInnerMode ? curtainThumbBarWidth / 2 : 0));
                        } else {
                            curtainThumbBarCx = (int) ((isShownCurtainHead ? curtainHeadBoundsF.left : curtainBackgroundBounds.right) - (int) ((curtainBackgroundBounds.width() - curtainSideOffset - (curtainThumbBarInnerMode ? curtainThumbBarWidth : 0)) / (maxProgress - minProgress) * (thumbBarprogress - minProgress)) - curtainSideOffset - (curtainThumbBarInnerMode ? curtainThumbBarWidth / 2 : 0));
                        }
                    } else if (curtainHeadPosition == CurtainHeadPosition.Top) {
                        // A Top head centres the thumb vertically in the fabric below the head.
                        curtainThumbBarCy = (int) ((isShownCurtainHead ? curtainHeadBoundsF.bottom : curtainBackgroundBounds.top) + curtainBackgroundBounds.height() / 2);
                        if (isCurtainSpliteEnable) {
                            curtainThumbBarCx = (int) (curtainBounds.left + (curtainBackgroundBounds.width() / 2 - curtainSideOffset - (curtainThumbBarInnerMode ? curtainThumbBarWidth / 2 : 0)) / (maxProgress - minProgress) * (thumbBarprogress - minProgress) + curtainSideOffset + (curtainThumbBarInnerMode ? curtainThumbBarWidth / 2 : 0));
                        } else {
                            curtainThumbBarCx = (int) (curtainBounds.left + ((curtainBackgroundBounds.width() - curtainSideOffset - (curtainThumbBarInnerMode ? curtainThumbBarWidth : 0)) / (maxProgress - minProgress) * (thumbBarprogress - minProgress) + curtainSideOffset + (curtainThumbBarInnerMode ? curtainThumbBarWidth / 2 : 0)));
                        }
                    }
                    break;
            }
        } else {
            switch (orientation) {
                case Vertical:
                    curtainThumbBarCx = getWidth() / 2;
                    // Attached vertical thumbs are centred on the curtain's bottom edge, or half a
                    // thumb above it in inner mode so the thumb stays inside the curtain.
                    curtainThumbBarCy = curtainBounds.bottom - (curtainThumbBarInnerMode ? curtainThumbBarHeight / 2 : 0);
                    break;
                case Horizontal:
                    if (curtainHeadPosition == CurtainHeadPosition.Left || curtainHeadPosition == CurtainHeadPosition.Right) {
                        curtainThumbBarCy = curtainMaxBounds.top + curtainMaxBounds.height() / 2;
                    } else if (curtainHeadPosition == CurtainHeadPosition.Top) {
                        curtainThumbBarCy = (int) ((isShownCurtainHead ? curtainHeadBoundsF.bottom : curtainBackgroundBounds.top) + curtainBackgroundBounds.height() / 2);
                    }
                    // A Right-head curtain grows leftward, so the thumb follows its left edge;
                    // other heads follow the right edge.
                    if (curtainHeadPosition == CurtainHeadPosition.Right) {
                        curtainThumbBarCx = curtainBounds.left + (curtainThumbBarInnerMode ? curtainThumbBarWidth / 2 : 0);
                    } else {
                        curtainThumbBarCx = curtainBounds.right - (curtainThumbBarInnerMode ? curtainThumbBarWidth / 2 : 0);
                    }
                    break;
            }
        }

        // Integer halves mean an odd thumb width or height loses one pixel in the bounds.
        curtainThumbBarBounds.left = (curtainThumbBarCx - curtainThumbBarWidth / 2);
        curtainThumbBarBounds.right = (curtainThumbBarCx + curtainThumbBarWidth / 2);
        curtainThumbBarBounds.top = (int) (curtainThumbBarCy - curtainThumbBarHeight / 2);
        curtainThumbBarBounds.bottom = (int) (curtainThumbBarCy + curtainThumbBarHeight / 2);

        if (isShowCurtainThumbBarSplitLine()) {//手拉滑块的进度线
            if (curtainThumbBarSplitLineBounds == null) {
                curtainThumbBarSplitLineBounds = new Rect();
            }
            // Vertical bars get a line across the curtain width, centred on the thumb y. E.g.
            // thickness 3 and y 100 give a line from 98 to 101 after truncation.
            if (orientation == Oritention.Vertical && !isCurtainSpliteEnable) {
                curtainThumbBarSplitLineBounds.left = curtainBounds.left;
                curtainThumbBarSplitLineBounds.right = curtainBounds.right;
                curtainThumbBarSplitLineBounds.top = (int) (curtainThumbBarCy - getCurtainThumbBarSplitLineDimen() / 2);
                curtainThumbBarSplitLineBounds.bottom = (int) (curtainThumbBarCy + getCurtainThumbBarSplitLineDimen() / 2);
            } else if (orientation == Oritention.Horizontal) {
                // Horizontal bars get a vertical line spanning the curtain height, centred on the
                // thumb x.
                curtainThumbBarSplitLineBounds.top = curtainBounds.top;
                curtainThumbBarSplitLineBounds.bottom = curtainBounds.bottom;
                curtainThumbBarSplitLineBounds.left = (int) (curtainThumbBarCx - getCurtainThumbBarSplitLineDimen() / 2);
                curtainThumbBarSplitLineBounds.right = (int) (curtainThumbBarCx + getCurtainThumbBarSplitLineDimen() / 2);

                if (isCurtainSpliteEnable) {
                    if (curtainThumbBarSplitLineBoundsTwo == null) {
                        curtainThumbBarSplitLineBoundsTwo = new Rect();
                    }
                    curtainThumbBarSplitLineBoundsTwo.top = curtainBounds.top;
                    curtainThumbBarSplitLineBoundsTwo.bottom = curtainBounds.bottom;
                    // The mirrored line sits at the mirrored curtain's inner edge, fabric right
                    // minus curtain width.
                    curtainThumbBarSplitLineBoundsTwo.left = (int) (curtainBackgroundBounds.right - curtainBounds.width() - getCurtainThumbBarSplitLineDimen() / 2);
                    curtainThumbBarSplitLineBoundsTwo.right = (int) (curtainBackgroundBounds.right - curtainBounds.width() + getCurtainThumbBarSplitLineDimen() / 2);
                }
            }
        }


        // The second thumb mirrors the first across the fabric. E.g. fabric 0..400 with the first
        // thumb centred at 120 puts the second at 280 for Left/Top heads.
        if (orientation == Oritention.Horizontal && isCurtainSpliteEnable && curtainSecondThumbBarDrawable != null) {
            if (curtainHeadPosition == CurtainHeadPosition.Left || curtainHeadPosition == CurtainHeadPosition.Top) {
                curtainSecondThumbBarCx = (int) (curtainBackgroundBounds.right - (curtainThumbBarBounds.right - curtainThumbBarWidth / 2f - curtainBackgroundBounds.left));
            } else if (curtainHeadPosition == CurtainHeadPosition.Right) {
                // For a Right head the mirror is measured from the left: fabric left + (fabric
                // right − first thumb centre).
                curtainSecondThumbBarCx = (int) ((curtainBackgroundBounds.left) + (curtainBackgroundBounds.right - curtainThumbBarBounds.left - curtainThumbBarWidth / 2.0));
            }
            curtainSecondThumbBarCy = curtainThumbBarCy;
            curtainSecondThumbBarBounds.left = (curtainSecondThumbBarCx - curtainSecondThumbBarWidth / 2);
            curtainSecondThumbBarBounds.right = (curtainSecondThumbBarCx + curtainSecondThumbBarWidth / 2);
            curtainSecondThumbBarBounds.top = (int) (curtainSecondThumbBarCy - curtainSecondThumbBarHeight / 2);
            curtainSecondThumbBarBounds.bottom = (int) (curtainSecondThumbBarCy + curtainSecondThumbBarHeight / 2);

            if (curtainSpliteLineDrawable != null) {
                // The split-line drawable is centred at the fabric's horizontal midpoint, at the
                // thumb's height.
                curtainSpliteLineCx = (int) (curtainBackgroundBounds.left + curtainBackgroundBounds.width() / 2.0);
                curtainSpliteLineCy = curtainThumbBarCy;

                curtainSplitLineBounds.left = curtainSpliteLineCx - curtainSpliteLineWidth / 2;
                curtainSplitLineBounds.right = curtainSpliteLineCx + curtainSpliteLineWidth / 2;
                curtainSplitLineBounds.top = curtainSpliteLineCy - curtainSpliteLineHeight / 2;
                curtainSplitLineBounds.bottom = (int) (curtainSpliteLineCy + curtainSpliteLineHeight / 2);
            }
        }
    }

    /**
     * The bubble floats `bubbleBottomMargin` above the thumb's top. Without a thumb it floats
     * above the curtain end (vertical) or above the fabric's midline (horizontal), always centred
     * on the thumb x.
     */
    private void caculateBubbleBounds() {
        if (isShownCurtainThumbBar) {
            bubbleBounds.bottom = (int) (curtainThumbBarBounds.top - bubbleBottomMargin);
        } else {
            switch (orientation) {
                case Vertical:
                    bubbleBounds.bottom = (int) (curtainBounds.bottom - bubbleBottomMargin);
                    break;
                case Horizontal:
                    bubbleBounds.bottom = (int) (curtainBackgroundBounds.top + curtainBackgroundBounds.height() / 2 - bubbleBottomMargin);
                    break;
            }
        }
        bubbleBounds.top = bubbleBounds.bottom - bubbleHeight;
        bubbleBounds.left = curtainThumbBarCx - (bubbleWidth / 2);
        bubbleBounds.right = curtainThumbBarCx + (bubbleWidth / 2);
    }

    /**
     * Rasterises the drawable once at full fabric size (half width in split mode). An opaque
     * drawable gets RGB_565, anything else ARGB_8888. The cache is rebuilt when missing or flagged
     * by the dynamic blade render.
     */
    private void initCurtainDrawableBitmap(Rect curtainBounds) {
        if (curtainDrawable != null && curtainBounds != null) {

            int width = isCurtainSpliteEnable ? curtainBackgroundBounds.width() / 2 : curtainBackgroundBounds.width();
            int height = curtainBackgroundBounds.height();
            if (curtainDrawable != null) {//将图形绘制到缓存位图中
                if (curtainDrawableBitmap == null || isCurtainDrawableChanged) {//动态铁片模式下，尺寸进度改变后此值也会改变
                    Bitmap bitmap = Bitmap.createBitmap(width, height, curtainDrawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
                    drawableDstRectF.top = 0;
                    drawableDstRectF.bottom = curtainBackgroundBounds.height();//剪出图片最终画出的大小
                    drawableDstRectF.left = 0;
                    drawableDstRectF.right = (isCurtainSpliteEnable ? curtainBackgroundBounds.width() / 2 : curtainBackgroundBounds.width());//剪出图片最终画出的宽度
                    Canvas canvas = new Canvas(bitmap);
                    curtainDrawable.setBounds(drawableDstRectF);
                    canvas.setDrawFilter(drawFilter);
                    curtainDrawable.draw(canvas);
                    curtainDrawableBitmap = bitmap;
                }
            }
            int drawableWidth = curtainDrawableBitmap.getWidth();
            int drawableHeight = curtainDrawableBitmap.getHeight();
            if (orientation == Oritention.Vertical) {
                // Vertical curtains show the bottom slice of the image, so the image's lower edge
                // stays at the curtain end; e.g. bitmap 300 tall, curtain 120 gives source rows
                // 180..300.
                drawableSrcRectF.top = drawableHeight - curtainBounds.height();//从这个点开始画(即相当于剪出bitmap矩形区域的左上角)
                drawableSrcRectF.left = 0;
                drawableSrcRectF.right = width;
                drawableSrcRectF.bottom = drawableHeight;
            } else if (orientation == Oritention.Horizontal) {
                drawableSrcRectF.top = 0;
                // Horizontal curtains show the rightmost slice, so the image's right edge follows
                // the curtain's moving edge.
                drawableSrcRectF.left = drawableWidth - curtainBounds.width();
                drawableSrcRectF.right = (drawableWidth);
                drawableSrcRectF.bottom = drawableHeight;
            }
        }

    }

    /**
     * Same caching for the mirrored half, but the source slice is taken from the bitmap's left
     * side, the side nearest the fabric's outer edge on the mirror.
     */
    private void initCurtainSecondDrawableBitmap(Rect curtainBoundsSec) {
        if (curtainSecondDrawable != null && curtainBoundsSec != null) {
            int width = isCurtainSpliteEnable ? curtainBackgroundBounds.width() / 2 : curtainBackgroundBounds.width();
            int height = curtainBackgroundBounds.height();
            if (curtainSecondDrawable != null) {//将图形绘制到缓存位图中
                if (curtainSecondDrawableBipmap == null || isCurtainDrawableChanged) {//动态铁片模式下，尺寸进度改变后此值也会改变
                    Bitmap bitmap;
                    bitmap = Bitmap.createBitmap(width, height, curtainSecondDrawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);

                    drawableDstRectF.top = 0;
                    drawableDstRectF.bottom = height;//剪出图片最终画出的大小
                    drawableDstRectF.left = 0;
                    drawableDstRectF.right = width;//剪出图片最终画出的宽度
                    Canvas canvas = new Canvas(bitmap);
                    curtainSecondDrawable.setBounds(drawableDstRectF);
                    canvas.setDrawFilter(drawFilter);
                    curtainSecondDrawable.draw(canvas);
                    curtainSecondDrawableBipmap = bitmap;
                }
            }
            int drawableHeight = curtainSecondDrawableBipmap.getHeight();
            if (isCurtainSpliteEnable && orientation == Oritention.Horizontal) {
                drawableSrcRectF.top = 0;
                drawableSrcRectF.left = 0;
                drawableSrcRectF.right = curtainBoundsSec.width();
                drawableSrcRectF.bottom = drawableHeight;
            }
        }

    }

    /**
     * True from an accepted `ACTION_DOWN` until `ACTION_UP` or `ACTION_CANCEL`; in onDrag mode the
     * bubble is shown only then.
     */
    public boolean isDrag() {
        return isDrag;
    }

    /**
     * Down accepts or rejects the gesture; move maps total displacement to progress; up and cancel
     * end tracking. Returning false on down makes the view receive no more events for that
     * gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchDownX = event.getX();
                mTouchDownY = event.getY();
                // A separate thumb value cannot be dragged while a progress animation is running.
                if (isCurtainThumbBarAsProgress && isAnimationFinished == false) {
                    return false;
                }

                // The hit area is the thumb when it is shown and acts as the control, and the
                // whole fabric otherwise.
                if ((isShownCurtainThumbBar && isCurtainThumbBarAsControl) ? !curtainThumbBarBounds.contains((int) mTouchDownX, (int) mTouchDownY) : !curtainBackgroundBounds.contains((int) mTouchDownX, (int) mTouchDownY)) {
                    return false;
                } else {
                    if (isCurtainSpliteEnable) {
                        // The left half is strictly between the fabric's left edge and its
                        // midpoint; a touch on the midpoint counts as the right half.
                        if (mTouchDownX > curtainBackgroundBounds.left && mTouchDownX < curtainBackgroundBounds.right - (curtainBackgroundBounds.width() / 2)) {//位于半边区域
                            isSpliteModeTouchLeft = true;
                        } else {
                            isSpliteModeTouchLeft = false;
                        }
                    } else {
                        isSpliteModeTouchLeft = false;
                    }

                    //记录第一次按下时的进度等信息
                    if (isCurtainThumbBarAsProgress) {
                        // Only the value being dragged is captured, and only its listener gets the
                        // start callback.
                        mTouchDownMoveProgress = thumbBarprogress;
                        if (onThumbBarProgressChangedListener != null) {
                            onThumbBarProgressChangedListener.onStartTrackingTouch(this);
                        }
                    } else {
                        mTouchDownMoveProgress = progress;
                        if (onProgressChangedListener != null) {
                            onProgressChangedListener.onStartTrackingTouch(this);
                        }
                    }
                    // Stops scrolling parents from taking over the drag; the matching release
                    // happens on up or cancel.
                    if (viewParent != null) {
                        //通知父控件或祖辈控件本控件要独占手势
                        viewParent.requestDisallowInterceptTouchEvent(true);
                    }
                    isDrag = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Displacement is reversed for horizontal touches outside the left split half when
                // split mode is on or the head is not Left/Top, so dragging toward the far edge
                // (leftward for a Right head) increases progress.
                if ((isSpliteModeTouchLeft == false && orientation != Oritention.Vertical) &&
                        (isCurtainSpliteEnable ||
                                (curtainHeadPosition != CurtainHeadPosition.Left && curtainHeadPosition != CurtainHeadPosition.Top))) {
                    mMoveDistanceX = mTouchDownX - event.getX();
                    mMoveDistanceY = mTouchDownY - event.getY();
                } else {
                    mMoveDistanceX = event.getX() - mTouchDownX;//正值时 +progress
                    mMoveDistanceY = event.getY() - mTouchDownY;
                }
                float temp = -1;//本次移动对应的进度变化量
                switch (orientation) {
                    case Vertical:
                        // Converts pixels to progress over the run from head bottom to fabric
                        // bottom. E.g. range 100 over 300 px, a finger 60 px lower adds 20.
                        temp = (maxProgress - minProgress) / (curtainBackgroundBounds.bottom - curtainHeadBoundsF.bottom) * mMoveDistanceY;
                        break;
                    case Horizontal:
                        if (curtainHeadPosition == CurtainHeadPosition.Left) {
                            if (isCurtainSpliteEnable) {
                                // A Left head in split mode divides by the run from the head to
                                // the fabric's midpoint.
                                temp = (maxProgress - minProgress) / (curtainBackgroundBounds.right - (isShownCurtainHead ? curtainHeadBoundsF.right : curtainBackgroundBounds.left) - curtainBackgroundBounds.width() / 2) * mMoveDistanceX;
                            } else {
                                temp = (maxProgress - minProgress) / (curtainBackgroundBounds.right - (isShownCurtainHead ? curtainHeadBoundsF.right : curtainBackgroundBounds.left)) * mMoveDistanceX;
                            }

                        } else if (curtainHeadPosition == CurtainHeadPosition.Right) {
                            if (isCurtainSpliteEnable) {
                                // A Right head divides by the fabric width, or half of it in split
                                // mode, without subtracting the head.
                                temp = (maxProgress - minProgress) / (curtainBackgroundBounds.width() / 2) * mMoveDistanceX;
                            } else {
                                temp = (maxProgress - minProgress) / curtainBackgroundBounds.width() * mMoveDistanceX;
                            }
                        } else if (curtainHeadPosition == CurtainHeadPosition.Top) {
                            if (isCurtainSpliteEnable) {
                                temp = (maxProgress - minProgress) / (curtainBackgroundBounds.width() / 2) * mMoveDistanceX;
                            } else {
                                temp = (maxProgress - minProgress) / (curtainBackgroundBounds.right - curtainBackgroundBounds.left) * mMoveDistanceX;
                            }
                        }
                        break;
                }

                if (isCurtainThumbBarAsProgress) {//手拉窗帘头部滑动
                    // The new value is the down-time value plus the change, clamped to the
                    // progress range; this never changes `progress`.
                    thumbBarprogress = mTouchDownMoveProgress + temp;
                    if (thumbBarprogress > maxProgress) {
                        thumbBarprogress = maxProgress;
                    }
                    if (thumbBarprogress < minProgress) {
                        thumbBarprogress = minProgress;
                    }
                    if (onThumbBarProgressChangedListener != null) {
                        onThumbBarProgressChangedListener.onProgressChanged(this, thumbBarprogress, true);
                    }
                } else {
                    // Clamped progress goes to the listener with `fromUser` true on every move,
                    // even when clamping leaves it unchanged.
                    progress = mTouchDownMoveProgress + temp;
                    if (progress > maxProgress) {
                        progress = maxProgress;
                    }
                    if (progress < minProgress) {
                        progress = minProgress;
                    }


                    if (onProgressChangedListener != null) {
                        onProgressChangedListener.onProgressChanged(this, progress, true);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // The stop callback goes to the listener of whichever value the gesture was
                // changing.
                if (isCurtainThumbBarAsProgress) {
                    if (onThumbBarProgressChangedListener != null) {
                        onThumbBarProgressChangedListener.onStopTrackingTouch(this);
                    }
                } else {
                    if (onProgressChangedListener != null) {
                        onProgressChangedListener.onStopTrackingTouch(this);
                    }
                }
                isDrag = false;
                if (viewParent != null) {
                    viewParent.requestDisallowInterceptTouchEvent(false);//归还拦截器执行权
                }
                // Redraw so an onDrag bubble disappears now that `isDrag` is false.
                invalidate();
                break;
        }
        // Every event after an accepted down is consumed.
        return true;
    }

    public Oritention getOrientation() {
        return orientation;
    }

    /**
     * Clears the layout flag and both cached curtain bitmaps so the next draw lays out along the
     * new axis.
     */
    public void setOrientation(Oritention orientation) {
        if (orientation != this.orientation) {
            this.orientation = orientation;
            isCurtainBoundsInit = false;
            curtainDrawableBitmap = null;
            curtainSecondDrawableBipmap = null;
            invalidate();
        }
    }

    public boolean isShownCurtainHead() {
        return isShownCurtainHead;
    }

    /**
     * Hiding sets `curtainHeadDimen` to 0; showing again leaves it at 0, so a caller restoring the
     * head should also call `setCurtainHeadDimen`.
     */
    public void setShownCurtainHead(boolean shownCurtainHead) {
        if (isShownCurtainHead != shownCurtainHead) {
            isShownCurtainHead = shownCurtainHead;
            if (isShownCurtainHead == false) {
                curtainHeadDimen = 0;
            }
            invalidate();
        }
    }

    public int getCurtainHeadColor() {
        return curtainHeadColor;
    }

    public void setCurtainHeadColor(int curtainHeadColor) {
        if (this.curtainHeadColor != curtainHeadColor) {
            this.curtainHeadColor = curtainHeadColor;
            invalidate();
        }
    }

    /**
     * The head drawable is drawn at the existing head bounds; its intrinsic size is only read
     * during `initPaint`.
     */
    public void setCurtainHeadDrawable(Drawable curtainHeadDrawable) {
        if (curtainHeadDrawable != this.curtainHeadDrawable) {
            this.curtainHeadDrawable = curtainHeadDrawable;
            invalidate();
        }
    }

    public int getCurtainHeadDimen() {
        return curtainHeadDimen;
    }

    public void setCurtainHeadDimen(int curtainHeadDimen) {
        if (this.curtainHeadDimen != curtainHeadDimen) {
            this.curtainHeadDimen = curtainHeadDimen;
            invalidate();
        }
    }

    public int getCurtainBackgroundColor() {
        return curtainBackgroundColor;
    }

    public void setCurtainBackgroundColor(int curtainBackgroundColor) {
        if (this.curtainBackgroundColor != curtainBackgroundColor) {
            this.curtainBackgroundColor = curtainBackgroundColor;
            invalidate();
        }
    }

    public int getCurtainColor() {
        return curtainColor;
    }

    public void setCurtainColor(int curtainColor) {
        if (this.curtainColor != curtainColor) {
            this.curtainColor = curtainColor;
            invalidate();
        }
    }

    public CurtainMode getCurtainMode() {
        return curtainMode;
    }

    public void setCurtainMode(CurtainMode curtainMode) {
        if (this.curtainMode != curtainMode) {
            this.curtainMode = curtainMode;
            invalidate();
        }
    }


    public Drawable getCurtainThumbBarDrawable() {
        return curtainThumbBarDrawable;
    }

    /**
     * Clearing the drawable keeps the last width and height, so layout margins and the touch
     * target keep that size.
     */
    public void setCurtainThumbBarDrawable(Drawable curtainThumbBarDrawable) {
        if (curtainThumbBarDrawable == null) {
            this.curtainThumbBarDrawable = null;
            invalidate();
        } else if (this.curtainThumbBarDrawable != curtainThumbBarDrawable) {
            this.curtainThumbBarDrawable = curtainThumbBarDrawable;
            curtainThumbBarHeight = curtainThumbBarDrawable.getIntrinsicHeight();
            curtainThumbBarWidth = curtainThumbBarDrawable.getIntrinsicWidth();
            invalidate();
        }
    }

    public Drawable getCurtainSecondThumbBarDrawable() {
        return curtainSecondThumbBarDrawable;
    }

    /**
     * Only the size changes here; the second thumb is positioned each frame and only in horizontal
     * split mode.
     */
    public void setCurtainSecondThumbBarDrawable(Drawable curtainSecondThumbBarDrawable) {
        if (curtainSecondThumbBarDrawable == null) {
            this.curtainSecondThumbBarDrawable = null;
            invalidate();
        } else if (this.curtainSecondThumbBarDrawable != curtainSecondThumbBarDrawable) {
            this.curtainSecondThumbBarDrawable = curtainSecondThumbBarDrawable;
            curtainSecondThumbBarWidth = curtainSecondThumbBarDrawable.getIntrinsicWidth();
            curtainSecondThumbBarHeight = curtainSecondThumbBarDrawable.getIntrinsicHeight();
            invalidate();
        }
    }

    public boolean isShownCurtainThumbBar() {
        return isShownCurtainThumbBar;
    }

    public void setShownCurtainThumbBar(boolean shownThumbBar) {
        if (isShownCurtainThumbBar != shownThumbBar) {
            isShownCurtainThumbBar = shownThumbBar;
            invalidate();
        }
    }

    public boolean isCurtainThumbBarAsControl() {
        return isCurtainThumbBarAsControl;
    }

    /**
     * Changes hit-testing for the next gesture: thumb-only when true and the thumb is shown, the
     * whole fabric otherwise.
     */
    public void setCurtainThumbBarAsControl(boolean curtainThumbBarAsControl) {
        if (isCurtainThumbBarAsControl != curtainThumbBarAsControl) {
            isCurtainThumbBarAsControl = curtainThumbBarAsControl;
            invalidate();
        }
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    /**
     * Lowering the maximum below the current progress clamps progress and notifies with `fromUser`
     * false; e.g. progress 80 with a new max 50 reports 50.
     */
    public void setMaxProgress(int maxProgress) {
        if (this.maxProgress != maxProgress) {
            this.maxProgress = maxProgress;
            if (progress > maxProgress) {
                progress = maxProgress;
                if (onProgressChangedListener != null) {
                    onProgressChangedListener.onProgressChanged(this, maxProgress, false);
                }
            }
            invalidate();

        }
    }

    public float getMinProgress() {
        return minProgress;
    }

    /**
     * Raising the minimum above the current progress clamps it up and notifies with `fromUser`
     * false.
     */
    public void setMinProgress(int minProgress) {
        if (this.minProgress != minProgress) {
            this.minProgress = minProgress;
            if (progress < minProgress) {
                progress = minProgress;
                if (onProgressChangedListener != null) {
                    onProgressChangedListener.onProgressChanged(this, minProgress, false);
                }
            }
            invalidate();

        }
    }

    /**
     * Alias of `getProgress`.
     */
    public float getCurtainProgress() {
        return getProgress();
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Alias of the single-argument `setProgress`.
     */
    public void setCurtainProgress(float curtainProgress) {
        setProgress(curtainProgress);
    }

    /**
     * Clamps to [min, max], cancels any running animation so it does not overwrite this value,
     * notifies with `fromUser` false and redraws. The equality check compares the unclamped
     * argument.
     */
    public void setProgress(float progress) {
        if (this.progress != progress) {
            if (progress > maxProgress) {
                this.progress = maxProgress;
            } else if (progress < minProgress) {
                this.progress = minProgress;
            } else {
                this.progress = progress;
            }
            if (progressAnimator != null && progressAnimator.isRunning()) {
                progressAnimator.cancel();
            }
            if (onProgressChangedListener != null) {
                onProgressChangedListener.onProgressChanged(this, this.progress, false);
            }
            invalidate();
        }
    }

    /**
     * Animated or immediate set, with no end listener.
     */
    public void setProgress(float progress, boolean animate) {
        setProgress(progress, animate, null);
    }

    /**
     * 设置seekbar的进度
     *
     * @param targetProgress
     * @param animate
     * @param onProgressAnimationEndListener 用于动画过程完成后的事件监听
     */
    public void setProgress(final float targetProgress, final boolean animate, OnProgressAnimationEndListener onProgressAnimationEndListener) {
        // Immediate sets go through the clamping setter. Animated sets clamp the target and run a
        // linear animation from the current progress, unless an animation is already in progress.
        if (animate == false) {
            setProgress(targetProgress);
        } else {
            if (progress == targetProgress) {
                return;
            }
            float finalProgress = 0;
            if (targetProgress > maxProgress) {
                finalProgress = maxProgress;
            } else if (targetProgress < minProgress) {
                finalProgress = minProgress;
            } else {
                finalProgress = targetProgress;
            }

            // Only one animation runs at a time: while `progressAnimator` exists, this call starts
            // nothing and its end listener is not registered.
            if (progressAnimator == null) {
                // `setFrameDelay` is static, so the 10 ms frame delay applies to the whole
                // process, not just this animator.
                ValueAnimator.setFrameDelay(10);
                progressAnimator = ValueAnimator.ofFloat(progress, finalProgress);
                // Duration is distance × speed; e.g. from 20 to 80 at speed 10 lasts 600 ms.
                progressAnimator.setDuration((long) (Math.abs(finalProgress - progress) * animationSpeed));
                progressAnimator.setInterpolator(new LinearInterpolator());
                progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        // Each frame stores the value rounded to a whole number and redraws
                        // without notifying the progress listener.
                        progress = Math.round((float) valueAnimator.getAnimatedValue());
                        invalidate();
                    }
                });
                progressAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Clears the reference so the next animated call can build a new animator,
                        // then reports completion.
                        if (progressAnimator != null) {
                            progressAnimator.cancel();
                            progressAnimator = null;
                        }
                        if (onProgressAnimationEndListener != null) {
                            onProgressAnimationEndListener.onAnimationEnd();
                        }
                        isAnimationFinished = true;
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        // `cancel` on a running animator also triggers `onAnimationEnd`, so the
                        // end listener fires after a cancel too.
                        progressAnimator = null;
                        isAnimationFinished = true;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
                progressAnimator.start();
                isAnimationFinished = false;
            }
            // Notifies with the progress at the start of the animation, not the target.
            if (onProgressChangedListener != null) {
                onProgressChangedListener.onProgressChanged(this, progress, false);
            }
        }
    }

    /**
     * Cancelling leaves progress at the last animated frame.
     */
    public void cancelProgressAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
    }

    public float getThumbBarprogress() {
        return thumbBarprogress;
    }

    /**
     * Clamps to the same range as `progress` and notifies the thumb listener with `fromUser`
     * false.
     */
    public void setThumbBarprogress(float thumbBarprogress) {
        if (this.thumbBarprogress != thumbBarprogress) {
            if (thumbBarprogress > maxProgress) {
                this.thumbBarprogress = maxProgress;
            } else if (thumbBarprogress < minProgress) {
                this.thumbBarprogress = minProgress;
            } else {
                this.thumbBarprogress = thumbBarprogress;
            }
            if (onThumbBarProgressChangedListener != null) {
                onThumbBarProgressChangedListener.onProgressChanged(this, this.thumbBarprogress, false);
            }
            invalidate();
        }
    }

    public int getAnimationSpeed() {
        return animationSpeed;
    }

    /**
     * No range check; zero makes animations instant.
     */
    public void setAnimationSpeed(int speed) {
        animationSpeed = speed;
    }

    public float getSecondMaxProgress() {
        return secondMaxProgress;
    }

    /**
     * Lowering the maximum clamps `secondProgress` and tells the second-progress listener.
     */
    public void setSecondMaxProgress(float secondMaxProgress) {
        if (this.secondMaxProgress != secondMaxProgress) {
            this.secondMaxProgress = secondMaxProgress;
            if (this.secondProgress > secondMaxProgress) {
                this.secondProgress = secondMaxProgress;
                if (onSecondProgressChangedListener != null) {
                    onSecondProgressChangedListener.onProgressChanged(this, secondMaxProgress, false);
                }

            }
            invalidate();
        }
    }

    public float getSecondMinProgress() {
        return secondMinProgress;
    }

    /**
     * Raising the minimum clamps `secondProgress` up and tells the second-progress listener.
     */
    public void setSecondMinProgress(float secondMinProgress) {
        if (this.secondMinProgress != secondMinProgress) {
            this.secondMinProgress = secondMinProgress;
            if (this.secondProgress < secondMinProgress) {
                this.secondProgress = secondMinProgress;
                if (onSecondProgressChangedListener != null) {
                    onSecondProgressChangedListener.onProgressChanged(this, secondMinProgress, false);
                }
            }
            invalidate();
        }
    }

    public float getSecondProgress() {
        return secondProgress;
    }

    /**
     * Neither clamps nor notifies; an out-of-range tilt is handled by the thickness clamp when
     * blades are laid out.
     */
    public void setSecondProgress(float secondProgress) {
        if (this.secondProgress != secondProgress) {
            this.secondProgress = secondProgress;
            invalidate();
        }
    }

    public int getBladeMaxDimen() {
        return bladeMaxDimen;
    }

    /**
     * Changes the slot length and the thinnest blade; both are read afresh when blade bounds are
     * next computed.
     */
    public void setBladeMaxDimen(int bladeMaxDimen) {
        if (this.bladeMaxDimen != bladeMaxDimen) {
            this.bladeMaxDimen = bladeMaxDimen;
            invalidate();
        }
    }

    public int getBladeMinDimen() {
        return bladeMinDimen;
    }

    public void setBladeMinDimen(int bladeMinDimen) {
        if (this.bladeMinDimen != bladeMinDimen) {
            this.bladeMinDimen = bladeMinDimen;
            invalidate();
        }
    }

    public int getBladeMarginDimen() {
        return bladeMargin;
    }

    /**
     * Margin adds to every slot's gap, e.g. margin 4 makes each slot `bladeMaxDimen` + 4 long.
     */
    public void setBladeMarginDimen(int bladeMarginDimen) {
        if (this.bladeMargin != bladeMarginDimen) {
            this.bladeMargin = bladeMarginDimen;
            invalidate();
        }
    }

    public float getCurtainHeadCorner() {
        return curtainHeadCorner;
    }

    /**
     * Used only when there is no head drawable, by `drawRoundRect` on all four corners.
     */
    public void setCurtainHeadCorner(float curtainHeadCorner) {
        if (this.curtainHeadCorner != curtainHeadCorner) {
            this.curtainHeadCorner = curtainHeadCorner;
            invalidate();
        }
    }

    public CurtainHeadPosition getCurtainHeadPosition() {
        return curtainHeadPosition;
    }

    /**
     * Clears isCurtainBoundsInit, so layout is recomputed on the next
     * draw.
     */
    public void setCurtainHeadPosition(CurtainHeadPosition curtainHeadPosition) {
        if (curtainHeadPosition != this.curtainHeadPosition) {
            this.curtainHeadPosition = curtainHeadPosition;
            isCurtainBoundsInit = false;
            invalidate();
        }
    }

    public int getBladeColor() {
        return bladeColor;
    }

    public void setBladeColor(int bladeColor) {
        if (bladeColor != this.bladeColor) {
            this.bladeColor = bladeColor;
            invalidate();
        }
    }

    public int getBladeColorForSecond() {
        return bladeColorForSecond;
    }

    public void setBladeColorForSecond(int bladeColorForSecond) {
        if (bladeColorForSecond != this.bladeColorForSecond) {
            this.bladeColorForSecond = bladeColorForSecond;
            invalidate();
        }
    }

    public int getBladeSplitBanColor() {
        return bladeSplitBanColor;
    }

    /**
     * Also fills the gaps in shrink modes, so it usually matches the background colour.
     */
    public void setBladeSplitBanColor(int bladeSplitBanColor) {
        if (bladeSplitBanColor != this.bladeSplitBanColor) {
            this.bladeSplitBanColor = bladeSplitBanColor;
            invalidate();
        }
    }

    public float getCurtainLeftOffset() {
        return curtainLeftOffset;
    }

    public void setCurtainLeftOffset(float curtainLeftOffset) {
        if (curtainLeftOffset != this.curtainLeftOffset) {
            this.curtainLeftOffset = curtainLeftOffset;
            invalidate();
        }
    }

    public float getCurtainRightOffset() {
        return curtainRightOffset;
    }

    public void setCurtainRightOffset(float curtainRightOffset) {
        if (curtainRightOffset != this.curtainRightOffset) {
            this.curtainRightOffset = curtainRightOffset;
            invalidate();
        }
    }

    public boolean isCurtainSpliteEnable() {
        return isCurtainSpliteEnable;
    }

    /**
     * Unlike the XML constructor, this does not check the orientation; split drawing paths only
     * act on horizontal bars.
     */
    public void setCurtainSpliteEnable(boolean curtainSpliteEnable) {
        if (isCurtainSpliteEnable != curtainSpliteEnable) {
            isCurtainSpliteEnable = curtainSpliteEnable;
            invalidate();
        }
    }

    public Drawable getCurtainDrawable() {
        return curtainDrawable;
    }

    public Drawable getCurtainSpliteLineDrawable() {
        return curtainSpliteLineDrawable;
    }

    /**
     * Allocates the bounds rectangle if `initPaint` did not, because no drawable existed at
     * construction.
     */
    public void setCurtainSpliteLineDrawable(Drawable curtainSpliteLineDrawable) {
        if (curtainSpliteLineDrawable == null) {
            this.curtainSpliteLineDrawable = null;
            invalidate();
        } else if (this.curtainSpliteLineDrawable != curtainSpliteLineDrawable) {
            this.curtainSpliteLineDrawable = curtainSpliteLineDrawable;
            if (curtainSplitLineBounds == null) {
                curtainSplitLineBounds = new Rect();
            }
            curtainSpliteLineWidth = curtainSpliteLineDrawable.getIntrinsicWidth();
            curtainSpliteLineHeight = curtainSpliteLineDrawable.getIntrinsicHeight();

            invalidate();
        }
    }

    /**
     * Dropping the cached bitmap makes the next draw rasterise the new drawable at fabric size.
     */
    public void setCurtainDrawable(Drawable curtainDrawable) {
        if (this.curtainDrawable != curtainDrawable) {
            this.curtainDrawable = curtainDrawable;
            curtainDrawableBitmap = null; //重新生成窗帘位图
            invalidate();
        }
    }

    public Drawable getCurtainSecondDrawable() {
        return curtainSecondDrawable;
    }

    /**
     * Same cache reset for the mirrored half's drawable.
     */
    public void setCurtainSecondDrawable(Drawable curtainSecondDrawable) {
        if (this.curtainSecondDrawable != curtainSecondDrawable) {
            this.curtainSecondDrawable = curtainSecondDrawable;
            curtainSecondDrawableBipmap = null;
            invalidate();
        }
    }

    public boolean isBladeSpliteMode() {
        return isBladeSpliteMode;
    }

    public void setBladeSpliteMode(boolean bladeSpliteMode) {
        if (isBladeSpliteMode != bladeSpliteMode) {
            isBladeSpliteMode = bladeSpliteMode;
            invalidate();
        }
    }

    public BubbleMode getBubbleMode() {
        return bubbleMode;
    }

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
     * A null drawable stops bubble drawing but keeps the old size, which still shapes layout
     * unless the mode is Gone.
     */
    public void setBubbleBackgroundDrawable(Drawable bubbleBackgroundDrawable) {
        if (bubbleBackgroundDrawable == null) {
            this.bubbleBackgroundDrawable = null;
            invalidate();
        } else if (this.bubbleBackgroundDrawable != bubbleBackgroundDrawable) {
            this.bubbleBackgroundDrawable = bubbleBackgroundDrawable;
            bubbleWidth = bubbleBackgroundDrawable.getIntrinsicWidth();
            bubbleHeight = bubbleBackgroundDrawable.getIntrinsicHeight();
            invalidate();
        }
    }

    public float getBubbleBottomMargin() {
        return bubbleBottomMargin;
    }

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

    /**
     * Compares by reference, so a different string with the same text still triggers a redraw.
     */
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

    public void setBubbleTextSingleLine(boolean bubbleTextSingleLine) {
        if (isBubbleTextSingleLine != bubbleTextSingleLine) {
            isBubbleTextSingleLine = bubbleTextSingleLine;
            invalidate();
        }
    }


    /**
     * `curtainBackgroundBounds` is allocated in `initPaint`, so before the first draw this returns
     * the size of an empty `Rect`, which is 0.
     */
    public int getCurtainFabricHeight() {
        if (curtainBackgroundBounds != null) {
            return curtainBackgroundBounds.height();
        } else {
            return 0;
        }
    }

    public int getCurtainFabricWidth() {
        if (curtainBackgroundBounds != null) {
            return curtainBackgroundBounds.width();
        } else {
            return 0;
        }

    }

    public float getCurtainHeadCornerLeftTop() {
        return curtainHeadCornerLeftTop;
    }

    public void setCurtainHeadCornerLeftTop(float curtainHeadCornerLeftTop) {
        if (this.curtainHeadCornerLeftTop != curtainHeadCornerLeftTop) {
            this.curtainHeadCornerLeftTop = curtainHeadCornerLeftTop;
            invalidate();
        }
    }

    public float getCurtainHeadCornerLeftBottom() {
        return curtainHeadCornerLeftBottom;
    }

    public void setCurtainHeadCornerLeftBottom(float curtainHeadCornerLeftBottom) {
        if (this.curtainHeadCornerLeftBottom != curtainHeadCornerLeftBottom) {
            this.curtainHeadCornerLeftBottom = curtainHeadCornerLeftBottom;
            invalidate();
        }
    }

    public float getCurtainHeadCornerRightTop() {
        return curtainHeadCornerRightTop;
    }

    public void setCurtainHeadCornerRightTop(float curtainHeadCornerRightTop) {
        if (this.curtainHeadCornerRightTop != curtainHeadCornerRightTop) {
            this.curtainHeadCornerRightTop = curtainHeadCornerRightTop;
            invalidate();
        }
    }

    public float getCurtainHeadCornerRightBottom() {
        return curtainHeadCornerRightBottom;
    }

    public void setCurtainHeadCornerRightBottom(float curtainHeadCornerRightBottom) {
        if (this.curtainHeadCornerRightBottom != curtainHeadCornerRightBottom) {
            this.curtainHeadCornerRightBottom = curtainHeadCornerRightBottom;
            invalidate();
        }
    }

    public float getCurtainLeftTopCorner() {
        return curtainLeftTopCorner;
    }

    public void setCurtainLeftTopCorner(float curtainLeftTopCorner) {
        if (this.curtainLeftTopCorner != curtainLeftTopCorner) {
            this.curtainLeftTopCorner = curtainLeftTopCorner;
            invalidate();
        }
    }

    public float getCurtainLeftBottomCorner() {
        return curtainLeftBottomCorner;
    }

    public void setCurtainLeftBottomCorner(float curtainLeftBottomCorner) {
        if (this.curtainLeftBottomCorner != curtainLeftBottomCorner) {
            this.curtainLeftBottomCorner = curtainLeftBottomCorner;
            invalidate();
        }
    }

    public float getCurtainRightTopCorner() {
        return curtainRightTopCorner;
    }

    public void setCurtainRightTopCorner(float curtainRightTopCorner) {
        if (this.curtainRightTopCorner != curtainRightTopCorner) {
            this.curtainRightTopCorner = curtainRightTopCorner;
            invalidate();
        }
    }

    public float getCurtainRightBottomCorner() {
        return curtainRightBottomCorner;
    }

    public void setCurtainRightBottomCorner(float curtainRightBottomCorner) {
        if (this.curtainRightBottomCorner != curtainRightBottomCorner) {
            this.curtainRightBottomCorner = curtainRightBottomCorner;
            invalidate();
        }
    }

    public OnProgressChangedListener getOnProgressChangedListener() {
        return onProgressChangedListener;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        this.onProgressChangedListener = onProgressChangedListener;
    }

    public OnSecondProgressChangedListener getOnSecondProgressChangedListener() {
        return onSecondProgressChangedListener;
    }

    public void setOnSecondProgressChangedListener(OnSecondProgressChangedListener onSecondProgressChangedListener) {
        this.onSecondProgressChangedListener = onSecondProgressChangedListener;
    }

    public OnProgressChangedListener getOnThumbBarProgressChangedListener() {
        return onThumbBarProgressChangedListener;
    }

    public void setOnThumbBarProgressChangedListener(OnProgressChangedListener onThumbBarProgressChangedListener) {
        this.onThumbBarProgressChangedListener = onThumbBarProgressChangedListener;
    }

    public Typeface getTypeFace() {
        return typeFace;
    }

    /**
     * No redraw; the typeface applies the next time the bubble text is drawn.
     */
    public void setTypeFace(Typeface typeFace) {
        this.typeFace = typeFace;
    }

    /**
     * 设置滑块是否为内置
     *
     * @param curtainThumbBarInnerMode 是为滑块部分在seekbar内部，不是则滑块有一半溢出
     */
    public void setCurtainThumbBarInnerMode(boolean curtainThumbBarInnerMode) {
        // Redraws only; the end margins computed by `initCurtainBounds` still reflect the old mode
        // until the layout flag is cleared.
        if (this.curtainThumbBarInnerMode != curtainThumbBarInnerMode) {
            this.curtainThumbBarInnerMode = curtainThumbBarInnerMode;
            invalidate();
        }
    }

    /**
     * 获取滑块是否整体在内部
     *
     * @return 是否为内置模式
     */
    public boolean isCurtainThumbBarInnerMode() {
        return curtainThumbBarInnerMode;
    }

    /**
     * Captured on attach so drags can ask the parent to stop intercepting; it stays null before
     * attach.
     */
    private ViewParent viewParent;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        viewParent = getParent();
    }

    /**
     * Callbacks for the curtain value, or for the thumb value when it is separate: change, drag
     * start and drag end.
     */
    public interface OnProgressChangedListener {
        /**
         * 通知数据已改变
         *
         * @param progress  最新的进度
         * @param fromUser  是否来自用户手指调整而非程序自行控制
         * @param seekBar
         */
        void onProgressChanged(CurtainSeekBar seekBar, float progress, boolean fromUser);


        /**
         * 通知用户开始调整进度
         *
         * @param seekBar
         */
        void onStartTrackingTouch(CurtainSeekBar seekBar);

        /**
         * 通知用户停止触摸并获得最终的进度
         *
         * @param seekBar
         */
        void onStopTrackingTouch(CurtainSeekBar seekBar);
    }

    /**
     * Called when an animated `setProgress` finishes or is cancelled.
     */
    public interface OnProgressAnimationEndListener {
        void onAnimationEnd();
    }

    /**
     * Receives clamped tilt values from the second-range setters only.
     */
    public interface OnSecondProgressChangedListener {
        /**
         * 通知数据已改变
         *
         * @param progress 最新的进度
         * @param seekBar
         * @param fromUser 是否来自用户手指调整而非程序自行控制
         */
        void onProgressChanged(CurtainSeekBar seekBar, float progress, boolean fromUser);
    }

    /**
     * When enabled, reports horizontal scrollability in both directions only for horizontal bars;
     * disabled views defer to `View`.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return isEnabled() ? orientation == Oritention.Horizontal : super.canScrollHorizontally(direction);
    }

    /**
     * When enabled, reports vertical scrollability only for vertical bars; disabled views defer to
     * `View`.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return isEnabled() ? orientation == Oritention.Vertical : super.canScrollVertically(direction);
    }
}
