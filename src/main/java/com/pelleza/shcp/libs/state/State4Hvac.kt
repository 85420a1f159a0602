/*
 * Turns the raw status bytes of HVAC devices into display values: temperatures, operating and
 * comfort modes, fan speeds, vane directions, fresh-air readings and background levels. Every
 * function is a stateless lookup on an object with no fields. The DeviceStatus overloads return a
 * fixed default for a null status and otherwise pass statusData to the ByteArray overload of the
 * same name. Byte layout depends on the device type, on whether the bytes are a scene payload
 * (isScene) or live status, and for some types on the firmware version. A payload shorter than a
 * branch needs makes that branch fall through to the default.
 */
package com.pelleza.shcp.libs.state

import android.content.Context

import com.pelleza.shcp.libs.bean.DeviceBean
import com.pelleza.shcp.libs.bean.DeviceBean.DeviceStatus
import com.pelleza.shcp.libs.cmd.CmdTools.AirconDirect
import com.pelleza.shcp.libs.cmd.CmdTools.AirconHavMode
import com.pelleza.shcp.libs.cmd.CmdTools.AirconMode
import com.pelleza.shcp.libs.cmd.CmdTools.AirconSpeed
import com.pelleza.shcp.libs.cmd.CmdTools.DeviceType
import com.pelleza.shcp.libs.cmd.CmdTools.DeviceType.AIRCONDITIONER_KNX
import com.pelleza.shcp.libs.cmd.CmdTools.DeviceType.AIRCONDITIONER_LEARN
import com.pelleza.shcp.libs.cmd.CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE
import com.pelleza.shcp.libs.cmd.CmdTools.DeviceType.FLOOR_HEATING
import com.pelleza.shcp.libs.cmd.CmdTools.DeviceType.FRESH_AIR_SYSTEM
import com.pelleza.shcp.libs.cmd.CmdTools.DeviceType.KNX_AIRCONDITIONER
import com.pelleza.shcp.libs.cmd.CmdTools.DeviceType.KNX_THERMOSTAT
import com.pelleza.shcp.libs.cmd.CmdTools.DeviceType.KNX_THERMOSTAT_MK8302
import com.pelleza.shcp.libs.cmd.CmdTools.DeviceType.TEMP_CONTROLLER

import okhttp3.internal.and

/**
 *
 * HVAC 状态
 */
object State4Hvac {

    /**
     * Anti-freeze is signalled by either of bits 6–7 of byte 0 (mask 192 = 0xC0), so 0x40 gives
     * true and 0x3F gives false. Null status or fewer than 4 bytes gives false.
     */
    fun isFloorHeatAntiFreezeMode(status: DeviceStatus?): Boolean {
        if (status == null) return false
        val data = status.statusData
        return data != null && data.size >= 4 && data[0].and(192) > 0
    }

    /**
     * The timer flag is bits 4–5 of byte 0 (mask 48 = 0x30). For example 0x10 gives true and 0x0F
     * gives false.
     */
    fun isFloorHeatTimerOpen(status: DeviceStatus?): Boolean {
        if (status == null) {
            return false
        }
        val data = status.statusData
        return data != null && data.size >= 4 && data[0].and(48) > 0
    }

    /**
     * Only TEMP_CONTROLLER carries vane data; any other type or null data returns
     * HORIZON_INVALIDE. Scene payloads keep the vane byte at index 4 and live status keeps it at
     * index 6.
     */
    fun getHorizonWindDirection(
        data: ByteArray?,
        type: DeviceType,
        isScene: Boolean
    ): AirconDirect {
        var direct = AirconDirect.HORIZON_INVALIDE
        if (data == null || type !== DeviceType.TEMP_CONTROLLER) {
            return direct
        }
        // A live payload shorter than 7 bytes reads as 0, which matches none of the codes below
        // and so stays invalid.
        val speedByte =
            if (isScene && data.size >= 5) {
                data[4].and(255)
            } else if (data.size < 7) {
                0
            } else {
                data[6].and(255)
            }
        // The horizontal code is the low nibble. For byte 0x21 that is 1, which gives
        // HORIZON_AUTO.
        val d = speedByte.and(15)
        if (d == 1) {
            direct = AirconDirect.HORIZON_AUTO
        } else if (d == 2) {
            direct = AirconDirect.HORIZON_LEFT
        } else if (d == 3) {
            direct = AirconDirect.HORIZON_RIGHT
        }
        return direct
    }

    /**
     * Reads the same vane byte as getHorizonWindDirection, but uses the high nibble for the
     * vertical direction.
     */
    fun getVerticalWindDirection(
        data: ByteArray?,
        type: DeviceType,
        isScene: Boolean
    ): AirconDirect {
        var direct = AirconDirect.VERTICAL_INVALIDE
        if (data == null || type !== DeviceType.TEMP_CONTROLLER) {
            return direct
        }
        val speedByte =
            if (isScene && data.size >= 5) {
                data[4].and(255)
            } else if (data.size < 7) {
                0
            } else {
                data[6].and(255)
            }
        // For byte 0x21, shifting right by 4 gives 2, which maps to VERTICAL_DOWN. Codes 0 and
        // 4–15 stay VERTICAL_INVALIDE.
        val d = speedByte.shr(4).and(15)
        if (d == 1) {
            direct = AirconDirect.VERTICAL_AUTO
        } else if (d == 2) {
            direct = AirconDirect.VERTICAL_DOWN
        } else if (d == 3) {
            direct = AirconDirect.VERTICAL_UP
        }
        return direct
    }

    /**
     * Reads the room temperature in tenths of a degree from paralData. A null bean or null
     * paralData returns 16.0. A known bean of an unlisted type returns 0.0.
     */
    fun getAirRoomTemperature(deviceBean: DeviceBean?, deviceVersion: Int): Float {
        return if (deviceBean != null && deviceBean.paralData != null) {
            val data = deviceBean.paralData
            // KNX types keep the room temperature little-endian in bytes 3 and 4 and read it as a
            // signed 16-bit value.
            if (deviceBean.type === AIRCONDITIONER_KNX
                || deviceBean.type === KNX_AIRCONDITIONER
                || deviceBean.type === KNX_THERMOSTAT_MK8302
                || deviceBean.type === KNX_THERMOSTAT
            ) {
                var temp = 0.0f
                if (data != null && data.size >= 5) {
                    // For bytes 0x2C and 0x01, the value is 0x012C = 300, which gives 30.0. Bytes
                    // 0x38 and 0xFF give the signed short -200, which gives -20.0.
                    temp = ((data[3].and(255) or (data[4].and(255) shl 8)).toShort() / 10.0).toFloat()
                }
                temp
            } else if (deviceBean.type === TEMP_CONTROLLER) {
                // Bytes 2 (low) and 3 (high) are combined without sign extension. For 0xFA and
                // 0x00 that is 250, which gives 25.0.
                if (data != null && data.size >= 4) {
                   (data[2].and(255) or (data[3].toInt() shl 8).and(65280)).toFloat() / 10.0f
                } else {
                    0.0f
                }
            } else if (deviceBean.type === FLOOR_HEATING) {
                if (data != null && data.size >= 4) {
                   (data[2].and(255) or (data[3].toInt() shl 8).and(65280)).toFloat() / 10.0f
                } else {
                    0.0f
                }
            } else {
                0.0f
            }
        } else {
            16.0f
        }
    }

    /**
     * Returns the set-point temperature. Each type and the isScene flag pick a different byte.
     * Values are passed through rectifyValue with type-specific bounds, and TEMP_CONTROLLER and
     * FLOOR_HEATING are scaled by getAirTransTempratureofStatus. Null paralData or an unknown type
     * returns 16.0.
     */
    fun getAirTemperature(deviceBean: DeviceBean, isScene: Boolean, context: Context?): Float {
        val data = deviceBean.paralData
        var temp = 16.0f
        if (data == null) {
            return temp
        }
        if (!isScene) {
            if (deviceBean.type === AIRCONDITIONER_LEARN) {
                if (data.size >= 4) {
                    temp = data[1].and(255).toFloat().rectifyValue(16, 31)
                }
            } else if (deviceBean.type === AIRCONDITIONER_MATCHCODE) {
                if (data.size >= 2) {
                    // The matchcode set point is the low 6 bits of byte 0. For 0x5A that is 26.
                    // The scene branch reads it the same way.
                    temp = data[0].and(63).toFloat().rectifyValue(16, 31)
                }
            } else if (deviceBean.type === AIRCONDITIONER_KNX
                || deviceBean.type === KNX_AIRCONDITIONER
                || deviceBean.type === KNX_THERMOSTAT_MK8302
                || deviceBean.type === KNX_THERMOSTAT
            ) {
                // The KNX fallback is 10.0 when fewer than 3 bytes arrive. Otherwise byte 1 is the
                // low byte and the low 7 bits of byte 2 are the high byte, in tenths. For 0xE1 and
                // 0x00 that is 225, which gives 22.5.
                temp = 10.0f
                if (data.size >= 3) {
                    temp = ((data[1].and(255) or (data[2].and(127) shl 8)) / 10.0).toFloat().rectifyValue(10, 35)
                }
            } else if (deviceBean.type === TEMP_CONTROLLER) {
                // For the thermostat, byte 1 is a raw step count. On firmware 36 and later it is
                // halved, so 50 becomes 25.0.
                temp = 5.0f
                if (data.size >= 4) {
                    temp = getAirTransTempratureofStatus(deviceBean, data[1].and(255).toFloat(), context)
                }
            } else if (deviceBean.type === FLOOR_HEATING) {
                temp = 5.0f
                if (data.size >= 4) {
                    temp = getAirTransTempratureofStatus(deviceBean, data[1].and(255).toFloat(), context)
                    // Only floor-heating firmware below 107 applies rectifyValue with bounds 5 and
                    // 30 to the set point.
                    if (deviceBean.version < 107) {
                        temp = temp.rectifyValue(5, 30)
                    }
                }
            }
        } else {
            if (deviceBean.type === AIRCONDITIONER_LEARN) {
                if (data.size >= 3) {
                    // In a learn-type scene the set point is the low 6 bits of byte 2, not byte 1
                    // as in live status.
                    temp = data[2].and(63).toFloat().rectifyValue(16, 31)
                }
            } else if (deviceBean.type === AIRCONDITIONER_MATCHCODE) {
                if (data.size >= 2) {
                    temp = data[0].and(63).toFloat().rectifyValue(16, 31)
                }
            } else if (deviceBean.type === AIRCONDITIONER_KNX
                || deviceBean.type === KNX_AIRCONDITIONER
                || deviceBean.type === KNX_THERMOSTAT_MK8302
                || deviceBean.type === KNX_THERMOSTAT
            ) {
                temp = 10.0f
                // A KNX scene moves the set point one byte later than live status, to bytes 2 and
                // 3, and accepts all 8 bits of the high byte.
                if (data.size >= 4) {
                    // low byte first, then high byte
                    temp = ((data[2].and(255) or (data[3].toInt() shl 8 and 0xff00)) / 10.0).toFloat().rectifyValue(10, 35)
                }
            } else if (deviceBean.type === TEMP_CONTROLLER) {
                temp = 5.0f
                if (data.size >= 3) {
                    // From firmware 69 the whole byte 2 is passed on. Older firmware uses only its
                    // low 6 bits and then applies rectifyValue with bounds 5 and 30.
                    if (deviceBean.version >= 69) {
                        temp = getAirTransTempratureofStatus(deviceBean, data[2].toFloat(), context)
                    } else {
                        temp = getAirTransTempratureofStatus(deviceBean, data[2].and(63).toFloat(), context)
                            .rectifyValue(5, 30)
                    }
                }
            } else if (deviceBean.type === FLOOR_HEATING) {
                temp = 5.0f
                if (data.isNotEmpty()) {
                    // In a floor-heating scene the set point is byte 0, so one byte is enough.
                    temp = getAirTransTempratureofStatus(deviceBean, data[0].toFloat(), context)
                    if (deviceBean.version < 107) {
                        temp = temp.rectifyValue(5, 30)
                    }
                }
            }
        }
        return temp
    }

    /**
     * Converts a raw set-point step into degrees. TEMP_CONTROLLER and FLOOR_HEATING on firmware 36
     * or later count in half degrees and are divided by 2. Every other case, including a null
     * bean, returns temp unchanged. The context parameter is not read here.
     */
    fun getAirTransTempratureofStatus(
        deviceBean: DeviceBean?,
        temp: Float,
        context: Context?
    ): Float {
        if (deviceBean == null) {
            return temp
        }
        return if (deviceBean.type === TEMP_CONTROLLER
        ) {
            if (deviceBean.version >= 36) {
                temp / 2
            } else {
                temp
            }
        } else if (deviceBean.type === FLOOR_HEATING
        ) {
            if (deviceBean.version >= 36) {
                temp / 2
            } else {
                temp
            }
        } else temp
    }

    fun getAirSpeedMode(
        status: DeviceStatus?,
        type: DeviceType,
        isScene: Boolean,
        deviceVersion: Int
    ): AirconSpeed {
        // A null status reports AUTO, which is also the ByteArray overload's result for null data.
        if (status == null) {
            return AirconSpeed.AUTO
        }
        return getAirSpeedMode(status.statusData, type, isScene, deviceVersion)
    }

    fun getAirMode(
        status: DeviceStatus?,
        type: DeviceType,
        isScene: Boolean,
        deviceVersion: Int
    ): AirconMode {
        // A null status reports COLD, which is also the ByteArray overload's result for null data
        // and unmatched layouts.
        if (status == null) {
            return AirconMode.COLD
        }
        return getAirMode(status.statusData, type, isScene, deviceVersion)
    }

    fun getAirHavMode(
        status: DeviceStatus?,
        type: DeviceType,
        isScene: Boolean,
        deviceVersion: Int
    ): AirconHavMode {
        // A null status reports COMFORT, the same default the ByteArray overload uses for non-KNX
        // types.
        if (status == null) {
            return AirconHavMode.COMFORT
        }
        return getAirHavMode(status.statusData, type, isScene, deviceVersion)
    }

    fun getAirDirection(
        status: DeviceStatus?,
        type: DeviceType,
        isScene: Boolean,
        deviceVersion: Int
    ): AirconDirect {
        // A null status reports SWIPE, which is also the fallback of the private ByteArray
        // overload.
        if (status == null) {
            return AirconDirect.SWIPE
        }
        return getAirDirection(status.statusData, type, isScene, deviceVersion)
    }

    /**
     * 空调匹配码模式是否在场景中识别为仅开启
     */
    fun getAirMatchCodeJustOpenInScene(status: DeviceStatus?): Boolean {
        // True only when byte 0 of the scene payload is exactly 0x01. Null or empty data gives
        // false.
        if (status == null) {
            return false
        }
        val data = status.statusData
        return data != null && data.isNotEmpty() && data[0].and(0xFF) == 0x01
    }

    /**
     * A null status counts as closed (true), which matches the ByteArray overload's fallback for
     * unknown types and empty data.
     */
    fun getAirCloseStateInScene(status: DeviceStatus?, type: DeviceType): Boolean {
        return if (status == null) {
            true
        } else getAirCloseStateInScene(status.statusData, type)
    }

    /**
     * A null status returns -1, the same value the ByteArray overload uses for missing, short or
     * 0xFFFF readings.
     */
    fun getFreshAirRealValue(status: DeviceStatus?, deviceVersion: Int, valueType: Int): Int {
        return if (status == null) {
            -1
        } else getFreshAirRealValue(status.statusData, deviceVersion, valueType)
    }

    fun getFreshAirSetValue(
        status: DeviceStatus?,
        isScene: Boolean,
        deviceVersion: Int,
        valueType: Int
    ): Int {
        // A null status returns 0, the same as the ByteArray overload for null or short data.
        return if (status == null) {
            0
        } else getFreshAirSetValue(status.statusData, isScene, deviceVersion, valueType)
    }

    /**
     * Unlike the other DeviceBean readers, this one uses deviceStatus.statusData rather than
     * paralData. Any null along that chain returns 0.
     */
    fun getBackgroundLevel(deviceBean: DeviceBean?): Int {
        var result = 0
        if (deviceBean == null || deviceBean.deviceStatus == null || deviceBean.deviceStatus?.statusData == null) {
            return result
        }
        val data = deviceBean.deviceStatus?.statusData
        if (deviceBean.type === FRESH_AIR_SYSTEM) {
            if (data != null && data.size >= 6) {
                // The fresh-air level is the low nibble of byte 0 and needs at least 6 bytes. The
                // thermostat uses only the low 3 bits, while floor heating uses the full nibble.
                // Each result passes through rectifyValue with bounds 0 and 6.
                result = data[0].and(15).rectifyValue(0, 6)
            }
        } else if (deviceBean.type === TEMP_CONTROLLER) {
            if (data != null && data.size >= 4) {
                result = data[0].and(7).rectifyValue(0, 6)
            }
        } else if (deviceBean.type === FLOOR_HEATING) {
            if (data != null && data.size >= 4) {
                result = data[0].and(15).rectifyValue(0, 6)
            }
        }
        return result
    }

    /**
     * Only learn and matchcode air conditioners encode a direction. Other types, null data and
     * short payloads give SWIPE.
     */
    private fun getAirDirection(
        data: ByteArray?,
        type: DeviceType?,
        isScene: Boolean,
        deviceVersion: Int
    ): AirconDirect {
        if (data == null) {
            return AirconDirect.SWIPE
        }

        if (!isScene) {
            if (type === AIRCONDITIONER_LEARN) {
                if (data.size >= 4) {
                    // Live learn status keeps the direction in byte 3. Any value other than 0 or 1
                    // is replaced by 0.
                    val direct = data[3].and(0xff)
                    return AirconDirect.valueOf(
                        if (direct <= 1 && direct >= 0) {
                            direct
                        } else 0
                    )
                }
            } else if (type === AIRCONDITIONER_MATCHCODE) {
                if (data.size >= 2) {
                    // Matchcode keeps the direction in bits 6–7 of byte 0. For 0x5A, shifting
                    // right by 6 and masking with 3 gives 1.
                    return AirconDirect.valueOf(
                        data[0].and(255).shr(6).and(3).rectifyValue(
                            0,
                            1
                        )
                    )
                }
            }

        } else {
            if (type === AIRCONDITIONER_LEARN) {
                if (data.size >= 3) {
                    return AirconDirect.valueOf(data[2].toInt().shr(6))
                }
            } else if (type === AIRCONDITIONER_MATCHCODE) {
                if (data.size >= 2) {
                    return AirconDirect.valueOf(data[0].and(255).shr(6).and(3).rectifyValue(0, 1))
                }
            }
        }
        return AirconDirect.SWIPE

    }

    /**
     * The comfort (HAV) mode exists only for the four KNX types. Every other type returns COMFORT
     * whatever the bytes are.
     */
    fun getAirHavMode(
        data: ByteArray?,
        type: DeviceType,
        isScene: Boolean,
        deviceVersion: Int
    ): AirconHavMode {
        if (data == null) {
            return AirconHavMode.COMFORT
        }
        if (type !== AIRCONDITIONER_KNX && type !== KNX_THERMOSTAT && type !== KNX_THERMOSTAT_MK8302 && type !== KNX_AIRCONDITIONER) {
            return AirconHavMode.COMFORT

        }
        if (!isScene) {
            if (data.isNotEmpty()) {
                // Live status uses the low 3 bits of byte 0, passed through rectifyValue with
                // bounds 1 and 3. A scene payload uses the low 3 bits of byte 1 without
                // rectifyValue.
                return AirconHavMode.valueOf(data[0].and(7).rectifyValue(1, 3))
            }

        } else {

            if (data.size >= 2) {
                return AirconHavMode.valueOf(data[1].and(7))
            }
        }
        return AirconHavMode.COMFORT

    }

    /**
     * Decodes the operating mode. Each device type and the isScene flag select the byte and bit
     * field, and TEMP_CONTROLLER also branches on firmware version. Unmatched cases and null data
     * return COLD.
     */
    fun getAirMode(
        data: ByteArray?,
        type: DeviceType,
        isScene: Boolean,
        deviceVersion: Int
    ): AirconMode {
        if (data == null) {
            return AirconMode.COLD
        }
        if (!isScene) {
            if (type === AIRCONDITIONER_LEARN) {
                if (data.size >= 4) {
                    val mode = data[0].and(0xff)
                    return AirconMode.valueOf(
                        if (mode <= 4 && mode >= 1) {
                            mode
                        } else 1
                    )
                }
            } else if (type === AIRCONDITIONER_MATCHCODE) {
                if (data.size >= 2) {
                    // Joining the two bytes, masking with 0xff00 and shifting right by 8 leaves
                    // byte 1. The mode is therefore byte 1 & 7, so 0x1A gives 2.
                    return AirconMode.valueOf(data[0].and(0xff).or(data[1].and(0xff) shl 8).and(0xff00).shr(8).and(7).rectifyValue(1, 4))
                }
            } else if (type === AIRCONDITIONER_KNX || type === KNX_AIRCONDITIONER || type === KNX_THERMOSTAT_MK8302 || type === KNX_THERMOSTAT) {
                if (data.isNotEmpty()) {
                    // KNX live status keeps the mode in bits 5–7 of byte 0. For 0x60 that is 3.
                    return AirconMode.valueOf(data[0].and(255).shr(5).and(7).rectifyValue(1, 4))

                }
            } else if (type === TEMP_CONTROLLER) {
                // Thermostat firmware 69 and later sends a whole mode byte at index 4 with a wider
                // range (rectifyValue bounds 1 and 8). Older firmware packs the mode into bits 5–7
                // of byte 0.
                if (deviceVersion >= 69) {
                    if (data.size >= 5) {
                        return AirconMode.valueOf(data[4].and(255).rectifyValue(1, 8))
                    }
                } else if (data.size >= 4) {
                    return AirconMode.valueOf(data[0].and(255).shr(5).and(7).rectifyValue(1, 4))
                }
            }
        } else {
            if (type === AIRCONDITIONER_LEARN) {
                if (data.size >= 2) {
                    // In learn and thermostat scenes the mode is the high nibble of byte 1, passed
                    // to valueOf without rectifyValue.
                    return AirconMode.valueOf(data[1].and(255).shr(4))
                }
            } else if (type === AIRCONDITIONER_MATCHCODE) {
                if (data.size >= 2) {

                    return AirconMode.valueOf(data[0].and(0xff).or(data[1].and(0xff) shl 8).and(0xff00).shr(8).and(7).rectifyValue(1, 4))
                }
            } else if (type === AIRCONDITIONER_KNX || type === KNX_AIRCONDITIONER || type === KNX_THERMOSTAT_MK8302 || type === KNX_THERMOSTAT) {
                if (data.size >= 2) {

                    // In a KNX scene the mode is bits 5–7 of byte 1 rather than byte 0.
                    return AirconMode.valueOf(data[1].and(255).shr(5).and(7))


                }
            } else if (type === TEMP_CONTROLLER) {
                if (data.size >= 2) {
                    return AirconMode.valueOf(data[1].and(255).shr(4))
                }
            }
        }
        return AirconMode.COLD
    }

    /**
     * Decodes the fan speed with the same type, isScene and version selection as getAirMode.
     * FRESH_AIR_SYSTEM is handled too. Null data and unmatched cases give AUTO.
     */
    fun getAirSpeedMode(
        data: ByteArray?,
        type: DeviceType,
        isScene: Boolean,
        deviceVersion: Int
    ): AirconSpeed {
        if (data == null) {
            return AirconSpeed.AUTO
        }
        if (!isScene) {
            if (type === AIRCONDITIONER_LEARN) {
                if (data.size >= 4) {
                    val mode = data[2].and(0xff)
                    return AirconSpeed.valueOf(
                        if (mode <= 3 && mode >= 0) {
                            mode
                        } else 0
                    )
                }
            } else if (type === AIRCONDITIONER_MATCHCODE) {
                if (data.size >= 2) {
                    return AirconSpeed.valueOf(
                        data[0].and(0xff).or(data[1].and(0xff) shl 8).and(0xff00).shr(11).and(7).rectifyValue(
                            0,
                            3
                        )
                    )

                }
            } else if (type === AIRCONDITIONER_KNX || type === KNX_AIRCONDITIONER || type === KNX_THERMOSTAT_MK8302 || type === KNX_THERMOSTAT) {
                if (data.isNotEmpty()) {
                    // KNX live speed is bits 3–4 of byte 0. For 0x18 that is 3.
                    return AirconSpeed.valueOf(
                        data[0].and(0xff)
                            .shr(3).and(3).rectifyValue(0, 3)
                    )
                }
            } else if (type === TEMP_CONTROLLER) {
                // Thermostat firmware 69 and later sends a whole speed byte at index 5 with
                // rectifyValue bounds 0 and 5. Older firmware packs bits 3–4 of byte 0.
                if (deviceVersion >= 69) {
                    if (data.size >= 6) {
                        return AirconSpeed.valueOf(data[5].and(255).rectifyValue(0, 5))

                    }
                } else if (data.size >= 4) {
                    return AirconSpeed.valueOf(data[0].and(255).shr(3).and(3).rectifyValue(0, 3))

                }
            } else if (type === FRESH_AIR_SYSTEM) {
                if (data.isNotEmpty()) {
                    // Live fresh-air speed is the high nibble of byte 0, but a scene payload uses
                    // the low nibble. For 0x21, live reads 2 and scene reads 1.
                    return AirconSpeed.valueOf(data[0].and(255).shr(4).and(0xf).rectifyValue(0, 3))
                }

            }
        } else {
            if (type === AIRCONDITIONER_LEARN) {
                if (data.size >= 2) {
                    // Learn and thermostat scenes carry the speed in the low nibble of byte 1. The
                    // mode shares that byte in its high nibble.
                    return AirconSpeed.valueOf(data[1].and(15))
                }
            } else if (type === AIRCONDITIONER_MATCHCODE) {
                if (data.size >= 2) {
                    return AirconSpeed.valueOf(data[0].and(0xff).or(data[1].and(0xff) shl 8).and(0xff00).shr(11).and(7).rectifyValue(0, 3))

                }
            } else if (type === AIRCONDITIONER_KNX || type === KNX_AIRCONDITIONER || type === KNX_THERMOSTAT_MK8302 || type === KNX_THERMOSTAT) {
                if (data.size >= 2) {
                    // In a KNX scene the speed is bits 3–4 of byte 1, the same byte that holds the
                    // scene mode in bits 5–7.
                    return AirconSpeed.valueOf(data[1].and(255).shr(3).and(3))

                }
            } else if (type === TEMP_CONTROLLER) {
                if (data.size >= 2) {
                    return AirconSpeed.valueOf(data[1].and(15))
                }
            } else if (type === FRESH_AIR_SYSTEM) {
                if (data.isNotEmpty()) {
                    return AirconSpeed.valueOf(data[0].and(15).rectifyValue(0, 3))

                }
            }
        }
        return AirconSpeed.AUTO
    }

    /**
     * Reports whether a scene payload means "off". Matchcode uses byte 0 == 0x02. Learn, KNX and
     * thermostat types use byte 0 == 'S' (0x53). Fresh air checks for a high nibble of 2. Empty
     * data or any other type counts as closed.
     */
    fun getAirCloseStateInScene(data: ByteArray?, type: DeviceType): Boolean {
        if (type === AIRCONDITIONER_MATCHCODE) {
            if (data != null && data.isNotEmpty()) {
                return data[0].and(255) == 0x02
            }
        } else if (type === AIRCONDITIONER_LEARN || type === AIRCONDITIONER_KNX || type === KNX_AIRCONDITIONER || type === KNX_THERMOSTAT_MK8302 || type === KNX_THERMOSTAT) {
            if (data != null && data.isNotEmpty()) {
                return data[0].and(0xFF) == 'S'.code
            }
        } else if (type === TEMP_CONTROLLER) {
            if (data != null && data.isNotEmpty()) {
                return data[0].and(0xFF) == 'S'.code
            }
        } else if (type === FRESH_AIR_SYSTEM) {
            if (data != null && data.isNotEmpty()) {
                return data[0].and(0xFF).shr(4) == 0x02
            }
        }
        return true
    }

    /**
     * Reads the fresh-air measured value from bytes 3 (low) and 4 (high). Data shorter than 6
     * bytes gives -1.
     */
    fun getFreshAirRealValue(data: ByteArray?, deviceVersion: Int, valueType: Int): Int {
        var value: Int
        if (data == null) {
            return -1
        }
        if (data.size >= 6) {
            // For bytes 0xF4 and 0x01 the value is 0x01F4 = 500. The raw value 0xFFFF is treated
            // as "no reading" and returns -1 before any rectifyValue call.
            value = data[4].and(0xff).shl(8)
                .and(0xff00) or data[3].and(0xff)
            value = value and 0xffff
            if (value == 0xFFFF) {
                return -1
            }
            // For value type 1, firmware 70 and later uses rectifyValue with bounds 0 and 9999.
            // Older firmware and every other value type use bounds 0 and 999.
            return if (valueType == 1) {
                if (deviceVersion >= 70) value.rectifyValue(0, 9999) else value.rectifyValue(
                    0,
                    999
                )
            } else if (valueType == 2) {
                value.rectifyValue(0, 999)
            } else {
                value.rectifyValue(0, 999)
            }
        }
        return -1
    }

    /**
     * Reads the fresh-air set value little-endian from bytes 1 and 2. It needs at least 3 bytes,
     * otherwise it returns 0.
     */
    fun getFreshAirSetValue(
        data: ByteArray?,
        @Suppress("UNUSED_PARAMETER") isScene: Boolean,
        deviceVersion: Int,
        valueType: Int
    ): Int {
        var value = 0
        if (data == null) {
            return 0
        }
        if (data.size > 2) {
            value = data[2].and(0xff).shl(8)
                .and(0xff00) or data[1].and(0xff)
            value = value and 0xffff
            // The upper rectifyValue bound depends on the value type. Type 1 uses 3500 on firmware
            // 70 and later and 999 before that. Type 2 uses 100, and any other type uses 999. With
            // bytes 0x64 and 0x00 the value is 100.
            return if (valueType == 1) {
                if (deviceVersion >= 70) value.rectifyValue(0, 3500) else value.rectifyValue(
                    0,
                    999
                )
            } else if (valueType == 2) {
                value.rectifyValue(0, 100)
            } else {
                value.rectifyValue(0, 999)
            }
        }
        return value
    }
}
