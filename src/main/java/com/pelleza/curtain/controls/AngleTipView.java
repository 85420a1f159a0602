/*
 * Draws a row or column of bladeCount parallel line segments, all tilted to one angle, over a
 * background color or drawable. Attributes are read only in the two-argument constructor; every
 * constructor then calls init() to create the shared Paint and the RectF. On each draw,
 * caculateBladeRect() refills that RectF with the end points of the first blade. onDraw() then
 * repeats that segment, shifting it by (bladeDimenMargin + bladeDimen) per blade along the main
 * axis. Each setter stores its value and calls invalidate() only when the value changes.
 */
package com.pelleza.curtain.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.pelleza.curtain.control.R;

public class AngleTipView  extends BaseView {

    private int bgColor = Color.parseColor("#FF151515");
    private Drawable bgDrawable;

    private int bladeColor = Color.parseColor("#FF85B322");
    /**
     * Gap in pixels between neighbouring blades; blade i is shifted by i * (bladeDimenMargin +
     * bladeDimen).
     */
    private int bladeDimenMargin = 36;
    /**
     * Stroke width of each blade in pixels; it is also counted as one blade's footprint along the
     * row when the group is centered.
     */
    private int bladeDimen = 12;
    private int bladeCount = 8;

    /**
     * Range the drawn blade angle is clamped to.
     */
    private float viewTipMaxAngle = 150.0f;
    private float viewTipMinAngle = 30.0f;

    private float maxAngle = 180.0f;
    private float minAngle = 0.0f;
    /**
     * Current angle in degrees, stored as given and clamped only when drawn; at 90 a
     * horizontal-mode blade stands vertical.
     */
    private float curAngle = 90.0f;

    /**
     * Null after the one- or three-argument constructor, or when the attribute is neither 0 nor 1;
     * then onMeasure() applies no minimum and onDraw() draws only the background.
     */
    private Oritention oritention;
    private RectF bladeRect;

    private Paint mPaint;

    /**
     * Minimum length along the main axis (150) and across it (24); vertical mode swaps the two
     * roles.
     */
    private static int MIN_WIDTH = 150;
    private static int MIN_HEIGHT = 24;

    public AngleTipView(Context context) {
        super(context);
        init();
    }

    public AngleTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.angle_tip_view);
        int ori = a.getInt(R.styleable.angle_tip_view_tip_view_orientation, 0);
        // Attribute value 0 maps to Horizontal and 1 to Vertical; an absent attribute reads as 0
        // and gives Horizontal.
        if(ori == 0)
            oritention = Oritention.Horizontal;
        else if(ori == 1)
            oritention = Oritention.Vertical;
        bgColor = a.getColor(R.styleable.angle_tip_view_tip_view_bg_color, bgColor);
        bgDrawable = a.getDrawable(R.styleable.angle_tip_view_tip_view_bg_drawable);

        bladeColor = a.getColor(R.styleable.angle_tip_view_tip_view_blade_color, bladeColor);
        // Dimension attributes are converted to whole pixels, while the field defaults are used as
        // raw pixel values when an attribute is absent.
        bladeDimenMargin = a.getDimensionPixelOffset(R.styleable.angle_tip_view_tip_view_blade_margin, bladeDimenMargin);
        bladeDimen = a.getDimensionPixelOffset(R.styleable.angle_tip_view_tip_view_blade_dimen, bladeDimen);
        bladeCount = a.getInt(R.styleable.angle_tip_view_tip_view_blade_count, bladeCount);

        viewTipMaxAngle = a.getFloat(R.styleable.angle_tip_view_tip_view_angle_max, viewTipMaxAngle);
        viewTipMinAngle = a.getFloat(R.styleable.angle_tip_view_tip_view_angle_min, viewTipMinAngle);

        maxAngle = a.getFloat(R.styleable.angle_tip_view_tip_angle_max, maxAngle);
        minAngle = a.getFloat(R.styleable.angle_tip_view_tip_view_angle_min, minAngle);
        curAngle = a.getFloat(R.styleable.angle_tip_view_tip_cur_angle, curAngle);
        a.recycle();
        init();
    }

    public AngleTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        bladeRect = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        // The measured size is each spec's size raised to the orientation's minimum; the spec mode
        // is not consulted, so wrap_content takes the full size the parent offers.
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        if(oritention == Oritention.Horizontal){
            w = w < MIN_WIDTH ? MIN_WIDTH : w;
            h = h < MIN_HEIGHT ? MIN_HEIGHT : h;
        }else if(oritention == Oritention.Vertical){
            w = w < MIN_HEIGHT ? MIN_HEIGHT : w;
            h = h < MIN_WIDTH ? MIN_WIDTH : h;
        }
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getPaddingRight();
        int bottom = getPaddingBottom();
        int w = getWidth();
        int h = getHeight();
        // The color fills the whole canvas, padding included, while a drawable is bounded to the
        // padded area.
        if(bgDrawable == null){
            canvas.drawColor(bgColor);
        }else{
            bgDrawable.setBounds(left, top, w - right, h - bottom);
            bgDrawable.draw(canvas);
        }
        mPaint.setStrokeWidth(bladeDimen);
        mPaint.setColor(bladeColor);

        // Must run before the translation below, which reads bladeRect.left or top to center the
        // group.
        caculateBladeRect();
        if(oritention == Oritention.Horizontal) {
            float gap = bladeDimenMargin;
            if(left == 0 && right == 0){
                // center the row of blades when there is no horizontal padding
                float padding = bladeRect.left * 2;
                // With the defaults, 90 degrees and a 24 px content height, blade x is 12, so
                // width = 24 + 36*7 + 12*8 = 372, and a 400 px wide view translates by 14.
                float width = padding + (gap * (bladeCount - 1) + bladeDimen * bladeCount);
                canvas.translate((w - width) / 2, 0);
            }else{
                // With any horizontal padding the group starts at the left padding and is not
                // centered; right padding then only bounds the background.
                canvas.translate(left, 0);
            }
            for (int i = 0; i < bladeCount; i++) {
                // Both ends shift by the same amount, so every blade copies the first one, 48 px
                // further along per index with the defaults.
                canvas.drawLine(bladeRect.left +  gap * i + bladeDimen * i, bladeRect.top, bladeRect.right + gap * i + bladeDimen * i, bladeRect.bottom, mPaint);
            }
        }else if(oritention == Oritention.Vertical) {
            float gap = bladeDimenMargin;
            if(top == 0 && bottom == 0){
                // center the column of blades when there is no vertical padding
                float padding = bladeRect.top * 2;
                // Same centering as the horizontal case, using the blade's top y, the view height
                // and vertical spacing.
                float height = padding + (gap * (bladeCount - 1) + bladeDimen * bladeCount);
                canvas.translate(0, (h - height) / 2);
            }else{
                canvas.translate(0, top);
            }
            for (int i = 0; i < bladeCount; i++) {
                canvas.drawLine(bladeRect.left, bladeRect.top + gap * i + bladeDimen * i, bladeRect.right, bladeRect.bottom + gap * i + bladeDimen * i, mPaint);
            }
        }
    }

    /**
     * Computes the end points of a single blade from the clamped current angle.
     */
    private void caculateBladeRect(){
        // The min check runs second, so if viewTipMinAngle exceeds viewTipMaxAngle every angle
        // draws at the min: with max 30 and min 60, an angle of 90 becomes 30, then 60.
        float true_angle = curAngle > viewTipMaxAngle ? viewTipMaxAngle : curAngle;
        true_angle = true_angle < viewTipMinAngle ? viewTipMinAngle:true_angle;
        if(oritention == Oritention.Horizontal) {
            int h = getHeight();
            // The blade is a segment true_height long, centered at x = true_height/2 and y = h/2,
            // so at 90 degrees it spans the content height. At 150 degrees with true_height 24,
            // cos is about -0.866 and sin 0.5, giving left about 22.4, right about 1.6, top 6 and
            // bottom 18, so left can exceed right.
            int true_height = h - getPaddingBottom() - getPaddingTop();
            // true_height / 2 and h / 2 are integer divisions, so an odd size loses half a pixel
            // before the float offset is added.
            bladeRect.left = true_height / 2 - (float) (true_height * Math.cos(true_angle / 180.0f * Math.PI) / 2);
            bladeRect.right = true_height / 2 + (float) (true_height * Math.cos(true_angle / 180.0f * Math.PI) / 2);
            bladeRect.top = h / 2 - (float) (true_height * Math.sin(true_angle / 180.0f * Math.PI) / 2);
            bladeRect.bottom = h / 2 + (float) (true_height * Math.sin(true_angle / 180.0f * Math.PI) / 2);
        }else if(oritention == Oritention.Vertical) {
            int w = getWidth();
            int true_length = w - getPaddingLeft() - getPaddingRight();
            // Vertical mode swaps sin and cos, so at 90 degrees the blade lies horizontal across
            // the content width, centered at x = true_length/2 and y = w/2.
            bladeRect.left = true_length / 2 - (float) (true_length * Math.sin(true_angle / 180.0f * Math.PI) / 2);
            bladeRect.right = true_length / 2 + (float) (true_length * Math.sin(true_angle / 180.0f * Math.PI) / 2);
            bladeRect.top = w / 2 - (float) (true_length * Math.cos(true_angle / 180.0f * Math.PI) / 2);
            bladeRect.bottom = w / 2 + (float) (true_length * Math.cos(true_angle / 180.0f * Math.PI) / 2);
        }
    }

    public Oritention getOritention() {
        return oritention;
    }

    /**
     * Only redraws; the orientation-dependent minimum from onMeasure() applies at the next measure
     * pass, which this does not request.
     */
    public void setOritention(Oritention oritention) {
        if(this.oritention != oritention){
            this.oritention = oritention;
            invalidate();
        }
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        if(this.bgColor != bgColor){
            this.bgColor = bgColor;
            invalidate();
        }
    }

    public Drawable getBgDrawable() {
        return bgDrawable;
    }

    public void setBgDrawable(Drawable bgDrawable) {
        if(this.bgDrawable != bgDrawable){
            this.bgDrawable = bgDrawable;
            invalidate();
        }
    }

    public int getBladeColor() {
        return bladeColor;
    }

    public void setBladeColor(int bladeColor) {
        if(this.bladeColor != bladeColor){
            this.bladeColor = bladeColor;
            invalidate();
        }
    }

    public int getBladeDimenMargin() {
        return bladeDimenMargin;
    }

    public void setBladeDimenMargin(int bladeDimenMargin) {
        if(this.bladeDimenMargin != bladeDimenMargin){
            this.bladeDimenMargin = bladeDimenMargin;
            invalidate();
        }
    }

    public int getBladeDimen() {
        return bladeDimen;
    }

    public void setBladeDimen(int bladeDimen) {
        if(this.bladeDimen != bladeDimen){
            this.bladeDimen = bladeDimen;
            invalidate();
        }
    }

    public int getBladeCount() {
        return bladeCount;
    }

    public void setBladeCount(int bladeCount) {
        if(this.bladeCount != bladeCount){
            this.bladeCount = bladeCount;
            invalidate();
        }
    }

    public float getViewTipMaxAngle() {
        return viewTipMaxAngle;
    }

    /**
     * Setting this below viewTipMinAngle makes the min bound win, as traced in
     * caculateBladeRect().
     */
    public void setViewTipMaxAngle(float viewTipMaxAngle) {
        if(this.viewTipMaxAngle != viewTipMaxAngle){
            this.viewTipMaxAngle = viewTipMaxAngle;
            invalidate();
        }
    }

    public float getViewTipMinAngle() {
        return viewTipMinAngle;
    }

    public void setViewTipMinAngle(float viewTipMinAngle) {
        if(this.viewTipMinAngle != viewTipMinAngle){
            this.viewTipMinAngle = viewTipMinAngle;
            invalidate();
        }
    }

    public float getMaxAngle() {
        return maxAngle;
    }

    public void setMaxAngle(float maxAngle) {
        if(this.maxAngle != maxAngle){
            this.maxAngle = maxAngle;
            invalidate();
        }
    }

    public float getMinAngle() {
        return minAngle;
    }

    public void setMinAngle(float minAngle) {
        if(this.minAngle != minAngle){
            this.minAngle = minAngle;
            invalidate();
        }
    }

    public float getCurAngle() {
        return curAngle;
    }

    /**
     * No range check here; the getter returns the unclamped value and only drawing clamps it to
     * the viewTip range.
     */
    public void setCurAngle(float curAngle) {
        if(this.curAngle != curAngle){
            this.curAngle = curAngle;
            invalidate();
        }
    }
}
