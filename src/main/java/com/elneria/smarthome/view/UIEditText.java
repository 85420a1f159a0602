package com.elneria.smarthome.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.elneria.smarthome.R;

/**
 * Edit text with a clear icon at its end. The screens show the icon with setClearIconVisible; a
 * tap on it empties the field and hides the icon again.
 */
public class UIEditText extends AppCompatEditText {

    /**
     * Created on the first call to setClearIconVisible and sized as a square the height of the
     * text size; null until then.
     */
    private Drawable mClearDrawable;

    public UIEditText(Context context) {
        super(context);
    }

    public UIEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UIEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setClearIconVisible(boolean visible) {
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_close);
            int size = (int) getTextSize();
            mClearDrawable.setBounds(0, 0, size, size);
        }
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the end slot changes, and start, top and bottom drawables are kept. Relative slots
        // make the icon sit on the right in left-to-right layouts and on the left in right-to-left
        // ones.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A release over the icon's column (end padding included) clears the text.
        if (event.getAction() == MotionEvent.ACTION_UP && mClearDrawable != null
                && getCompoundDrawablesRelative()[2] == mClearDrawable) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            int iconColumn = getPaddingEnd() + mClearDrawable.getBounds().width();
            // Width 300, end padding 16 and icon 24 give a column of 40, so in left-to-right
            // layout a release at x above 260 clears.
            boolean onIcon = rtl ? event.getX() < iconColumn : event.getX() > getWidth() - iconColumn;
            if (onIcon) {
                setText("");
                setClearIconVisible(false);
                // The release still reaches the base class so the gesture it saw start on DOWN is
                // finished, and the event counts as handled either way.
                super.onTouchEvent(event);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
