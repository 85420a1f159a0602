/*
 * Fetches the scene condition and task data-point descriptions of devices and groups from the Tuya
 * scene manager, caches them, and rewrites data-point names on two-channel switch and dimmer
 * products so they carry a channel name. The home-wide and targeted loaders fetch device and group
 * lists, turn them into queues of (id, productId) pairs, and hand them to three queue walkers,
 * which fill devConditionMap and devTaskMap one request at a time. Readers such as
 * getDeviceCondition, getDeviceTask and the first modifySwitchChName overload see only what the
 * walkers have already stored, so they return null or leave names unchanged until loading has
 * reached the id. changeDpName edits the cached names in place after a rename. getDevDpName tries
 * the device's own names, then the cache, then a remote lookup.
 */
package com.elneria.smarthome.data

import android.content.Context
import com.elneria.smarthome.R
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.Utils
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.FunctionListBean
import com.tuya.smart.home.sdk.bean.scene.SceneTaskGroupDevice
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.api.IRequestCallback
import com.tuya.smart.sdk.bean.DeviceBean

/**
 * Singleton state shared by every caller: both maps are keyed by id string, devTaskMap holds
 * device and group entries side by side, and nothing here removes an entry, so a cached id is
 * skipped by the walkers for the life of the process.
 */
object DeviceDpManager {

    // 设备 condition map
    private val devConditionMap = hashMapOf<String, List<TaskListBean>>()

    // 设备 task map
    private val devTaskMap = hashMapOf<String, List<TaskListBean>>()

    /**
     * On error nothing is cached and nothing is asked again; the next call for the home asks anew.
     */
    fun getHomeDeviceConditionDps(homeId: Long) {
        // Queues every device the home offers as a scene condition in one walk, rather than one
        // walk per device.
        TuyaHomeSdk.getSceneManagerInstance()
            .getConditionDevList(homeId, object : ITuyaResultCallback<List<DeviceBean>> {
                override fun onSuccess(result: List<DeviceBean>?) {
                    result?.let {
                        // The queue must be mutable because the walker consumes it by removing
                        // from its head; a null result starts no walk.
                        val list = result.map { bean -> Pair(bean.devId, bean.productId) }.toMutableList()
                        getDeviceConditionOperationList(list)
                    }
                }

                override fun onError(errorCode: String?, errorMessage: String?) {
                }

            })
    }

    /**
     * Starts two independent walks, one over device tasks and one over group tasks, so up to two
     * task requests can be in flight at once; errors cache nothing.
     */
    fun getHomeDeviceTaskDps(homeId: Long) {
        TuyaHomeSdk.getSceneManagerInstance().getTaskDevAndGoupList(homeId, object :
            ITuyaResultCallback<SceneTaskGroupDevice> {
            override fun onSuccess(result: SceneTaskGroupDevice?) {
                result?.let {
                    result.devices.let {
                        val list = it.map { bean -> Pair(bean.devId, bean.productId) }.toMutableList()
                        getDeviceTaskOperationList(list)
                    }

                    result.goups.let {
                        // Group ids are Long and are stored as their decimal string, so they share
                        // devTaskMap with device ids.
                        val list = it.map { bean -> Pair(bean.id.toString(), bean.productId) }.toMutableList()
                        getGroupTaskOperationList(list)
                    }
                }
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
            }

        })
    }

    /**
     * Condition lookup runs only when devId is set. The task request always runs but queues
     * nothing when both ids are null. An error in either request caches nothing for it.
     */
    fun tryGetConditionAndTask(homeId: Long, devId: String? = null, groupId: Long? = null) {
        devId?.let {
            TuyaHomeSdk.getSceneManagerInstance()
                .getConditionDevList(homeId, object : ITuyaResultCallback<List<DeviceBean>> {
                    override fun onSuccess(result: List<DeviceBean>?) {
                        result?.let {
                            // The whole home list comes back but only the requested device is
                            // queued, as a one-entry queue; a devId absent from the list queues
                            // nothing.
                            result.find { bean -> bean.devId == devId }?.let {
                                getDeviceConditionOperationList(arrayListOf(Pair(it.devId, it.productId)))
                            }
                        }
                    }

                    override fun onError(errorCode: String?, errorMessage: String?) {
                    }

                })
        }

        TuyaHomeSdk.getSceneManagerInstance().getTaskDevAndGoupList(homeId, object :
            ITuyaResultCallback<SceneTaskGroupDevice> {
            // The full task list for the home is fetched, then each id that was given is matched
            // and queued on its own.
            override fun onSuccess(result: SceneTaskGroupDevice?) {
                result?.let {
                    result.devices.let { list ->
                        devId?.let {
                            list.find { bean -> bean.devId == devId }?.let {
                                getDeviceTaskOperationList(arrayListOf(Pair(it.devId, it.productId)))
                            }
                        }
                    }

                    result.goups.let { list ->
                        groupId?.let {
                            // Groups are matched by numeric id; the cache key is the string form,
                            // which is what getDeviceTask must be given to read the group back.
                            list.find { bean -> bean.id == groupId }?.let {
                                getGroupTaskOperationList(arrayListOf(Pair(it.id.toString(), it.productId)))
                            }
                        }
                    }
                }
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
            }

        })
    }

    /**
     * Walks the queue one entry per request. Each callback continues with the rest, so only one
     * request per queue is in flight. Ids already in devConditionMap are skipped without a
     * request. On "USER_SESSION_LOSS" or "105" the rest of the queue is discarded. Any other
     * error drops the entry and the walk goes on, so a later walk requests it again. Example: queue
     * [A, B], A fails, so the queue becomes [B].
     */
    fun getDeviceConditionOperationList(list: MutableList<Pair<String, String>>?) {
        // A null or empty queue ends the walk, which is what stops the chain of callbacks.
        if (list != null && list.size > 0) {
            // The head is removed before the request and is not put back.
            val pair = list.removeAt(0)
            val id = pair.first
            val productId = pair.second

            if (devConditionMap.containsKey(id)) {
                getDeviceConditionOperationList(list)
                return
            }

            TuyaHomeSdk.getSceneManagerInstance().getDeviceConditionOperationList(id, object :
                ITuyaResultCallback<List<TaskListBean>> {
                override fun onSuccess(result: List<TaskListBean>?) {
                    result?.let {
                        // A null result stores nothing but the walk still moves on, so the id
                        // stays uncached and a later walk asks for it again.
                        devConditionMap[id] = it
                    }
                    getDeviceConditionOperationList(list)
                }

                override fun onError(errorCode: String, errorMessage: String) {
                    when (errorCode) {
                        "OVER_LIMIT" -> {
                            getDeviceConditionOperationList(list)
                        }
                        "USER_SESSION_LOSS", "105" -> {
                            list.clear()
                        }
                        else -> {
                            getDeviceConditionOperationList(list)
                        }
                    }
                }

            })
        }
    }

    /**
     * Same walk as the condition walker, but for device tasks: the head is removed before the
     * request, cached ids are skipped, the two session-loss codes clear the queue, and any other
     * error moves to the next entry.
     */
    fun getDeviceTaskOperationList(list: MutableList<Pair<String, String>>?) {
        if (list != null && list.size > 0) {
            val pair = list.removeAt(0)
            val id = pair.first
            val productId = pair.second

            if (devTaskMap.containsKey(id)) {
                getDeviceTaskOperationList(list)
                return
            }

            // This request returns function descriptions rather than ready task beans, so each one
            // is converted here before caching.
            TuyaHomeSdk.getSceneManagerInstance()
                .getDeviceTaskFunctionList(id, object : ITuyaResultCallback<List<FunctionListBean>> {
                    override fun onSuccess(result: List<FunctionListBean>?) {
                        result?.let { listBeans ->
                            val taskList = arrayListOf<TaskListBean>()
                            listBeans.forEach {
                                val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(id)
                                // Entries that transformFunctionListBean turns into null are
                                // dropped, so the cached list can be shorter than the result, or
                                // empty.
                                val taskBean = Utils.transformFunctionListBean(deviceBean, it)
                                if (taskBean != null) {
                                    taskList.add(taskBean)
                                }
                            }
                            // Even an empty list is cached, which marks the id as done so later
                            // walks skip it, while getDeviceTask returns null for it.
                            devTaskMap[id] = taskList
                        }
                        getDeviceTaskOperationList(list)
                    }

                    override fun onError(errorCode: String?, errorMessage: String?) {
                        // OVER_LIMIT and unlisted codes act alike, both dropping the head and
                        // going on; only the two session-loss codes stop the walk.
                        when (errorCode) {
                            "OVER_LIMIT" -> {
                                getDeviceTaskOperationList(list)
                            }
                            "USER_SESSION_LOSS", "105" -> {
                                list.clear()
                            }
                            else -> {
                                getDeviceTaskOperationList(list)
                            }
                        }
                    }

                })
        }
    }

    /**
     * Walks a group queue into devTaskMap, the same map device tasks use, so a group whose id
     * string is already a key there is skipped.
     */
    fun getGroupTaskOperationList(list: MutableList<Pair<String, String>>?) {
        if (list != null && list.size > 0) {
            val pair = list.removeAt(0)
            val id = pair.first
            val productId = pair.second

            if (devTaskMap.containsKey(id)) {
                getGroupTaskOperationList(list)
                return
            }

            TuyaHomeSdk.getSceneManagerInstance().getDeviceTaskOperationListByGroup(id, object :
                ITuyaResultCallback<List<TaskListBean>> {
                override fun onSuccess(result: List<TaskListBean>?) {
                    result?.let {
                        // A null result caches nothing and the walk continues, as in the device
                        // walkers.
                        devTaskMap[id] = it
                    }
                    getGroupTaskOperationList(list)
                }

                override fun onError(errorCode: String, errorMessage: String) {
                    when (errorCode) {
                        "OVER_LIMIT" -> {
                            getGroupTaskOperationList(list)
                        }
                        "USER_SESSION_LOSS", "105" -> {
                            list.clear()
                        }
                        else -> {
                            getGroupTaskOperationList(list)
                        }
                    }
                }

            })
        }
    }

    /**
     * Never fetches; it returns null for a null or empty devId, an uncached device, an empty list
     * or no match. Example: if devConditionMap["d1"] holds beans with dpId 1 and 2,
     * getDeviceCondition("d1", 2) returns the second and getDeviceCondition("d1", 3) returns null.
     */
    fun getDeviceCondition(devId: String?, dpId: Long): TaskListBean? {
        if (devId.isNullOrEmpty()) return null
        devConditionMap[devId]?.let { list ->
            if (list.isEmpty()) return null

            list.find { it.dpId == dpId }?.let { bean ->
                return bean
            }
        }

        return null
    }

    /**
     * Reads devTaskMap, so id may be a device id or a group id string; the null cases are the same
     * as in getDeviceCondition.
     */
    fun getDeviceTask(id: String?, dpId: Long): TaskListBean? {
        if (id.isNullOrEmpty()) return null
        devTaskMap[id]?.let { list ->
            if (list.isEmpty()) return null

            list.find { it.dpId == dpId }?.let { bean ->
                return bean
            }
        }

        return null
    }

    /**
     * 为条件或任务的dp名称加上通道名称
     */
    fun modifySwitchChName(productId: String?, task: TaskListBean?, devId: String, context: Context, dpId: String, isCondition: Boolean) {
        // Changes task.name in place and returns nothing. Nothing happens unless productId is one
        // of the four listed types and the chosen cache (conditions when isCondition is true,
        // tasks otherwise) already holds devId. Channel names come from the cached beans, not from
        // task.
        if (DeviceUtils.DEVICE_TYPE_SWITCH2 == productId || DeviceUtils.DEVICE_TYPE_SWITCH2_1 == productId) {
            (if (isCondition) devConditionMap else devTaskMap)[devId]?.let {
                // The channel names are the cached names of dp 102 and 104 with the onoff text cut
                // from the end. Example: if the onoff text is S and dp 102 is cached as "Hall"+S,
                // channel1Name is "Hall"; if it is cached as exactly S, cutting leaves "", so the
                // full name S is kept.
                var channel1Name: String? = null
                var channel2Name: String? = null
                it.forEach { bean ->
                    if (bean.dpId.toString() == "102") {
                        channel1Name = bean.name.removeSuffix(context.getString(R.string.onoff))
                        if (channel1Name.isNullOrEmpty()) channel1Name = bean.name
                    } else if (bean.dpId.toString() == "104") {
                        channel2Name = bean.name.removeSuffix(context.getString(R.string.onoff))
                        if (channel2Name.isNullOrEmpty()) channel2Name = bean.name
                    }
                }

                // dpId is compared as text with the decimal form used above. With channel1Name
                // "Hall", dp "107" becomes "Hall" plus the light_add text; a dpId outside these
                // eight cases leaves task unchanged.
                when (dpId) {
                    "102" -> {
                        // 通道1开关
                        task?.name = channel1Name + context.getString(R.string.onoff)
                    }
                    "103" -> {
                        // 通道1调节
                        task?.name = channel1Name + context.getString(R.string.adjust_light)
                    }
                    "107" -> {
                        // 通道1增亮
                        task?.name = channel1Name + context.getString(R.string.light_add)
                    }
                    "108" -> {
                        // 通道1减亮
                        task?.name = channel1Name + context.getString(R.string.light_dec)
                    }
                    "104" -> {
                        // 通道2开关
                        task?.name = channel2Name + context.getString(R.string.onoff)
                    }
                    "105" -> {
                        // 通道2调节
                        task?.name = channel2Name + context.getString(R.string.adjust_light)
                    }
                    "109" -> {
                        // 通道2增亮
                        task?.name = channel2Name + context.getString(R.string.light_add)
                    }
                    "110" -> {
                        // 通道2减亮
                        task?.name = channel2Name + context.getString(R.string.light_dec)
                    }
                }
            }
        } else if (DeviceUtils.DEVICE_TYPE_DIMMING_TB2213 == productId || DeviceUtils.DEVICE_TYPE_DIMMING_TB2213_SH == productId) {
            (if (isCondition) devConditionMap else devTaskMap)[devId]?.let {
                // For the dimmer types the channel names come from dp 1 and dp 7 instead, cut the
                // same way.
                var channel1Name: String? = null
                var channel2Name: String? = null

                it.forEach { bean ->
                    if (bean.dpId == 1L) {
                        channel1Name = bean.name.removeSuffix(context.getString(R.string.onoff))
                        if (channel1Name.isNullOrEmpty()) channel1Name = bean.name
                    } else if (bean.dpId == 7L) {
                        channel2Name = bean.name.removeSuffix(context.getString(R.string.onoff))
                        if (channel2Name.isNullOrEmpty()) channel2Name = bean.name
                    }
                }

                // Which dps belong to each channel depends on the exact product; the two lists of
                // each product share no entry, so the order of the checks below does not change
                // the outcome.
                val channel1List = if (productId == DeviceUtils.DEVICE_TYPE_DIMMING_TB2213) {
                    arrayListOf("2", "101", "102", "105")
                } else if (productId == DeviceUtils.DEVICE_TYPE_DIMMING_TB2213_SH) {
                    arrayListOf("2", "4", "103", "104", "105", "113", "115", "117")
                } else null

                val channel2List = if (productId == DeviceUtils.DEVICE_TYPE_DIMMING_TB2213) {
                    arrayListOf("8", "109", "110", "112")
                } else if (productId == DeviceUtils.DEVICE_TYPE_DIMMING_TB2213_SH) {
                    arrayListOf("8", "10", "108", "109", "110", "114", "116", "118")
                } else null

                if (dpId == "1") {
                    // 通道1开关
                    task?.name = channel1Name + context.getString(R.string.onoff)
                } else if (channel1List != null && channel1List.contains(dpId)) {
                    // The contains check keeps a name that already holds the channel name, so a
                    // repeat call does not prefix twice. With a null channel name the check tests
                    // "", which every string contains, so nothing is prefixed. A null task.name
                    // also gives no change. Example: "Brightness" with channel1Name "Hall" becomes
                    // "HallBrightness".
                    if (task?.name?.contains(channel1Name ?: "") == false) {
                        task?.name = channel1Name + task?.name
                    }
                } else if (dpId == "7") {
                    // 通道2开关
                    task?.name = channel2Name + context.getString(R.string.onoff)
                } else if (channel2List != null && channel2List.contains(dpId)) {
                    if (task?.name?.contains(channel2Name ?: "") == false) {
                        task?.name = channel2Name + task?.name
                    }
                }
            }
        }
    }

    /**
     * 为列表中各dp名称加上通道名称
     */
    fun modifySwitchChName(productId: String?, dataList: ArrayList<TaskListBean>, context: Context) {
        // Rewrites every bean of dataList in place, taking the channel names from dataList itself
        // rather than from the caches, and taking them whole, with no onoff text removed.
        if (DeviceUtils.DEVICE_TYPE_SWITCH2 == productId || DeviceUtils.DEVICE_TYPE_SWITCH2_1 == productId) {
            var channel1Name: String? = null
            var channel2Name: String? = null
            dataList.forEach {
                if (it.dpId.toString() == "102") {
                    channel1Name = it.name
                } else if (it.dpId.toString() == "104") {
                    channel2Name = it.name
                }
            }

            // The first pass has already collected both channel names, so the order of beans in
            // the list does not matter; dp 102 and 104 become their own old name plus the onoff
            // text.
            dataList.forEach {
                if (it.dpId.toString() == "102") {
                    // 通道1开关
                    it.name = channel1Name + context.getString(R.string.onoff)
                } else if (it.dpId.toString() == "103") {
                    // 通道1调节
                    it.name = channel1Name + context.getString(R.string.adjust_light)
                } else if (it.dpId.toString() == "107") {
                    // 通道1增亮
                    it.name = channel1Name + context.getString(R.string.light_add)
                } else if (it.dpId.toString() == "108") {
                    // 通道1减亮
                    it.name = channel1Name + context.getString(R.string.light_dec)
                } else if (it.dpId.toString() == "104") {
                    // 通道2开关
                    it.name = channel2Name + context.getString(R.string.onoff)
                } else if (it.dpId.toString() == "105") {
                    // 通道2调节
                    it.name = channel2Name + context.getString(R.string.adjust_light)
                } else if (it.dpId.toString() == "109") {
                    // 通道2增亮
                    it.name = channel2Name + context.getString(R.string.light_add)
                } else if (it.dpId.toString() == "110") {
                    // 通道2减亮
                    it.name = channel2Name + context.getString(R.string.light_dec)
                }
            }
        } else if (DeviceUtils.DEVICE_TYPE_DIMMING_TB2213 == productId || DeviceUtils.DEVICE_TYPE_DIMMING_TB2213_SH == productId) {
            var channel1Name: String? = null
            var channel2Name: String? = null

            dataList.forEach {
                if (it.dpId == 1L) {
                    channel1Name = it.name
                } else if (it.dpId == 7L) {
                    channel2Name = it.name
                }
            }

            val channel1List = if (productId == DeviceUtils.DEVICE_TYPE_DIMMING_TB2213) {
                arrayListOf("2", "101", "102", "105")
            } else if (productId == DeviceUtils.DEVICE_TYPE_DIMMING_TB2213_SH) {
                arrayListOf("2", "4", "103", "104", "105", "113", "115", "117")
            } else null

            val channel2List = if (productId == DeviceUtils.DEVICE_TYPE_DIMMING_TB2213) {
                arrayListOf("8", "109", "110", "112")
            } else if (productId == DeviceUtils.DEVICE_TYPE_DIMMING_TB2213_SH) {
                arrayListOf("8", "10", "108", "109", "110", "114", "116", "118")
            } else null

            // Channel-list names are prefixed with no contains check, unlike the single-task
            // overload, so running this twice on the same list adds the channel name twice.
            // Example: channel1Name "Hall" and dp 2 named "Brightness" give "HallBrightness".
            dataList.forEach {
                val dpId = it.dpId.toString()
                if (dpId == "1") {
                    // 通道1开关
                    it.name = channel1Name + context.getString(R.string.onoff)
                } else if (channel1List != null && channel1List.contains(dpId)) {
                    it.name = channel1Name + it.name
                } else if (dpId == "7") {
                    // 通道2开关
                    it.name = channel2Name + context.getString(R.string.onoff)
                } else if (channel2List != null && channel2List.contains(dpId)) {
                    it.name = channel2Name + it.name
                }
            }
        }
    }

    /**
     * 返回带通道名称的dp名称
     */
    fun modifySwitchChName(productId: String?, devId: String?, dpId: String, context: Context): String {
        // Reads the SDK's local device data and schema, not this object's caches. A user rename in
        // dpName wins over the schema name, and "" is used when neither exists.
        val devBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId)
        val schemaMap = TuyaHomeSdk.getDataInstance().getSchema(devId)
        val reNameDpNameMap = devBean?.dpName

        if (DeviceUtils.DEVICE_TYPE_SWITCH2 == productId || DeviceUtils.DEVICE_TYPE_SWITCH2_1 == productId) {
            when (dpId) {
                "102", "103", "107", "108" -> {
                    // The channel name is the renamed name of dp 102 if there is one, otherwise
                    // the schema name of the requested dpId itself, not of dp 102. Example: dp
                    // "103" with no rename gives the schema name of 103 plus the adjust_light
                    // text.
                    val channelName = reNameDpNameMap?.get("102") ?: schemaMap?.get(dpId)?.name ?: ""
                    when (dpId) {
                        "102" -> {
                            // 通道1开关
                            return "$channelName${context.getString(R.string.onoff)}"
                        }
                        "103" -> {
                            // 通道1调节
                            return "$channelName${context.getString(R.string.adjust_light)}"
                        }
                        "107" -> {
                            // 通道1增亮
                            return "$channelName${context.getString(R.string.light_add)}"
                        }
                        "108" -> {
                            // 通道1减亮
                            return "$channelName${context.getString(R.string.light_dec)}"
                        }
                    }
                }
                "104", "105", "109", "110" -> {
                    // Same rule for channel 2, keyed on the rename of dp 104.
                    val channelName = reNameDpNameMap?.get("104") ?: schemaMap?.get(dpId)?.name ?: ""
                    when (dpId) {
                        "104" -> {
                            // 通道2开关
                            return "$channelName${context.getString(R.string.onoff)}"
                        }
                        "105" -> {
                            // 通道2调节
                            return "$channelName${context.getString(R.string.adjust_light)}"
                        }
                        "109" -> {
                            // 通道2增亮
                            return "$channelName${context.getString(R.string.light_add)}"
                        }
                        "110" -> {
                            // 通道2减亮
                            return "$channelName${context.getString(R.string.light_dec)}"
                        }
                    }
                }
            }
        } else if (DeviceUtils.DEVICE_TYPE_DIMMING_TB2213 == productId || DeviceUtils.DEVICE_TYPE_DIMMING_TB2213_SH == productId) {
            // For dimmers both channel names are resolved up front from dp 1 and dp 7, rename
            // first, then schema.
            val channel1Name = reNameDpNameMap?.get("1") ?: schemaMap?.get("1")?.name ?: ""
            val channel2Name = reNameDpNameMap?.get("7") ?: schemaMap?.get("7")?.name ?: ""

            val channel1List = if (productId == DeviceUtils.DEVICE_TYPE_DIMMING_TB2213) {
                arrayListOf("2", "101", "102", "105")
            } else if (productId == DeviceUtils.DEVICE_TYPE_DIMMING_TB2213_SH) {
                arrayListOf("2", "4", "103", "104", "105", "113", "115", "117")
            } else null

            val channel2List = if (productId == DeviceUtils.DEVICE_TYPE_DIMMING_TB2213) {
                arrayListOf("8", "109", "110", "112")
            } else if (productId == DeviceUtils.DEVICE_TYPE_DIMMING_TB2213_SH) {
                arrayListOf("8", "10", "108", "109", "110", "114", "116", "118")
            } else null

            if (dpId == "1") {
                // 通道1开关
                return "$channel1Name${context.getString(R.string.onoff)}"
            } else if (channel1List != null && channel1List.contains(dpId)) {
                // Channel-list dps keep their own resolved name after the channel name, e.g.
                // "Hall" and "Brightness" give "HallBrightness".
                val dpName = reNameDpNameMap?.get(dpId) ?: schemaMap?.get(dpId)?.name ?: ""
                return "$channel1Name$dpName"
            } else if (dpId == "7") {
                // 通道2开关
                return "$channel2Name${context.getString(R.string.onoff)}"
            } else if (channel2List != null && channel2List.contains(dpId)) {
                val dpName = reNameDpNameMap?.get(dpId) ?: schemaMap?.get(dpId)?.name ?: ""
                return "$channel2Name$dpName"
            }
        }
        // Reached for any other product, or for a dp that no branch above handles.
        return ""
    }

    /**
     * 修改重命名的ChName
     */
    fun changeDpName(devId: String, dpId: Long, dpName: String) {
        // Updates the cached names after dp dpId of devId is renamed. The dp's current name is
        // found, and its first occurrence is replaced in every cached bean of the device, so
        // derived names follow. Example: dp 1 cached as "Hall" and dp 2 as "HallBrightness";
        // changeDpName(dev, 1, "Desk") gives "Desk" and "DeskBrightness".
        devConditionMap[devId]?.let {
            if (it.isEmpty()) return@let

            val deviceBean = it.find { bean -> bean.dpId == dpId }
            // When no bean has dpId, reName equals dpName and each replacement swaps dpName for
            // itself, leaving every name unchanged.
            val reName = deviceBean?.name ?: dpName

            it.forEach { bean ->
                bean.name = bean.name.replaceFirst(reName, dpName)
            }

            deviceBean?.name = dpName
        }

        devTaskMap[devId]?.let {
            // Here an empty list returns from the whole function instead of the let; as this is
            // the last step, the effect is the same.
            if (it.isEmpty()) return

            val deviceBean = it.find { bean -> bean.dpId == dpId }
            val reName = deviceBean?.name ?: dpName

            it.forEach { bean ->
                bean.name = bean.name.replaceFirst(reName, dpName)
            }

            deviceBean?.name = dpName
        }

    }

    /**
     * Resolves a dp name and passes it to callback; nothing is returned. The first two steps call
     * back before returning. The remote step calls back later and only when a bean with a name
     * matches. On no match or on error callback is never called. dpId must be decimal digits,
     * since toLong throws otherwise.
     */
    fun getDevDpName(devId: String?, dpId: String, context: Context, callback: ((String) -> Unit)? = null) {
        var dpName = ""
        val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId)

        deviceBean?.dpName?.get(dpId)?.let {
            dpName = it
            callback?.invoke(dpName)
            return
        }

        // The cache is read with the id taken from the device bean, so when the SDK has no bean
        // for devId this step finds nothing and the request runs.
        getDeviceTask(deviceBean?.devId, dpId.toLong())?.let {
            it.name?.let {
                dpName = it
                callback?.invoke(dpName)
                return
            }
        }

        // This remote answer is used only for the name and is not stored in devTaskMap.
        TuyaHomeSdk.getSceneManagerInstance().getDeviceTaskOperationList(devId, object : ITuyaResultCallback<List<TaskListBean>> {
            override fun onSuccess(result: List<TaskListBean>?) {
                result?.run {
                    val bean = this.find { it.dpId.toString() == dpId }
                    if (bean != null && bean.name != null) {
                        dpName = bean.name!!

                        // 同步到云端
                        val map = hashMapOf<String, Any>()
                        // A name found remotely is also written through the
                        // "s.m.dev.dp.name.update" API, with devId and gwId both set to the device
                        // id; the result of that write is ignored.
                        map["dpId"] = dpId
                        map["name"] = dpName
                        map["devId"] = deviceBean?.devId.toString()
                        map["gwId"] = deviceBean?.devId.toString()
                        TuyaHomeSdk.getRequestInstance().requestWithApiName("s.m.dev.dp.name.update", "1.0", map, object : IRequestCallback {
                            override fun onFailure(errorCode: String?, errorMsg: String?) {

                            }

                            override fun onSuccess(result: Any?) {

                            }
                        })
                        // The callback runs as soon as the write has been sent, without waiting
                        // for its outcome.
                        callback?.invoke(dpName)
                    }
                }
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
            }

        })
    }

}
