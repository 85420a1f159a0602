// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): what
// every part of a chart has: whether it is drawn, and its text typeface, colour and size.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {

    private boolean enabled = true;
    private Typeface typeface;
    private int textColor = Color.BLACK;
    private float textSize = 10f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /** Text size in dp. */
    public float getTextSize() {
        return textSize;
    }

    /**
     * Stored as given; MPAndroidChart clamps to 6–24 dp and stores, and returns, the size in
     * pixels.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
