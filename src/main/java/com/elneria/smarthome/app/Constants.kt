/*
 * Holds the app's fixed keys and codes as compile-time constants. Each group sits in a nested
 * interface whose companion object holds the values, so callers write Constants.IntentParam.id or
 * Constants.DeviceType.Socket. Almost every value is a string that must match exactly wherever it
 * is stored or compared, such as preferences, intent extras, schema types and device codes;
 * ConditionType alone uses integers. Nothing here holds state or runs logic, and const val
 * references are inlined at each use, so the groups can be read in any order.
 */
package com.elneria.smarthome.app

interface Constants {

    /**
     * Preference keys; reading and writing code must share the same constant so both use the same
     * key.
     */
    interface Preference {
        companion object {
            const val LIST_MODE = "list_mode"
        }
    }

    /**
     * Keys for intent extras. Sender and receiver must use the same constant, because keys are
     * exact, case-sensitive strings: selectId maps to "SelectId", which is not the same key as
     * "selectid".
     */
    interface IntentParam {
        companion object {
            const val Object = "object"
            const val From = "from"
            const val name = "name"
            const val id = "id"
            const val psw = "psw"
            const val isEdit = "isEdit"
            const val pictype = "pictype"
            const val picIndex = "picInex"
            const val isGroup = "isGroup"
            const val selectId = "SelectId"
            const val Device = "device"
            const val Extra = "extra"
            const val Tag = "tag"
            const val Title = "title"
            const val TaskListBean = "TaskListBean"
            const val startTime = "startTime"
            const val endTime = "endTime"
        }
    }

    /**
     * Integer codes for condition kinds. The values 1, 3, 6, 7 and 10 have gaps, so treat them as
     * identifiers to compare for equality, not as array indices or a continuous range.
     */
    interface ConditionType {
        companion object {
            const val Weather = 3
            const val Timer = 6
            const val DeviceExtra = 7
            const val Device = 1
            const val Location = 10
        }
    }

    /**
     * String codes for the kinds of action a task can perform; a task's action type is matched
     * against these values exactly.
     */
    interface TaskActionType {
        companion object {
            const val Scene = "ruleTrigger"
            const val Device = "dpIssue"
            const val Delay = "delay"
            const val Group = "deviceGroupDpIssue"
            const val AutoSceneOpen = "ruleEnable"
            const val AutoSceneClose = "ruleDisable"
            const val PushMessage = "appPushTrigger"
            const val Toggle="toggle"
        }
    }

    /**
     * Weather attribute names. The matching values in EnumSchemaParam carry the prefixes
     * humidity_, sunsetrise_, pm25_, aqi_ and condition_.
     */
    interface WeatherType {
        companion object {
            const val Condition = "condition"
            const val Temp = "temp"
            const val Humidity = "humidity"
            const val Sunsetrise = "sunsetrise"
            const val Pm25 = "pm25"
            const val Aqi = "aqi"
            const val WindSpeed = "windSpeed"
        }
    }

    interface TaskExtraProperty {
        companion object {
            const val EntityName = "entityName"
            const val ActionDisplay = "actionDisplay"
        }
    }

    /**
     * The four schema kinds a data point can have; code choosing how to show or edit a value
     * compares against these.
     */
    interface SchemaType {
        companion object {
            const val Bool = "bool"
            const val Enum = "enum"
            const val Value = "value"
            const val Bitmap = "bitmap"
        }
    }

    /**
     * Enum value strings grouped loosely by use; several groups share the same string, so the
     * value alone does not always show which group it belongs to.
     */
    interface EnumSchemaParam {
        companion object {
            const val Back = "back"
            const val Forward = "forward"
            const val Stop = "stop"
            const val Open = "open"
            const val Closed = "closed"
            const val Continue = "continue"
            const val None = "none"
            const val Middle = "middle"
            const val White = "white"
            const val Colour = "colour"
            const val Full_bright = "full_bright"

            const val Low = "low"
            const val Wind = "wind"
            const val Scene = "scene"
            const val Pir = "pir"
            const val Auto = "auto"

            const val SingleClick = "single_click"
            const val DoubleClick = "double_click"
            const val LongPress = "long_press"
            const val High = "high"
            const val Dehumidification = "dehumidification"

            /**
             * These are numeric strings, not numbers: "5" must be compared as a string, and the
             * integer 5 will not match.
             */
            const val NoMoving0 = "0"
            const val NoMoving5 = "5"
            const val NoMoving10 = "10"
            const val NoMoving2 = "2"
            const val NoMoving20 = "20"
            const val NoMoving30 = "30"
            const val Close = "close"
            const val Sleep = "sleep"
            const val Comfortable = "comfortable"
            const val Cold = "cold"
            const val Hot = "hot"

            const val humidity_dry = "dry"
            const val humidity_comfort = "comfort"
            const val humidity_wet = "wet"

            const val sunsetrise_sunrise = "sunrise"
            const val sunsetrise_sunset = "sunset"

            /**
             * pm25_fine and aqi_fine are both "fine", and "polluted" is shared by pm25, aqi and
             * condition, so pair a value with its WeatherType before reading it.
             */
            const val pm25_fine = "fine"
            const val pm25_good = "good"
            const val pm25_polluted = "polluted"

            const val aqi_fine = "fine"
            const val aqi_good = "good"
            const val aqi_polluted = "polluted"

            const val condition_sunny = "sunny"
            const val condition_cloudy = "cloudy"
            const val condition_rainy = "rainy"
            const val condition_snowy = "snowy"
            const val condition_polluted = "polluted"

            /**
             * Thirty-two string keys "k1" to "k32". Sorted as text, "k10" comes before "k2", so
             * compare on the numeric suffix when order matters.
             */
            const val k1 = "k1"
            const val k2 = "k2"
            const val k3 = "k3"
            const val k4 = "k4"
            const val k5 = "k5"
            const val k6 = "k6"
            const val k7 = "k7"
            const val k8 = "k8"
            const val k9 = "k9"
            const val k10 = "k10"
            const val k11 = "k11"
            const val k12 = "k12"
            const val k13 = "k13"
            const val k14 = "k14"
            const val k15 = "k15"
            const val k16 = "k16"
            const val k17 = "k17"
            const val k18 = "k18"
            const val k19 = "k19"
            const val k20 = "k20"
            const val k21 = "k21"
            const val k22 = "k22"
            const val k23 = "k23"
            const val k24 = "k24"
            const val k25 = "k25"
            const val k26 = "k26"
            const val k27 = "k27"
            const val k28 = "k28"
            const val k29 = "k29"
            const val k30 = "k30"
            const val k31 = "k31"
            const val k32 = "k32"}}

    /**
     * Codes that identify device models, in mixed formats. They are compared exactly, so a change
     * in case or spelling will not match.
     */
    interface DeviceType {
        companion object {
            //Gateway
            const val WiredGateway = "tuyaWired"
            const val WirelessGateway = "MT7688"

            const val Converter_Control = "TB7015"
            const val Converter_HVAC = "TB3003"

            //Hvac
            const val Hvac_Temperature = "TB8035"
            const val Hvac_Floorheat = "TB8036"
            const val Hvac_Newwind = "TB8037"

            //Motor
            const val Motor_Roller = "THT25TEQ"
            const val Motor_Curtain = "CHT310TE"
            const val Motor_Venetian = "THT35EQL"

            //Light
            const val Light_Dimming = "TB2212"
            const val Light_CT = "tuyaCT"
            const val Deep_Light_Dimming = "TB2209"
            const val Panel_Light_2 = "TB8017"
            //Socket
            const val Socket = "TB8032"
            //Panel
            const val Panel_Switch_1 = "TB8026"
            const val Panel_Switch_2 = "TB8027"
            const val Panel_Switch_3 = "TB8028"
            const val Panel_Scene = "TB8029"


            //Sensor
            const val Sensor_Temp_Humidity = "tuya2"
            const val Sensor_Push_Button = "tuya4"
            const val Sensor_Body = "tuya0"
            const val Sensor_Door = "tuya5"
            const val Sensor_Smoke = "tuya3"
            const val Sensor_Gas = "tuya1"
            const val Sensor_WATER_IMMERSE = "tuya6"

            //Other
            const val Smart_Module_2 = "TB2009"
            const val Other_WiFi = "OtherWifi"
            const val Other_Zigbee = "OtherZigbee"

            /**
             * Emitter_K2 is uppercase "K2" while EnumSchemaParam.k2 is "k2", so the two never
             * compare equal.
             */
            const val Emitter_K2="K2"
            const val Emitter_K8="K8"
            const val Wifi_Cloth_Hanger = "WIFI_CLOTH_HANGER"
            const val Wifi_Lock = "WIFI_LOCK"
            const val Wifi_IPC = "WIFI_IPC"
        }
    }
}
