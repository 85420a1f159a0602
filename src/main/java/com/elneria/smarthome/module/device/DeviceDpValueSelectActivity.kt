/*
 * Shows the enum values of one device data point as a checkable list, and either returns the
 * tapped value or sends the chosen value to the device. Intent extras carry the device id, the
 * data point id, the current value and a mode flag. initIntentData resolves the device and schema
 * from TuyaHomeSdk, initRecycleView turns the schema's enum range into value-to-label pairs, and
 * initItemXmlModel binds each pair and handles its click. In select mode a tap only moves the
 * check mark and onDone sends the value; otherwise a tap returns the value as the result and
 * closes the screen. The list is built from schemaBean, so it stays empty until initIntentData has
 * filled that field.
 */
package com.elneria.smarthome.module.device

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.base.NoViewModel
import com.elneria.smarthome.data.DeviceDpManager
import com.elneria.smarthome.databinding.ActivityDpValueSelectBinding
import com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.Utils
import com.tuya.smart.android.device.bean.EnumSchemaBean
import com.tuya.smart.android.device.bean.SchemaBean
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.bean.DeviceBean

/**
 * ClassName: DeviceDpValueSelectActivity
 * Description: 设备DP点，枚举数据选择
 */
class DeviceDpValueSelectActivity : BaseSingleRecyclerViewActivity<NoViewModel, ActivityDpValueSelectBinding>() {

    private var device: DeviceBean? = null

    private var schemaBean: SchemaBean? = null

    /**
     * Holds Pair entries of raw enum value to display label, and is handed to the adapter as its
     * data.
     */
    private val dataList = arrayListOf<Any>()

    // 标识是单独选择值还是编辑值，如果是编辑，展示完成键
    private var isSelectMode = false

    // 当前值
    private var currentValue: String? = null

    companion object {

        /**
         * Opens the list in return mode, where tapping a value ends the screen with that value as
         * its result. The extra keys must match the ones read in initIntentData.
         */
        fun start(activity: Activity, requestCode: Int, deviceId: String, dpId: String, dpValue: String) {

            val intent = Intent(activity, DeviceDpValueSelectActivity::class.java)
            intent.putExtra("object", deviceId)
            intent.putExtra("id", dpId)
            intent.putExtra("extra", dpValue)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Same as start but also sets "tag", so a tap only marks a value and the save button sends
         * it to the device.
         */
        fun startSelect(activity: Activity, requestCode: Int, deviceId: String, dpId: String, dpValue: String) {

            val intent = Intent(activity, DeviceDpValueSelectActivity::class.java)
            intent.putExtra("object", deviceId)
            intent.putExtra("id", dpId)
            intent.putExtra("extra", dpValue)
            intent.putExtra("tag", true)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun initIntentData() {
        val deviceId = intent.getStringExtra("object")
        val dpId = intent.getStringExtra("id")
        val dpValue = intent.getStringExtra("extra")
        isSelectMode = intent.getBooleanExtra("tag", false)
        // A missing schema or data point id leaves schemaBean null, so no rows are built.
        device = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId)
        TuyaHomeSdk.getDataInstance().getSchema(deviceId)?.get(dpId)?.also {
            title = it.name
            schemaBean = it
            // Only enum data points have a value range that this screen can list, so any other
            // type closes the screen at once.
            if (it.schemaType != "enum") {
                finish()
            }
        }
        // A null extra keeps currentValue null, so no row starts checked.
        dpValue?.also {
            currentValue = it
        }
    }

    override fun initXmlModel() {

    }

    override fun initToolBar() {
        super.initToolBar()
        if (isSelectMode) {
            getToolbarDone()?.text = getString(R.string.save)
        }
    }

    override fun onDone() {
        if (isSelectMode) {
            val currentValueId = schemaBean?.id
            val currentValueTemp = currentValue
            // Nothing is sent unless there is both a data point id and a chosen value.
            if (currentValueId != null && currentValueTemp != null) {
                DeviceUtils.dpControl(
                    this,
                    device,
                    DeviceUtils.getDpJSON(
                        currentValueId,
                        currentValueTemp
                    )
                ) {
                    finish()
                }
            }
            // In select mode the screen closes here even when no command was sent.
            finish()
        }
    }

    override fun initRecycleView() {
        super.initRecycleView()
        schemaBean?.takeIf { bean -> bean.schemaType == "enum" }?.let {
            // The property JSON is parsed into EnumSchemaBean, whose range lists the allowed
            // values in order.
            val jsonObject = JSON.parseObject(it.property, EnumSchemaBean::class.java)
            val valueList = jsonObject.range
            val taskListBean = DeviceDpManager.getDeviceTask(device?.devId, it.id.toLong())
            // Each label comes from the device text in Utils first. If that is null or empty, it
            // comes from the task name stored for this value in DeviceDpManager, and failing that
            // it is the raw value itself. So a value with neither text nor task shows its raw
            // string.
            dataList.addAll(
                valueList.map { value ->
                    var name = Utils.getEnumDpText4Device(this, device, it.id, value)
                    if (name == null || name.isEmpty()) {
                        name = taskListBean?.tasks?.let { hashMap -> hashMap[value] } ?: value
                    }
                    value to name
                }
            )
            getBaseAdapter()?.setData(dataList)
        }
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = ItemSelectXmlModel(application)
        // Only Pair items get a label, check state and click handler. Any other item gets a plain
        // row.
        item.takeIf {it is Pair<*, *>}?.also {
            it as Pair<*, *>
            val value = it.first.toString()
            val valueDesc = it.second.toString()
            xmlModel.itemName.set(valueDesc)
            // The check is a string comparison against currentValue, so in select mode it follows
            // the latest tap.
            xmlModel.itemChecked.set(value == currentValue)
            xmlModel.itemClick = View.OnClickListener {
                if (isSelectMode) {
                    currentValue = value
                    // Redraws every row so that the old check clears and the new one shows.
                    getBaseAdapter()?.notifyDataSetChanged()
                } else {
                    val data = Intent()
                    // The result carries the raw value, not its label, under the key "object".
                    data.putExtra("object", value)
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        }
        // Only the last row hides its divider, and every other row shows one.
        if (position == (getBaseAdapter()?.itemCount ?: 0) - 1) {
            xmlModel.divideVisible.set(false)
        } else {
            xmlModel.divideVisible.set(true)
        }
        return xmlModel
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_dp_select
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_dp_value_select
    }

}
