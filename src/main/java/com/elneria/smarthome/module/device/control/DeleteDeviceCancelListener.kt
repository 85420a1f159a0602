/*
 * Receives a dialog button click and takes no action on it.
 */
package com.elneria.smarthome.module.device.control

import android.content.DialogInterface

object DeleteDeviceCancelListener: DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {

    }
}
