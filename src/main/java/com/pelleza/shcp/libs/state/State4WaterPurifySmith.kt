/*
 * Reads water purifier fields at fixed payload offsets. Single bytes 0, 1 and 4 are masked to
 * 0..255, and multi-byte counters come from Utils.byteArrayToInt at the (offset, length) pairs
 * 2/2, 5/2, 7/2, 9/4, 13/2 and 15/2. The byte order and the result for null or short data of the
 * multi-byte fields follow Utils.byteArrayToInt.
 */
package com.pelleza.shcp.libs.state

import com.pelleza.shcp.libs.bean.DeviceBean
import com.pelleza.shcp.libs.cmd.CmdTools
import com.pelleza.shcp.libs.cmd.StatusUtils
import com.pelleza.shcp.libs.internal.util.Utils

object State4WaterPurifySmith {

    fun isOpen(
        type: CmdTools.DeviceType?,
        status: DeviceBean.DeviceStatus?
    ): Boolean = StatusUtils.isOpen(type, status)

    fun getCombFilterLifetime(status: DeviceBean.DeviceStatus?): Int {
        // getOrNull returns 0 when the payload is null or shorter than one byte.
        return ( status?.statusData?.getOrNull(0) ?: 0 ).toInt() and 0xFF
    }

    fun getAntiosmosisLifetime(status: DeviceBean.DeviceStatus?): Int {
        return (status?.statusData?.getOrNull(1) ?: 0).toInt() and 0xFF
    }

    fun getMachineWorkingDays(status: DeviceBean.DeviceStatus?): Int {
        return Utils.byteArrayToInt(status?.statusData, 2, 2)
    }

    fun getCombFilterLifetimeWithDays(status: DeviceBean.DeviceStatus?): Int {
        return Utils.byteArrayToInt(status?.statusData, 5, 2)
    }

    fun getWorkingMode(status: DeviceBean.DeviceStatus?): Int {
        return (status?.statusData?.getOrNull(4) ?: 0).toInt() and 0xFF
    }

    fun getAntiosmosisLifetimeWithDays(status: DeviceBean.DeviceStatus?): Int {
        return Utils.byteArrayToInt(status?.statusData, 7, 2)
    }

    fun getTotalQuantityOfPurifiedWater(status: DeviceBean.DeviceStatus?): Int {
        return Utils.byteArrayToInt(status?.statusData, 9, 4)
    }

    fun getDayQuantityOfPurifyingWater(status: DeviceBean.DeviceStatus?): Int {
        return Utils.byteArrayToInt(status?.statusData, 13, 2)
    }

    fun getDayQuantityOfUsedWater(status: DeviceBean.DeviceStatus?): Float {
        // The raw count is in tenths: a raw 123 becomes 12.3.
        return Utils.byteArrayToInt(status?.statusData, 15, 2) / 10f
    }
}
