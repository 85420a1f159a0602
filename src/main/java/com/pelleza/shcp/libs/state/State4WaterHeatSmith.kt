/*
 * Decodes water heater state from two sources. One is a DeviceStatus payload where bytes 0 to 8
 * each hold one field: set temperature, current temperature, heat mode, two toggles, the booking
 * flag, the booking hour and minute, and the heat state. The other is an outgoing Cmd, read
 * according to its command number. Toggles count as on only when their byte equals STATE_VALUE_ON.
 * Missing bytes read as 0 through getOrNull, so short or null payloads never throw.
 */
package com.pelleza.shcp.libs.state

import com.pelleza.shcp.libs.bean.DeviceBean
import com.pelleza.shcp.libs.cmd.Cmd
import com.pelleza.shcp.libs.cmd.CmdTools
import com.pelleza.shcp.libs.cmd.StatusUtils

object State4WaterHeatSmith {

    /**
     * Each field id is an offset from STATE_TYPE, so changing the base renumbers all of them
     * together.
     */
    const val STATE_TYPE = 0
    const val STATE_TYPE_TEMP = STATE_TYPE + 1//温度
    const val STATE_TYPE_HEAT_MODE = STATE_TYPE + 2// 加热模式
    const val STATE_TYPE_MAX_CAP_INC = STATE_TYPE + 3
    const val STATE_TYPE_INSTANT_HEAT = STATE_TYPE + 4//即热模式
    const val STATE_TYPE_FORWARD_CONTROL = STATE_TYPE + 5// 预约
    const val STATE_TYPE_HOUR = STATE_TYPE + 6// 预约时
    const val STATE_TYPE_MINUTE = STATE_TYPE + 7// 预约分
    const val STATE_TYPE_HEAT_STATE = STATE_TYPE + 8//加热状态

    const val HEAD_MODE_1 = 1
    const val HEAT_MODE_2 = 2

    const val STATE_VALUE_OPEN = 1
    const val STATE_VALUE_OFF = 1

    const val STATE_VALUE_CLOSE = 0

    /**
     * The toggle readers below compare against this value, so a byte of 1 reads as off.
     */
    const val STATE_VALUE_ON = 2

    fun isOpen(type: CmdTools.DeviceType?, status: DeviceBean.DeviceStatus?): Boolean {
        return StatusUtils.isOpen(type, status)
    }

    fun getSetTemperature(status: DeviceBean.DeviceStatus?): Int {
        // Masking returns the byte as 0..255, so a byte of 0xC8 reads as 200 and not -56.
        return (status?.statusData?.getOrNull(0) ?: 0).toInt() and 0xFF
    }

    fun getTemperature(status: DeviceBean.DeviceStatus?): Int {
        return (status?.statusData?.getOrNull(1) ?: 0).toInt() and 0xFF
    }

    fun getHeatMode(status: DeviceBean.DeviceStatus?): Int {
        return (status?.statusData?.getOrNull(2) ?: 0).toInt() and 0xFF
    }

    fun isMaxCapIncOn(status: DeviceBean.DeviceStatus?): Boolean {
        // `==` binds looser than the infix `and`, so this is (byte and 0xFF) == 2.
        return (status?.statusData?.getOrNull(3) ?: 0).toInt() and 0xFF == STATE_VALUE_ON
    }

    fun isInstantHeatOne(status: DeviceBean.DeviceStatus?): Boolean {
        return (status?.statusData?.getOrNull(4) ?: 0).toInt() and 0xFF == STATE_VALUE_ON
    }

    fun isForwardControlOne(status: DeviceBean.DeviceStatus?): Boolean {
        return (status?.statusData?.getOrNull(5) ?: 0).toInt() and 0xFF == STATE_VALUE_ON
    }

    fun getForwardControlHour(status: DeviceBean.DeviceStatus?): Int {
        return (status?.statusData?.getOrNull(6) ?: 0).toInt() and 0xFF
    }

    fun getForwardControlMinute(status: DeviceBean.DeviceStatus?): Int {
        return (status?.statusData?.getOrNull(7) ?: 0).toInt() and 0xFF
    }

    fun getHeatState(status: DeviceBean.DeviceStatus?): Int {
        return (status?.statusData?.getOrNull(8) ?: 0).toInt() and 0xFF
    }

    fun isOpen(cmd: Cmd?): Boolean {
        val cmdNo: Int? = cmd?.cmdNo
        // True for an OPEN command, or for a SCENE command whose data byte 0 equals 2; CLOSE and
        // every other command number give false.
        return cmdNo != null && cmdNo != CmdTools.WaterHeaterSmithCmd.CLOSE.cmdNo && ((cmdNo == CmdTools.WaterHeaterSmithCmd.OPEN.cmdNo) || (cmdNo == CmdTools.WaterHeaterSmithCmd.SCENE.cmdNo && (cmd?.data?.getOrNull(0) ?: 0).toInt() and 0xFF == STATE_VALUE_ON))
    }

    fun getSetTemperature(cmd: Cmd?): Int {
        val cmdNo: Int? = cmd?.cmdNo
        return when {
            // A SCENE command packs several fields: byte 0 is on/off, byte 1 is the temperature
            // and byte 2 is the heat mode. For example SCENE data [2, 45, 1] gives open, 45 and
            // mode 1.
            cmdNo != null && cmdNo == CmdTools.WaterHeaterSmithCmd.TEMP_SET.cmdNo -> (cmd?.data?.getOrNull(0) ?: 0).toInt() and 0xFF
            cmdNo != null && cmdNo == CmdTools.WaterHeaterSmithCmd.SCENE.cmdNo -> (cmd?.data?.getOrNull(1) ?: 0).toInt() and 0xFF
            else -> 0
        }
    }

    fun getHeatMode(cmd: Cmd?): Int {
        val cmdNo: Int? = cmd?.cmdNo
        return when {
            cmdNo != null && cmdNo == CmdTools.WaterHeaterSmithCmd.HEAT_MODE.cmdNo -> (cmd?.data?.getOrNull(0) ?: 0).toInt() and 0xFF
            cmdNo != null && cmdNo == CmdTools.WaterHeaterSmithCmd.SCENE.cmdNo -> (cmd?.data?.getOrNull(2) ?: 0).toInt() and 0xFF
            else -> 0
        }
    }

    fun isMaxCapIncOn(cmd: Cmd?): Boolean {
        val cmdNo: Int? = cmd?.cmdNo
        // Only a MAX_CAP_INC command carries this flag; every other command reports false.
        return cmdNo != null && cmdNo == CmdTools.WaterHeaterSmithCmd.MAX_CAP_INC.cmdNo && (cmd?.data?.getOrNull(0) ?: 0).toInt() and 0xFF == STATE_VALUE_ON
    }

    fun isInstantHeatOne(cmd: Cmd?): Boolean {
        val cmdNo: Int? = cmd?.cmdNo
        return cmdNo != null && cmdNo == CmdTools.WaterHeaterSmithCmd.HEAT_INSTANT.cmdNo && (cmd?.data?.getOrNull(0) ?: 0).toInt() and 0xFF == STATE_VALUE_ON
    }
}
