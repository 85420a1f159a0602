/*
 * Sends plain text to a WeChat chat through the Tencent open SDK, keeping one lazily created API
 * handle and the last context in the singleton. shareText stores the context first. If no handle
 * exists yet, it goes to regToWx, which creates and registers the handle and then calls shareText
 * again, and this time the message is sent. Every send uses the same transaction tag and the
 * WXSceneSession scene.
 */
package com.elneria.smarthome.utils

import android.content.Context

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WeChatShareUtil {

    private var api: IWXAPI? = null
    private var context: Context? = null

    const val APP_ID = "YOUR_WECHAT_APP_ID"

    const val WX_Share_Tag = "WX_Share_Tag"

    /**
     * 向微信注册
     */
    private fun regToWx(text: String) {
        // The context used here was stored by shareText before this call, so it is not null.
        api = WXAPIFactory.createWXAPI(context, APP_ID, true)
        api?.registerApp(APP_ID)
        // Re-entering shareText now finds api set, so the recursion stops after one send.
        shareText(context!!, text)
    }

    fun shareText(context: Context, text: String) {
        this.context = context
        if (api != null) {
            val wxTextObject = WXTextObject()
            wxTextObject.text = text
            val mediaObject = WXMediaMessage()
            mediaObject.mediaObject = wxTextObject
            mediaObject.description = text
            val req = SendMessageToWX.Req()
            req.transaction = WX_Share_Tag
            req.message = mediaObject
            req.scene = SendMessageToWX.Req.WXSceneSession
            api!!.sendReq(req)
        } else {
            regToWx(text)
        }
    }
}
