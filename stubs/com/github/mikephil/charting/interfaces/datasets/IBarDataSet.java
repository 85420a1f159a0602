// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): a
// set of bars as the chart and its renderer read it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/**
 * Far fewer methods than MPAndroidChart's IBarDataSet.
 */
public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    String getLabel();

    int getColor();

    boolean isDrawValuesEnabled();

    boolean isHighlightEnabled();

    int getHighLightColor();

    int getHighLightAlpha();
}
