/*
 * Builds the doorbell box's setting commands. Each method packs one value into a single-byte
 * payload and attaches it with setData to a fixed CmdTools.DingDongBoxCmd entry.
 */
package com.pelleza.shcp.libs.cmd

/**
 * 钉咚器cmd工具类
 */
object Cmd4DingBongBox {
    /**
     * 获取指令：设置12/24小时模式
     * @param is24Hours true:24小时 false:12小时
     */
    fun get12Or24HourCmd(is24Hours: Boolean): Cmd {
        // Only the codes 0x01 and 0x02 are sent, and nothing else can be produced here.
        val data = byteArrayOf(if (is24Hours) 0x01 else 0x02)
        return CmdTools.DingDongBoxCmd.TIME_12OR24.setData(data)
    }

    /**
     * 获取指令：灯的亮度
     * @param brightnessLevel 灯的亮度等级
     */
    fun getBeightnessLevelCmd(brightnessLevel: Int): Cmd {
        // No range check is made, so toByte keeps only the low byte. For example, 300 is sent as
        // 44.
        val data = byteArrayOf(brightnessLevel.toByte())
        return CmdTools.DingDongBoxCmd.BRIGHTNESS_LEVEL.setData(data)
    }

    /**
     * 获取指令：门铃铃声编号
     */
    fun getBellSongCmd(songId: Int): Cmd {
        // The mask gives the same low byte that toByte alone would, so song 257 is sent as 1.
        val data = byteArrayOf((songId and 0xFF).toByte())
        return CmdTools.DingDongBoxCmd.BELL_SONG.setData(data)
    }

    /**
     * 获取指令：门铃音量
     */
    fun getBellVolumeCmd(volume: Int): Cmd {
        // Out-of-range volumes also wrap into a single byte.
        val data = byteArrayOf(volume.toByte())
        return CmdTools.DingDongBoxCmd.BELL_VOLUME.setData(data)
    }
}
