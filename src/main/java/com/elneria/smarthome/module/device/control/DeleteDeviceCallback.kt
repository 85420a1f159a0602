/*
 * Handles the result of removing a device, working on the activity held by the delete click
 * listener. Success shows a toast, closes the loading dialog, opens MainActivity and finishes the
 * settings screen. Failure closes the loading dialog and shows an error dialog describing the code
 * and message.
 */
package com.elneria.smarthome.module.device.control

import android.content.Intent
import com.elneria.smarthome.R
import com.elneria.smarthome.module.home.MainActivity
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.toastSuccess
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.sdk.api.IResultCallback

class DeleteDeviceCallback(private val listener: DeleteDeviceClickListener) : IResultCallback {
    override fun onSuccess() {
        listener.activity.toastSuccess(listener.activity.getString(R.string.message_delete_success))
        listener.activity.closeLoadingDialog()
        listener.activity.startActivity(Intent(listener.activity, MainActivity::class.java))
        // Finishing after the start call takes the settings screen off the back stack, so Back
        // does not return to it.
        listener.activity.finish()
    }

    override fun onError(code: String?, error: String?) {
        listener.activity.closeLoadingDialog()
        CustomDialog.showErrorDialog(listener.activity, Utils.getErrorCodeDesc(listener.activity, code, error))
    }
}
