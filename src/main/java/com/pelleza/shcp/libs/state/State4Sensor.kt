/*
 * Decodes sensor readings from a DeviceStatus byte payload: a signed numeric trigger value for
 * digital or level-triggered sensor types, a triggered flag for switch sensors, and two 16-bit
 * water-quality TDS readings. The open check is handed to StatusUtils. Each reader returns 0 or
 * false instead of throwing when the status, its data or the needed bytes are missing.
 */
package com.pelleza.shcp.libs.state

import com.pelleza.shcp.libs.bean.DeviceBean
import com.pelleza.shcp.libs.cmd.CmdTools
import com.pelleza.shcp.libs.cmd.StatusUtils

object State4Sensor {
    // Little-endian value; 2- and 4-byte values are sign-extended
    fun getTriggeredValue(type: CmdTools.DeviceType?, status: DeviceBean.DeviceStatus?): Long {
        var value: Long = 0
        // For any other sensor type, a null status or null data, the value stays 0.
        if (CmdTools.DeviceType.isDigitalTriggeredSensor(type) || CmdTools.DeviceType.isLevelTriggeredSensor(type)) {
            if (status != null) {
                val bs = status.statusData
                if (bs != null) {
                    var i = 0
                    // A Long holds only 8 bytes, so any bytes past index 7 are ignored.
                    while (i < bs.size && i < 8) {
                        // Masking with 0xFF keeps a negative byte from filling the higher bits
                        // with ones; for example [0x34, 0x12] gives 0x1234 = 4660.
                        value = value or ((bs[i].toLong() and 0xFFL) shl i * 8)
                        i++
                    }
                    // Other lengths stay zero-extended: [0xFF, 0xFF] becomes -1 through toShort,
                    // but a single 0xFF byte stays 255.
                    when (bs.size) {
                        2 -> value = value.toShort().toLong()
                        4 -> value = value.toInt().toLong()
                    }
                }
            }
        }
        return value
    }

    fun isTriggered(type: CmdTools.DeviceType?, status: DeviceBean.DeviceStatus?): Boolean {
        return CmdTools.DeviceType.isSwitchSensor(type)
                && status != null
                && status.statusData != null
                && status.statusData.size > 0
                && status.statusData[0].toInt() == 1
    }

    fun isOpen(type: CmdTools.DeviceType?, status: DeviceBean.DeviceStatus?): Boolean {
        return StatusUtils.isOpen(type, status)
    }

    // Big-endian value from bytes 0-1 (TDS1) or bytes 2-3 (TDS2)
    private fun getWaterDTS(data: ByteArray?, tds1: Boolean = true): Int {
        var temp = 0
        if (data != null) {
            var value1: Byte = 0
            var value2 = 0
            // If tds1 is true but there are fewer than 2 bytes, the else branch runs and needs 4
            // bytes, so short data gives 0.
            if (tds1 && data.size > 1) {
                value1 = data[0]
                value2 = data[1].toInt()
            } else if (data.size > 3) {
                value1 = data[2]
                value2 = data[3].toInt()
            }
            // Example: bytes 0x01 and 0xF4 give (0x01 shl 8) or 0xF4 = 500.
            temp = value1.toInt() and 0xFF
            temp = (temp shl 8) or (value2 and 0xFF)
        }
        return temp
    }

    fun getWaterTDS1(
        type: CmdTools.DeviceType? =
            CmdTools.DeviceType.SENSOR_WATER_QUALITY_TDS, status: DeviceBean.DeviceStatus?
    ): Int {
        return getWaterDTS(status?.statusData, true)
    }

    fun getWaterTDS2(
        type: CmdTools.DeviceType? =
            CmdTools.DeviceType.SENSOR_WATER_QUALITY_TDS, status: DeviceBean.DeviceStatus?
    ): Int {
        return getWaterDTS(status?.statusData, false)
    }
}
