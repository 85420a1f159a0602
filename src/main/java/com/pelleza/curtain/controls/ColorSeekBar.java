/*
 * Draws a horizontal or vertical bar filled with a seven-stop colour gradient, with a thumb
 * drawable the user drags to pick a colour. Bar, thumb and touch geometry are worked out lazily by
 * createShader on the first onDraw, and cached in progressRectF, thumbDrawableRect and
 * touchableRect. A null mPainShader marks that this has not happened yet. Touches move
 * seekBarOffset, a pixel position clamped to the bar, and trackTouchEvent turns it into
 * mCurrentColor by interpolating between the two nearest stops; while a drag is active, onDraw
 * also paints a bubble filled with that colour above the thumb. The listener hears the colour on
 * ACTION_UP or ACTION_CANCEL, and setCurrentColor maps a colour back to a position by searching
 * the gradient for the nearest RGB match.
 */
package com.pelleza.curtain.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.pelleza.curtain.control.R;

public class ColorSeekBar extends BaseView {

	private final String TAG = "ColorSeekBar";
	private Paint mPaint;
	private int mTouchX;
	private int mTouchY;
	private int mTouchDownOffset;

	/**
	 * Stops spaced evenly along the bar. The first and last are both Color.RED, so the gradient
	 * ends where it began, and a red colour resolves to the start of the bar.
	 */
	private int mColors[] = { Color.RED, 0xFFFF00FF, Color.BLUE, Color.CYAN,
			Color.GREEN, Color.YELLOW, Color.RED };
	/**
	 * Null until createShader has run; onDraw relies on that to trigger the first geometry pass.
	 */
	private Shader mPainShader = null;
	private Oritention oritention = Oritention.Horizontal;
	private int strokWidth = 30;
	private RectF progressRectF = new RectF();
	private OnColorChangedListener mOnColorChangedListner;
	private Drawable thumbDrawable;
	private Rect thumbDrawableRect;
	private Rect touchableRect = new Rect(); // thumbimage rect and seek bar

	/**
	 * Thumb position in view pixels along the bar axis (x when horizontal, y when vertical). It is
	 * kept between seekBarOffsetMin and seekBarOffsetMax, which createShader sets to the bar's two
	 * ends.
	 */
	private int seekBarOffset;
	private int thumbDrawableWidth;
	private int thumbDrawableHeight;
	private int mCurrentColor = 0XFFFF0000;
	private int seekBarOffsetMin;
	private int seekBarOffsetMax;

	/**
	 * Cached by createShader, so it stays null until the first draw. Touch handling only asks the
	 * parent to stop intercepting after that.
	 */
	private ViewParent mParentView;
	/**
	 * Set by an ACTION_DOWN inside touchableRect and cleared on ACTION_UP or ACTION_CANCEL; onDraw
	 * paints the bubble only while it is set.
	 */
	private boolean isDraging = false;

	private int bubbleTopOffset = 3; // 距离颜色选中的图标的距离
	private int bubbleWidth = 240; // 气泡的宽度
	private int bubbleHeight = 240;
	private int bubbleStrokeWidth = 10; // 气泡边框宽度
	private int bubbleStrokeColor = 0xff000000;// 气泡边框颜色
	private int trigonWidth; // 三角形的宽度 根据bubbleRoundWidth
	private int bubbleRadius = 80; // 气泡半径
	/**
	 * Set from bubbleWidth by init. The circle's diameter takes six sevenths of it and the pointer
	 * triangle's height one seventh.
	 */
	private int bubbleRoundWidth;
	private int trigonHeight;
	private Path trigonPath;

	/**
	 * Bubble circle centre, recomputed by caculateBubbleCenter on each drag frame.
	 */
	private int cX; // circle center x
	private int cY;

	private Rect seekBarRect;
	private Rect bubbleViewRect;
	private ColorBubble colorBubble;

	public static interface OnColorChangedListener {
		public void colorChanged(int color);
	}

	public ColorSeekBar(Context context) {
		super(context);
		thumbDrawable = context.getResources().getDrawable(
				R.drawable.seek_thumb);
		init();
	}

	/**
	 * Reads orientation (0 means horizontal, any other value vertical), the thumb, current colour,
	 * bar thickness and bubble settings from XML, falling back to the field defaults. It then runs
	 * init so the bubble geometry uses the loaded sizes.
	 */
	public ColorSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.color_seek_bar);

		if (a.getInt(R.styleable.color_seek_bar_bar_oritention, 0) == 0) {
			oritention = Oritention.Horizontal;
		} else {
			oritention = Oritention.Vertical;
		}

		thumbDrawable = a.getDrawable(R.styleable.color_seek_bar_thumBarDrawble);
		
		if (thumbDrawable == null){
			thumbDrawable = context.getResources().getDrawable(
					R.drawable.seek_thumb);			
		}
		
		mCurrentColor = a.getColor(R.styleable.color_seek_bar_currentColor,
				mCurrentColor);
		strokWidth = a.getDimensionPixelOffset(
				R.styleable.color_seek_bar_seekBarDimen, strokWidth);
		
		bubbleHeight = a.getDimensionPixelOffset(R.styleable.color_seek_bar_bubbleHeight, bubbleHeight);
		bubbleWidth = a.getDimensionPixelOffset(R.styleable.color_seek_bar_bubbleWidth, bubbleWidth);
		bubbleStrokeWidth = a.getDimensionPixelOffset(R.styleable.color_seek_bar_bubbleStrokeWidth, bubbleStrokeWidth);
		bubbleStrokeColor = a.getColor(R.styleable.color_seek_bar_bubbleStrokeColor, bubbleStrokeColor);
		bubbleTopOffset = a.getDimensionPixelOffset(R.styleable.color_seek_bar_bubbleTopOffset, bubbleTopOffset);
		a.recycle();
		init();
	}

	/**
	 * Derives the thumb size from the drawable's intrinsic size and the bubble geometry from
	 * bubbleWidth. With the default width 240 and stroke 10: trigonHeight = 240/7 = 34,
	 * trigonWidth = 34 / sin 60° = 39 (the side of an equilateral triangle of that height),
	 * bubbleRadius = 102 - 10 = 92. The paint and path are created only once, so repeat calls from
	 * the setters keep them.
	 */
	private void init() {

		if (mPaint == null) {
			mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			mPaint.setStyle(Style.STROKE);
			mPaint.setStrokeCap(Cap.ROUND);
		}
		if (thumbDrawable != null) {
			// A new rect is allocated at the origin; caculateThumbarRectFByCOffset moves it onto
			// the bar before it is used.
			thumbDrawableRect = new Rect();
			thumbDrawableRect.left = 0;
			thumbDrawableWidth = thumbDrawable.getIntrinsicWidth();

			thumbDrawableRect.right = thumbDrawableWidth;
			thumbDrawableRect.top = 0;
			thumbDrawableHeight = thumbDrawable.getIntrinsicHeight();
			thumbDrawableRect.bottom = thumbDrawableHeight;
		}

		bubbleRoundWidth = bubbleWidth;
		trigonHeight = (int) (bubbleRoundWidth * 1.0 / 7);
		trigonWidth = (int) (trigonHeight / Math.sin(Math.PI / 3));
		bubbleRadius = (int) (bubbleRoundWidth * 6.0 / 7 / 2)- bubbleStrokeWidth;

		if (trigonPath == null)
			trigonPath = new Path();
	}

	/**
	 * Any dimension the parent does not fix gets a computed size. A horizontal bar's height adds
	 * bubbleHeight and bubbleTopOffset above the taller of thumb and bar, so the bubble has room.
	 * A vertical bar's width is the largest of bubble, thumb and bar.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = widthMeasureSpec;
		int height = heightMeasureSpec;
		if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
			if (oritention == Oritention.Horizontal) {
				width = MeasureSpec.makeMeasureSpec(
						DEFAULT_WIDTH_ON_HORIZONTAL, MeasureSpec.EXACTLY);
			} else if (oritention == Oritention.Vertical) {
				if (thumbDrawable != null) {
					width = MeasureSpec.makeMeasureSpec(
							Math.max(bubbleRoundWidth, 
									Math.max(thumbDrawable.getIntrinsicWidth(), strokWidth)),
							MeasureSpec.EXACTLY);
				}else {
					width = MeasureSpec.makeMeasureSpec(
							Math.max(DEFAULT_WIDTH_ON_VERTICAL, bubbleRoundWidth),
							MeasureSpec.EXACTLY);					
				}
			} else {
				width = 0;
			}
		}

		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
			if (oritention == Oritention.Horizontal) {
				if (thumbDrawable != null) {
					height = MeasureSpec.makeMeasureSpec(
							Math.max(thumbDrawable.getIntrinsicHeight(), strokWidth)
									+ bubbleHeight + bubbleTopOffset, 
							MeasureSpec.EXACTLY);

				} else {
					height = MeasureSpec.makeMeasureSpec(
							DEFAULT_HEIGHT_ON_HORIZONTAL, MeasureSpec.EXACTLY);
				}

			} else if (oritention == Oritention.Vertical) {
				height = MeasureSpec.makeMeasureSpec(
						DEFAULT_HEIGHT_ON_VERTICAL + bubbleHeight + bubbleTopOffset,
						MeasureSpec.EXACTLY);
			} else {
				height = 0;
			}
		}
		setMeasuredDimension(width, height);
	}
	
	
	

	/**
	 * Lays out the bar rect, the offset range, the thumb and the touch area from the current view
	 * size, then builds the gradient shader. A horizontal bar sits at the bottom of the view,
	 * leaving the space above for the bubble. It is inset from each side by at least
	 * bubbleRadius/2 + 2*bubbleStrokeWidth; with the defaults that is 46 + 20 = 66 px.
	 */
	private void createShader() {

		if (oritention == Oritention.Horizontal) {
			progressRectF.left =  Math.max(getPaddingLeft(), bubbleRadius/2 + bubbleStrokeWidth*2);
			progressRectF.right = getWidth()
					- Math.max(getPaddingRight(), bubbleRadius/2 + bubbleStrokeWidth*2);
			// Lifting the bar by half the thumb's extra height keeps a thumb centred on the bar
			// inside the view; a 60 px thumb on a 30 px bar lifts it by 15.
			progressRectF.bottom = getHeight()
					- getPaddingBottom()
					- (thumbDrawableHeight - strokWidth > 0 ? (thumbDrawableHeight - strokWidth) / 2
							: 0);
			progressRectF.top = progressRectF.bottom - strokWidth;

			seekBarOffsetMax = (int) progressRectF.right;
			seekBarOffsetMin = (int) progressRectF.left;

		} else if (oritention == Oritention.Vertical) {
			progressRectF.left = getWidth() / 2 - strokWidth / 2;
			progressRectF.right = progressRectF.left + strokWidth;
			progressRectF.top = getPaddingTop();
			progressRectF.bottom = getHeight() - getPaddingBottom();
			seekBarOffsetMin = (int) progressRectF.top;
			seekBarOffsetMax = (int) progressRectF.bottom;
		}

		// Re-derived from mCurrentColor here because the offset depends on the bar length, which
		// is only known at this point.
		seekBarOffset = caculateThumbarOffsetByColor(mCurrentColor);

		caculateThumbarRectFByCOffset(seekBarOffset);
		// Along the bar the touch area matches the bar. Across it, the area covers both bar and
		// thumb, so a touch on a thumb larger than the bar still starts a drag.
		switch (oritention) {
		case Horizontal:
			touchableRect.left = (int) progressRectF.left;
			touchableRect.right = (int) progressRectF.right;

			if (thumbDrawableRect.top < progressRectF.top) {
				touchableRect.top = thumbDrawableRect.top;
			} else {
				touchableRect.top = (int) progressRectF.top;
			}

			if (thumbDrawableRect.bottom > progressRectF.bottom) {
				touchableRect.bottom = thumbDrawableRect.bottom;
			} else {
				touchableRect.bottom = (int) progressRectF.bottom;
			}

			break;
		case Vertical:
			touchableRect.top = (int) progressRectF.top;
			touchableRect.bottom = (int) progressRectF.bottom;
			if (thumbDrawableRect.left < progressRectF.left) {
				touchableRect.left = thumbDrawableRect.left;
			} else {
				touchableRect.left = (int) progressRectF.left;
			}

			if (thumbDrawableRect.right > progressRectF.right) {
				touchableRect.right = thumbDrawableRect.right;
			} else {
				touchableRect.right = (int) progressRectF.right;
			}
			break;
		default:
			break;
		}

		// With no positions array, the seven colours are spaced evenly between the rect's corners.
		mPainShader = new LinearGradient(progressRectF.left, progressRectF.top,
				progressRectF.right, progressRectF.bottom, mColors, null,
				Shader.TileMode.MIRROR);

		mPaint.setStrokeWidth(strokWidth);
		mPaint.setShader(mPainShader);

		mParentView = getParent();
	}

	/**
	 * Places the separate colorBubble view, in the parent coordinates given by the hit rects, with
	 * its bottom bubbleTopOffset above the thumb and its centre in line with the thumb's centre.
	 * Both hit rects are captured once and then cached. The left edge is held no lower than where
	 * it falls when the thumb's left edge is at 0.
	 */
	private void initBubbleViewLayout() {
		if (colorBubble != null && bubbleViewRect == null) {
			bubbleViewRect = new Rect();
			colorBubble.getHitRect(bubbleViewRect);
		}

		if (seekBarRect == null) {
			seekBarRect = new Rect();
			getHitRect(seekBarRect);
		}

		int top = seekBarRect.top + thumbDrawableRect.top - bubbleTopOffset;
		int left = seekBarRect.left + thumbDrawableRect.left
				+ thumbDrawableRect.width() / 2 - bubbleViewRect.width() / 2;
		if (left < seekBarRect.left + thumbDrawableRect.width() / 2
				- bubbleViewRect.width() / 2) {
			left = seekBarRect.left + thumbDrawableRect.width() / 2
					- bubbleViewRect.width() / 2;
		}

		bubbleViewRect.top = top - bubbleViewRect.height();
		bubbleViewRect.bottom = top;

		bubbleViewRect.left = left;
		bubbleViewRect.right = left + bubbleViewRect.width();

		layoutColorBubble(bubbleViewRect.left, bubbleViewRect.top,
				bubbleViewRect.right, bubbleViewRect.bottom);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The first draw performs the layout pass; later draws reuse the cached geometry.
		if (mPainShader == null) {
			createShader();
		}

		// Restored every frame because the bubble drawing below clears the shader and changes the
		// width on this shared paint.
		mPaint.setShader(mPainShader);
		mPaint.setStrokeWidth(strokWidth);
		if (oritention == Oritention.Horizontal) {
			// Endpoints are pulled in by half the stroke because the round cap adds that much at
			// each end, so the painted bar fills progressRectF.
			canvas.drawLine(progressRectF.left + strokWidth/2, progressRectF.top + strokWidth/2,
					progressRectF.right - strokWidth/2, progressRectF.top + strokWidth/2, mPaint);
		} else if (oritention == Oritention.Vertical) {
			canvas.drawLine(progressRectF.left + strokWidth/2, progressRectF.top + strokWidth/2,
					progressRectF.left + strokWidth/2, progressRectF.bottom - strokWidth/2, mPaint);
		}
		if (thumbDrawable != null){
			// Recomputed every frame so the thumb follows seekBarOffset after touches or
			// setCurrentColor.
			caculateThumbarRectFByCOffset(seekBarOffset);
			thumbDrawable.setBounds(thumbDrawableRect);
			thumbDrawable.draw(canvas);
		}


		if (!isDraging)
			return;

		// The bubble is drawn in three parts: a ring of bubbleStrokeColor, a disc of the current
		// colour inside it, and a downward triangle from the circle's bottom towards the thumb.
		caculateBubbleCenter();
		mPaint.setShader(null);
		mPaint.setStrokeWidth(bubbleStrokeWidth);
		mPaint.setColor(bubbleStrokeColor);
		mPaint.setStyle(Style.STROKE);
		canvas.drawCircle(cX, cY, bubbleRadius, mPaint);

		mPaint.setColor(mCurrentColor);
		mPaint.setStyle(Style.FILL_AND_STROKE);
		canvas.drawCircle(cX, cY, bubbleRadius - bubbleStrokeWidth, mPaint);
		
		mPaint.setColor(bubbleStrokeColor);
		trigonPath.reset();
		trigonPath.moveTo(cX - trigonWidth / 2, cY + bubbleRadius);
		trigonPath.lineTo(cX + trigonWidth / 2, cY + bubbleRadius);
		trigonPath.lineTo(cX, cY + bubbleRadius + trigonHeight);
		trigonPath.close();
		canvas.drawPath(trigonPath, mPaint);

	}

	/**
	 * Takes the raw touch coordinate along the bar, clamps it to the bar's ends and converts its
	 * distance from the start into a colour. With a bar from 66 to 666, a touch at x = 700 becomes
	 * 666, distance 600 and percent 1.0, which gives the last stop.
	 */
	private void trackTouchEvent(MotionEvent event) {

		switch (oritention) {
		case Horizontal:
			seekBarOffset = (int) event.getX();
			break;
		case Vertical:
			seekBarOffset = (int) event.getY();
			break;
		default:
			seekBarOffset = 0;
			break;
		}

		if (seekBarOffset > seekBarOffsetMax) {
			seekBarOffset = seekBarOffsetMax;
		} else if (seekBarOffset < seekBarOffsetMin) {
			seekBarOffset = seekBarOffsetMin;
		}

		mCurrentColor = caculateColorByThumbarOffset(seekBarOffset
				- seekBarOffsetMin);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			mTouchX = (int) event.getX();
			mTouchY = (int) event.getY();

			// Returning false for a touch outside the bar and thumb declines the gesture, so the
			// rest of it is not delivered to this view.
			if (!touchableRect.contains(mTouchX, mTouchY)) {
				return false;
			}

			mTouchDownOffset = seekBarOffset;
			if (mParentView != null) {
				// Keeps scrolling parents from taking over the drag.
				mParentView.requestDisallowInterceptTouchEvent(true);
			}
			isDraging = true;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// The release point updates the position only if a drag was in progress.
			if (isDraging) {
				trackTouchEvent(event);
				invalidate();
			}

			isDraging = false;

			// The listener is called on every release or cancel, whether or not the colour
			// changed.
			if (mOnColorChangedListner != null) {
				int adjustOffset = seekBarOffset - seekBarOffsetMin;
				mCurrentColor = caculateColorByThumbarOffset(adjustOffset);
				mOnColorChangedListner.colorChanged(mCurrentColor);
			}

			if (mParentView != null) {
				mParentView.requestDisallowInterceptTouchEvent(false);
			}

			break;
		case MotionEvent.ACTION_MOVE:
			trackTouchEvent(event);
			invalidate();
			break;
		default:
			break;
		}
		return true;
	}

	public OnColorChangedListener getOnColorChangedListner() {
		return mOnColorChangedListner;
	}

	public void setOnColorChangedListner(
			OnColorChangedListener mOnColorChangedListner) {
		this.mOnColorChangedListner = mOnColorChangedListner;
	}

	public int getStrokWidth() {
		return strokWidth;
	}

	/**
	 * Rebuilds geometry and shader immediately because the bar thickness shapes both the bar rect
	 * and the touch area.
	 */
	public void setStrokWidth(int strokWidth) {
		if (this.strokWidth != strokWidth) {
			this.strokWidth = strokWidth;
			createShader();
			invalidate();
		}

	}

	public Drawable getThumbDrawable() {
		return thumbDrawable;
	}

	/**
	 * A null drawable is ignored. init recalculates the thumb size. A drawable of the same size
	 * only needs a redraw; a different size needs a new measure pass, since onMeasure uses the
	 * intrinsic size.
	 */
	public void setThumbDrawable(Drawable thumbDrawable) {
		if (thumbDrawable == null) {
			return;
		}

		if (!this.thumbDrawable.equals(thumbDrawable)) {
			Drawable oldDrawable = this.thumbDrawable;
			this.thumbDrawable = thumbDrawable;
			init();
			if (oldDrawable.getIntrinsicHeight() == thumbDrawable
					.getIntrinsicHeight()
					&& oldDrawable.getIntrinsicWidth() == thumbDrawable
							.getIntrinsicWidth()) {
				invalidate();
			} else {
				requestLayout();
			}

		}
	}

	public void setColorBubble(ColorBubble colorBubble) {
		this.colorBubble = colorBubble;
	}

	public int getCurrentColor() {
		return mCurrentColor;
	}

	/**
	 * Stores the colour as given and moves the thumb to the nearest gradient match, without
	 * notifying the listener. Before the first layout the bar has no length, so the offset becomes
	 * seekBarOffsetMin; createShader later recomputes it from mCurrentColor.
	 */
	public void setCurrentColor(int mCurrentColor) {
		if (this.mCurrentColor != mCurrentColor) {
			this.mCurrentColor = mCurrentColor;
			this.seekBarOffset = caculateThumbarOffsetByColor(this.mCurrentColor);
			invalidate();
		}

	}

	public int getBubbleTopOffset() {
		return bubbleTopOffset;
	}

	public void setBubbleTopOffset(int bubbleTopOffset) {
		if (this.bubbleTopOffset != bubbleTopOffset) {
			this.bubbleTopOffset = bubbleTopOffset;
			requestLayout();
		}

	}

	public int getBubbleWidth() {
		return bubbleWidth;
	}

	/**
	 * init is rerun because the bubble radius and triangle derive from this width. Layout is
	 * requested because a vertical bar's measured width depends on it.
	 */
	public void setBubbleWidth(int bubbleWidth) {
		if (this.bubbleWidth != bubbleWidth){
			this.bubbleWidth = bubbleWidth;	
			init();
			requestLayout();
		}

	}

	public int getBubbleHeight() {
		return bubbleHeight;
	}

	/**
	 * Layout is requested because the measured height includes the bubble height.
	 */
	public void setBubbleHeight(int bubbleHeight) {
		if (this.bubbleHeight != bubbleHeight){
			this.bubbleHeight = bubbleHeight;		
			init();	
			requestLayout();
		}
	
	}

	public int getBubbleStrokeWidth() {
		return bubbleStrokeWidth;
	}

	public void setBubbleStrokeWidth(int bubbleStrokeWidth) {
		this.bubbleStrokeWidth = bubbleStrokeWidth;
	}

	public int getBubbleStrokeColor() {
		return bubbleStrokeColor;
	}

	public void setBubbleStrokeColor(int bubbleStrokeColor) {
		if (this.bubbleStrokeColor != bubbleStrokeColor){
			this.bubbleStrokeColor = bubbleStrokeColor;
			invalidate();
		}

	}

	/**
	 * Straight-line distance between two colours in RGB space, ignoring alpha. It ranges from 0 up
	 * to about 441.7 for opposite corners of the cube.
	 */
	private double calculateRGBDistance(int c1, int c2) {

		int b1 = Color.blue(c1);
		int r1 = Color.red(c1);
		int g1 = Color.green(c1);

		int b2 = Color.blue(c2);
		int r2 = Color.red(c2);
		int g2 = Color.green(c2);
		// 欧氏距离
		return Math.sqrt((b1 - b2) * (b1 - b2) + (r1 - r2) * (r1 - r2)
				+ (g1 - g2) * (g1 - g2));
	}

	/**
	 * Despite the name, returns a pixel distance from the start of the bar. Each of the six
	 * segments is split into step = length / 6 samples, j = 1..step, and the sample closest to the
	 * colour wins. Position 0 is scored by the first stop, and the strict comparison keeps the
	 * first of equal matches. With length 600, step is 100: Color.BLUE first matches exactly at
	 * the end of segment 1, giving 200, while Color.RED scores 0 at the start and returns 0. A
	 * length under 6 makes step 0 and returns 0.
	 */
	private int caculatePositionPercentByColor(int color) {
		color = color & 0xFFFFFF;
		// r^2 = (x1-x0)^2 + (y1-y0)^2
		double min;
		int indexColor1 = 0;
		int indexColor2 = 0;
		int progress = 0;
		int width = 0;
		switch (oritention) {
		case Horizontal:
			width = (int) progressRectF.width();
			break;

		case Vertical:
			width = (int) progressRectF.height();
			break;

		}

		// search every step of each gradient segment for the closest color
		int step = width / (mColors.length - 1);
		min = calculateRGBDistance(color, mColors[0]);
		for (int i = 0; i < mColors.length - 1; i++) {
			for (int j = 1; j <= step; j++) {
				double distance = calculateRGBDistance(color,
						caculateColor(mColors[i], mColors[i + 1], (float) j
								/ step));
				if (distance < min) {
					min = distance;
					indexColor1 = i;
					indexColor2 = j;
				}
			}
		}
		progress = indexColor1 * step + indexColor2;

		return progress;
	}

	/**
	 * Adds the bar's start so the result is in the same view coordinates as seekBarOffset.
	 */
	private int caculateThumbarOffsetByColor(int color) {

		return seekBarOffsetMin + caculatePositionPercentByColor(color);
	}

	/**
	 * Maps a 0..1 fraction to a colour, scaled by the segment count (6). Example: 0.35 gives
	 * scale 2.1, and round(2.1)=2 < 2.1, so indexes 2 and 3 are used with fraction 0.1. At 0.6,
	 * scale 3.6 rounds to 4, giving indexes 3 and 4 with fraction 0.6.
	 * A negative fraction returns 0.
	 */
	private int caculateColorByThumbarOffsetPercent(float percent) {
		int color = 0;
		if (percent >= 0 && mColors != null) {
			float scale = percent * (mColors.length - 1);

			int indexColor1 = 0, indexColor2 = 0;
			if (Math.round(scale) < scale) {
				indexColor1 = Math.round(scale);
				indexColor2 = indexColor1 + 1;
			} else if (Math.round(scale) >= scale) {
				indexColor1 = (int) scale;
				indexColor2 = Math.round(scale);
			}

			// A scale above the last stop would ask for index 7, so the last segment is used
			// instead. When scale is exactly 0, both indexes are 0; they are widened to the first
			// segment, which at fraction 0 still gives the first stop.
			if (indexColor1 >= mColors.length
					|| indexColor2 >= mColors.length) {
				indexColor1 = mColors.length - 2;
				indexColor2 = mColors.length - 1;
			} else if (indexColor1 == 0 || indexColor2 == 0) {
				indexColor1 = 0;
				indexColor2 = 1;
			}

			// The fraction is the distance past the first index. Scale 2.0 gives indexes 2 and 2
			// with fraction 0, which is exactly the third stop.
			color = caculateColor(mColors[indexColor1], mColors[indexColor2],
					scale - indexColor1);

		}

		return color;
	}

	/**
	 * Divides the distance from the bar's start by the bar's length, so 210 on a 600 px bar gives
	 * 0.35. The switch has no default, so any other orientation maps to percent 0.
	 */
	private int caculateColorByThumbarOffset(int offset) {
		float percent = 0;
		switch (oritention) {
		case Horizontal:
			percent = offset / progressRectF.width();
			break;
		case Vertical:
			percent = offset / progressRectF.height();
		}
		int color = caculateColorByThumbarOffsetPercent(percent);
		return color;
	}

	/**
	 * Horizontally, the thumb's left edge (not its centre) sits at the offset, and is pushed back
	 * so its right edge never passes the bar's end; across the bar it is centred. With a bar
	 * ending at 666 and a 40 px thumb, offset 650 gives a thumb from 626 to 666. Vertically, the
	 * thumb is centred on the view's width with its top at the offset, clamped at the bar's
	 * bottom. Only this branch writes the offset back to seekBarOffset.
	 */
	private void caculateThumbarRectFByCOffset(int xOffset) {

		int left = 0;
		switch (oritention) {
		case Horizontal:
			if (thumbDrawable != null) {
				int seekBarHCenter = (int) (progressRectF.top + progressRectF
						.height() / 2);
				if (xOffset + thumbDrawableWidth > progressRectF.right) {
					thumbDrawableRect.right = (int) progressRectF.right;
					thumbDrawableRect.left = thumbDrawableRect.right
							- thumbDrawableWidth;
				} else {
					thumbDrawableRect.left = xOffset;
					thumbDrawableRect.right = xOffset + thumbDrawableWidth;
				}
				thumbDrawableRect.top = seekBarHCenter - thumbDrawableHeight
						/ 2;
				thumbDrawableRect.bottom = seekBarHCenter + thumbDrawableHeight
						/ 2;

			}
			break;

		case Vertical:
			left = getWidth() / 2;
			thumbDrawableRect.left = left - thumbDrawableWidth / 2;
			thumbDrawableRect.right = left + thumbDrawableWidth / 2;
			if (xOffset + thumbDrawableHeight > progressRectF.bottom) {
				thumbDrawableRect.bottom = (int) progressRectF.bottom;
				thumbDrawableRect.top = thumbDrawableRect.bottom
						- thumbDrawableHeight;
			} else {
				thumbDrawableRect.top = xOffset;
				thumbDrawableRect.bottom = xOffset + thumbDrawableHeight;
			}

			seekBarOffset = xOffset;

			break;

		default:
			break;
		}
	}

	/**
	 * Places the circle centre so the triangle's tip, at cY + bubbleRadius + trigonHeight, ends
	 * bubbleStrokeWidth + bubbleTopOffset above the thumb's top.
	 */
	private void caculateBubbleCenter() {
		cX = thumbDrawableRect.left + thumbDrawableRect.width() / 2;
		cY = thumbDrawableRect.top - bubbleTopOffset - bubbleRadius
				- trigonHeight - bubbleStrokeWidth;
	}

	/**
	 * Interpolates each ARGB channel linearly and truncates the result. Color.BLUE to Color.CYAN
	 * at 0.5 gives green 127, with alpha 255, red 0 and blue 255 unchanged, which is 0xFF007FFF.
	 */
	private int caculateColor(int color1, int color2, float fraction) {
		int alpha = (color1 >> 24) & 0xff;
		int R = (color1 >> 16) & 0xff;
		int G = (color1 >> 8) & 0xff;
		int B = color1 & 0xff;

		int toAlpha = (color2 >> 24) & 0xff;
		int toR = (color2 >> 16) & 0xff;
		int toG = (color2 >> 8) & 0xff;
		int toB = color2 & 0xff;

		int resColor = (int) (B + (toB - B) * fraction);
		resColor |= (((int) (alpha + (toAlpha - alpha) * fraction)) << 24);

		resColor |= (((int) (R + (toR - R) * fraction)) << 16);
		resColor |= (((int) (G + (toG - G) * fraction)) << 8);

		return resColor;
	}

	/**
	 * Brings the bubble view above its siblings and places it; does nothing when no bubble has
	 * been set.
	 */
	private void layoutColorBubble(int left, int top, int right, int bottom) {
		if (colorBubble != null) {
			colorBubble.bringToFront();
			colorBubble.layout(left, top, right, bottom);
		}

	}

}
