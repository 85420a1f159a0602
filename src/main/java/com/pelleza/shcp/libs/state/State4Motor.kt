/*
 * Decodes motor status: position and angle come from the first two bytes of
 * DeviceStatus.statusData, while direction, stopping and unset travel come from the
 * DeviceStatus.status code. The position, angle and state readers return 0 or false on null input
 * or too-short data instead of throwing. isMotoCanOperateWithUnsetTravel builds on
 * isMotoUnsetTravel to block five roller and blind types until travel is set.
 */
package com.pelleza.shcp.libs.state

import com.pelleza.shcp.libs.bean.DeviceBean
import com.pelleza.shcp.libs.cmd.CmdTools.DeviceType
import okhttp3.internal.and

object State4Motor {

    /**
     * 是否是支持设置窗帘行程的命令
     * @param angle 从设备返回的状态包含的第一个字节
     */
    fun isSupportMotoParam(angle: Byte): Boolean {
        // The byte is masked to 0..255, so only a raw 0xFF reports no support; 0xFE still returns
        // true.
        return (angle and 0xFF) != 0xFF
    }

    /**
     * 电机行程, 0位完全关闭, 100位完全打开
     * @param deviceType 设备的用户类型
     * @param deviceStatus 设备的状态值
     */
    fun getMotoXC(deviceType: DeviceType?, deviceStatus: DeviceBean.DeviceStatus?): Int {
        if (deviceType == null || deviceStatus == null) {
            return 0
        }
        val statusData: ByteArray = deviceStatus.statusData ?: return 0
        if (statusData.isEmpty()) {
            return 0
        }
        val xc: Int
        // Only motor types read byte 0, as unsigned: 0x32 gives 50, and a raw 0xFF gives 255
        // before rectifyValue is applied with bounds 0 and 100. Other types give 0.
        xc = if (DeviceType.isMotor(deviceType)) {
            (statusData[0] and 0xFF).toInt()
        } else 0

        return rectifyValue(xc, 0, 100)
    }

    /**
     * 电机角度, 0位关闭, 180位大开
     * @param deviceType 设备的用户类型
     * @param deviceStatus 设备的状态值
     */
    fun getMotoAngle(deviceType: DeviceType?, deviceStatus: DeviceBean.DeviceStatus?): Int {
        if (deviceType == null || deviceStatus == null) {
            return 0
        }
        val statusData: ByteArray = deviceStatus.statusData ?: return 0
        // The angle is byte 1, so fewer than two bytes return 0.
        if (statusData.size < 2) {
            return 0
        }
        val angle: Int
        angle = if (DeviceType.isMotor(deviceType)) {
            (statusData[1] and 0xFF).toInt()
        } else 0

        return rectifyValue(angle, 0, 180)
    }

    /**
     * 电机正在停止
     */
    fun isMotoStop(deviceStatus: DeviceBean.DeviceStatus?): Boolean {
        deviceStatus ?: return false
        val status = deviceStatus.status
        // Codes 0x10..0x12 and 0x13..0x15 both map to down, up and stop, and isMotoUnsetTravel
        // also treats the second group as travel not yet set.
        return status == 0x12 || status == 0x15
    }

    /**
     * 电机正在向下移动
     */
    fun isMotoDown(deviceStatus: DeviceBean.DeviceStatus?): Boolean {
        deviceStatus ?: return false
        val status = deviceStatus.status
        return status == 0x10 || status == 0x13
    }

    /**
     * 电机正在向上移动
     */
    fun isMotoUp(deviceStatus: DeviceBean.DeviceStatus?): Boolean {
        deviceStatus ?: return false
        val status = deviceStatus.status
        return status == 0x11 || status == 0x14
    }


    /* *
     * 电机行程还未设定
     * @param deviceStatus 设备状态数据
     */
    fun isMotoUnsetTravel(deviceStatus: DeviceBean.DeviceStatus?): Boolean {
        deviceStatus ?: return false
        // Those codes alone mean unset travel. Otherwise byte 0 of 0xFF or 0xFE marks it, and null
        // or empty data counts as set.
        if (deviceStatus.status == 0x13 ||
                deviceStatus.status == 0x14 ||
                deviceStatus.status == 0x15) {
            return true
        }
        val statusData = deviceStatus.statusData
        val yesUnset: Boolean
        yesUnset = if (statusData != null && statusData.isNotEmpty()) {
            (statusData[0] and 0xFF).toInt() == 0xFF || (statusData[0] and 0xFF).toInt() == 0xFE
        } else false

        return yesUnset
    }

    /**
     * 在电机行程没有设定的的情况下, 是否允许电机动作
     */
    fun isMotoCanOperateWithUnsetTravel(status: DeviceBean.DeviceStatus?, deviceType: DeviceType?): Boolean {
        // A null status or a null deviceType permits operation. Only the five listed types are
        // refused, and only while travel is unset.
        status ?: return true
        if (isMotoUnsetTravel(status) && deviceType != null) {
            when (deviceType) {
                DeviceType.ELECTRIC_ROLLER_X,
                DeviceType.ELECTRIC_ROLLER_MANUL_X,
                DeviceType.ELECTRIC_ROLLER_E,
                DeviceType.ELECTRIC_BLIND_MECH_X,
                DeviceType.ELECTRIC_BLIND_ELECTRIC_X
                -> return false
                else -> {
                }
            }
        }
        return true
    }
}
