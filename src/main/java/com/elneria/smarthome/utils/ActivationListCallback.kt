/*
 * Handles the reply to the activation-list query. It parses the body as a JSON object, maps each
 * element of its "data" array to an activationDevInfo with fastjson, and passes the list to
 * ActivationDevMap.setActivationDevMap. Network failures are only logged.
 */
package com.elneria.smarthome.utils

import com.alibaba.fastjson.JSON
import com.pelleza.sdk.common.logger.FLog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * Fills ActivationDevMap (setActivationDevMap) from the response's "data" array.
 */
class ActivationListCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {
        FLog.e("getActivationList error:%s", e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.body != null) {
            // The body can be read only once, so the text is kept in resp and used for both the
            // log and the parse.
            val resp = response.body?.string()
            FLog.d("getActivationList response:%s", resp)
            if (resp != null && resp.isNotEmpty()) {
                // The try covers both parsing and mapping, so one element that fastjson cannot map
                // drops the whole list and only the error is logged.
                try {
                val jsonObject = JSONObject(resp)
                if (jsonObject.toString().isNotEmpty()) {
                    val data = jsonObject.optJSONArray("data")
                    if (data != null) {
                        val tempList = mutableListOf<activationDevInfo>()
                        val size = data.length()
                        for (i in 0 until size) {
                            val item = data[i]
                            val activationInfo = JSON.parseObject(item.toString(), activationDevInfo::class.java)
                            tempList.add(activationInfo)
                        }

                        // This runs even for an empty "data" array, and then passes an empty list.
                        ActivationDevMap.setActivationDevMap(tempList as ArrayList<activationDevInfo>)

                    }
                }
                } catch (e: Exception) {
                    FLog.e("getActivationList parse error:%s", e)
                }
            }
        }
    }
}
