/*
 * An image view that enlarges its touch area, shows a cover while pressed and tints its drawable
 * by enabled state. After each layout whose bounds differ from the recorded ones, it installs a
 * TouchDelegate on its parent covering its bounds widened by four per-side margins. Touch handling
 * swaps the color filter between a press cover on down and a rest color on up or cancel. A tint on
 * the drawable is reapplied whenever the drawable or the enabled state changes. Margins and colors
 * come from XML attributes in the two-argument constructor or from the setters.
 */
package com.elneria.smarthome.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elneria.smarthome.R;
import com.elneria.smarthome.utils.ResourceUtils;

public class UIImageView extends AppCompatImageView {

    /**
     * Kept for the resource lookups in the constructor and in onTouchEvent.
     */
    private Context mContext;
    /* extra touchable area around the view */
    private int mTouchAdditionBottom = 20;
    private int mTouchAdditionLeft = 20;
    private int mTouchAdditionRight = 20;
    private int mTouchAdditionTop = 20;

    /* the bounds of the last layout pass */
    private int mPreviousLeft = -1;
    /**
     * Starting at -1 makes the first onLayout differ from the record, so the delegate is built on
     * the first pass.
     */
    private int mPreviousRight = -1;
    private int mPreviousBottom = -1;
    private int mPreviousTop = -1;

    /* Color filter to pre-process the view's drawable; default none */
    private int filterColor = 0;
    /**
     * Passed to getColor and set as the color filter on ACTION_DOWN.
     */
    private int pressCoverColor = R.color.black15;
    private int inValidCoverColor = R.color.blackTrans30;
    /**
     * When true, the resting filter is white75 rather than trans, both at construction and after
     * each release without a filterColor.
     */
    private boolean isFilterMode = false;

    /* 使用按下时遮罩层，默认true，否则按下去表现无效*/
    private boolean useDefaultPressEffect = true;


    public UIImageView(Context context) {
        super(context);
        mContext = context;
    }

    public UIImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // Each value is read by styleable index, and an absent attribute keeps the field default,
        // so each margin stays 20 pixels unless set.
        final TypedArray today = context.obtainStyledAttributes(attrs, R.styleable.touch_addition);
        mTouchAdditionBottom = today.getDimensionPixelSize(3, mTouchAdditionBottom);
        mTouchAdditionTop = today.getDimensionPixelSize(6, mTouchAdditionTop);
        mTouchAdditionLeft = today.getDimensionPixelSize(4, mTouchAdditionLeft);
        mTouchAdditionRight = today.getDimensionPixelSize(5, mTouchAdditionRight);

        pressCoverColor = today.getColor(2, pressCoverColor);
        inValidCoverColor = today.getColor(1, inValidCoverColor);
        isFilterMode = today.getBoolean(0, isFilterMode);

        // The TypedArray is recycled once all seven values are read, and nothing reads from it
        // afterwards.
        today.recycle();

        setColorFilter( mContext.getResources().getColor(isFilterMode?R.color.white75:R.color.trans));
    }

    /**
     * Reads no attributes, so margins, colors and filter mode keep their field defaults.
     */
    public UIImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Only rebuild the touch delegate when the bounds actually changed
        if (left != mPreviousLeft || top != mPreviousTop || right != mPreviousRight || bottom != mPreviousBottom) {
            // Update our record
            mPreviousLeft = left;
            mPreviousTop = top;
            mPreviousRight = right;
            mPreviousBottom = bottom;

            // Example: bounds 100,50,200,150 with the default margins give a delegate rect of
            // 80,30,220,170 in the parent's coordinates.
            touchAdd();
        }
    }

    private void touchAdd(){
        View parent = (View) getParent();
        // A parent holds a single TouchDelegate, so this replaces any delegate it already had,
        // pointing touches in the widened rect at this view.
        parent.setTouchDelegate(new TouchDelegate(
                new Rect(mPreviousLeft - mTouchAdditionLeft,
                        mPreviousTop - mTouchAdditionTop,
                        mPreviousRight + mTouchAdditionRight,
                        mPreviousBottom + mTouchAdditionBottom), this));
    }

    private void applyTineColor() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // SRC_ATOP draws the tint only over the drawable's non-transparent pixels; enabled
            // views get trans, disabled ones blackTrans30.
            DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_ATOP);
            DrawableCompat.setTint(drawable, ResourceUtils.INSTANCE.getColor(getContext(), (isEnabled()) ? R.color.trans : R.color.blackTrans30));
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A newly set drawable does not carry the tint, so it is applied again here.
        applyTineColor();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Reapplied so the tint follows the new enabled state at once.
        applyTineColor();
    }

    // #####################################################################################################
    //
    // Color filter
    //
    // #####################################################################################################

    public int getFilterColor() {
        return filterColor;
    }

    public void setFilterColor(int filterColor) {
        // Skips the call when unchanged; onTouchEvent treats 0 as unset and falls back to the mode
        // color on release.
        if(this.filterColor != filterColor) {
            this.filterColor = filterColor;
            setColorFilter(filterColor);
        }
    }

    // #####################################################################################################
    //
    // Touch Extension
    //
    // #####################################################################################################

    public void setTouchAdditionTop(int top){
        // A new layout is requested only when the value actually changes; the same holds for the
        // other three margin setters.
        if(top != mTouchAdditionTop){
            mTouchAdditionTop = top;
            requestLayout();
        }
    }

    /**
     * Returns the current top margin without changing it.
     */
    public int setTouchAdditionTop(){
        return mTouchAdditionTop;
    }

    public void setTouchAdditionBottom(int bottom){
        if(bottom != mTouchAdditionBottom){
            mTouchAdditionBottom = bottom;
            requestLayout();
        }
    }

    public int getTouchAdditionBottom(){
        return mTouchAdditionBottom;
    }

    public void setTouchAdditionLeft(int left){
        if(left != mTouchAdditionLeft){
            mTouchAdditionLeft = left;
            requestLayout();
        }
    }

    public int getTouchAdditionLeft(){
        return mTouchAdditionLeft;
    }

    public void setTouchAdditionRight(int right){
        if(right != mTouchAdditionRight){
            mTouchAdditionRight = right;
            requestLayout();
        }
    }

    public int getTouchAdditionRight(){
        return mTouchAdditionRight;
    }

    public void setUseDefaultPressEffect(boolean useDefaultPressEffect)
    {
        this.useDefaultPressEffect = useDefaultPressEffect;
    }

    public boolean isUseDefaultPressEffect()
    {
        return this.useDefaultPressEffect;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view returns false, so the event is not consumed and no cover is shown.
        if(isEnabled()) {
            if (useDefaultPressEffect) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Example: with filterColor 0 and isFilterMode false the filter goes back
                        // to trans; a nonzero filterColor is restored as is.
                        setColorFilter(filterColor != 0 ? filterColor : mContext.getResources().getColor(isFilterMode ? R.color.white75 : R.color.trans));
                        break;

                    case MotionEvent.ACTION_DOWN:
                        setColorFilter(mContext.getResources().getColor(pressCoverColor));
                        break;
                }
            }
            // Press cover handling does not consume the event; click and long-click handling stays
            // with the superclass.
            return super.onTouchEvent(event);
        }
        else {
            return false;
        }
    }
}
