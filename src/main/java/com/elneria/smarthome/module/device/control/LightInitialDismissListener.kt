/*
 * Singleton dismiss listener whose onDismiss ignores the dialog, so dismissing runs no code.
 */
package com.elneria.smarthome.module.device.control

import android.content.DialogInterface

internal object LightInitialDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
    }
}
