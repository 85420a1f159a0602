/*
 * Handles the reply to an activation-info query made while a device is being added. It parses the
 * body as JSON, scans the "data" array for the first entry whose "keyId" equals the given keyId,
 * and passes that entry's "attrValue" to the value callback. The callback runs at most once, and
 * it does not run on network failure, unreadable JSON, an empty array or no match.
 */
package com.elneria.smarthome.utils

import com.pelleza.sdk.common.logger.FLog
import com.tuya.smart.sdk.bean.DeviceBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * 添加设备时查询设备激活信息的回调
 */
class DevActivationInAddCallback(private val keyId: String, private val dev: DeviceBean, private val value: (String) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        FLog.e("doDevActivationInAdd error:%s", e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.body != null) {
            val resp = response.body?.string()
            FLog.d("getActiveDeviceInfos(keyId=%s,pid=%s),resp:%s", keyId, dev.productId, resp)
            if (resp != null && resp.isNotEmpty()) {
                val jsonObject = try {
                    JSONObject(resp)
                } catch (e: JSONException) {
                    FLog.e("doDevActivationInAdd error:%s", e)
                    // Returning here ends handling without calling value.
                    return
                }
                if (jsonObject.toString().isNotEmpty()) {
                    val data = jsonObject.optJSONArray("data")
                    if (data != null && data.length() > 0) {
                        val size = data.length()
                        for (i in 0 until size) {
                            val item = data[i] as JSONObject
                            if (item.getString("keyId") == keyId) {
                                val attrValue = item.getString("attrValue")
                                value(attrValue)
                                // The break stops the scan at the first match, so later entries
                                // with the same keyId are ignored.
                                break
                            }
                        }
                    }
                }
            }
        }
    }
}
