/*
 * Lets the user pick the device data-point value that a scene condition tests, either building a
 * new condition and returning it as an activity result, or editing an existing one and returning
 * it through a stored callback. initIntentData reads the extras first. onCreate then either
 * renders straight away from the passed TaskListBean, or, when editing, fetches the device's
 * operation list, finds the matching task, restores the saved state with checkCondition and
 * renders. updateView shows a seek bar with plus and minus buttons for numeric points, or fills
 * dataList with value/label pairs for enum and bool points, and the adapter shows those pairs as
 * selectable rows. Picking a row builds or rewrites the condition at once in doItemSelect, while
 * numeric values become a comparison rule only in onDone, which then returns the condition and
 * finishes.
 */
package com.elneria.smarthome.module.device

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.data.DeviceDpManager
import com.elneria.smarthome.databinding.ActivityDpSettingBinding
import com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel
import com.elneria.smarthome.module.device.xmlmodel.DeviceDpXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.ZigbeeAdapterUtil
import com.elneria.smarthome.view.CustomDialog
import com.pelleza.curtain.controls.AmSeekBar
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.ConditionExtraInfoBean
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.condition.rule.BoolRule
import com.tuya.smart.home.sdk.bean.scene.condition.rule.EnumRule
import com.tuya.smart.home.sdk.bean.scene.condition.rule.ValueRule
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.bean.DeviceBean
import java.io.Serializable

class DeviceDpSettingActivity : BaseSingleRecyclerViewActivity<DeviceDpXmlModel, ActivityDpSettingBinding>() {
    /**
     * Target device. In new mode it is looked up from the id extra; in edit mode it comes from the
     * condition's entity id in onCreate.
     */
    private var device: DeviceBean? = null
    /**
     * Condition being built or edited. Whether it is null decides if progress is reset to min and
     * if a new condition is created or only its expression is replaced.
     */
    private var condition : SceneCondition? = null
    /**
     * True only when started by startUpdateCondition; it selects the callback return path in
     * onDone.
     */
    private var isUpdate : Boolean = false
    /**
     * Data point descriptor that decides which widget updateView shows; in edit mode it is set
     * only after the asynchronous lookup succeeds.
     */
    private var taskListBean: TaskListBean? = null
    companion object {
        /**
         * Edit-mode callback that onDone invokes with the edited condition; it lives in the
         * companion, so each startUpdateCondition call replaces it.
         */
        var resultMethod : ((SceneCondition)->Unit)? = null
        fun start(activity: Activity, requestCode: Int, device: DeviceBean?, taskListBean: TaskListBean) {
            // A null device id matches no branch of the when below, so the "object" extra is left
            // out and initIntentData leaves device null.
            val params = arrayOf<Pair<String, Any?>>("object" to device?.devId, "extra" to taskListBean)
            val intent = Intent(activity, DeviceDpSettingActivity::class.java)
            // Only values of supported extra types are put into the intent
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
            // The result comes back from onDone through setResult, with the condition under
            // "object".
            activity.startActivityForResult(intent, requestCode)
        }
        fun startUpdateCondition(activity: Activity,condition: SceneCondition,result:(SceneCondition)->Unit) {
            val params = arrayOf<Pair<String, Any?>>("extra" to condition, "tag" to true)
            val intent = Intent(activity, DeviceDpSettingActivity::class.java)
            // Only values of supported extra types are put into the intent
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
            activity.startActivity(intent)
            // Edit mode returns through this callback rather than an activity result, which is why
            // startActivity is used above.
            resultMethod = result
        }
    }

    override fun initIntentData() {
        // The "tag" flag decides how the shared "extra" key is read: as a SceneCondition in edit
        // mode, as a TaskListBean otherwise.
        isUpdate = intent.getBooleanExtra("tag",false)
        if (isUpdate) {//修改条件
            condition = intent.getSerializableExtra("extra") as SceneCondition?
        } else {//设置条件
            var devId = intent.getStringExtra("object")
            if (devId != null) {
                device = TuyaHomeSdk.getDataInstance().getDeviceBean(devId)
            }
            taskListBean = intent.getSerializableExtra("extra") as TaskListBean?
        }
    }

    override fun initXmlModel() {
        binding?.xmlmodel = viewModel
    }

    private fun updateView() {
        taskListBean?.apply {
            title = name
            when (type) {
                "value" -> {//数值
                    toolbarDone?.text = getString(R.string.next_step)
                    viewModel?.isValue?.set(true)
                    viewModel?.isEnum?.set(false)
                    // The schema bounds set the seek bar range, and scale is passed on so the
                    // label can show the converted value.
                    val valueSchemaBean = valueSchemaBean
                    val min = valueSchemaBean.min
                    val max = valueSchemaBean.max
                    val step = valueSchemaBean.step
                    val scale = valueSchemaBean.scale
                    val unit = Utils.getUnitValue(device?.productId,dpId,valueSchemaBean.unit)
                    viewModel?.minProgress?.set(min)
                    viewModel?.maxProgress?.set(max)
                    // Only a fresh condition starts at min; in edit mode checkCondition has
                    // already set the saved value, which must not be overwritten.
                    if (condition==null) {
                        viewModel?.progress?.set(min)
                    }
                    viewModel?.progressStep?.set(Utils.getProgressStep(device?.productId, dpId, step))
                    // Draws the label for the starting value so it is right before any
                    // interaction.
                    viewModel?.progress?.get()?.apply {
                        updateProgress(dpId, this, unit, scale)
                    }
                    viewModel?.minusClick = object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (DeviceUtils.isDeviceLight(device?.productId)&&DeviceUtils.isLightDpId(taskListBean?.dpId)) {
                                // Steps down by the view model step, falling back to 10 for light
                                // points. With progress 50 and step 10 the result is 40; from 5 it
                                // would be -5, below a min of 0, so the click is ignored and
                                // progress stays 5.
                                var newProgress = viewModel?.progress?.get()?.let { it - (viewModel?.progressStep?.get() ?: 10) } ?: 0
                                if (newProgress < min) return
                                updateProgress(taskListBean?.dpId,newProgress,unit,scale)
                            } else {
                                // Same as above, but the fallback step is 1 when none is set.
                                var newProgress = viewModel?.progress?.get()?.let { it - (viewModel?.progressStep?.get() ?: 1) } ?: 0
                                if (newProgress < min) return
                                updateProgress(taskListBean?.dpId,newProgress,unit,scale)
                            }
                        }
                    }
                    viewModel?.plusClick = object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (DeviceUtils.isDeviceLight(device?.productId)&&DeviceUtils.isLightDpId(taskListBean?.dpId)) {
                                var newProgress = viewModel?.progress?.get()?.let { it + (viewModel?.progressStep?.get() ?: 10) } ?: 0
                                // Clicks that would pass max are dropped, not clamped: with max
                                // 100, step 10 and progress 95 the value stays 95.
                                if (newProgress > max) return
                                updateProgress(taskListBean?.dpId,newProgress,unit,scale)
                            } else {
                                var newProgress = viewModel?.progress?.get()?.let { it + (viewModel?.progressStep?.get() ?: 10) } ?: 0
                                if (newProgress > max) return
                                updateProgress(taskListBean?.dpId,newProgress,unit,scale)
                            }
                        }
                    }
                    binding?.seekBar?.setOnProgressChangedListnter(object :
                        AmSeekBar.OnProgressChangedListener {
                        override fun onStartTrackingTouch(seekBar: AmSeekBar?) {
                        }

                        override fun onProgressChanged(progress: AmSeekBar?, newProgreess: Float, fromUser: Boolean) {
                            // Seek bar values arrive as floats and are truncated, so 42.8 becomes
                            // 42 before progress and label are updated.
                            updateProgress(taskListBean?.dpId,newProgreess.toInt(),unit,scale)
                        }

                        override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
                        }
                    })
                    // For the three listed product ids, data point 4 gets its own track background
                    // and a transparent progress color.
                    if (device?.productId == DeviceUtils.DEVICE_TYPE_CTLIGHT_2 || device?.productId == DeviceUtils.DEVICE_TYPE_CTLIGHT_TB2208|| device?.productId == DeviceUtils.DEVICE_TYPE_CTLIGHT_TB2210) {
                        if (taskListBean?.dpId == 4L) {
                            binding?.seekBar?.setProgressBackgroundDrawable(ResourceUtils.getDrawable(this@DeviceDpSettingActivity, R.drawable.bg_seekbar_ctlight))
                            binding?.seekBar?.setProgressColor(ResourceUtils.getColor(this@DeviceDpSettingActivity, R.color.trans))
                        }
                    }
                }
                "enum"->{//枚举
                    // Each task entry is a value/label pair; getConvertEnumValue may replace the
                    // label per product.
                    var enumData = tasks.toList().map { enum->
                        getConvertEnumValue(taskListBean?.dpId,enum)
                    }
                    if (device?.productId?: "" == DeviceUtils.DEVICE_TYPE_QT) {
                        var chId = 0
                        taskListBean?.apply {
                            // The channel index is the dp id minus one, so dp 3 maps to channel 2.
                            chId = dpId.toInt()-1
                        }
                        var emitNum = ZigbeeAdapterUtil.getChannelConfigEmitterBtNumber(device,"101",chId)
                        // The options are cut to the configured button count only when it is
                        // positive and smaller than the option count: 2 with 4 options keeps the
                        // first 2, while 0 or 5 keeps all 4.
                        if (emitNum>0&&emitNum<enumData.size) {
                            enumData = enumData.subList(0,emitNum)
                        }
                    }
                    toolbarDone?.text = getString(R.string.next_step)
                    // dataList backs the adapter; entries are appended, not replaced.
                    dataList.addAll(enumData)
                    viewModel?.isEnum?.set(true)
                    baseAdapter?.setData(dataList)
                }
                "bool"->{//布尔
                    var boolData = tasks.toList().filter { enum->
                        if (device?.productId?:"" == DeviceUtils.DEVICE_TYPE_PUSH_BUTTON && taskListBean?.dpId == 23L && enum.first == false) {
                            false
                        } else {
                            true
                        }
                    }
                    toolbarDone?.text = getString(R.string.next_step)
                    // Bool points reuse the enum list UI; isBool makes doItemSelect build a
                    // BoolRule instead of an EnumRule.
                    viewModel?.isBool?.set(true)
                    dataList.addAll(boolData)
                    viewModel?.isEnum?.set(true)
                    baseAdapter?.setData(dataList)
                }
            }
            // Rebinds after the flags change, then reveals the data point layout, which stays
            // hidden until a task is known.
            binding?.xmlmodel = viewModel
            binding?.dpLayout?.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isUpdate must already be set by initIntentData here, since it chooses between the
        // asynchronous edit path and an immediate render.
        if (isUpdate) {//修改场景
            if (condition!=null) {
                device = TuyaHomeSdk.getDataInstance().getDeviceBean(condition?.entityId)
                // Fetches every operable task of the device so the one the saved condition refers
                // to can be found.
                TuyaHomeSdk.getSceneManagerInstance().getDeviceConditionOperationList(condition?.entityId,object :ITuyaResultCallback<List<TaskListBean>> {
                    override fun onSuccess(result: List<TaskListBean>?) {
                        result?.apply {
                            // find keeps the first task that matches.
                            var bean = find {
                                if (it.type == "enum") {
                                    // The stored expression may be a list or a JSON string; either
                                    // way it is parsed to an array whose element at index 2 is the
                                    // saved enum value.
                                    condition?.expr?.get(0)?.let {
                                        when(it) {
                                            is ArrayList<*>->{
                                                JSONArray.parseArray(JSON.toJSONString(it))
                                            }
                                            else->JSONObject.parseArray(it.toString(),Any::class.java)
                                        }
                                    }?.get(2)?.let {enumConfig->
                                        this@DeviceDpSettingActivity.condition?.entitySubIds != null&&this@DeviceDpSettingActivity.condition?.entitySubIds == it.dpId.toString()&&it.tasks.keys.find {
                                            it.toString() == enumConfig
                                        }!=null
                                    }?:false
                                } else {
                                    // Other types match on dp id alone.
                                    this@DeviceDpSettingActivity.condition?.entitySubIds != null && this@DeviceDpSettingActivity.condition?.entitySubIds == it.dpId.toString()
                                }
                            }
                            // If nothing matches, updateView never runs and the layout stays
                            // hidden.
                            bean?.apply {
                                device?.let { DeviceDpManager.modifySwitchChName(it.productId,this,it.devId,this@DeviceDpSettingActivity,dpId.toString(),true) }
                                taskListBean = this
                                // checkCondition must run before updateView so the restored
                                // progress and selection are not replaced by defaults.
                                checkCondition(condition!!,this)
                                updateView()
                            }

                        }
                    }

                    override fun onError(errorCode: String, errorMessage: String) {
                        CustomDialog.showErrorDialog(this@DeviceDpSettingActivity,Utils.getErrorCodeDesc(this@DeviceDpSettingActivity,errorCode,errorMessage))
                    }
                })
            }
        } else {
            updateView()
        }
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * Builds one row model per value/label pair added in updateView.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = ItemSelectXmlModel(application)
        (item as? Pair<*, *>)?.let {enum->
            var enumValue = enum.first.toString()
            var name = enum.second.toString()
            xmlModel.itemName.set(name)
            // A row is checked when its value equals enumValue, which checkCondition restores in
            // edit mode.
            xmlModel.itemChecked.set(enumValue == viewModel?.enumValue?.get())
            xmlModel.itemClick = object: View.OnClickListener {
                override fun onClick(v: View) {
                    viewModel?.enumValue?.set(enumValue)
                    // Redraws every row so the previous check mark is cleared.
                    baseAdapter?.notifyDataSetChanged()
                    Log.v("测试","dp itemClick enumValue:${enumValue}  name:${name} ")
                    doItemSelect(enumValue,name)
                }
            }
        }
        // Only the last row hides its divider: with 3 items, position 2 has none.
        if (position == (baseAdapter?.itemCount?:0) - 1) {
            xmlModel.divideVisible.set(false)
        } else {
            xmlModel.divideVisible.set(true)
        }
        return xmlModel
    }

    private fun doItemSelect(dpValue:String,dpDes: String) {
        var dpId = taskListBean?.dpId
        var rule = if (viewModel?.isBool?.get() == true) {
            // Bool rows carry "true" or "false" strings, parsed with toBoolean; any other string
            // becomes false.
            BoolRule.newInstance("dp${dpId}",dpValue.toBoolean())
        } else {
            EnumRule.newInstance("dp${dpId}",dpValue)
        }
        if (condition == null) {
            // A new condition takes its entity type from the task.
            condition = SceneCondition.createDevCondition(device,dpId.toString(),rule)
            taskListBean?.apply {
                var entityType = this.entityType
                condition?.setEntityType(entityType)
            }
        } else {
            // An existing condition keeps its other fields and only gets a new expression, which
            // is serialized from the rule and parsed back into a JSON array.
            var ruleArray = JSONArray.parseArray(JSON.toJSONString(rule.expr))
            condition?.setExpr(listOf(ruleArray))
        }
        // Extra info is touched only when the entity type is 7; an existing object is reused,
        // otherwise a new one is made.
        if (condition?.entityType?:0 == 7) {
            var info = condition?.extraInfo ?: ConditionExtraInfoBean()
            // For the body sensor product's "PIR" point, the selected value is also stored as the
            // delay time.
            if (device?.productId?:"" ==DeviceUtils.DEVICE_TYPE_BODY_SENSOR_1&& taskListBean?.name?:"" == "PIR") {
                info.setDelayTime(dpValue)
            }
            condition?.setExtraInfo(info)
        }
        condition?.apply {
            // Display text is the task name and the chosen label joined by a colon.
            setExprDisplay(taskListBean?.name+":"+dpDes)
        }
        baseAdapter?.notifyDataSetChanged()
    }

    /**
     * Backing list for the adapter; only updateView adds to it.
     */
    private val dataList = ArrayList<Any>()

    override fun onDone() {
        // Only numeric points build their rule here; enum and bool points already did so in
        // doItemSelect.
        if (viewModel?.isEnum?.get() == false) {
            var dpId = taskListBean?.dpId
            var progress = viewModel?.progress?.get()?: 0
            var scale = taskListBean?.valueSchemaBean?.scale?:0
            var value = Utils.getConvertValue(device?.productId,dpId,progress,scale)
            // The operator falls back to "<" when none of the three flags is set.
            var operator = "<"
            if (viewModel?.isLessThan?.get() == true) {
                operator = "<"
            } else if (viewModel?.isEqual?.get() == true) {
                operator = "=="
            } else if (viewModel?.isMoreThan?.get() == true) {
                operator = ">"
            }
            // The rule stores the raw progress, while the display text below uses the value
            // converted with scale.
            var rule = ValueRule.newInstance("dp${dpId}",operator,progress)
            if (condition == null) {
                condition = SceneCondition.createDevCondition(device,dpId.toString(),rule)
                taskListBean?.apply {
                    var entityType = this.entityType
                    condition?.setEntityType(entityType)
                }
            } else {
                var ruleArray = JSONArray.parseArray(JSON.toJSONString(rule.expr))
                condition?.setExpr(listOf(ruleArray))
            }
            // Display text is the name, the operator description, the converted value and the
            // unit, in that order.
            condition?.setExprDisplay(taskListBean?.name+":"+Utils.getValueOperatorDes(this@DeviceDpSettingActivity,operator)+value+taskListBean?.valueSchemaBean?.unit)
        }

        if (isUpdate) {
            // Edit mode passes the condition to the stored callback instead of setting a result.
            resultMethod?.invoke(condition!!)
        } else {
            var intent = Intent()
            // New mode returns the condition under "object" with RESULT_OK.
            intent.putExtra("object", condition)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()

    }

    /**
     * Restores view state from a saved condition whose first expression is a three-element list,
     * read as key, operator and value; expressions of any other length leave the defaults.
     */
    private fun checkCondition(condition:SceneCondition, taskListBean: TaskListBean) {
        condition.let {
            var expr = it.expr[0] as List<Any>?
            if (expr!=null && expr.size==3) {
                when(taskListBean.type) {
                    "value"->{
                        var operatorStr = expr[1] as String?
                        var valueInt = (expr[2] as Int?) ?: taskListBean.valueSchemaBean.min
                        when(operatorStr) {
                            "<"->viewModel?.isLessThan?.set(true)
                            "=="->viewModel?.isEqual?.set(true)
                            ">"->viewModel?.isMoreThan?.set(true)
                        }
                        viewModel?.progress?.set(valueInt)
                    }
                    "enum"->{
                        var enumValueStr = expr[2] as String?
                        viewModel?.enumValue?.set(enumValueStr)
                    }
                    "bool"->{
                        viewModel?.isBool?.set(true)
                        var value = expr[2].toString()
                        // Bool values may be saved as "0" or "1"; they are normalized so they
                        // equal the "true" and "false" row values.
                        viewModel?.enumValue?.set(convertBool(value))
                    }
                }
            }
        }
    }

    /**
     * Maps "1" to "true" and "0" to "false"; any other string, such as "true", passes through
     * unchanged.
     */
    private fun convertBool(boolStr: String):String {
        return when(boolStr) {
            "0"->false.toString()
            "1"->true.toString()
            else->boolStr
        }
    }

    /**
     * Replaces labels only for values "1" and "2" of data point 1 on the water immersion sensor;
     * every other product, data point or value keeps its original pair.
     */
    private fun getConvertEnumValue(dpId: Long?, pair: Pair<Any,String>) : Pair<Any,String> {
        when(device?.productId?:"") {
            DeviceUtils.DEVICE_TYPE_WATER_IMMERSE_SENSOR->{//水浸
                when(dpId?:0) {
                    1L->{
                        when(pair.first) {
                            "1"->return Pair<Any,String>(pair.first,getString(R.string.water_immerse_dp_1_1))
                            "2"->return Pair<Any,String>(pair.first,getString(R.string.water_immerse_dp_1_2))
                        }
                    }
                }
            }
            else-> {
                return pair
            }
        }
        return pair
    }

    /**
     * Shared setter for the buttons, the seek bar and the first render: it stores the raw progress
     * and shows the scale-converted value with the unit appended.
     */
    private fun updateProgress(progressDpId: Long?, progress: Int, unit: String,scale:Int) {
        viewModel?.progress?.set(progress)
        var value = Utils.getConvertValue(device?.productId,progressDpId,progress,scale)
        viewModel?.progressDes?.set(value.toString()+unit)
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_dp_select
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_dp_setting
    }
}
