/*
 * Handles the offline-reminder query reply: the offlineReminder value sets the tip's visibility,
 * and a true value triggers a further status fetch.
 */
package com.elneria.smarthome.module.device.control

import com.alibaba.fastjson.JSONObject
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.sdk.api.ITuyaDataCallback

class OfflineMsgCallback(
    private val activity: DeviceSettingActivity
) : ITuyaDataCallback<JSONObject> {

    override fun onSuccess(jsonObject: JSONObject?) {
        jsonObject?.run {
            val finalStatus = getBoolean("offlineReminder")
            // Only the observable update is posted to the UI thread; getDevOfflineMsgStatus below
            // runs on the callback's own thread.
            activity.runOnUiThread {
                activity.viewModel?.offlineTipVis?.set(finalStatus)
            }
            if (finalStatus) {
                activity.getDevOfflineMsgStatus()
            }
        }
    }

    /**
     * Errors show a dialog directly, without runOnUiThread.
     */
    override fun onError(errorCode: String?, errorMessage: String?) {
        CustomDialog.showErrorDialog(
            activity, Utils.getErrorCodeDesc(
                activity,
                errorCode,
                errorMessage
            )
        )
    }
}
