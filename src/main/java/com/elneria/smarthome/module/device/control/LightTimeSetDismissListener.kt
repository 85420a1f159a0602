/*
 * Dismiss listener whose empty body runs no code when the dialog closes.
 */
package com.elneria.smarthome.module.device.control

import android.content.DialogInterface

internal object LightTimeSetDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {

    }

}
