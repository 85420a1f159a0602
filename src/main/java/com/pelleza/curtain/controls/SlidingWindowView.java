/*
 * Draws a seek bar shaped as a window: a filled outer frame, an inner pane, and a curtain that
 * covers the pane from its left edge to a pixel position mToX, with an optional split line, thumb
 * drawable and progress bubble on top. onMeasure sets the frame and pane sizes and replays any
 * progress set before layout. onDraw builds the frame paths, and the Blade-mode stripe bitmap,
 * only once, then redraws the curtain on every frame. Touch drags and setProgress both move mToX,
 * and getProgress converts mToX back linearly, so progress read before the first measure comes
 * from the kept mProgress.
 */
package com.pelleza.curtain.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelleza.curtain.control.R;

public class SlidingWindowView extends CurtainSeekBar{
	/**
	 * Right edge of the curtain in pixels from the pane's left edge; drawing, touch handling and
	 * progress conversion all read it, and touch keeps it within 0..maxBuWidth.
	 */
	private int mToX = 0;
	/**
	 * The last progress given to setProgress. It stands for the position while maxBuWidth is not
	 * yet known, and onMeasure maps it onto mToX once it is.
	 */
	private float mProgress;
	/**
	 * Margin kept on each side of the pane so a thumb centred at either end still fits; initView
	 * replaces the 20 dip default with half the thumb drawable's width, then widens it to half the
	 * bubble's width if that is larger.
	 */
	private int thumbRadius = dip2px(getContext(), 20);
	/**
	 * True from an ACTION_DOWN that lands on the thumb until ACTION_UP or ACTION_CANCEL; only then
	 * do moves change mToX, and in onDrag mode only then is the bubble drawn.
	 */
	private boolean thumbPressed = false;
	/**
	 * Fill colour of the curtain and of every blade in Blade mode.
	 */
	private int color_Font = 0xFF85B322;
	private int color_Back = 0xFFFFFFFF;
	private int color_Frame = 0xFF333B4E;

	/**
	 * Thickness of the frame band above and below the pane; onMeasure subtracts it twice from the
	 * outer height to get buHeight, and frameLeftDimen does the same for the width.
	 */
	private int frameTopDimen=75;
	private int frameLeftDimen=72;
	/**
	 * Corner radius of the outer frame, and of the pane too unless isInnerRoundCorner is false,
	 * which gives the pane sharp corners.
	 */
	private float frameCornerRadius=24;
	private boolean isInnerRoundCorner=true;
	/**
	 * Lean of the frame, pane and curtain sides in degrees; each shape's top edge is shifted right
	 * by tan(angle) times its height, so 0 gives plain rectangles.
	 */
	private float windowFrameClineRight=0f;

	private int bubbleTextColor=0xFF000000;
	private int bubbleTextSize=45;
	private int bubbleMarginBottom=6;
	private String unitText="";
	
	private int width;
	private int height;
	private int lrPadding;
	private Drawable thumbBitmap,bubbleBg;
	private Paint mPaint;
	private Paint mPaint_Bubble;
	/**
	 * Size of the outer frame, set in onMeasure.
	 */
	private int winWidth, winHeight;
	/**
	 * Size of the pane inside the frame; maxBuWidth is also the full pixel range of mToX.
	 */
	private int maxBuWidth;
	private int buHeight;

	private int thumbRadiusWidth;
	private int thumbRadiusHeight;
	/**
	 * Blade-mode stripe pattern drawn once at the pane's size; recycled and cleared on detach.
	 */
	private Bitmap bladeModeCurtainPic;

	private int bubbleHeight,bubbleWidth;
	/**
	 * curtainPath is reset and rebuilt on every draw and also serves as scratch for each blade;
	 * the two frame paths are built on the first draw only.
	 */
	private Path curtainPath,frameInnerPath,frameOuterPath;

	/**
	 * Reused on each draw as the curtain's bounds and the bitmap source rectangle in Blade mode.
	 */
	private RectF curtainPathBlunds=new RectF();
	private Rect curtainPicBounds=new Rect();
	
	public SlidingWindowView(Context context) {
		super(context);
		initView();
	}

	/**
	 * Only this constructor reads the styled attributes. Every constructor calls initView, which
	 * creates the paints.
	 */
	public SlidingWindowView(Context context, AttributeSet attrs) {
		super(context, attrs);
        TypedArray m = context.obtainStyledAttributes(attrs, R.styleable.SlidingWindowView);
        color_Frame=m.getColor(R.styleable.SlidingWindowView_slide_win_frame_color,color_Frame);
        frameTopDimen=m.getDimensionPixelSize(R.styleable.SlidingWindowView_slide_win_frame_top_dimen,frameTopDimen);
        frameLeftDimen=m.getDimensionPixelSize(R.styleable.SlidingWindowView_slide_win_frame_left_dimen,frameLeftDimen);
        frameCornerRadius=m.getDimension(R.styleable.SlidingWindowView_slide_win_frame_corner_radius,frameCornerRadius);
        isInnerRoundCorner=m.getBoolean(R.styleable.SlidingWindowView_slide_win_frame_inner_round_corner,isInnerRoundCorner);
		windowFrameClineRight=m.getFloat(R.styleable.SlidingWindowView_slide_win_frame_cline_right,windowFrameClineRight);

		color_Back = m.getColor(R.styleable.SlidingWindowView_slide_win_color, color_Back);
		color_Font = m.getColor(R.styleable.SlidingWindowView_slide_curtain_color, color_Font);
		thumbBitmap = m.getDrawable(R.styleable.SlidingWindowView_slide_curtain_thumbar_drawable);
		bubbleBg=m.getDrawable(R.styleable.SlidingWindowView_slide_bubble_drawable);
		bubbleTextColor=m.getColor(R.styleable.SlidingWindowView_slide_bubble_text_color,bubbleTextColor);
		bubbleTextSize=m.getDimensionPixelSize(R.styleable.SlidingWindowView_slide_bubble_text_size,bubbleTextSize);
		bubbleMarginBottom=m.getDimensionPixelOffset(R.styleable.SlidingWindowView_slide_bubble_margin_bottom,bubbleMarginBottom);
		unitText=m.getString(R.styleable.SlidingWindowView_slide_bubble_unit_text);
		if (TextUtils.isEmpty(unitText)){
			unitText="";
		}
		m.recycle();
		initView();
	}

	public SlidingWindowView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}
	/**
	 * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 20 dip at density 2.625
	 * gives 52.5 + 0.5 = 53.
	 */
	public static int dip2px(Context context, float dipValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dipValue * scale + 0.5f);
	}
	/**
	 * Runs after the attributes are read because thumb and bubble sizes come from the drawables;
	 * in the constructors that read no attributes both drawables stay null, so thumbRadius keeps
	 * its default and mPaint_Bubble is never created.
	 */
	private void initView(){
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
		if (thumbBitmap!=null){
			thumbRadiusHeight=thumbBitmap.getIntrinsicHeight();
			thumbRadiusWidth=thumbBitmap.getIntrinsicWidth();
			thumbRadius=thumbRadiusWidth/2;
		}


		// mPaint_Bubble exists only with a bubble drawable, and onDraw uses it only inside the
		// matching bubbleBg check.
		if (bubbleBg!=null){
			bubbleHeight=bubbleBg.getIntrinsicHeight();
			bubbleWidth=bubbleBg.getIntrinsicWidth();
			thumbRadius=Math.max(thumbRadius,bubbleWidth/2);
			mPaint_Bubble = new Paint();
			mPaint_Bubble.setAntiAlias(true);
			mPaint_Bubble.setColor(bubbleTextColor);
			mPaint_Bubble.setTextSize(bubbleTextSize);
		}
	}
 	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		width = View.MeasureSpec.getSize(widthMeasureSpec);
		height = View.MeasureSpec.getSize(heightMeasureSpec);

		int paddingLeft = getPaddingLeft();
		int paddingTop = getPaddingTop();
		int paddingRight = getPaddingRight();
		int paddingBottom = getPaddingBottom();

		// The frame starts thumbRadius - frameLeftDimen in from the padding on each side, which
		// puts the pane's left edge exactly thumbRadius in. E.g. width 1000, no padding,
		// thumbRadius 60, frameLeftDimen 72: winWidth = 1000 + 24 = 1024 and maxBuWidth = 1024 -
		// 144 = 880.
		winWidth=width - paddingLeft -paddingRight-2*(thumbRadius-frameLeftDimen);
		winHeight=height-paddingTop-paddingBottom;
		int oldMaxBuWidth=maxBuWidth;
		maxBuWidth=winWidth-frameLeftDimen*2;
		buHeight=winHeight-frameTopDimen*2;
		// Only the first measure after maxBuWidth was non-positive replays mProgress; later size
		// changes leave mToX at its old pixel value.
		if (oldMaxBuWidth<=0){
			setProgress(mProgress);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		//最后一个圆心要正好落在maxBuWidth处

		int paddingLeft = getPaddingLeft();
		int paddingTop = getPaddingTop();

		canvas.save();
		canvas.translate(thumbRadius+paddingLeft-frameLeftDimen, paddingTop);
		// Built from the sizes at the first draw; later draws reuse it even if the view is
		// measured again.
		if (frameOuterPath==null){
			//绘制外框-Path
			float cline=windowFrameClineRight;
			int width=winWidth;
			int height=winHeight;
			// The left side runs from (tan(angle)·h, 0) down to (0, h) and the right side is the
			// same line shifted by w, so the outline is a parallelogram.
			double clinetan90=Math.tan(degreesToRadians(cline));

			// Each rounded corner starts and ends r / tan(θ/2) from its vertex, θ being the corner
			// angle: 90 + angle at top-left and bottom-right, 90 - angle at the other two. With
			// angle 0 both factors are 1 and the path is a rounded rectangle of radius
			// frameCornerRadius.
			double Xtanvar=1d/Math.tan(degreesToRadians((90+cline)/2));
			float outerOffsetX=(float) (Xtanvar*frameCornerRadius);
			float outerLittleYOffset=(float)(outerOffsetX*Math.cos(degreesToRadians(cline)));
			float outerLittleXOffset=(float)(outerOffsetX*Math.sin(degreesToRadians(cline)));

			double Ytanvar=1d/Math.tan(degreesToRadians((90-cline)/2));
			float outerOffsetY=(float) (Ytanvar*frameCornerRadius);
			float outerBigXOffset=(float)(outerOffsetY*Math.sin(degreesToRadians(cline)));
			float outerBigYOffset=(float)(outerOffsetY*Math.cos(degreesToRadians(cline)));

			frameOuterPath=new Path();
			frameOuterPath.moveTo((float)(clinetan90*height)-outerLittleXOffset,outerLittleYOffset);//左上
			frameOuterPath.quadTo((float)(clinetan90*height),0, (float)(clinetan90*height)+outerOffsetX,0);//左上-上侧
			frameOuterPath.lineTo(width-outerOffsetY, 0);//右上-左侧
			frameOuterPath.quadTo(width,0,width-outerBigXOffset, outerLittleYOffset);//右上
			frameOuterPath.lineTo(width-((float)(clinetan90*height)-outerLittleXOffset), height-outerLittleYOffset);//右下
			frameOuterPath.quadTo(width-(float)(clinetan90*height),height,width-(float)(clinetan90*height)-outerOffsetX,height);//右下-下侧
			frameOuterPath.lineTo(outerOffsetY, height);//左下-右侧
			frameOuterPath.quadTo(0,height,outerBigXOffset, height-outerBigYOffset);//左下
			frameOuterPath.close();
		}
		mPaint.setColor(color_Frame);
		mPaint.setStyle(Paint.Style.FILL);
		canvas.drawPath(frameOuterPath, mPaint);
		canvas.restore();









		canvas.save();
		// The pane's origin lies frameLeftDimen right of and frameTopDimen below the frame's
		// origin, thumbRadius past the left padding, which is where mToX 0 falls.
		canvas.translate(thumbRadius+paddingLeft, paddingTop+frameTopDimen);
		if (frameInnerPath==null){
			//绘制内框-Path
			int width=maxBuWidth;
			int height=buHeight;
			float radius=frameCornerRadius;
			if (!isInnerRoundCorner){
				radius=0;
			}
			double clinetan90=Math.tan(degreesToRadians(windowFrameClineRight));

			double Xtanvar=1d/Math.tan(degreesToRadians((90+windowFrameClineRight)/2));
			float innerOffsetX=(float) (Xtanvar*radius);
			float innerLittleYOffset=(float)(innerOffsetX*Math.cos(degreesToRadians(windowFrameClineRight)));
			float innerLittleXOffset=(float)(innerOffsetX*Math.sin(degreesToRadians(windowFrameClineRight)));

			double Ytanvar=1d/Math.tan(degreesToRadians((90-windowFrameClineRight)/2));
			float innerOffsetY=(float) (Ytanvar*radius);
			float innerBigXOffset=(float)(innerOffsetY*Math.sin(degreesToRadians(windowFrameClineRight)));
			float innerBigYOffset=(float)(innerOffsetY*Math.cos(degreesToRadians(windowFrameClineRight)));

			frameInnerPath=new Path();
			frameInnerPath.moveTo((float)(clinetan90*height)-innerLittleXOffset,innerLittleYOffset);//左上
			frameInnerPath.quadTo((float)(clinetan90*height),0, (float)(clinetan90*height)+innerOffsetX,0);//左上-上侧
			frameInnerPath.lineTo(width-innerOffsetY, 0);//右上-左侧
			frameInnerPath.quadTo(width,0,width-innerBigXOffset, innerLittleYOffset);//右上
			frameInnerPath.lineTo(width-((float)(clinetan90*height)-innerLittleXOffset), height-innerLittleYOffset);//右下
			frameInnerPath.quadTo(width-(float)(clinetan90*height),height,width-(float)(clinetan90*height)-innerOffsetX,height);//右下-下侧
			frameInnerPath.lineTo(innerOffsetY, height);//左下-右侧
			frameInnerPath.quadTo(0,height,innerBigXOffset, height-innerBigYOffset);//左下

			frameInnerPath.close();
		}
		mPaint.setColor(color_Back);
		mPaint.setStyle(Paint.Style.FILL);
		canvas.drawPath(frameInnerPath, mPaint);
		CurtainMode curtainMode=getCurtainMode();
		// The stripe bitmap depends only on the pane size and blade settings, so it is drawn once
		// and later frames copy slices of it.
		if (curtainMode==CurtainMode.Blade && bladeModeCurtainPic==null){
			//预绘制 叶片窗帘(类似tile 模式)
			RectF frameInnerPathBounds=new RectF();
			frameInnerPath.computeBounds(frameInnerPathBounds,true);
			bladeModeCurtainPic=Bitmap.createBitmap((int)frameInnerPathBounds.width(), (int)frameInnerPathBounds.height(),Bitmap.Config.ARGB_8888);
			Canvas curtainPicCanvas=new Canvas(bladeModeCurtainPic);

			int height=buHeight;
			float clineOffsetX=(float)(Math.tan(degreesToRadians(windowFrameClineRight))*height);
			int bladeMarginDimen=getBladeMarginDimen();
			int bladeMaxDimen=getBladeMaxDimen();
			int curtainMaxDimenX=maxBuWidth;
			int xStep,dimenX=0;
			// Advances one blade plus one gap per pass until past maxBuWidth; e.g. maxBuWidth 880,
			// blade 40, margin 10: blades start at 0, 50, … 850, which is 18 blades. The step must
			// be positive or the loop never ends.
			while(dimenX<=curtainMaxDimenX){
				int width=bladeMaxDimen;
				if (curtainPath==null){
					curtainPath = new Path();
				}else{
					curtainPath.reset();
				}
				// Each blade leans by the same clineOffsetX as the pane's sides, so the stripes
				// run parallel to them.
				curtainPath.moveTo(clineOffsetX,0);//左上
				curtainPath.lineTo(width+clineOffsetX, 0);//右上
				curtainPath.lineTo(width, height);//右下
				curtainPath.lineTo(0, height);//左下
				curtainPath.close();
				mPaint.setColor(color_Font);
				curtainPicCanvas.drawPath(curtainPath, mPaint);

				xStep=bladeMaxDimen+bladeMarginDimen;
				dimenX+=xStep;
				curtainPicCanvas.translate(xStep, 0);
			}
		}


		int curtainDimenX = mToX;
		int curtainDimenY = buHeight;
		float clineOffsetX=(float)(Math.tan(degreesToRadians(windowFrameClineRight))*curtainDimenY);
		if (curtainPath==null){
			curtainPath = new Path();
		}else{
			curtainPath.reset();
		}
		// A parallelogram from the pane's left side to a right side through (mToX, 0), parallel to
		// the frame's sides; at angle 0 and mToX 440 it is the rectangle 0..440 by buHeight.
		curtainPath.moveTo(clineOffsetX,0);//左上
		curtainPath.lineTo(curtainDimenX, 0);//右上
		curtainPath.lineTo(curtainDimenX-clineOffsetX, curtainDimenY);//右下
		curtainPath.lineTo(0, curtainDimenY);//左下
		curtainPath.close();
		mPaint.setColor(color_Font);
		// Clipping to the pane keeps the curtain inside the pane's rounded corners.
		canvas.clipPath(frameInnerPath);
		if (curtainMode==CurtainMode.Blade){
			curtainPath.computeBounds(curtainPathBlunds,true);
			canvas.clipPath(curtainPath);
			if(null!=bladeModeCurtainPic){
				// The source is the rightmost slice of the stripe bitmap, as wide as the curtain,
				// so the stripes stay tied to the curtain's moving edge; e.g. bitmap 880 wide,
				// curtain 440 wide: columns 440..880 are drawn over the curtain's bounds.
				curtainPicBounds.left=bladeModeCurtainPic.getWidth()-(int)curtainPathBlunds.width();
				curtainPicBounds.right=bladeModeCurtainPic.getWidth();
				curtainPicBounds.top=0;
				curtainPicBounds.bottom=bladeModeCurtainPic.getHeight();
				canvas.drawBitmap(bladeModeCurtainPic,curtainPicBounds,curtainPathBlunds,mPaint);
			}
		}else{
			canvas.drawPath(curtainPath, mPaint);
		}
		canvas.restore();








		canvas.save();
		canvas.translate(paddingLeft + thumbRadius, paddingTop+frameTopDimen);
		if (isShowCurtainThumbBarSplitLine()){
			//绘制 滑块分割线
			float splitDimen=getCurtainThumbBarSplitLineDimen();
			int splitColor=getCurtainThumbBarSplitLineColor();
			mPaint.setColor(splitColor);
			// A bar splitDimen wide, centred on mToX, spanning the pane's full height.
			canvas.drawRect(mToX-splitDimen/2,0,mToX+splitDimen/2,curtainDimenY, mPaint);
		}
		if (thumbBitmap!=null && isShownCurtainThumbBar()){
			// 绘制修饰滑块Icon
			thumbBitmap.setBounds(mToX-thumbRadiusWidth/2,curtainDimenY/2-thumbRadiusHeight/2,mToX-thumbRadiusWidth/2+thumbRadiusWidth, curtainDimenY/2-thumbRadiusHeight/2+thumbRadiusHeight);
			thumbBitmap.draw(canvas);
		}
		BubbleMode bubbleMode=getBubbleMode();
		if (bubbleBg!=null){
			// onDrag draws only while the thumb is pressed; Always draws regardless of the
			// thumb.
			if (( thumbPressed && bubbleMode==BubbleMode.onDrag) || bubbleMode==BubbleMode.Always){
				//绘制浮泡
				bubbleBg.setBounds(mToX-bubbleWidth/2,curtainDimenY/2-thumbRadius-bubbleMarginBottom-bubbleHeight, mToX+bubbleWidth/2, curtainDimenY/2-thumbRadius-bubbleMarginBottom);
				bubbleBg.draw(canvas);
				//绘制 浮泡内部 百分比文字
				String percent=(int)getProgress()+unitText;
				float percentTextWidth=mPaint_Bubble.measureText(percent);
				// Centred horizontally with measureText; the baseline is the bubble's vertical
				// middle.
				canvas.drawText(percent,mToX-percentTextWidth/2,curtainDimenY/2-thumbRadius-bubbleMarginBottom-bubbleHeight/2,mPaint_Bubble );
			}
		}
		canvas.restore();
	}

	
	/**
	 * Maps a view x into the outer frame's coordinates; the move handler then subtracts
	 * frameLeftDimen to reach pane coordinates.
	 */
	private float getconX(float x) {
		return x - getPaddingLeft() - (thumbRadius-frameLeftDimen);
	}

	/**
	 * Measures y from the middle of the measured height, which is the thumb's centre row when top
	 * and bottom padding are equal.
	 */
	private float getconY(float y) {
		return y - height / 2;
	}

 
	/**
	 * Tests against a circle around the thumb centre with 2000 added to the squared radius; at
	 * thumbRadius 60 squared distances below 5600 count, about 74 pixels.
	 */
	private boolean isTouchThumb(float x, float y) {
		return (x - frameLeftDimen - mToX - lrPadding) * (x - frameLeftDimen - mToX - lrPadding) + y * y < thumbRadius
				* thumbRadius + 2000;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = getconX(event.getX());
		float y = getconY(event.getY());
		// Any ACTION_DOWN starts tracking for the listener, but only one on the thumb lets later
		// moves drag it.
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			if (isTouchThumb(x, y)) {
				thumbPressed = true;
			} 
			if (onProgressChangedListener != null)
				onProgressChangedListener.onStartTrackingTouch(this);
			break;
 

		case MotionEvent.ACTION_MOVE:
			if (thumbPressed) {
				// Pane-relative x, clamped to the pane; e.g. with no padding and thumbRadius 60, a
				// touch at x 500 gives 440, which is progress 50 of 100 when maxBuWidth is 880.
				int tmp = (int) (x - frameLeftDimen);
				if (tmp < 0) {
					tmp = 0;
				} else if (tmp > (maxBuWidth)) {
					tmp = maxBuWidth;
				}
				// The listener hears only real pixel changes, not every move event.
				if (tmp != mToX) {
					mToX = tmp;
					if (onProgressChangedListener != null)
						onProgressChangedListener.onProgressChanged(this,getProgress(), true);
				}
			}

			postInvalidate();
			break;
		case MotionEvent.ACTION_CANCEL: 
		case MotionEvent.ACTION_UP: 
			// A released drag reports the final progress once more before tracking stops; CANCEL
			// is handled the same as UP.
			if (thumbPressed) {
				thumbPressed = false; 
				if (onProgressChangedListener != null)
					onProgressChangedListener.onProgressChanged(this,getProgress(), true);
			}
			if (onProgressChangedListener != null)
				onProgressChangedListener.onStopTrackingTouch(this);
			break;
		}
		postInvalidate();
		// Returning true for every event keeps the whole gesture coming to this view, even when
		// the down missed the thumb.
		return true;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		// Clearing the field makes the next Blade draw rebuild the bitmap after reattaching.
		if (bladeModeCurtainPic !=null && !bladeModeCurtainPic.isRecycled()){
			bladeModeCurtainPic.recycle();
			bladeModeCurtainPic = null;
		}
	}
	@Override
	public void setProgress(float progress) { 
		float max = getMaxProgress();
		float min=getMinProgress();
		// Out-of-range values are clamped first, and the clamped value is what mProgress keeps.
		if (progress < min) {
			progress = min;
		} else if (progress > max) {
			progress = max;
		}
		mProgress = progress;
		// Progress maps linearly from 0..max onto 0..maxBuWidth, e.g. 50 of 100 with maxBuWidth
		// 880 gives mToX 440. Before measuring, maxBuWidth is 0, so mToX stays 0 until onMeasure
		// maps the kept mProgress.
		int  tmp = (int) (progress *(maxBuWidth) / (max));//计算比较值
		if (tmp != mToX) {
			mToX = tmp;
			invalidate();
		}
	}

	@Override
	public float getProgress() {
		float  max = getMaxProgress();   
		// Until measured there is no pixel position, so the kept progress answers instead of 0/0.
		if (maxBuWidth<=0) {
			return mProgress;
		}
		// Converts back from pixels, so the result is quantized: setProgress(33.3) with maxBuWidth
		// 880 and max 100 stores mToX 293, and this returns about 33.295.
		return mToX * (max) / (maxBuWidth);
	}
	private float degreesToRadians(float degrees) {
		return (float) (degrees * Math.PI / 180.0);
	}
}
