/*
 * Singleton dismiss listener whose onDismiss runs no code for any dialog.
 */
package com.elneria.smarthome.module.device.control

import android.content.DialogInterface

internal object ModeSetDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
    }
}
