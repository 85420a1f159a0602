/*
 * Reads gateway network-configuration state. The status int says whether pairing is open, while
 * statusData holds a 2-byte config time at bytes 0-1, an auto-channel marker at byte 2 and the
 * channel at byte 3.
 */
package com.pelleza.shcp.libs.state

import com.pelleza.shcp.libs.bean.DeviceBean
import com.pelleza.shcp.libs.internal.util.Utils

object State4ZigBeeGatewway {

    fun isNetConfigOpen(status: DeviceBean.DeviceStatus?): Boolean =
        status != null && status.status == 1

    /**
     * With fewer than 2 bytes the result is 0xfe (254), not 0.
     */
    fun getNetConfigTime(status: DeviceBean.DeviceStatus?): Int =
        if (status == null || status.statusData == null || status.statusData.size <= 1) 0xfe else Utils.byteArrayToInt(
            status.statusData,
            0,
            2
        )

    fun getNetChannel(status: DeviceBean.DeviceStatus?): Int =
        if (status == null || status.statusData == null || status.statusData.size <= 3) 0 else status.statusData[3].toInt() and 0xFF

    fun isAutoSelectChannel(status: DeviceBean.DeviceStatus?): Boolean =
        status != null && status.statusData != null && status.statusData.size > 2 && status.statusData[2].toInt() and 0xFF == 2
}
