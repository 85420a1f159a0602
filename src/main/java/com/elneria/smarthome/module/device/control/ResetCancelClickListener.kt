/*
 * Click handler with an empty body; the button runs no code here.
 */
package com.elneria.smarthome.module.device.control

import android.content.DialogInterface

internal object ResetCancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {

    }

}
