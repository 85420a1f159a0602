package com.pelleza.shcp.libs.cmd

/**
 * 三星门锁指令工具类
 */
object Cmd4SamsungLock {
    /**
     * 三星门锁指令-设置临时密码
     * @param startHour 临时密码生效时间的小时
     * @param startMinute 临时密码生效时间的分钟
     * @param endHour 临时密码失效时间的小时
     * @param endMinute 临时密码失效时间的分钟
     * @param pwd 临时密码
     */
    fun getTempPwdSetCmd(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int, pwd: ByteArray): Cmd {
        val data = byteArrayOf(startHour.toByte(), startMinute.toByte(), endHour.toByte(), endMinute.toByte(), *pwd)
        return CmdTools.LockCmd.TEMP_PWD_SET.setData(data)
    }
}
