/*
 * Dialog dismiss listener whose onDismiss ignores its argument and does nothing.
 */
package com.elneria.smarthome.module.device.control

import android.content.DialogInterface

internal object SensorDismissFirstListener : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) = Unit
}
