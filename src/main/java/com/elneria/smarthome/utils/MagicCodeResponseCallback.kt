/*
 * Handles the getPublicKey response and starts the second step of the magic-code flow. The body is
 * parsed with org.json, and its "data" object must carry a publicKey and a randomStr. Both go to
 * MagicCodeUtil.getMagicCode, whose result is forwarded to the same callback. A failed call,
 * unparseable JSON or a missing data object reports (false, "").
 */
package com.elneria.smarthome.utils

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

/**
 * The callback may be null; each invocation goes through a safe call.
 */
internal class MagicCodeResponseCallback(private val callback: ((Boolean, String) -> Unit)?) :
    Callback {

    override fun onFailure(call: Call, e: IOException) {
        callback?.invoke(false, "")
    }

    override fun onResponse(call: Call, response: Response) {
        // string() consumes the body, so it is read once.
        val str = response.body?.string()
        if (!str.isNullOrEmpty()) {
            val jsonObject = try {
                JSONObject(str)
            } catch (e: JSONException) {
                callback?.invoke(false, "")
                return
            }
            if (jsonObject.toString().isEmpty()) {
                callback?.invoke(false, "")
            } else {
                val dataJson = jsonObject.optJSONObject("data")
                if (dataJson == null) {
                    callback?.invoke(false, "")
                } else {
                    // optString yields an empty string if either key is absent, and both values must
                    // be non-empty to proceed.
                    val publicKey: String = dataJson.optString("publicKey")
                    val randomStr: String = dataJson.optString("randomStr")
                    if (publicKey.isNotEmpty() && randomStr.isNotEmpty()) {
                        // The lambda passes the later result through unchanged, so the caller
                        // hears the outcome of the second request rather than this one.
                        MagicCodeUtil.getMagicCode(
                            publicKey,
                            randomStr
                        ) { init, str -> callback?.invoke(init, str) }
                    } else {
                        callback?.invoke(false, "")
                    }
                }
            }
        }
    }
}
