/*
 * Static helpers that measure text, in pixels, for whatever Paint is passed.
 */
package com.pelleza.curtain.controls;

import android.graphics.Paint;

/**
 * Text measures for the bubbles the curtain bars draw above their thumbs.
 */
public class PaintUtils {

    /** Width in pixels of {@code text} drawn with {@code paint}. */
    public static float getTextWidth(String text, Paint paint) {
        return paint.measureText(text);
    }

    /** Height in pixels of one line of text drawn with {@code paint}. */
    public static float getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the full line height: ascent -20 and
        // descent 5 give 25.
        return fm.descent - fm.ascent;
    }
}
