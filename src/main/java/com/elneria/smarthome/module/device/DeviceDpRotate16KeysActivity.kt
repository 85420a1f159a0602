/*
 * Lets the user pick one of sixteen enum values, "k1" to "k16", for a device data point and turns
 * the pick into a scene condition. In create mode the intent carries a device id and a
 * TaskListBean, and the finished condition goes back through setResult. In update mode the intent
 * carries an existing SceneCondition. The screen then fetches the device's operation list
 * asynchronously, finds the matching task and preselects the current value. The edited condition
 * is returned through the static resultMethod. Each radio change goes through doItemSelect, which
 * creates or rewrites the condition, and onDone hands it back.
 */
package com.elneria.smarthome.module.device

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityDpRotate16KeysBinding
import com.elneria.smarthome.module.device.xmlmodel.DeviceDpRotate16KeysXmlModel
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.ZigbeeAdapterUtil
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.condition.rule.EnumRule
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.bean.DeviceBean

class DeviceDpRotate16KeysActivity : BaseBindingActivity<DeviceDpRotate16KeysXmlModel, ActivityDpRotate16KeysBinding>() {

    private val dataList = arrayListOf<Any>()

    private var device: DeviceBean? = null
    private var taskListBean: TaskListBean? = null
    private var condition: SceneCondition? = null
    /**
     * Read from the "tag" extra; true only when launched through startUpdateCondition, and it
     * decides both which extras are read and how onDone returns the result.
     */
    private var isUpdate = false

    override fun getLayoutID(): Int {
        return R.layout.activity_dp_rotate_16_keys
    }

    override fun initIntentData() {
        isUpdate = this.intent.getBooleanExtra("tag", false)
        if (!isUpdate) {
            intent.getStringExtra("object")?.let {
                device = TuyaHomeSdk.getDataInstance().getDeviceBean(it)
            }
            taskListBean = this.intent.getSerializableExtra("extra") as TaskListBean?
        } else {
            condition = this.intent.getSerializableExtra("extra") as SceneCondition?
        }
    }

    override fun initXmlModel() {
        binding.xmlmodel = viewModel
    }

    override fun initCustomView() {
        binding?.run {
            radio16Keys?.run {
                setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                    override fun onCheckedChanged(p0: RadioGroup?, i: Int) {
                        // Folds the checked id into the range 1..16 with 16 taking the place of 0;
                        // for example id 32 gives 16 and id 17 gives 1.
                        var realI = i % 16
                        if (realI == 0) realI = 16
                        // Returns early when the selection already equals viewModel.checked, for
                        // example a value set by checkCondition, so the condition is not rebuilt.
                        if (viewModel?.checked?.get() == realI) return
                        // Every four consecutive values share one button number in the label;
                        // realI 6 falls in 5..8 and is labelled as button 2.
                        val typeName = when (realI) {
                            1, 2, 3, 4 -> {
                                String.format(getString(R.string.converter_btn_format), 1)
                            }
                            5, 6, 7, 8 -> {
                                String.format(getString(R.string.converter_btn_format), 2)
                            }
                            9, 10, 11, 12 -> {
                                String.format(getString(R.string.converter_btn_format), 3)
                            }
                            13, 14, 15, 16 -> {
                                String.format(getString(R.string.converter_btn_format), 4)
                            }
                            else -> ""
                        }
                        // The stored enum key is "k" plus the folded number; the description is
                        // the button label followed by the radio button's own text.
                        doItemSelect("k$realI", typeName + p0?.findViewById<RadioButton>(i)?.text?.toString())
                    }
                })
            }
        }
    }

    private fun updateView() {
        taskListBean?.run {
            title = this.name
            toolbarDone?.text = getString(R.string.next_step)
            (this.tasks?.toList())?.run {
                // The channel number is dpId minus one, or 0 when no task is set; dpId 3 gives
                // channel 2.
                val channelNum = taskListBean?.let {
                    it.dpId.toInt() - 1
                } ?: 0
                val channelIndex = ZigbeeAdapterUtil.getChannelConfigEmitterBtNumber(
                    device, "101", channelNum
                )
                // Only when the util returns an index strictly between 0 and the task count is the
                // list cut to that prefix; index 4 with 16 tasks keeps the first four tasks.
                if (channelIndex > 0 && channelIndex < this.size) {
                    dataList.addAll(this.subList(0, channelIndex))
                } else {
                    dataList.add((this))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isUpdate) {
            updateView()
        } else {
            condition?.run {
                device = TuyaHomeSdk.getDataInstance().getDeviceBean(this.entityId)
                // Loads the operation list for the condition's entity and picks the task whose
                // dpId, as text, equals entitySubIds. Only then is the value preselected and the
                // view filled. If no task matches, the screen stays empty.
                TuyaHomeSdk.getSceneManagerInstance().getDeviceConditionOperationList(
                    this.getEntityId(),
                    object : ITuyaResultCallback<List<TaskListBean>> {
                        override fun onSuccess(p0: List<TaskListBean>?) {
                            p0?.find {
                                condition?.entitySubIds != null && condition?.entitySubIds == it.dpId.toString()
                            }?.run {
                                taskListBean = this
                                checkCondition(condition!!, this)
                                updateView()
                            }
                        }

                        // Failures of the lookup are shown as an error dialog built from the SDK
                        // code and message.
                        override fun onError(code: String, error: String) {
                            CustomDialog.showErrorDialog(
                                this@DeviceDpRotate16KeysActivity, Utils.getErrorCodeDesc(
                                    this@DeviceDpRotate16KeysActivity, code, error
                                )
                            )
                        }

                    }
                )

            }
        }
    }

    /**
     * Create mode stores the condition under "object", which is null if nothing was selected.
     * Update mode passes it to the callback registered by startUpdateCondition.
     */
    override fun onDone() {
        if (!isUpdate) {
            Intent().apply {
                this.putExtra("object", condition)
                setResult(
                    RESULT_OK, this
                )
            }
        } else {
            resultMethod?.invoke(condition!!)
        }
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        // The static callback is cleared only when the activity is really finishing, so a destroy
        // for a configuration change keeps it.
        if (isFinishing) resultMethod = null
    }

    private fun doItemSelect(item: String, desc: String) {
        // The rule compares data point "dp" plus dpId with the chosen key.
        val rule = EnumRule.newInstance("dp" + taskListBean?.dpId, item)
        // With no condition yet, one is created for the device. Otherwise only its expression is
        // replaced, by the rule's expr round-tripped through JSON into a single-element list.
        if (condition == null) {
            condition =
                SceneCondition.createDevCondition(device, taskListBean?.dpId.toString(), rule)
        } else {
            val parseExpr = JSONArray.parseArray(JSON.toJSONString(rule.expr))
            condition?.expr = listOf(parseExpr)
        }
        condition?.let {
            // The display text reads as task name, colon, then the description from the radio
            // handler.
            it.exprDisplay = taskListBean?.name + ":" + desc
        }
    }

    private fun checkCondition(condition: SceneCondition, bean: TaskListBean) {
        // Only the first expression is read, and only when it has three entries. Its third entry
        // is the enum key, and "k5" sets checked to 5. A key with no number after the "k" falls
        // back to 0.
        val selected = condition.expr[0] as List<*>?
        selected?.run {
            /**
             *              [
            "dp2",
            "==",
            "k5"
            ]
             */
            if (selected.size == 3) {
                val k = selected[2] as String?
                viewModel?.enumValue?.set(k)
                viewModel?.checked?.set(k?.replace("k", "")?.toInt() ?: 0)
            }
        }
    }


    companion object {
        /**
         * Shared across instances; set by startUpdateCondition and invoked from onDone in update
         * mode.
         */
        var resultMethod: ((SceneCondition) -> Unit)? = null

        /**
         * Starts create mode for a result under requestCode, passing the device id rather than the
         * device bean.
         */
        fun start(
            activity: Activity, requestCode: Int, device: DeviceBean?, taskListBean: TaskListBean
        ) {
            activity.let {
                it.startActivityForResult(
                    Intent(it, DeviceDpRotate16KeysActivity::class.java).apply {
                        putExtra("object", device?.devId)
                        putExtra("extra", taskListBean)
                    }, requestCode
                )
            }
        }

        /**
         * 更新条件
         */
        fun startUpdateCondition(
            activity: Activity,
            condition: SceneCondition,
            result: ((SceneCondition) -> Unit)
        ) {
            activity.let {
                it.startActivity(
                    Intent(it, DeviceDpRotate16KeysActivity::class.java).apply {
                        putExtra("extra", condition)
                        putExtra("tag", true)
                    }
                )
                // The callback is stored after the activity is started, and only one can be held
                // at a time.
                resultMethod = result
            }
        }
    }

}
