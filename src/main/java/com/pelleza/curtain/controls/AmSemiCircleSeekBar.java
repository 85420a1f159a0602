/*
 * Draws a semicircular seek bar as a custom view and turns drags of its thumb into a float
 * progress between a minimum and a maximum. onDraw works out the circle centre (cX, cY) and
 * roundRadius from the view size and from the thumb, blade and end-line sizes. It then paints a
 * background arc, a progress arc and optional end lines, and places the thumb drawable on the arc
 * through caculateThumbRectangleByProgress. onTouchEvent reuses that geometry: a gesture starts
 * only on the thumb's last drawn bounds, and viewBounds is created by the first onDraw, so touch
 * handling depends on an earlier draw. Progress changes from drags and setters go to an optional
 * OnProgressChangedListener.
 */
package com.pelleza.curtain.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.pelleza.curtain.control.R;

/**
 * In vertical orientation the arc is the left part of a circle pressed against the right edge, and
 * it fills from bottom to top. In horizontal orientation it is the lower half of a circle pressed
 * against the top edge, and it fills from left to right.
 */
public class AmSemiCircleSeekBar extends BaseView  {
	
	/**
	 * Fallback sizes in pixels that onMeasure uses when a dimension is not given exactly; the
	 * orientation picks which pair applies.
	 */
	protected float DEFAULT_WIDTH_ON_VERTICAL = 200;
	
	protected static float DEFAULT_HEIGHT_ON_VERTICAL = 400;
	
	protected static float DEFAULT_WIDTH_ON_HORIZONTAL = 400;
	
	protected static float DEFAULT_HEIGHT_ON_HORIZONTAL = 200;
	
    
    /*
     * Drawing tools
     */
    private int cX, cY;									 //center position of circle
    /**
     * Set only in onDraw, then read by the touch mapping and by thumb placement.
     */
    private int roundRadius;							 //radius of seekbar 
    private int thumbWidth, thumbHeight;				 //width and height of thumb bar in control
    /**
     * Defaults to Vertical here, but the XML constructor picks Horizontal when the attribute is 0.
     */
    private Oritention oritention = Oritention.Vertical; //control orientation
    private RectF roundRectf;                            //information of rectangle containing circle
    private Paint mPaint;								 //paint tool
    private PaintFlagsDrawFilter drawFilter;
    /**
     * Recomputed from progress on every draw; ACTION_DOWN hit-tests against it, so the thumb can
     * only be grabbed where it was last drawn.
     */
    private Rect thumbBounds;							 //bounds of thumb bar
    /**
     * Created on the first draw, while still null, from padding and size; moves outside it are
     * ignored.
     */
    private Rect viewBounds;
    /**
     * Canvas angles in degrees, measured clockwise from the 3 o'clock direction and set by
     * initPaint.
     */
    private float startAngle;                            //the arc begin angle
    private float sweepAngle;							 //the arc sweep angle


    /*
     *	control properties
     */
    private int progressBackgroundColor,progressColor,endLineColor;						     //backgroun color,progress color,and color of two end limit lines 
    private int progressDimen,endLineDimen;                            //stroke thickness of the arcs, length of end limit lines 
    private float maxProgress,minProgerss;           //minimum and maximum progress
    private Drawable thumbBarDrawable;                   //thumb bar image
    private float progress;								 //current progerss

    /**
     * Touch-down point and the progress at that moment. Each move measures from here rather than
     * from the previous move, so progress is the start value plus one offset.
     */
    private float mTouchDownX;
    private float mTouchDownY;
    private float mTouchDownMoveProgress;
    private float mMoveDistance, mMoveDistanceX, mMoveDistanceY;
    private boolean showEndLine;                         //true for show the end limit lines.
    
    private boolean showBlade;              //true for show the blade background
    private int bladeColor;					//blade color
    private int bladeCount;					//blade count
    private int bladeWidth,bladeHeight;		//blade width (height when horizontal orientation)
    private int bladeCellDimen;				//gap between two blades
    /**
     * Arc span in degrees (default 180), used only in vertical orientation to narrow the arc
     * around its leftmost point.
     */
    private int mRadian;


    public AmSemiCircleSeekBar(Context context) {
        super(context);
        init();
    }

    public AmSemiCircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPadding(0, 0, 0, 0);	
        // Screen density, used to turn the dp defaults below into pixels.
        float oldFactor=getResources().getDisplayMetrics().density;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AmSeekBarStyle);
        //get control properties from xml
        this.progressBackgroundColor = typedArray.getColor(R.styleable.AmSeekBarStyle_progressBackgroundColor, Color.BLUE);
        this.progressColor = typedArray.getColor(R.styleable.AmSeekBarStyle_progressColor, Color.YELLOW);
        this.endLineColor= typedArray.getColor(R.styleable.AmSeekBarStyle_endLineColor, Color.BLUE);
        this.showEndLine = typedArray.getBoolean(R.styleable.AmSeekBarStyle_showEndLine, true);
        // The end-line default is scaled by density, while the progressDimen default of 5 is taken
        // as raw pixels.
        this.endLineDimen = (int) typedArray.getDimension(R.styleable.AmSeekBarStyle_endLineDimen, 14*oldFactor);
        
        this.progressDimen = (int) typedArray.getDimension(R.styleable.AmSeekBarStyle_progressDimen, 5);
        // Attribute value 0 means Horizontal; any other value means Vertical.
        int orientation = typedArray.getInt(R.styleable.AmSeekBarStyle_barOrientation, 0);
        if(orientation==0)
            this.oritention= Oritention.Horizontal;
        else
            this.oritention= Oritention.Vertical;
        // Read as integers and stored as floats, so range and progress from XML are whole numbers.
        this.maxProgress = typedArray.getInteger(R.styleable.AmSeekBarStyle_barMaxProgress, 100);
        this.minProgerss= typedArray.getInteger(R.styleable.AmSeekBarStyle_barMinProgress, 0);
        this.progress= typedArray.getInteger(R.styleable.AmSeekBarStyle_barProgress,0);
        this.showBlade= typedArray.getBoolean(R.styleable.AmSeekBarStyle_showPlade,false);
        this.bladeColor= typedArray.getColor(R.styleable.AmSeekBarStyle_pladeColor,Color.BLUE);
        this.bladeCount= typedArray.getInteger(R.styleable.AmSeekBarStyle_pladeCount,5);
        // The 73 dp and 31 dp defaults swap with orientation, so a blade's long side runs along
        // the arc's axis.
        this.bladeHeight=(int) typedArray.getDimension(R.styleable.AmSeekBarStyle_pladeHeight
        		,(this.oritention==Oritention.Vertical)?(int)(73*oldFactor):(int)(31*oldFactor));
        this.bladeWidth=(int) typedArray.getDimension(R.styleable.AmSeekBarStyle_pladeWidth
        		,(this.oritention==Oritention.Vertical)?(int)(31*oldFactor):(int)(73*oldFactor));
        thumbBarDrawable = typedArray.getDrawable(R.styleable.AmSeekBarStyle_thumbBarDrawable);
        this.mRadian=typedArray.getInteger(R.styleable.AmSeekBarStyle_radian, 180);
        // Falls back to the bundled round thumb when the layout gives none.
        if(thumbBarDrawable==null)
            thumbBarDrawable=getResources().getDrawable(R.drawable.seek_bar_round);
        
        typedArray.recycle();
        // Must follow the attribute reads, because initPaint derives the arc angles from the
        // orientation and mRadian.
        initPaint();
    }

    public AmSemiCircleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        init();
    }

    /**
     * Defaults for views built in code: the range is -100..0 with progress -50, so the thumb
     * starts mid-arc.
     */
    private void init() {
        setPadding(0, 0, 0, 0);
        float factor=getResources().getDisplayMetrics().density;

        oritention= Oritention.Vertical;
        mRadian=180;
        progressBackgroundColor = Color.BLUE;
        progressColor = Color.YELLOW;
        endLineColor=Color.BLUE;
        showEndLine=true;
        endLineDimen =(int) (14*factor);
        progressDimen = 8;
        maxProgress = 0;
        minProgerss =-100;
        progress=-50;
        showBlade=true;
        bladeColor=Color.BLUE;
        bladeCount=5;
        bladeCellDimen=(int)(4*factor);
        // oritention was set to Vertical just above, so only this branch runs here.
        if(oritention==Oritention.Vertical)
        {
        	bladeWidth=(int)(31*factor);
            bladeHeight=(int)(73*factor);
        }
        else if(oritention==Oritention.Horizontal)
        {
            bladeWidth=(int)(73*factor);
            bladeHeight=(int)(31*factor);
        }
        
        thumbBarDrawable =getResources().getDrawable(R.drawable.seek_bar_round);
        initPaint();
    }
    /**
     * Captures stroke width and arc angles from the current orientation, progressDimen and
     * mRadian. It must run after those are set; setOritention reruns it, the other setters below do not.
     */
    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setFilterBitmap(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(progressDimen);
        
        //regulate the start angle and sweep angle when orientation changed
        if(oritention==Oritention.Horizontal) 
        {
            startAngle=0;
            sweepAngle=180;
        }
        else if(oritention==Oritention.Vertical)
        {
            // Centres the arc on the leftmost point (180°). mRadian 180 gives start 90 and sweep
            // 180, bottom through left to top; mRadian 120 gives 120 to 240. Integer halving drops
            // odd halves: 125 gives start 117.
            startAngle=90+(180-mRadian)/2;
            sweepAngle=mRadian;
        }
        
        float oldFactor=getResources().getDisplayMetrics().density;
        thumbBounds=new Rect();
        // The thumb is a 47 dp square; its bounds stay at the top-left corner until the first draw
        // places it.
        thumbWidth=thumbHeight=(int) (47*oldFactor);
        thumbBounds.left=0;
        thumbBounds.right=thumbWidth;
        thumbBounds.top=0;
        thumbBounds.bottom=thumbHeight;
        roundRectf = new RectF();
        // Clears no flags and adds anti-alias, bitmap filtering and dither; onDraw applies it to
        // the canvas before drawing the thumb.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG|Paint.DITHER_FLAG);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Exact specs pass through. Any other mode is replaced by an AT_MOST spec carrying the
        // orientation's default size, and both values go to setMeasuredDimension as they are.
        int width = widthMeasureSpec;
        int height = heightMeasureSpec;
        int wMode = MeasureSpec.getMode(width);
        if (wMode != MeasureSpec.EXACTLY) {
            width = MeasureSpec.makeMeasureSpec((int) (oritention==Oritention.Vertical?DEFAULT_WIDTH_ON_VERTICAL:DEFAULT_WIDTH_ON_HORIZONTAL), MeasureSpec.AT_MOST);
        }
        
        
        int hMode = MeasureSpec.getMode(height);
        if (hMode != MeasureSpec.EXACTLY) {
            height = MeasureSpec.makeMeasureSpec((int) (oritention==Oritention.Vertical?DEFAULT_HEIGHT_ON_VERTICAL:DEFAULT_HEIGHT_ON_HORIZONTAL), MeasureSpec.AT_MOST);

        }
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchDownX = event.getX();
                mTouchDownY = event.getY();
                // Only a press inside the thumb's last drawn bounds starts a drag. Returning false
                // otherwise means the view does not take the gesture, so its later move and up
                // events are not delivered here.
                if(thumbBounds.contains((int)mTouchDownX,(int)mTouchDownY))
                {
	                mTouchDownMoveProgress=progress;
	                if (null != onProgressChangedListener) {
	                    onProgressChangedListener.onStartTrackingTouch(AmSemiCircleSeekBar.this);
	                }
                }
                else 
                {
                	return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
            	// A move outside viewBounds returns false and leaves progress unchanged for that
            	// event.
            	if(viewBounds.contains((int)event.getX(),(int)event.getY()))
            	{
	                mMoveDistanceX = event.getX() - mTouchDownX;
	                mMoveDistanceY=event.getY()-mTouchDownY;
	                
	                //caculate the line which move,and map to the progress
	                mMoveDistance=(float)((Math.sqrt(mMoveDistanceX*mMoveDistanceX+mMoveDistanceY*mMoveDistanceY))/2);
	                
	                if(mMoveDistance>roundRadius)
	                {
	                	 
	                	mMoveDistance=roundRadius;
	                }
	                
	                // The arc length 2*asin(d/r)*r, divided by half the circumference pi*r, gives
	                // the fraction of the range. Example: r=100, range 100 and a 141.4 px drag
	                // give d=70.7, asin=pi/4, angle pi/2, arc 157.1, offset 157.1/314.2*100=50.
	                float caculateProgress=(float) ((maxProgress-minProgerss)/(Math.PI*roundRadius)
	                			*(2*Math.asin(mMoveDistance/roundRadius)*roundRadius));
	                
	                //invert the progress
	                switch (oritention) {
						case Vertical:
							if(mMoveDistanceY>0)
				                caculateProgress=-caculateProgress;
							break;
						case Horizontal:
							if(mMoveDistanceX<0)
				                caculateProgress=-caculateProgress;
							break;
						default:
							break;
					}
	               
	                // Clamped to minProgerss..maxProgress, so overshooting drags stop at the ends.
	                progress=mTouchDownMoveProgress+caculateProgress;
	                if(progress<minProgerss)
	                {
	                	progress=minProgerss;
	                }
		            if(progress>maxProgress)
		            {
		            	progress=maxProgress;
		            }
		            invalidate();
		                // The only place onGoing is true; setter-driven changes pass false.
		                if (null != onProgressChangedListener) {
		                    onProgressChangedListener.onProgressChanged(AmSemiCircleSeekBar.this, progress, true);
		                }
            	}
            	else
            	{
            		return false;
            	}
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            	 // Up and cancel reach here only for gestures whose down landed on the thumb, so
            	 // each stop call follows a start call.
            	 if (null != onProgressChangedListener) {
                     onProgressChangedListener.onStopTrackingTouch(AmSemiCircleSeekBar.this);
                 }
                break;
        }
        return true;
    }
    
    /**
     * Only the base class state is saved; progress and the other properties are not written to the
     * Parcelable.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Padding is zeroed in every constructor, so these bounds normally cover the whole view.
        if(viewBounds==null)
            viewBounds=new Rect(getPaddingLeft(),getPaddingTop(),getWidth(),getHeight());
        // draw background and progress 	
        if(oritention==Oritention.Vertical)
        {
            if(showBlade)
            {
            	 cX=getWidth()-Math.max(thumbWidth/2, Math.max(bladeWidth/2, showEndLine?progressDimen:0));
                 roundRadius=(getHeight()-(showEndLine?Math.max(thumbHeight,endLineDimen):thumbHeight)+progressDimen-(bladeWidth/2))/2-progressDimen;    
            }
            else
            {
   
                cX=getWidth()-Math.max(thumbWidth/2,showEndLine?progressDimen:0);
                roundRadius=(getHeight()-(showEndLine?Math.max(thumbHeight, endLineDimen):thumbHeight)+progressDimen)/2-progressDimen;
            }
            cY = getHeight()/2;
           //validate the circle radius
            if((cX-roundRadius)<Math.max(thumbWidth/2, progressDimen))
            {
            	roundRadius=getWidth()-Math.max((showBlade?(bladeWidth/2):0),Math.max(thumbWidth, showEndLine?progressDimen:0))-progressDimen;
            }
            
        }
        else if(oritention==Oritention.Horizontal)
        {
            cX = getWidth()/2;
            if(showBlade)
            {
                // cY is inset from the top by the largest of half the thumb height, half the blade
                // height and the stroke width, so the top of the drawn half fits.
                cY = Math.max(Math.max(showEndLine?progressDimen:0,thumbHeight/2),bladeHeight/2);
                roundRadius=(getWidth()-(showEndLine?Math.max(thumbWidth,endLineDimen):thumbWidth)+progressDimen-bladeHeight/2)/2-progressDimen;
            }
            else
            {
                cY = Math.max(showEndLine?progressDimen:0,thumbHeight/2);
                roundRadius=(getWidth()-(showEndLine?Math.max(thumbWidth,endLineDimen):thumbWidth)+progressDimen)/2-progressDimen;
            }
            //validate circle radius
            if(cY+roundRadius+Math.max(thumbWidth/2,  progressDimen)>getHeight()-(showBlade?bladeHeight/2:0)){
            	roundRadius=getHeight()-Math.max(showBlade?bladeHeight/2:0,Math.max(thumbHeight, showEndLine?progressDimen:0))-progressDimen;
            }
        }

        // Bounding square of the full circle; drawArc chooses which part is painted.
        roundRectf.top = cY - (roundRadius);
        roundRectf.left = cX - (roundRadius);
        roundRectf.right = cX + (roundRadius );
        roundRectf.bottom = cY + (roundRadius);

        canvas.save();
        mPaint.setColor(progressBackgroundColor);
        canvas.drawArc(roundRectf, startAngle, sweepAngle, false, mPaint);

        mPaint.setColor(progressColor);
        //draw circle by progress value
        switch (oritention) {
			case Vertical:
				// Sweeps the share of sweepAngle that progress covers. Example: range -100..0,
				// progress -50 and sweep 180 give 90°, from the bottom point to the leftmost
				// point.
				canvas.drawArc(roundRectf, startAngle, sweepAngle/(maxProgress - minProgerss)*(progress-minProgerss), false, mPaint);
				break;
			case Horizontal:
                // Starts at 180° (the left end) with a negative sweep, so on screen it runs
                // counterclockwise along the lower half toward the right. At half range it sweeps
                // -90 and ends at the bottom.
                canvas.drawArc(roundRectf, sweepAngle,-sweepAngle/(maxProgress - minProgerss)*(progress-minProgerss), false, mPaint);
				break;
			default:
				break;
		}
        //draw end lines
        mPaint.setColor(endLineColor);
        if(showEndLine)
        {
            if(oritention== Oritention.Vertical)
            {
                // Ticks of length endLineDimen centred on the bottom and top points
                // (cY±roundRadius), the ends of a full 180° arc.
                canvas.drawLine(cX, cY+roundRadius+endLineDimen/2, cX, cY+roundRadius-endLineDimen/2, mPaint);
                canvas.drawLine(cX, cY-roundRadius-endLineDimen/2, cX, cY-roundRadius+endLineDimen/2, mPaint);
            }
            else if(oritention== Oritention.Horizontal)
            {
                // Horizontal ticks lie along the centre line at the left and right ends of the
                // half circle.
                canvas.drawLine(cX-roundRadius-endLineDimen/2, cY ,cX-roundRadius+endLineDimen/2, cY , mPaint);
                canvas.drawLine(cX+roundRadius-endLineDimen/2, cY , cX+roundRadius+endLineDimen/2, cY , mPaint);
            }
        }
        canvas.restore();

        //draw indicator
        canvas.setDrawFilter(drawFilter);
        // Runs after the geometry above because the thumb position depends on this draw's
        // roundRadius.
        caculateThumbRectangleByProgress();
        thumbBarDrawable.setBounds(thumbBounds);
        thumbBarDrawable.draw(canvas);

    }
    
    
    private void caculateThumbRectangleByProgress()
    {
    	double xOnCircle;
        double yOnCircle;
    	// Simplifies to PI*(progress-min)/(max-min) radians, from 0 at min to PI at max; the vertical
    	// case below narrows it to the mRadian arc. Example: range -100..0 with progress -50 gives PI/2.
    	double curProgress=Math.PI/(Math.PI*roundRadius)*(Math.PI*roundRadius/(maxProgress - minProgerss)*(progress-minProgerss));
    	//according to orientation calculate thumb bar position
    	switch (oritention) {
			case Vertical:
				// Adds half the unused span and scales to mRadian, matching startAngle, with the
				// angle in radians counted from the bottom point. Example: mRadian 120 at half
				// range gives pi/6 + (pi/2)*120/180 = pi/2, the leftmost point.
				curProgress=Math.toRadians((180-mRadian)/2.0)+curProgress*mRadian/180;
				//the circle center position + radius by calculated angle
				xOnCircle=getWidth()-roundRadius*Math.sin(curProgress)-Math.max(thumbWidth/2,Math.max((showBlade?(bladeWidth/2):0), showEndLine?progressDimen:0));
				yOnCircle=roundRadius+roundRadius*Math.cos(curProgress)+(getHeight()-roundRadius*2)/2;
				xOnCircle=Math.round(xOnCircle);
				yOnCircle=Math.round(yOnCircle);
				thumbBounds.left=(int) (xOnCircle-thumbWidth/2);
				thumbBounds.right=(int) (xOnCircle+thumbWidth/2);
				thumbBounds.top=(int)(yOnCircle-thumbHeight/2);
				thumbBounds.bottom=(int)(yOnCircle+thumbHeight/2);
				break;
			case Horizontal:
				// Here x = cX - r*cos and y = cY + r*sin, with the same inset as cY. Angle 0 is
				// the left end, pi/2 the bottom and pi the right end; mRadian plays no part.
				xOnCircle=(roundRadius-roundRadius*Math.cos(curProgress))+(getWidth()-roundRadius*2)/2;
				yOnCircle=roundRadius*Math.sin(curProgress)+Math.max(thumbHeight/2,Math.max((showBlade?(bladeHeight/2):0), showEndLine?progressDimen:0));
				xOnCircle=Math.round(xOnCircle);
				yOnCircle=Math.round(yOnCircle);
				thumbBounds.left=(int) (xOnCircle-thumbWidth/2);
				thumbBounds.right=(int) (xOnCircle+thumbWidth/2);
				thumbBounds.top=(int)(yOnCircle-thumbHeight/2);
				thumbBounds.bottom=(int)(yOnCircle+thumbHeight/2);
				break;
			default:
				break;
		}

    }
    
    public Oritention getOritention() {
        return oritention;
    }

    /**
     * Reruns initPaint to recompute the arc angles, which also recreates the paint and resets
     * thumbBounds. Blade sizes chosen at construction keep their values.
     */
    public void setOritention(Oritention oritention) {
        this.oritention = oritention;
        initPaint();
        invalidate();
    }
    public int getProgressBackgroundColor() {
        return progressBackgroundColor;
    }
    /**
     * These setters store the value without calling invalidate, so the change shows on the next
     * redraw.
     */
    public void setProgressBackgroundColor(int progressBackgroundColor) {
        this.progressBackgroundColor = progressBackgroundColor;
    }
    public int getProgressColor() {
        return progressColor;
    }
    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }
    public int getProgressDimen() {
        return progressDimen;
    }
    /**
     * The paint keeps the stroke width captured by initPaint; the new value only affects the
     * layout margins on the next draw.
     */
    public void setProgressDimen(int progressDimen) {
        this.progressDimen = progressDimen;
    }
    public Drawable getThumbBarDrawable() {
        return thumbBarDrawable;
    }
    public void setThumbBarDrawable(Drawable thumbBarDrawable) {
        this.thumbBarDrawable = thumbBarDrawable;
    }
    public boolean isShowBlade() {
        return showBlade;
    }
    public void setShowBlade(boolean showBlade) {
        this.showBlade = showBlade;
    }
    public boolean isShowEndLine() {
        return showEndLine;
    }
    public void setShowEndLine(boolean showEndLine) {
        this.showEndLine = showEndLine;
    }
    public int getEndLineDimen() {
        return endLineDimen;
    }
    public void setEndLineDimen(int endLineDimen) {
        this.endLineDimen = endLineDimen;
    }


    public float getMaxProgress() {
		return maxProgress;
	}

	/**
	 * Lowering the maximum below the current progress pulls progress down and reports it with
	 * onGoing false. Any actual change redraws.
	 */
	public void setMaxProgress(float maxProgress) {
		if(this.maxProgress!=maxProgress)
		{
			this.maxProgress = maxProgress;
			if(progress>maxProgress)
			{
				progress=maxProgress;
				if (null != onProgressChangedListener) {
                    onProgressChangedListener.onProgressChanged(AmSemiCircleSeekBar.this, progress, false);
                }
			}
			invalidate();
		}
	}

	public float getMinProgerss() {
		return minProgerss;
	}

	/**
	 * Raising the minimum above the current progress pulls progress up and reports it with onGoing
	 * false.
	 */
	public void setMinProgerss(float minProgerss) {
		if(this.minProgerss!=minProgerss)
		{
			this.minProgerss = minProgerss;
			if(progress<minProgerss)
			{
				progress=minProgerss;

	            if (null != onProgressChangedListener) {
	                onProgressChangedListener.onProgressChanged(AmSemiCircleSeekBar.this, progress, false);
	            }
			}
			invalidate();
		}
	}

	public float getProgress() {
		return progress;
	}
	/**
	 * Stores the value as given, with no clamping to the range, and reports it with onGoing false.
	 * Setting the current value again sends nothing.
	 */
	public void setProgress(float progress) {
		if(this.progress!=progress)
		{
			this.progress = progress;
			invalidate();
            if (null != onProgressChangedListener) {
                onProgressChangedListener.onProgressChanged(AmSemiCircleSeekBar.this, progress, false);
            }
		}
	}
	public int getBladeColor() {
		return bladeColor;
	}
	/**
	 * This setter and the blade setters below redraw only when the value actually changes.
	 */
	public void setBladeColor(int bladeColor) {
		if(this.bladeColor!=bladeColor)
		{
			this.bladeColor = bladeColor;
			invalidate();
		}
	}
	public int getBladeCount() {
		return bladeCount;
	}
	public void setBladeCount(int bladeCount) {
		if(this.bladeCount!=bladeCount)
		{
			this.bladeCount = bladeCount;
			invalidate();
		}
	}
	public int getEndLineColor() {
		return endLineColor;
	}
	public void setEndLineColor(int endLineColor) {
		if(this.endLineColor!=endLineColor)
		{
			this.endLineColor = endLineColor;
			invalidate();
		}
	}


	public int getBladeWidth() {
		return bladeWidth;
	}


	public void setBladeWidth(int bladeWidth) {
		if(this.bladeWidth!=bladeWidth)
		{
			this.bladeWidth = bladeWidth;
			invalidate();
		}
	}


	public int getBladeHeight() {
		return bladeHeight;
	}
	public void setBladeHeight(int bladeHeight) {
		if(this.bladeHeight!=bladeHeight)
		{
			this.bladeHeight = bladeHeight;
			invalidate();
		}
	}
	
	public int getBladeCellHeight() {
		return bladeCellDimen;
	}


	/**
	 * Stores into bladeCellDimen, the gap between blades.
	 */
	public void setBladeCellHeight(int bladeCellHeight) {
		if(bladeCellHeight!=this.bladeCellDimen)
		{
			this.bladeCellDimen = bladeCellHeight;
			invalidate();
		}
	}
	
	
	public OnProgressChangedListener getOnProgressChangedListener() {
		return onProgressChangedListener;
	}
	/**
	 * May be null; every call site checks before notifying.
	 */
	public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
		this.onProgressChangedListener = onProgressChangedListener;
	}
	
	//progress change interface
	public interface OnProgressChangedListener {

        void onStartTrackingTouch(AmSemiCircleSeekBar seekBar);

        /**
         * onGoing is true for drag updates and false for changes made through setters.
         */
        void onProgressChanged(AmSemiCircleSeekBar seekBar, float progress, boolean onGoing);

        void onStopTrackingTouch(AmSemiCircleSeekBar seekBar);
    }

    private OnProgressChangedListener onProgressChangedListener;
}
