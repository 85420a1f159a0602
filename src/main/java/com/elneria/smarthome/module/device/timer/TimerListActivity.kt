/*
 * Shows the timers of one device or group that act on a single data point, and lets the user add,
 * edit, switch on or off, or delete them. The caller passes the device id, a TaskListBean and a
 * group flag through start, and initIntentData reads them back and looks up the DeviceBean. Each
 * onStart and each pull-to-refresh calls requestTimerList, which fetches the timer list from the
 * Tuya SDK, keeps only timers whose value JSON has the task's dpId as a key, and hands them to the
 * adapter. Toggling and deleting both go through updateTimerStatus behind a loading dialog, and
 * only a delete reloads the list afterwards.
 */
package com.elneria.smarthome.module.device.timer

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityDeviceTimerListBinding
import com.elneria.smarthome.databinding.LayoutEmptyBinding
import com.elneria.smarthome.module.device.timer.xmlmodel.ItemTimer
import com.elneria.smarthome.module.device.timer.xmlmodel.TimerListXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.jsonToMap
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.SwipeItemLayout
import com.libra.superrecyclerview.SuperRecyclerView
import com.libra.superrecyclerview.WrapperAdapter
import com.tuya.smart.android.device.enums.TimerDeviceTypeEnum
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import com.tuya.smart.home.sdk.constant.TimerUpdateEnum
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.Timer
import com.tuya.smart.sdk.bean.TimerTask

class TimerListActivity : BaseSingleRecyclerViewActivity<TimerListXmlModel, ActivityDeviceTimerListBinding>() {

    companion object {
        /**
         * Does nothing when activity is null; the extra keys "object", "extra" and "isGroup" must
         * match the ones read in initIntentData, and the TaskListBean travels as a Serializable
         * extra.
         */
        fun start(activity: Activity?, deviceId: String?, item: TaskListBean?, isGroup: Boolean = false) {
            if (activity != null) {
                val intent = Intent(activity, TimerListActivity::class.java).apply {
                    this.putExtra("object", deviceId)
                    this.putExtra("extra", item)
                    this.putExtra("isGroup", isGroup)
                }
                activity.startActivity(intent)
            }
        }
    }

    private var deviceId: String? = null
    private var taskListBean: TaskListBean? = null
    private var deviceBean: DeviceBean? = null
    private var isGroup:Boolean = false

    /**
     * Holds the timers shown by the adapter; it is cleared at the start of each request so a
     * reload does not append duplicates.
     */
    private val dataList = ArrayList<Timer>()

    private val superRecyclerView: SuperRecyclerView?
        get() = binding?.recyclerView

    override fun initIntentData() {
        deviceId = intent.getStringExtra("object")
        // The safe cast yields null when the extra is missing or of another type, and the rest of
        // the class reads taskListBean only through null-safe calls.
        taskListBean = intent.getSerializableExtra("extra") as? TaskListBean
        // Taken from the SDK's cached data by id; used only to turn dp values into readable text
        // for each row.
        deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId)
        isGroup = intent.getBooleanExtra("isGroup", false)
    }

    private fun requestTimerList() {
        dataList.clear()
        TuyaHomeSdk.getTimerInstance().getTimerList(
            taskListBean?.dpId?.toString(),
            deviceId,
            if (isGroup) TimerDeviceTypeEnum.GROUP else TimerDeviceTypeEnum.DEVICE,
            object : ITuyaDataCallback<TimerTask> {
                override fun onSuccess(result: TimerTask?) {
                    superRecyclerView?.isRefreshing = false
                    // Keep only the timers whose value contains this task's dp
                    result?.timerList?.filter {
                        // For dpId 1, a value of {"1":true} is kept and {"2":true} is dropped; a
                        // null or unparsable value counts as no match.
                        it.value?.jsonToMap()?.containsKey(taskListBean?.dpId.toString()) ?:false
                    }?.let {
                        dataList.addAll(it)
                        baseAdapter?.setData(dataList)
                        // The empty flag drives the XML model, and showEmpty swaps the list for
                        // the empty view bound in initRecycleView.
                        viewModel?.isEmpty?.set(it.isEmpty())
                        if (it.isEmpty()) {
                            binding?.recyclerView?.showEmpty()
                        }
                    }
                }

                override fun onError(errorCode: String, errorMessage: String) {
                    // The refresh spinner is stopped on both the success path and the error path.
                    superRecyclerView?.isRefreshing = false
                    CustomDialog.showErrorDialog(this@TimerListActivity, Utils.getErrorCodeDesc(this@TimerListActivity, errorCode, errorMessage))
                }
            })
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_device_timer_list
    }

    override fun initXmlModel() {
        // Starts as empty, so the empty state shows until the first load returns timers.
        viewModel?.isEmpty?.set(true)
        viewModel?.addClick = View.OnClickListener {
            doTimerAdd()
        }
        binding?.xmlmodel = viewModel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView {
        // Returns the inner RecyclerView of the SuperRecyclerView, which is where the swipe touch
        // listener is attached.
        return binding.recyclerView.recyclerView
    }

    override fun initRecycleView() {
        superRecyclerView?.setLayoutManager(initLayoutManager())
        initItemDecoration()?.let {
            superRecyclerView?.addItemDecoration(it)
        }
        val adapter = WrapperAdapter(this, initBaseAdapter())
        superRecyclerView?.setAdapter(adapter)
        // Lets rows built on SwipeItemLayout respond to swipe gestures on the inner list.
        getRecyclerView().addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        superRecyclerView?.setRefreshingColorResources(R.color.blue, R.color.blue, R.color.blue, R.color.blue)
        // Pull-to-refresh reloads the list through the same path as onStart.
        superRecyclerView?.setRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            requestTimerList()
        })
        val emptyView = binding.recyclerView.emptyView
        // The empty view is bound through data binding so that its icon, texts and add button can
        // be set here; its button opens the same add screen as the model's addClick.
        val emptyViewBinding = DataBindingUtil.bind<LayoutEmptyBinding>(emptyView)
        emptyViewBinding?.desIco?.setImageResource(R.drawable.ico_empty_timer)
        emptyViewBinding?.des?.text = getString(R.string.empty_timer_tip)
        emptyViewBinding?.add?.text = getString(R.string.add_timer)
        emptyViewBinding?.add?.setOnClickListener {
            doTimerAdd()
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloading on each start means that returning from the edit screen shows added or changed
        // timers.
        requestTimerList()
    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val itemXmlModel = ItemTimer(application)
        if (item is Timer) {
            itemXmlModel.on.set(item.isOpen)
            itemXmlModel.time.set(Utils.getTimerTimeDes(this, item.time))
            itemXmlModel.repeatDes.set(getString(R.string.repeat_label, Utils.getTimerRepeatDes(this, item.loops)))
            // Maps the task's dpId to this timer's value for it. For dpId 1 and a value of
            // {"1":true}, the map is {1: true}; when the key is absent, the value is an empty
            // string.
            val source = HashMap<Long, Any?>()
            taskListBean?.let {
                source[it.dpId] = item.value.jsonToMap()?.get(taskListBean?.dpId?.toString()) ?: ""
            }
            val optDescript = DeviceUtils.getDptValueDescription(this, deviceBean, taskListBean, source)
            // With no readable description, only the task name shows; otherwise opt_label combines
            // the name and the description.
            itemXmlModel.optDescript.set(
                if (TextUtils.isEmpty(optDescript))
                    taskListBean?.name
                else
                    getString(R.string.opt_label, taskListBean?.name, optDescript)
            )
            itemXmlModel.itemClick = View.OnClickListener {
                doTimerUpdate(item)
            }

            // A change of the switch sends the new on or off state for this timer's id.
            itemXmlModel.timerOnOffClick = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                toggle(item.timerId, isChecked)
            }
            itemXmlModel.timerOnOffClick = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                toggle(item.timerId, isChecked)
            }
            itemXmlModel.deleteClick = View.OnClickListener {
                deleteTimer(item.timerId)
            }
        }
        return itemXmlModel
    }

    /**
     * On success only the dialog closes and the list is not reloaded, because the switch already
     * shows the new state.
     */
    private fun toggle(timerId: String, onOff: Boolean) {
        showLoadingDialog()
        TuyaHomeSdk.getTimerInstance().updateTimerStatus(deviceId,
            if(isGroup)TimerDeviceTypeEnum.GROUP else TimerDeviceTypeEnum.DEVICE,
            arrayListOf(timerId), if (onOff) TimerUpdateEnum.OPEN else TimerUpdateEnum.CLOSE, object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    closeLoadingDialog()
                    CustomDialog.showErrorDialog(this@TimerListActivity, Utils.getErrorCodeDesc(this@TimerListActivity, code, error))
                }

                override fun onSuccess() {
                    closeLoadingDialog()
                }
            })
    }

    /**
     * Deletion uses the same status call with DELETE; on success the list is reloaded so the
     * removed row disappears.
     */
    private fun deleteTimer(timerId: String) {
        showLoadingDialog()
        TuyaHomeSdk.getTimerInstance().updateTimerStatus(deviceId,
            if(isGroup)TimerDeviceTypeEnum.GROUP else TimerDeviceTypeEnum.DEVICE,
            arrayListOf(timerId), TimerUpdateEnum.DELETE, object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    closeLoadingDialog()
                    CustomDialog.showErrorDialog(this@TimerListActivity, Utils.getErrorCodeDesc(this@TimerListActivity, code, error))
                }

                override fun onSuccess() {
                    requestTimerList()
                    closeLoadingDialog()
                }
            })
    }

    /**
     * Editing and adding open the same screen and differ only in passing the timer or null.
     */
    private fun doTimerUpdate(timer: Timer) {
        TimerEditActivity.start(this, deviceId, taskListBean, timer, isGroup)
    }

    private fun doTimerAdd() {
        TimerEditActivity.start(this, deviceId, taskListBean, null, isGroup)
    }

    /**
     * Layout inflated for each timer row, which is bound to the ItemTimer built in
     * initItemXmlModel.
     */
    override fun getItemLayoutID(): Int {
        return R.layout.item_layout_timer
    }
}
