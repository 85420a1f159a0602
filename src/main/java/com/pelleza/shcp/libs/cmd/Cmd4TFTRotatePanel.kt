/*
 * Builds commands for the TFT rotate panel. The owner-name payload is a fixed 5-byte field, and
 * the animation preview is a single byte.
 */
package com.pelleza.shcp.libs.cmd

import com.pelleza.shcp.libs.util.DeviceConfigUtil

/**
 * TFT转盘面板指令工具类
 */
object Cmd4TFTRotatePanel {
    /**
     * 设置屏保机主姓名
     * @param name 姓名:UTF-8编码后不超过5字节
     */
    fun getScreenOwnerNameConfigCmd(name: String): Cmd? {
        val data = name.toByteArray()
        // Names longer than 5 UTF-8 bytes give null instead of being cut. Shorter names are
        // zero-padded to 5 bytes.
        return if (data.size <= 5) {
            val newData = ByteArray(5)
            System.arraycopy(data, 0, newData, 0, data.size)
            DeviceConfigUtil.TFTRotatePanelCmd.SCREEN_OWNER_NAME.setData(newData)
        } else null
    }

    /**
     * 屏保动画预览配置
     * @param animNo 动画编号
     */
    fun getScreenAnimPreviewCmd(animNo: Int): Cmd {
        // animNo keeps only its low byte.
        val data = byteArrayOf(animNo.toByte())
        return CmdTools.TFTRotatePanelCmd.ANIM_PREVIEW.setData(data)
    }
}
