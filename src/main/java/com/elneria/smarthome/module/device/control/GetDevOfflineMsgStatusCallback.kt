/*
 * Receives the device's offline-notification setting from the Tuya SDK and shows it on the
 * settings switch, or shows an error dialog.
 */
package com.elneria.smarthome.module.device.control

import com.alibaba.fastjson.JSONArray
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.sdk.api.ITuyaDataCallback

class GetDevOfflineMsgStatusCallback(
    private val activity: DeviceSettingActivity
) : ITuyaDataCallback<JSONArray> {

    override fun onSuccess(jsonArray: JSONArray?) {
        // Only the first entry's enabled flag is read. A null or empty array leaves the switch
        // unchanged.
        if (jsonArray != null && jsonArray.size > 0) {
            val enable = jsonArray.getJSONObject(0).getBoolean("enabled")
            // The switch is bound to a view, so it is set on the UI thread.
            activity.runOnUiThread { activity.viewModel?.offlineTipSwitchOn?.set(enable) }
        }
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        // The switch is left as it was; only the error is shown.
        CustomDialog.showErrorDialog(
            activity, Utils.getErrorCodeDesc(
                activity,
                errorCode,
                errorMessage
            )
        )
    }
}
