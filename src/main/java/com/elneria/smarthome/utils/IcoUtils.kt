/*
 * Resolves display icons for scene conditions, scene tasks, scene pictures, device groups and
 * devices. Results are loosely typed: a Drawable from ContextCompat, an Int resource id such as
 * R.color.trans used as a blank fallback, a device bean's iconUrl, or a stored deleteDevIcon, so
 * callers must handle each kind. Condition and task lookups fetch the device or group bean from
 * the TuyaHomeSdk data instance by entityId and pass it to the getDeviceIcon overloads. The group
 * overload routes through the device overload. getDeviceBigIconFileName is a parallel productId
 * table that yields asset file names instead of resource ids.
 */
package com.elneria.smarthome.utils

import android.content.Context
import android.content.res.TypedArray
import androidx.core.content.ContextCompat
import com.elneria.smarthome.R
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.SceneTask
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.GroupBean

/**
 * Stateless singleton, so its methods can be called from any screen without setup.
 */
object IcoUtils {

    /**
     * Chooses an icon by condition.entityType. The declared result is nullable because
     * ContextCompat.getDrawable can return null.
     */
    fun getSceneConditionIco(context: Context, condition: SceneCondition): Any? = when (condition.entityType) {
        // Types 1 and 7 are tied to a device. A condition marked as deleted uses its saved
        // deleteDevIcon, because the device is no longer found in the cache. Otherwise the cached
        // bean is looked up by entityId, and a missing bean falls back to the transparent colour.
        1, 7 -> {
            if(condition.isDevDelMark) condition.deleteDevIcon ?: R.color.trans
            else TuyaHomeSdk.getDataInstance().getDeviceBean(condition.entityId)?.let { IcoUtils.getDeviceIcon(it)} ?: R.color.trans
        }
        // Type 3 is keyed by the entitySubIds string, matched exactly and case-sensitively, so any
        // unlisted key gets the transparent colour.
        3 -> when (condition.entitySubIds) {
            "temp" -> ContextCompat.getDrawable(context, R.drawable.ic_temp)
            "humidity" -> ContextCompat.getDrawable(context, R.drawable.ic_humidity)
            "aqi" -> ContextCompat.getDrawable(context, R.drawable.ic_aqi)
            "pm25" -> ContextCompat.getDrawable(context, R.drawable.ic_pm25)
            "condition" -> ContextCompat.getDrawable(context, R.drawable.ic_weather)
            "windSpeed" -> ContextCompat.getDrawable(context, R.drawable.ic_windspeed)
            "sunsetrise" -> ContextCompat.getDrawable(context, R.drawable.ic_sunsetrise)
            else -> R.color.trans
        }
        // Type 6 ignores all other condition fields and always shows the timer drawable.
        6 -> ContextCompat.getDrawable(context, R.drawable.ic_timer)
        // Type 10 returns the same transparent colour as the else branch.
        10 -> R.color.trans
        else -> R.color.trans
    }

    /**
     * Chooses an icon by the task's actionExecutor string. The deleted-device handling mirrors
     * getSceneConditionIco: the saved deleteDevIcon is preferred, then the cached bean, then
     * transparent.
     */
    fun getSceneTaskIco(context: Context, task: SceneTask): Any? = when (task.actionExecutor) {
        "ruleTrigger", "ruleEnable", "ruleDisable" -> ContextCompat.getDrawable(context, R.drawable.ic_scene)
        "appPushTrigger" -> ContextCompat.getDrawable(context, R.drawable.ic_notify_message)
        "delay" -> ContextCompat.getDrawable(context, R.drawable.ic_delay)
        "dpIssue", "toggle" -> if(task.isDevDelMark) task.deleteDevIcon ?: R.color.trans
            else TuyaHomeSdk.getDataInstance().getDeviceBean(task.entityId)?.let { IcoUtils.getDeviceIcon(it)} ?: R.color.trans
        "deviceGroupDpIssue" ->
            if(task.isDevDelMark) task.deleteDevIcon ?: R.color.trans
            else (task.entityId.toLongOrNull())?.let {
                // For group tasks, entityId must parse as a Long group id. If it is not numeric,
                // toLongOrNull gives null and the whole branch evaluates to null instead of the
                // transparent colour. A numeric id with no cached group falls back to transparent.
                TuyaHomeSdk.getDataInstance().getGroupBean(it)?.let { IcoUtils.getDeviceIcon(it)} ?: R.color.trans
            }
        else -> R.color.trans
    }

    /**
     * Maps a scene picture number to a drawable id from R.array.scene_icon_c, so picNo is a
     * zero-based index into that array. For example, picNo 0 returns the first entry, while a
     * negative picNo, a null context or picNo equal to the array length returns scene_1_c.
     */
    fun getSceneIconDrawableRes(context: Context?, picNo: Int): Int {
        var result: Int = R.drawable.scene_1_c
        if (picNo >= 0 && context != null) {
            val ar: TypedArray = context.resources.obtainTypedArray(R.array.scene_icon_c)
            // getResourceId also falls back to scene_1_c if the entry at a valid index is not a
            // resource reference.
            if(picNo < ar.length()) result = ar.getResourceId(picNo, R.drawable.scene_1_c)
            // The TypedArray must be recycled once read. It is obtained and released inside the
            // same block, so only arrays that were actually obtained get recycled.
            ar.recycle()
        }
        return result
    }

    /** Получение иконки для отображения группы устройств
     * Если у группы задан productId, пытаемся получить иконку по нему, иначе показываем иконку smart module
     * Если productId не задан, показываем иконку для первого в списке устройства
     */
    fun getDeviceIcon(group: GroupBean): Any {
        if(group.productId != null) {
            // A throwaway DeviceBean carries the group's productId through the device overload.
            val tmp = DeviceBean()
            tmp.productId = group.productId
            // Sets "-1" as a sentinel in iconUrl. The device overload returns iconUrl when no
            // productId matches, so getting "-1" back means no local icon exists for this
            // productId.
            tmp.iconUrl = "-1"
            val res = getDeviceIcon(tmp)
            // res may be an Int or a String, so this check relies on Any equality. An Int id never
            // equals "-1" and is returned, while the sentinel falls through to the smart module
            // icon.
            if(res != "-1") return res
        } else if(group.deviceNum > 0) {
            // Only deviceNum is checked before reading deviceBeans[0]. A group with neither a
            // productId nor devices reaches the default below.
            return getDeviceIcon(group.deviceBeans[0])
        }
        return R.drawable.ic_smart_module_2
    }

    /* Получает локальный идентифкатор иконки устройства
     * Если не найден возвращает DeviceBean.iconUrl
     */
    fun getDeviceIcon(deviceBean: DeviceBean): Any {
        // Gateways are detected before the productId table, so a gateway gets ic_hub whatever its
        // productId.
        if(Utils.isGatewayDevice(deviceBean)) return R.drawable.ic_hub
        val pid = deviceBean.productId
        // with(DeviceUtils) brings the DEVICE_TYPE_* constants into scope. when compares pid
        // against them with equals, top to bottom, and the first match wins.
        return with(DeviceUtils) { when (pid) {
            // Branches are grouped by resulting icon. To support a new productId, add it to the
            // list whose icon it should show, and also to the matching list in
            // getDeviceBigIconFileName.
            DEVICE_TYPE_CURTAIN_BAIYE, DEVICE_TYPE_CURTAIN_BAIYE_1,
            DEVICE_TYPE_CURTAIN_BAIYE_2, DEVICE_TYPE_CURTAIN_BAIYE_NONE_ROUTE
                -> R.drawable.ic_motor_venetian
            DEVICE_TYPE_CURTAIN_PUSHW, DEVICE_TYPE_CURTAIN_PUSHW_1
                -> R.drawable.ic_motor_push
            DEVICE_TYPE_CURTAIN_KAIHE, DEVICE_TYPE_CURTAIN_KAIHE_1,
            DEVICE_TYPE_CURTAIN_KAIHE_NONE_ROUTE
                -> R.drawable.ic_motor_curtain
            DEVICE_TYPE_Roller_Blind, DEVICE_TYPE_Roller_Blind_1,
            DEVICE_TYPE_CURTAIN_ROLLER_NONE_ROUTE_1, DEVICE_TYPE_CURTAIN_ROLLER_NONE_ROUTE
                -> R.drawable.ic_motor_roller

            DEVICE_TYPE_Q0, DEVICE_TYPE_Q0_1, DEVICE_TYPE_SCENE_PANEL_SINGLE
                -> R.drawable.ic_panel_scene
            DEVICE_TYPE_Q1, DEVICE_TYPE_Q1_1
                -> R.drawable.ic_panel_switch_1
            DEVICE_TYPE_Q1_PV
                -> R.drawable.ic_panel_switch_1_pv
            DEVICE_TYPE_Q2, DEVICE_TYPE_Q2_1, DEVICE_TYPE_Q2_TB2015, DEVICE_TYPE_QL, DEVICE_TYPE_Q2_TB2009, DEVICE_TYPE_Q2_PV
                -> R.drawable.ic_panel_switch_2
            DEVICE_TYPE_Q3, DEVICE_TYPE_Q3_1, DEVICE_TYPE_J3, DEVICE_TYPE_Q3_8028T, DEVICE_TYPE_SCENE_PANEL_3, DEVICE_TYPE_Q3_PV
                -> R.drawable.ic_panel_switch_3
            DEVICE_TYPE_Q4, DEVICE_TYPE_Q4_PV_1, DEVICE_TYPE_Q4_PV_2
                -> R.drawable.ic_panel_switch_4

            // This branch and the next produce the same drawable, so moving a constant between
            // them changes nothing.
            DEVICE_TYPE_CTLIGHT_2, DEVICE_TYPE_CTLIGHT_TB2208
                -> R.drawable.ic_light_ct
            DEVICE_TYPE_CTLIGHT_TB2210
                -> R.drawable.ic_light_ct
            DEVICE_TYPE_DIMMING_LIGHT, DEVICE_TYPE_DIMMING_LIGHT_SINGLE,
            DEVICE_TYPE_DIMMING_LIGHT_TB2209, DEVICE_TYPE_DIMMING_LIGHT_TB2215,
            DEVICE_TYPE_DIMMING_LIGHT_TB2215_1, DEVICE_TYPE_DIMMING_LIGHT_TB2215_2,
            DEVICE_TYPE_DIMMING_LIGHT_TB2215_3, DEVICE_TYPE_DIMMING_LIGHT_TB2217
                -> R.drawable.ic_light_tuning
            DEVICE_TYPE_DIMMING_TB2213, DEVICE_TYPE_DIMMING_TB2213_SH
                -> R.drawable.ic_light_2213

            DEVICE_TYPE_BODY_SENSOR, DEVICE_TYPE_BODY_SENSOR_1,
            DEVICE_TYPE_BODY_SENSOR_2, DEVICE_TYPE_BODY_SENSOR_3, DEVICE_TYPE_BODY_SENSOR_4
                -> R.drawable.ic_sensor_body
            DEVICE_TYPE_GAS_SENSOR, DEVICE_TYPE_GAS_SENSOR_1
                -> R.drawable.ic_sensor_gas
            DEVICE_TYPE_TEMP_HUMIDITY_SENSOR
                -> R.drawable.ic_sensor_temp_humidity
            DEVICE_TYPE_SMOKE_SENSOR
                -> R.drawable.ic_sensor_smoke
            DEVICE_TYPE_PUSH_BUTTON
                -> R.drawable.ic_sensor_push_button
            DEVICE_TYPE_DOOR_SENSOR, DEVICE_TYPE_DOOR_SENSOR_1
                -> R.drawable.ic_sensor_door
            DEVICE_TYPE_WATER_IMMERSE_SENSOR
                -> R.drawable.ic_sensor_water_immerse
            DEVICE_TYPE_SENSOR_PM25
                -> R.drawable.ic_sensor_pm25
            DEVICE_TYPE_ENVIRONMENT_SENSOR
                -> R.drawable.ic_sensor_environment

            DEVICE_TYPE_SOCKET, DEVICE_TYPE_SOCKET_1, DEVICE_TYPE_SOCKET_2
                -> R.drawable.ic_socket

            // This branch and the next both produce ic_smart_module_2, which is also the group
            // overload's default.
            DEVICE_TYPE_SMART_MODULE_2, DEVICE_TYPE_REPEATER
                -> R.drawable.ic_smart_module_2
            DEVICE_TYPE_REPEATER_1
                -> R.drawable.ic_smart_module_2

            DEVICE_TYPE_TEMPCONTROL, DEVICE_TYPE_TEMPCONTROL_1, DEVICE_TYPE_TEMPCONTROL_8035T
                -> R.drawable.ic_hvac_temperature
            DEVICE_TYPE_NEWWIND, DEVICE_TYPE_NEWWIND_1, DEVICE_TYPE_NEWWIND_8037T
                -> R.drawable.ic_hvac_newwind
            DEVICE_TYPE_FLOORHEAT, DEVICE_TYPE_FLOORHEAT_1, DEVICE_TYPE_FLOORHEAT_8036T
                -> R.drawable.ic_hvac_floorheat
            DEVICE_TYPE_QT
                -> R.drawable.ic_converter_control
            DEVICE_TYPE_HVAC_CONVERTER
                -> R.drawable.ic_converter_hvac

            DEVICE_TYPE_WIFI_LOCK
                -> R.drawable.ic_lock_small
            DEVICE_TYPE_CLOTH_HANGER_MT6501
                -> R.drawable.ic_cloth_hanger
            DEVICE_TYPE_WIFI_IPC, DEVICE_TYPE_WIFI_IPC_1
                -> R.drawable.ic_ipc_big
            DEVICE_TYPE_K2_EMMITER
                -> R.drawable.ic_converter_emmiter_mode0
            DEVICE_TYPE_K8_EMMITER
                -> R.drawable.ic_converter_emmiter_key8

            else -> deviceBean.iconUrl
        } }
    }

    /* Получает локальный идентифкатор большой иконки устройства
     * Если не найден возвращает null
     */
    fun getDeviceBigIconFileName(deviceBean: DeviceBean): String? {
        // The hub file is chosen by isZigBeeWifi, not by the Utils.isGatewayDevice check used in
        // getDeviceIcon, so the two methods can classify a device differently.
        if(deviceBean.isZigBeeWifi) return "ic_hub_big.png"
        val pid = deviceBean.productId
        // Returns a .png file name rather than a resource id. The same first-match-wins order
        // applies.
        return with(DeviceUtils) { when (pid) {
            DEVICE_TYPE_CURTAIN_BAIYE, DEVICE_TYPE_CURTAIN_BAIYE_1,
            DEVICE_TYPE_CURTAIN_BAIYE_2, DEVICE_TYPE_CURTAIN_BAIYE_NONE_ROUTE
                -> "ic_motor_venetian_big.png"
            DEVICE_TYPE_CURTAIN_PUSHW, DEVICE_TYPE_CURTAIN_PUSHW_1
                -> "ic_motor_pushw_big.png"
            DEVICE_TYPE_CURTAIN_KAIHE, DEVICE_TYPE_CURTAIN_KAIHE_1,
            DEVICE_TYPE_CURTAIN_KAIHE_NONE_ROUTE
                -> "ic_motor_curtain_big.png"
            DEVICE_TYPE_Roller_Blind, DEVICE_TYPE_Roller_Blind_1,
            DEVICE_TYPE_CURTAIN_ROLLER_NONE_ROUTE_1, DEVICE_TYPE_CURTAIN_ROLLER_NONE_ROUTE
                -> "ic_motor_roller_big.png"

            DEVICE_TYPE_Q0, DEVICE_TYPE_Q0_1, DEVICE_TYPE_SCENE_PANEL_SINGLE
                -> "ic_panel_scene_big.png"
            DEVICE_TYPE_Q1, DEVICE_TYPE_Q1_1
                -> "ic_panel_switch_1_big.png"
            DEVICE_TYPE_Q1_PV
                -> "ic_panel_switch_1_pv_big.png"
            // Q2_TB2015 matches here first, so it gets the two-switch panel file.
            DEVICE_TYPE_Q2, DEVICE_TYPE_Q2_1, DEVICE_TYPE_Q2_TB2009,
            DEVICE_TYPE_Q2_TB2015, DEVICE_TYPE_QL, DEVICE_TYPE_Q2_PV
                -> "ic_panel_switch_2_big.png"
            DEVICE_TYPE_Q3, DEVICE_TYPE_Q3_1, DEVICE_TYPE_J3, DEVICE_TYPE_Q3_8028T, DEVICE_TYPE_SCENE_PANEL_3, DEVICE_TYPE_Q3_PV
                -> "ic_panel_switch_3_big.png"
            DEVICE_TYPE_Q4, DEVICE_TYPE_Q4_PV_1, DEVICE_TYPE_Q4_PV_2
                -> "ic_panel_switch_4_big.png"

            // CTLIGHT_TB2210 shares one branch here, while getDeviceIcon lists it separately with
            // the same icon.
            DEVICE_TYPE_CTLIGHT_2, DEVICE_TYPE_CTLIGHT_TB2208,
            DEVICE_TYPE_CTLIGHT_TB2210
                -> "ic_light_ct_big.png"
            DEVICE_TYPE_DIMMING_LIGHT, DEVICE_TYPE_DIMMING_LIGHT_SINGLE,
            DEVICE_TYPE_DIMMING_LIGHT_TB2209, DEVICE_TYPE_DIMMING_LIGHT_TB2215,
            DEVICE_TYPE_DIMMING_LIGHT_TB2215_1, DEVICE_TYPE_DIMMING_LIGHT_TB2215_2,
            DEVICE_TYPE_DIMMING_LIGHT_TB2215_3, DEVICE_TYPE_DIMMING_LIGHT_TB2217
                -> "ic_light_tuning_big.png"
            DEVICE_TYPE_DIMMING_TB2213, DEVICE_TYPE_DIMMING_TB2213_SH
                -> "ic_light_2213_big.png"

            DEVICE_TYPE_BODY_SENSOR, DEVICE_TYPE_BODY_SENSOR_1,
            DEVICE_TYPE_BODY_SENSOR_2, DEVICE_TYPE_BODY_SENSOR_3, DEVICE_TYPE_BODY_SENSOR_4
                -> "ic_sensor_body_big.png"
            DEVICE_TYPE_GAS_SENSOR, DEVICE_TYPE_GAS_SENSOR_1
                -> "ic_sensor_gas_big.png"
            DEVICE_TYPE_TEMP_HUMIDITY_SENSOR
                -> "ic_sensor_temp_humidity_big.png"
            DEVICE_TYPE_SMOKE_SENSOR
                -> "ic_sensor_smoke_big.png"
            DEVICE_TYPE_PUSH_BUTTON
                -> "ic_sensor_push_button_big.png"
            DEVICE_TYPE_DOOR_SENSOR, DEVICE_TYPE_DOOR_SENSOR_1
                -> "ic_sensor_door_big.png"
            DEVICE_TYPE_WATER_IMMERSE_SENSOR
                -> "ic_sensor_water_immerse_big.png"
            DEVICE_TYPE_SENSOR_PM25
                -> "ic_sensor_pm25_big.png"
            DEVICE_TYPE_ENVIRONMENT_SENSOR
                -> "ic_sensor_environment_big.png"

            DEVICE_TYPE_SOCKET, DEVICE_TYPE_SOCKET_1, DEVICE_TYPE_SOCKET_2
                -> "ic_socket_big.png"

            // A constant already matched in an earlier branch is never routed here.
            DEVICE_TYPE_SMART_MODULE_2, DEVICE_TYPE_Q2_TB2015,
            DEVICE_TYPE_REPEATER, DEVICE_TYPE_REPEATER_1
                -> "ic_smart_module_2_big.png"

            DEVICE_TYPE_TEMPCONTROL, DEVICE_TYPE_TEMPCONTROL_1, DEVICE_TYPE_TEMPCONTROL_8035T
                -> "ic_hvac_temperature_big.png"
            DEVICE_TYPE_NEWWIND, DEVICE_TYPE_NEWWIND_1, DEVICE_TYPE_NEWWIND_8037T
                -> "ic_hvac_newwind_big.png"
            DEVICE_TYPE_FLOORHEAT, DEVICE_TYPE_FLOORHEAT_1, DEVICE_TYPE_FLOORHEAT_8036T
                -> "ic_hvac_floorheat_big.png"
            DEVICE_TYPE_QT
                -> "ic_converter_control_big.png"
            DEVICE_TYPE_HVAC_CONVERTER
                -> "ic_converter_hvac_big.png"

            DEVICE_TYPE_WIFI_LOCK
                -> "ic_lock_big.png"
            DEVICE_TYPE_WIFI_IPC, DEVICE_TYPE_WIFI_IPC_1
                -> "ic_ipc_big.png"
            // The two emitter file names have no _big suffix, unlike the other entries in this
            // table.
            DEVICE_TYPE_K2_EMMITER
                -> "ic_converter_emmiter_mode0.png"
            DEVICE_TYPE_K8_EMMITER
                -> "ic_converter_emmiter_key8.png"

            else -> null
        } }
    }
}
