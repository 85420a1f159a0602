package com.elneria.smarthome.module.device.control

import android.content.DialogInterface

/**
 * Dismissing does nothing, so the model keeps its current value.
 */
internal object TempDismissListener : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) = Unit
}
