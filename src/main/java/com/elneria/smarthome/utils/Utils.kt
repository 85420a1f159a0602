/*
 * Turns scene conditions, scene tasks, timers and device data points from the home SDK into
 * localized display text, and builds the action beans used when a scene action is chosen for a dp.
 * Condition text is built by getSceneConditionDetailDes, which joins getSceneConditionTitle with
 * getSceneConditionDes, or calls getTimerConditionDes for timers. Task text is built by
 * getSceneTaskName and getSceneTaskDes, which calls getDeviceDpDes for each data point. Each
 * description tries sources in a fixed order: a DeviceDpManager preset, then product-specific
 * tables (getEnumDpText4Device, getBoolDpText4Device, getConvertDpName, getConvertValue,
 * getUnitValue), then the schema from the SDK cache. The object holds no fields, so results depend
 * only on arguments, resources and the SDK caches at call time.
 */
package com.elneria.smarthome.utils

import android.app.Activity
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.elneria.smarthome.R
import com.elneria.smarthome.data.DeviceDpManager
import com.pelleza.sdk.common.logger.FLog
import com.tuya.smart.android.device.bean.EnumSchemaBean
import com.tuya.smart.android.device.bean.SchemaBean
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.ActionBean
import com.tuya.smart.home.sdk.bean.scene.FunctionListBean
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.SceneTask
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import com.tuya.smart.sdk.bean.DeviceBean
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.pow

/**
 * Stateless holder. Every lookup goes to TuyaHomeSdk's data or scene cache, DeviceDpManager or
 * string resources at the moment of the call, so results follow whatever those caches hold then.
 */
object Utils {

    /**
     * Tells whether the current network is on the 5 GHz band. With connection info on Lollipop or
     * later, only the reported frequency in MHz counts and the ssid argument is ignored. For
     * example 5180 is inside 4901..5899 and 2437 is not.
     */
    fun is5GHz(ssid: String, context: Context): Boolean {
        val manager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val connectionInfo = manager.connectionInfo
        return if (connectionInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectionInfo.frequency in 4901..5899
        } else {
            // Fallback when there is no connection info: the ssid, upper-cased in the default
            // locale, must end with 5G, so both home-5g and HOME-5G match.
            ssid.uppercase(Locale.getDefault()).endsWith("5G")
        }
    }

    /**
     * A null device counts as not a gateway.
     */
    fun isGatewayDevice(device: DeviceBean?): Boolean {
        return device?.isZigBeeWifi ?: false
    }

    /**
     * Formats an HH:mm string to follow the device clock setting. In 24-hour mode the input is
     * returned unchanged, null included. Otherwise the localized AM or PM text goes in front:
     * 13:05 becomes PM 1:05, while 12:30 stays PM 12:30 because hours up to 12 are not reduced.
     */
    fun getTimerTimeDes(
        context: Context, time: String?
    ): String? {
        if (DateFormat.is24HourFormat(context)) {
            return time
        } else {
            val timeList = time?.split(":")
            // A missing or non-numeric hour or minute reads as 0 instead of throwing.
            val h = timeList?.getOrNull(0)?.toIntOrNull() ?: 0
            val m = timeList?.getOrNull(1)?.toIntOrNull() ?: 0
            // Hour 12 and later choose the PM string, while the hour shown is only reduced above
            // 12.
            val header = context.getString(if (h >= 12) R.string.pm else R.string.am)
            // The minute is padded to two digits, so 7 shows as 07.
            val mDes = String.format("%02d", m)
            return if (h <= 12) "$header $h:$mDes" else "$header ${h - 12}:$mDes"
        }
    }

    /**
     * Describes a seven-character weekly mask in which index 0 is Sunday and index 6 is Saturday,
     * and only the character 1 marks a day. Any other length returns null.
     */
    fun getTimerRepeatDes(
        context: Context, loops: String
    ): String? {
        if (loops.length != 7) return null
        // Four masks have their own strings: 0000000 for once, 1111111 for every day, 0111110 for
        // Monday to Friday and 1000001 for Saturday and Sunday. These are checked before the day
        // list is built.
        if (loops == "0000000") {
            return context.getString(R.string.timer_repeat_once)
        } else if (loops == "1111111") {
            return context.getString(R.string.timer_repeat_everyday)
        } else if (loops == "0111110") {
            return context.getString(R.string.timer_repeat_days)
        } else if (loops == "1000001") {
            return context.getString(R.string.timer_repeat_weekend)
        }

        var des = ""
        // Any other mask lists the marked days in order, so 0101000 gives the monday and wednesday
        // strings joined by a comma.
        if (loops[0] == '1') {
            des += context.getString(R.string.sunday) + ","
        }
        if (loops[1] == '1') {
            des += context.getString(R.string.monday) + ","
        }
        if (loops[2] == '1') {
            des += context.getString(R.string.tuesday) + ","
        }
        if (loops[3] == '1') {
            des += context.getString(R.string.wednesday) + ","
        }
        if (loops[4] == '1') {
            des += context.getString(R.string.thursday) + ","
        }
        if (loops[5] == '1') {
            des += context.getString(R.string.friday) + ","
        }
        if (loops[6] == '1') {
            des += context.getString(R.string.saturday) + ","
        }
        // Every day appends a trailing comma, so the last one is stripped. An all-off mask never
        // reaches this point.
        des = des.trimEnd(',')
        return des
    }

/**
 * @param operator <，>，==
 */
    fun getValueOperatorDes(context: Context, operator: String): String {
        // An operator that is not listed, including the empty one that convertValueOperator can
        // return, gives an empty string. Callers can therefore concatenate the result without
        // checks.
        when (operator) {
            "<" -> {
                return context.getString(R.string.less_than)
            }

            ">" -> {
                return context.getString(R.string.more_than)
            }

            "==" -> {
                return context.getString(R.string.equal)
            }

            else -> {
                return ""
            }
        }
    }

    /**
     * For the Wi-Fi lock on dps 1, 2 and 5 the operator is blanked, so the description shows only
     * the value. Every other product and dp keeps its operator, and a null dpId never matches.
     */
    fun convertValueOperator(
        productId: String?, dpId: Long?, operator: String
    ): String {
        return if (productId == DeviceUtils.DEVICE_TYPE_WIFI_LOCK && (dpId == 1L || dpId == 2L || dpId == 5L)) ""
        else operator
    }

    /**
     * Gives the heading of a condition by entityType: 1 and 7 are device conditions, 3 is weather
     * and 6 is a timer. Any other type returns null.
     */
    fun getSceneConditionTitle(context: Context, condition: SceneCondition): String? {
        return when (condition.entityType) {
            1, 7 -> {
                var title = condition.entityName
                if (TextUtils.isEmpty(title)) {
                    // Device headings prefer the stored entity name and fall back to the cached
                    // device name, or an empty string when the device is not cached.
                    title = TuyaHomeSdk.getDataInstance().getDeviceBean(condition.entityId)?.name ?: ""
                }
                title
            }

            3 -> {
                // Weather headings use exprDisplay when it is set. The text is rebuilt from expr
                // only when it is null or empty.
                val des = condition.exprDisplay
                if (des.isNullOrEmpty()) {
                    // expr[0] may hold a live ArrayList, which is serialized with fastjson and
                    // parsed again, or some other object whose toString must already be a JSON
                    // array. Both paths give a list of elements.
                    val dpList = if (condition.expr[0] is java.util.ArrayList<*>) {
                        JSONArray.parseArray(JSON.toJSONString(condition.expr[0]))
                    } else {
                        JSONObject.parseArray(condition.expr[0].toString(), Any::class.java)
                    }
                    // A one-element list carries an object whose type field is the value. A longer
                    // list is read as dp, operator, value, so index 1 is the operator and index 2
                    // the value.
                    if (dpList.size == 1) {
                        val dpValue = "${JSONObject.parseObject(dpList[0].toString()).get("type")}"
                        getWeatherDpText(context, condition.entitySubIds) + " : " + getWeatherDpValueText(
                            context, condition.entitySubIds, dpValue
                        )
                    } else {
                        val operator = dpList[1].toString()
                        val dpValue = dpList[2].toString()
                        val operatorDes: String
                        // Only temp and windSpeed get an operator word and a unit. For example
                        // temp with < and 20 gives the temp label, " : ", the less_than text, 20
                        // and ℃. Other fields show their localized value with no operator.
                        val unit = when (condition.entitySubIds) {
                            "temp" -> {
                                operatorDes = getValueOperatorDes(context, operator)
                                "℃"
                            }

                            "windSpeed" -> {
                                operatorDes = getValueOperatorDes(context, operator)
                                "m/s"
                            }

                            else -> {
                                operatorDes = ""
                                ""
                            }
                        }
                        getWeatherDpText(
                            context, condition.entitySubIds
                        ) + " : " + operatorDes + getWeatherDpValueText(
                            context, condition.entitySubIds, dpValue
                        ) + unit
                    }
                } else {
                    condition.exprDisplay
                }
            }

            6 -> {
                // Timer conditions keep a map in expr[0], and the cast throws ClassCastException
                // if anything else is stored there. An empty or missing time returns null instead
                // of a heading.
                val timeDict = condition.expr[0] as Map<*, *>
                val time = timeDict["time"] as String?
                if (TextUtils.isEmpty(time)) return null
                // The time text from getTimerTimeDes is placed into the timer_name_format pattern.
                String.format(
                    context.getString(R.string.timer_name_format),
                    getTimerTimeDes(context, time)
                )
            }

            else -> null
        }
    }

    /**
     * Builds the value part of a condition. For device conditions the first expr element is read
     * as a list: index 0 names the dp, index 1 is the operator and index 2 the value. A
     * DeviceDpManager preset for the device and dp is used first, and the cached schema only when
     * no preset exists. Weather returns a place name, timers return the date or repeat text, and
     * other types return null.
     */
    fun getSceneConditionDes(context: Context, condition: SceneCondition): String? {
        when (condition.entityType) {
            1, 7 -> {
                // Device and schema both come from the SDK cache. Either may be null, and every
                // later use goes through a safe call.
                val device = TuyaHomeSdk.getDataInstance().getDeviceBean(condition.entityId)
                val schemaMap = TuyaHomeSdk.getDataInstance().getSchema(condition.entityId)
                val dpList = if (condition.expr[0] is ArrayList<*>) {
                    JSONArray.parseArray(JSON.toJSONString(condition.expr[0]))
                } else {
                    JSONObject.parseArray(condition.expr[0].toString(), Any::class.java)
                }

                val dpIdText = dpList[0].toString()
                // The first three characters of the dp text are dropped. The rest must be a
                // number, because toLong below throws NumberFormatException otherwise.
                val dpId = dpIdText.substring(3)
                val deviceCondition = DeviceDpManager.getDeviceCondition(device?.devId, dpId.toLong())
                // When a preset exists the method returns from inside this block, and the schema
                // path below is skipped.
                deviceCondition?.let {

                    // Its result is not used, so the call matters only for its effect on the
                    // preset. It runs before deviceCondition.name is read below.
                    DeviceDpManager.modifySwitchChName(device?.productId, deviceCondition, condition.entityId, context, dpId, true)

                    val reasultName = deviceCondition.name
                    // A select dp gets no value text, which leaves only the name.
                    var reasultDesc = if (DeviceUtils.isDpSelect(device?.productId, deviceCondition.dpId)) {
                        ""
                    } else {
                        when (deviceCondition.type) {
                            "value" -> {
                                val operator = dpList[1].toString()
                                // The value must be an integer string. A fractional or non-numeric
                                // value throws NumberFormatException here.
                                val value = dpList[2].toString().toInt()
                                val schemaValue = deviceCondition.valueSchemaBean?.unit ?: ""
                                // Scale comes from the preset's value schema. For example 235 with
                                // scale 1 becomes 24 through getConvertValue's half-up rounding.
                                val valueDesc = getConvertValue(
                                    device?.productId,
                                    dpId.toLongOrNull(),
                                    value,
                                    deviceCondition.valueSchemaBean.scale
                                ).toString()
                                // The product can replace the schema unit with % or ° for some
                                // dps.
                                val schemaUnit = getUnitValue(device?.productId, dpId.toLongOrNull(), schemaValue)
                                val operatorDesc = getValueOperatorDes(
                                    context, convertValueOperator(
                                        device?.productId, dpId.toLongOrNull(), operator
                                    )
                                )
                                operatorDesc + valueDesc + schemaUnit
                            }

                            "enum" -> {
                                val dpValue = dpList[2].toString()
                                // Product-specific text wins. When it is empty, the preset's tasks
                                // map is looked up with the raw string value.
                                getEnumDpText4Device(
                                    context,
                                    device,
                                    dpId,
                                    dpValue
                                ).ifEmpty {
                                    deviceCondition.tasks[dpValue]
                                }
                            }

                            "bool" -> {
                                // Bool conditions must carry a real Boolean at index 2, or the
                                // cast throws. The preset tasks map is then keyed by that Boolean,
                                // not by its string form.
                                val dpValue = dpList[2] as Boolean
                                getBoolDpText4Device(
                                    context,
                                    device?.productId,
                                    dpId,
                                    dpValue.toString()
                                ).ifEmpty {
                                    deviceCondition.tasks[dpValue]
                                }
                            }

                            else -> {
                                ""
                            }
                        }
                    }

                    var canJoin = ""
                    // The colon is added only when both the name and the description exist. A
                    // select dp shows only its name, and a nameless dp only its value.
                    if (reasultName.isNotEmpty() && reasultDesc.isNullOrEmpty().not()) {
                        canJoin = ":"
                    }
                    return reasultName + canJoin + reasultDesc
                }

                //common dp
                val dp = schemaMap?.get(dpId)
                // Without a preset, exprDisplay is used when set. It must split on : into exactly
                // two parts: the first is the name and the second, kept in dpUnit, becomes the
                // fallback value text. Any other shape blanks both.
                var dpName: String
                var dpUnit: String
                if (condition.exprDisplay.isNullOrEmpty().not()) {
                    val splitName = condition.exprDisplay.split(":")
                    if (splitName.size == 2) {
                        dpName = splitName[0].trim()
                        dpUnit = splitName[1].trim()
                    } else {
                        dpName = ""
                        dpUnit = ""
                    }
                } else {
                    // Name order when there is no exprDisplay: the device's own dp names first,
                    // then getConvertDpName applied to the trimmed schema name, then an empty
                    // string.
                    dpName = device?.dpName?.get(dpId)
                        ?: getConvertDpName(context, device?.productId, dpId, dp?.name?.trim())
                                ?: ""
                    dpUnit = ""
                }

                // A non-empty channel name from DeviceDpManager replaces whatever name was chosen
                // above.
                val modifySwitchChName = DeviceDpManager.modifySwitchChName(device?.productId, device?.devId, dpId, context)
                if (modifySwitchChName != "") {
                    dpName = modifySwitchChName
                }

                // dpId.toLong cannot fail here, because the same conversion already ran on the
                // preset lookup above.
                var reasultDesc = if (DeviceUtils.isDpSelect(device?.productId, dpId.toLong())) {
                    ""
                } else {
                    // A dp missing from the schema has a null schemaType and takes the else
                    // branch, which returns the exprDisplay part.
                    when (dp?.schemaType) {
                        "bitmap" -> ""
                        "enum" -> {
                            val dpValue = dpList[2].toString()
                            // Three sources are tried in turn: the product table, the general enum
                            // table keyed by schema name, then the preset tasks map.
                            var planA: String? = getEnumDpText4Device(
                                context, device, dpId, dpValue
                            )
                            if (planA.isNullOrEmpty()) {
                                planA = getEnumDpText(context, dpValue, dp.name)
                            }
                            if (planA.isNullOrEmpty()) {
                                planA =
                                    DeviceDpManager.getDeviceCondition(device?.devId, dpId.toLong())?.tasks?.get(dpValue)
                            }

                            // When every source fails, or the result equals the exprDisplay part,
                            // that part is shown, possibly as an empty string.
                            if (planA.isNullOrEmpty() || planA == dpUnit) {
                                dpUnit.ifEmpty { "" }
                            } else {
                                planA
                            }
                        }

                        "bool" -> {
                            // The schema name is compared with a localized string, so this match
                            // depends on the current locale. When it matches, the dp gets its own
                            // name and is described with the enum table instead of open or close:
                            // true reads as "pir" and false as "none".
                            if (dp.name == context.getString(R.string.special_body_sensor_state)) {
                                dpName = context.getString(R.string.special_body_sensor_state_name)
                                getEnumDpText(context, if (dpList[2].toString() == "true") "pir" else "none", dp.name)
                            } else {
                                // Product wording comes first. Otherwise true or 1 reads as the
                                // open text and any other value as the close text.
                                val dpValue = dpList[2].toString()
                                getBoolDpText4Device(
                                    context, device?.productId, dpId, dpValue
                                ).ifEmpty {
                                    if (dpValue == "true" || dpValue == "1") {
                                        context.getString(R.string.open)
                                    } else {
                                        context.getString(R.string.close)
                                    }
                                }
                            }
                        }

                        "value" -> {
                            val operator = dpList[1].toString()
                            val value = dpList[2].toString()
                            // Unit and scale are read from the schema's property JSON. A missing
                            // unit gives an empty string and a missing scale gives 0, so the raw
                            // integer is shown.
                            val schema = JSON.parse(dp.property) as com.alibaba.fastjson.JSONObject?
                            val schemaValue = schema?.get("unit")?.toString() ?: ""
                            val schemaScale = schema?.get("scale")?.toString()?.toIntOrNull() ?: 0
                            val valueDesc = getConvertValue(
                                device?.productId, dpId.toLongOrNull(), value.toInt(), schemaScale
                            ).toString()
                            val schemaUnit = getUnitValue(device?.productId, dpId.toLongOrNull(), schemaValue)
                            getValueOperatorDes(
                                context, convertValueOperator(
                                    device?.productId, dpId.toLongOrNull(), operator
                                )
                            ) + valueDesc + schemaUnit
                        }

                        else -> {
                            dpUnit
                        }
                    }
                }

                var canJoin = ""
                if (dpName.isNotEmpty() && reasultDesc.isNullOrEmpty().not()) {
                    canJoin = ":"
                }
                // Same joining rule as the preset path: the colon is added only between a
                // non-empty name and a non-empty value.
                return dpName + canJoin + reasultDesc
            }

            3 -> {
                // Weather conditions are described by place: the entity name, or the city from
                // extraInfo when that is empty.
                var des = condition.entityName
                if (TextUtils.isEmpty(des)) {
                    des = condition.extraInfo.cityName
                }
                return des
            }

            6 -> {
                // Only loops is required here. A missing date or time does not stop a repeating
                // timer.
                val timeDict = condition.expr[0] as Map<*, *>
                val date = timeDict["date"] as String?
                val loops = timeDict["loops"] as String?
                if (loops.isNullOrEmpty()) return null
                var dateDes: String? = null
                // A one-off timer, with no day marked, shows month and day from the date instead
                // of a repeat text. If the date is null the result stays null.
                if (loops == "0000000") {
                    date?.let {
                        // Characters 4 and 5 of the date are the month and everything after them
                        // is the day. A shorter or non-numeric date throws.
                        val month = it.substring(4, 6).toInt()
                        val day = it.substring(6).toInt()
                        dateDes =
                            String.format(
                                context.getString(R.string.timer_repeat_once_date_format),
                                month,
                                day
                            )
                    }
                } else {
                    // Repeating timers use getTimerRepeatDes, which returns null for a mask that
                    // is not seven characters.
                    dateDes = getTimerRepeatDes(context, loops)
                }

                return dateDes
            }

            else -> return null
        }
    }

    fun getSceneConditionDetailDes(context: Context, condition: SceneCondition): String? {
        when (condition.entityType) {
            1, 7 -> {
                // A condition whose device is marked deleted gives an empty line, not null.
                if (condition.isDevDelMark) return ""
                val title = getSceneConditionTitle(context, condition)
                val des = getSceneConditionDes(context, condition)

                // Both halves are logged at verbose level before they are joined.
                Log.v(
                    "测试", "getSceneConditionDetailDes11 title:" + title + "  des:" + des
                )
                // Device lines put the title first, for example the device name followed by the dp
                // name and value.
                return "$title $des"
            }

            3 -> {
                val title = getSceneConditionTitle(context, condition)
                val des = getSceneConditionDes(context, condition)
                Log.v(
                    "测试", "getSceneConditionDetailDes22 title:" + title + "  des:" + des
                )
                // Weather lines reverse the order: the place from getSceneConditionDes comes
                // before the field and value from getSceneConditionTitle.
                return "$des $title"
            }

            // Timers skip both halves and use the single full-text method.
            6 -> return getTimerConditionDes(context, condition)

            else -> return null
        }
    }

    /**
     * Full timer text: the time heading, then the date or repeat text. Unlike
     * getSceneConditionDes, it returns null unless date, loops and time are all non-empty, and any
     * entityType other than 6 also returns null.
     */
    fun getTimerConditionDes(context: Context, condition: SceneCondition): String? {
        when (condition.entityType) {
            6 -> {
                val timeDict = condition.expr[0] as Map<*, *>
                val date = timeDict["date"] as String?
                val loops = timeDict["loops"] as String?
                val time = timeDict["time"] as String?
                if (date.isNullOrEmpty() || loops.isNullOrEmpty() || time.isNullOrEmpty()) return null
                var dateDes: String? = null
                // Same one-off and repeating split as getSceneConditionDes, with the same layout
                // of the date string.
                if (loops == "0000000") {
                    date?.let {
                        val month = it.substring(4, 6).toInt()
                        val day = it.substring(6).toInt()
                        dateDes =
                            String.format(
                                context.getString(R.string.timer_repeat_once_date_format),
                                month,
                                day
                            )
                    }
                } else {
                    dateDes = getTimerRepeatDes(context, loops)
                }
                // The time goes through the same timer_name_format pattern as the title of a timer
                // condition.
                val timeDes = String.format(
                    context.getString(R.string.timer_name_format),
                    getTimerTimeDes(context, time)
                )
                return "$timeDes $dateDes"
            }

            else -> return null
        }
    }

    /**
     * Gives the name shown for a task, chosen by actionExecutor. Device tasks use the stored
     * entity name, else the cached device name. Group tasks use the cached group. Scene-rule tasks
     * use the name from the scene cache. Unknown executors read entityName from extraProperty.
     */
    fun getSceneTaskName(context: Context, task: SceneTask): String {
        return when (task.actionExecutor) {
            "delay" -> {
                context.getString(R.string.scene_task_delay)
            }

            "toggle", "dpIssue" -> {
                var familyName = task.entityName
                if (TextUtils.isEmpty(familyName)) {
                    familyName = TuyaHomeSdk.getDataInstance().getDeviceBean(task.entityId)?.name ?: ""
                }
                familyName
            }

            "deviceGroupDpIssue" -> {
                var familyName = task.entityName
                if (TextUtils.isEmpty(familyName)) {
                    // The entity id of a group task must be numeric, because toLong throws
                    // otherwise.
                    familyName = TuyaHomeSdk.getDataInstance().getGroupBean(task.entityId.toLong())?.name ?: ""
                }
                familyName
            }

            "appPushTrigger" -> {
                context.getString(R.string.scene_notify_message)
            }

            "ruleTrigger", "ruleEnable", "ruleDisable" -> {
                // Only scenes already in the cache are searched. A scene that is not there gives
                // an empty name.
                TuyaHomeSdk.getSceneManagerInstance().getSceneCaches().firstOrNull { it.id == task.entityId }?.name
                    ?: ""
            }

            else -> task.extraProperty?.let { "${it["entityName"]}" } ?: ""
        }
    }


    /**
     * Gives the action text of a task. With isDetail, the name from getSceneTaskName and a space
     * go in front of it. Delays spell out hours, minutes and seconds. Device tasks describe each
     * dp through getDeviceDpDes. Group tasks use a preset, a member device or stored display data.
     * Rule and push tasks use fixed strings.
     */
    fun getSceneTaskDes(context: Context, task: SceneTask, isDetail: Boolean = false): String {
        return when (task.actionExecutor) {
            "delay" -> {
                // Both fields must print as whole numbers to parse. A missing field counts as 0.
                val minutes = task.executorProperty["minutes"]?.toString()?.toInt() ?: 0
                val seconds = task.executorProperty["seconds"]?.toString()?.toInt() ?: 0
                // Minutes are split into hours and the remainder. For example 75 minutes with 30
                // seconds gives 1 with the hour unit, 15 with the minute unit and 30 with the
                // second unit. Zero parts are left out, so 60 minutes shows only 1 hour.
                val hourDes = if (minutes / 60 > 0) "${minutes / 60}" + context.getString(
                    R.string.time_hour
                ) else ""
                val minuteDes =
                    if (minutes % 60 > 0) "${minutes % 60}" + context.getString(R.string.time_minute) else ""
                val secondDes =
                    if (seconds > 0) "${seconds}" + context.getString(R.string.time_second) else ""
                if (isDetail) getSceneTaskName(
                    context, task
                ) + " " + (hourDes + minuteDes + secondDes) else (hourDes + minuteDes + secondDes)
            }

            "toggle", "dpIssue" -> {
                var reasultDesc = ""
                val dpMap = task.executorProperty
                // Each dp's text is appended with no separator between dps. The device is looked
                // up on every pass, and a dp adds nothing when the device is not cached.
                for ((dpId, dpValue) in dpMap) {
                    val device = TuyaHomeSdk.getDataInstance().getDeviceBean(task.entityId)
                    if (device != null) {
                        reasultDesc += getDeviceDpDes(context, device, dpId, dpValue)
                    }
                }
                if (isDetail) getSceneTaskName(
                    context, task
                ) + " " + reasultDesc else reasultDesc
            }

            "deviceGroupDpIssue" -> {
                var reasultDesc = ""
                val dpMap = task.executorProperty
                for ((dpId, dpValue) in dpMap) {
                    val group = TuyaHomeSdk.getDataInstance().getGroupBean(task.entityId.toLong())

                    // Group presets are looked up in DeviceDpManager by the group id as a string,
                    // in the same way device presets use devId.
                    val deviceTask = DeviceDpManager.getDeviceTask(group?.id?.toString(), dpId.toLong())
                    deviceTask?.let {
                        // 更新开关展示名字
                        DeviceDpManager.modifySwitchChName(group?.productId, deviceTask, task.entityId, context, dpId, false)

                        val reasultName = deviceTask.name
                        val dpDesc = when (deviceTask.type) {
                            "value" -> {
                                val schemaValue = deviceTask.valueSchemaBean?.unit ?: ""
                                val schemaScale = deviceTask.valueSchemaBean.scale
                                // Values are parsed as floats and cut to Int, so 23.7 becomes 23
                                // before scaling. A non-numeric value is shown raw, followed by
                                // the schema unit.
                                val realValue = dpValue.toString().toFloatOrNull()?.toInt()
                                if (realValue != null) {
                                    val valueDesc = getConvertValue(
                                        group?.productId, dpId.toLong(), realValue, schemaScale
                                    ).toString()
                                    val schemaUnit = getUnitValue(group?.productId, dpId.toLong(), schemaValue)
                                    valueDesc + schemaUnit
                                } else {
                                    "$dpValue$schemaValue"
                                }
                            }

                            "enum" -> {
                                // The preset tasks map is keyed by the raw value object from
                                // executorProperty, so a Boolean and its string form are different
                                // keys.
                                deviceTask.tasks[dpValue]
                            }

                            "bool" -> {
                                // A select dp again gets no value text, leaving only the name.
                                if (DeviceUtils.isDpSelect(group?.productId, dpId.toLongOrNull() ?: 0)) {
                                    ""
                                } else {
                                    deviceTask.tasks[dpValue]
                                }
                            }

                            else -> {
                                ""
                            }
                        }

                        var canJoin = ""
                        if (reasultName.isNotEmpty() && dpDesc.isNullOrEmpty().not()) {
                            canJoin = ":"
                        }

                        // Each dp's name:value is appended straight onto the previous one.
                        reasultDesc += reasultName + canJoin + dpDesc

                    } ?: run {
                        // Without a preset, the first cached member whose product id equals the
                        // group's describes the dp through getDeviceDpDes. If none is found, the
                        // group's stored display data is used.
                        group?.devIds?.map { TuyaHomeSdk.getDataInstance().getDeviceBean(it) }
                            ?.firstOrNull { it?.productId == group?.productId }?.let {
                                reasultDesc += getDeviceDpDes(context, it, dpId, dpValue)
                            } ?: run {
                            // actionDisplayNew maps a dp id to a two-item list, read as the name
                            // and then the unit text. Any other size leaves both empty.
                            val dpMap = task.actionDisplayNew
                            var dpName = ""
                            var dpUnit = ""
                            dpMap?.let {
                                val desList = it[dpId]
                                if (desList != null && desList.size == 2) {
                                    dpName = desList[0]
                                    dpUnit = desList[1]
                                }
                            }

                            // name
                            var reasultName = group?.dpName?.get(dpId) ?: getConvertDpName(
                                context, group?.productId, dpId, dpName
                            )
                            // Name order: the group's own dp names, then the product override
                            // applied to the display name, then an empty string.
                            reasultName = reasultName ?: ""

                            // modify the ch name.
                            // 更新开关展示名字
                            val modifySwitchChName = DeviceDpManager.modifySwitchChName(
                                group?.productId, group?.deviceBeans?.firstOrNull { it.isOnline }?.devId, dpId, context
                            )
                            // The channel name of the first online member wins when it is not
                            // empty. When no member is online, a null devId is passed.
                            if (modifySwitchChName != "") {
                                reasultName = modifySwitchChName
                            }

                            // value
                            val dpDesc = when (dpValue) {
                                is Boolean -> {
                                    // The value text depends on the runtime type of dpValue. A
                                    // Boolean reads as open or close unless the dp is a select
                                    // one. A String goes through the general enum table using the
                                    // unit text as schema name. An Int is scaled with scale 0.
                                    // Other types show nothing.
                                    if (DeviceUtils.isDpSelect(group?.productId, dpId.toLongOrNull() ?: 0)) {
                                        ""
                                    } else {
                                        if (dpValue == false) {
                                            context.getString(R.string.close)
                                        } else {
                                            context.getString(R.string.open)
                                        }
                                    }
                                }

                                is String -> {
                                    getEnumDpText(context, dpValue, dpUnit) ?: ""
                                }

                                is Int -> {
                                    // With scale 0, most products show the integer unchanged. The
                                    // listed dimming products divide it by 10, so 500 on such a dp
                                    // becomes 50 with %.
                                    val realValue = dpValue.toString().toFloatOrNull()?.toInt()
                                    if (realValue != null) {
                                        val valueDesc = getConvertValue(
                                            group?.productId, dpId.toLong(), realValue
                                        ).toString()
                                        val schemaUnit = getUnitValue(group?.productId, dpId.toLong(), "")
                                        valueDesc + schemaUnit
                                    } else {
                                        dpValue.toString()
                                    }
                                }

                                else -> ""
                            }

                            var canJoin = ""
                            if (reasultName.isNullOrEmpty().not()
                                && dpDesc.isNullOrEmpty().not()
                            ) {
                                canJoin = ":"
                            }

                            // Same joining rule as above: the colon is added only when both name
                            // and value text exist.
                            reasultDesc += reasultName + canJoin + dpDesc
                        }

                    }
                }
                if (isDetail) {
                    getSceneTaskName(
                        context, task
                    ) + " " + reasultDesc
                } else {
                    reasultDesc
                }
            }

            "ruleTrigger" -> {
                // Rule tasks use fixed texts for run, enable and disable. Detail mode puts the
                // scene name in front.
                val des = context.getString(R.string.scene_task_run_des)
                if (isDetail) getSceneTaskName(context, task) + " " + des else des
            }

            "ruleEnable" -> {
                val des = context.getString(R.string.scene_task_run_open_des)
                if (isDetail) getSceneTaskName(context, task) + " " + des else des
            }

            "ruleDisable" -> {
                val des = context.getString(R.string.scene_task_run_close_des)
                if (isDetail) getSceneTaskName(context, task) + " " + des else des
            }

            "appPushTrigger" -> {
                // A push notification task reads as its name plus the open text in detail mode,
                // and as the separate turn-on text otherwise.
                if (isDetail) {
                    getSceneTaskName(context, task) + " " + context.getString(R.string.open)
                } else {
                    context.getString(R.string.scene_notify_turn_on)
                }
            }

            else -> (task.extraProperty?.run {
                // Unknown executors use the entityName and actionDisplay stored in extraProperty.
                // A null extraProperty gives an empty string.
                val familyName = "${this["entityName"]}"
                val actionDisplay = "${this["actionDisplay"]}"
                if (isDetail) "$familyName $actionDisplay" else actionDisplay
            }) ?: ""
        }
    }

    /**
     * Describes one dp of a device as name:value. A DeviceDpManager preset for the device and dp
     * comes first. Otherwise the name comes from the device's dp names, the product override or
     * the schema name, and the value text depends on the schema type. dpId must be numeric because
     * it is converted with toLong.
     */
    private fun getDeviceDpDes(
        context: Context, deviceBean: DeviceBean, dpId: String, dpValue: Any
    ): String {
        var reasultDesc = ""
        val deviceTask = DeviceDpManager.getDeviceTask(deviceBean.devId, dpId.toLong())
        deviceTask?.let {

            // 更新开关展示名字
            DeviceDpManager.modifySwitchChName(deviceBean.productId, deviceTask, deviceBean.devId, context, dpId, false)

            // This is read after modifySwitchChName has run on the preset, so any channel name it
            // applies is used.
            val reasultName = deviceTask.name
            val dpDesc = when (deviceTask.type) {
                "value" -> {
                    val schemaValue = deviceTask.valueSchemaBean?.unit ?: ""
                    val schemaScale = deviceTask.valueSchemaBean.scale
                    // Float parsing then truncation lets values such as 20.0 pass, and a
                    // non-numeric value falls back to the raw text with its unit.
                    val realValue = dpValue.toString().toFloatOrNull()?.toInt()
                    if (realValue != null) {
                        val valueDesc = getConvertValue(
                            deviceBean.productId, dpId.toLong(), realValue, schemaScale
                        ).toString()
                        val schemaUnit = getUnitValue(deviceBean.productId, dpId.toLong(), schemaValue)
                        valueDesc + schemaUnit
                    } else {
                        "$dpValue$schemaValue"
                    }
                }

                "enum" -> {
                    deviceTask.tasks[dpValue]
                }

                "bool" -> {
                    if (DeviceUtils.isDpSelect(deviceBean.productId, dpId.toLongOrNull() ?: 0)) {
                        ""
                    } else {
                        deviceTask.tasks[dpValue]
                    }
                }

                else -> {
                    ""
                }
            }

            var canJoin = ""
            if (reasultName.isNotEmpty() && dpDesc.isNullOrEmpty().not()) {
                canJoin = ":"
            }

            reasultDesc += (reasultName + canJoin + dpDesc)

        } ?: run {
            // The fallback uses the cached schema. A dp absent from it has a null type and gets an
            // empty value text, leaving only the name.
            val schema = TuyaHomeSdk.getDataInstance().getSchema(deviceBean.devId)
            var dp = schema?.get(dpId)
            // name
            var reasultName = deviceBean.dpName?.get(dpId) ?: getConvertDpName(
                context, deviceBean.productId, dpId, dp?.name?.trim()
            )
            reasultName = reasultName ?: ""

            // modify the ch name.
            // 更新开关展示名字
            val modifySwitchChName = DeviceDpManager.modifySwitchChName(deviceBean.productId, deviceBean.devId, dpId, context)
            // A non-empty channel name from DeviceDpManager replaces the name chosen above.
            if (modifySwitchChName != "") {
                reasultName = modifySwitchChName
            }
            // value
            val dpDesc = when (dp?.schemaType) {
                "bool" -> {
                    if (DeviceUtils.isDpSelect(deviceBean.productId, dpId.toLongOrNull() ?: 0)) {
                        ""
                    } else {
                        // 0 and false read as the close text, the string toggle as the toggle
                        // text, and every other value as the open text.
                        if (dpValue == 0 || dpValue == false) {
                            context.getString(R.string.close)
                        } else {
                            if (dpValue == "toggle") {
                                context.getString(R.string.toggle)
                            } else {
                                context.getString(R.string.open)
                            }
                        }
                    }
                }

                "enum" -> {
                    // Same three-step enum lookup as in getSceneConditionDes. Here an empty result
                    // stays empty or null, with no further fallback.
                    var planA: String? = getEnumDpText4Device(
                        context, deviceBean, dpId, dpValue.toString()
                    )
                    if (planA.isNullOrEmpty()) {
                        planA = getEnumDpText(context, dpValue.toString(), dp.name)
                    }
                    if (planA.isNullOrEmpty()) {
                        planA =
                            DeviceDpManager.getDeviceTask(deviceBean.devId, dpId.toLong())?.tasks?.get(dpValue)
                    }
                    planA
                }

                "value" -> {
                    // Unit and scale come from the property JSON. A missing scale is 0, which
                    // shows the raw integer.
                    val schema = JSON.parse(dp.property) as com.alibaba.fastjson.JSONObject?
                    val schemaValue = schema?.get("unit")?.toString() ?: ""
                    val schemaScale = schema?.get("scale")?.toString()?.toIntOrNull() ?: 0
                    val realValue = dpValue.toString().toFloatOrNull()?.toInt()
                    if (realValue != null) {
                        val valueDesc = getConvertValue(
                            deviceBean.productId, dpId.toLong(), realValue, schemaScale
                        ).toString()
                        val schemaUnit = getUnitValue(deviceBean.productId, dpId.toLong(), schemaValue)
                        valueDesc + schemaUnit
                    } else {
                        "$dpValue$schemaValue"
                    }
                }

                "bitmap" -> {
                    ""
                }

                else -> ""
            }

            var canJoin = ""
            if (reasultName.isNullOrEmpty().not() && dpDesc.isNullOrEmpty().not()) {
                canJoin = ":"
            }

            reasultDesc += (reasultName + canJoin + dpDesc)
        }
        return reasultDesc
    }

    /**
     * Maps weather field keys to their label strings. Unknown keys give null.
     */
    private fun getWeatherDpText(context: Context, dpId: String): String? {
        when (dpId) {
            "temp" -> return context.getString(R.string.temp)
            "humidity" -> return context.getString(R.string.humidity)
            "pm25" -> return context.getString(R.string.pm25)
            "aqi" -> return context.getString(R.string.aqi)
            "windSpeed" -> return context.getString(R.string.windSpeed)
            "condition" -> return context.getString(R.string.condition)
            "sunsetrise" -> return context.getString(R.string.sunsetrise)
            else -> return null
        }
    }

    /**
     * Localizes weather levels for each field. Temp, windSpeed, unknown levels, unknown fields and
     * a null type all return dpValue unchanged.
     */
    private fun getWeatherDpValueText(
        context: Context, type: String?, dpValue: String
    ): String {
        return type?.run {
            when (this) {
                "temp" -> {
                    dpValue
                }

                "humidity" -> {
                    when (dpValue) {
                        "dry" -> context.getString(R.string.humidity_dry)
                        "comfort" -> context.getString(R.string.humidity_comfort)
                        "wet" -> context.getString(R.string.humidity_wet)
                        else -> dpValue
                    }
                }

                "pm25" -> {
                    when (dpValue) {
                        "fine" -> context.getString(R.string.pm25_fine)
                        "good" -> context.getString(R.string.pm25_good)
                        "polluted" -> context.getString(R.string.pm25_polluted)
                        else -> dpValue
                    }
                }

                "aqi" -> {
                    when (dpValue) {
                        "fine" -> context.getString(R.string.aqi_fine)
                        "good" -> context.getString(R.string.aqi_good)
                        "polluted" -> context.getString(R.string.aqi_polluted)
                        else -> dpValue
                    }
                }

                "windSpeed" -> {
                    dpValue
                }

                "condition" -> {
                    when (dpValue) {
                        "sunny" -> context.getString(R.string.condition_sunny)
                        "rainy" -> context.getString(R.string.condition_rainy)
                        "cloudy" -> context.getString(R.string.condition_cloudy)
                        "snowy" -> context.getString(R.string.condition_snowy)
                        "polluted" -> context.getString(R.string.condition_polluted)
                        else -> dpValue
                    }
                }

                "sunsetrise" -> {
                    when (dpValue) {
                        "sunset" -> context.getString(R.string.sunsetrise_sunset)
                        "sunrise" -> context.getString(R.string.sunsetrise_sunrise)
                        else -> dpValue
                    }
                }

                else -> dpValue
            }
        } ?: run {
            dpValue
        }
    }

    /**
     * General enum table shared by all products, returning null for any value not listed. When the
     * schema name equals the localized body-sensor state text, the method calls itself with no
     * schema name, and that call goes straight to the table below.
     */
    private fun getEnumDpText(
        context: Context, dpValue: String, dpSchemaName: String? = null
    ): String? {
        dpSchemaName?.let {
            if (it == context.getString(R.string.special_body_sensor_state)) {
                return getEnumDpText(context, dpValue)
            }
        }
        // Numeric strings such as 0, 2 and 5 map to the no_moving strings. These keys apply to any
        // dp whose value text matches them, whatever the product.
        when (dpValue) {
            "white" -> return context.getString(R.string.light_white)
            "colour" -> return context.getString(R.string.light_colour)
            "scene" -> return context.getString(R.string.light_scene)

            "sleep" -> return context.getString(R.string.temp_mode_sleep)
            "cold" -> return context.getString(R.string.temp_mode_cold)
            "hot" -> return context.getString(R.string.temp_mode_hot)
            "wind" -> return context.getString(R.string.temp_mode_wind)
            "comfortable" -> return context.getString(R.string.temp_mode_comfortable)
            "dehumidification" -> return context.getString(R.string.temp_mode_dehumidification)

            "low" -> return context.getString(R.string.wind_speed_low)
            "middle" -> return context.getString(R.string.wind_speed_middle)
            "high" -> return context.getString(R.string.wind_speed_high)

            "open" -> return context.getString(R.string.open)
            "close" -> return context.getString(R.string.close)
            "stop" -> return context.getString(R.string.stop)

            "full_bright" -> return context.getString(R.string.backlight_opened)
            "closed" -> return context.getString(R.string.backlight_closed)

            "auto" -> return context.getString(R.string.auto)

            "0" -> return context.getString(R.string.no_moving_0)
            "2" -> return context.getString(R.string.no_moving_2)
            "5" -> return context.getString(R.string.no_moving_5)
            "10" -> return context.getString(R.string.no_moving_10)
            "20" -> return context.getString(R.string.no_moving_20)
            "30" -> return context.getString(R.string.no_moving_30)

            "pir" -> return context.getString(R.string.pir)
            "none" -> return context.getString(R.string.none_move)

            "continue" -> return context.getString(R.string.run_continue)
            "forward" -> return context.getString(R.string.forward)
            "back" -> return context.getString(R.string.reverse)

            "double_click" -> return context.getString(R.string.double_click)
            "single_click" -> return context.getString(R.string.single_click)
            "long_press" -> return context.getString(R.string.long_press)

            else -> return null
        }
    }

    /**
     * Product-specific bool texts, matched by product id and dp id. Only the exact string true
     * picks the true text, and any other value picks the false text. An empty result means no
     * match, which callers handle with ifEmpty.
     */
    fun getBoolDpText4Device(
        context: Context, productId: String?, dpId: String?, dpValue: String
    ): String {
        var tmpValue = ""
        when (productId) {
            DeviceUtils.DEVICE_TYPE_SMOKE_SENSOR -> {
                when (dpId) {
                    "4" -> {
                        if (dpValue == true.toString()) {
                            tmpValue = context.getString(R.string.history_smoke_sensor_dp_1_true)
                        } else {
                            tmpValue = context.getString(R.string.history_smoke_sensor_dp_1_false)
                        }
                    }
                }
            }

            DeviceUtils.DEVICE_TYPE_DOOR_SENSOR -> {
                when (dpId) {
                    "1" -> {
                        if (dpValue == true.toString()) {
                            tmpValue =
                                context.getString(R.string.history_door_sensor_dp_1_true)
                        } else {
                            tmpValue =
                                context.getString(R.string.history_door_sensor_dp_1_false)
                        }
                    }

                    "4" -> {
                        if (dpValue == true.toString()) {
                            tmpValue =
                                context.getString(R.string.history_door_sensor_dp_4_true)
                        } else {
                            tmpValue =
                                context.getString(R.string.history_door_sensor_dp_4_false)
                        }
                    }

                    else -> {}
                }
            }

            DeviceUtils.DEVICE_TYPE_PUSH_BUTTON -> {
                when (dpId) {
                    "23" -> {
                        if (dpValue == true.toString()) {
                            tmpValue = context.getString(R.string.push_button_dp_23_true)
                        } else {
                            tmpValue = context.getString(R.string.push_button_dp_23_false)
                        }
                    }
                }
            }

            DeviceUtils.DEVICE_TYPE_GAS_SENSOR -> {
                when (dpId) {
                    "101" -> {
                        if (dpValue == true.toString()) {
                            tmpValue = context.getString(R.string.gas_sensor_dp_101_true)
                        } else {
                            tmpValue = context.getString(R.string.gas_sensor_dp_101_false)
                        }
                    }
                }
            }
        }
        return tmpValue
    }

    /**
     * Product-specific enum texts keyed by product and dp id. An empty string means no match, so
     * callers can fall back to other sources. Most branches set tmpValue and reach the return at
     * the end. The lock's dp 8 returns at once, and an unlisted lock value ends as empty.
     */
    fun getEnumDpText4Device(
        context: Context, device: DeviceBean?, dpId: String?, dpValue: String
    ): String {
        var tmpValue = ""
        when (device?.productId) {
            DeviceUtils.DEVICE_TYPE_QT -> {
                // dpId must parse as an Int, and a null dpId is treated as 0.
                if (ZigbeeAdapterUtil.isRotate16KeysEmitter(
                        device, dpId?.toInt() ?: 0
                    )
                ) {
                    // For the rotary emitter, the value names a key from 1 to 16 once the k is
                    // removed. For example k7 lies in 5..8, so the level is button 2, and 7 % 4 =
                    // 3 picks rotate right. k8 gives button 2 with 8 % 4 = 0, the stop action. A
                    // value that is not k followed by a number throws NumberFormatException.
                    val mKey = dpValue.replace("k", "")
                    val level = when (mKey.toInt()) {
                        1, 2, 3, 4 -> String.format(context.getString(R.string.converter_btn_format), 1)
                        5, 6, 7, 8 -> String.format(context.getString(R.string.converter_btn_format), 2)
                        9, 10, 11, 12 -> String.format(context.getString(R.string.converter_btn_format), 3)
                        13, 14, 15, 16 -> String.format(context.getString(R.string.converter_btn_format), 4)
                        else -> ""
                    }
                    val action = when (mKey.toInt() % 4) {
                        1 -> {
                            context.getString(R.string.single_click)
                        }

                        2 -> {
                            context.getString(R.string.rotate_left)
                        }

                        3 -> {
                            context.getString(R.string.rotate_right)
                        }

                        0 -> {
                            context.getString(R.string.key_stop)
                        }

                        else -> ""
                    }

                    // A key outside 1..16 gets no level text but still gets an action from its
                    // remainder.
                    return level + action
                } else {
                    // Other QT dps replace every k with the localized button word, so k3 becomes
                    // that word followed by 3.
                    return dpValue.replace("k", context.getString(R.string.converter_btn))
                }
            }

            DeviceUtils.DEVICE_TYPE_WIFI_LOCK -> {
                when (dpId) {
                    "8" -> {
                        when (dpValue) {
                            "low_battery" -> return context.getString(R.string.low_battery)
                            "unclosed_time" -> return context.getString(R.string.unclosed_time)
                            "wrong_face" -> return context.getString(R.string.wrong_face)
                            "wrong_finger" -> return context.getString(R.string.wrong_finger)
                            "wrong_password" -> return context.getString(R.string.wrong_password)
                            "wrong_card" -> return context.getString(R.string.wrong_card)
                            "pry" -> return context.getString(R.string.pry)
                            "power_off" -> return context.getString(R.string.power_off)
                            "shock" -> return context.getString(R.string.shock)
                            "tongue_not_out" -> return context.getString(R.string.tongue_not_out)
                            "tongue_bad" -> return context.getString(R.string.tongue_bad)
                            "too_hot" -> return context.getString(R.string.too_hot)
                            "key_in" -> return context.getString(R.string.key_in)
                        }
                    }
                }
            }

            DeviceUtils.DEVICE_TYPE_GAS_SENSOR_1 -> {
                when (dpId) {
                    "1" -> {
                        // Only the string 1 counts as the alarm state, and every other value reads
                        // as released.
                        if (dpValue == "1") {
                            tmpValue = context.getString(R.string.gas_alarm)
                        } else {
                            tmpValue = context.getString(R.string.gas_alarm_released)
                        }
                    }
                }
            }

            DeviceUtils.DEVICE_TYPE_WATER_IMMERSE_SENSOR -> {
                when (dpId) {
                    "1" -> {
                        if (dpValue == "1") {
                            tmpValue =
                                context.getString(R.string.history_water_immerse_sensor_dp_1_true)
                        } else {
                            tmpValue =
                                context.getString(R.string.history_water_immerse_sensor_dp_1_false)
                        }
                    }
                }
            }

            DeviceUtils.DEVICE_TYPE_SMOKE_SENSOR -> {
                when (dpId) {
                    "1" -> {
                        if (dpValue == "1") {
                            tmpValue =
                                context.getString(R.string.history_smoke_sensor_dp_1_true)
                        } else {
                            tmpValue =
                                context.getString(R.string.history_smoke_sensor_dp_1_false)
                        }
                    }
                }
            }

            DeviceUtils.DEVICE_TYPE_ENVIRONMENT_SENSOR -> {
                when (dpId) {
                    "107" -> {
                        // Values that are not numeric match no case and leave the text empty.
                        when (dpValue.toIntOrNull()) {
                            0 -> tmpValue = context.getString(R.string.wind_speed_0)
                            1 -> tmpValue = context.getString(R.string.wind_speed_1)
                            2 -> tmpValue = context.getString(R.string.wind_speed_2)
                            3 -> tmpValue = context.getString(R.string.wind_speed_3)
                        }
                    }

                    "108" -> {
                        when (dpValue.toIntOrNull()) {
                            0 -> {
                                tmpValue = context.getString(R.string.wind_mode_0)
                            }

                            1 -> {
                                tmpValue = context.getString(R.string.wind_mode_1)
                            }
                        }
                    }
                }
            }

            // Both IPC product ids share these dp tables. Dp 106 has three levels and dp 140 has
            // two, and unlisted values stay empty.
            DeviceUtils.DEVICE_TYPE_WIFI_IPC, DeviceUtils.DEVICE_TYPE_WIFI_IPC_1 -> {
                when (dpId) {
                    "151" -> {
                        when (dpValue) {
                            "1" -> {
                                tmpValue = context.getString(R.string.ipc_record_mode_value_1)
                            }

                            "2" -> {
                                tmpValue = context.getString(R.string.ipc_record_mode_value_2)
                            }

                            else -> {}
                        }
                    }

                    "108" -> { //夜视切换
                        when (dpValue) {
                            "0" -> {
                                tmpValue = context.getString(R.string.ipc_basic_night_vision_auto)
                            }

                            "1" -> {
                                tmpValue = context.getString(R.string.ipc_basic_night_vision_off)
                            }

                            "2" -> {
                                tmpValue = context.getString(R.string.ipc_basic_night_vision_on)
                            }

                            else -> {}
                        }
                    }

                    "106" -> {
                        when (dpValue) {
                            "0" -> {
                                tmpValue = context.getString(R.string.ipc_settings_status_low)
                            }

                            "1" -> {
                                tmpValue = context.getString(R.string.ipc_settings_status_mid)
                            }

                            "2" -> {
                                tmpValue = context.getString(R.string.ipc_settings_status_high)
                            }

                            else -> {}
                        }
                    }

                    "140" -> {
                        when (dpValue) {
                            "0" -> {
                                tmpValue = context.getString(R.string.ipc_settings_status_low)
                            }

                            "1" -> {
                                tmpValue = context.getString(R.string.ipc_settings_status_high)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
        return tmpValue
    }

    /**
     * Turns a raw integer dp value into the number to display. For the listed dimming and
     * colour-temperature products, one dp (3, 2, or 2 and 8, depending on product) is divided by
     * 10 and rounded half up, so 655 becomes 66. Their other dps, and every other product, use the
     * general rule below.
     */
    fun getConvertValue(productId: String?, dpId: Long?, value: Int, scale: Int = 0): Number {
        return when (productId) {
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT -> {
                when (dpId) {
                    3L -> {
                        // value / 10.0 gives a double, and setScale(0, ROUND_HALF_UP) keeps no
                        // decimals, so 45 becomes 4.5 and then 5.
                        return BigDecimal(value / 10.0).setScale(
                            0, BigDecimal.ROUND_HALF_UP
                        )
                    }

                    else -> {
                        // Recursing with a null product and dp reaches the general rule in the
                        // else branch, keeping the passed scale.
                        return getConvertValue(null, null, value, scale)
                    }
                }
            }

            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_SINGLE -> {
                when (dpId) {
                    3L -> {
                        return BigDecimal(value / 10.0).setScale(
                            0, BigDecimal.ROUND_HALF_UP
                        )
                    }

                    else -> {
                        return getConvertValue(null, null, value, scale)
                    }
                }
            }

            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2209,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_1,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_2,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_3,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2217,
            -> {
                when (dpId) {
                    2L -> {
                        return BigDecimal(value / 10.0).setScale(
                            0, BigDecimal.ROUND_HALF_UP
                        )
                    }

                    else -> {
                        return getConvertValue(null, null, value, scale)
                    }
                }
            }

            DeviceUtils.DEVICE_TYPE_CTLIGHT_2 -> {
                when (dpId) {
                    3L -> {
                        return BigDecimal(value / 10.0).setScale(
                            0, BigDecimal.ROUND_HALF_UP
                        )
                    }

                    else -> {
                        return getConvertValue(null, null, value, scale)
                    }
                }
            }

            DeviceUtils.DEVICE_TYPE_CTLIGHT_TB2208,
            DeviceUtils.DEVICE_TYPE_CTLIGHT_TB2210
            -> {
                when (dpId) {
                    3L -> {
                        return BigDecimal(value / 10.0).setScale(
                            0, BigDecimal.ROUND_HALF_UP
                        )
                    }

                    else -> {
                        return getConvertValue(null, null, value, scale)
                    }
                }
            }

            DeviceUtils.DEVICE_TYPE_DIMMING_TB2213, DeviceUtils.DEVICE_TYPE_DIMMING_TB2213_SH -> {
                when (dpId) {
                    2L, 8L -> {
                        return BigDecimal(value / 10.0).setScale(
                            0, BigDecimal.ROUND_HALF_UP
                        )
                    }

                    else -> {
                        return getConvertValue(null, null, value, scale)
                    }
                }
            }

            else -> {
                // Scale 0 returns the Int itself. Any other scale returns a BigDecimal, and
                // callers print both with toString.
                if (scale == 0) {
                    return value
                } else {
                    // The result is always a whole number, so scale only shifts the magnitude:
                    // 1234 with scale 2 gives 12.34, rounded to 12.
                    return BigDecimal(value / 10.0.pow(scale)).setScale(
                        0, BigDecimal.ROUND_HALF_UP
                    )
                }
            }
        }
    }

    /**
     * Returns the slider step: 10 for the same product and dp pairs that getConvertValue divides
     * by 10, so each step moves the displayed value by 1. All other cases keep the passed step.
     */
    fun getProgressStep(productId: String?, dpId: Long?, step: Int): Int {

        return when (productId) {
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT, DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_SINGLE, DeviceUtils.DEVICE_TYPE_CTLIGHT_2, DeviceUtils.DEVICE_TYPE_CTLIGHT_TB2208, DeviceUtils.DEVICE_TYPE_CTLIGHT_TB2210 -> {
                when (dpId) {
                    3L -> {
                        10
                    }

                    else -> {
                        step
                    }
                }
            }

            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2209,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_1,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_2,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_3,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2217,
            -> {
                when (dpId) {
                    2L -> {
                        10
                    }

                    else -> {
                        step
                    }
                }
            }

            DeviceUtils.DEVICE_TYPE_DIMMING_TB2213, DeviceUtils.DEVICE_TYPE_DIMMING_TB2213_SH -> {
                when (dpId) {
                    2L, 8L -> {
                        10
                    }

                    else -> {
                        step
                    }
                }
            }

            else -> {
                step
            }
        }
    }

    /**
     * Replaces the schema unit with % or ° for specific product and dp pairs. The dimming pairs
     * are the same ones scaled in getConvertValue. Everything else keeps the passed unit, which
     * may be empty.
     */
    fun getUnitValue(productId: String?, dpId: Long?, unit: String): String {
        return when (productId) {
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT, DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_SINGLE, DeviceUtils.DEVICE_TYPE_CTLIGHT_2, DeviceUtils.DEVICE_TYPE_CTLIGHT_TB2208, DeviceUtils.DEVICE_TYPE_CTLIGHT_TB2210 -> {
                when (dpId) {
                    3L -> {
                        "%"
                    }

                    else -> {
                        unit
                    }
                }
            }

            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2209,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_1,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_2,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_3,
            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2217,
            -> {
                when (dpId) {
                    2L -> {
                        "%"
                    }

                    else -> {
                        unit
                    }
                }
            }

            DeviceUtils.DEVICE_TYPE_DIMMING_TB2213, DeviceUtils.DEVICE_TYPE_DIMMING_TB2213_SH -> {
                when (dpId) {
                    2L, 8L -> {
                        "%"
                    }

                    else -> {
                        unit
                    }
                }
            }

            DeviceUtils.DEVICE_TYPE_TEMP_HUMIDITY_SENSOR -> {
                when (dpId) {
                    101L -> {
                        "%"
                    }

                    else -> {
                        unit
                    }
                }
            }

            // The three curtain product ids share the degree sign on dps 17 and 21.
            DeviceUtils.DEVICE_TYPE_CURTAIN_BAIYE_1, DeviceUtils.DEVICE_TYPE_CURTAIN_BAIYE_2, DeviceUtils.DEVICE_TYPE_CURTAIN_BAIYE -> {
                when (dpId) {
                    17L, 21L -> {
                        "°"
                    }

                    else -> {
                        unit
                    }
                }
            }

            DeviceUtils.DEVICE_TYPE_WIFI_LOCK -> {
                when (dpId) {
                    12L -> {
                        "%"
                    }

                    else -> {
                        unit
                    }
                }
            }

            DeviceUtils.DEVICE_TYPE_SWITCH2, DeviceUtils.DEVICE_TYPE_SWITCH2_1 -> {
                when (dpId) {
                    103L, 105L -> {
                        "%"
                    }

                    else -> {
                        unit
                    }
                }
            }

            else -> {
                unit
            }
        }
    }

    /**
     * Localizes an error code. When the message mentions JSON and the context is an Activity, it
     * is first logged with the activity's class name. A string resource named error_ followed by
     * the code wins. Otherwise the given message is returned, or the generic error text with the
     * code in brackets when the message is empty.
     */
    fun getErrorCodeDesc(context: Context?, code: String?, errorMsg: String?): String {
        if (errorMsg?.contains("JSON") == true && context is Activity) {
            FLog.e("${context.localClassName} JSON异常问题 [$code]$errorMsg")
        }
        context?.let {
            var tmpDes: String? = null
            // getIdentifier returns 0 when no such resource exists, so only a positive id is read.
            // A null code searches for error_null.
            val id = it.resources?.getIdentifier(
                "error_$code", "string", it.packageName
            )
            if (id != null) {
                if (id > 0) {
                    tmpDes = it.getString(id)
                }
            }
            if (tmpDes != null) return tmpDes
        }
        // This line is reached when there is no context or no resource matched.
        return if (errorMsg.isNullOrEmpty()) context?.getString(R.string.error_msg) + "[$code]" else errorMsg
    }

    /**
     * Replaces the display name of certain dps, per product, with a localized string. All other
     * dps and products return the given name, which may be null, so callers chain ?: "".
     */
    fun getConvertDpName(
        context: Context, productId: String?, dpId: String?, dpName: String?
    ): String? {
        return when (productId) {

            DeviceUtils.DEVICE_TYPE_TEMPCONTROL,
            DeviceUtils.DEVICE_TYPE_TEMPCONTROL_1,
            DeviceUtils.DEVICE_TYPE_TEMPCONTROL_8035T -> {
                when (dpId) {
                    "2" -> context.getString(R.string.tempcontrol_dp_2_name)
                    else -> dpName
                }
            }

            DeviceUtils.DEVICE_TYPE_WATER_IMMERSE_SENSOR -> {
                when (dpId) {
                    "1" -> context.getString(R.string.water_immerse_sensor_dp_1_name)
                    else -> dpName
                }
            }

            DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT, DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_SINGLE -> {
                when (dpId) {
                    "3" -> context.getString(R.string.light_dp_3_name)
                    else -> dpName
                }
            }

            DeviceUtils.DEVICE_TYPE_SOCKET, DeviceUtils.DEVICE_TYPE_SOCKET_1 -> {
                when (dpId) {
                    "1" -> context.getString(R.string.socket_dp_1_name)
                    else -> dpName
                }
            }

            else -> {
                dpName
            }
        }
    }

    /**
     * Builds a TaskListBean from the first data point of a function list. An empty list gives
     * null, and any further points are ignored. The schema comes from the device or the SDK cache,
     * or is built from the point, and its property JSON is filled in before the whole schema is
     * serialized into actDetail.
     */
    fun transformFunctionListBean(device: DeviceBean?, functionListBean: FunctionListBean): TaskListBean? {
        if (functionListBean.dataPoints.size == 0) {
            return null
        }

        val dataPoint = functionListBean.dataPoints[0]
        val dpId = dataPoint.dpId
        val dpName = dataPoint.dpName
        val dpSceheams = dataPoint.tasks
        val dpSchemaType = dataPoint.type
        val dpSchemaProperty = dataPoint.dpProperty

        // id and dpId both take the dp id. Range keys and labels come from the same tasks map, so
        // they stay paired in the map's iteration order.
        val actionBean = ActionBean().apply {
            this.id = dpId
            this.dpId = dpId
            this.name = dpName
            this.rangeKeys = dpSceheams.keys.toList()
            this.rangeValues = dpSceheams.values.toList()
            this.type = dpSchemaType
        }

        // The device's own schemaMap comes first. The SDK cache is asked only when the device or
        // its map is null.
        val schemaMap = device?.schemaMap ?: TuyaHomeSdk.getDataInstance().getSchema(device?.devId)
        var tmpSchemeBank = schemaMap?.get(dpId.toString())
        tmpSchemeBank ?: run {
            // A built schema marks the dp as rw or ro according to isEditable, and uses type obj.
            tmpSchemeBank = SchemaBean().apply {
                this.code = dataPoint.dpCode
                this.id = dataPoint.dpId.toString()
                this.mode = if (dataPoint.isEditable) "rw" else "ro"
                this.name = dpName
                this.schemaType = dpSchemaType
                this.type = "obj"
            }
        }
        // Property order: the data point's own dpProperty, then the device schema's property for
        // the same dp, then JSON built from the point. That JSON holds the type plus either the
        // enum range from the tasks keys, or the value max, min, scale, step and unit. Other types
        // get only the type.
        tmpSchemeBank?.property = if (dpSchemaProperty.isNullOrEmpty()) {
            val dpSchemaProperty = device?.schemaMap?.let {
                it[dataPoint.dpId.toString()]?.property
            }
            if (dpSchemaProperty.isNullOrEmpty()) {
                val property = JSONObject()
                property["type"] = dpSchemaType
                when (dpSchemaType) {
                    "enum" -> {
                        property["range"] = tmpSchemeBank?.run {
                            dataPoint.tasks.keys.toList()
                        }
                    }

                    "value" -> {
                        val dpSchemaData = dataPoint.valueSceheamData
                        property["max"] = dpSchemaData.max
                        property["min"] = dpSchemaData.min
                        property["scale"] = dpSchemaData.scale
                        property["step"] = dpSchemaData.step
                        property["unit"] = dpSchemaData.unit
                    }
                }
                property.toJSONString()
            } else {
                dpSchemaProperty
            }
        } else {
            dpSchemaProperty
        }
        // This is serialized after property is set, so actDetail carries the chosen property.
        actionBean.actDetail = JSON.toJSONString(tmpSchemeBank)
        return TaskListBean(actionBean)
    }

    /**
     * Builds a TaskListBean for one dp from the device schema. actDetail is set before any check,
     * so when the dp is missing from the schema the bean holds only the ids and that detail. Value
     * dps get the three comparison operators; bool and enum dps get only ==, and other types get
     * none.
     */
    fun createDeviceTaskListBean(
        context: Context,
        device: DeviceBean?,
        dpId: Long,
        rangeKeys: List<Any>? = null,
        rangeValues: List<String>? = null
    ): TaskListBean? {
        var tmpActionBean = ActionBean()
        tmpActionBean.id = dpId
        tmpActionBean.dpId = dpId

        val schemaMap = device?.schemaMap ?: TuyaHomeSdk.getDataInstance().getSchema(device?.devId)
        var tmpSchemeBank = schemaMap?.get(dpId.toString())
        tmpActionBean.actDetail = JSON.toJSONString(tmpSchemeBank)

        val schemaBank = tmpSchemeBank
        if (schemaBank != null) {
            tmpActionBean.name = schemaBank.name
            tmpActionBean.type = schemaBank.schemaType
            when (schemaBank.schemaType) {
                "value" -> {
                    tmpActionBean.operators = listOf("<", "==", ">")
                }

                "bool" -> {
                    tmpActionBean.operators = listOf("==")
                    // Custom bool labels are used only when both rangeKeys and rangeValues are
                    // non-empty. Otherwise the keys are true and false, labeled with the open and
                    // close texts.
                    if (rangeKeys.isNullOrEmpty()) {
                        tmpActionBean.rangeKeys = listOf(true, false)
                        tmpActionBean.rangeValues = listOf(
                            context.getString(R.string.open), context.getString(R.string.close)
                        )
                    } else {
                        if (rangeValues.isNullOrEmpty()) {
                            tmpActionBean.rangeKeys = listOf(true, false)
                            tmpActionBean.rangeValues = listOf(
                                context.getString(R.string.open), context.getString(R.string.close)
                            )
                        } else {
                            tmpActionBean.rangeKeys = rangeKeys
                            tmpActionBean.rangeValues = rangeValues
                        }
                    }
                }

                "enum" -> {
                    // Range keys come from the enum schema's range, but the labels must be
                    // supplied by the caller. Without rangeValues the method returns null.
                    val property = JSON.parseObject(
                        schemaBank.property, EnumSchemaBean::class.java
                    )
                    tmpActionBean.operators = listOf("==")
                    tmpActionBean.rangeKeys = property.range.toList()

                    if (rangeValues.isNullOrEmpty()) {
                        return null
                    } else {
                        tmpActionBean.rangeValues = rangeValues
                    }
                }
            }
        }

        return TaskListBean(tmpActionBean)
    }

}
