/*
 * Maps a status code and the first three bytes of statusData to a single ST_ result through
 * getStatus.
 */
package com.pelleza.shcp.libs.state

import com.pelleza.shcp.libs.bean.DeviceBean
import okhttp3.internal.and

object State4PwdAndFingerPrintPannel {

    //门锁状态
    const val ST_UNKNOW = -1
    const val ST_PWD_OK = 1
    const val ST_PWD_FAIL = 2
    const val ST_DOOR_OPENED = 3
    const val ST_WARN_OHIJACK = 4
    const val ST_WARN_ANTI_DISMANTLE = 5

    /**
     * 获取门锁状态(密码, 门开, 胁迫, 防拆)
     * @param deviceStatus 设备状态
     */
    fun getStatus(deviceStatus: DeviceBean.DeviceStatus?): Int {
        deviceStatus ?: return ST_UNKNOW
        val workStatus = deviceStatus.status
        val data = deviceStatus.statusData
        val v = if (data != null && data.isNotEmpty()) {
            (data[0] and 0xFF)
        } else {
            // A missing or empty statusData ends the call here with ST_UNKNOW, so the branches
            // below always have byte 0 to read.
            return ST_UNKNOW
        }
        return when {
            workStatus == 0x01 -> {
                // Work status 0x01 is a password result: byte 0 of 1 means success, and any other
                // value means failure.
                if (v == 0x01) ST_PWD_OK else ST_PWD_FAIL
            }

            // For 0x04 the checks run in a fixed order, so duress in byte 1 outranks tamper in
            // byte 2, which outranks door-open in byte 0. With none of them set, the result is
            // ST_UNKNOW.
            workStatus == 0x04 -> {
                if (data.size > 1) {
                    //胁迫报警, 所有报警事件会同时触发
                    val byteOH = data[1]
                    if ((byteOH and 0xFF) == 0x01) {
                        return ST_WARN_OHIJACK
                    }
                }
                if (data.size > 2 && (data[2] and 0xFF) == 0x01) {
                    //设备防拆
                    return ST_WARN_ANTI_DISMANTLE
                }
                //门被打开
                if (v == 0x01) ST_DOOR_OPENED else ST_UNKNOW
            }

            else -> ST_UNKNOW
        }
    }


    //通用状态类型
    const val STATE_TYPE = 0

    //开门
    const val STATE_TYPE_DOOR_OPEN = 1
    const val STATE_DOOR_OPEN_VALUE = 1

    //胁迫报警
    const val STATE_TYPE_OHIJACK = 2
    const val STATE_OHIJACK_VALUE = 1

    //防拆报警
    const val STATE_TYPE_ANTI_DISMANTLE = 3
    const val STATE_ANTI_DISMANTLE_VALUE = 1

    //通用状态值
    const val STATE_TYPE_VALUE = 4
}
