/*
 * Compile-time constants for activation requests: absolute endpoint URLs, a client id and secret,
 * and three paths that start with a slash and need a host prefix.
 */
package com.elneria.smarthome.utils

object ActivationDataUtil {
    //激活数据接口信息
    const val activationUrl="https://api.example/manDevice"
    const val client_id = "YOUR_CLIENT_ID"
    const val secret = "YOUR_CLIENT_SECRET"

    //获取磁力码
    const val getMagicCode = "https://api.example/dock/magic/getMagicCode"

    //获取公钥
    const val getPublicKey = "https://api.example/dock/magic/getPublicKey"

    const val recordProductList = "/productActive/recordProductList"
    const val productList= "/productActive/productList"
    const val activeInfoListNew = "/productActive/getActiveDeviceInfos"
}
