/*
 * Builds the voice panel activation command as TLV fields. The device id and token id are encoded
 * to UTF-8 bytes and tagged before being attached to the emitter's activate entry.
 */
package com.pelleza.shcp.libs.cmd

import com.pelleza.shcp.libs.internal.DataFieldBean
import com.pelleza.shcp.libs.internal.util.Utils

/**
 * 语音面板指令工具类
 */
object Cmd4VoicePanel {

    /**
     * 语音面板指令-激活(TLV类型)
     * @param deviceId
     * @param tokenId
     */
    fun gerActivateCmd(deviceId: String?, tokenId: String?): Cmd? {
        val deviceIdBytes = deviceId?.toByteArray()
        val TokenIdBytes = tokenId?.toByteArray()
        // If either id is null, no command is built and null is returned.
        return if (deviceIdBytes != null && TokenIdBytes != null) {
            // Field order is fixed: tag 0xb5 carries the device id first, then tag 0xb6 carries
            // the token id.
            val data = Utils.tlvsToByteArray(arrayOf(
                DataFieldBean(0xb5, deviceIdBytes),
                DataFieldBean(0xb6, TokenIdBytes)
            ).asList())
            CmdTools.EmitterCmd.VOICE_PANEL_ACTIVATE.setData(data)
        } else null
    }
}
