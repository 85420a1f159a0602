/*
 * Extracts a panel's per-channel enable bits and its light level from a raw status byte array.
 */
package com.pelleza.shcp.libs.state

import com.pelleza.shcp.libs.cmd.CmdTools.DeviceType
import okhttp3.internal.and

object State4Panel {

    /**
     * 获取开关的使能状态
     */
    fun getPanelEnableState(deviceStatus: ByteArray?, channel: Int): BooleanArray {
        if (channel == 0 || deviceStatus == null) {
            return BooleanArray(channel)
        }
        val array = BooleanArray(channel)
        // Byte 0 is not part of the bitmap, so channel bits start at byte 1, least significant bit
        // first. If the data cannot hold all channels, every entry stays false. For 10 channels,
        // two bytes are read, and channel 9 is bit 1 of byte 2.
        if (deviceStatus.isNotEmpty() && channel <= (deviceStatus.size - 1) * 8) {
            var size = channel / 8
            if (channel % 8 != 0) {
                size++
            }
            for (i in 0 until size) {
                for (k in 0..7) {
                    val index = i * 8 + k
                    if (index < channel) {
                        array[index] = (deviceStatus[i + 1] and 0xFF shr k and 0x1) == 0x1
                    }
                }
            }
        }
        return array
    }

    /**
     * 获取面板灯的亮度
     */
    fun getPanelLightLevel(deviceType: DeviceType?, deviceStatus: ByteArray?): Int {
        deviceType ?: return 0
        deviceStatus ?: return 0
        val level = if (deviceStatus.isNotEmpty()) (deviceStatus[0] and 0xFF) else 0
        return rectifyValue(level, 0, 100)
    }
}
