/*
 * Handles the offline-tip switch by reading the stored offlineTipSwitchOn flag rather than the new
 * checked state, then enabling or disabling the reminder through the activity.
 */
package com.elneria.smarthome.module.device.control

import android.content.DialogInterface
import android.widget.CompoundButton
import com.elneria.smarthome.R
import com.elneria.smarthome.view.CustomDialog

internal class OfflineTipCheckedListener(
    private val activity: DeviceSettingActivity
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, z: Boolean) {
        // With no view model or flag, the change does nothing.
        activity.viewModel?.offlineTipSwitchOn?.also { field ->
            if (!field.get()) {
                // Turning on first shows a reminder, and only its button listener calls
                // setDevOfflineMsgStatus(true).
                CustomDialog.showConfirmDialog(
                    activity,
                    activity.getString(R.string.dialog_title_reminder),
                    activity.getString(R.string.dialog_offlinetip_tip),
                    activity.getString(R.string.iknow),
                    DialogInterface.OnClickListener { dialog, which ->
                        activity.setDevOfflineMsgStatus(true)
                    }
                )
            } else {
                activity.setDevOfflineMsgStatus(false)
            }
        }
    }
}
