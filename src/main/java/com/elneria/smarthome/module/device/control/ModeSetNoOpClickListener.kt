/*
 * Singleton click listener that ignores every dialog button press and its index.
 */
package com.elneria.smarthome.module.device.control

import android.content.DialogInterface

internal object ModeSetNoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
    }
}
