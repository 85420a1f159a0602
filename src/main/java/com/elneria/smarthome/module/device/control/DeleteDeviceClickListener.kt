/*
 * On a dialog click, starts device removal behind a loading dialog, unless the activity has no
 * device.
 */
package com.elneria.smarthome.module.device.control

import android.content.DialogInterface

class DeleteDeviceClickListener(val activity: DeviceSettingActivity): DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        if (activity.device == null) {
            return
        }
        // DeleteDeviceCallback closes this loading dialog on both success and error.
        activity.showLoadingDialog()
        activity.deviceControl?.removeDevice(DeleteDeviceCallback(this))
    }
}
