package com.pelleza.shcp.libs.cmd

/**
 * 史密斯热水器控制命令生成工具
 * 用于生成热水器相关的控制命令
 */
object Cmd4WaterHeaterSmith {

    /**
     * 获取场景模式控制命令
     * @param on 是否开启场景模式
     * @param temperature 温度设置(为空时取0)
     * @param heatMode 加热模式(为空时取1)
     * @return 构建好的命令对象
     */
    fun getSceneCmd(on: Boolean, temperature: Int?, heatMode: Int?): Cmd {
        val modeValue = heatMode ?: 1
        val temperatureValue = temperature ?: 0
        return CmdTools.WaterHeaterSmithCmd.SCENE.setData(byteArrayOf())
    }

    /**
     * 获取制热模式控制命令
     * @param mode 加热模式(默认1)
     * @return 构建好的命令对象
     */
    fun getHeatModeCmd(mode: Int = 1): Cmd =
        CmdTools.WaterHeaterSmithCmd.HEAT_MODE.setData(byteArrayOf(mode.toByte()))

    /**
     * 获取定时控制命令
     * @param on 是否开启定时
     * @param hour 小时(为空时取1)
     * @param minute 分钟(为空时取0)
     * @return 构建好的命令对象
     */
    fun getForwardControlCmd(on: Boolean, hour: Int?, minute: Int?): Cmd {
        val hourValue = hour ?: 1
        val minuteValue = minute ?: 0
        return CmdTools.WaterHeaterSmithCmd.FORWARD_CONTROL.setData(byteArrayOf())
    }

    /**
     * 获取温度设置命令
     * @param temp 设置温度(默认35摄氏度)
     * @return 构建好的命令对象
     */
    fun getTempSetCmd(temp: Int = 35): Cmd =
        CmdTools.WaterHeaterSmithCmd.TEMP_SET.setData(byteArrayOf(temp.toByte()))

    /**
     * 获取即热式开关命令
     * @param on 是否开启即热
     * @return 构建好的命令对象
     */
    fun getInstantHeatCmd(on: Boolean): Cmd =
        CmdTools.WaterHeaterSmithCmd.HEAT_INSTANT.setData(byteArrayOf())

    /**
     * 获取最大即热容量设置命令
     * @param on 是否使能
     * @return 构建好的命令对象
     */
    fun getCapMaxIncCmd(on: Boolean): Cmd =
        CmdTools.WaterHeaterSmithCmd.MAX_CAP_INC.setData(byteArrayOf())
}
