// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): a
// vertical value axis (left or right of the bars).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private float spaceTop = 10f;

    /** Room above the highest value, in percent of the value range. */
    public float getSpaceTop() {
        return spaceTop;
    }

    /**
     * Clamped here; MPAndroidChart stores the percent unclamped.
     */
    public void setSpaceTop(float percent) {
        spaceTop = Math.max(0f, percent);
    }
}
