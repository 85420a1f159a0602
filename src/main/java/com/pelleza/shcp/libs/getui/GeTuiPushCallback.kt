/*
 * Callback interface through which a received push message is handed over as a single string.
 */
package com.pelleza.shcp.libs.getui

interface GeTuiPushCallback {

    fun messageReceived(msg: String)
}
