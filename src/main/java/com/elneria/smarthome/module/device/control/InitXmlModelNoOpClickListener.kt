/*
 * Dialog button listener that does nothing for any button or index.
 */
package com.elneria.smarthome.module.device.control

import android.content.DialogInterface

internal object InitXmlModelNoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
    }
}
