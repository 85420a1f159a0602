/*
 * Reads a device's warning list. For each matching entry, it hands that entry's enabled flag to
 * the UI thread, where DeviceWarnInfoRunnable sets the anti-tamper switch.
 */
package com.elneria.smarthome.module.device.control

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tuya.smart.sdk.api.ITuyaDataCallback

class DeviceWarnInfoCallback(val activity: DeviceSettingActivity): ITuyaDataCallback<JSONArray> {
    override fun onSuccess(result: JSONArray?) {
        result?.forEach {
            // Every element must be a JSON object, or this cast throws.
            val any = it as JSONObject
            val id = any.getString("id")
            // Only these warning entries drive the anti-tamper switch
            if (id == "zfyD7vZy4L7Q09EI" || id == "mnPP0ARpcZLggp6k") {
                // If both entries are present, each one queues a runnable in list order, so the
                // later entry's flag is the one that remains.
                activity.runOnUiThread(DeviceWarnInfoRunnable(any.getBoolean("enabled"), this))
            }
        }
    }

    override fun onError(errorCode: String, erroeMsg: String) {

    }
}
