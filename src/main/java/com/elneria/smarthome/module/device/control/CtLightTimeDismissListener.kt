/*
 * Receives a dialog's dismiss event and performs no action, leaving all state as it was.
 */
package com.elneria.smarthome.module.device.control

import android.content.DialogInterface

object CtLightTimeDismissListener: DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {

    }
}
