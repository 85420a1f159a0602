/*
 * Lists the task operations of one device or group and opens TimerListActivity for the row tapped.
 * Callers pass an id under "object", plus an "isGroup" flag, or use startTaskList to hand over a
 * ready list through DataHolder under "TaskListBean". initIntentData takes that list if there is
 * one and then resolves the device or group bean. initData fetches from the scene manager only
 * when no ready list was taken, filters and fixes each task, then fills dataList and the adapter.
 * initIntentData must run before initData and initRecycleView, because both read the
 * isUseCustomList and dataList that it sets.
 */
package com.elneria.smarthome.module.device.timer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.base.NoViewModel
import com.elneria.smarthome.data.DeviceDpManager
import com.elneria.smarthome.databinding.ActivityDeviceTimerGroupBinding
import com.elneria.smarthome.module.device.timer.xmlmodel.DpItemXmlModel
import com.elneria.smarthome.utils.DataHolder
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.DptsMaps
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.GroupBean
import java.io.Serializable

class DeviceTimerGroupActivity: BaseSingleRecyclerViewActivity<NoViewModel, ActivityDeviceTimerGroupBinding>() {

    /**
     * True when "object" holds a group id; it picks the group fetch, the group bean and the group
     * filter rule.
     */
    private var isGroup = false
    /**
     * Set only when a non-empty list came through DataHolder; it makes initData skip the fetch and
     * makes initRecycleView show that list.
     */
    private var isUseCustomList = false

    companion object {
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            val context: Context? = activity
            // deviceId is a String and isGroup a Boolean, so only those two branches run here; a
            // null or other-typed value would match no branch and add no extra.
            val pairs = arrayOf<Pair<String, Any?>>("object" to deviceId, "isGroup" to isGroup)
            if (context != null) {
                val intent = Intent(context, DeviceTimerGroupActivity::class.java)
                // Put each pair as an extra of its matching type
                for (pair in pairs) {
                    when (val second = pair.second) {
                        is String -> intent.putExtra(pair.first, second)
                        is Int -> intent.putExtra(pair.first, second)
                        is Long -> intent.putExtra(pair.first, second)
                        is Double -> intent.putExtra(pair.first, second)
                        is Float -> intent.putExtra(pair.first, second)
                        is Boolean -> intent.putExtra(pair.first, second)
                        is Serializable -> intent.putExtra(pair.first, second)
                        is Parcelable -> intent.putExtra(pair.first, second)
                    }
                }
                context.startActivity(intent)
            }
        }

        /**
         * The list is pushed before the null check on activity, so a null activity leaves it
         * stored under "TaskListBean". No "isGroup" extra is put, so the opened screen reads false
         * and treats the id as a device.
         */
        fun startTaskList(activity: Activity?, deviceId: String, list: List<TaskListBean>) {
            DataHolder.push("TaskListBean", list)
            val context: Context? = activity
            val pairs = arrayOf<Pair<String, Any?>>("object" to deviceId)
            if (context != null) {
                val intent = Intent(context, DeviceTimerGroupActivity::class.java)
                // Put each pair as an extra of its matching type
                for (pair in pairs) {
                    when (val second = pair.second) {
                        is String -> intent.putExtra(pair.first, second)
                        is Int -> intent.putExtra(pair.first, second)
                        is Long -> intent.putExtra(pair.first, second)
                        is Double -> intent.putExtra(pair.first, second)
                        is Float -> intent.putExtra(pair.first, second)
                        is Boolean -> intent.putExtra(pair.first, second)
                        is Serializable -> intent.putExtra(pair.first, second)
                        is Parcelable -> intent.putExtra(pair.first, second)
                    }
                }
                context.startActivity(intent)
            }
        }

    }

    private var deviceId: String? = null
    private var groupId: String? = null
    protected var device: DeviceBean? = null
    protected var group: GroupBean? = null
    /**
     * Rows shown in the list; the ready list and fetch results are appended here, and the same
     * list goes to modifySwitchChName and the adapter.
     */
    private val dataList = arrayListOf<TaskListBean>()

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView {
        // Throws if the binding is not yet set.
        return binding?.recyclerView!!
    }

    override fun initIntentData() {
        DataHolder.pop("TaskListBean")?.let { list ->
            if (list is List<*>) {
                // Unchecked cast: the elements are assumed to be TaskListBean, and nothing checks
                // this here.
                val taskList = list as List<TaskListBean>
                if (taskList.isNotEmpty()) {
                    isUseCustomList = true
                    taskList.forEach {
                        // device is not resolved until below, so the product id is looked up again
                        // from the "object" extra on each pass; an unknown id gives a null product
                        // id.
                        DeviceUtils.fixDptTaskDescription(this@DeviceTimerGroupActivity, TuyaHomeSdk.getDataInstance().getDeviceBean(intent.getStringExtra("object"))?.productId, it)
                    }
                    dataList.addAll(taskList)
                }
            }
        }

        deviceId = intent.getStringExtra("object")
        isGroup = intent.getBooleanExtra("isGroup", false)
        deviceId?.let {
            if (isGroup) {
                groupId = it
                // A group id that is not a number becomes -1, for example "abc" gives
                // getGroupBean(-1).
                group = TuyaHomeSdk.getDataInstance().getGroupBean(it.toLongOrNull() ?: -1)
            } else {
                device = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId)
            }
        }
    }

    override fun initCustomView() {
        super.initCustomView()
        initData()
    }

    override fun initRecycleView() {
        super.initRecycleView()

        if (isUseCustomList && dataList.size > 0) {
            setSwitchChName()
            baseAdapter?.setData(dataList)
        }
    }

    private fun initData() {
        // An empty ready list leaves isUseCustomList false, so the code falls through to the
        // network fetch.
        if (isUseCustomList && dataList.size > 0) return

        // init data
        if (isGroup) {
            TuyaHomeSdk.getSceneManagerInstance()
                    .getDeviceTaskOperationListByGroup(groupId, object : ITuyaResultCallback<List<TaskListBean>> {
                        override fun onSuccess(scenes: List<TaskListBean>?) {
                            // A null result leaves the list empty and shows no dialog.
                            if (scenes == null) return
                            
                            scenes.filter {
                                // If the group's product is not a valid task device, every task is
                                // kept; otherwise only those dpIds that DptsMaps accepts, with the
                                // extra true flag, are kept.
                                val isValidDevice = DptsMaps.isValidTaskDevice(group?.productId)
                                // Check if it's device should filter params
                                !isValidDevice || (isValidDevice && DptsMaps.isValidTaskDpt(group?.productId, it.dpId, true))
                            }.onEach {
                                DeviceUtils.fixDptTaskDescription(this@DeviceTimerGroupActivity, group?.productId, it)
                            }.also {
                                // Results are appended, not swapped in, so any rows already in
                                // dataList stay ahead of them.
                                dataList.addAll(it)

                                setSwitchChName()
                                baseAdapter?.setData(dataList)
                            }
                        }

                        override fun onError(errorCode: String, errorMessage: String) {
                            // Shows the SDK error code and message as text through Utils in a
                            // dialog; dataList is left as it was.
                            CustomDialog.showErrorDialog(this@DeviceTimerGroupActivity, Utils.getErrorCodeDesc(this@DeviceTimerGroupActivity, errorCode, errorMessage))
                        }

                    })
        } else {
            TuyaHomeSdk.getSceneManagerInstance()
                    .getDeviceTaskOperationList(deviceId, object : ITuyaResultCallback<List<TaskListBean>> {
                        override fun onSuccess(scenes: List<TaskListBean>?) {
                            if (scenes == null) return

                            scenes.filter {
                                // The device path has no "valid device" check: each task must pass
                                // isValidTaskDpt for the device's product id.
                                DptsMaps.isValidTaskDpt(device?.productId, it.dpId)
                            }.onEach {
                                DeviceUtils.fixDptTaskDescription(this@DeviceTimerGroupActivity, device?.productId, it)
                            }.also {
                                dataList.addAll(it)

                                setSwitchChName()
                                baseAdapter?.setData(dataList)
                            }
                        }

                        override fun onError(errorCode: String, errorMessage: String) {
                            CustomDialog.showErrorDialog(this@DeviceTimerGroupActivity, Utils.getErrorCodeDesc(this@DeviceTimerGroupActivity, errorCode, errorMessage))
                        }

                    })

        }
    }

    private fun setSwitchChName() {
        // Always uses the device's product id; on the group path device stays null, so null is
        // passed.
        DeviceDpManager.modifySwitchChName(device?.productId, dataList, this)
    }

    override fun getItemLayoutID(): Int = R.layout.item_timer_group_select

    override fun getLayoutID(): Int = R.layout.activity_device_timer_group

    override fun initXmlModel() {
    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        // An item that is not a TaskListBean gets a model with no name and no click listener.
        return DpItemXmlModel(application).apply {
                    if (item is TaskListBean) {
                        name.set(item.name)
                        itemClick = View.OnClickListener {
                            doItemClick(item)
                        }
                    }
                }
    }

    private fun doItemClick(item: TaskListBean) {

        // deviceId holds the group id when isGroup is true, so the flag tells TimerListActivity
        // how to read it.
        TimerListActivity.start(this, deviceId, item, isGroup)
    }
}
