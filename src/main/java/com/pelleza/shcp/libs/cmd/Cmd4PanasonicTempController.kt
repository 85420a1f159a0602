package com.pelleza.shcp.libs.cmd

/**
 * 温控指令工具类
 */
object Cmd4PanasonicTempController {
    /**
     * 松下风循环模块指令-场景
     * @param on
     * @param mode
     * @param windSpeed 风速
     * @param setTemp 设定温度
     * @param plasmaPurificationOn 等离子净化 true:开 false:关
     * @param windDir 风向
     */
    fun getSceneCmd(
        on: Boolean,
        mode: Int,
        windSpeed: Int,
        setTemp: Int,
        plasmaPurificationOn: Boolean,
        windDir: Int
    ): Cmd {
        val data = byteArrayOf((if (on) 0x52 else 0x53).toByte(), (mode shl 4 or (windSpeed and 0xF)).toByte(), setTemp.toByte(),
            (if (plasmaPurificationOn) 1 else 0).toByte(), windDir.toByte())
        return CmdTools.TempControllerPanasonicCmd.SCENE.setData(data)
    }
}
