/*
 * Acts on the delete choice of the empty-group dialog, reusing the activity and group item held by
 * the UpdateDeviceItemClickListener that created it.
 */
package com.elneria.smarthome.utils

import android.content.DialogInterface

import com.elneria.smarthome.R
import com.elneria.smarthome.view.CustomDialog

/**
 * outer is kept whole, so its context and item are read when the button is pressed.
 */
internal class UpdateDeviceItemDeleteListener(private val outer: UpdateDeviceItemClickListener) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Deletion needs a second confirmation, and only the confirm listener dismisses the
        // group.
        CustomDialog.showCustomDialog(
            outer.context,
            outer.context.getString(R.string.dialog_title_reminder),
            outer.context.getString(R.string.tip_delete_group),
            UpdateDeviceItemListener(outer.context, outer.item),
            NoOpDialogListener()
        )
    }
}
