/*
 * Reads a lock whose five flags and 2-bit power level are bits of DeviceStatus.status, and whose
 * four alarm flags are bits of statusData byte 8. A null status gives false, or -1 from
 * getPowerLevel.
 */
package com.pelleza.shcp.libs.state

import com.pelleza.shcp.libs.bean.DeviceBean

@Deprecated("The samsung lock protocol changed.Pls use State4PinDuoLock")
object State4SamsungLock {

    /**
     * 是否已开锁
     */
    fun isOpen(deviceStatus: DeviceBean.DeviceStatus?): Boolean {
        return deviceStatus?.let {
            // Bit layout of status: bit 0 open, bit 1 temporary password, bit 2 password check,
            // bit 3 password edit, bits 4-5 power level, bit 6 password input.
            it.status and 0x1 == 0x1
        } ?: false
    }

    /**
     * 是否有完会密码
     */
    fun hasTempPwd(deviceStatus: DeviceBean.DeviceStatus?): Boolean {
        return deviceStatus?.let {
            (it.status shr 1) and 0x1 == 0x1
        } ?: false
    }

    /**
     * 密码修改结果是否成功
     */
    fun isPwdEditCorrect(deviceStatus: DeviceBean.DeviceStatus?): Boolean {
        return deviceStatus?.let {
            (it.status shr 3) and 0x1 == 0x1
        } ?: false
    }

    /**
     * 是否正在输入服务密码是否成功
     */
    fun isPwdInputCorrect(deviceStatus: DeviceBean.DeviceStatus?): Boolean {
        return deviceStatus?.let {
            (it.status shr 6) and 0x1 == 0x1
        } ?: false
    }

    /**
     * 服务密码检查结果是否正确
     */
    fun isPwdCheckCorrect(deviceStatus: DeviceBean.DeviceStatus?): Boolean {
        return deviceStatus?.let {
            (it.status shr 2) and 0x1 == 0x1
        } ?: false
    }

    /**
     * 获取电池电量
     * @return [0, 3]
     */
    fun getPowerLevel(deviceStatus: DeviceBean.DeviceStatus?): Int {
        return deviceStatus?.let {
            // Two bits give 0..3, so a status of 0x30 reads as 3.
            return (it.status shr 4) and 0x3
        } ?: -1
    }

    /**
     * 锁被侵入报警
     */
    fun isIntrudeAlarmTriggered(deviceStatus: DeviceBean.DeviceStatus?): Boolean {
        deviceStatus?.statusData?.let {
            // getOrElse makes data shorter than nine bytes read as 0, so every alarm then reports
            // false. Bits 0 to 3 of byte 8 are intrusion, fire, repeated failed opens and a long
            // time without unlock.
            return 0x01 == ((it.getOrElse(8) { 0 }).toInt() and 0x01)
        } ?: return false
    }

    /**
     * 火灾报警
     */
    fun isFireAlarmTriggered(deviceStatus: DeviceBean.DeviceStatus?): Boolean {
        deviceStatus?.statusData?.let {
            return 0x01 == ((it.getOrElse(8) { 0 }).toInt() shr 1 and 0x01)
        } ?: return false
    }

    /**
     * 指定次数开鎖失败报警触发
     */
    fun isManyTimeOpenFailedAlarmTriggered(deviceStatus: DeviceBean.DeviceStatus?): Boolean {
        deviceStatus?.statusData?.let {
            return 0x01 == ((it.getOrElse(8) { 0 }).toInt() shr 2 and 0x01)
        } ?: return false
    }

    /**
     * 长时间未开鎖报警触发
     */
    fun isLongTimeUnLockAlarmTriggered(deviceStatus: DeviceBean.DeviceStatus?): Boolean {
        deviceStatus?.statusData?.let {
            return 0x01 == ((it.getOrElse(8) { 0 }).toInt() shr 3 and 0x01)
        } ?: return false
    }
}
