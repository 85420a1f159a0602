package com.pelleza.shcp.libs.state

import com.pelleza.shcp.libs.bean.DeviceBean
import com.pelleza.shcp.libs.cmd.CmdTools
import com.pelleza.shcp.libs.cmd.StatusUtils

object Tools {

    /**
     * The first matching category wins. Lights and unmatched types test bit 0, sockets need 2,
     * motors 17 or 20, air conditioners 1 or 4, background music 1 or 2, and the rest 1.
     */
    private fun isOpen(type: CmdTools.DeviceType?, st: Int): Boolean {
        if (type == null) return false
        when {
            CmdTools.DeviceType.isLight(type) ->
                return 1 == st and 1
            CmdTools.DeviceType.isSocket(type) ->
                return 2 == st
            CmdTools.DeviceType.isMotor(type) ->
                return 17 == st || 20 == st
            CmdTools.DeviceType.isSensor(type) || type == CmdTools.DeviceType.SENSOR_PM2DOT5 || type == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED ->
                return 1 == st
            CmdTools.DeviceType.isAirConditioner(type) -> {
                return 1 == st || 4 == st
            }
            CmdTools.DeviceType.isAppliance(type) ->
                return 1 == st
            CmdTools.DeviceType.isAmuse(type) -> {
                val isOpen: Boolean = 1 == st
                if (type == CmdTools.DeviceType.MUSIC_BACKGROUND) {
                    return 1 == st || 2 == st
                }
                return isOpen
            }
            else ->
                return 1 == st and 1
        }
    }

    /**
     * A null type or status gives false. Only status.status is consulted, not the data bytes.
     */
    fun isOpen(type: CmdTools.DeviceType?, status: DeviceBean.DeviceStatus?): Boolean =
        if (type == null || status == null) {
            false
        } else {
            StatusUtils.isOpen(type, status.status)
        }

    fun getOpenStatusValue(type: CmdTools.DeviceType): Int = StatusUtils.getOpenStatusValue(type)

    fun getCloseStatusValue(type: CmdTools.DeviceType): Int = StatusUtils.getCloseStatusValue(type)
}
