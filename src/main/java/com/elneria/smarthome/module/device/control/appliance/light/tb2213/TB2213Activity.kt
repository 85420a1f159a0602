/*
 * Shows and controls a two-channel device or device group: dp "1" and dp "7" are on/off switches,
 * paired with numeric dps "2" and "8" that are shown as percentages. Reported dps flow into
 * refreshViewsByDp, which fills the view model's names, checked flags and state texts. Switch
 * listeners send the inverse of the stored checked flag through dpControl. Renaming runs
 * nameChange, then dpName, which posts the new name through the Tuya request API and sets
 * isEditName for the next group refresh. The two item clicks open TB2213LightActivity for the
 * current group or device.
 */
package com.elneria.smarthome.module.device.control.appliance.light.tb2213

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import com.elneria.smarthome.R
import com.elneria.smarthome.data.DeviceDpManager
import com.elneria.smarthome.databinding.ActivityTb2213Binding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.panel.scenepanel.xmlmodel.ScenePanelXmlModel
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.CustomEditDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.IRequestCallback
import java.io.Serializable

class TB2213Activity :  ControlBaseActivity<ScenePanelXmlModel, ActivityTb2213Binding>(),
    IDevListener {

    /**
     * Set to true by dpName before the rename request is sent. Only the group branch of
     * refreshViewsByDp clears it, and only when the group has no dpName map; the device is
     * reloaded from the SDK cache at that point.
     */
    var isEditName = false

    companion object {
        /**
         * @param deviceId
         * 跳转
         * */
        fun start(activity: Activity?, deviceId: String,isGroup :Boolean = false) {
            // Only String and Boolean values are put here, so only those two branches of the when
            // below are reached. A value of any type not listed is skipped without an extra. A
            // null activity starts nothing.
            val params = arrayOf<Pair<String, Any>>(
                "object" to deviceId,
                "isGroup" to isGroup)
            activity?.let { context ->
                val intent = Intent(context, TB2213Activity::class.java)
                for ((key, value) in params) {
                    when (value) {
                        is String -> intent.putExtra(key, value)
                        is Int -> intent.putExtra(key, value)
                        is Long -> intent.putExtra(key, value)
                        is Double -> intent.putExtra(key, value)
                        is Float -> intent.putExtra(key, value)
                        is Boolean -> intent.putExtra(key, value)
                        is Serializable -> intent.putExtra(key, value)
                        is Parcelable -> intent.putExtra(key, value)
                    }
                }
                context.startActivity(intent)
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_tb2213
    }

    /**
     * Asks for the four dps that refreshViewsByDp reads, passing no callback.
     */
    override fun requestDeviceInfo() {
        deviceControl?.getDp("1", null)
        deviceControl?.getDp("7", null)
        deviceControl?.getDp("2", null)
        deviceControl?.getDp("8", null)
    }

    override fun initXmlModel() {
        viewModel?.timerClick = View.OnClickListener { doTimer() }
        viewModel?.setClick = View.OnClickListener { doSettings() }
        // The isChecked argument is ignored. The value sent is the negation of checked1 in the
        // view model, which only refreshViewsByDp sets. For example, if checked1 is true, false is
        // sent for dp "1". If checked1 is null, nothing is sent.
        viewModel?.switchClick1 =  CompoundButton.OnCheckedChangeListener { _, _ ->
            viewModel?.checked1?.get()?.let { doSwitchClick("1", !it) }}
        viewModel?.switchClick2 =  CompoundButton.OnCheckedChangeListener { _, _ ->
            viewModel?.checked2?.get()?.let { doSwitchClick("7", !it) }}
        viewModel?.oneClick = View.OnClickListener {
            if (isGroupControl){
                // The third argument is true here and false in twoClick. The last argument follows
                // isGroupControl: the group id is used for a group and devId for a single
                // device.
                group?.let {  TB2213LightActivity.start(this,it.id.toString(),true,true) }
            }else{
                device?.devId?.let {TB2213LightActivity.start(this,it,true,false)}
            }
        }
        viewModel?.twoClick = View.OnClickListener {
            if (isGroupControl){
                group?.let {  TB2213LightActivity.start(this,it.id.toString(),false,true)  }
            }else{
                device?.devId?.let {TB2213LightActivity.start(this,it,false,false)}
            }
        }
        // Assigned after every listener is set, so the layout binds the finished listeners.
        binding.xmlModel = viewModel
    }

    /**
     * Wraps the dp id and boolean with getDpJSON and hands the result to dpControl.
     */
    private fun doSwitchClick(dpId: String, value: Boolean) {
        dpControl(getDpJSON(dpId, value))
    }

    /**
     * Opens the edit dialog with the current name of dp "1" or "7", or an empty string for any
     * other id. On save, the dialog is cast to CustomEditDialog and its text is passed to dpName
     * with the same dpId.
     */
    fun nameChange(dpId: String) {
        val oldName = if (dpId == "1"){
            viewModel?.name1?.get()
        }else if (dpId == "7"){
            viewModel?.name2?.get()
        }else{
            ""
        }
        CustomEditDialog.showEditDialog(
            this,
            getString(R.string.smart_name),
            getString(R.string.tip_input_smart_name),
            oldName,
            36,
            getString(R.string.save)
        ) { dialog: DialogInterface, which: Int ->
            dpName(dpId,(dialog as CustomEditDialog).getEditText())
        }
    }
    /**
     * Sends devId as both devId and gwId. On success only the loading dialog is closed, and the
     * screen keeps the old name until a later refreshViewsByDp. On failure the codes are logged,
     * and the error text from Utils.getErrorCodeDesc is shown.
     */
    private fun dpName(dpId: String, name: String?) {
        showLoadingDialog()
        device?.devId?.let { devId ->
            val requestInstance = TuyaHomeSdk.getRequestInstance()
            val bizJsonObj = HashMap<String, Any?>()
            bizJsonObj["dpId"] = dpId
            bizJsonObj["name"] = name
            bizJsonObj["devId"] = devId
            bizJsonObj["gwId"] = devId
            isEditName = true
            requestInstance.requestWithApiName("s.m.dev.dp.name.update", "1.0", bizJsonObj,object :
                IRequestCallback{
                override fun onSuccess(result: Any?) {
                    closeLoadingDialog() }
                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    Log.v("测试","errorCode:" + errorCode + "   errorMsg:" + errorMsg)
                    closeLoadingDialog()
                    CustomDialog.showErrorDialog(
                        this@TB2213Activity,
                        Utils.getErrorCodeDesc(
                            this@TB2213Activity,
                            errorCode,
                            errorMsg
                        )
                    )
                }
            })
        }
    }

    /**
     * In group mode, names start from the schema of the group's first device for dps "1" and "7"
     * and are then overridden by non-empty dpName entries. In device mode, names come from
     * DeviceDpManager callbacks. For each switch, the percentage is the dp "2" or "8" value
     * divided by 10 with integer division: "255" gives "25%", and a non-integer gives "0%". An off
     * switch shows the close string. A missing switch dp leaves both its flag and its text
     * unchanged.
     */
    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        if (isGroupControl) {
            group?.let { tempGroup ->
                tempGroup.deviceBeans?.firstOrNull()?.productBean?.schemaInfo?.schemaMap?.let{
                    viewModel?.name1?.set(it["1"]?.name)
                    viewModel?.name2?.set(it["7"]?.name)
                }

                // This runs only after a rename started by dpName. The device is fetched again by
                // its current devId, and the flag is cleared so this happens once per rename.
                if (tempGroup.dpName == null&&isEditName) {
                    isEditName = false
                    device = TuyaHomeSdk.getDataInstance().getDeviceBean(device?.devId);
                }
                tempGroup.dpName?.get("1")?.let {
                    if (it.isNotEmpty()) viewModel?.name1?.set(it)
                }
                tempGroup.dpName?.get("7")?.let {
                    if (it.isNotEmpty()) viewModel?.name2?.set(it)
                }
                tempGroup.dps?.get("1")?.let {
                    viewModel?.checked1?.set(it as Boolean)
                    // The flag is read back from the view model just after it is set, so this
                    // branches on the same value as the device path below.
                    if (viewModel?.checked1?.get() == true) {
                        tempGroup.dps?.get("2")?.let { dp ->
                            viewModel?.state1?.set("${((dp.toString().toIntOrNull() ?: 0) / 10).toString()}%")
                        }
                    } else {
                        viewModel?.state1?.set(resources.getString(R.string.close))
                    }
                }

                tempGroup.dps?.get("7")?.let {
                    viewModel?.checked2?.set(it as Boolean)
                    if (viewModel?.checked2?.get() == true) {
                        tempGroup.dps?.get("8")?.let { dp ->
                            viewModel?.state2?.set("${((dp.toString().toIntOrNull() ?: 0) / 10).toString()}%")
                        }
                    } else {
                        viewModel?.state2?.set(resources.getString(R.string.close))
                    }
                }
            }
        }else{
            device?.let { tempDevice ->
                DeviceDpManager.getDevDpName(tempDevice.devId,"1",this) {
                    viewModel?.name1?.set(it)
                }
                DeviceDpManager.getDevDpName(tempDevice.devId,"7",this) {
                    viewModel?.name2?.set(it)
                }
                device?.dps?.get("1")?.let {
                    viewModel?.checked1?.set(it as Boolean)
                    // An on dp "1" with no dp "2" leaves state1 holding its previous text.
                    if (it as Boolean) {
                        device?.dps?.get("2")?.let { dp ->
                            viewModel?.state1?.set("${((dp.toString().toIntOrNull() ?: 0) / 10).toString()}%")
                        }
                    } else {
                        viewModel?.state1?.set(resources.getString(R.string.close))
                    }
                }
                device?.dps?.get("7")?.let {
                    viewModel?.checked2?.set(it as Boolean)
                    if (it as Boolean) {
                        device?.dps?.get("8")?.let { dp ->
                            viewModel?.state2?.set("${((dp.toString().toIntOrNull() ?: 0) / 10).toString()}%")
                        }
                    } else {
                        viewModel?.state2?.set(resources.getString(R.string.close))
                    }
                }
            }
        }
    }

}
