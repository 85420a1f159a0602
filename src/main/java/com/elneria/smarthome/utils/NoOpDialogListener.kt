/*
 * Dialog button listener whose onClick ignores the dialog and the button and does nothing.
 */
package com.elneria.smarthome.utils

import android.content.DialogInterface

class NoOpDialogListener() : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
