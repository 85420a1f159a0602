/*
 * One settings screen per dimmer channel: isChannel1 picks, through channelDp, which id of each dp
 * pair every read and write uses. initXmlModel fills the rows from the current dps of the device
 * or group and wires each row to a dialog. The picker and time dialogs send the chosen value with
 * dpControl and update the row at once. Renaming goes through a cloud API call and updates the row
 * only on success. Dp reports that arrive later pass through refreshViewsByDp, which overwrites
 * the rows with the reported values.
 */
package com.elneria.smarthome.module.device.control.appliance.light.tb2213

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elneria.smarthome.R
import com.elneria.smarthome.data.DeviceDpManager
import com.elneria.smarthome.databinding.ActivityTb2213LightsetBinding
import com.elneria.smarthome.databinding.LayoutRangeValueSetting1Binding
import com.elneria.smarthome.databinding.ViewLightLevelDialogBinding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel
import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.BottomDialog
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.CustomEditDialog
import com.pelleza.curtain.controls.AmSeekBar
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.IRequestCallback

/**
 * Settings of one channel of the TB2213 two-channel dimmer: channel name, level, dimming time and
 * the light source type. The SH model has its own screen, TB2213SHLightSetActivity.
 */
class TB2213LightSetActivity : ControlBaseActivity<DeviceSetXmlModel, ActivityTb2213LightsetBinding>(),
    IDevListener {

    /**
     * True unless the "tag" extra says otherwise. The screen never changes channel after that.
     */
    private var isChannel1 = true
    /**
     * Maps the level enum values "level_1" to "level_5" to their display text. It labels the rows
     * and filters the picker's choices.
     */
    private val levelMap = HashMap<String, String>()

    override fun getLayoutID(): Int = R.layout.activity_tb2213_lightset

    override fun initIntentData() {
        super.initIntentData()
        title = getString(R.string.device_set)
        isChannel1 = intent.getBooleanExtra("tag", true)
        for (i in 1..5) {
            // Example: i = 3 stores the key "level_3" with R.string.level formatted with 3.
            levelMap["level_$i"] = String.format(getString(R.string.level), i)
        }
    }

    /**
     * Example: for channel 2, channelDp(DPID_LEVEL1, DPID_LEVEL2) returns "116".
     */
    private fun channelDp(dp1: String, dp2: String) = if (isChannel1) dp1 else dp2

    /**
     * Group control reads the group's dps. The result is null if the group or device is not
     * loaded.
     */
    private fun currentDps(): Map<String, Any>? = if (isGroupControl) group?.dps else device?.dps

    override fun initXmlModel() {
        viewModel?.nameClick = View.OnClickListener { doNameClick() }
        viewModel?.initialBrightClick = View.OnClickListener { doLightLevel() }
        viewModel?.lightSetTimeClick = View.OnClickListener { doLightTimeSetClick() }
        viewModel?.lightTypeClick = View.OnClickListener { doLightType() }
        // The text is null when the dp is missing or holds a value outside levelMap.
        viewModel?.initialBrightStatus?.set(levelMap[currentDps()?.get(channelDp(DPID_LEVEL1, DPID_LEVEL2))?.toString()])
        // A missing dimming time shows as 1.
        viewModel?.lightSetTime?.set((currentDps()?.get(channelDp(DPID_DIMMING_TIME1, DPID_DIMMING_TIME2)) ?: 1).toString())
        updateLightType(currentDps()?.get(channelDp(DPID_LIGHT_TYPE1, DPID_LIGHT_TYPE2))?.toString())
        binding.xmlmodel = viewModel
    }

    private fun updateLightType(value: String?) {
        viewModel?.lightTypeStatus?.set(value?.let {
            // A null value shows an empty text; a value with no enum text shows as itself.
            Utils.getEnumDpText4Device(this, device, channelDp(DPID_LIGHT_TYPE1, DPID_LIGHT_TYPE2), it).ifEmpty { it }
        } ?: "")
    }

    /**
     * The "range" list of an enum dp from the schema; empty when the device has no such dp.
     */
    private fun getEnumRange(dpId: String): List<Any> {
        // The schema is looked up by the group id as a string under group control, and otherwise
        // by the device id.
        val schemaMap = TuyaHomeSdk.getDataInstance().getSchema(if (isGroupControl) group?.id.toString() else device?.devId)
        // A dp that is absent from the schema or has no range gives null here and an empty list
        // below.
        val jsonObject = JSON.parse(schemaMap?.get(dpId)?.property) as JSONObject?
        return jsonObject?.getJSONArray("range")?.toList() ?: emptyList()
    }

    /**
     * Opens a wheel picker over the given values and sends the picked one to dpId.
     */
    private fun showPicker(title: String, dpId: String, values: List<Any>, labels: List<String>, onSaved: (Int) -> Unit) {
        val dialogBinding: ViewLightLevelDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this@TB2213LightSetActivity),
            R.layout.view_light_level_dialog,
            null,
            false
        )
        dialogBinding.lpView.setItems(labels)
        // The wheel starts on the current value; a value not in the list (index -1) starts on the
        // first item. For example, with values level_1 to level_5 and the dp at level_3, the wheel
        // starts on index 2.
        dialogBinding.lpView.setInitPosition(values.indexOfFirst { it.toString() == currentDps()?.get(dpId)?.toString() }.coerceAtLeast(0))
        BottomDialog.showBottomDialog(
            this@TB2213LightSetActivity,
            supportFragmentManager,
            title,
            dialogBinding.root,
            getString(R.string.save),
            DialogInterface.OnClickListener { _, _ ->
                val index = dialogBinding.lpView.selectedItem
                // An index outside the list, as with an empty list, sends nothing and leaves the
                // row as it was.
                if (index in values.indices) {
                    dpControl(getDpJSON(dpId, values[index]))
                    // onSaved updates the row before any dp report arrives; refreshViewsByDp later
                    // overwrites it with the reported value.
                    onSaved(index)
                }
            },
            DialogInterface.OnDismissListener {
            })
    }

    private fun doLightLevel() {
        // Only range entries that have a level label are offered, so values and labels stay the
        // same length and index-aligned.
        val values = getEnumRange(channelDp(DPID_LEVEL1, DPID_LEVEL2)).filter { levelMap.containsKey(it) }
        val labels = values.map { levelMap[it] ?: it.toString() }
        showPicker(getString(R.string.light_level), channelDp(DPID_LEVEL1, DPID_LEVEL2), values, labels) {
            viewModel?.initialBrightStatus?.set(labels[it])
        }
    }

    private fun doLightType() {
        val dpId = channelDp(DPID_LIGHT_TYPE1, DPID_LIGHT_TYPE2)
        val values = getEnumRange(dpId)
        // An enum value without text in the schema is labelled with the value itself.
        val labels = values.map { Utils.getEnumDpText4Device(this, device, dpId, it.toString()).ifEmpty { it.toString() } }
        showPicker(getString(R.string.la_light_type), dpId, values, labels) {
            viewModel?.lightTypeStatus?.set(labels[it])
        }
    }

    private fun doLightTimeSetClick() {
        val dialogBinding: LayoutRangeValueSetting1Binding = DataBindingUtil.inflate(
            LayoutInflater.from(this@TB2213LightSetActivity),
            R.layout.layout_range_value_setting1,
            null,
            false
        )
        // A fresh model is made for each dialog; the screen's viewModel is updated only on save.
        val xmlModel = LayoutRangeValueXmlModel(application)
        // The dimming time is in seconds, from 1 to 255.
        xmlModel.maxProgress.set(255)
        xmlModel.minProgress.set(1)
        // A missing or non-numeric dp leaves progress at the model's starting value.
        currentDps()?.get(channelDp(DPID_DIMMING_TIME1, DPID_DIMMING_TIME2))?.toString()?.toIntOrNull()?.let {
            xmlModel.progress.set(it)
        }
        // The label is the number with an S suffix, so 30 becomes "30S".
        xmlModel.progressDes.set(xmlModel.progress.get().toString() + "S")
        xmlModel.minusClick = View.OnClickListener {
            // Minus stops at 1 and plus stops at 255, so a tap on minus at 1 changes nothing.
            if (xmlModel.progress.get() - 1 < 1) return@OnClickListener
            xmlModel.progress.set(xmlModel.progress.get() - 1)
            xmlModel.progressDes.set(xmlModel.progress.get().toString() + "S")
        }
        xmlModel.plusClick = View.OnClickListener {
            if (xmlModel.progress.get() + 1 > 255) return@OnClickListener
            xmlModel.progress.set(xmlModel.progress.get() + 1)
            xmlModel.progressDes.set(xmlModel.progress.get().toString() + "S")
        }
        dialogBinding.seekBar.setOnProgressChangedListnter(object : AmSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(seekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {
                // Only drags by the user update the model; changes made from code are ignored
                // here.
                if (fromUser) {
                    xmlModel.progress.set(progress.toInt())
                    xmlModel.progressDes.set(xmlModel.progress.get().toString() + "S")
                }
            }

            override fun onStartTrackingTouch(seekBar: AmSeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
                // The final position is written again when the touch ends, truncated to an Int.
                if (seekBar != null) xmlModel.progress.set(seekBar.progress.toInt())
                xmlModel.progressDes.set(xmlModel.progress.get().toString() + "S")
            }
        })
        // Save sends the selected seconds to the channel's dimming-time dp and shows them in the
        // row right away.
        BottomDialog.showBottomDialog(
            this@TB2213LightSetActivity,
            supportFragmentManager,
            getString(R.string.time_lightset),
            dialogBinding.root,
            getString(R.string.save),
            DialogInterface.OnClickListener { _, _ ->
                dpControl(getDpJSON(channelDp(DPID_DIMMING_TIME1, DPID_DIMMING_TIME2), xmlModel.progress.get()))
                viewModel?.lightSetTime?.set(xmlModel.progress.get().toString())
            },
            DialogInterface.OnDismissListener {
            })
        // The model is bound last, once its limits, value, label and button listeners are set.
        dialogBinding.xmlmodel = xmlModel
    }

    private fun doNameClick() {
        // The dialog is pre-filled with the current name, and only Save renames, using the
        // dialog's edited text.
        CustomEditDialog.showEditDialog(
            this@TB2213LightSetActivity,
            getString(R.string.dialog_title_name_input),
            getString(R.string.scene_setting_name_hint),
            viewModel?.name?.get(),
            null, getString(R.string.save), DialogInterface.OnClickListener { dialog, _ ->
                // The channel name is stored on its switch dp: 1 for channel 1, 7 for channel 2.
                dpName(channelDp(DPID_CHANNEL1, DPID_CHANNEL2), (dialog as CustomEditDialog).getEditText())
            })
    }

    private fun dpName(dpId: String, name: String) {
        // The same id goes into both devId and gwId. With no group or device loaded, nothing is
        // sent and no loading dialog appears.
        val gwID = (if (isGroupControl) group?.id?.toString() else device?.devId) ?: return
        showLoadingDialog()
        val map = HashMap<String, Any>()
        map["dpId"] = dpId
        map["name"] = name
        map["devId"] = gwID
        map["gwId"] = gwID
        TuyaHomeSdk.getRequestInstance().requestWithApiName("s.m.dev.dp.name.update", "1.0", map, object : IRequestCallback {
            override fun onSuccess(result: Any?) {
                if (!isGroupControl) {
                    // Only a single device updates the local dp-name cache, and the dp id string
                    // is parsed as a Long, so "7" becomes 7.
                    device?.devId?.let { DeviceDpManager.changeDpName(it, dpId.toLong(), name) }
                }
                // Both outcomes close the loading dialog opened above.
                closeLoadingDialog()
                viewModel?.name?.set(name)
            }

            override fun onFailure(errorCode: String?, errorMsg: String?) {
                closeLoadingDialog()
                CustomDialog.showErrorDialog(
                    this@TB2213LightSetActivity,
                    Utils.getErrorCodeDesc(this@TB2213LightSetActivity, errorCode, errorMsg))
            }
        })
    }

    override fun isControlPages(): Boolean {
        return false
    }

    /**
     * The schema name of the channel's switch dp is shown first; a custom dp name replaces it.
     */
    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        val channel = channelDp(DPID_CHANNEL1, DPID_CHANNEL2)
        // For a group, the schema of its first member device supplies the name.
        val bean = if (isGroupControl) group?.deviceBeans?.firstOrNull() else device
        bean?.productBean?.schemaInfo?.schemaMap?.get(channel)?.name?.let { viewModel?.name?.set(it) }
        val childName = (if (isGroupControl) group?.dpName else device?.dpName)?.get(channel)
        if (!childName.isNullOrEmpty()) {
            viewModel?.name?.set(childName)
        }
        // Each row is updated only when the report carries its dp; rows for absent dps keep their
        // text.
        dps?.get(channelDp(DPID_LIGHT_TYPE1, DPID_LIGHT_TYPE2))?.let { updateLightType(it.toString()) }
        // A level outside levelMap sets the text to null.
        dps?.get(channelDp(DPID_LEVEL1, DPID_LEVEL2))?.let { viewModel?.initialBrightStatus?.set(levelMap[it.toString()]) }
        dps?.get(channelDp(DPID_DIMMING_TIME1, DPID_DIMMING_TIME2))?.let { viewModel?.lightSetTime?.set(it.toString()) }
    }

    companion object {
        /**
         * Each channel has its own switch, light type, dimming-time and level dp.
         */
        const val DPID_CHANNEL1 = "1"
        const val DPID_CHANNEL2 = "7"
        const val DPID_LIGHT_TYPE1 = "4"
        const val DPID_LIGHT_TYPE2 = "10"
        const val DPID_DIMMING_TIME1 = "113"
        const val DPID_DIMMING_TIME2 = "114"
        const val DPID_LEVEL1 = "115"
        const val DPID_LEVEL2 = "116"

        /**
         * "tag" carries isChannel1 and "object" the device or group id.
         */
        fun start(activity: Activity?, deviceId: String, isChannel1: Boolean, isGroup: Boolean = false) {
            val context: Context? = activity
            // A null activity starts nothing.
            if (context != null) {
                val intent = Intent(context, TB2213LightSetActivity::class.java)
                intent.putExtra("object", deviceId)
                intent.putExtra("tag", isChannel1)
                intent.putExtra("isGroup", isGroup)
                context.startActivity(intent)
            }
        }
    }
}
