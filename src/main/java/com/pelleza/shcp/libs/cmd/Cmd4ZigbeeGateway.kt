package com.pelleza.shcp.libs.cmd

/**
 * Zigbee网关控制命令工具类
 * 用于生成与Zigbee网关和通信相关的设备控制命令
 */
object Cmd4ZigbeeGateway {

    /**
     * 获取入网时间配置命令
     * @param time 入网时间(低字节在前)
     * @return 入网时间配置命令
     */
    fun getNetconfigTimeCmd(time: Int): Cmd {
        val data = ByteArray(2)
        data[0] = (time and 0xFF).toByte()
        data[1] = ((time shr 8) and 0xFF).toByte()
        return CmdTools.ZigBeeGatewayCmd.NET_CONFIG_ON.setData(data)
    }

    /**
     * 获取频道设置命令
     * @param channelNo 频道编号
     * @return 频道设置命令
     */
    fun getChannelSelectCmd(channelNo: Int): Cmd {
        val data = ByteArray(1)
        data[0] = channelNo.toByte()
        return CmdTools.ZigBeeGatewayCmd.NET_CHANNEL_SELECT.setData(data)
    }
}
