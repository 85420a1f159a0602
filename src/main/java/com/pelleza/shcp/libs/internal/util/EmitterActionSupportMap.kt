/*
 * Tells which button actions an emitter device supports, based on its type and firmware version.
 * Device types are grouped, and each group is paired with its allowed actions. The two query
 * methods scan these pairs instead of looking up a key. Any device whose version is below 35
 * reports no multi-action support, and the only action it gets is SingleTap.
 */
package com.pelleza.shcp.libs.internal.util

import com.pelleza.shcp.libs.bean.EmitterBean
import com.pelleza.shcp.libs.bean.EmitterItemBean
import com.pelleza.shcp.libs.cmd.CmdTools

object EmitterActionSupportMap {

    /**
     * Keys are arrays, and arrays compare by identity, so a get() with a fresh array would miss.
     * The methods below therefore iterate over the entries.
     */
    private val actionMap = object : HashMap<Array<CmdTools.DeviceType>, Array<EmitterItemBean.ActionType>>() {
        init {
            put(
                arrayOf(
                    CmdTools.DeviceType.EMITTER_SMART_PANEL,
                    CmdTools.DeviceType.EMITTER_WIFI_VOICE_PANEL,
                    CmdTools.DeviceType.EMITTER_SMART_PANEL_8_KEY
                ),
                arrayOf(
                    EmitterItemBean.ActionType.SingleTap,
                    EmitterItemBean.ActionType.DoubleTap,
                    EmitterItemBean.ActionType.LongPressStart,
                    EmitterItemBean.ActionType.LongPressEnd
                )
            )
            put(
                arrayOf(
                    CmdTools.DeviceType.EMITTER_FOUR_KEY_MQ8610,
                    CmdTools.DeviceType.EMITTER_FOUR_KEY_MQ8620,
                    CmdTools.DeviceType.EMITTER_FOUR_KEY_MQ8630,
                    CmdTools.DeviceType.EMITTER_FOUR_KEY_MQ8650
                ),
                arrayOf(EmitterItemBean.ActionType.SingleTap, EmitterItemBean.ActionType.DoubleTap)
            )
            put(
                arrayOf(
                    CmdTools.DeviceType.EMITTER_54BUTTONS,
                    CmdTools.DeviceType.EMITTER_42BUTTONS,
                    CmdTools.DeviceType.EMITTER_16_KEY_MQ8060,
                    CmdTools.DeviceType.EMITTER_24_KEY_MQ8601,
                    CmdTools.DeviceType.EMITTER_35_KEY_MQ8600,
                    CmdTools.DeviceType.EMITTER_BALL_REMOTE,
                    CmdTools.DeviceType.EMITTER_SMART_33BUTTONS,
                    CmdTools.DeviceType.EMITTER_SMART_12BUTTONS,
                ),
                arrayOf(EmitterItemBean.ActionType.SingleTap, EmitterItemBean.ActionType.LongPressStart, EmitterItemBean.ActionType.LongPressEnd)
            )
        }
    }


    /**
     * Returns null only for a null device. Otherwise it returns true when the version is at least
     * 35 and the type belongs to any group. For example, an EMITTER_FOUR_KEY_MQ8620 at version 36
     * gives true, at version 34 gives false, and with a null type gives false.
     */
    fun isSupportMultiAction(device: EmitterBean?): Boolean? {
        if (device == null) return null
        val type = device.type
        return device.version >= 35 && actionMap.keys.any { t -> type != null && t.contains(type) }
    }

    /**
     * Answers whether one specific action is allowed for the device. The action must appear in the
     * action array of a group that also contains the device's type.
     */
    fun isSupportedAction(device: EmitterBean?, action: EmitterItemBean.ActionType): Boolean {
        if (device == null) return false
        // SingleTap is accepted for every non-null device, whatever its version or type.
        if (action == EmitterItemBean.ActionType.SingleTap) return true
        if (device.version >= 35) {
            val type = device.type ?: return false
            // For example, EMITTER_54BUTTONS with DoubleTap gives false, because its group lists
            // only SingleTap, LongPressStart and LongPressEnd. With LongPressStart it gives true.
            return actionMap.any { (deviceType, actionType) ->
                deviceType.contains(type) && actionType.contains(action)
            }
        }
        return false
    }
}
