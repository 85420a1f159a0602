/*
 * Reads a temperature controller's state: the on/off flag comes from DeviceStatus.status, and
 * every other value comes from fixed bytes or nibbles of statusData. Getters return -1 when the
 * needed byte is absent. The two temperature getters halve the raw value for devices at version
 * 0x24 or later, so half degrees can be expressed.
 */
package com.pelleza.shcp.libs.state

import com.pelleza.shcp.libs.bean.DeviceBean

object State4PanasonicTempController {

    /**
     * 开关是否打开
     */
    fun isOpen(deviceStatus: DeviceBean.DeviceStatus?): Boolean {
        deviceStatus ?: return false
        return deviceStatus.status == 1
    }

    /**
     * 获取实际温度
     * 至少添加两位小数点
     * @param deviceVersion 设备版本post 0x24以后， 为了精确到0.5度，添加了小数点
     */
    fun getRoomTemp(deviceStatus: DeviceBean.DeviceStatus?, deviceVersion: Int = 0): Float {
        var temperature = -1.0F
        deviceStatus?.statusData?.let {
            if (it.size > 3) {
                //得到高低两位数据
                val first = it[2].toInt() and 0xFF
                val second = it[3].toInt() and 0xFF
                //拼接成完整数据
                temperature = (second shl 8 or first).toFloat()
                if (deviceVersion >= 0x24) {
                    temperature /= 2
                }
            }
        }
        return temperature
    }

    /**
     * 设置温度
     * 至少添加两位小数点
     * @param deviceVersion 设备版本post 0x24以后， 为了精确到0.5度，添加了小数点
     */
    fun getSettingTemp(deviceStatus: DeviceBean.DeviceStatus?, deviceVersion: Int = 0): Float {
        var temperature = -1.0F
        deviceStatus?.statusData?.let {
            if (it.size > 1) {
                temperature = (it[1].toInt() and 0xFF).toFloat()
                if (deviceVersion >= 0x24) {
                    temperature /= 2
                }
            }
        }
        // A raw byte 1 of 48 gives 48.0, or 24.0 from version 0x24. Unlike getRoomTemp, the
        // result, including the -1 fallback, is passed through rectifyValue with bounds 16 and 30.
        return temperature.rectifyValue(16, 30)
    }

    /**
     * 获取风速
     */
    fun getWindSpeed(deviceStatus: DeviceBean.DeviceStatus?): Int {
        var speed = -1
        deviceStatus?.statusData?.let {
            if (it.size > 4) {
                // Byte 4 is shared: its low nibble is the wind speed and its high nibble is the
                // mode read by geMode. Byte 5 splits the same way between wind direction and
                // plasma state.
                speed = it[4].toInt() and 0xF
            }
        }
        return speed
    }

    /**
     * 获取风向
     */
    fun getWindDir(deviceStatus: DeviceBean.DeviceStatus?): Int {
        var dir = -1
        deviceStatus?.statusData?.let {
            if (it.size > 5) {
                dir = it[5].toInt() and 0xF
            }
        }
        return dir
    }

    /**
     * 获取工作模式
     * 0000 自动
     * 0001 制冷
     * 0010 除湿
     * 0011 送风
     * 0100 制热
     */
    fun geMode(deviceStatus: DeviceBean.DeviceStatus?): Int {
        var mode = -1
        deviceStatus?.statusData?.let {
            if (it.size > 4) {
                mode = (it[4].toInt() shr 4) and 0xF
            }
        }
        return mode
    }

    /**
     * 获取等离子净化状态
     * 1 等离子启动
     * 0 等离子关闭
     */
    fun getPlasmaPurificationState(deviceStatus: DeviceBean.DeviceStatus?): Int {
        var mode = -1
        deviceStatus?.statusData?.let {
            if (it.size > 5) {
                mode = (it[5].toInt() shr 4) and 0xF
            }
        }
        return mode
    }

    /**
     * 获取背景灯等级
     * 0, 1, 2, 3, 4, 5, 6, 7
     * 7 最亮， 0 关闭
     */
    fun getBackLightLevel(deviceStatus: DeviceBean.DeviceStatus?): Int {
        var level = -1
        deviceStatus?.statusData?.let {
            if (it.isNotEmpty()) {
                // Only the low three bits of byte 0 are kept, giving 0..7.
                level = it[0].toInt() and 0x7
            }
        }
        return level
    }
}
