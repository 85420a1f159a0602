/*
 * Handles the auto-update switch on the device settings screen, but only once the activity has an
 * otaSdk. The decision rests on the view model's stored autoSwitchOn flag, not on the new checked
 * state passed in.
 */
package com.elneria.smarthome.module.device.control

import android.content.DialogInterface
import android.widget.CompoundButton
import com.elneria.smarthome.R
import com.elneria.smarthome.view.CustomDialog

internal class AutoUpdateCheckedListener(
    private val activity: DeviceSettingActivity
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, z: Boolean) {
        if (activity.otaSdk != null) {
            val autoSwitchOn = activity.viewModel?.autoSwitchOn
            // Only a present, false flag asks for confirmation; a null flag falls to the else
            // branch and turns updating off.
            if (autoSwitchOn != null && !autoSwitchOn.get()) {
                CustomDialog.showCustomDialog(
                    activity,
                    activity.getString(R.string.dialog_title_reminder),
                    activity.getString(R.string.device_update_dlg_msg),
                    DialogInterface.OnClickListener { dialog, which ->
                        activity.doAutoUpdateSwitch(1)
                        activity.viewModel?.autoSwitchOn?.set(true)
                    },
                    DialogInterface.OnClickListener { dialog, which ->
                        activity.viewModel?.autoSwitchOn?.set(false)
                        // Declining leaves the flag false and sets btnSwitch back to unchecked.
                        activity.binding.btnSwitch.setCheckedImmediatelyNoEvent(false)
                    })
            } else {
                activity.doAutoUpdateSwitch(0)
                activity.viewModel?.autoSwitchOn?.set(false)
            }
        }
    }
}
