package com.elneria.smarthome.module.scene

import android.content.DialogInterface

/**
 * Holds no state, so one shared instance serves every dialog.
 */
object SceneBackPressedCancelListener : DialogInterface.OnClickListener {

    // Cancel button: nothing to do
    override fun onClick(dialog: DialogInterface, which: Int) {

    }

}
