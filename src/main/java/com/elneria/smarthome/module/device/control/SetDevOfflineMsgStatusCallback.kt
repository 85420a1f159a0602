/*
 * Handles the result of turning the device's offline notification on or off. On success the
 * settings switch shows isOpen. On failure the switch shows the opposite and an error dialog
 * appears.
 */
package com.elneria.smarthome.module.device.control

import android.content.Context

import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.sdk.api.ITuyaDataCallback

// 僅更新離線通知開關結果
class SetDevOfflineMsgStatusCallback(
    private val activity: DeviceSettingActivity,
    private val isOpen: Boolean
) : ITuyaDataCallback<Boolean> {
    /**
     * The switch is set to isOpen only when result is exactly true; false or null leaves it
     * unchanged.
     */
    override fun onSuccess(result: Boolean?) {
        if (result == true) {
            // Posted to the UI thread because the switch drives a view.
            activity.runOnUiThread(object : Runnable {
                override fun run() {
                    activity.viewModel?.offlineTipSwitchOn?.set(isOpen)
                }
            })
        }
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        activity.runOnUiThread(object : Runnable {
            // On failure the switch gets !isOpen, so a failed request to turn the notification on
            // leaves the switch off.
            override fun run() {
                // 失敗時回復開關狀態
                activity.viewModel?.offlineTipSwitchOn?.set(!isOpen)
            }
        })

        // Shows a readable description built from errorCode and errorMessage.
        CustomDialog.showErrorDialog(
            activity,
            Utils.getErrorCodeDesc(activity, errorCode, errorMessage)
        )
    }
}
