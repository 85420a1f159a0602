/*
 * Decodes a lock's status bytes into battery level, unlock type, key id and a set of 2-bit state
 * fields packed into bytes 0, 4 and 5 of statusData. The Int getters return the raw field, and the
 * boolean wrappers compare it with STATE_LOCK_VALUE_OPEN, so only a field value of 1 reads as
 * true. A null status or a missing byte gives 0 in every getter rather than an exception.
 */
package com.pelleza.shcp.libs.state

import com.pelleza.shcp.libs.bean.DeviceBean
import kotlin.ReplaceWith

object State4PinDuoLock {
    /**
     * 获取电池电量
     * @return 电池电量[0, 100]
     */
    fun getBatteryValue(deviceStatus: DeviceBean.DeviceStatus?): Int {
        val data = deviceStatus?.statusData
        // Byte 3 is returned unsigned, as 0..255, with no further scaling.
        return if (data != null && data.size > 3) {
            (data[3].toInt() and 0xFF)
        } else 0
    }

    /**
     * 是否已开锁
     * 1 开锁
     * 2 关锁
     */
    @Deprecated("", ReplaceWith("getOpenState"))
    fun isOpen(deviceStatus: DeviceBean.DeviceStatus?): Boolean {
        // A field value of 2 (closed), 0 or 3 all give false.
        return STATE_LOCK_VALUE_OPEN == getOpenState(deviceStatus)
    }

    /**
     * 获取开锁的方式
     * 1 指纹开锁
     * 2 密码开锁
     * 3 刷卡开锁
     * 4 钥匙开锁
     */
    fun getOpenType(deviceStatus: DeviceBean.DeviceStatus?): Int {
        val data = deviceStatus?.statusData
        // Byte 6 holds the unlock type, so at least seven bytes are required; otherwise 0 is
        // returned.
        val type = if (data != null && data.size > 6) {
            (data[6].toInt() and 0xFF)
        } else 0
        return type
    }


    /**
     * 布防是否激活
     */
    fun isDefended(deviceStatus: DeviceBean.DeviceStatus?): Boolean {
        return STATE_LOCK_VALUE_OPEN == getDefendState(deviceStatus)
    }

    /**
     * 获取远程开锁是否被激活
     */
    fun isRemoteUnlockEnabled(deviceStatus: DeviceBean.DeviceStatus?): Boolean {
        return STATE_LOCK_VALUE_OPEN == getRemoteUnlockEnabledState(deviceStatus)
    }

    /**
     * 是否有临时密码
     */
    @Deprecated("", ReplaceWith("getTempPwdState"))
    fun havingTempPwd(deviceStatus: DeviceBean.DeviceStatus?): Boolean {
        return STATE_LOCK_VALUE_OPEN == getTempPwdState(deviceStatus)
    }

    /**
     * 锁是否正在机械锁死
     */
    @Deprecated("", ReplaceWith("getInnerLockedState"))
    fun isInnerLocked(deviceStatus: DeviceBean.DeviceStatus?): Boolean {
        return STATE_LOCK_VALUE_OPEN == getInnerLockedState(deviceStatus)
    }

    /**
     * 密码检查结果是否正确
     */
    @Deprecated("", ReplaceWith("getPwdCheckingState"))
    fun isPwdCheckingOk(deviceStatus: DeviceBean.DeviceStatus?): Boolean {
        return STATE_LOCK_VALUE_OPEN == getPwdCheckingState(deviceStatus)
    }

    /**
     * 密码修改结果是否成功
     */
    @Deprecated("", ReplaceWith("getPwdEditState"))
    fun isPwdEditOk(deviceStatus: DeviceBean.DeviceStatus?): Boolean {
        return STATE_LOCK_VALUE_OPEN == getPwdEditState(deviceStatus)
    }

    /**
     * 是否输入服务密码是否成功
     */
    @Deprecated("", ReplaceWith("getPwdInputState"))
    fun isPwdInputCorrect(deviceStatus: DeviceBean.DeviceStatus?): Boolean {
        return STATE_LOCK_VALUE_OPEN == getPwdInputState(deviceStatus)
    }

    /**
     * 布防状态
     */
    fun getDefendState(deviceStatus: DeviceBean.DeviceStatus?): Int {
        val data = deviceStatus?.statusData
        return if (data != null) {
            (data.getOrElse(0) { 0 }.toInt() and 0x3)
        } else 0
    }

    /**
     * 获取远程开锁的是否被开启
     */
    fun getRemoteUnlockEnabledState(deviceStatus: DeviceBean.DeviceStatus?): Int {
        val data = deviceStatus?.statusData
        // The shift sign-extends a negative byte, but the 0x3 mask keeps only bits 6-7, so 0xC0
        // gives 3 and 0x40 gives 1.
        return if (data != null) {
            ((data.getOrElse(0) { 0 }.toInt() shr 6) and 0x3)
        } else 0
    }

    /**
     * 是否有临时密码
     */
    fun getTempPwdState(deviceStatus: DeviceBean.DeviceStatus?): Int {
        val data = deviceStatus?.statusData
        return if (data != null) {
            ((data.getOrElse(0) { 0 }.toInt() shr 2) and 0x3)
        } else 0
    }


    /**
     * 锁是否正在机械锁死
     */
    fun getInnerLockedState(deviceStatus: DeviceBean.DeviceStatus?): Int {
        val data = deviceStatus?.statusData
        return if (data != null) {
            ((data.getOrElse(0) { 0 }.toInt() shr 4) and 0x3)
        } else 0
    }


    /**
     * 密码检查结果是否正确
     */
    fun getPwdCheckingState(deviceStatus: DeviceBean.DeviceStatus?): Int {
        val data = deviceStatus?.statusData
        // Byte 4 holds the user-add result in bits 0-1, user-delete in bits 2-3, password check in
        // bits 4-5 and password edit in bits 6-7.
        return if (data != null) {
            ((data.getOrElse(4) { 0 }.toInt() shr 4) and 0x3)
        } else 0
    }

    /**
     * 密码修改结果是否成功
     */
    fun getPwdEditState(deviceStatus: DeviceBean.DeviceStatus?): Int {
        val data = deviceStatus?.statusData
        return if (data != null) {
            ((data.getOrElse(4) { 0 }.toInt() shr 6) and 0x3)
        } else 0
    }

    /**
     * 是否正在输入服务密码是否成功
     */
    fun getPwdInputState(deviceStatus: DeviceBean.DeviceStatus?): Int {
        val data = deviceStatus?.statusData
        return if (data != null) {
            ((data.getOrElse(5) { 0 }.toInt() shr 2) and 0x3)
        } else 0
    }


    /**
     * 开锁关锁状态
     */
    fun getOpenState(deviceStatus: DeviceBean.DeviceStatus?): Int {
        val data = deviceStatus?.statusData
        return if (data != null) {
            (data.getOrElse(5) { 0 }.toInt() and 0x3)
        } else 0
    }

    /**
     * 通讯是否正常
     */
    fun getCommunicationState(deviceStatus: DeviceBean.DeviceStatus?): Int {
        val data = deviceStatus?.statusData
        return if (data != null) {
            ((data.getOrElse(5) { 0 }.toInt() shr 4) and 0x1)
        } else 0
    }

    fun getKeyId(deviceStatus: DeviceBean.DeviceStatus?): Int {
        val data = deviceStatus?.statusData
        val keyId = if (data != null && data.size > 2) {
            (data[1].toInt() and 0xFF) or ((data[2].toInt() and 0xFF) shl 8)
        } else 0
        return keyId
    }

    /**
     * 用户添加过程中的错误码
     */
    fun getUserAddResult(deviceStatus: DeviceBean.DeviceStatus?): Int {
        val data = deviceStatus?.statusData
        // This needs at least five bytes and returns 0 otherwise; the result code is bits 0-1 of
        // byte 4.
        val result = if (data != null && data.size > 4) {
            (data[4].toInt() and 0x3)
        } else 0
        return result
    }

    /**
     * 用户删除过程中的错误码
     * 1 成功
     * 2 用户不存在
     */
    fun getUserDelResult(deviceStatus: DeviceBean.DeviceStatus?): Int {
        val data = deviceStatus?.statusData
        val result = if (data != null && data.size > 4) {
            ((data[4].toInt() shr 2) and 0x3)
        } else 0
        return result
    }

    const val STATE_TYPE = 0
    const val STATE_TYPE_LOCK_OPEN_CLOSE = 6
    const val STATE_TYPE_VALUE = 1
    /**
     * This is the only value the boolean helpers in this object treat as true.
     */
    const val STATE_LOCK_VALUE_OPEN = 1
    const val STATE_LOCK_VALUE_CLOSE = 2
    const val STATE_TYPE_USER_TYPE = 2
    const val STATE_USER_TYPE_FINGERPRINT = 1
    const val STATE_USER_TYPE_PWD = 2
    const val STATE_USER_TYPE_CARD = 3
    const val STATE_USER_TYPE_REMOTE = 4
    const val STATE_USER_TYPE_KEY = 5
}
