/*
 * Shows and edits an IP camera's temperature alarm settings: the display unit, and a high and a
 * low alarm, each with an on/off switch and a threshold. Incoming data-point maps go through
 * refreshViewsByDp into the view model's observable fields, and updateView turns those fields into
 * the two alarm labels. The unit row opens a bottom list, and each alarm row opens a
 * switch-and-range dialog sized from the device schema. Both send changes back through dpControl.
 * Each alarm has one switch id but a separate threshold id per unit, so the current unit decides
 * which threshold is read and written.
 */
package com.elneria.smarthome.module.device.control.ipc

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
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
import com.alibaba.fastjson.JSONObject
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityIpcTempSettingBinding
import com.elneria.smarthome.databinding.ItemBottomMenuBinding
import com.elneria.smarthome.databinding.LayoutSwitchAndRangeSettingBinding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel
import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.BottomDialog
import com.pelleza.curtain.controls.AmSeekBar
import com.tuya.smart.android.device.bean.SchemaBean
import com.tuya.smart.home.sdk.TuyaHomeSdk
import java.io.Serializable

class IPCTempSettingActivity : ControlBaseActivity<IPCSettingXmlModel, ActivityIpcTempSettingBinding>() {
    override fun getLayoutID(): Int = R.layout.activity_ipc_temp_setting

    override fun isRoomNameShowingOnTitleRight(): Boolean = false

    override fun isControlPages(): Boolean = false

    companion object {
        /**
         * Data-point ids used both as keys in the incoming dps map and as ids in the outgoing
         * getDpJSON payloads; the C and F thresholds are separate points sharing one switch per
         * alarm.
         */
        const val DP_ID_TEMP_MAX_VALUE_C = "240"
        const val DP_ID_TEMP_MIN_VALUE_C = "241"
        const val DP_ID_TEMP_MAX_VALUE_F = "242"
        const val DP_ID_TEMP_MIN_VALUE_F = "243"
        const val DP_ID_TEMP_MAX_SWITCH = "244"
        const val DP_ID_TEMP_MIN_SWITCH = "245"

        /**
         * Opens this screen with the device id under the "object" extra; a null activity means
         * nothing is started.
         */
        fun start(activity: Activity?, deviceId: String) {
            val context: Context? = activity
            val pairs = arrayOf<Pair<String, Any?>>(Pair("object", deviceId))
            if (context != null) {
                val intent = Intent(context, IPCTempSettingActivity::class.java)
                for (pair in pairs) {
                    // The only pair holds a String, so the String branch is the one taken; the
                    // other branches would cover other extra types if more pairs were added.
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
        // The three listeners are handed to the view model before it is attached to the binding,
        // so the layout receives them when the binding is made.
        viewModel?.unitClick = View.OnClickListener { doSelectUnit() }
        viewModel?.highTempAlarmClick = View.OnClickListener { doHighTempAlarm() }
        viewModel?.lowTempAlarmClick = View.OnClickListener { doLowTempAlarm() }
        binding?.xmlmodel= viewModel
    }

    override fun initIntentData() {
        super.initIntentData()
        // The title is set after the super call so it is the last title applied here;
        // onDevInfoUpdate repeats this for the same reason.
        setTitle(getString(R.string.ipc_temp_setting))
    }

    override fun onDevInfoUpdate(devId: String?) {
        super.onDevInfoUpdate(devId)
        setTitle(getString(R.string.ipc_temp_setting))
    }

    override fun requestDeviceInfo() {
    }

    /**
     * A null map changes nothing, and keys other than the seven ids are ignored. Every matched key
     * calls updateView, so a map with several keys refreshes the labels once per key. Because
     * updateView reads every field afresh, the entry order does not change the final labels.
     */
    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        dps?.let {
            for (mutableEntry in it) {
                Log.d("slslsl", "tempSet ${mutableEntry.key} : ${mutableEntry.value}")
                when (mutableEntry.key) {
                    DP_ID_TEMP_MAX_SWITCH -> {
                        // A missing (null) value counts as switched off.
                        viewModel?.ipcTempMaxSwitch?.set((mutableEntry.value as Boolean?) ?: false)
                        updateView()
                    }
                    DP_ID_TEMP_MIN_SWITCH -> {
                        viewModel?.ipcTempMinSwitch?.set((mutableEntry.value as Boolean?) ?: false)
                        updateView()
                    }
                    DP_ID_TEMP_MAX_VALUE_C -> {
                        // Raw values are tenths: "355" becomes 35.5. A value that is not an
                        // integer string, such as "35.5" or null, gives toIntOrNull null and falls
                        // back to 0.
                        viewModel?.ipcTempMaxValueC?.set((mutableEntry.value.toString().toIntOrNull() ?: 0) / 10f)
                        updateView()
                    }
                    DP_ID_TEMP_MIN_VALUE_C -> {
                        viewModel?.ipcTempMinValueC?.set((mutableEntry.value.toString().toIntOrNull() ?: 0) / 10f)
                        updateView()
                    }
                    DP_ID_TEMP_MAX_VALUE_F -> {
                        // The Fahrenheit fallback is 320, so an unreadable value shows as 32.0
                        // instead of 0.0.
                        viewModel?.ipcTempMaxValueF?.set((mutableEntry.value.toString().toIntOrNull() ?: 320) / 10f)
                        updateView()
                    }
                    DP_ID_TEMP_MIN_VALUE_F -> {
                        viewModel?.ipcTempMinValueF?.set((mutableEntry.value.toString().toIntOrNull() ?: 320) / 10f)
                        updateView()
                    }
                    // Temperature unit DP: "1" is Fahrenheit, anything else Celsius
                    "239" -> {
                        // Both "0" and any unexpected value map to ℃, so the unit field is never
                        // left empty once this id has arrived.
                        viewModel?.ipcTempUnit?.set(
                            when (mutableEntry.value.toString()) {
                                "0" -> "℃"
                                "1" -> "℉"
                                else -> "℃"
                            }
                        )
                        updateView()
                    }
                }
            }
        }
    }

    /**
     * Builds the two alarm labels from the current unit: the threshold of that unit when its
     * switch is on, otherwise the "close" string. If the unit is still null or holds any other
     * text, neither label is touched. Example: unit ℉, max switch true, max F 98.6 gives a high
     * label of "98.6".
     */
    fun updateView() {
        when (viewModel?.ipcTempUnit?.get()) {
            "℃" -> {
                viewModel?.ipcTempHighAlarm?.set(
                    if (viewModel?.ipcTempMaxSwitch?.get() == true)
                        viewModel?.ipcTempMaxValueC?.get().toString()
                    else
                        getString(R.string.close)
                )
                viewModel?.ipcTempLowAlarm?.set(
                    if (viewModel?.ipcTempMinSwitch?.get() == true)
                        viewModel?.ipcTempMinValueC?.get().toString()
                    else
                        getString(R.string.close)
                )
            }
            "℉" -> {
                viewModel?.ipcTempHighAlarm?.set(
                    if (viewModel?.ipcTempMaxSwitch?.get() == true)
                        viewModel?.ipcTempMaxValueF?.get().toString()
                    else
                        getString(R.string.close)
                )
                viewModel?.ipcTempLowAlarm?.set(
                    if (viewModel?.ipcTempMinSwitch?.get() == true)
                        viewModel?.ipcTempMinValueF?.get().toString()
                    else
                        getString(R.string.close)
                )
            }
        }
    }

    private fun doSelectUnit() {
        // Held in a var captured by both the row click listeners and the save callback, so a tap
        // changes what Save sends without touching the view model until the device confirms.
        var selectUnit = viewModel?.ipcTempUnit?.get()
        val list = arrayListOf("℃", "℉")
        
        // The list is built for each dialog, so its selection always starts from the unit
        // currently shown.
        val recyclerView = RecyclerView(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        
        val adapter = object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this@IPCTempSettingActivity),
                    R.layout.item_bottom_menu, parent, false
                )
                return object : BaseBindingViewHolder(binding) {
                    override fun initXmlModel(position: Int, any: Any?): BaseXmlModel {
                        when (any) {
                            is String -> {
                                (binding as ItemBottomMenuBinding).apply {
                                    menuTxt.text = any
                                    // The ticked row is the one equal to selectUnit; if the unit
                                    // is still null, no row starts ticked.
                                    checkbox.isChecked = selectUnit.equals(any, ignoreCase = false)
                                    item.setOnClickListener {
                                        selectUnit = any
                                        // Rebinding every row moves the tick, because each bind
                                        // compares its text with the updated selectUnit.
                                        notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                        // The row's model is only a placeholder; the row is filled directly
                        // through the cast binding above.
                        return BaseXmlModel(this@IPCTempSettingActivity.application)
                    }
                }
            }
        }
        
        adapter.setData(list)
        recyclerView.adapter = adapter
        BottomDialog.showBottomDialog(
            this,
            supportFragmentManager,
            getString(R.string.ipc_setting_temp_unit_select),
            recyclerView,
            getString(R.string.save)
        ) { di, i ->
            selectUnit?.let {
                // Sends "1" for ℉ and "0" for anything else, matching the mapping used when
                // reading this id. The view model and labels change only when the callback reports
                // success. If selectUnit is null, nothing is sent.
                dpControl(getDpJSON("239", if (it == "℉") "1" else "0")) { result ->
                    if (result) {
                        viewModel?.ipcTempUnit?.set(it)
                        updateView()
                    }
                }
            }
        }
    }

    private fun doHighTempAlarm() {
        // The schema supplies the range for the threshold dialog. If there is no schema entry for
        // the threshold id of the current unit, or the unit is unset, no dialog opens.
        val schemaMap = TuyaHomeSdk.getDataInstance().getSchema(device?.devId)
        when (viewModel?.ipcTempUnit?.get()) {
            "℃" -> {
                schemaMap?.get(DP_ID_TEMP_MAX_VALUE_C)?.let {
                    showSwitchRangeDialog(
                        getString(R.string.ipc_setting_high_temp_alarm),
                        DP_ID_TEMP_MAX_SWITCH,
                        DP_ID_TEMP_MAX_VALUE_C,
                        it
                    )
                }
            }
            "℉" -> {
                schemaMap?.get(DP_ID_TEMP_MAX_VALUE_F)?.let {
                    showSwitchRangeDialog(
                        getString(R.string.ipc_setting_high_temp_alarm),
                        DP_ID_TEMP_MAX_SWITCH,
                        DP_ID_TEMP_MAX_VALUE_F,
                        it
                    )
                }
            }
        }
    }

    private fun doLowTempAlarm() {
        // Mirrors doHighTempAlarm with the minimum switch and threshold ids.
        val schemaMap = TuyaHomeSdk.getDataInstance().getSchema(device?.devId)
        when (viewModel?.ipcTempUnit?.get()) {
            "℃" -> {
                schemaMap?.get(DP_ID_TEMP_MIN_VALUE_C)?.let {
                    showSwitchRangeDialog(
                        getString(R.string.ipc_setting_low_temp_alarm),
                        DP_ID_TEMP_MIN_SWITCH,
                        DP_ID_TEMP_MIN_VALUE_C,
                        it
                    )
                }
            }
            "℉" -> {
                schemaMap?.get(DP_ID_TEMP_MIN_VALUE_F)?.let {
                    showSwitchRangeDialog(
                        getString(R.string.ipc_setting_low_temp_alarm),
                        DP_ID_TEMP_MIN_SWITCH,
                        DP_ID_TEMP_MIN_VALUE_F,
                        it
                    )
                }
            }
        }
    }

    private fun showSwitchRangeDialog(
        title: String,
        switchDpId: String,
        rangeDpId: String,
        rangeSchema: SchemaBean
    ) {
        val binding = DataBindingUtil.inflate<LayoutSwitchAndRangeSettingBinding>(
            LayoutInflater.from(this),
            R.layout.layout_switch_and_range_setting,
            null,
            false
        )
        // The switch listener sends its data point at once, on its own, separately from the
        // dialog's Save button.
        val layoutSwitchRangeViewModel = LayoutRangeValueXmlModel(application).apply {
            switchName.set(title)
            switchCheckedChanged = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                switchChecked.set(isChecked)
                dpControl(getDpJSON(switchDpId, isChecked))
            }
            device?.dps?.get(switchDpId)?.let {
                // toBoolean gives true only for "true" in any letter case, so any other stored
                // value starts the switch as off.
                switchChecked.set(it.toString().toBoolean())
            }
        }
        // The schema property is expected to be a JSON object with max, min, scale and step as
        // integers. Each missing or non-integer field falls back: max, min and scale to 0, step to
        // 1. Progress is kept in raw device units, and the readable text comes from
        // Utils.getConvertValue with the scale.
        val schemaJson = JSON.parse(rangeSchema.property) as JSONObject?
        val max = schemaJson?.get("max")?.toString()?.toIntOrNull() ?: 0
        val min = schemaJson?.get("min")?.toString()?.toIntOrNull() ?: 0
        val scale = schemaJson?.get("scale")?.toString()?.toIntOrNull() ?: 0
        val step = schemaJson?.get("step")?.toString()?.toIntOrNull() ?: 1
        val unit = schemaJson?.get("unit")?.toString()?.uppercase() ?: ""

        layoutSwitchRangeViewModel.maxProgress.set(max)
        layoutSwitchRangeViewModel.minProgress.set(min)
        device?.dps?.get(rangeDpId)?.let {
            // If the device has no stored value for the threshold, progress keeps the model's own
            // initial value. A stored value that is not an integer starts at min.
            layoutSwitchRangeViewModel.progress.set(it.toString().toIntOrNull() ?: min)
        }
        layoutSwitchRangeViewModel.progressDes.set(
            Utils.getConvertValue(
                device?.productId,
                rangeDpId.toLongOrNull(),
                layoutSwitchRangeViewModel.progress.get(),
                scale
            ).toString()
        )
        // A step that would go below min is dropped, not clamped. For example, with min 0, step 5
        // and progress 3, the result -2 is rejected and progress stays at 3.
        layoutSwitchRangeViewModel.setMinusClick {
            var progress = layoutSwitchRangeViewModel.progress.get()
            progress -= step
            if (progress < min) {
                return@setMinusClick
            }
            layoutSwitchRangeViewModel.progress.set(progress)
            layoutSwitchRangeViewModel.progressDes.set(
                Utils.getConvertValue(
                    device?.productId,
                    rangeDpId.toLongOrNull(),
                    layoutSwitchRangeViewModel.progress.get(),
                    scale
                ).toString()
            )
        }
        // Same rule at the top: with max 100, step 5 and progress 98, the result 103 is rejected
        // and 98 stays.
        layoutSwitchRangeViewModel.setPlusClick {
            var progress = layoutSwitchRangeViewModel.progress.get()
            progress += step
            if (progress > max) {
                return@setPlusClick
            }
            layoutSwitchRangeViewModel.progress.set(progress)
            layoutSwitchRangeViewModel.progressDes.set(
                Utils.getConvertValue(
                    device?.productId,
                    rangeDpId.toLongOrNull(),
                    layoutSwitchRangeViewModel.progress.get(),
                    scale
                ).toString()
            )
        }
        binding.seekBar.setOnProgressChangedListnter(object : AmSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(bar: AmSeekBar?, progress: Float, fromUser: Boolean) {
                // Only drags by the user update the model, so setting progress from code does not
                // loop back through here.
                if (fromUser) {
                    layoutSwitchRangeViewModel.progress.set(progress.toInt())

                    layoutSwitchRangeViewModel.progressDes.set(
                        Utils.getConvertValue(
                            device?.productId,
                            rangeDpId.toLongOrNull(),
                            layoutSwitchRangeViewModel.progress.get(),
                            scale
                        ).toString()
                    )
                }
            }

            override fun onStartTrackingTouch(bar: AmSeekBar?) {
            }

            override fun onStopTrackingTouch(bar: AmSeekBar?) {
                // Reads the bar's final position, which keeps the model right even if the last
                // change event was skipped.
                bar?.getProgress()?.let {
                    layoutSwitchRangeViewModel.progress.set(it.toInt())
                }
                layoutSwitchRangeViewModel.progressDes.set(
                    Utils.getConvertValue(
                        device?.productId,
                        rangeDpId.toLongOrNull(),
                        layoutSwitchRangeViewModel.progress.get(),
                        scale
                    ).toString()
                )
            }
        })
        BottomDialog.showBottomDialog(
            this,
            supportFragmentManager,
            title,
            binding.root, getString(R.string.save),
            object : DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface?, p1: Int) {
                    // Save sends only the threshold, using whatever progress the buttons or bar
                    // last set. The switch has already been sent by its own listener.
                    val progress = layoutSwitchRangeViewModel.progress.get()
                    dpControl(getDpJSON(rangeDpId, progress))
                }
            })
        // The model is attached last, after every field and listener above has been filled, so the
        // first bind shows the full state.
        binding.setXmlmodel(layoutSwitchRangeViewModel)
    }
}
