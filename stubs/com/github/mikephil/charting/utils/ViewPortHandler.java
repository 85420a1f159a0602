// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): the
// area of the view where the data is drawn, and the mapping from values to pixels in it.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF content = new RectF();
    private float xMin;
    private float xMax = 1f;
    private float yMin;
    private float yMax = 1f;

    /** The chart sets the drawing area and the value ranges it shows before each drawing. */
    public void setChartDimens(RectF contentRect, float xMin, float xMax, float yMin, float yMax) {
        content.set(contentRect);
        this.xMin = xMin;
        this.xMax = xMax > xMin ? xMax : xMin + 1f;
        this.yMin = yMin;
        this.yMax = yMax > yMin ? yMax : yMin + 1f;
    }

    public RectF getContentRect() {
        return content;
    }

    public float pixelX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    public float pixelY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    public float valueX(float pixelX) {
        return xMin + (pixelX - content.left) / content.width() * (xMax - xMin);
    }
}
