/*
 * View click listener whose onClick ignores the click and does nothing.
 */
package com.elneria.smarthome.utils

import android.view.View

class NoOpClickListener():View.OnClickListener {
    override fun onClick(view: View) {}
}
