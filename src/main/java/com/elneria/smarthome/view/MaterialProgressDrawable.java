/*
 * Extends the AndroidX CircularProgressDrawable and maps a size request onto one of its two
 * built-in styles.
 */
package com.elneria.smarthome.view;

import android.content.Context;
import android.view.View;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * The pull-to-refresh style spinning arc, for an image view. updateSizes(0) gives the large
 * spinner, any other value the default one.
 */
public class MaterialProgressDrawable extends CircularProgressDrawable {

    public MaterialProgressDrawable(Context context, View parent) {
        super(context);
    }

    public void updateSizes(int size) {
        // Any value other than LARGE selects DEFAULT, including DEFAULT itself.
        setStyle(size == LARGE ? LARGE : DEFAULT);
    }
}
