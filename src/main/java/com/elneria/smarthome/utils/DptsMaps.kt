/*
 * Decides whether a product, and one of its numeric data point ids, may appear in a scene as a
 * task or as a condition, by looking both up in two fixed per-product tables. The task table and
 * the condition table are independent hash maps from a DeviceUtils product constant to an array of
 * Long ids, and neither is built until one of the four checks first reads it. The dpt checks test
 * whether an id is in the product's array, while the device checks only test whether the product
 * has an entry at all. When the caller marks the target as a group, task checks also need
 * DeviceUtils.isDeviceSupportGroup to accept the product, and condition checks refuse outright.
 * Nothing changes after the maps are built, so the checks can be called in any order and as often
 * as needed.
 */
package com.elneria.smarthome.utils

/**
 * Keeps no per-call state. The two maps are never changed after creation, and each public method
 * is a lookup on one of them, plus, for groups, the task checks' single call into DeviceUtils.
 */
object DptsMaps {

    // Data point ids per product that may be used as scene tasks (actions)
    private val tasksDptMap by lazy {
        // The lazy delegate builds this map on the first call to isValidTaskDpt or
        // isValidTaskDevice and reuses it for the life of the process. Kotlin's default lazy mode
        // synchronizes that first build, so it runs once even if several threads arrive together.
        // Lookups only ask whether an id is present, so the order inside each array has no effect,
        // and an id written in hex or in decimal is the same Long value. If two key constants ever
        // shared a value, hashMapOf would keep the later pair. Each array holds at least one id,
        // which keeps isValidTaskDevice in step with isValidTaskDpt.
        hashMapOf(
            DeviceUtils.DEVICE_TYPE_CURTAIN_KAIHE to arrayOf(
                0x02L, 0x01L, 0x05L
            ),
            DeviceUtils.DEVICE_TYPE_CURTAIN_KAIHE_1 to arrayOf(
                0x02L, 0x01L, 0x05L
            ),
            DeviceUtils.DEVICE_TYPE_CURTAIN_PUSHW to arrayOf(
                0x02L, 0x07L,
            ),
            DeviceUtils.DEVICE_TYPE_CURTAIN_PUSHW_1 to arrayOf(
                0x02L, 0x07L,
            ),
            DeviceUtils.DEVICE_TYPE_CURTAIN_KAIHE_NONE_ROUTE to arrayOf(
                0x02L,
            ),
            DeviceUtils.DEVICE_TYPE_Roller_Blind to arrayOf(
                0x02L, 0x01L,
            ),
            DeviceUtils.DEVICE_TYPE_Roller_Blind_1 to arrayOf(
                0x02L, 0x01L,
            ),
            DeviceUtils.DEVICE_TYPE_CURTAIN_ROLLER_NONE_ROUTE to arrayOf(
                0x01L,
            ),
            DeviceUtils.DEVICE_TYPE_CURTAIN_ROLLER_NONE_ROUTE_1 to arrayOf(
                0x01L,
            ),
            DeviceUtils.DEVICE_TYPE_CURTAIN_BAIYE to arrayOf(
                0x02L, 0x15L, 0x01L
            ),
            DeviceUtils.DEVICE_TYPE_CURTAIN_BAIYE_1 to arrayOf(
                0x02L, 0x15L, 0x01L
            ),
            DeviceUtils.DEVICE_TYPE_CURTAIN_BAIYE_2 to arrayOf(
                0x09L, 0x11L, 0x01L, 0x69L
            ),
            DeviceUtils.DEVICE_TYPE_CURTAIN_BAIYE_NONE_ROUTE to arrayOf(
                0x01L, 0x15L
            ),
            DeviceUtils.DEVICE_TYPE_SOCKET to arrayOf(
                0x01L,
            ),
            DeviceUtils.DEVICE_TYPE_SOCKET_1 to arrayOf(
                0x01L,
            ),
            DeviceUtils.DEVICE_TYPE_SOCKET_2 to arrayOf(
                0x01L, 0x1BL, 0x1CL
            ),
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT to arrayOf(
                0x01L, 0x03L
            ),
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_SINGLE to arrayOf(
                0x01L, 0x6AL, 0x02L, 0x03L
            ),
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2209 to arrayOf(
                0x01L, 0x02L, 0x65L, 0x66L, 0x67L, 0x69L
            ),
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215 to arrayOf(
                0x01L, 0x02L, 0x65L, 0x66L, 0x67L, 0x69L
            ),
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_1 to arrayOf(
                0x01L, 0x02L, 0x65L, 0x66L, 0x67L, 0x69L
            ),
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_2 to arrayOf(
                0x01L, 0x02L, 0x65L, 0x66L, 0x67L, 0x69L
            ),
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_3 to arrayOf(
                0x01L, 0x02L, 0x65L, 0x66L, 0x67L, 0x69L
            ),
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2217 to arrayOf(
                0x01L, 0x02L, 0x65L, 0x66L, 0x67L, 0x69L
            ),
            DeviceUtils.DEVICE_TYPE_TEMPCONTROL to arrayOf(
                0x01L, 0x02L, 0x10L, 0x69L, 0x1CL
            ),
            DeviceUtils.DEVICE_TYPE_TEMPCONTROL_1 to arrayOf(
                0x01L, 0x02L, 0x10L, 0x69L, 0x1CL
            ),
            DeviceUtils.DEVICE_TYPE_TEMPCONTROL_8035T to arrayOf(
                0x01L, 0x02L, 0x10L, 0x69L, 0x1CL
            ),
            DeviceUtils.DEVICE_TYPE_FLOORHEAT to arrayOf(
                0x01L, 0x04L, 0x0aL, 0x10L, 0x65L,
            ),
            DeviceUtils.DEVICE_TYPE_FLOORHEAT_1 to arrayOf(
                0x01L, 0x04L, 0x0aL, 0x10L, 0x65L,
            ),
            DeviceUtils.DEVICE_TYPE_FLOORHEAT_8036T to arrayOf(
                0x01L, 0x04L, 0x0aL, 0x10L, 0x65L,
            ),
            DeviceUtils.DEVICE_TYPE_Q0 to arrayOf(
                0x68L,
            ),
            DeviceUtils.DEVICE_TYPE_Q0_1 to arrayOf(
                0x68L,
            ),
            DeviceUtils.DEVICE_TYPE_SCENE_PANEL_SINGLE to arrayOf(
                0x65L,
            ),
            DeviceUtils.DEVICE_TYPE_Q1 to arrayOf(
                0x68L, 0x65L,
            ),
            DeviceUtils.DEVICE_TYPE_Q1_1 to arrayOf(
                0x68L, 0x65L,
            ),
            DeviceUtils.DEVICE_TYPE_Q2 to arrayOf(
                0x68L, 0x65L, 0x66L,
            ),
            DeviceUtils.DEVICE_TYPE_Q2_1 to arrayOf(
                0x68L, 0x65L, 0x66L,
            ),
            DeviceUtils.DEVICE_TYPE_Q3 to arrayOf(
                0x68L, 0x65L, 0x66L, 0x67L
            ),
            DeviceUtils.DEVICE_TYPE_Q3_1 to arrayOf(
                0x68L, 0x65L, 0x66L, 0x67L
            ),
            DeviceUtils.DEVICE_TYPE_Q3_8028T to arrayOf(
                0x68L, 0x65L, 0x66L, 0x67L
            ),
            DeviceUtils.DEVICE_TYPE_SCENE_PANEL_3 to arrayOf(
                0x01L, 0x02L, 0x03L, 0x0dL, 0x10L
            ),
            DeviceUtils.DEVICE_TYPE_SWITCH3 to arrayOf(
                0x01L, 0x02L, 0x03L, 0x0dL, 0x10L
            ),
            DeviceUtils.DEVICE_TYPE_NEWWIND to arrayOf(
                0x01L, 0x09L, 0x0cL, 0x65L
            ),
            DeviceUtils.DEVICE_TYPE_NEWWIND_1 to arrayOf(
                0x01L, 0x09L, 0x0cL, 0x65L
            ),
            DeviceUtils.DEVICE_TYPE_NEWWIND_8037T to arrayOf(
                0x01L, 0x09L, 0x0cL, 0x65L
            ),
            DeviceUtils.DEVICE_TYPE_QL to arrayOf(
                0x66L, 0x68L, 0x6AL, 0x67L, 0x69L, 0x6BL, 0x6CL, 0x6DL, 0x6EL
            ),
            DeviceUtils.DEVICE_TYPE_SWITCH2_1 to arrayOf(
                0x66L, 0x68L, 0x67L, 0x69L, 0x6BL, 0x6CL, 0x6DL, 0x6EL, 0x6AL
            ),
            DeviceUtils.DEVICE_TYPE_SMART_MODULE_2 to arrayOf(
                0x01L, 0x02L
            ),
            DeviceUtils.DEVICE_TYPE_Q2_TB2009 to arrayOf(
                0x01L, 0x02L
            ),
            DeviceUtils.DEVICE_TYPE_Q2_TB2015 to arrayOf(
                0x01L, 0x02L
            ),

            DeviceUtils.DEVICE_TYPE_SUB_FREASHAIR to arrayOf(
                0x01L, 0x1cL
            ),
            DeviceUtils.DEVICE_TYPE_SUB_FLOORHEAT to arrayOf(
                0x01L, 0x02L
            ),
            DeviceUtils.DEVICE_TYPE_SUB_TEMPCONTROL to arrayOf(
                0x01L, 0x02L, 0x10L, 0x1CL
            ),
            DeviceUtils.DEVICE_TYPE_CTLIGHT_2 to arrayOf(
                0x01L, 0x03L, 0x04L
            ),

            DeviceUtils.DEVICE_TYPE_BODY_SENSOR_2 to arrayOf(
                0x68L
            ),
            DeviceUtils.DEVICE_TYPE_ENVIRONMENT_SENSOR to arrayOf(
                0x6BL, 0x6CL
            ),

            DeviceUtils.DEVICE_TYPE_Q4 to arrayOf(
                0x01L, 0x02L, 0x03L, 0x04L
            ),

            DeviceUtils.DEVICE_TYPE_CTLIGHT_TB2208 to arrayOf(
                0x01L, 0x03L, 0x04L, 0x02L
            ),
            DeviceUtils.DEVICE_TYPE_CTLIGHT_TB2210 to arrayOf(
                0x01L, 0x03L, 0x04L
            ),
            DeviceUtils.DEVICE_TYPE_GATEWAY_SINGLE to arrayOf(
                0x65L
            ),
            DeviceUtils.DEVICE_TYPE_DIMMING_TB2213 to arrayOf(
                0x01L,
                0x07L,
                0x02L,
                0x08L,
                0x65L,
                0x66L,
                0x69L,
                0x6DL,
                0x6EL,
                0x70L
            ),
            DeviceUtils.DEVICE_TYPE_DIMMING_TB2213_SH to arrayOf(
                1L,
                7L,
                2L,
                8L,
                103L,
                104L,
                105L,
                108L,
                109L,
                110L,
                113L,
                114L,
                115L,
                116L,
                117L,
                118L,
                4L,
                10L
            ),
            DeviceUtils.DEVICE_TYPE_CLOTH_HANGER_MT6501 to arrayOf(
                0x02L,
                0x04L,
                0x05L,
                0x08L,
                0x0bL,
                0x0dL
            )
        )
    }

    // Data point ids per product that may be used as scene conditions
    private val conditionsDptMap by lazy {
        // Filled the same way as the task map, but read only by the non-group paths of
        // isValidConditionDpt and isValidConditionDevice, so it is built on the first non-group
        // condition check. Its keys differ from the task map. DEVICE_TYPE_BODY_SENSOR,
        // DEVICE_TYPE_DOOR_SENSOR and DEVICE_TYPE_WIFI_LOCK appear only here, so they can be a
        // scene condition but never a task. Products in both maps may list different ids.
        // DEVICE_TYPE_DIMMING_LIGHT_TB2209 allows only 0x01 and 0x02 here, against six ids in the
        // task map. The decimal entries for DEVICE_TYPE_DIMMING_TB2213_SH compare as plain Longs,
        // so 115L equals 0x73L.
        hashMapOf(
            DeviceUtils.DEVICE_TYPE_CURTAIN_KAIHE to arrayOf(
                0x02L, 0x03L, 0x01L, 0x05L
            ),
            DeviceUtils.DEVICE_TYPE_CURTAIN_KAIHE_1 to arrayOf(
                0x02L, 0x03L, 0x01L, 0x05L
            ),
            DeviceUtils.DEVICE_TYPE_CURTAIN_PUSHW to arrayOf(
                0x02L, 0x07L
            ),
            DeviceUtils.DEVICE_TYPE_CURTAIN_PUSHW_1 to arrayOf(
                0x02L, 0x07L
            ),
            DeviceUtils.DEVICE_TYPE_CURTAIN_KAIHE_NONE_ROUTE to arrayOf(
                0x02L
            ),
            DeviceUtils.DEVICE_TYPE_Roller_Blind to arrayOf(
                0x02L, 0x03L, 0x01L
            ),
            DeviceUtils.DEVICE_TYPE_Roller_Blind_1 to arrayOf(
                0x02L, 0x03L, 0x01L
            ),
            DeviceUtils.DEVICE_TYPE_CURTAIN_ROLLER_NONE_ROUTE to arrayOf(
                0x01L,
            ),
            DeviceUtils.DEVICE_TYPE_CURTAIN_ROLLER_NONE_ROUTE_1 to arrayOf(
                0x01L
            ),
            DeviceUtils.DEVICE_TYPE_CURTAIN_BAIYE to arrayOf(
                0x02L, 0x03L, 0x15L, 0x01L, 0x65L
            ),
            DeviceUtils.DEVICE_TYPE_CURTAIN_BAIYE_1 to arrayOf(
                0x02L, 0x03L, 0x15L, 0x01L, 0x65L
            ),
            DeviceUtils.DEVICE_TYPE_CURTAIN_BAIYE_2 to arrayOf(
                0x09L, 0x08L, 0x11L, 0x01L, 0x6EL
            ),
            DeviceUtils.DEVICE_TYPE_CURTAIN_BAIYE_NONE_ROUTE to arrayOf(
                0x01L, 0x15L, 0x65L
            ),
            DeviceUtils.DEVICE_TYPE_BODY_SENSOR to arrayOf(
                0x67L, 0x65L
            ),
            DeviceUtils.DEVICE_TYPE_GAS_SENSOR to arrayOf(
                0x65L
            ),
            DeviceUtils.DEVICE_TYPE_SOCKET to arrayOf(
                0x01L,
            ),
            DeviceUtils.DEVICE_TYPE_SOCKET_1 to arrayOf(
                0x01L,
            ),
            DeviceUtils.DEVICE_TYPE_SOCKET_2 to arrayOf(
                0x01L, 0x1BL, 0x1CL
            ),
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT to arrayOf(
                0x01L, 0x03L
            ),
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_SINGLE to arrayOf(
                0x01L, 0x6AL, 0x02L, 0x03L
            ),
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2209 to arrayOf(
                0x01L, 0x02L
            ),
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215 to arrayOf(
                0x01L, 0x02L
            ),
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_1 to arrayOf(
                0x01L, 0x02L
            ),
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_2 to arrayOf(
                0x01L, 0x02L
            ),
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_3 to arrayOf(
                0x01L, 0x02L
            ),
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2217 to arrayOf(
                0x01L, 0x02L
            ),
            DeviceUtils.DEVICE_TYPE_TEMPCONTROL to arrayOf(
                0x01L, 0x02L, 0x10L, 0x69L, 0x1CL, 0x18L
            ),
            DeviceUtils.DEVICE_TYPE_TEMPCONTROL_1 to arrayOf(
                0x01L, 0x02L, 0x10L, 0x69L, 0x1CL, 0x18L
            ),
            DeviceUtils.DEVICE_TYPE_TEMPCONTROL_8035T to arrayOf(
                0x01L, 0x02L, 0x10L, 0x69L, 0x1CL, 0x18L
            ),
            DeviceUtils.DEVICE_TYPE_FLOORHEAT to arrayOf(
                0x01L, 0x04L, 0x0aL, 0x10L, 0x65L, 0x18L
            ),
            DeviceUtils.DEVICE_TYPE_FLOORHEAT_1 to arrayOf(
                0x01L, 0x04L, 0x0aL, 0x10L, 0x65L, 0x18L
            ),
            DeviceUtils.DEVICE_TYPE_FLOORHEAT_8036T to arrayOf(
                0x01L, 0x04L, 0x0aL, 0x10L, 0x65L, 0x18L
            ),
            DeviceUtils.DEVICE_TYPE_Q0 to arrayOf(
                0x68L, 0x01L, 0x02L, 0x03L, 0x04L, 0x05L, 0x06L, 0x07L, 0x08L
            ),
            DeviceUtils.DEVICE_TYPE_Q0_1 to arrayOf(
                0x68L, 0x01L, 0x02L, 0x03L, 0x04L, 0x05L, 0x06L, 0x07L, 0x08L
            ),
            DeviceUtils.DEVICE_TYPE_SCENE_PANEL_SINGLE to arrayOf(
                0x65L, 0x01L, 0x02L, 0x03L, 0x04L, 0x05L, 0x06L, 0x07L, 0x08L
            ),
            DeviceUtils.DEVICE_TYPE_Q1 to arrayOf(
                0x68L, 0x65L, 0x01L, 0x02L, 0x03L, 0x04L, 0x05L, 0x06L, 0x07L, 0x08L
            ),
            DeviceUtils.DEVICE_TYPE_Q1_1 to arrayOf(
                0x68L, 0x65L, 0x01L, 0x02L, 0x03L, 0x04L, 0x05L, 0x06L, 0x07L, 0x08L
            ),
            DeviceUtils.DEVICE_TYPE_Q2 to arrayOf(
                0x68L, 0x65L, 0x66L, 0x01L, 0x02L, 0x03L, 0x04L, 0x05L, 0x06L, 0x07L, 0x08L
            ),
            DeviceUtils.DEVICE_TYPE_Q2_1 to arrayOf(
                0x68L, 0x65L, 0x66L, 0x01L, 0x02L, 0x03L, 0x04L, 0x05L, 0x06L, 0x07L, 0x08L
            ),
            DeviceUtils.DEVICE_TYPE_Q3 to arrayOf(
                0x68L, 0x65L, 0x66L, 0x67L, 0x01L, 0x02L, 0x03L, 0x04L, 0x05L, 0x06L, 0x07L, 0x08L
            ),
            DeviceUtils.DEVICE_TYPE_Q3_1 to arrayOf(
                0x68L, 0x65L, 0x66L, 0x67L, 0x01L, 0x02L, 0x03L, 0x04L, 0x05L, 0x06L, 0x07L, 0x08L
            ),
            DeviceUtils.DEVICE_TYPE_Q3_8028T to arrayOf(
                0x68L, 0x65L, 0x66L, 0x67L, 0x01L, 0x02L, 0x03L, 0x04L, 0x05L, 0x06L, 0x07L, 0x08L
            ),
            DeviceUtils.DEVICE_TYPE_SCENE_PANEL_3 to arrayOf(
                0x01L, 0x02L, 0x03L, 0x0dL, 0x10L, 0x65L, 0x66L, 0x67L, 0x68L, 0x69L, 0x6AL, 0x6BL,
                0x6cL
            ),
            DeviceUtils.DEVICE_TYPE_SWITCH3 to arrayOf(
                0x01L, 0x02L, 0x03L, 0x0dL, 0x10L
            ),
            DeviceUtils.DEVICE_TYPE_WATER_IMMERSE_SENSOR to arrayOf(
                0x01L, 0x04L
            ),
            DeviceUtils.DEVICE_TYPE_TEMP_HUMIDITY_SENSOR to arrayOf(
                0x65L, 0x66L, 0x67L
            ),
            DeviceUtils.DEVICE_TYPE_DOOR_SENSOR to arrayOf(
                0x01L, 0x02L, 0x04L
            ),
            DeviceUtils.DEVICE_TYPE_PUSH_BUTTON to arrayOf(
                0x03L, 0x17L
            ),
            DeviceUtils.DEVICE_TYPE_SMOKE_SENSOR to arrayOf(
                0x01L, 0x04L, 0x0fL
            ),
            DeviceUtils.DEVICE_TYPE_NEWWIND to arrayOf(
                0x01L, 0x09L, 0x0cL, 0x65L
            ),
            DeviceUtils.DEVICE_TYPE_NEWWIND_1 to arrayOf(
                0x01L, 0x09L, 0x0cL, 0x65L
            ),
            DeviceUtils.DEVICE_TYPE_NEWWIND_8037T to arrayOf(
                0x01L, 0x09L, 0x0cL, 0x65L
            ),
            DeviceUtils.DEVICE_TYPE_BODY_SENSOR_1 to arrayOf(
                0x01L, 0x04L
            ),
            DeviceUtils.DEVICE_TYPE_GAS_SENSOR_1 to arrayOf(
                0x01L
            ),
            DeviceUtils.DEVICE_TYPE_QT to arrayOf(
                0x01L, 0x02L, 0x03L, 0x04L, 0x05L, 0x06L, 0x07L, 0x08L
            ),
            DeviceUtils.DEVICE_TYPE_QL to arrayOf(
                0x66L, 0x68L, 0x6AL, 0x01L, 0x02L, 0x03L, 0x04L, 0x05L, 0x06L, 0x07L, 0x08L, 0x67L,
                0x69L
            ),
            DeviceUtils.DEVICE_TYPE_SWITCH2_1 to arrayOf(
                0x66L, 0x68L, 0x01L, 0x02L, 0x03L, 0x04L, 0x05L, 0x06L, 0x07L, 0x08L, 0x67L, 0x69L
            ),
            DeviceUtils.DEVICE_TYPE_SMART_MODULE_2 to arrayOf(
                0x01L, 0x02L
            ),
            DeviceUtils.DEVICE_TYPE_Q2_TB2009 to arrayOf(
                0x01L, 0x02L
            ),
            DeviceUtils.DEVICE_TYPE_Q2_TB2015 to arrayOf(
                0x01L, 0x02L
            ),
            DeviceUtils.DEVICE_TYPE_SUB_FREASHAIR to arrayOf(
                0x01L, 0x1cL
            ),
            DeviceUtils.DEVICE_TYPE_SUB_FLOORHEAT to arrayOf(
                0x01L, 0x02L
            ),
            DeviceUtils.DEVICE_TYPE_SUB_TEMPCONTROL to arrayOf(
                0x01L, 0x02L, 0x10L, 0x1cL
            ),
            DeviceUtils.DEVICE_TYPE_Q3_PV to arrayOf(
                0x01L, 0x02L, 0x03L, 0x0aL
            ),
            DeviceUtils.DEVICE_TYPE_Q2_PV to arrayOf(
                0x01L, 0x02L, 0x0aL
            ),
            DeviceUtils.DEVICE_TYPE_Q1_PV to arrayOf(
                0x01L, 0x0aL
            ),
            DeviceUtils.DEVICE_TYPE_CTLIGHT_2 to arrayOf(
                0x01L, 0x03L, 0x04L
            ),
            DeviceUtils.DEVICE_TYPE_BODY_SENSOR_2 to arrayOf(
                0x01L, 0x68L
            ),
            DeviceUtils.DEVICE_TYPE_BODY_SENSOR_3 to arrayOf(
                0x01L, 0x04L
            ),
            DeviceUtils.DEVICE_TYPE_BODY_SENSOR_4 to arrayOf(
                0x65L, 0x67L
            ),
            DeviceUtils.DEVICE_TYPE_SENSOR_PM25 to arrayOf(
                0x66L, 0x68L, 0x69L,
            ),
            DeviceUtils.DEVICE_TYPE_DOOR_SENSOR_1 to arrayOf(
                0x65L, 0x67L
            ),
            DeviceUtils.DEVICE_TYPE_ENVIRONMENT_SENSOR to arrayOf(
                0x65L, 0x66L, 0x67L, 0x68L, 0x69L, 0x6AL
            ),
            DeviceUtils.DEVICE_TYPE_Q4_PV_1 to arrayOf(
                0x01L, 0x02L, 0x03L, 0x04L
            ),
            DeviceUtils.DEVICE_TYPE_Q4_PV_2 to arrayOf(
                0x01L, 0x02L, 0x03L, 0x04L, 0x0aL
            ),
            DeviceUtils.DEVICE_TYPE_Q4 to arrayOf(
                0x01L, 0x02L, 0x03L, 0x04L
            ),
            DeviceUtils.DEVICE_TYPE_CTLIGHT_TB2208 to arrayOf(
                0x01L, 0x03L, 0x04L, 0x02L
            ),
            DeviceUtils.DEVICE_TYPE_CTLIGHT_TB2210 to arrayOf(
                0x01L, 0x03L, 0x04L
            ),
            DeviceUtils.DEVICE_TYPE_GATEWAY_SINGLE to arrayOf(
                0x65L
            ),
            DeviceUtils.DEVICE_TYPE_DIMMING_TB2213 to arrayOf(
                0x01L, 0x07L, 0x02L, 0x08L
            ),
            DeviceUtils.DEVICE_TYPE_DIMMING_TB2213_SH to arrayOf(
                1L, 7L, 2L, 8L, 115L, 116L
            ),
            DeviceUtils.DEVICE_TYPE_WIFI_LOCK to arrayOf(
                0x08L, 0x01L, 0x02L, 0x03L, 0x05L, 0x0cL, 0x0fL, 0x10L, 0x13L, 0x04L
            ),
            DeviceUtils.DEVICE_TYPE_CLOTH_HANGER_MT6501 to arrayOf(
                0x09L,
                0x0eL,
                0x0bL,
                0x0dL,
                0x10L,
                0x0fL,
                0x02L,
                0x04L,
                0x05L,
                0x08L
            ),
            DeviceUtils.DEVICE_TYPE_K2_EMMITER to arrayOf(
                0x01L,
                0x02L,
            ),
            DeviceUtils.DEVICE_TYPE_K8_EMMITER to arrayOf(
                0x01L,
                0x02L,
                0x03L,
                0x04L,
                0x05L,
                0x06L,
                0x07L,
                0x08L
            )
        )
    }

    /**
     * Checks one data point id of one product against the task map. A productId with no entry
     * makes the lookup yield null. A null dptId matches nothing, because each array holds only
     * non-null literals. Both cases end as false. For example, DEVICE_TYPE_SOCKET_2 with 0x1BL
     * finds 0x01, 0x1B and 0x1C and returns true. DEVICE_TYPE_SOCKET with 0x1BL finds only 0x01
     * and returns false.
     */
    fun isValidTaskDpt(productId: String?, dptId: Long?, isGroup: Boolean = false): Boolean {
        // A group target needs the id to be listed and also needs the product to support groups. A
        // single device needs only the listing.
        return if (isGroup) {
            // The == true comparison turns the null from a missing product into false instead of a
            // null Boolean. Because && short-circuits, isDeviceSupportGroup is only asked once the
            // id is already known to be listed for the product.
            tasksDptMap[productId]?.contains(dptId) == true
                    && DeviceUtils.isDeviceSupportGroup(productId = productId)
        } else {
            // This is the same membership lookup without the group gate, so a listed id passes
            // here even for a product that DeviceUtils would not allow in a group.
            return tasksDptMap[productId]?.contains(dptId) == true
        }
    }

    // Groups can never be used as a condition
    fun isValidConditionDpt(productId: String?, dptId: Long, isGroup: Boolean = false): Boolean {
        // Unlike the task check, dptId is a non-null Long here, so callers must have a resolved id
        // before asking, even though the group branch ignores it.
        return if (isGroup) {
            // The group branch returns false without reading conditionsDptMap. A program that only
            // ever checks groups therefore never builds that map.
            false
        } else {
            // Membership lookup for a single device. DEVICE_TYPE_PUSH_BUTTON with 0x17L finds 0x03
            // and 0x17 and returns true, while the same product with 0x01L returns false. A
            // product with no key in the map also returns false through the == true comparison.
            return conditionsDptMap[productId]?.contains(dptId) == true
        }
    }

    /**
     * Asks only whether the product has any task entry, without naming an id. Because no array in
     * the task map is empty, a true result for a non-group means at least one id will pass
     * isValidTaskDpt for that product. Adding a product with an empty array would make the device
     * check pass while every id check fails.
     */
    fun isValidTaskDevice(productId: String?, isGroup: Boolean = false): Boolean {
        // For groups, the same group-support requirement as in isValidTaskDpt applies, so the
        // device-level answer and the id-level answers agree.
        return if (isGroup) {
            // The map lookup runs first, so isDeviceSupportGroup is only consulted for products
            // that already have task ids.
            tasksDptMap.containsKey(productId)
                    && DeviceUtils.isDeviceSupportGroup(productId = productId)
        } else {
            // DEVICE_TYPE_BODY_SENSOR has an entry only in the condition map, so this returns
            // false for it, while isValidConditionDevice returns true for the same product.
            tasksDptMap.containsKey(productId)
        }
    }

    /**
     * Device-level counterpart of isValidConditionDpt. It is true only for a non-group whose
     * product is a key of the condition map, whichever ids that product lists.
     */
    fun isValidConditionDevice(productId: String?, isGroup: Boolean = false): Boolean {
        return if (isGroup) {
            // Mirrors the group rule of isValidConditionDpt, so a group is rejected before any
            // product or id is looked at.
            false
        } else {
            // DEVICE_TYPE_K8_EMMITER is a key here with ids 0x01 to 0x08, so it passes. It has no
            // task entry, so isValidTaskDevice rejects it as a task.
            conditionsDptMap.containsKey(productId)
        }
    }
}
