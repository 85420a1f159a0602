package com.pelleza.curtain.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.pelleza.curtain.control.R;

public class AmSemiRadianSeekBar extends View {

	/**
	 * The Constant DEFAULT_WIDTH_ON_VERTICAL.
	 */
	protected float DEFAULT_WIDTH_ON_VERTICAL = 200;

	/**
	 * The Constant DEFAULT_HEIGHT_ON_VERTICAL.
	 */
	protected static float DEFAULT_HEIGHT_ON_VERTICAL = 400;

	/**
	 * The Constant DEFAULT_WIDTH_ON_HORIZONTAL.
	 */
	protected static float DEFAULT_WIDTH_ON_HORIZONTAL = 400;

	/**
	 * The Constant DEFAULT_HEIGHT_ON_HORIZONTAL.
	 */
	protected static float DEFAULT_HEIGHT_ON_HORIZONTAL = 200;

	/** The oritention. */
	private BaseView.Oritention oritention = BaseView.Oritention.Vertical;

	/**
	 * 收藏线长度
	 */
	private int favLineLen = 30;

	/**
	 * 画笔
	 */
	private Paint mPaint;

	/** 内圆弧 */
	private RectF mRoundRec;

	/** 内圆弧color */
	private int progressBackgroundColor;

	/** 两端线color */
	private int endLineColor;

	/** 收藏进度 */
	private float favProgress;

	/** 当前进度 */
	private float progress;

	/** 内圆弧宽度 */
	private int progressDimen;

	/** 收藏线宽度 */
	private int favLineDimen;

	/** 内圆角半径 */
	private int mRoundRadius;

	/** 弧形度数 */
	private float radian;

	/** THUB图片 */
	private Drawable mThubDrawable;

	/** 收藏图标不点击状态时候的图片 */
	private Drawable mFavDrawableNoPress;

	/** 收藏图标点击状态时候的图片 */
	private Drawable mFavDrawablePress;

	/** THUB宽 */
	private int mThubWidth;

	/** THUB高 */
	private int mThubHeight;

	/** 收藏图片宽度 */
	private int mFavWidth;
	/** 收藏图片真实宽度 */
	private int mFavRealWidth;
	/** 收藏图片高度 */
	private int mFavHeight;
	/** 收藏图片真实高度 */
	private int mFavRealHeight;

	/** THUB矩形 */
	private Rect mThubRec;
	/** 收藏图标矩形 */
	private Rect mFavRec;

	/** 圆心x坐标 */
	private float cx;

	/** 圆心y坐标 */
	private float cy;

	/** 弧形度数 */
	private float sweepAngle;

	/** 弧形起始度数 */
	private float startAngle;

	/** 屏幕密度 */
	private float scaleFactor;

	/** 手指滑动时候真实的x坐标 */
	private float mTouchMoveX;
	/** 手指滑动时候真实的y坐标 */
	private float mTouchMoveY;
	/** DOWN时候x坐标 */
	private float mTouchDownX;
	/** DOWN时候Y坐标 */
	private float mTouchDownY;

	/** THUB是否点击标识 */
	private boolean isThubClick;
	/** 收藏按钮是否点击标识 */
	private boolean isFavClick;
	/** 长按点击的逻辑线程 */
	private LongPressRunnable longPressRunnable;
	/** 是否是长按事件 */
	private boolean longClick;

	/** 长按的timeout 我用的LongPressTimeout */
	private final int longPressedTimeOut = ViewConfiguration.getLongPressTimeout();

	/** 是否打开震动提示 */
	private boolean openVibrator = true;

	/** 是否震动过标识 */
	private boolean haveVibrator = false;

	/** 震动器 */
	private Vibrator vibrator;

	/** 控制是否可以拖动 */
	private boolean canDrag = true;

	/** OnProgressChangedListener. */
	private OnProgressChangedListener onProgressChangedListener;

	/** OnFavProgressChangedListener. */
	private OnFavProgressChangedListener onFavProgressChangedListener;

	/** OnFavClickListener. */
	private OnFavClickListener onFavClickListener;

	/** 弧度 */
	double rads;

	/**
	 * 构造函数 .
	 *
	 * @param context the context
	 */
	public AmSemiRadianSeekBar(Context context) {
		super(context);
		init();
	}

	/**
	 * 构造函数 .
	 *
	 * @param context the context
	 * @param attrs the attrs
	 */
	public AmSemiRadianSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		longPressRunnable = new LongPressRunnable();
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AmSeekBarStyle);
		// The attribute's default 0 selects Horizontal, and only Vertical positions the thumb and
		// icon.
		int direction = a.getInt(R.styleable.AmSeekBarStyle_barOrientation, 0);
		if (direction == 0) {
			oritention = BaseView.Oritention.Horizontal;
		} else {
			oritention = BaseView.Oritention.Vertical;
		}
		progressBackgroundColor = a.getColor(R.styleable.AmSeekBarStyle_progressBackgroundColor, 0xff0000ff);
		endLineColor = a.getColor(R.styleable.AmSeekBarStyle_endLineColor, progressBackgroundColor);
		// A progress of 90 is the middle of the arc.
		favProgress = a.getInteger(R.styleable.AmSeekBarStyle_favProgress, 90);
		progress = a.getInteger(R.styleable.AmSeekBarStyle_barProgress, 90);
		progressDimen = (int) a.getDimension(R.styleable.AmSeekBarStyle_progressDimen, 5);
		mRoundRadius = (int) a.getDimension(R.styleable.AmSeekBarStyle_progressBgCornerRadius, 300);
		radian = a.getFloat(R.styleable.AmSeekBarStyle_radian, 180);
		mThubDrawable = a.getDrawable(R.styleable.AmSeekBarStyle_favDrawable);
		if (mThubDrawable == null) {
			mThubDrawable = getResources().getDrawable(R.drawable.seek_bar_round);
		}
		mFavDrawableNoPress = getResources().getDrawable(R.drawable.control_favorite);
		mFavDrawablePress = getResources().getDrawable(R.drawable.control_favorite_selected);
		// This reads the progressDimen attribute, so the favourite line width equals the arc width
		// when that attribute is set, and 3 otherwise.
		favLineDimen = (int) a.getDimension(R.styleable.AmSeekBarStyle_progressDimen, 3);
		a.recycle();
		// This must run last, because calculateRads needs radian already read.
		initPaint();
	}

	/**
	 * 构造函数 .
	 *
	 * @param context the context
	 * @param attrs the attrs
	 * @param defStyle the def style
	 */
	public AmSemiRadianSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * 初始化相关变量和Paint.
	 */
	private void init() {
		// A view created from code leaves favProgress and favLineDimen at zero.
		longPressRunnable = new LongPressRunnable();
		progressBackgroundColor = 0xff0000ff;
		endLineColor = 0xff0000ff;
		progress = 90;
		mRoundRadius = 300;
		progressDimen = 5;
		radian = 180;
		mThubDrawable = getResources().getDrawable(R.drawable.seek_bar_round);
		mFavDrawableNoPress = getResources().getDrawable(R.drawable.control_favorite);
		mFavDrawablePress = getResources().getDrawable(R.drawable.control_favorite_selected);
		initPaint();
	}

	/**
	 * 初始化Paint和矩形.
	 */
	private void initPaint() {
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setFilterBitmap(true);
		mPaint.setStyle(Paint.Style.STROKE);
		mThubRec = new Rect();
		mFavRec = new Rect();
		mRoundRec = new RectF();
		calculateRads();
	}

	/**
	 * 计算各种相关角度的变量.
	 */
	private void calculateRads() {
		// Canvas angles run clockwise from 3 o'clock, so the sweep starts below the centre and
		// ends above it, on the left side. Example: radian 120 gives startAngle 120, sweep 120 and
		// rads = 30 degrees in radians.
		startAngle = 90 + (180 - radian) / 2;
		sweepAngle = radian;
		rads = ((180 - radian) / 2) * (Math.PI / (double) 180);
	}

	/**
	 * Cault drawable size.
	 */
	private void caultDrawableSize() {
		scaleFactor = getResources().getDisplayMetrics().density;
		// The favourite icon's size is 31.3 dp rounded to pixels. At density 2 this is (int)(62.6
		// + 0.5) = 63.
		int favErrorRegion = (int) (31.3 * scaleFactor + 0.5);
		// The thumb drawable must be a BitmapDrawable, or this cast throws ClassCastException on
		// the next measure.
		BitmapDrawable bd = (BitmapDrawable) mThubDrawable;
		Bitmap bitmap = bd.getBitmap();
		mThubWidth = bitmap.getWidth();
		mThubHeight = bitmap.getHeight();

		// This runs on every measure, so it overwrites any value from setFavLineLen. Example: a 48
		// px thumb gives 32.
		favLineLen = mThubWidth * 2 / 3;
		mFavWidth = mFavRealWidth = favErrorRegion;
		mFavHeight = mFavRealHeight = favErrorRegion;
		// The favourite extent includes the radial line, because the icon sits beyond the line's
		// outer end.
		mFavWidth = mFavWidth + favLineLen;
		mFavHeight = mFavHeight + favLineLen;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measuring sets scaleFactor, which the end lines use when drawing.
		caultDrawableSize();
		int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
		int wSpecSize = MeasureSpec.getSize(widthMeasureSpec);

		int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);
		int hSpecSize = MeasureSpec.getSize(heightMeasureSpec);

		int width = 0;
		int height = 0;
		if (wSpecMode == MeasureSpec.EXACTLY) {
			width = wSpecSize;
		} else { // 宽度未指定属性的时候,设定自定义默认宽度
			// Fallback width: the arc spans R(1 - sin rads) horizontally from its leftmost point
			// to its ends, plus room for the thumb or the favourite icon. With radian 180 that
			// span is R.
			width = MeasureSpec.makeMeasureSpec((int) (mRoundRadius - mRoundRadius * Math.sin(rads) + Math.max(mThubWidth, mThubWidth / 2 + mFavWidth)),
					MeasureSpec.AT_MOST);
		}

		if (hSpecMode == MeasureSpec.EXACTLY) {
			height = hSpecSize;
		} else { // 高度未指定属性的时候,设定自定义默认高度
			// Fallback height: 2R cos(rads) is the vertical distance between the arc ends, plus
			// room for the thumb or for the favourite icon on both ends.
			height = MeasureSpec.makeMeasureSpec((int) (mRoundRadius * Math.cos(rads) * 2 + Math.max(mThubHeight, mFavHeight * 2)),
					MeasureSpec.AT_MOST);
		}

		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// This puts both arc ends at x = width - thumbWidth/2, so the thumb at either end stays
		// inside the view. For radian below 180 the centre lies right of the view.
		cx = (float) (getWidth() - mThubWidth / 2 + mRoundRadius * Math.sin(rads));
		// Integer division: an odd height drops half a pixel.
		cy = getHeight() / 2;

		mRoundRec.left = cx - mRoundRadius;
		mRoundRec.right = cx + mRoundRadius;
		mRoundRec.top = getHeight() / 2 - mRoundRadius;
		mRoundRec.bottom = getHeight() / 2 + mRoundRadius;
		// 内圆弧
		mPaint.setStrokeWidth(progressDimen);
		mPaint.setColor(progressBackgroundColor);
		canvas.drawArc(mRoundRec, startAngle, sweepAngle, false, mPaint);

		mPaint.setColor(endLineColor);
		canvasEndline(canvas);

		// 计算收藏图标的矩形位置
		calculateFavRec();
		// The pressed image shows for the whole favourite press.
		if (isFavClick) {
			mFavDrawablePress.setBounds(mFavRec);
			mFavDrawablePress.draw(canvas);
		} else {
			mFavDrawableNoPress.setBounds(mFavRec);
			mFavDrawableNoPress.draw(canvas);
		}
		mPaint.setColor(progressBackgroundColor);
		mPaint.setStrokeWidth(favLineDimen);
		// 画一根收藏线
		canvaFavLine(canvas);

		// 根据角度值算出旋钮图片的位置
		calculateThubRec();
		// 画出旋钮图片
		mThubDrawable.setBounds(mThubRec);
		// The thumb is drawn last so it covers the arc and the favourite line.
		mThubDrawable.draw(canvas);
	}

	/**
	 * Canvas endline.
	 *
	 * @param canvas the canvas
	 */
	private void canvasEndline(Canvas canvas) {
		// Each end tick is 20 dp tall, centred on an arc end.
		float h = 10 * scaleFactor;
		float startX = (float) (cx - mRoundRadius * Math.sin(rads));
		float startY = (float) (cy - mRoundRadius * Math.cos(rads));

		canvas.drawLine(startX, startY - h, startX, startY + h, mPaint);

		float endX = (float) (cx - mRoundRadius * Math.sin(rads));
		float endY = (float) (cy + mRoundRadius * Math.cos(rads));
		canvas.drawLine(endX, endY - h, endX, endY + h, mPaint);
	}

	/**
	 * Canva fav line.
	 *
	 * @param canvas the canvas
	 */
	private void canvaFavLine(Canvas canvas) {
		// Progress 0-180 maps onto the drawn arc: 0 is the bottom end and 180 is the top end. With
		// radian 180, progress 90 gives an angle of 90 degrees, so the point is at (cx - R, cy),
		// the leftmost point. x uses -sin and y uses +cos of this angle.
		double angle = ((favProgress / 180) * radian + startAngle - 90) * (Math.PI / (double) 180);
		// This is a radial segment from radius R + favLineLen in to the arc.
		float startX = (float) (cx - (favLineLen + mRoundRadius) * Math.sin(angle));
		float startY = (float) (cy + (favLineLen + mRoundRadius) * Math.cos(angle));
		float stopX = (float) (cx - mRoundRadius * Math.sin(angle));
		float stopY = (float) (cy + mRoundRadius * Math.cos(angle));
		canvas.drawLine(startX, startY, stopX, stopY, mPaint);
	}

	/**
	 * 根据角度计算收藏按钮的矩形位置.
	 */
	private void calculateFavRec() {
		// Only the Vertical layout positions the icon. Otherwise the rectangle keeps its previous
		// bounds, which start out empty, so touches on it miss.
		if (oritention == BaseView.Oritention.Vertical) {
			double angle = ((favProgress / 180) * radian + startAngle - 90) * (Math.PI / (double) 180);
			// The icon centre sits at radius R + favLineLen + half the icon, so the icon touches
			// the outer end of the favourite line.
			mFavRec.top = (int) (cy + (mRoundRadius + favLineLen + mFavRealHeight / 2) * Math.cos(angle) - mFavRealHeight / 2
					+ 0.5);
			mFavRec.bottom = (int) (cy + (mRoundRadius + favLineLen + mFavRealHeight / 2) * Math.cos(angle) + mFavRealHeight
					/ 2 + 0.5);
			mFavRec.left = (int) (cx - (mRoundRadius + favLineLen + mFavRealWidth / 2) * Math.sin(angle) - mFavRealWidth / 2
					+ 0.5);
			mFavRec.right = (int) (cx - (mRoundRadius + favLineLen + mFavRealWidth / 2) * Math.sin(angle) + mFavRealWidth
					/ 2 + 0.5);
		} else {
			/** 横屏预留... */
		}
	}

	/**
	 * 根据角度计算THUB按钮的矩形位置.
	 */
	private void calculateThubRec() {
		if (oritention == BaseView.Oritention.Vertical) {
			double angle = ((progress / 180) * radian + startAngle - 90) * (Math.PI / (double) 180);
			// Adding 0.5 before the int cast rounds positive coordinates.
			mThubRec.top = (int) (cy + mRoundRadius * Math.cos(angle) - mThubHeight / 2 + 0.5);
			mThubRec.bottom = (int) (cy + mRoundRadius * Math.cos(angle) + mThubHeight / 2 + 0.5);
			mThubRec.left = (int) (cx - mRoundRadius * Math.sin(angle) - mThubWidth / 2 + 0.5);
			mThubRec.right = (int) (cx - mRoundRadius * Math.sin(angle) + mThubWidth / 2 + 0.5);
		} else {
			/** 横屏预留... */
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// When dragging is off, every touch is refused and the gesture passes to the parent.
		if (!canDrag) {
			return false;
		}
		int action = event.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			isThubClick = false;
			isFavClick = false;
			longClick = false;
			mTouchDownX = event.getX();
			mTouchDownY = event.getY();
			// The hit test uses the rectangles from the last onDraw. The thumb wins where it
			// overlaps the icon.
			if (mThubRec.contains((int) mTouchDownX, (int) mTouchDownY)) {
				isThubClick = true;
			} else if (mFavRec.contains((int) mTouchDownX, (int) mTouchDownY)) {
				isFavClick = true;
			} else {
				// Returning false on DOWN means this view receives no further events of the
				// gesture.
				return false;
			}
			if (isThubClick && onProgressChangedListener != null) {
				onProgressChangedListener.onStartTrackingTouch(this);
			}
			if (isFavClick) {
				if (longPressRunnable != null) {
					haveVibrator = false;
					// Only one long press is ever pending. If the finger lifts before the system
					// long-press timeout, the ACTION_UP removal cancels it, and the press counts
					// as a tap.
					removeCallbacks(longPressRunnable);
					longPressRunnable.setPressLocation(mTouchDownX, mTouchDownY);
					postDelayed(longPressRunnable, longPressedTimeOut);
					if (onFavProgressChangedListener != null) {
						onFavProgressChangedListener.onFavStartTrackingTouch(this);
					}
				}
				invalidate();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			mTouchMoveX = event.getX();
			mTouchMoveY = event.getY();
			if (isThubClick) {
				// 根据触摸位置计算角度
				progress = culuteProgress(mTouchMoveX, mTouchMoveY);
				// 刷新界面
				invalidate();
				if (onProgressChangedListener != null) {
					onProgressChangedListener.onProgressChanged(this, progress, true);
				}
			}
			// 长按拖动收藏图标
			if (isFavClick && longClick) {
				// The icon is dragged only after the long-press runnable has set longClick. Each
				// move reposts it with the new point, so favProgress follows the finger.
				longPressRunnable.setPressLocation(mTouchMoveX, mTouchMoveY);
				post(longPressRunnable);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (isThubClick) {
				isThubClick = false;
				if (onProgressChangedListener != null) {
					onProgressChangedListener.onStopTrackingTouch(this);
				}
			}
			if (isFavClick) {
				// A long press ends favourite tracking. A shorter press is reported as a tap
				// carrying the current favourite progress.
				if (longClick) {
					if (onFavProgressChangedListener != null) {
						onFavProgressChangedListener.onFavStopTrackingTouch(this);
					}
				} else {
					if (onFavClickListener != null) {
						// The cast truncates toward zero, so 89.9 becomes 89.
						onFavClickListener.favClickListener((int) favProgress);
					}
				}
				removeCallbacks(longPressRunnable);
				isFavClick = false;
				longClick = false;
				haveVibrator = false;
				// 刷新界面
				invalidate();
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			removeCallbacks(longPressRunnable);
			if (isThubClick) {
				isThubClick = false;
				if (onProgressChangedListener != null) {
					onProgressChangedListener.onStopTrackingTouch(this);
				}
			}
			if (isFavClick) {
				if (longClick && onFavProgressChangedListener != null) {
					onFavProgressChangedListener.onFavStopTrackingTouch(this);
				}
				isFavClick = false;
				longClick = false;
				haveVibrator = false;
				invalidate();
			}
			break;
		}

		return true;
	}

	/**
	 * 根据手指移动的坐标，来算出旋钮的移动位置.
	 *
	 * @param x the x
	 * @param y the y
	 * @return the float
	 */
	private float culuteProgress(float x, float y) {
		// 触摸点对应的角度
		float mAngle = 90;
		// 往上走
		if (y > getHeight() - Math.max(mThubHeight / 2, mFavHeight)) {
			// The two band checks test the touch point. With
			// the touch within max(thumbHeight/2, favHeight) of the bottom edge this
			// returns progress 0 (changeProgress of the lowest angle), and near the top edge it
			// returns 180.
			return changeProgress(startAngle - 90);
		}
		// 往下走
		if (y < Math.min(mThubHeight / 2, mFavHeight)) {
			return changeProgress(startAngle - 90 + sweepAngle);
		}
		// 正弦函数属性y在-1-1上增加所以这里用y变量算角度
		// 当  cy - y > 0 也就是触摸点 Y 方向高于圆形中心点
		if (cy - y > 0) {
			// Only the touch y is used; x is ignored. 90 - asin((y - cy) / R) gives the canvas
			// angle that changeProgress maps onto 0-180. Example with radian 120 and R 300: y = cy
			// - 150 gives asin(-0.5) = -30, so the angle is 120 and the progress is (120 - 30) /
			// 120 * 180 = 135.
			mAngle = (float) (90 - Math.asin((y - cy) / mRoundRadius) * 180 / Math.PI);
			// asin returns NaN when the touch is more than R from the centre row. Both NaN and
			// angles past the top end are pinned to the top end, which is progress 180. When y
			// equals cy exactly, neither branch runs and the angle stays 90.
			if (Float.isNaN(mAngle) || mAngle > startAngle - 90 + sweepAngle) {
				mAngle = startAngle - 90 + sweepAngle;
			}
		}// 当  cy - y < 0 也就是点在圆心下面的时候
		else if (cy - y < 0) {
			mAngle = (float) (90 - Math.asin((y - cy) / mRoundRadius) * 180 / Math.PI);
			// Below the centre, NaN and angles before the bottom end are pinned to the bottom end,
			// which is progress 0.
			if (Float.isNaN(mAngle) || mAngle < startAngle - 90) {
				mAngle = startAngle - 90;
			}
		}
		// 返回手指点击位置转换成为 0-180 的角度
		return changeProgress(mAngle);
	}

	/**
	 * 将计算后的角度转换成0-180之间的度数.
	 *
	 * @param mAngle the m angle
	 * @return the float
	 */
	private float changeProgress(float mAngle) {
		// 角度转化成0-180
		return (mAngle - (180 - radian) / 2) / radian * 180;
	}

	/**
	 * Sets the radian.
	 *
	 * @param radian the new radian
	 */
	public void setRadian(float radian) {
		this.radian = radian;
		// The derived angles must be recomputed, or drawing and touch mapping keep using the old
		// arc.
		calculateRads();
		invalidate();
	}

	/**
	 * Sets the progress background color.
	 *
	 * @param progressBackgroundColor the new progress background color
	 */
	public void setProgressBackgroundColor(int progressBackgroundColor) {
		this.progressBackgroundColor = progressBackgroundColor;
		invalidate();
	}

	/**
	 * Sets the progress dimen.
	 *
	 * @param progressDimen the new progress dimen
	 */
	public void setProgressDimen(int progressDimen) {
		this.progressDimen = progressDimen;
		invalidate();
	}

	/**
	 * 设置拖动图标bg.
	 *
	 * @param mThubDrawable the new mThubDrawable
	 */
	public void setmThubDrawable(Drawable mThubDrawable) {
		// The thumb drawable must be a BitmapDrawable, because of the cast in caultDrawableSize.
		this.mThubDrawable = mThubDrawable;
		invalidate();
	}

	/**
	 * 设置不点击收藏图片.
	 *
	 * @param mFavDrawableNoPress the new mFavDrawableNoPress
	 */
	public void setmFavDrawableNoPress(Drawable mFavDrawableNoPress) {
		this.mFavDrawableNoPress = mFavDrawableNoPress;
		invalidate();
	}

	/**
	 * 设置点击收藏图片.
	 *
	 * @param mFavDrawablePress the new mFavDrawablePress
	 */
	public void setmFavDrawablePress(Drawable mFavDrawablePress) {
		this.mFavDrawablePress = mFavDrawablePress;
		invalidate();
	}

	/**
	 * Sets the fav line dimen.
	 *
	 * @param favLineDimen the new fav line dimen
	 */
	public void setFavLineDimen(int favLineDimen) {
		this.favLineDimen = favLineDimen;
		invalidate();
	}

	/**
	 * Sets the fav line len.
	 *
	 * @param favLineLen the new fav line len
	 */
	public void setFavLineLen(int favLineLen) {
		this.favLineLen = favLineLen;
	}

	/**
	 * Gets the fav progress.
	 *
	 * @return the fav progress
	 */
	public float getFavProgress() {
		return favProgress;
	}

	/**
	 * Sets the fav progress.
	 *
	 * @param favProgress the new fav progress
	 */
	public void setFavProgress(float favProgress) {
		this.favProgress = favProgress;
		invalidate();
	}

	/**
	 * Gets the progress.
	 *
	 * @return the progress
	 */
	public float getProgress() {
		return progress;
	}

	/**
	 * Sets the progress.
	 *
	 * @param progress the new progress
	 */
	public void setProgress(float progress) {
		// Progress is clamped to the 0-180 range used by the angle mapping.
		if (progress > 180) {
			progress = 180;
		}
		if (progress < 0) {
			progress = 0;
		}
		
		this.progress = progress;
		invalidate();
	}

	/**
	 * Sets the end line color.
	 *
	 * @param endLineColor the new end line color
	 */
	public void setEndLineColor(int endLineColor) {
		this.endLineColor = endLineColor;
		invalidate();
	}

	/**
	 * Checks if is can drag.
	 *
	 * @return true, if is can drag
	 */
	public boolean isCanDrag() {
		return canDrag;
	}

	/**
	 * Sets the can drag.
	 *
	 * @param isCanDrag the new can drag
	 */
	public void setCanDrag(boolean isCanDrag) {
		this.canDrag = isCanDrag;
	}

	/**
	 * Sets the on progress changed listener.
	 *
	 * @param onProgressChangedListener the new on progress changed listener
	 */
	public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
		this.onProgressChangedListener = onProgressChangedListener;
	}

	/**
	 * Sets the on fav progress changed listener.
	 *
	 * @param onFavProgressChangedListener the new on fav progress changed listener
	 */
	public void setOnFavProgressChangedListener(OnFavProgressChangedListener onFavProgressChangedListener) {
		this.onFavProgressChangedListener = onFavProgressChangedListener;
	}

	/**
	 * Sets the on fav click listener.
	 *
	 * @param onFavClickListener the new on fav click listener
	 */
	public void setOnFavClickListener(OnFavClickListener onFavClickListener) {
		this.onFavClickListener = onFavClickListener;
	}

	/**
	 * 播放震动提醒
	 */
	private void playVibrator() {
		if (openVibrator) {
			// The pattern starts at once and vibrates for 400 ms. Repeat -1 plays it a single
			// time.
			long[] pattern = { 0, 400 }; // 等待 震动
			if (vibrator == null) {
				vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
			}
			vibrator.vibrate(pattern, -1);
		}
	}

	/**
	 * 是否需要震动
	 *
	 * @param openVibrator
	 *            the open vibrator
	 */
	public void openVibrator(boolean openVibrator) {
		this.openVibrator = openVibrator;
	}

	/**
	 * The listener interface for receiving onProgressChanged events.
	 */
	public interface OnProgressChangedListener {

		/**
		 * On progress changed.
		 *
		 * @param seekBar the seek bar
		 * @param progress the progress
		 * @param fromUser the from user
		 */
		void onProgressChanged(AmSemiRadianSeekBar seekBar, float progress, boolean fromUser);

		/**
		 * On start tracking touch.
		 *
		 * @param seekBar the seek bar
		 */
		void onStartTrackingTouch(AmSemiRadianSeekBar seekBar);

		/**
		 * On stop tracking touch.
		 *
		 * @param seekBar the seek bar
		 */
		void onStopTrackingTouch(AmSemiRadianSeekBar seekBar);
	}

	/**
	 * The listener interface for receiving onFavProgressChanged events. It is
	 * registered with setOnFavProgressChangedListener.
	 */
	public interface OnFavProgressChangedListener {

		/**
		 * On fav progress changed.
		 *
		 * @param seekBar the seek bar
		 * @param progress the progress
		 * @param fromUser the from user
		 */
		void onFavProgressChanged(AmSemiRadianSeekBar seekBar, float progress, boolean fromUser);

		/**
		 * On fav start tracking touch.
		 *
		 * @param seekBar the seek bar
		 */
		void onFavStartTrackingTouch(AmSemiRadianSeekBar seekBar);

		/**
		 * On fav stop tracking touch.
		 *
		 * @param seekBar the seek bar
		 */
		void onFavStopTrackingTouch(AmSemiRadianSeekBar seekBar);

	}

	/**
	 * The listener interface for receiving onFavClick events. It is registered
	 * with setOnFavClickListener.
	 */
	public interface OnFavClickListener {

		/**
		 * Fav click listener.
		 *
		 * @param progress the progress
		 */
		void favClickListener(int progress);
	}

	/**
	 * The Class LongPressRunnable.
	 */
	private class LongPressRunnable implements Runnable {
		private int x;

		private int y;

		public void setPressLocation(float mTouchMoveX, float mTouchMoveY) {
			x = (int) mTouchMoveX;
			y = (int) mTouchMoveY;
		}

		@Override
		public void run() {
			// Setting longClick lets the MOVE events that follow drag the icon.
			longClick = true;
			favProgress = culuteProgress(x, y);
			// The device vibrates once per press. haveVibrator is reset on both DOWN and UP.
			if (!haveVibrator) {
				playVibrator();
				haveVibrator = true;
			}

			if (onFavProgressChangedListener != null) {
				onFavProgressChangedListener.onFavProgressChanged(AmSemiRadianSeekBar.this, favProgress, true);
			}
			invalidate();
		}

	}
}
