/*
 * Lists the data points of one device or device group, fetched from the Tuya home SDK, and turns
 * the user's pick into a scene condition or a scene task. The companion starters pack the entity
 * id, an optional existing list or item and a mode tag into the Intent. initIntentData decodes
 * these into the mode flags and entity fields, and initRecycleView then loads the rows.
 * initItemXmlModel binds each row from maps keyed by dpId, and doItemClick opens a value dialog or
 * a sub-page for the chosen row. The result goes back through setResult, through
 * SceneSettingActivity, or through the static resultMethod callback when an existing task is
 * edited.
 */
package com.elneria.smarthome.module.device

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elneria.smarthome.R
import com.elneria.smarthome.app.PageManager
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.base.NoViewModel
import com.elneria.smarthome.data.DeviceDpManager
import com.elneria.smarthome.databinding.ActivityDeviceDpSelectBinding
import com.elneria.smarthome.module.device.control.lock.UserListActivity
import com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel
import com.elneria.smarthome.module.scene.SceneSettingActivity
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.DptsMaps
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.ViewUtils
import com.elneria.smarthome.utils.ZigbeeAdapterUtil
import com.elneria.smarthome.view.BottomDialog
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.FunctionListBean
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.SceneTask
import com.tuya.smart.home.sdk.bean.scene.condition.rule.BoolRule
import com.tuya.smart.home.sdk.bean.scene.condition.rule.Rule
import com.tuya.smart.home.sdk.bean.scene.condition.rule.ValueRule
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.GroupBean

import java.io.Serializable

/**
 * Works in one of two modes. In condition mode (isDeviceCondition) the page finishes as soon as
 * one condition is built. In task mode it collects at most one task per dpId in taskMap until the
 * done button is pressed.
 */
class DeviceDpSelectActivity : BaseSingleRecyclerViewActivity<NoViewModel, ActivityDeviceDpSelectBinding>() {
    /**
     * The tags are read back in initIntentData to choose the mode. TAG_CONDITION_ADD (1) is also
     * the request code for the condition sub-pages, and onActivityResult matches on it. A missing
     * tag reads as -1 and falls to the else branches.
     */
    companion object {
        //添加联动任务
        private const val TAG_TASK_ADD = 0
        //添加联动条件
        private const val TAG_CONDITION_ADD = 1
        //更新联动任务
        private const val TAG_TASK_UPDATE = 3
        //更新联动条件
        private const val TAG_CONDITION_UPDATE = 4

        /**
         * Held in the companion so it outlives the caller's call. Only update mode invokes it,
         * from the save handler in doItemClick, with the rebuilt task.
         */
        var resultMethod: ((SceneTask) -> Unit)? = null

        // 按参数类型写入 Intent extras，其他类型忽略
        private fun createIntent(activity: Activity, vararg params: Pair<String, Any?>): Intent {
            val intent = Intent(activity, DeviceDpSelectActivity::class.java)
            for (param in params) {
                when (val value = param.second) {
                    is String -> intent.putExtra(param.first, value)
                    is Int -> intent.putExtra(param.first, value)
                    is Long -> intent.putExtra(param.first, value)
                    is Double -> intent.putExtra(param.first, value)
                    is Float -> intent.putExtra(param.first, value)
                    is Boolean -> intent.putExtra(param.first, value)
                    is Serializable -> intent.putExtra(param.first, value)
                    is Parcelable -> intent.putExtra(param.first, value)
                }
            }
            return intent
        }

        /**
         * There is no tag, so initIntentData takes the else branch and "from" = true sets
         * condition mode. The built condition comes back to the caller under requestCode.
         */
        fun startAdd4Condition(activity: Activity, requestCode: Int, device: DeviceBean){
            activity.startActivityForResult(
                createIntent(
                    activity,
                    "object" to device.devId,
                    "from" to true
                ),
                requestCode
            )
        }

        /**
         * Task mode without a tag or task list, so onDone hands the picked tasks and this
         * condition to SceneSettingActivity rather than returning a result.
         */
        fun startAdd4Task(activity: Activity, device: DeviceBean, condition: SceneCondition?){
            activity.startActivity(
                createIntent(
                    activity,
                    "object" to device.devId,
                    "from" to false,
                    "extra" to condition
                )
            )
        }

        // 任务列表用列表
        fun start4Task(activity: Activity, requestCode: Int, device: DeviceBean, tasks: ArrayList<SceneTask>?){
            activity.startActivityForResult(
                createIntent(
                    activity,
                    "object" to device.devId,
                    "extra" to tasks,
                    "tag" to TAG_TASK_ADD
                ),
                requestCode
            )
        }

        // 条件列表用列表
        fun start4Condition(activity: Activity, requestCode: Int, device: DeviceBean, conditions: ArrayList<SceneCondition>?){
            activity.startActivityForResult(
                createIntent(
                    activity,
                    "object" to device.devId,
                    "extra" to conditions,
                    "tag" to TAG_CONDITION_ADD
                ),
                requestCode
            )
        }

        /**
         * In group mode the id is a Long and is read back with getLongExtra, unlike the device
         * variants, which pass a String id.
         */
        fun startAdd4Task(activity: Activity, group: GroupBean, condition: SceneCondition?){
            activity.startActivity(
                createIntent(
                    activity,
                    "object" to group.id,
                    "from" to false,
                    "extra" to condition,
                    "isGroup" to true
                )
            )
        }

        // 任务列表用列表
        fun start4Task(activity: Activity, requestCode: Int, group: GroupBean, tasks: ArrayList<SceneTask>?){
            activity.startActivityForResult(
                createIntent(
                    activity,
                    "object" to group.id,
                    "extra" to tasks,
                    "tag" to TAG_TASK_ADD,
                    "isGroup" to true
                ),
                requestCode
            )
        }

        /**
         * No "object" extra is sent. initIntentData resolves the device or group from the task's
         * entityId instead, and checkTasks later opens the editor for the task's data point.
         */
        fun startUpdateTask(activity: Activity, sceneTask: SceneTask, isGroup: Boolean = false, taskResult: (SceneTask) -> Unit){
            activity.startActivity(
                createIntent(
                    activity,
                    "extra" to sceneTask,
                    "tag" to TAG_TASK_UPDATE,
                    "isGroup" to isGroup
                )
            )
            resultMethod = taskResult
        }
    }

    /**
     * Filled by the SDK callbacks in getDeviceOperationList and handed to the adapter. Entries are
     * only appended.
     */
    private val dataList = ArrayList<TaskListBean>()
    /**
     * True for condition picking. onDone then does nothing, and initToolBar keeps the base label.
     */
    private var isDeviceCondition = false

    /**
     * The caller's task list. Null means the result goes to a new scene through
     * SceneSettingActivity instead of setResult.
     */
    private var taskList: ArrayList<SceneTask>? = null
    /**
     * dpId to the text shown in a row. A key being present is what marks the row as configured in
     * initItemXmlModel.
     */
    private val taskDesMap = HashMap<Long, String>()
    /**
     * One task per dpId. Saving the same dp again replaces the earlier task.
     */
    private val taskMap = HashMap<Long, SceneTask>()

    private var conditionList: ArrayList<SceneCondition>? = null
    /**
     * Filled only when a select-type row is checked in condition mode, and cleared when it is
     * unchecked.
     */
    private var conditionMap = HashMap<Long, SceneCondition>()

    private var isUpdate = false
    private var sceneCondition: SceneCondition? = null
    private var sceneTask: SceneTask? = null
    /**
     * dpId to the current value of that data point. The map is passed to the ViewUtils dialog
     * views and to DeviceUtils.getDptValueDescription, and each save handler reads the value back
     * from it.
     */
    private var valueMap = HashMap<Long, Any?>()
    private var device: DeviceBean? = null
    /**
     * When true, groupDev supplies the product id and entity, and device stays null.
     */
    private var groupMode = false
    private var groupDev: GroupBean? = null

    /**
     * The group and device branches decode the tag the same way and differ only in how the entity
     * is found. For a group, the Long id uses -1 as "absent". For a device, a String id is used.
     * In update mode the entity comes from the task's entityId.
     */
    override fun initIntentData() {
        groupMode = intent.getBooleanExtra("isGroup", false)
        if (groupMode) {
            val groupId = intent.getLongExtra("object", -1L)
            if(groupId != -1L){
                groupDev = TuyaHomeSdk.getDataInstance().getGroupBean(groupId)
            }
            when (intent.getIntExtra("tag", -1)) {
                TAG_TASK_ADD -> taskList = intent.getSerializableExtra("extra") as ArrayList<SceneTask>?
                TAG_CONDITION_ADD -> {
                    isDeviceCondition = true
                    conditionList = intent.getSerializableExtra("extra") as ArrayList<SceneCondition>?
                }
                TAG_TASK_UPDATE -> {
                    isUpdate = true
                    sceneTask = intent.getSerializableExtra("extra") as SceneTask?
                    sceneTask?.run {
                        // A non-numeric entityId gives null here, so groupDev keeps whatever the
                        // "object" lookup set.
                        entityId?.toLongOrNull()?.let{
                            groupDev = TuyaHomeSdk.getDataInstance().getGroupBean(it)
                        }
                    }
                }
                TAG_CONDITION_UPDATE -> {

                }
                else -> {
                    // Reached by startAdd4Condition and startAdd4Task, which send no tag. "from"
                    // alone decides between condition and task mode.
                    isDeviceCondition = intent.getBooleanExtra("from", false)
                    sceneCondition = intent.getSerializableExtra("extra") as SceneCondition?
                }
            }
        } else {
            val devId = intent.getStringExtra("object")
            if (devId != null) {
                device = TuyaHomeSdk.getDataInstance().getDeviceBean(devId)
            }
            when (intent.getIntExtra("tag", -1)) {
                TAG_TASK_ADD -> taskList = intent.getSerializableExtra("extra") as ArrayList<SceneTask>?
                TAG_CONDITION_ADD -> {
                    isDeviceCondition = true
                    conditionList = intent.getSerializableExtra("extra") as ArrayList<SceneCondition>?
                }
                TAG_TASK_UPDATE -> {
                    isUpdate = true
                    // The device is looked up by the task's entityId, since the update starter
                    // sends no "object".
                    sceneTask = intent.getSerializableExtra("extra") as SceneTask?
                    sceneTask?.run { device = TuyaHomeSdk.getDataInstance().getDeviceBean(entityId)}
                }
                TAG_CONDITION_UPDATE -> {

                }
                else -> {
                    isDeviceCondition = intent.getBooleanExtra("from", false)
                    sceneCondition = intent.getSerializableExtra("extra") as SceneCondition?
                }
            }
        }
    }

    override fun initCustomView() {

    }

    override fun initXmlModel() {

    }

    /**
     * Only task mode relabels the done button, because that is the only mode in which onDone acts.
     */
    override fun initToolBar() {
        super.initToolBar()
        if (!isDeviceCondition) toolbarDone?.text = getString(R.string.next_step)
    }

    /**
     * The base call runs first and prepares the list, so the asynchronous callbacks in
     * getDeviceOperationList can hand their rows to baseAdapter.
     */
    override fun initRecycleView() {
        super.initRecycleView()
        getDeviceOperationList()
    }

    /**
     * With no task picked, an error dialog is shown and the page stays open. Tasks are taken from
     * a HashMap's values, so their order follows the map and not the order of picking.
     */
    override fun onDone() {
        if (isDeviceCondition) return
        if (taskMap.size == 0) {
            CustomDialog.showErrorDialog(
                this,
                getString(R.string.ty_scene_please_select_function)
            )
            return
        } else {
            if(taskList == null){
                var list = arrayListOf<SceneTask>()
                list.addAll(taskMap.values)
                SceneSettingActivity.startAdd(this, sceneCondition, list)
                // The scene page is started first, and then PageManager.finishLastActivity(3)
                // runs.
                PageManager.finishLastActivity(3)
            }else{
                // The caller's own list is extended and sent back whole under "object". start4Task
                // callers read it through requestCode.
                taskList?.addAll(taskMap.values)
                var intent = Intent()
                intent.putExtra("object", taskList)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        }
    }

    /**
     * Handles the condition returned by DeviceDpSettingActivity, DeviceDpRotate16KeysActivity or
     * UserListActivity, all of which doItemClick starts with request code TAG_CONDITION_ADD. The
     * condition is returned in the same shape as a directly selected row: alone, or appended to
     * conditionList. If the condition is null, the page stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    TAG_CONDITION_ADD -> {
                        var condition = data?.let {
                            it.getSerializableExtra("object")
                                    as SceneCondition?
                        }
                        condition?.let {
                            var intent = Intent()
                            if(conditionList == null){
                                intent.putExtra("object", condition)
                            }else{
                                conditionList?.add(condition)
                                intent.putExtra("object", conditionList)
                            }
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_device_dp_select
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_device_dp_select
    }

    /**
     * A new model is built on every bind, and its text and checked state come only from taskDesMap
     * and valueMap. That is why each change to those maps is followed by notifyDataSetChanged.
     * Rows are configured only once a dp has an entry in taskDesMap.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val itemXmlModel = ItemDeviceXmlModel(application)
        if (item is TaskListBean) {
            itemXmlModel.deviceName.set(item.name)
            if (taskDesMap.containsKey(item.dpId)) {
                if(groupMode){
                    if (
                        DeviceUtils.isLightDpId(item.dpId)
                        && item.valueSchemaBean.min == 10
                        && item.valueSchemaBean.max == 1000
                            ) {
                        // For a light dp with range 10–1000 the stored value is shown divided by
                        // 10. For example, a stored 500 or "500.0" becomes 500.0f, then 500, then
                        // 50, followed by the product's unit.
                        val value = valueMap[item.dpId].toString().toFloat().toInt() / 10
                        itemXmlModel.stateDesc.set("${value}${Utils.getUnitValue(
                            groupDev?.productId, item.dpId, item.valueSchemaBean.unit)}")
                    }else if (DeviceUtils.isDpSelect(groupDev?.productId, item.dpId)) {
                        val v = valueMap[item.dpId]
                        itemXmlModel.dpChecked.set(true)
                    } else {
                        itemXmlModel.stateDesc.set(taskDesMap[item.dpId])
                    }
                }else{
                    if (
                        DeviceUtils.isLightDpId(item.dpId)
                        && item.valueSchemaBean.min == 10
                        && item.valueSchemaBean.max == 1000
                            ) {
                        val value = valueMap[item.dpId].toString().toFloat().toInt() / 10
                        itemXmlModel.stateDesc.set("${value}${Utils.getUnitValue(
                            device?.productId, item.dpId, item.valueSchemaBean.unit)}")
                    }else if (DeviceUtils.isDpSelect(device?.productId, item.dpId)) {
                        val v = valueMap[item.dpId]
                        itemXmlModel.dpChecked.set(true)
                    } else {
                        itemXmlModel.stateDesc.set(taskDesMap[item.dpId])
                    }
                }

            }
            // Select-type dps toggle a check mark on click instead of opening a value dialog.
            if(groupMode){
                if(DeviceUtils.isDpSelect(groupDev?.productId, item.dpId)) itemXmlModel.isSelectDp.set(true)
            }else{
                if(DeviceUtils.isDpSelect(device?.productId, item.dpId)) itemXmlModel.isSelectDp.set(true)
            }
            // For select-type rows, checking in condition mode builds the condition and ends the
            // page at once. Checking in task mode stores a task with the default value from
            // getSelectDpValue. Unchecking removes the dp from every map it was added to.
            itemXmlModel.itemClick = View.OnClickListener {
                if (itemXmlModel.isSelectDp.get()) {
                    itemXmlModel.dpChecked.set(!itemXmlModel.dpChecked.get())
                    if (isDeviceCondition) {
                        if (itemXmlModel.dpChecked.get()) {
                            valueMap[item.dpId] = getSelectDpValue(item)
                            val sceneCondition = createSelectSceneCondition(item)
                            // An "enum" dp produces a null condition, so the row is marked checked
                            // but nothing is returned and the page stays open.
                            sceneCondition?.let {
                                conditionMap[item.dpId] = sceneCondition
                                var intent = Intent()
                                if(conditionList == null){
                                    intent.putExtra("object", sceneCondition)
                                }else{
                                    conditionList?.add(sceneCondition)
                                    intent.putExtra("object", conditionList)
                                }
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                        } else {
                            valueMap.remove(item.dpId)
                            conditionMap.remove(item.dpId)
                            baseAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        if (itemXmlModel.dpChecked.get()) {
                            valueMap[item.dpId] = getSelectDpValue(item)
                            val dpValue = valueMap[item.dpId] ?: ""
                            // For a group, no device is passed and groupDev is required, so the
                            // `!!` throws if the group lookup failed.
                            val dpDes: String = if (groupMode) {
                                DeviceUtils.getDptValueDescription(
                                    this,
                                    null,
                                    item,
                                    valueMap,
                                    groupDev!!
                                )
                            } else {
                                DeviceUtils.getDptValueDescription(this, device, item, valueMap)
                            }
                            val sceneTask = createSceneTask(item, dpValue, dpDes)
                            taskMap[item.dpId] = sceneTask
                            taskDesMap[item.dpId] = dpDes
                            baseAdapter?.notifyDataSetChanged()
                        } else {
                            valueMap.remove(item.dpId)
                            taskMap.remove(item.dpId)
                            taskDesMap.remove(item.dpId)
                            baseAdapter?.notifyDataSetChanged()
                        }
                    }
                } else {
                    // Every row that is not a select-type dp opens a dialog or a sub-page through
                    // doItemClick.
                    doItemClick(item)
                }
            }
        }
        return itemXmlModel
    }

    /**
     * Picks one of three SDK queries. Condition mode queries condition operations by device id.
     * Group task mode queries by the group id as a string. Device task mode queries the function
     * list and converts it to TaskListBean rows. Each success path appends the filtered rows,
     * adjusts channel names, then sets the adapter. On error, a dialog is shown and the list stays
     * empty.
     */
    private fun getDeviceOperationList() {
        if (isDeviceCondition) {
            TuyaHomeSdk.getSceneManagerInstance()
                .getDeviceConditionOperationList(
                    device?.devId,
                    object : ITuyaResultCallback<List<TaskListBean>> {
                        override fun onSuccess(result: List<TaskListBean>?) {
                            if (result != null) {
                                // 遥控器只保留已配置通道对应的按键
                                val channelList = if (device?.productId == DeviceUtils.DEVICE_TYPE_QT) {
                                    device?.dps?.let { dps ->
                                        ZigbeeAdapterUtil.analyzeChannelData(dps["101"]?.toString())?.map { it.chanelNo }
                                    }
                                } else null
                                dataList.addAll(
                                    result.filter {
                                        if (DptsMaps.isValidConditionDevice(device?.productId)) {
                                            DptsMaps.isValidConditionDpt(device?.productId, it.dpId)
                                        } else true
                                    }
                                    .filter {
                                        if (device?.productId == DeviceUtils.DEVICE_TYPE_QT) {
                                            // A row is kept when its dpId minus one is a
                                            // configured channel. For example, dpId 3 is kept only
                                            // if channel 2 is present.
                                            channelList?.contains(it.dpId.toInt() - 1) ?: false
                                        } else {
                                            true
                                        }
                                    }
                                    .distinctBy { it.dpId }
                                )
                                setSwitchChName(device?.productId)

                                baseAdapter?.setData(dataList)
                            }
                        }

                        override fun onError(errorCode: String, errorMessage: String) {
                            CustomDialog.showErrorDialog(
                                this@DeviceDpSelectActivity,
                                Utils.getErrorCodeDesc(this@DeviceDpSelectActivity, errorCode, errorMessage)
                            )
                        }
                    }
                )
        } else {
            if(groupMode){
                TuyaHomeSdk.getSceneManagerInstance()
                    .getDeviceTaskOperationListByGroup(groupDev?.id?.toString(), object : ITuyaResultCallback<List<TaskListBean>> {
                        override fun onSuccess(result: List<TaskListBean>?) {
                            if (result != null) {
                                dataList.addAll(
                                    result.filter {
                                        // The third argument, true, is passed only on the group
                                        // path. The device path below calls the same check without
                                        // it.
                                        if (DptsMaps.isValidTaskDevice(groupDev?.productId)) {
                                            DptsMaps.isValidTaskDpt(groupDev?.productId, it.dpId, true)
                                        } else true
                                    }
                                )
                                setSwitchChName(groupDev?.productId)
                                baseAdapter?.setData(dataList)
                                // Runs only in update mode, after the rows exist, so the existing
                                // task's dp can be found among them.
                                sceneTask?.run {checkTasks(dataList)}
                            }
                        }

                        override fun onError(errorCode: String, errorMessage: String) {
                            CustomDialog.showErrorDialog(
                                this@DeviceDpSelectActivity,
                                Utils.getErrorCodeDesc(this@DeviceDpSelectActivity, errorCode, errorMessage)
                            )
                        }
                    })
            }else{
                TuyaHomeSdk.getSceneManagerInstance()
                    .getDeviceTaskFunctionList(
                        device?.devId,
                        object : ITuyaResultCallback<List<FunctionListBean>> {
                            override fun onSuccess(result: List<FunctionListBean>?) {
                                // Rows that Utils.transformFunctionListBean maps to null are
                                // dropped.
                                result?.mapNotNull { item ->
                                    Utils.transformFunctionListBean(device, item)
                                }?.run {
                                    dataList.addAll(
                                        filter {
                                            if (DptsMaps.isValidTaskDevice(device?.productId)) {
                                                DptsMaps.isValidTaskDpt(device?.productId, it.dpId)
                                            } else true
                                        }
                                    )
                                    setSwitchChName(device?.productId)

                                    baseAdapter?.setData(dataList)
                                    sceneTask?.run {checkTasks(dataList)}
                                }
                            }

                            override fun onError(errorCode: String?, errorMessage: String?) {
                                CustomDialog.showErrorDialog(
                                    this@DeviceDpSelectActivity,
                                    Utils.getErrorCodeDesc(this@DeviceDpSelectActivity, errorCode, errorMessage)
                                )
                            }
                        }
                    )
            }
        }
    }

    /**
     * Called before each setData, so any name changes it makes to dataList are present on the
     * first bind.
     */
    private fun setSwitchChName(productId: String?){
        DeviceDpManager.modifySwitchChName(productId, dataList, this)
    }

    /**
     * Finds the first row whose dpId is a key in the task's executorProperty. It seeds valueMap
     * with the stored value and taskDesMap with the second entry of actionDisplayNew, which is the
     * description createSceneTask writes as listOf(name, dpDes). It then opens that row's editor,
     * so saving goes straight to resultMethod.
     */
    private fun checkTasks(result: List<TaskListBean>) {
        result.find { result ->
            sceneTask != null && sceneTask?.executorProperty?.containsKey(result.dpId.toString()) == true
        }?.run {
            valueMap[dpId] = if (sceneTask != null) sceneTask?.executorProperty?.get(dpId.toString()) else null
            taskDesMap[dpId] = sceneTask?.actionDisplayNew?.get(dpId.toString())?.get(1)?.toString() ?: ""

            // For this product, dp 101 and dp 102 show the raw value as a percentage. For example,
            // a stored 40 displays as "40%". The lookup is by device id, so a group's entityId
            // does not match here.
            if (TuyaHomeSdk.getDataInstance().getDeviceBean(sceneTask?.entityId)?.productId == DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2209 &&
                (dpId == 101L || dpId == 102L)
            ) {
                taskDesMap[dpId] = valueMap[dpId].toString() + "%"
            }

            doItemClick(this)
        }
    }

    /**
     * In condition mode, the choice is finished on a separate page, whose result returns through
     * onActivityResult. In task mode a bottom dialog edits the value. "bool" and "enum" use a
     * menu, "value" uses a value view, and any other type does nothing.
     */
    private fun doItemClick(task: TaskListBean, isOnlySelect: Boolean = false) {
        if (isDeviceCondition) {
            // Rotary 16-key emitter dps of this product, and dps 1, 2 and 5 of the Wi-Fi lock, go
            // to their own pages. Every other dp goes to DeviceDpSettingActivity.
            if(device?.productId == DeviceUtils.DEVICE_TYPE_QT){
                if(ZigbeeAdapterUtil.isRotate16KeysEmitter(device, task.dpId.toInt())){
                    DeviceDpRotate16KeysActivity.start(this, TAG_CONDITION_ADD, device, task)
                    return
                }
            }else if(device?.productId == DeviceUtils.DEVICE_TYPE_WIFI_LOCK && ((task.dpId == 1L) || (task.dpId == 2L) || (task.dpId == 5L))){
                UserListActivity.startAddCondition(this, TAG_CONDITION_ADD, device?.devId, task)
                return
            }
            DeviceDpSettingActivity.start(this, TAG_CONDITION_ADD, device, task)
        } else {
            when (task.type) {
                "bool", "enum" -> {
                    val view: View?
                    if (isDpSelectUseLoop(device?.productId, task.dpId)) {
                        // isDpSelectUseLoop chooses the looping menu only for the two listed dps
                        // of the TB2213 dimmer.
                        view = ViewUtils.getMenuLoopView(this, task, valueMap as HashMap<Long, Any>)
                    } else {
                        view = ViewUtils.getMenuView(this, task, valueMap as HashMap<Long, Any>)
                    }
                    BottomDialog.showBottomDialog(
                        this,
                        supportFragmentManager,
                        task.name,
                        view!!,
                        getString(R.string.save),
                        DialogInterface.OnClickListener { p0, p1 ->
                            val dpValue = valueMap[task.dpId] ?: ""
                            val sceneTask: SceneTask
                            // The save handler builds the task from whatever the menu view left in
                            // valueMap. In update mode it hands the task to resultMethod and
                            // closes the page without touching the maps. Otherwise it stores the
                            // task and its description and refreshes the rows.
                            val dpDes: String = if (groupMode) {
                                DeviceUtils.getDptValueDescription(this, null, task, valueMap, groupDev!!)
                            } else {
                                DeviceUtils.getDptValueDescription(this, device, task, valueMap)
                            }
                            sceneTask = createSceneTask(task, dpValue, dpDes)
                            if (isUpdate) {
                                resultMethod?.invoke(sceneTask)
                                finish()
                                return@OnClickListener
                            }
                            taskMap[task.dpId] = sceneTask
                            taskDesMap[task.dpId] = dpDes
                            baseAdapter?.notifyDataSetChanged()
                        }
                    ) {
                        // In update mode the trailing handler also closes the page, so an edit
                        // started by startUpdateTask does not leave the list open.
                        if (isUpdate) {
                            finish()
                        }
                    }
                }
                "value" -> {
                    var value = "<"
                    // A group has no DeviceBean, so a temporary one carrying only the group's
                    // productId is handed to the value view.
                    BottomDialog.showBottomDialog(
                        this,
                        supportFragmentManager,
                        task.name,
                        ViewUtils.getValueView(
                            this, task, valueMap as HashMap<Long, Any>, isDeviceCondition,
                            if (groupMode) DeviceBean().apply { productId = groupDev?.productId } else {device}
                        ) { v ->
                            value = v
                        }!!,
                        getString(R.string.save),
                        DialogInterface.OnClickListener { p0, p1 ->
                            val dpValue = valueMap[task.dpId] ?: task.valueSchemaBean.min
                            // If the view wrote no value, the schema minimum is used. For example,
                            // a minimum of 1 with unit "%" saves 1 and shows "1%".
                            val dpDes: String = if (groupMode) {
                                "$dpValue${Utils.getUnitValue(groupDev?.productId, task.dpId, task.valueSchemaBean.unit)}"
                            } else {
                                "$dpValue${Utils.getUnitValue(device?.productId, task.dpId, task.valueSchemaBean.unit)}"
                            }
                            if (isUpdate) {
                                resultMethod?.invoke(createSceneTask(task, dpValue, dpDes))
                                finish()
                                return@OnClickListener
                            }
                            taskMap[task.dpId] = createSceneTask(task, dpValue, dpDes)
                            taskDesMap[task.dpId] = dpDes
                            baseAdapter?.notifyDataSetChanged()
                        }
                    ) {
                        if (isUpdate) {
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a one-entry map from dp id string to value and has the SDK create a group or device
     * task. It then attaches actionDisplayNew as dp id to [name, description], which checkTasks
     * reads back at index 1, and extraProperty with entityName and "name:description". The `!!`
     * calls require the group or device to have been resolved in initIntentData.
     */
    private fun createSceneTask(task: TaskListBean, dpValue: Any, dpDes: String): SceneTask {
        var dpId = hashMapOf<String, Any>()
        dpId[task.dpId.toString()] = dpValue
        val sceneTask: SceneTask
        if(groupMode){
            sceneTask = TuyaHomeSdk.getSceneManagerInstance()
                .createDpGroupTask(groupDev?.id!!, dpId)
            val actionDisplayNew = hashMapOf<String, List<String>>()
            actionDisplayNew[task.dpId.toString()] = listOf(task.name, dpDes)
            sceneTask.actionDisplayNew = actionDisplayNew
            val extraProperty = hashMapOf<String, Any>()
            extraProperty["entityName"] = groupDev!!.name
            extraProperty["actionDisplay"] = "${task.name}:$dpDes"
            sceneTask.extraProperty = extraProperty
        }else{
            sceneTask = TuyaHomeSdk.getSceneManagerInstance().createDpTask(device?.devId!!, dpId)
            // Only device tasks check for the "toggle" value, and when they find it they also set
            // actionExecutor to "toggle".
            if (dpValue == "toggle") {
                sceneTask.actionExecutor = "toggle"
            }
            val actionDisplayNew = hashMapOf<String, List<String>>()
            actionDisplayNew[task.dpId.toString()] = listOf(task.name, dpDes)
            sceneTask.actionDisplayNew = actionDisplayNew
            val extraProperty = hashMapOf<String, Any>()
            extraProperty["entityName"] = device!!.name
            extraProperty["actionDisplay"] = "${task.name}:$dpDes"
            sceneTask.extraProperty = extraProperty
        }
        return sceneTask
    }

    /**
     * A "bool" dp becomes a rule of the form "dp<id> is true". A "value" dp becomes "dp<id> > min
     * − 1", which for a minimum of 0 reads "> -1" and so accepts every value from the minimum up.
     * Any other type returns null.
     */
    private fun createSelectSceneCondition(task: TaskListBean): SceneCondition? {
        var dpid = task.dpId
        var sceneCondition: SceneCondition? = null
        when (task.type) {
            "bool" -> {
                var rule = BoolRule.newInstance("dp$dpid", true)
                sceneCondition = SceneCondition
                    .createDevCondition(device, dpid.toString(), rule as Rule)
                sceneCondition.entityType = task.entityType
            }
            "value" -> {
                var rule = ValueRule.newInstance("dp$dpid", ">", task.valueSchemaBean.min - 1)
                sceneCondition = SceneCondition
                    .createDevCondition(device, dpid.toString(), rule as Rule)
                sceneCondition.entityType = task.entityType
            }
            "enum" -> {

            }
        }
        if (sceneCondition != null) {
            sceneCondition.exprDisplay = task.name
        }
        return sceneCondition
    }

    /**
     * Gives the default value used when a select-type row is checked: 0 for "value" types and true
     * for everything else, including "enum".
     */
    private fun getSelectDpValue(task: TaskListBean): Any {
        var value: Any = true
        when (task.type) {
            "bool" -> {
                value = true
            }
            "value" -> {
                value = 0
            }
            "enum" -> {

            }
        }
        return value
    }

    // TB2213 调光器的 115、116 功能点使用循环选择菜单
    private fun isDpSelectUseLoop(productId: String?, dpId: Long): Boolean {
        return productId == DeviceUtils.DEVICE_TYPE_DIMMING_TB2213_SH && (dpId == 115L || dpId == 116L)
    }
}
