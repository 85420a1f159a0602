/*
 * Drives the control screen for a three-channel wall switch, working on either one device or a
 * device group. initXmlModel binds view-model listeners that turn taps into data-point commands
 * through the inherited dpControl and getDpJSON. refreshViewsByDp carries reported data points and
 * channel names back into the view model. Renaming a channel opens an edit dialog, calls a cloud
 * API and then updates DeviceDpManager. The isEditName flag links a rename in dpName to the
 * group-mode reload in refreshViewsByDp.
 */
package com.elneria.smarthome.module.device.control.panel.threeswitch

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.CompoundButton

import com.elneria.smarthome.R
import com.elneria.smarthome.data.DeviceDpManager
import com.elneria.smarthome.databinding.ActivityThreeSwitchBinding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.panel.threeswitch.xmlmodel.Switch3XmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.view.CustomEditDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.IRequestCallback

import java.io.Serializable

class Switch3Activity : ControlBaseActivity<Switch3XmlModel, ActivityThreeSwitchBinding>(), IDevListener {

    /**
     * dpName sets this to true before its rename request. In group mode, refreshViewsByDp clears
     * it and reloads the device bean once while the group has no dpName map.
     */
    var isEditName = false

    companion object {
        /**
         * These data-point ids are used in dp JSON commands. The channel ids "1" to "3" also key
         * the name lookups and the dps handled in refreshViewsByDp.
         */
        const val DPID_SWITCH_CHANNEL1 = "1"
        const val DPID_SWITCH_CHANNEL2 = "2"
        const val DPID_SWITCH_CHANNEL3 = "3"
        const val DPID_SWITCH_TOTAL_SWITCH = "13"
        const val DPID_SWITCH_BACK_LIGHT = "16"

        /**
         * When activity is null, nothing is started. The device id goes in as the "object" extra
         * and the group flag as "isGroup".
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            val context: Context? = activity
            val pairs = arrayOf<Pair<String, Any?>>("object" to deviceId, "isGroup" to isGroup)
            if (context != null) {
                val intent = Intent(context, Switch3Activity::class.java)
                // put each extra according to its value type
                for (pair in pairs) {
                    // Only a String and a Boolean reach this point, and both match a branch. A
                    // value that matched no branch would be dropped without an extra.
                    when (val value = pair.second) {
                        is String -> intent.putExtra(pair.first, value)
                        is Int -> intent.putExtra(pair.first, value)
                        is Long -> intent.putExtra(pair.first, value)
                        is Double -> intent.putExtra(pair.first, value)
                        is Float -> intent.putExtra(pair.first, value)
                        is Boolean -> intent.putExtra(pair.first, value)
                        is Serializable -> intent.putExtra(pair.first, value)
                        is Parcelable -> intent.putExtra(pair.first, value)
                    }
                }
                context.startActivity(intent)
            }
        }
    }

    override fun initXmlModel() {
        // The total switch is shown when either the device or the group has the scene-panel-3
        // product id. showOnOff is set to the exact negation, so only one of the two is ever
        // visible.
        viewModel?.totalSwitchVisible?.set(device?.productId == DeviceUtils.DEVICE_TYPE_SCENE_PANEL_3 ||
                group?.productId == DeviceUtils.DEVICE_TYPE_SCENE_PANEL_3)
        viewModel?.showOnOff?.set(device?.productId != DeviceUtils.DEVICE_TYPE_SCENE_PANEL_3 &&
                group?.productId != DeviceUtils.DEVICE_TYPE_SCENE_PANEL_3)
        viewModel?.totalSwitchText?.set(getString(R.string.total_switch))
        viewModel?.timerClick = View.OnClickListener { doTimer() }
        viewModel?.setClick = View.OnClickListener { doSetClick() }
        viewModel?.totalSwitchClick = View.OnClickListener { doTotalSwitchClick() }
        // Both the all-on/off control and the total switch share one listener, so either of them
        // toggles dp 13.
        viewModel?.allOnOffClick = viewModel?.totalSwitchClick

        // The listener ignores the isChecked argument and sends the negation of the bound
        // checked1. For example, when checked1 is true it sends false. If checked1 is null,
        // nothing is sent. The checked state itself changes only when refreshViewsByDp receives
        // the reported dp.
        viewModel?.switchClick1 = CompoundButton.OnCheckedChangeListener { _, _ ->
            viewModel?.checked1?.get()?.let { doSwitchClick(DPID_SWITCH_CHANNEL1, !it) }
        }
        viewModel?.switchClick2 = CompoundButton.OnCheckedChangeListener { _, _ ->
            viewModel?.checked2?.get()?.let { doSwitchClick(DPID_SWITCH_CHANNEL2, !it) }
        }
        viewModel?.switchClick3 = CompoundButton.OnCheckedChangeListener { _, _ ->
            viewModel?.checked3?.get()?.let { doSwitchClick(DPID_SWITCH_CHANNEL3, !it) }
        }

        viewModel?.oneClick = View.OnClickListener {
            nameChange("1")
        }
        viewModel?.twoClick = View.OnClickListener {
            nameChange("2")
        }

        viewModel?.threeClick = View.OnClickListener {
            nameChange("3")
        }
        binding.xmlModel = viewModel

    }

    /**
     * Any dpId other than "1" or "2" reads name3. On save, the dialog's current text is passed to
     * dpName for that dpId.
     */
    fun nameChange(dpId: String) {
        val name: String?

        if (dpId == "1") {
            name = viewModel?.name1?.get()
        } else if (dpId == "2") {
            name = viewModel?.name2?.get()
        } else {
            name = viewModel?.name3?.get()
        }

        CustomEditDialog.showEditDialog(
            this,
            getString(R.string.smart_name),
            getString(R.string.tip_input_smart_name),
            name, 36,
            getString(
                R.string.save
            ),
            DialogInterface.OnClickListener { dialog, which ->
                dpName(dpId, (dialog as CustomEditDialog).getEditText())
            }
        )

    }

    /*
        DP设置
     */
    private fun doSetClick() {
        doSettings()
    }

    /*
        总开关
     */
    private fun doTotalSwitchClick() {
        // The command value is `it == false`: a stored false becomes true, and true or any other
        // value becomes false. If dp 13 is absent from the dps map, no command is sent.
        if (isGroupControl) {
            //如果是组控制
            group?.dps?.get(DPID_SWITCH_TOTAL_SWITCH)?.let {
                Log.v("测试", "总开关状态group:$it")
                dpControl(getDpJSON(DPID_SWITCH_TOTAL_SWITCH, it == false))
            }
        } else {
            //非组控制
            device?.dps?.get(DPID_SWITCH_TOTAL_SWITCH)?.let {
                Log.v("测试", "总开关状态device:$it")
                dpControl(getDpJSON(DPID_SWITCH_TOTAL_SWITCH, it == false))
            }
        }
    }

    /*
        开关控制
     */
    private fun doSwitchClick(dpId: String, value: Boolean) {
        dpControl(getDpJSON(dpId, value))
    }

    /**
     * Nothing is requested without a device devId. The same devId is sent as both devId and gwId.
     */
    private fun dpName(dpId: String, name: String) {
        showLoadingDialog()
        device?.devId?.let {
            val map = HashMap<String, Any>()
            map["dpId"] = dpId
            map["name"] = name
            map["devId"] = it
            map["gwId"] = it
            isEditName = true
            TuyaHomeSdk.getRequestInstance()
                .requestWithApiName("s.m.dev.dp.name.update", "1.0", map, object : IRequestCallback {
                    override fun onSuccess(result: Any?) {
                        if (isGroupControl) {
                            group?.id
                        } else {
                            device?.devId?.let {
                                // The cached name is keyed by the numeric dp id, so "2" becomes
                                // 2L. A non-numeric dpId would make toLong throw here.
                                DeviceDpManager.changeDpName(it, dpId.toLong(), name)
                            }
                        }
                        closeLoadingDialog()
                    }

                    override fun onFailure(errorCode: String, errorMsg: String) {
                        closeLoadingDialog()
                    }
                })
        }
    }

    /**
     * Channel names are resolved first and switch states second, so one call refreshes both labels
     * and toggles.
     */
    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        Log.v("测试", "刷新：$dps")
        if (isGroupControl) {
            //如果是组控制
            group?.let {
                // Group names start from the schema of the first device in the group. Any
                // non-empty entry in the group's dpName map then overrides them, while empty
                // strings keep the schema name.
                group?.deviceBeans?.firstOrNull()?.productBean?.schemaInfo?.schemaMap?.let {
                    viewModel?.name1?.set(it["1"]?.name)
                    viewModel?.name2?.set(it["2"]?.name)
                    viewModel?.name3?.set(it["3"]?.name)
                }
                // This runs only when a rename has been made and the group still has no dpName
                // map. It clears the flag so the device bean is reloaded once from the SDK data
                // cache.
                if (group?.dpName == null && isEditName) {
                    isEditName = false
                    device = TuyaHomeSdk.getDataInstance().getDeviceBean(device?.devId)
                }
                group?.dpName?.get("1")?.let {
                    if (it.isNotEmpty()) {
                        viewModel?.name1?.set(it)
                    }
                }
                group?.dpName?.get("2")?.let {
                    if (it.isNotEmpty()) {
                        viewModel?.name2?.set(it)
                    }
                }
                group?.dpName?.get("3")?.let {
                    if (it.isNotEmpty()) {
                        viewModel?.name3?.set(it)
                    }
                }
            }


        } else {
            //非组控制
           device?.let {
               val context: Context = this
               // Each channel name arrives through a DeviceDpManager callback, which writes into
               // the matching name field.
               DeviceDpManager.getDevDpName(it.devId, "1", context) {
                   viewModel?.name1?.set(it)
               }
               DeviceDpManager.getDevDpName(it.devId, "2", context) {
                   viewModel?.name2?.set(it)
               }
               DeviceDpManager.getDevDpName(it.devId, "3", context) {
                   viewModel?.name3?.set(it)
               }
            }
        }

        // Only keys "1" to "3" update the view, so total-switch reports under "13" change no
        // toggle here. Each value goes through toString().toBoolean(), which gives true only for
        // the text "true" in any letter case. For example, a reported 1 becomes "1" and reads as
        // false.
        dps?.forEach {
            when (it.key) {
                "1" -> {
                    viewModel?.checked1?.set(it.value.toString().toBoolean())
                    viewModel?.state1?.set(if (viewModel?.checked1?.get() == true) resources.getString(R.string.open) else resources.getString(R.string.close))
                }
                "2" -> {
                    viewModel?.checked2?.set(it.value.toString().toBoolean())
                    viewModel?.state2?.set(if (viewModel?.checked2?.get() == true) resources.getString(R.string.open) else resources.getString(R.string.close))
                }
                "3" -> {
                    viewModel?.checked3?.set(it.value.toString().toBoolean())
                    viewModel?.state3?.set(if (viewModel?.checked3?.get() == true) resources.getString(R.string.open) else resources.getString(R.string.close))
                }
            }
        }
    }

    override fun requestDeviceInfo() {

    }

    override fun getLayoutID(): Int {
        return R.layout.activity_three_switch
    }


}
