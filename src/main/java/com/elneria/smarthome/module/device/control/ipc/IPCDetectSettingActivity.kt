/*
 * Shows and edits a camera device's detection and alarm settings through its data points. Device
 * reports arrive in refreshViewsByDp, which copies switch states and sensitivity texts into the
 * bound IPCSettingXmlModel. User toggles read that model and send the opposite value with
 * dpControl, so the model value changes only when refreshViewsByDp later receives the reported dp.
 * Sensitivity rows open a bottom dialog that lists the enum range from the device schema, while
 * the area and timer rows open other activities. The listeners are set in initXmlModel before the
 * model is bound.
 */
package com.elneria.smarthome.module.device.control.ipc

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityIpcDetectSettingBinding
import com.elneria.smarthome.databinding.ItemBottomMenuBinding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel
import com.elneria.smarthome.module.device.timer.DeviceTimerGroupActivity
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.BottomDialog
import com.tuya.smart.android.device.bean.EnumSchemaBean
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean

class IPCDetectSettingActivity : ControlBaseActivity<IPCSettingXmlModel,ActivityIpcDetectSettingBinding>() {


    /**
     * Data point ids are kept as strings because the dps maps and the schema are keyed by string;
     * doDetectTimer converts two of them to Long for the timer task list.
     */
    companion object {

        const val DP_ID_MOVE_ALARM_SWITCH = "134"      // 移动侦测报警开关
        const val DP_ID_MOVE_DETECT_SENSITIVITY = "106"    // 移动侦测灵敏度

        const val DP_ID_ALARM_AREA_SWITCH = "168"       // * bool：家庭防护区域开关
        const val DP_ID_ALARM_AREA = "169"              // 防护区域

        const val DP_ID_SOUND_DETECT_SENSITIVITY = "140" // 声音侦测灵敏度
        const val DP_ID_SOUND_ALARM_SWITCH = "139"      // 声音报警开关

        const val DP_ID_MOVE_TRACKING = "161"           // 移动追踪
        const val DP_ID_CRY_SOUND_DETECT = "167"        // * bool: 宝宝啼哭检测

        /**
         * Passes the device id under the extra key "object"; when activity is null, nothing is
         * started.
         */
        fun start(activity: Activity?, deviceId: String) {
            activity?.startActivity(Intent(activity, IPCDetectSettingActivity::class.java).apply {
                putExtra("object", deviceId)
            })
        }
    }


    override fun initIntentData() {
        super.initIntentData()
        setTitle(getString(R.string.ipc_detect_alarm_setting))
    }

    override fun initXmlModel() {

        // Every toggle listener ignores the new checked state it is given; the handler reads the
        // bound observable instead and sends its negation.
        viewModel?.ipcMoveAlarmSwitchClick = CompoundButton.OnCheckedChangeListener { buttonView, _ -> run {
            doMoveAlarmSwitch()
        } }
        viewModel?.ipcMoveAlarmSensitivityClick = View.OnClickListener {
            doMoveAlarmSensitivity()
        }

        viewModel?.ipcMonitorAreaSwitchClick = CompoundButton.OnCheckedChangeListener { buttonView, _ -> run {
            doMonitorAreaSwitch()
        } }
        viewModel?.ipcMonitorAreaSettingClick = View.OnClickListener {
            doMonitorAreaSetting()
        }

        viewModel?.ipcMoveTrackingClick = CompoundButton.OnCheckedChangeListener { buttonView, _ -> run {
            doMoveTracking()
        } }

        viewModel?.ipcSoundDetectClick = CompoundButton.OnCheckedChangeListener { buttonView, _ -> run {
            doSoundDetect()
        } }
        viewModel?.ipcSoundDetectSensitivityClick = View.OnClickListener {
            doSoundDetectSensitivity()
        }

        viewModel?.ipcCrySoundDetectClick = CompoundButton.OnCheckedChangeListener { buttonView, _ -> run {
            doCrySoundDetect()
        } }

        viewModel?.ipcDetectTimerClick = View.OnClickListener {
            doDetectTimer()
        }

        // For the WIFI_IPC_1 product, sets isVis4SwitchStatus true and hides the monitor area,
        // move tracking and cry detection rows; other products keep the model's defaults.
        if (device?.productId == DeviceUtils.DEVICE_TYPE_WIFI_IPC_1) {
            viewModel?.isVis4SwitchStatus?.set(true)
            viewModel?.ipcMonitorAreaVis?.set(false)
            viewModel?.ipcMoveTrackingVis?.set(false)
            viewModel?.ipcCrySoundDetectVis?.set(false)
        }

        // Assigned last so the binding sees the listeners and visibility flags already in place.
        binding?.xmlmodel = viewModel
    }


    /**
     * Re-applies the fixed title after every device info update so this screen keeps its own
     * heading.
     */
    override fun onDevInfoUpdate(devId: String?) {
        super.onDevInfoUpdate(devId)
        setTitle(getString(R.string.ipc_detect_alarm_setting))
    }

    /**
     * A null map does nothing, and keys not matched below, including DP_ID_ALARM_AREA, are
     * ignored. Switch values go through toString().toBoolean(), which is true only for "true" in
     * any letter case, so any other value, a number included, shows as off. Sensitivity values are
     * raw enum strings turned into display text by Utils.getEnumDpText4Device.
     */
    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        dps?.forEach{ (key, value) ->
            Log.d("slslsl","detectSet $key : $value")
            when(key) {
                DP_ID_MOVE_ALARM_SWITCH -> {
                    val switchS = value.toString()
                    viewModel?.ipcMoveAlarmSwitch?.set(switchS.toBoolean())
                }
                DP_ID_MOVE_DETECT_SENSITIVITY -> {
                    val sensitivityS = value.toString()
                    viewModel?.ipcMoveAlarmSensitivity?.set(Utils.getEnumDpText4Device(this, device, key, sensitivityS))
                }
                DP_ID_SOUND_ALARM_SWITCH -> {
                    val switchS = value.toString()
                    viewModel?.ipcSoundDetect?.set(switchS.toBoolean())
                }
                DP_ID_SOUND_DETECT_SENSITIVITY -> {
                    val sensitivityS = value.toString()
                    viewModel?.ipcSoundDetectSensitivity?.set(Utils.getEnumDpText4Device(this, device, key, sensitivityS))
                }
                DP_ID_ALARM_AREA_SWITCH -> {
                    val switchS = value.toString()
                    viewModel?.ipcMonitorAreaSwitch?.set(switchS.toBoolean())
                }
                DP_ID_CRY_SOUND_DETECT -> {
                    val switchS = value.toString()
                    viewModel?.ipcCrySoundDetect?.set(switchS.toBoolean())
                }
                DP_ID_MOVE_TRACKING -> {
                    val switchS = value.toString()
                    viewModel?.ipcMoveTracking?.set(switchS.toBoolean())
                }
            }
        }
    }

    /**
     * Left empty so this screen issues no device request of its own from this hook.
     */
    override fun requestDeviceInfo() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * For example, if ipcMoveAlarmSwitch holds true, false is sent; if the observable is unset, it
     * counts as false and true is sent. The other toggle handlers below follow the same pattern
     * with their own dp id.
     */
    private fun doMoveAlarmSwitch() {
        val bMoveAlarmSwitch = viewModel?.ipcMoveAlarmSwitch?.get() ?: false
        dpControl(getDpJSON(DP_ID_MOVE_ALARM_SWITCH, !bMoveAlarmSwitch))
    }

    private fun doMoveAlarmSensitivity() {
        val title = getString(R.string.ipc_move_alarm_sensitivity)
        doSelectSensitivity(DP_ID_MOVE_DETECT_SENSITIVITY, title)
    }

    private fun doMonitorAreaSwitch() {
        val bMonitorAreaSwitch = viewModel?.ipcMonitorAreaSwitch?.get() ?: false
        dpControl(getDpJSON(DP_ID_ALARM_AREA_SWITCH, !bMonitorAreaSwitch))
    }

    /**
     * Opens the area editor only when a device id is known.
     */
    private fun doMonitorAreaSetting() {
        device?.devId?.let {
            IPCMonitorAreaActivity.start(this, it)
        }
    }

    private fun doMoveTracking() {
        val bMoveTracking = viewModel?.ipcMoveTracking?.get() ?: false
        dpControl(getDpJSON(DP_ID_MOVE_TRACKING, !bMoveTracking))
    }

    private fun doSoundDetect() {
        val bSoundDetect = viewModel?.ipcSoundDetect?.get() ?: false
        dpControl(getDpJSON(DP_ID_SOUND_ALARM_SWITCH, !bSoundDetect))
    }

    private fun doSoundDetectSensitivity() {
        val title = getString(R.string.ipc_sound_alarm_sensitivity)
        doSelectSensitivity(DP_ID_SOUND_DETECT_SENSITIVITY, title)
    }

    private fun doCrySoundDetect() {
        val bCrySoundDetect = viewModel?.ipcCrySoundDetect?.get() ?: false
        dpControl(getDpJSON(DP_ID_CRY_SOUND_DETECT, !bCrySoundDetect))
    }

    /**
     * Chooses the timer screen by product. WIFI_IPC gets a task list built from dp ids "134" and
     * "140" as 134L and 140L, and any id for which no task bean is made is skipped. WIFI_IPC_1
     * opens IPCMotionTimerActivity instead. Any other product id does nothing.
     */
    private fun doDetectTimer() {
        if (device?.productId == DeviceUtils.DEVICE_TYPE_WIFI_IPC) {
            val list = arrayListOf<TaskListBean>()
            listOf(
                DP_ID_MOVE_ALARM_SWITCH.toLong(),
                DP_ID_SOUND_ALARM_SWITCH.toLong()
            ).forEach {
                val taskItem = Utils.createDeviceTaskListBean(this, device, it)
                if (taskItem != null) {
                    list.add(taskItem)
                }
            }

            device?.let {
                DeviceTimerGroupActivity.startTaskList(this, it.devId, list)
            }
        }
        else if (device?.productId == DeviceUtils.DEVICE_TYPE_WIFI_IPC_1) {
            device?.let {
                IPCMotionTimerActivity.start(this, it.devId)
            }
        }
    }

    // 选择灵敏度
    private fun doSelectSensitivity(dpId: String, title: String) {
        // The starting selection is the device's current value for dpId as a string, or "" when it
        // has none. selectEnum and selectText are vars captured by the row adapter and the save
        // callback, which is how both share the user's pick.
        var selectEnum = device?.dps?.get(dpId)?.toString() ?: ""
        var selectText: String? = Utils.getEnumDpText4Device(this, device, dpId, selectEnum)
        val list = arrayListOf<Pair<String, String>>()
        list.apply {
            // Options come from the schema entry for dpId, whose property JSON is parsed as an
            // enum range. Each option becomes a pair of raw value and display text. A missing
            // schema entry or a null range leaves the list empty.
            val bean = TuyaHomeSdk.getDataInstance()
                ?.getSchema(device?.devId)
                ?.get(dpId)

            if (bean != null) {
                val enumBean = JSON.parseObject(bean.property, EnumSchemaBean::class.java)
                addAll(enumBean?.range?.map {
                    val key = it
                    val value = Utils.getEnumDpText4Device(this@IPCDetectSettingActivity, device, dpId, it)
                    Pair(key, value)
                } ?: emptyList())
            }
        }
        // A vertical RecyclerView built in code serves as the dialog body.
        val view = RecyclerView(this)
        view.layoutManager = LinearLayoutManager(this)
        val adapter = object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@IPCDetectSettingActivity), R.layout.item_bottom_menu, parent, false)
                return object : BaseBindingViewHolder(binding){
                    override fun initXmlModel(position: Int, any: Any?): BaseXmlModel {
                        var dpValue = ""
                        var dpText = ""
                        if (any is Pair<*, *>) {
                            dpValue = any.first.toString()
                            dpText = any.second.toString()
                            (binding as ItemBottomMenuBinding).run {
                                menuTxt.text = dpText
                                // A row shows as checked when its raw value equals selectEnum.
                                // Tapping a row stores its value and text, and
                                // notifyDataSetChanged rebinds every row so only the tapped one
                                // stays checked, like a radio group.
                                checkbox.isChecked = (dpValue == selectEnum)
                                item.setOnClickListener {
                                    selectEnum = dpValue
                                    selectText = dpText
                                    notifyDataSetChanged()
                                }
                            }
                        }
                        // The row is filled directly through its binding above; the returned model
                        // carries no row data.
                        return BaseXmlModel(application)
                    }
                }
            }
        }
        adapter.setData(list)
        view.adapter = adapter

        BottomDialog.showBottomDialog(this, supportFragmentManager, title, view,
            getString(R.string.save), DialogInterface.OnClickListener { _, _ ->
                selectEnum?.run {
                    // Sends the selected raw value. The displayed sensitivity text is updated only
                    // when the callback reports exactly true, so a false or null result leaves the
                    // old text in place. Only the two sensitivity dp ids have a text to update.
                    dpControl(getDpJSON(dpId, this)) { brs ->
                        if (true == brs) {
                            when(dpId) {
                                DP_ID_MOVE_DETECT_SENSITIVITY -> {
                                    viewModel?.ipcMoveAlarmSensitivity?.set(selectText)
                                }
                                DP_ID_SOUND_DETECT_SENSITIVITY -> {
                                    viewModel?.ipcSoundDetectSensitivity?.set(selectText)
                                }
                            }
                        }
                    }
                }
            })
    }


    override fun getLayoutID(): Int = R.layout.activity_ipc_detect_setting

    /**
     * Both flags are turned off for this settings screen; how ControlBaseActivity uses them
     * decides their effect.
     */
    override fun isRoomNameShowingOnTitleRight(): Boolean = false

    override fun isControlPages(): Boolean = false
}
