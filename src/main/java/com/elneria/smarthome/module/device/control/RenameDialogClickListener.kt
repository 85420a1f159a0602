/*
 * Renames the device to the text typed into a CustomEditDialog and shows a loading dialog while
 * the rename runs. On error the callback closes the loader and shows the mapped error text. On
 * success it reloads the device bean from the SDK data cache and pushes the bean's name into the
 * view model.
 */
package com.elneria.smarthome.module.device.control

import android.content.DialogInterface
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.CustomEditDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IResultCallback

internal class RenameDialogClickListener(private val activity: DeviceSettingActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The cast throws if this listener is attached to any dialog that is not a
        // CustomEditDialog.
        val s = (dialog as CustomEditDialog).getEditText()
        activity.showLoadingDialog()
        activity.deviceControl?.renameDevice(s, object : IResultCallback {
            override fun onError(code: String, error: String) {
                activity.closeLoadingDialog()
                CustomDialog.showErrorDialog(
                    activity,
                    Utils.getErrorCodeDesc(activity, code, error)
                )
            }

            override fun onSuccess() {
                // The bean is reloaded rather than edited, so activity.device matches the cache
                // after the rename.
                activity.device = TuyaHomeSdk.getDataInstance().getDeviceBean(activity.device?.devId)
                activity.viewModel?.name?.set(activity.device?.name)
                activity.closeLoadingDialog()
            }

        })
    }
}
