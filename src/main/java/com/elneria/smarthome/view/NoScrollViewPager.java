/*
 * Adds to ViewPager a switch that blocks swiping and a switch for whether setCurrentItem animates;
 * both start enabled.
 */
package com.elneria.smarthome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 *
 * 可禁止滑动的ViewPager
 *
 */
public class NoScrollViewPager extends ViewPager {

    private boolean isScroll;
    private boolean isAnimation;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any exception thrown while dispatching is printed and swallowed, and the event is then
        // reported as unhandled.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public NoScrollViewPager(Context context) {
        super(context);
        isScroll = true;
        isAnimation = true;
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        isScroll = true;
        isAnimation  = true;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When scrolling is off, the pager never intercepts, so child views still receive their
        // touches.
        if(isScroll)
            return super.onInterceptTouchEvent(event);
        else
            return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When scrolling is off, touches that reach the pager are consumed without moving a page.
        if(isScroll)
            return super.onTouchEvent(ev);
        else
            return true;
    }

    public void setScroll(boolean scroll){
        isScroll = scroll;
    }

    @Override
    public void setCurrentItem(int item) {
        // The single-argument call is routed through the animation switch, so setAnimation(false)
        // makes page changes jump.
        super.setCurrentItem(item, isAnimation);
    }

    public void setAnimation(boolean animation){
        isAnimation = animation;
    }
}
