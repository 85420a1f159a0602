/*
 * Wraps the SDK's log upload so that a caller receives the upload result through a Kotlin lambda.
 */
package com.elneria.smarthome.utils.pelleza

import com.pelleza.shcp.libs.app.PellezaSdk
import com.tencent.mmkv.MMKV

/**
 * 类描述:  麦戈工具
 */
object PellezaUtils {

    fun uploadLogFile(callback: (Boolean, String?) -> Unit) {
        // The callback is registered before the upload starts, so a result for this upload can
        // reach the lambda.
        PellezaSdk.getSharedInstance().setSdkCallback(object : MgSdkCallback() {
            override fun uploadLogFileResult(isSuccess: Boolean, tip: String?) {
                callback.invoke(isSuccess, tip)
            }
        })
        // Null is passed if MMKV is unavailable or the user-name key is absent.
        PellezaSdk.getSharedInstance()
            .upLoadLogFileToAliOSS(MMKV.defaultMMKV()?.decodeString("current_user_name"))
    }
}
