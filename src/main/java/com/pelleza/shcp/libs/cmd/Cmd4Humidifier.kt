package com.pelleza.shcp.libs.cmd

/**
 * 加湿器cmd工具类
 */
object Cmd4Humidifier {

    /**
     * 加湿器指令-场景控制
     * @param on
     * @param humidity 湿度
     * @param temperature 温度
     */
    fun getSceneCmd(on: Boolean, humidity: Int?, temperature: Int?): Cmd {
        val humiVal = humidity?:0
        val tempVal = temperature?:0
        val data = byteArrayOf((if (on) 2 else 1).toByte(), humiVal.toByte(), tempVal.toByte())
        return CmdTools.HumidifierCmd.SCENE.setData(data)
    }
}
