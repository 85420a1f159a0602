/*
 * Receives the Tuya home list and turns it into the encrypted request for a magic code. Each home
 * id is appended as a string to the shared fastjson array, which is put under "homeIds" in the
 * object that already holds the user id. That object is serialized, RSA-encrypted with the
 * server's Base64 public key and Base64-encoded again. The result and the server's random string
 * go out as query parameters, with the timestamp and signature headers computed before the home
 * query. The parsed magicCode reaches the caller's callback on an OkHttp background thread.
 */
package com.elneria.smarthome.utils

import android.util.Base64

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Every constructor argument is prepared by MagicCodeUtil.getMagicCode(publicKey, randomStr,
 * callback); jsonArray and encryptDataJson are mutated here, so a second onSuccess on the same
 * instance would append the ids again.
 */
internal class MagicCodeHomeListCallback(
    private val jsonArray: JSONArray,
    private val encryptDataJson: JSONObject,
    private val publicKey: String,
    private val randomStr: String,
    private val timeStamp: Long,
    private val text: String,
    private val client: OkHttpClient,
    private val callback: ((Boolean, String) -> Unit)?
) : ITuyaGetHomeListCallback {

    override fun onSuccess(homeBeans: MutableList<HomeBean>) {
        for (bean in homeBeans) {
            val homeId = bean.homeId
            // Ids are stored as strings, e.g. homeId 12345 becomes "12345" in the array.
            jsonArray.add(homeId.toString())
        }
        encryptDataJson.put("homeIds", jsonArray)
        // The key arrives Base64-encoded from the getPublicKey response and is decoded to raw
        // bytes before RSAUtil.rsaEncript gets it.
        val keyBytes = Base64.decode(publicKey, Base64.DEFAULT)
        // Serialization comes after homeIds is put, so the encrypted payload holds both uid and
        // homeIds.
        val originStr = encryptDataJson.toString()
        val encryptData: ByteArray = RSAUtil.rsaEncript(originStr.toByteArray(), keyBytes)!!
        val encryptStr: String = Base64Utils.encode(encryptData)
        val httpBuilder = vendorUrl("https://api.example/dock/magic/getMagicCode").toHttpUrlOrNull()?.newBuilder()
        httpBuilder?.addQueryParameter("encryptData", encryptStr)
        httpBuilder?.addQueryParameter("randomStr", randomStr)
        // A null builder means the URL did not parse, and the method returns before any request is
        // made.
        val url: HttpUrl = httpBuilder?.build() ?: return
        val builder = Request.Builder()
        // The t and sign headers reuse the timestamp and signature built together in
        // MagicCodeUtil, so the signature matches the timestamp sent with it.
        builder.url(url)
            .addHeader("t", timeStamp.toString())
            .addHeader("sign", text)
            .addHeader("client_id", "YOUR_CLIENT_ID")
        val request: Request = builder.build()
        client.newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A network failure reports (false, "").
                    callback?.invoke(false, "")
                }

                override fun onResponse(call: Call, response: Response) {
                    // string() consumes the body, so it is read only once here.
                    val str = response.body?.string()
                    if (!str.isNullOrEmpty()) {
                        val jsonObject = try {
                            org.json.JSONObject(str)
                        } catch (e: org.json.JSONException) {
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
                                // Only a non-empty magicCode is passed on as (true, magicCode).
                                val magicCode: String = dataJson.getString("magicCode")
                                if (magicCode.isNotEmpty()) {
                                    callback?.invoke(true, magicCode)
                                } else {
                                    callback?.invoke(false, "")
                                }
                            }
                        }
                    }
                }
            })
    }

    override fun onError(errorCode: String?, error: String?) {
        // A failed home-list query reports (false, "") without any network call.
        callback?.invoke(false, "")
    }
}
