// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry):
// turns an axis value into its label text.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    /** By default, the value with at most one decimal and no trailing ".0". */
    public String getFormattedValue(float value) {
        // MPAndroidChart's default is String.valueOf(value): 3 gives "3.0".
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(Math.round(value * 10f) / 10f);
    }
}
