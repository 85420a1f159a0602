// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): the
// legend under the chart, one colour box and label per data set that has a label.
package com.github.mikephil.charting.components;

/**
 * None of MPAndroidChart's Legend settings exist here.
 */
public class Legend extends ComponentBase {
}
