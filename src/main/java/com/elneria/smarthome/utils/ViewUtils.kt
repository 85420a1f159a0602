/*
 * Builds the Android views used to pick values for smart-home scene tasks: a numeric range setter,
 * single-choice lists and wheel pickers. Each function returns null when no Activity is given.
 * Otherwise it inflates a data-binding layout or creates a RecyclerView and wires its listeners.
 * The choices are written back into caller-owned maps keyed by dpId, or reported through a
 * valueResult callback, as the user interacts. The caller reads those maps later, so the maps are
 * the shared state between these views and the code that shows them.
 */
package com.elneria.smarthome.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ItemBottomMenuBinding
import com.elneria.smarthome.databinding.LayoutBottomWheelViewBinding
import com.elneria.smarthome.databinding.LayoutRangeValueSettingBinding
import com.elneria.smarthome.databinding.ViewLightLevelDialogBinding
import com.elneria.smarthome.module.device.control.appliance.clothhanger.xmlmodel.HgCntDialogXmlModel
import com.elneria.smarthome.module.device.control.havc.temperature.TemperatureActivity
import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel
import com.libra.wheelview.OnItemSelectedListener
import com.pelleza.curtain.controls.AmSeekBar
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import com.tuya.smart.sdk.bean.DeviceBean

object ViewUtils {

    /**
     * 获取条件设置界面
     */
    fun getValueView(
        context: Activity?,
        task: TaskListBean,
        valueMap: HashMap<Long, Any>,
        isDeviceCondition: Boolean,
        device: DeviceBean?,
        valueResult: (result: String) -> Unit
    ): View? {
        // Returning null here, before the schema is read, means callers must handle a null view.
        if (context == null) return null
        // min and max start from the value schema but stay mutable because thermostat-type
        // products replace them below.
        var min: Int = task.valueSchemaBean.min
        var max: Int = task.valueSchemaBean.max
        val scale: Int = task.valueSchemaBean.scale
        // The schema unit has one literal replaced by "°" and is then mapped through
        // Utils.getUnitValue; it stays null when the schema has no unit.
        var unit: String? =
            task.valueSchemaBean.unit?.replace("角度控制","°")?.let {
                Utils.getUnitValue(device?.productId, task.dpId, it)
            }
        val step = task.valueSchemaBean.step
        // The plus and minus buttons move by this step, which Utils.getProgressStep derives from
        // product, dp and schema step.
        var progressStep: Int = Utils.getProgressStep(device?.productId, task.dpId, step)
        // dpId 21 always shows "°", whatever unit the schema gave.
        if (task.dpId == 21L) {
            unit = "°"
        }
        device?.let {
            when (it.productId) {
                DeviceUtils.DEVICE_TYPE_FLOORHEAT,
                DeviceUtils.DEVICE_TYPE_FLOORHEAT_1,
                DeviceUtils.DEVICE_TYPE_FLOORHEAT_8036T,
                DeviceUtils.DEVICE_TYPE_TEMPCONTROL,
                DeviceUtils.DEVICE_TYPE_TEMPCONTROL_1,
                DeviceUtils.DEVICE_TYPE_TEMPCONTROL_8035T -> {
                    // For the floor-heating and temperature-control products, the bounds come from
                    // the device's current dps at the TemperatureActivity max/min ids, cast to
                    // Int, but only when the dps map exists.
                    if (it.dps != null) {
                        max = it.dps[TemperatureActivity.DPID_TEMP_MAX_TEMP] as Int
                        min = it.dps[TemperatureActivity.DPID_TEMP_MIN_TEMP] as Int
                    }
                }
                else -> {
                }
            }
        }
        val binding = DataBindingUtil.inflate<LayoutRangeValueSettingBinding>(
            LayoutInflater.from(context),
            R.layout.layout_range_value_setting, null, false
        )
        val xmlModel = LayoutRangeValueXmlModel(context.application)
        xmlModel.isCondition.set(isDeviceCondition)
        xmlModel.maxProgress.set(max)
        xmlModel.minProgress.set(min)
        // A device condition, or a dp with no stored value, is seeded with min in both map and
        // view. Otherwise the stored value is parsed as an Int, falling back to min: "35" gives
        // 35, while 3.5 gives "3.5", which fails to parse and yields min.
        if (isDeviceCondition || valueMap[task.dpId] == null) {
            valueMap[task.dpId] = min
            xmlModel.progress.set(min)
        } else {
            xmlModel.progress.set(valueMap[task.dpId]?.toString()?.toIntOrNull() ?: min)
        }
        // The label is the converted value followed by the unit, so it is recomputed whenever
        // progress changes.
        xmlModel.progressDes.set(
            "${Utils.getConvertValue(device?.productId, task.dpId, xmlModel.progress.get(), scale)}${unit}"
        )
        xmlModel.minusClick = View.OnClickListener {
            var currentValue: Int = xmlModel.progress.get()
            currentValue -= progressStep
            // A press that would cross min is ignored entirely, leaving map and view unchanged;
            // with min 10, step 10 and progress 15, 5 < 10 so nothing happens.
            if (currentValue < min) return@OnClickListener
            valueMap[task.dpId] = currentValue
            // For light dps whose schema range is exactly 10..1000, the stored value is rounded
            // down to a multiple of ten while the displayed progress keeps the exact value, e.g.
            // 537 is stored as 530.
            if (DeviceUtils.isLightDpId(task.dpId) && task.valueSchemaBean.min == 10 && task.valueSchemaBean.max == 1000) {
                valueMap[task.dpId] = (currentValue / 10) * 10
            }
            xmlModel.progress.set(currentValue)
            xmlModel.progressDes.set(
                "${Utils.getConvertValue(device?.productId, task.dpId, currentValue, scale)}${unit}"
            )
        }
        xmlModel.plusClick = View.OnClickListener {
            var currentValue: Int = xmlModel.progress.get()
            currentValue += progressStep
            // Mirrors the minus handler: a step past max is ignored, so progress never exceeds max
            // through the buttons.
            if (currentValue > max) return@OnClickListener
            valueMap[task.dpId] = currentValue
            if (DeviceUtils.isLightDpId(task.dpId) && task.valueSchemaBean.min == 10 && task.valueSchemaBean.max == 1000) {
                valueMap[task.dpId] = (currentValue / 10) * 10
            }
            xmlModel.progress.set(currentValue)
            xmlModel.progressDes.set(
                "${Utils.getConvertValue(device?.productId, task.dpId, currentValue, scale)}${unit}"
            )
        }
        binding.seekBar.setOnProgressChangedListnter(object :
            AmSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(seekBar: AmSeekBar, value: Float, byUser: Boolean) {
                // Every seek bar change is stored, whether or not byUser is set, with the float
                // truncated by toInt.
                valueMap[task.dpId] = value.toInt()
                if (DeviceUtils.isLightDpId(task.dpId) && task.valueSchemaBean.min == 10 && task.valueSchemaBean.max == 1000) {
                    valueMap[task.dpId] = ((value.toInt() / 10) * 10)
                }
                xmlModel.progress.set(value.toInt())
                xmlModel.progressDes.set(
                    "${
                        Utils.getConvertValue(device?.productId, task.dpId, xmlModel.progress.get(), scale)
                    }${unit}"
                )
            }
            override fun onStartTrackingTouch(seekBar: AmSeekBar) { }
            override fun onStopTrackingTouch(seekBar: AmSeekBar) { }
        })
        // The operator is read from the xmlModel flags rather than checkedId, and one callback is
        // made per flag that is true.
        binding.radio.setOnCheckedChangeListener { group, checkedId ->
            if (xmlModel.isLessThan.get()) {
                valueResult("<")
            }
            if (xmlModel.isEqual.get()) {
                valueResult("==")
            }
            if (xmlModel.isMoreThan.get()) {
                valueResult(">")
            }
        }
        //处理色温dpid 显示内置效果
        if ((device?.productId == DeviceUtils.DEVICE_TYPE_CTLIGHT_2 ||
                device?.productId == DeviceUtils.DEVICE_TYPE_CTLIGHT_TB2208 ||
                device?.productId == DeviceUtils.DEVICE_TYPE_CTLIGHT_TB2210) &&
            (task.getDpId() == 4L)
        ) {
            // For dp 4 on the three CT light products, a dedicated background drawable and a
            // transparent progress colour are used instead of the normal progress fill.
            binding.seekBar.setProgressBackgroundDrawable(
                ResourceUtils.getDrawable(context, R.drawable.bg_seekbar_ctlight)
            )
            binding.seekBar.setProgressColor(ResourceUtils.getColor(context, R.color.trans))
        }
        // The model is bound only after its fields and listeners are set.
        binding.xmlmodel = xmlModel
        return binding.root
    }

    /**
     * Shows one row per entry of task.tasks except the "continue" key; values are the labels and
     * keys are what gets stored in taskDesMap[dpId].
     */
    fun getMenuView(
        context: Activity?,
        task: TaskListBean,
        taskDesMap: HashMap<Long, Any>
    ): View? {
        if (null == context) return null
        val dpId = task.dpId
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val valueMap = task.tasks?.filter { entry ->
            entry.key != "continue"
        }
        // Requires task.tasks to be non-null.
        val dataList: List<String> = valueMap!!.values.toMutableList() as ArrayList<String>
        // Keys and values come from the same filtered map in the same order, so one position
        // indexes both lists.
        val dpValueList: List<Any> = valueMap.keys.toList()
        val adapter = object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.item_bottom_menu, parent, false
                )

                return object : BaseBindingViewHolder(binding) {
                    override fun initXmlModel(position: Int, data: Any?): BaseXmlModel {
                        if (data is String) {
                            var name = data
                            // The raw values "on" and "off" are shown as localized strings; any
                            // other value is shown as it is.
                            if (name == "on") {
                                name = context.getString(R.string.open)
                            } else if (name == "off") {
                                name = context.getString(R.string.close)
                            }
                            (getBinding() as ItemBottomMenuBinding).apply {
                                this.menuTxt.text = name
                                // A row is checked when the stored value equals its key; a click
                                // stores that key and redraws every row, so only the chosen row
                                // stays checked.
                                this.checkbox.isChecked = taskDesMap[dpId] ==dpValueList[position]
                                this.item.setOnClickListener {
                                    taskDesMap[dpId] = dpValueList[position]
                                    notifyDataSetChanged()
                                }
                            }
                        }
                        return BaseXmlModel(context.application)
                    }
                }
            }
        }
        adapter.setData(dataList)
        recyclerView.adapter = adapter
        // With more than eight options the list height is fixed at 400dp. Layout params are
        // created when missing because a freshly built RecyclerView has none yet.
        if (dataList.size > 8) {
            var lp = recyclerView.layoutParams
            if (null == lp) {
                lp = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            lp?.height = dp2px(context, 400f)
            recyclerView.layoutParams = lp
        }
        return recyclerView
    }

    /**
     * 自定义灯光起始状态view
     */
    fun getInitialLevelView(
        context: Activity?,
        level: String?,
        list: ArrayList<Any>,
        stringList: ArrayList<String>,
        valueResult: (result: String) -> Unit
    ): View? {
        // checkPos is -1 when level is null or not in list, so no row starts checked.
        var checkPos = list.indexOf<Any?>(level)
        if (null == context) return null
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter: BaseAdapter = object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.item_bottom_menu, parent, false
                )

                return object : BaseBindingViewHolder(binding) {
                    override fun initXmlModel(position: Int, data: Any?): BaseXmlModel {
                        if (data is String) {
                            (getBinding() as ItemBottomMenuBinding).apply {
                                // Labels come from stringList but the callback gets the entry of
                                // list at the same position, so the two lists must line up and
                                // list entries must be Strings.
                                this.menuTxt.text = data
                                this.checkbox.isChecked = position == checkPos
                                this.item.setOnClickListener {
                                    // checkPos is captured by every holder, so updating it and
                                    // then redrawing moves the check mark to the clicked row.
                                    checkPos = position
                                    valueResult(list[checkPos] as String)
                                    notifyDataSetChanged()
                                }
                            }
                        }
                        return BaseXmlModel(context.application)
                    }
                }
            }
        }
        adapter.setData(stringList)
        recyclerView.adapter = adapter
        return recyclerView
    }

    /**
     * Inflates the wheel layout and binds the optional HgCntDialogXmlModel; a null model leaves
     * the binding variable unset.
     */
    fun getMenuView(context: Activity?, xmlModel: HgCntDialogXmlModel? = null): View? {
        if (null == context) return null
        val binding = DataBindingUtil.inflate<LayoutBottomWheelViewBinding>(
            LayoutInflater.from(context),
            R.layout.layout_bottom_wheel_view, null, false
        )
        binding?.xmlModel = xmlModel
        return binding?.root
    }

    /**
     * Offers the same filtered options as the list-based getMenuView, but in the lpView wheel from
     * the light-level layout.
     */
    fun getMenuLoopView(
        context: Activity?,
        task: TaskListBean,
        taskDesMap: HashMap<Long, Any>
    ): View? {
        if (null == context) return null
        val dpId = task.dpId
        val valueMap = task.tasks?.filter { entry ->
            entry.key != "continue"
        }
        val dataList: List<String> = valueMap!!.values.toMutableList() as ArrayList<String>
        val dpValueList: List<Any> = valueMap.keys.toList()
        val binding = DataBindingUtil.inflate<ViewLightLevelDialogBinding>(
            LayoutInflater.from(context),
            R.layout.view_light_level_dialog, null, false
        )
        binding.lpView.setItems(dataList)
        // The wheel starts at the stored key's index, or at 0 when none is stored; with keys [a,
        // b, c] and "c" stored it starts at 2.
        val pos = dpValueList.indexOf(taskDesMap[dpId]).takeIf { it != -1 } ?: 0
        binding.lpView.setInitPosition(pos)
        // taskDesMap is written only when the user selects an item, so an untouched wheel showing
        // position 0 leaves the map unchanged.
        binding.lpView.setListener(OnItemSelectedListener { index ->
            taskDesMap[dpId] = dpValueList[index]
        })
        return binding.root
    }

}
