/*
 * Click handler that sends data point 101 set to true through the activity's dpControl. When the
 * callback reports success, it shows a reminder dialog with the reset-success message. A false
 * result shows nothing.
 */
package com.elneria.smarthome.module.device.control

import android.content.DialogInterface
import com.elneria.smarthome.R
import com.elneria.smarthome.view.CustomDialog

internal class MotoFactoryResetClickListener(private val activity: DeviceSettingActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.dpControl(activity.getDpJSON("101", true)) {
            if (it) {
                CustomDialog.showConfirmDialog(
                    activity,
                    activity.getString(R.string.dialog_title_reminder),
                    activity.getString(R.string.moto_reset_success)
                )
            }

        }
    }
}
