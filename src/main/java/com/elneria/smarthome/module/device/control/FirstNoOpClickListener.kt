/*
 * Dialog click listener whose onClick ignores the dialog and the button index.
 */
package com.elneria.smarthome.module.device.control

import android.content.DialogInterface

internal object FirstNoOpClickListener : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) = Unit
}
