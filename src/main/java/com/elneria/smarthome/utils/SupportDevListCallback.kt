/*
 * Handles the reply to the supported-device query. It parses the body as a JSON object, turns
 * every element of its "data" array into a string, and hands the list to SupportDevMap.setList.
 * Network errors and unparsable JSON are only logged.
 */
package com.elneria.smarthome.utils

import com.pelleza.sdk.common.logger.FLog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * Fills SupportDevMap (setList) from the response's "data" array.
 */
class SupportDevListCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {
        FLog.e("getSupportDevList error:%s", e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.body != null) {
            // The body is read once into resp, and that text serves both the log and the parse.
            val resp = response.body?.string()
            FLog.d("getSupportDevList response:%s", resp)
            if (resp != null && resp.isNotEmpty()) {
                val jsonObject = try {
                    JSONObject(resp)
                } catch (e: JSONException) {
                    FLog.e("getSupportDevList parse error:%s", e)
                    return
                }
                if (jsonObject.toString().isNotEmpty()) {
                    val data = jsonObject.optJSONArray("data")
                    if (data != null) {
                        val tempList = mutableListOf<String>()
                        val size = data.length()
                        for (i in 0 until size) {
                            val item = data[i]
                            tempList.add(item.toString())
                        }
                        // An empty "data" array skips the call to SupportDevMap.setList entirely.
                        if (tempList.size > 0){
                            SupportDevMap.setList(tempList as ArrayList<String>)
                        }
                    }
                }
            }
        }
    }
}
