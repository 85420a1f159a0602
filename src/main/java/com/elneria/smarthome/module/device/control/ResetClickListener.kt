/*
 * Factory-resets the activity's current device through a new Tuya device instance and shows a
 * loading dialog while the call runs. On success it toasts the delete-success message, opens
 * MainActivity and finishes the settings screen. On error it closes the loader and shows the
 * mapped error description. A null device turns the click into a no-op.
 */
package com.elneria.smarthome.module.device.control

import android.content.DialogInterface
import android.content.Intent
import com.elneria.smarthome.R
import com.elneria.smarthome.module.home.MainActivity
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.toastSuccess
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IResultCallback

internal class ResetClickListener(private val activity: DeviceSettingActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (activity.device != null) {
            activity.showLoadingDialog()
            TuyaHomeSdk.newDeviceInstance(activity.device?.devId)?.resetFactory(object : IResultCallback {
                override fun onSuccess() {
                    activity.toastSuccess(activity.getString(R.string.message_delete_success))
                    activity.closeLoadingDialog()
                    //跳转到首页
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    // Finishing keeps back navigation from returning to settings for the reset
                    // device.
                    activity.finish()

                }

                override fun onError(code: String, error: String) {
                    activity.closeLoadingDialog()
                    CustomDialog.showErrorDialog(activity, Utils.getErrorCodeDesc(activity, code, error))
                }

            })
        }
    }
}
