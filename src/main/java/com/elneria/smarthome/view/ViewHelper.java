/*
 * Static helper that sets a view's horizontal translation by calling the view's own setter.
 */
package com.elneria.smarthome.view;

import android.view.View;

/**
 * Static view property setters.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    public static void setTranslationX(View view, float translationX) {
        view.setTranslationX(translationX);
    }
}
