// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): how
// far the chart's entry animation has got; charts here are drawn whole, so both phases stay 1.
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    /**
     * Both phases are fixed at 1 in this stub, unlike MPAndroidChart, where animations move them
     * from 0 to 1.
     */
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
