// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): the
// chart's description; it carries no text here, so an enabled description draws nothing.
package com.github.mikephil.charting.components;

/**
 * No setText, unlike MPAndroidChart's Description.
 */
public class Description extends ComponentBase {
}
