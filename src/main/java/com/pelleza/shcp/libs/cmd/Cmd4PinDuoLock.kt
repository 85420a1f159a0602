/*
 * Builds payloads for the pinDuo lock's commands and attaches each to the matching
 * CmdTools.PinDuoLockCmd entry. Passwords pass through getPwdData, which fits them into 12 bytes.
 * Commands that carry a password return null when a needed argument is null. If an RSA public key
 * is given, the whole payload is run through rsaEncript before setData. Multi-byte ids are written
 * low byte first.
 */
package com.pelleza.shcp.libs.cmd

import com.pelleza.shcp.libs.internal.util.Utils
import com.pelleza.shcp.libs.internal.util.security.rsaEncript

/**
 * pinDuo门锁指令工具类
 */
object Cmd4PinDuoLock {

    /**
     * pinDuo门锁指令-门锁闭合
     * @param pwd 开门密码
     */
    fun getCloseCmd(pwd: String?, rsaPublicKey: ByteArray?): Cmd? {
        // For a non-null pwd, getPwdData always returns 12 bytes, so this branch yields null only
        // when pwd is null.
        val data = getPwdData(pwd)
        return if (data?.isNotEmpty() == true) CmdTools.PinDuoLockCmd.CLOSE.setData(
            if (rsaPublicKey != null) data.rsaEncript(rsaPublicKey) else data
        )
        else null
    }

    /**
     * pinDuo门锁指令-门锁开门
     * @param pwd 开门密码
     */
    fun getOpenCmd(pwd: String?, rsaPublicKey: ByteArray?): Cmd? {
        // This has the same shape as getCloseCmd and differs only in the OPEN entry.
        val data = getPwdData(pwd)
        return if (data?.isNotEmpty() == true) CmdTools.PinDuoLockCmd.OPEN.setData(
            if (rsaPublicKey != null) data.rsaEncript(rsaPublicKey) else data
        )
        else null
    }

    /**
     * pinDuo门锁指令-设置门锁密码
     * @param mngPwd 管理密码
     */
    fun getSetPassWordCmd(
        mngPwd: String?,
        pwd: String?,
        availableTimes: Int = 1,//可用次数
        availableTime: Int = 300,//可用时间
        rsaPublicKey: ByteArray?
    ): Cmd? {
        val data = getPwdData(mngPwd)
        val targetPwd = getPwdData(pwd)
        return if (data?.isNotEmpty() == true && targetPwd?.isNotEmpty() == true) {
            // 管理密码12字节 + 密码12字节 + 可用次数1字节 + 可用时间
            val tempData = ByteArray(29)
            System.arraycopy(data, 0, tempData, 0, data.size)
            System.arraycopy(targetPwd, 0, tempData, 12, targetPwd.size)
            // The count keeps only its low byte, so 256 would be sent as 0.
            tempData[24] = availableTimes.toByte()
            val timeData = Utils.intToByteArray(availableTime)
            System.arraycopy(timeData, 0, tempData, 25, timeData.size)
            tempData
                .run {
                // Encryption covers the whole assembled block, not each field separately.
                if (rsaPublicKey!=null) rsaEncript(rsaPublicKey) else this
                    }
                .run {
                    CmdTools.PinDuoLockCmd.SET_PWD.setData(this)
                }
        } else null
    }

    /**
     * pinDuo门锁指令-用户添加绑定
     * @param mngPwd 管理密码
     */
    fun getUserAddCmd(mngPwd: String?, rsaPublicKey: ByteArray?): Cmd? {
        val data = getPwdData(mngPwd)
        return if (data?.isNotEmpty() == true) CmdTools.PinDuoLockCmd.USER_ADD.setData(
            if (rsaPublicKey != null) data.rsaEncript(rsaPublicKey) else data
        )
        else null
    }

    /**
     * pinDuo门锁指令-用户已绑定信息查询
     * @param start 指定查询用户起始编号
     * @param number 指定查询用户数量
     */
    private fun getQueryUserBoundCmd(start: Int, number: Int): Cmd {
        // Both start and number keep only their low byte.
        val data = byteArrayOf(start.toByte(), number.toByte())
        return CmdTools.PinDuoLockCmd.QUERY_USER_BOUND.setData(data)
    }

    /**
     * pinDuo门锁指令-给用户绑定密码卡片指纹设备
     * @param userId
     * @param keyId
     */
    private fun getUserBindingCmd(userId: Int, keyId: Int): Cmd {
        // userId takes one byte, and keyId follows low byte first. For example, keyId 0x0102 gives
        // 0x02, 0x01.
        val data = byteArrayOf(userId.toByte(), keyId.toByte(), (keyId shr 8).toByte())
        return CmdTools.PinDuoLockCmd.USER_BINDING.setData(data)
    }

    /**
     * pinDuo门锁指令-取消用户绑定密码卡片指纹设备
     * @param userId
     * @param keyId
     */
    private fun getUserDelBindingCmd(userId: Int, keyId: Int): Cmd {
        val data = byteArrayOf(userId.toByte(), keyId.toByte(), (keyId shr 8).toByte())
        return CmdTools.PinDuoLockCmd.DEL_USER_BINDING.setData(data)
    }

    /**
     * pinDuo门锁指令-时间校准
     */
    fun getTimeSyncCmd(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int): Cmd {
        // The year is sent as an offset from 2000, so 2024 becomes 24. Only the years 2000 to 2255
        // fit the byte without wrapping.
        val timeData =
            byteArrayOf((year - 2000).toByte(), month.toByte(), day.toByte(), hour.toByte(), minute.toByte(), second.toByte())
        return CmdTools.PinDuoLockCmd.TIME_SYNC.setData(timeData)
    }

    /**
     * pinDuo门锁指令-门锁报警静音
     */
    fun getReleaseAlarmCmd(): Cmd {
        val data = byteArrayOf(0xFF.toByte())
        return CmdTools.PinDuoLockCmd.RELEASE_ALARM.setData(data)
    }

    /**
     * pinDuo门锁指令-用户删除绑定
     * @param mngPwd 管理密码
     */
    fun getUserDelCmd(mngPwd: String?, userId: Int?, rsaPublicKey: ByteArray?): Cmd? {
        val data = getPwdData(mngPwd)
        return if (data?.isNotEmpty() == true && userId != null) {
            // The payload is the 12 password bytes followed by userId low then high, 14 bytes
            // before any encryption. For example, userId 300 appends 0x2C, 0x01.
            CmdTools.PinDuoLockCmd.USER_DEL.setData(byteArrayOf(*data, (userId and 0xFF).toByte(), (userId shr 8 and 0xFF).toByte())
                    .run { if (rsaPublicKey!=null) rsaEncript(rsaPublicKey) else this
                    })
        } else null
    }

    /**
     * pinDuo门锁指令-重置密码
     * @param oldPwd 原来开门密码
     * @param newPwd 新开门密码
     * @param userId 用作绑定的用户编号
     */
    fun getResetPwdWordCmd(oldPwd: String?, newPwd: String?, userId: Int?, rsaPublicKey: ByteArray?
    ): Cmd? {
        val data = getPwdData(oldPwd)
        val targetPwd = getPwdData(newPwd)
        // Unlike the other password commands, this one needs rsaPublicKey and always encrypts its
        // payload.
        return if (data?.isNotEmpty() == true && targetPwd?.isNotEmpty() == true && userId != null && rsaPublicKey!=null) {
            // The 26 bytes hold the old password at offset 0, the new one at 12, and the user id
            // in the last two.
            val tempData = ByteArray(12 + 12 + 2)//密码12最多12个长度
            System.arraycopy(data, 0, tempData, 0, data.size)
            System.arraycopy(targetPwd, 0, tempData, 12, targetPwd.size)
            tempData[tempData.size - 2] = (userId and 0xFF).toByte()
            tempData[tempData.size - 1] = (userId shr 8 and 0xFF).toByte()
            CmdTools.PinDuoLockCmd.RESET_PWD.setData(tempData.rsaEncript(rsaPublicKey))
        } else null
    }

    private fun getPwdData(pwd: String?): ByteArray? {
        return pwd?.run {
            // toByteArray encodes as UTF-8, so the 12-byte limit counts encoded bytes, and a cut
            // may split a multi-byte character.
            val data = toByteArray()
            ByteArray(12).also { byteArray ->
                repeat(12) {
                    // Longer input is cut at 12 bytes, and shorter input is padded with zero
                    // bytes.
                    byteArray[it] = if (it < data.size) data[it] else 0
                }
            }
        }
    }
}
