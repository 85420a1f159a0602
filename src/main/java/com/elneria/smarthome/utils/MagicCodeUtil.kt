/*
 * Runs a two-step exchange that ends in a magic code for the current user. The public overload
 * fetches a public key and random string through MagicCodeResponseCallback, which then calls the
 * internal overload. That overload reads the user id from the Tuya SDK, queries the home list and
 * hands all prepared state to MagicCodeHomeListCallback, which encrypts and sends it. Each step
 * signs its own request from the client id and a timestamp.
 */
package com.elneria.smarthome.utils

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.ITuyaUser

import okhttp3.Request
import okhttp3.OkHttpClient

object MagicCodeUtil {

    /**
     * Entry point for callers; with the default null callback the requests still run but their
     * result is dropped.
     */
    fun getMagicCode(callback: ((Boolean, String) -> Unit)? = null) {
        val clientId = "YOUR_CLIENT_ID"
        val clientSecret = "YOUR_CLIENT_SECRET"
        val timeStamp = System.currentTimeMillis()
        val client = OkHttpClient()
        // The signed text is the client id followed by the millisecond timestamp, e.g. id "abc" at
        // 1000 gives "abc1000".
        val unEncrytText = clientId + timeStamp.toString()
        // The same timestamp is sent in the t header next to this signature.
        val text = SighUtils.encrytSHA256(unEncrytText, clientSecret)
        val url = vendorUrl("https://api.example/dock/magic/getPublicKey")//获取公钥API
        val builder = Request.Builder()
            .url(url)
            .addHeader("t", timeStamp.toString())
            .addHeader("sign", text)
            .addHeader("client_id", clientId)
        val request = builder.get().build()
        client.newCall(request).enqueue(MagicCodeResponseCallback(callback))
    }

    internal fun getMagicCode(
        publicKey: String,
        randomStr: String,
        callback: ((Boolean, String) -> Unit)? = null
    ) {
        val clientId = "YOUR_CLIENT_ID"
        val clientSecret = "YOUR_CLIENT_SECRET"
        // A fresh timestamp and signature are made here instead of reusing those of the first
        // request.
        val timeStamp = System.currentTimeMillis()
        val client = OkHttpClient()
        val unEncrytText = clientId + timeStamp.toString()
        val text = SighUtils.encrytSHA256(unEncrytText, clientSecret)
        val encryptDataJson = JSONObject()
        val userInstance: ITuyaUser =
            TuyaHomeSdk.getUserInstance()
        val user: User? = userInstance.user
        // user may be null, which makes uid null.
        encryptDataJson.put("uid", user?.uid)
        val jsonArray = JSONArray()
        val homeManagerInstance =
            TuyaHomeSdk.getHomeManagerInstance()
        // The query is asynchronous, so everything the second request needs is handed to the
        // callback object, which fills jsonArray and encryptDataJson when the homes arrive.
        homeManagerInstance.queryHomeList(
            MagicCodeHomeListCallback(
                jsonArray,
                encryptDataJson,
                publicKey,
                randomStr,
                timeStamp,
                text,
                client,
                callback
            )
        )
    }
}
