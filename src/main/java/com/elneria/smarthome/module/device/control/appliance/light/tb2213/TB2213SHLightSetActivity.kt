/*
 * Shows and edits the settings of one channel of a two-channel light, either a single device or a
 * group: the channel's name, its initial brightness level and its dimming time. The extra "tag"
 * picks the channel, and that choice selects every data point id used here. Values are read from
 * the dps of the group or device, and edits go out through dpControl. Names are saved through a
 * cloud API and reloaded in refreshViewsByDp. initIntentData must fill levelMap before
 * initXmlModel uses it to label the current level.
 */
package com.elneria.smarthome.module.device.control.appliance.light.tb2213

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elneria.smarthome.R
import com.elneria.smarthome.data.DeviceDpManager
import com.elneria.smarthome.databinding.ActivityTb2213ShLightsetBinding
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
import java.io.Serializable

class TB2213SHLightSetActivity : ControlBaseActivity<DeviceSetXmlModel, ActivityTb2213ShLightsetBinding>(),
    IDevListener {

    /**
     * True means channel 1 and its ids 113, 115 and 1; false means channel 2 and its ids 114, 116
     * and 7.
     */
    private var isChannel1 = true
    override fun getLayoutID(): Int =
        R.layout.activity_tb2213_sh_lightset

    override fun initIntentData() {
        super.initIntentData()
        title = getString(R.string.device_set)
        isChannel1 = intent.getBooleanExtra("tag", true)
        // Maps each raw enum value of the level data point to a label built from R.string.level
        // and its number, so "level_3" gets the label formatted with 3; any value outside level_1
        // to level_5 has no label.
        levelMap["level_1"] = String.format(getString(R.string.level), 1)
        levelMap["level_2"] = String.format(getString(R.string.level), 2)
        levelMap["level_3"] = String.format(getString(R.string.level), 3)
        levelMap["level_4"] = String.format(getString(R.string.level), 4)
        levelMap["level_5"] = String.format(getString(R.string.level), 5)
    }

    /**
     * Holds the labels for the raw level values, filled in initIntentData; raw values stay as
     * keys, so lookups can go both ways by index.
     */
    val levelMap = HashMap<String,String>()
    override fun initXmlModel() {
        viewModel?.nameClick = View.OnClickListener { doNameClick() }
        viewModel?.initialBrightClick = View.OnClickListener {
            doLightLevel()
        }
        viewModel?.lightSetTimeClick = View.OnClickListener { doLightTimeSetClick() }
        // Shows the label for the channel's current level; if the data point is missing or not one
        // of the five mapped values, the lookup yields null.
        viewModel?.initialBrightStatus?.set(levelMap.get(if(isGroupControl) group?.dps?.get(if(isChannel1)DPID_LEVEL1 else  DPID_LEVEL2)?.toString() else device?.dps?.get(if(isChannel1)DPID_LEVEL1 else  DPID_LEVEL2)?.toString()))
            // A missing dimming time shows as 1, the same lower bound that the time dialog
            // enforces.
            viewModel?.lightSetTime?.set(((if(isGroupControl) group?.dps?.get(if(isChannel1)DPID_DIMMING_TIME1 else  DPID_DIMMING_TIME2) ?: 1 else  device?.dps?.get(if(isChannel1)DPID_DIMMING_TIME1 else  DPID_DIMMING_TIME2) ?: 1) as Int).toString())

        // The model is bound only after every click listener and starting value is set.
        binding.xmlmodel = viewModel
    }

    fun doLightLevel() {
        // Reads the level data point's schema for the group id or device id, and takes its allowed
        // values from the "range" array in the property JSON.
        val schemaMap = TuyaHomeSdk.getDataInstance().getSchema(if(isGroupControl) group?.id.toString() else device?.devId)
        val schemaBean = schemaMap?.get(if(isChannel1)DPID_LEVEL1 else  DPID_LEVEL2)
        var jsonObject = JSON.parse(schemaBean?.property) as JSONObject?
        val levelList: List<Any>? = jsonObject?.getJSONArray("range")?.toList()
        val currentPosition = if(isGroupControl) group?.dps?.get(if(isChannel1)DPID_LEVEL1 else  DPID_LEVEL2)?.toString() else
            device?.dps?.get(if(isChannel1)DPID_LEVEL1 else  DPID_LEVEL2)?.toString()
        // dataList keeps the raw values that are sent to the device, and displayList keeps the
        // matching labels for the picker; only String values with a label in levelMap are shown.
        val dataList: MutableList<Any> = ArrayList()
        if (levelList != null) dataList.addAll(levelList)
        val displayList: MutableList<String> = ArrayList()
        for (jsonObj in dataList) {
            if (jsonObj is String) {
                levelMap.get(jsonObj)?.let { displayList.add(it) }
            }

        }
        val dialogBinding: ViewLightLevelDialogBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this@TB2213SHLightSetActivity),
                R.layout.view_light_level_dialog,
                null,
                false
            )
        dialogBinding.lpView.setItems(displayList)
        // Starts the picker on the current value, so with range level_1 to level_5 and current
        // "level_3" it opens at index 2; indexOf gives -1 when the current value is not in the
        // range.
        dialogBinding.lpView.setInitPosition(dataList.indexOf<Any?>(currentPosition))
        BottomDialog.showBottomDialog(
            this@TB2213SHLightSetActivity,
            supportFragmentManager,
            getString(R.string.light_level),
            dialogBinding.root,
            getString(R.string.save),
            DialogInterface.OnClickListener { dialog, which ->
                if (dialogBinding.lpView.selectedItem !in dataList.indices || dialogBinding.lpView.selectedItem !in displayList.indices) return@OnClickListener
                // Sends the raw value at the chosen index, then updates the shown label right away
                // without waiting for a data point report.
                dpControl(getDpJSON(if(isChannel1) DPID_LEVEL1 else DPID_LEVEL2,dataList[dialogBinding.lpView.selectedItem]))
                viewModel?.initialBrightStatus?.set(displayList[dialogBinding.lpView.selectedItem])
            },
            DialogInterface.OnDismissListener {

            })
    }

    /**
     * Opens a stepper and seek bar for the channel's dimming time, limited to 1 to 255 and shown
     * with an "S" suffix, and sends the value on save.
     */
    fun doLightTimeSetClick() {
        val dialogBinding: LayoutRangeValueSetting1Binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this@TB2213SHLightSetActivity),
                R.layout.layout_range_value_setting1,
                null,
                false
            )
        var xmlModel = LayoutRangeValueXmlModel(application)
        xmlModel.maxProgress.set(255)
        xmlModel.minProgress.set(1)
        val lightSetTime = if(isGroupControl) group?.dps?.get(if(isChannel1)DPID_DIMMING_TIME1 else  DPID_DIMMING_TIME2) else
            device?.dps?.get(if(isChannel1)DPID_DIMMING_TIME1 else  DPID_DIMMING_TIME2)
        // With no stored value, progress keeps the starting value of LayoutRangeValueXmlModel.
        if (lightSetTime != null) xmlModel.progress.set(lightSetTime as Int)
        xmlModel.progressDes.set(xmlModel.progress.get().toString() + "S")
        xmlModel.minusClick = View.OnClickListener {
            // Stops at the lower bound: at progress 1, 1 - 1 = 0 is below 1, so nothing changes.
            if (xmlModel.progress.get() - 1 < 1) return@OnClickListener
            xmlModel.progress.set(xmlModel.progress.get() - 1)
            xmlModel.progressDes.set(xmlModel.progress.get().toString() + "S")
        }
        xmlModel.plusClick = View.OnClickListener {
            // Stops at the upper bound: at 255, 255 + 1 = 256 is above 255, so nothing changes.
            if (xmlModel.progress.get() + 1 > 255) return@OnClickListener
            xmlModel.progress.set(xmlModel.progress.get() + 1)
            xmlModel.progressDes.set(xmlModel.progress.get().toString() + "S")
        }
        dialogBinding.seekBar.setOnProgressChangedListnter(object : AmSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(seekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {
                // Only user drags update the model, so setting progress from code does not feed
                // back in.
                if (fromUser) {
                    xmlModel.progress.set(progress.toInt())
                    xmlModel.progressDes.set(xmlModel.progress.get().toString() + "S")
                }
            }

            override fun onStartTrackingTouch(seekBar: AmSeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
                // Reads the bar's final position once the drag ends, so the saved value matches
                // where the thumb stopped.
                if (seekBar != null) xmlModel.progress.set(seekBar.progress.toInt())
                xmlModel.progressDes.set(xmlModel.progress.get().toString() + "S")
            }
        })
        BottomDialog.showBottomDialog(
            this@TB2213SHLightSetActivity,
            supportFragmentManager,
            getString(R.string.time_lightset),
            dialogBinding.root,
            getString(R.string.save),
            DialogInterface.OnClickListener { dialog, which ->
                dpControl(getDpJSON(if(isChannel1)DPID_DIMMING_TIME1 else  DPID_DIMMING_TIME2,xmlModel.progress.get()))
                viewModel?.lightSetTime?.set(xmlModel.progress.get().toString())
            },
            DialogInterface.OnDismissListener {

            })
        // Binds the dialog layout to the model the buttons and listeners above change.
        dialogBinding.xmlmodel = xmlModel

    }


    /**
     * Opens an edit dialog filled with the current name and saves the text to the name of the
     * channel's switch data point, 1 or 7.
     */
    private fun doNameClick() {
        CustomEditDialog.showEditDialog(
            this@TB2213SHLightSetActivity,
            getString(R.string.dialog_title_name_input),
            getString(R.string.scene_setting_name_hint),
            viewModel?.name?.get(),
            null,getString(R.string.save),  DialogInterface.OnClickListener { dialog, which ->
                val textContent = (dialog as CustomEditDialog).getEditText()
                dpName(if(isChannel1)DPID_CHANNEL1 else DPID_CHANNEL2,textContent)
            })

    }
    /**
     * Renames a data point through the "s.m.dev.dp.name.update" API, version 1.0, and sends the
     * same id as both devId and gwId.
     */
    private fun  dpName(dpId: String,name: String) {
        showLoadingDialog()
        val gwID = if(isGroupControl) group?.id.toString() else device?.devId
        if (gwID != null) {
        var map = HashMap<String,Any>()
        map.put("dpId",dpId)
        map.put("name",name)
        map.put("devId",gwID)
        map.put("gwId",gwID)
        // The loading dialog shown above is closed in both onSuccess and onFailure.
        TuyaHomeSdk.getRequestInstance().requestWithApiName("s.m.dev.dp.name.update","1.0",map, object : IRequestCallback {
            override fun onSuccess(result: Any?) {
                if(isGroupControl) {
                    group?.id
                } else {
                    // Only a single device gets its local cache updated through DeviceDpManager;
                    // dpId.toLong() needs a numeric id, which "1" and "7" are.
                    device?.devId?.let {
                        DeviceDpManager.changeDpName(
                            it,
                            dpId.toLong(),
                            name
                        )
                    }
                }
                closeLoadingDialog()
                viewModel?.name?.set(name)

            }

            override fun onFailure(errorCode: String?, errorMsg: String?) {
                // Logs the raw code and message, then shows the user the description that
                // Utils.getErrorCodeDesc gives for them.
                Log.v("测试","errorCode:"+errorCode+"   errorMsg:"+errorMsg)
                closeLoadingDialog()
                CustomDialog.showErrorDialog(
                    this@TB2213SHLightSetActivity,
                    Utils.getErrorCodeDesc(this@TB2213SHLightSetActivity,errorCode, errorMsg))
            }

        })

    }
    }

    override fun isControlPages(): Boolean {
        return false
    }

    /**
     * Sets the channel name from the schema's default name first, then replaces it with a custom
     * dpName entry if that entry is not empty.
     */
    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        if(isGroupControl){
            group?.apply {
                deviceBeans?.firstOrNull()?.productBean?.schemaInfo?.schemaMap?.let {
                    viewModel?.name?.set(it.get(if(isChannel1)DPID_CHANNEL1 else  DPID_CHANNEL2)?.name)
                }

                if (dpName == null) {
                    // Reloads the device bean from the SDK cache when no dpName map is present;
                    // childName below still reads this apply receiver.
                    device = TuyaHomeSdk.getDataInstance().getDeviceBean(device?.devId)
                }


                var childName = dpName?.get(if(isChannel1)DPID_CHANNEL1 else  DPID_CHANNEL2)
                if (!childName.isNullOrEmpty()) {
                    viewModel?.name?.set(childName)
                }

            }
        }else{
            device?.apply {
                // Asks DeviceDpManager for a stored name and sets it from the callback; the schema
                // and dpName steps below can overwrite it.
                DeviceDpManager.getDevDpName(
                    devId, if(isChannel1)DPID_CHANNEL1 else  DPID_CHANNEL2, this@TB2213SHLightSetActivity
                ) { viewModel?.name?.set(it) }

                productBean?.schemaInfo?.schemaMap?.let {
                    viewModel?.name?.set(it.get(if(isChannel1)DPID_CHANNEL1 else  DPID_CHANNEL2)?.name)
                }

                if (dpName == null) {
                    // Fetches a new bean into device, but dpName on the next lines still reads the
                    // old receiver of apply, so the new bean only counts on later refreshes.
                    device = TuyaHomeSdk.getDataInstance().getDeviceBean(device?.devId)
                }

                var childName = dpName?.get(if(isChannel1)DPID_CHANNEL1 else  DPID_CHANNEL2)

                if (!childName.isNullOrEmpty()) {
                    viewModel?.name?.set(childName)
                }

            }
        }
    }

    companion object {
        /**
         * Data point ids come in pairs by channel: 113 and 114 are dimming time, 115 and 116 are
         * level, and 1 and 7 are the switches whose names are edited.
         */
        val DPID_DIMMING_TIME1 = "113"
        val DPID_DIMMING_TIME2 = "114"
        val DPID_LEVEL1 = "115"
        val DPID_LEVEL2 = "116"
        val DPID_CHANNEL1 = "1"
        val DPID_CHANNEL2 = "7"

        /**
         * Starts the settings screen for a device or group id; "tag" is the extra that
         * initIntentData reads into isChannel1, and isGroup defaults to false.
         */
        fun start(activity: Activity?, deviceId: String, isChannel1:Boolean,isGroup:Boolean =false) {
            val context: Context? = activity
            val pairs = arrayOf<Pair<String, Any>>(
                "object" to deviceId,
                "tag" to isChannel1,"isGroup" to isGroup
            )
            // With a null activity nothing is started.
            if (context != null) {
                val intent = Intent(context, TB2213SHLightSetActivity::class.java)
                // copy each pair into the intent by its value type
                for (pair in pairs) {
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
}
