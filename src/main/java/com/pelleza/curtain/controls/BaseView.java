/*
 * Base View for the custom controls, holding shared enums for bubble display, bubble alignment and
 * orientation, plus default sizes; every constructor switches the instance to a software layer on
 * API level 17 and below.
 */
package com.pelleza.curtain.controls;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class BaseView extends View {

    public enum BubbleMode {
        onDrag,
        Always,
        Invisible,
        Gone,
        Unknow
    }

    public enum BubbleAlign {
        center,
        left,
        right,
        Unknow
    }

    public enum Oritention {
        Horizontal,
        Vertical
    }

    /**
     * Static, so an assignment from any subclass changes the value for every instance; ColorBubble
     * sets both horizontal values to 240.
     */
    protected static int DEFAULT_WIDTH_ON_HORIZONTAL = 400;
    protected static int DEFAULT_HEIGHT_ON_HORIZONTAL = 80;

    protected int DEFAULT_WIDTH_ON_VERTICAL = 80;
    protected static int DEFAULT_HEIGHT_ON_VERTICAL = 400;

    public BaseView(Context context) {
        super(context);
        disabledHardwareAccelerator();
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disabledHardwareAccelerator();
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disabledHardwareAccelerator();
    }

    private void disabledHardwareAccelerator(){
        if(Build.VERSION.SDK_INT <= 17)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}
