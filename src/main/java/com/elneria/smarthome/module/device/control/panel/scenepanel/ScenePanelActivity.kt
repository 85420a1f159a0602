/*
 * Shows and drives a scene panel or multi-channel switch, either as a single device or as a group,
 * through the Tuya SDK. getChannelDpid turns a channel number from 1 to 4 into a data point id
 * that depends on productId. initXmlModel wires the view model's click and check listeners to
 * dpControl and to the rename dialog. nameChange leads to dpName, which calls a cloud API to
 * rename a data point. refreshViewsByDp then pulls channel names and on/off states back into the
 * view model. It reads device, group, productId and isGroupControl from ControlBaseActivity, and
 * the isEditName flag links a rename to a later refresh.
 */
package com.elneria.smarthome.module.device.control.panel.scenepanel

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import com.elneria.smarthome.R
import com.elneria.smarthome.data.DeviceDpManager
import com.elneria.smarthome.databinding.ActivityScenePanelBinding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.panel.scenepanel.xmlmodel.ScenePanelXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.view.CustomEditDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.IRequestCallback

class ScenePanelActivity
    : ControlBaseActivity<ScenePanelXmlModel, ActivityScenePanelBinding>(),
    IDevListener{

    // Data point ids by product family: Q4 panels use "1" to "4", two-channel modules use "1" and
    // "2", and all other products use "101" to "103" for their channels.
    companion object{

        const val DPID_Q4_CHANNEL1 = "1"
        const val DPID_Q4_CHANNEL2 = "2"
        const val DPID_Q4_CHANNEL3 = "3"
        const val DPID_Q4_CHANNEL4 = "4"

        const val DPID_TWO_MODULE_CHANNEL1 = "1"
        const val DPID_TWO_MODULE_CHANNEL2 = "2"

        const val DPID_SWITCH_CHANNEL1 = "101"
        const val DPID_SWITCH_CHANNEL2 = "102"
        const val DPID_SWITCH_CHANNEL3 = "103"
        const val DPID_SWITCH_BACK_LIGHT = "104"

        /**
         * Puts the id under the "object" extra and the group flag under "isGroup". A null activity
         * launches nothing.
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            activity?.let {
                val intent = Intent(it, ScenePanelActivity::class.java)
                intent.putExtra("object", deviceId)
                intent.putExtra("isGroup", isGroup)
                it.startActivity(intent)
            }
        }
    }

    // Set to true just before the rename request is sent. Read and cleared only in the group
    // branch of refreshViewsByDp.
    var isEditName = false

    override fun initXmlModel() {
        viewModel?.timerClick = View.OnClickListener {
            doTimer()
        }

        viewModel?.setClick = View.OnClickListener {
            doSetClick()
        }

        // Sends the inverse of the stored checked1 value, not a value read from the widget. If
        // checked1 is null, nothing is sent.
        viewModel?.switchClick = View.OnClickListener {
            viewModel?.checked1?.get()?.let {
                doSwitchClick(getChannelDpid(1), !it)
            }
        }

        // The listener ignores the checked argument and sends the opposite of checkedN. In this
        // class, checkedN changes only when refreshViewsByDp gets a report, so the widget's toggle
        // is treated as a request.
        viewModel?.switchClick1 = CompoundButton.OnCheckedChangeListener { _, checked ->
            viewModel?.checked1?.get()?.let {
                doSwitchClick(getChannelDpid(1), !it)
            }
        }

        viewModel?.switchClick2 = CompoundButton.OnCheckedChangeListener { _, checked ->
            viewModel?.checked2?.get()?.let {
                doSwitchClick(getChannelDpid(2), !it)
            }
        }

        viewModel?.switchClick3 = CompoundButton.OnCheckedChangeListener { _, checked ->
            viewModel?.checked3?.get()?.let {
                doSwitchClick(getChannelDpid(3), !it)
            }
        }

        viewModel?.switchClick4 = CompoundButton.OnCheckedChangeListener { _, checked ->
            viewModel?.checked4?.get()?.let {
                doSwitchClick(getChannelDpid(4), !it)
            }
        }

        // Each name tap opens the rename dialog for that channel's data point. For group control,
        // nameChange returns without doing anything.
        viewModel?.oneClick = View.OnClickListener {
            nameChange(getChannelDpid(1))
        }
        viewModel?.twoClick = View.OnClickListener {
            nameChange(getChannelDpid(2))
        }
        viewModel?.threeClick = View.OnClickListener {
            nameChange(getChannelDpid(3))
        }
        viewModel?.fourClick = View.OnClickListener {
            nameChange(getChannelDpid(4))
        }

        // Sets the view model's visibility flags by product family. Products not listed here keep
        // the flags' defaults.
        when(productId){
            DeviceUtils.DEVICE_TYPE_Q4 -> {
                viewModel?.visible1?.set(false)
                viewModel?.visible4?.set(true)
            }
            DeviceUtils.DEVICE_TYPE_Q3, DeviceUtils.DEVICE_TYPE_Q3_1, DeviceUtils.DEVICE_TYPE_Q3_8028T -> {
                viewModel?.visible1?.set(false)
                viewModel?.visible3?.set(true)
            }
            DeviceUtils.DEVICE_TYPE_Q2, DeviceUtils.DEVICE_TYPE_Q2_1, DeviceUtils.DEVICE_TYPE_Q2_TB2009, DeviceUtils.DEVICE_TYPE_Q2_TB2015, DeviceUtils.DEVICE_TYPE_SMART_MODULE_2 -> {
                viewModel?.visible1?.set(false)
                viewModel?.visible3?.set(false)
            }
            DeviceUtils.DEVICE_TYPE_Q1, DeviceUtils.DEVICE_TYPE_Q1_1 -> viewModel?.visible1?.set(true)
            DeviceUtils.DEVICE_TYPE_Q0, DeviceUtils.DEVICE_TYPE_Q0_1, DeviceUtils.DEVICE_TYPE_SCENE_PANEL_SINGLE -> viewModel?.visible1?.set(true)
        }

        // Assigned after every listener and flag is set, so the layout binds to a complete model.
        binding.xmlModel = viewModel
    }

    // Examples: channel 3 gives "3" on a Q4, "2" on a SMART_MODULE_2, and "103" on other products.
    // Channel 4 gives "4" on a Q4 but "103" on the default branch, because every channel above the
    // last mapped one falls into else.
    fun getChannelDpid(channel: Int): String{
        if(productId == DeviceUtils.DEVICE_TYPE_SMART_MODULE_2
            || productId == DeviceUtils.DEVICE_TYPE_Q2_TB2009
            || productId == DeviceUtils.DEVICE_TYPE_Q2_TB2015){
            return when(channel){
                1 -> DPID_TWO_MODULE_CHANNEL1
                else -> DPID_TWO_MODULE_CHANNEL2
            }
        }else if(productId == DeviceUtils.DEVICE_TYPE_Q4){
            return when(channel){
                1 -> DPID_Q4_CHANNEL1
                2 -> DPID_Q4_CHANNEL2
                3 -> DPID_Q4_CHANNEL3
                else -> DPID_Q4_CHANNEL4
            }
        }else{
            return when(channel){
                1 -> DPID_SWITCH_CHANNEL1
                2 -> DPID_SWITCH_CHANNEL2
                else -> DPID_SWITCH_CHANNEL3
            }
        }
    }

    fun nameChange(dpId: String) {
        if(isGroupControl){
            //群组控制状态不可编辑名称
            return
        }

        // Branches are tried in order against ids computed for this product. On two-channel
        // products, channels 2 to 4 all give "2", so the channel 2 name is used. On default
        // products, "103" matches the channel 3 branch first.
        val name = when(dpId){
            getChannelDpid(1) -> {
                viewModel?.name1?.get()
            }
            getChannelDpid(2) -> {
                viewModel?.name2?.get()
            }
            getChannelDpid(3) -> {
                viewModel?.name3?.get()
            }
            else -> {
                viewModel?.name4?.get()
            }
        }

        // On save, the dialog is cast back to CustomEditDialog and its entered text is sent to
        // dpName together with this channel's data point id.
        CustomEditDialog.showEditDialog(this,
            getString(R.string.smart_name),
            getString(R.string.tip_input_smart_name),
            name, 36, getString(R.string.save) , DialogInterface.OnClickListener { di, i ->
                val editText = (di as CustomEditDialog).getEditText()
                dpName(dpId, editText)
            })
    }

    /* rename a dp channel */
    private fun dpName(dpId: String, name: String) {
        showLoadingDialog()
        val devId = device?.devId
        devId?.let {
            // The device id is sent as both devId and gwId.
            val map = HashMap<String, Any>()
            map["dpId"] = dpId
            map["name"] = name
            map["devId"] = devId
            map["gwId"] = devId
            isEditName = true
            // Calls the SDK's generic API request with the name "s.m.dev.dp.name.update" and
            // version "1.0".
            TuyaHomeSdk.getRequestInstance().requestWithApiName("s.m.dev.dp.name.update",
                "1.0",
                map,
                object : IRequestCallback{
                    // Only non-group control updates the local DeviceDpManager cache. The dpId is
                    // parsed to Long, which works for every id defined in the companion.
                    override fun onSuccess(result: Any?) {
                        if(isGroupControl){
                            // group dp names are not updated locally
                            group?.id
                        }else{
                            device?.devId?.let {
                                DeviceDpManager.changeDpName(it, dpId.toLong(), name)
                            }
                        }
                        closeLoadingDialog()
                    }

                    // On failure the error is logged and the loading dialog closed. The view model
                    // keeps its old names.
                    override fun onFailure(errorCode: String, errorMsg: String) {
                        Log.v("测试", "errorCode:" + errorCode + "   errorMsg:" + errorMsg)
                        closeLoadingDialog()
                    }
                })
        }
    }

    private fun doSetClick() {
        doSettings()
    }

    private fun doSwitchClick() {

    }

    // Builds the command with the base class's getDpJSON and sends it with dpControl. The UI state
    // waits for the device to report back through refreshViewsByDp.
    private fun doSwitchClick(dpId: String, value: Boolean) {
        dpControl(getDpJSON(dpId, value))
    }

    override fun requestDeviceInfo() {

    }

    // Updates names first, then on/off states. A state step that runs later can overwrite name1
    // again.
    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        Log.v("测试", "刷新：$dps  device.schemaMap：${device?.schemaMap}  dpname:${device?.dpName}")
        //update name
        if(isGroupControl){
            // Group names come first from the schema of the group's first device. Any non-empty
            // entry in group.dpName then replaces them.
            group?.let { group ->
                group.deviceBeans?.firstOrNull()?.productBean?.schemaInfo?.schemaMap?.let {
                    viewModel?.name1?.set(it[getChannelDpid(1)]?.name)
                    viewModel?.name2?.set(it[getChannelDpid(2)]?.name)
                    viewModel?.name3?.set(it[getChannelDpid(3)]?.name)
                    viewModel?.name4?.set(it[getChannelDpid(4)]?.name)
                }

                // A missing group.dpName while a rename is pending clears the flag and reloads the
                // device bean from the SDK data cache.
                if(group.dpName == null && isEditName){
                    //提示编辑设备成功，更新缓存
                    isEditName = false
                    device = TuyaHomeSdk.getDataInstance().getDeviceBean(device?.devId)
                }
                group.dpName?.get(getChannelDpid(1))?.let {
                    if(it.isNotEmpty())
                        viewModel?.name1?.set(it)
                }
                group.dpName?.get(getChannelDpid(2))?.let {
                    if(it.isNotEmpty())
                        viewModel?.name2?.set(it)
                }
                group.dpName?.get(getChannelDpid(3))?.let {
                    if(it.isNotEmpty())
                        viewModel?.name3?.set(it)
                }
                group.dpName?.get(getChannelDpid(4))?.let {
                    if(it.isNotEmpty())
                        viewModel?.name4?.set(it)
                }
            }
        }else{
            // For a single device, each channel's name is fetched through DeviceDpManager and
            // written by its callback, possibly after this method has returned.
            device?.apply {
                DeviceDpManager.getDevDpName(devId, getChannelDpid(1), this@ScenePanelActivity){
                    viewModel?.name1?.set(it)
                }
                DeviceDpManager.getDevDpName(devId, getChannelDpid(2), this@ScenePanelActivity){
                    viewModel?.name2?.set(it)
                }
                DeviceDpManager.getDevDpName(devId, getChannelDpid(3), this@ScenePanelActivity){
                    viewModel?.name3?.set(it)
                }
                DeviceDpManager.getDevDpName(devId, getChannelDpid(4), this@ScenePanelActivity){
                    viewModel?.name4?.set(it)
                }

            }
        }

        //update state
        dps?.let {
            // Multi-channel products show open/close text in state1. Single-channel products also
            // replace name1 with the switch_open/switch_close text and set state1 to "On" or
            // "Off". Products in neither list leave channel 1 unchanged.
            dps[getChannelDpid(1)]?.let {
                if(productId == DeviceUtils.DEVICE_TYPE_Q4
                    || productId == DeviceUtils.DEVICE_TYPE_Q3 || productId == DeviceUtils.DEVICE_TYPE_Q3_1 || productId == DeviceUtils.DEVICE_TYPE_Q3_8028T
                    || productId == DeviceUtils.DEVICE_TYPE_Q2 || productId == DeviceUtils.DEVICE_TYPE_Q2_1 || productId == DeviceUtils.DEVICE_TYPE_Q2_TB2009 || productId == DeviceUtils.DEVICE_TYPE_Q2_TB2015
                    || productId == DeviceUtils.DEVICE_TYPE_SMART_MODULE_2) {
                    // The cast throws ClassCastException if the reported value is not a Boolean.
                    viewModel?.checked1?.set(it as Boolean)
                    viewModel?.state1?.set(if (viewModel?.checked1?.get() == true) resources.getString(R.string.open) else resources.getString(R.string.close))
                }else if(productId == DeviceUtils.DEVICE_TYPE_Q1 || productId == DeviceUtils.DEVICE_TYPE_Q1_1 || productId == DeviceUtils.DEVICE_TYPE_Q0 || productId == DeviceUtils.DEVICE_TYPE_Q0_1 || productId == DeviceUtils.DEVICE_TYPE_SCENE_PANEL_SINGLE){
                    viewModel?.checked1?.set(it as Boolean)
                    viewModel?.name1?.set(if (viewModel?.checked1?.get() == true) resources.getString(R.string.switch_open) else resources.getString(R.string.switch_close))
                    viewModel?.state1?.set(if (viewModel?.checked1?.get() == true) "On" else "Off")
                }
            }
        }

        dps?.let {
            // Channels 2 to 4 update for any product whose report holds their id. On two-channel
            // products they all read data point "2".
            dps[getChannelDpid(2)]?.let {
                viewModel?.checked2?.set(it as Boolean)
            viewModel?.state2?.set(if(viewModel?.checked2?.get() == true) resources.getString(R.string.open) else resources.getString(R.string.close))
            }
        }

        dps?.let {
            dps[getChannelDpid(3)]?.let {
                viewModel?.checked3?.set(it as Boolean)
                viewModel?.state3?.set(if(viewModel?.checked3?.get() == true) resources.getString(R.string.open) else resources.getString(R.string.close))
            }
        }

        dps?.let {
            dps[getChannelDpid(4)]?.let {
                viewModel?.checked4?.set(it as Boolean)
                viewModel?.state4?.set(if(viewModel?.checked4?.get() == true) resources.getString(R.string.open) else resources.getString(R.string.close))
            }
        }
    }

    // Layout that ControlBaseActivity inflates into the binding.
    override fun getLayoutID(): Int = R.layout.activity_scene_panel
}
