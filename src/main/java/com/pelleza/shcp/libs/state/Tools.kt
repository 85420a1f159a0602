/*
 * Provides open checks and open/close status values for a device type by delegating to
 * StatusUtils. It also offers rectifyValue clamping helpers for Float and Int, and min/max range
 * constants for device fields such as air-conditioner temperature, dimming, floor heating,
 * fresh-air fan, CO2, PM2.5 and motor position.
 */
package com.pelleza.shcp.libs.state

import com.pelleza.shcp.libs.bean.DeviceBean
import com.pelleza.shcp.libs.cmd.CmdTools
import com.pelleza.shcp.libs.cmd.StatusUtils

object Tools {

    /**
     * Maps a raw status int to open by device category. Lights and unmatched types test only bit
     * 0, sockets need 2, motors 17 or 20, and sensors, PM2.5 sensors and appliances need 1. Air
     * conditioners accept 1 or 4, and amusement types need 1, with MUSIC_BACKGROUND also accepting
     * 2.
     */
    private fun isOpen(type: CmdTools.DeviceType?, st: Int): Boolean {
        if (type == null) return false
        // The first matching branch wins, so a type that fits several category checks is judged by
        // the earliest one.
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
     * Returns false when the type or status is null; otherwise only the status int is passed on
     * and statusData is not consulted.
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

/**
 * 矫正数值，在 *MIN_VALUE* 和 *MAX_VALUE* 之间
 */
internal fun rectifyValue(value: Float, minValue: Int, maxValue: Int): Float {
    // Clamps into [minValue, maxValue]: with 16..31, 40 becomes 31 and 10 becomes 16. If min
    // exceeds max, the second check runs last, so the result is maxValue. NaN fails both
    // comparisons and is returned unchanged.
    var newValue = value

    if (newValue < minValue) {
        newValue = minValue.toFloat()
    }

    if (newValue > maxValue) {
        newValue = maxValue.toFloat()
    }

    return newValue
}

/**
 * 矫正数值，在 *MIN_VALUE* 和 *MAX_VALUE* 之间
 */
internal fun rectifyValue(value: Int, minValue: Int, maxValue: Int): Int {
    var newValue = value

    if (newValue < minValue) {
        newValue = minValue
    }

    if (newValue > maxValue) {
        newValue = maxValue
    }

    return newValue
}

/**
 * Each extension compiles to a static method with the same JVM signature as the matching top-level
 * rectifyValue, so these JvmName values keep the names from clashing.
 */
@JvmName("rectifyFloatValue") internal fun Float.rectifyValue(minValue: Int, maxValue: Int): Float = rectifyValue(this, minValue, maxValue)

@JvmName("rectifyIntValue") internal fun Int.rectifyValue(minValue: Int, maxValue: Int): Int = rectifyValue(this, minValue, maxValue)

// 空调温度 min
private const val AIR_TEMP_MIN_VALUE = 16
// 空调温度 max
private const val AIR_TEMP_MAX_VALUE = 31

// 调光 min
private const val LIGHT_LEVEL_MIN_VALUE = 0
// 调光 max
private const val LIGHT_LEVEL_MAX_VALUE = 100

// 调温 min
private const val TEMPER_CONTROL_MIN_VALUE = 5
// 调温 max
private const val TEMPER_CONTROL_MAX_VALUE = 30

// knx温度 min
private const val KNX_MIN_VALUE = 10
// knx温度 max
private const val KNX_MAX_VALUE = 35

// 地暖温度 min
private const val FLOORHEATING_TEMP_MIN_VALUE = 5
// 地暖温度 max
private const val FLOORHEATING_TEMP_MAX_VALUE = 30

// 背景灯 min
private const val THERMOSTATE_BACKGROUNDLEVEL_MIN = 0
// 背景灯 max
private const val THERMOSTATE_BACKGROUNDLEVEL_MAX = 6

// 地暖-背景灯 min
private const val FLOORHEATING_BACKGROUNDLEVEL_MIN = 0
// 地暖-背景灯 max
private const val FLOORHEATING_BACKGROUNDLEVEL_MAX = 6

// 传感器PM2.5 min
private const val SENSOR_PM2POT5_MIN = 0
// 传感器PM2.5 max
private const val SENSOR_PM2POT5_MAX = 999

// 新风风扇 min
private const val FRESHAIRSPEED_MIN = 0
	// 新风风扇 max
private const val FRESHAIRSPEED_MAX = 3

// 新风背景灯 min
private const val FRESHAIRBACKGROUNDLEVEL_MIN = 0
// 新风背景灯 max
private const val FRESHAIRBACKGROUNDLEVEL_MAX = 6

// 新风,co2 min
private const val FRESHAIR_CO2_MIN = 0
// 新风,co2 max
private const val FRESHAIR_CO2_MAX_LOWER0X46 = 999
/**
 * In the HIGHER0X46 variant the highest settable CO2 value (3500) is lower than the highest
 * reported reading (9999).
 */
private const val FRESHAIR_CO2_MAX_SET_HIGHER0X46 = 3500
private const val FRESHAIR_CO2_MAX_REAL_HIGHER0X46 = 9999

// 新风,pm2.5 min
private const val FRESHAIR_PM2POT5_MIN_HIGHER0X46 = 0
// 新风,pm2.5 max
private const val FRESHAIR_PM2POT5_MAX_SET_HIGHER0X46 = 100
/**
 * As with CO2, the settable PM2.5 ceiling (100) is lower than the reading ceiling (999).
 */
private const val FRESHAIR_PM2POT5_MAX_REAL_HIGHER0X46 = 999

// 电机 min
private const val MOTO_XC_MIN_VALUE = 0
// 电机 max
private const val MOTO_XC_MAX_VALUE = 100

// 电机角度 min
private const val MOTO_ANGLE_MIN_VALUE = 0
// 电机角度 max
private const val MOTO_ANGLE_MAX_VALUE = 180

// 传感器二氧化碳 min
private const val SENSOR_O2CVALUE_MIN = 0
// 传感器二氧化碳 max
private const val SENSOR_O2CVALUE_MAX = 5000
