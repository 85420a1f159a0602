package com.pelleza.shcp.libs.cmd

/**
 * 灯cmd工具类
 */
object Cmd4Light {

    /**
     * 灯指令-设置灯的亮度
     * @param brightness 亮度
     * @param delay 延时
     */
    fun getDimmingCmd(brightness: Int, delay: Int): Cmd {
        val data = byteArrayOf((brightness and 0xFF).toByte(), (delay shr 8 and 0xFF).toByte(), (delay and 0xFF).toByte())
        return CmdTools.LightCmd.DIMMING.setData(data)
    }

    /**
     * 灯指令-RGB
     * @param r R
     * @param g G
     * @param b B
     * @param delay 延时，小于0时不带延时
     */
    fun getRgbCmd(r: Int, g: Int, b: Int, delay: Int): Cmd {
        val data = byteArrayOf((r and 0xFF).toByte(), (g and 0xFF).toByte(), (b and 0xFF).toByte(),
            (delay shr 8 and 0xFF).toByte(), (delay and 0xFF).toByte())
        return if (delay < 0) CmdTools.LightCmd.COLOR.setData(
            byteArrayOf((r and 0xFF).toByte(), (g and 0xFF).toByte(), (b and 0xFF).toByte())
        )
        else CmdTools.LightCmd.RGB_DELAY.setData(data)
    }

    /**
     * 灯指令-RGBW, 4位模式
     * @param r R
     * @param g G
     * @param b B
     * @param rgbDelay RGB延时
     * @param w CW
     * @param wDelay CW延时
     */
    fun getRgbwSceneCmd(r: Int, g: Int, b: Int, rgbDelay: Int, w: Int, wDelay: Int): Cmd {
        val data = if (rgbDelay < 0 || wDelay < 0) {
            byteArrayOf((r and 0xFF).toByte(), (g and 0xFF).toByte(), (b and 0xFF).toByte(), (w and 0xFF).toByte())
        } else {
            byteArrayOf((r and 0xFF).toByte(), (g and 0xFF).toByte(), (b and 0xFF).toByte(), (w and 0xFF).toByte(),
                (rgbDelay shr 8 and 0xFF).toByte(), (rgbDelay and 0xFF).toByte(), (wDelay shr 8 and 0xFF).toByte(), (wDelay and 0xFF).toByte())
        }
        return if (rgbDelay < 0 || wDelay < 0) CmdTools.LightCmd.RGBW.setData(data)
        else CmdTools.LightCmd.RGBW_DELAY.setData(data)
    }

    /**
     * 灯指令-色温
     * @param ct 色温
     * @param delay 延时，小于0时不带延时
     */
    fun getCCTCmd(ct: Int, delay: Int): Cmd {
        val data = byteArrayOf((ct and 0xFF).toByte(), (delay shr 8 and 0xFF).toByte(), (delay and 0xFF).toByte())
        return if (delay < 0) CmdTools.LightCmd.TEMPERATURE.setData(byteArrayOf((ct and 0xFF).toByte()))
        else CmdTools.LightCmd.CCT_DELAY.setData(data)
    }

    /**
     * knx指令-MMCt,色温调节命令
     * @param ct
     */
    fun getKnxCCTCmd(ct: Int): Cmd {
        val data = byteArrayOf((ct and 0xFF).toByte(), (ct shr 8 and 0xFF).toByte())
        return CmdTools.LightCmd.TEMPERATURE_VALUE.setData(data)
    }

    /**
     * 灯指令-亮度和色温
     * @param brightness 亮度
     * @param bDelay 亮度延时
     * @param ct 色温
     * @param ctDelay 色温延时
     */
    fun getCctSceneCmd(brightness: Int, bDelay: Int, ct: Int, ctDelay: Int): Cmd {
        val data = if (bDelay < 0 || ctDelay < 0) {
            byteArrayOf((brightness and 0xFF).toByte(), (ct and 0xFF).toByte())
        } else {
            byteArrayOf((brightness and 0xFF).toByte(), (ct and 0xFF).toByte(),
                (bDelay shr 8 and 0xFF).toByte(), (bDelay and 0xFF).toByte(), (ctDelay shr 8 and 0xFF).toByte(), (ctDelay and 0xFF).toByte())
        }
        return if (bDelay < 0 || ctDelay < 0) CmdTools.LightCmd.RGBW.setData(data)
        else CmdTools.LightCmd.RGBW_DELAY.setData(data)
    }
}
