package com.elneria.smarthome.module.device.control

import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityDeviceSetBinding
import com.elneria.smarthome.databinding.LayoutDeviceModeSetBinding
import com.elneria.smarthome.module.device.DeviceDpValueSelectActivity
import com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel
import com.elneria.smarthome.module.device.control.xmlmodel.ItemDeviceSetDpXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.ViewUtils
import com.elneria.smarthome.view.BottomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.api.IDevListener

class DeviceSettingActivity : ControlBaseActivity<DeviceSetXmlModel, ActivityDeviceSetBinding>(),
    IDevListener {

    /**
     * Display labels for dp "104", filled from the dp's task operations. They are read by
     * position, in parallel with the schema's range list.
     */
    var InitialStringList: ArrayList<String> = ArrayList()

    override fun initCustomView() {
        super.initCustomView()
        viewModel?.deviceDpSettingVis?.let {
            if (it.get()) {
                val recyclerView = binding.layoutParamDpSet.dpRecyclerView
                recyclerView.layoutManager = LinearLayoutManager(this)
                // Lets the list scroll together with its parent layout.
                recyclerView.isNestedScrollingEnabled = false
                val adapter = InitCustomViewBaseAdapter(this)
                recyclerView.adapter = adapter
                val dataList = arrayListOf<Any>()
                // Only this product gets dp rows ("27" and "28"). Every other product shows an
                // empty list.
                if (getProductId() == DeviceUtils.DEVICE_TYPE_SOCKET_2) {
                    val schemaMap = TuyaHomeSdk.getDataInstance().getSchema(device?.devId)
                    dataList.addAll(arrayOf("27", "28").map {
                        val dp = schemaMap?.get(it)
                        // The label is empty when the schema lacks the dp. The dp id travels as
                        // the second value for initItemXmlModel.
                        return@map Pair(dp?.name ?: "", it)
                    })
                }

                adapter.setData(dataList)
            }
        }
    }

    // Builds the item model for a (dp name, dp id) pair; a click opens the dp value selection
    fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding?): BaseXmlModel {
        val model = ItemDeviceSetDpXmlModel(application)
        if (item is Pair<*, *>) {
            val name = item.first.toString()
            val dpId = item.second.toString()
            // The value is read once, when the item is built, and that captured value is what the
            // click passes on.
            val dpValue = device?.dps?.get(dpId)?.toString()
            model.name.set(name)
            model.itemClick = View.OnClickListener {
                device?.let {
                    DeviceDpValueSelectActivity.startSelect(
                        this, REQUEST_CODE_DP_SET, it.devId, dpId, dpValue ?: ""
                    )
                }
            }
        }
        return model
    }

    private fun showModeSetDialog() {
        val dialogBinding = DataBindingUtil.inflate<LayoutDeviceModeSetBinding>(
            LayoutInflater.from(this),
            R.layout.layout_device_mode_set,
            null, false
        )
        dialogBinding.llyAdjustLight.setOnClickListener {
            // The two modes are exclusive, so selecting one clears the other.
            dialogBinding.llyAdjustLight.isSelected = true
            dialogBinding.llyScene.isSelected = false
        }
        dialogBinding.llyScene.setOnClickListener {
            dialogBinding.llyScene.isSelected = true
            dialogBinding.llyAdjustLight.isSelected = false
        }
        BottomDialog.showBottomDialog(this, supportFragmentManager,
            getString(R.string.mode), dialogBinding.root,
            getString(R.string.save), { _, _ ->

            }, {

            })
    }

    private fun setLightInitial() {

        val schema = TuyaHomeSdk.getDataInstance().getSchema(device?.devId)
        val range = schema?.get("104")?.property
        // The schema property is a JSON string, and its "range" array lists the allowed enum
        // values.
        val json = JSON.parse(range) as JSONObject?
        val rangeList = json?.getJSONArray("range")?.toList()
        val currentStatus = device?.dps?.get("104")?.toString()
        val dialogData = arrayListOf<Any>()
        rangeList?.let {
            dialogData.addAll(it)
        }
        // When dp "104" has not been reported yet, the dialog starts from "Level0".
        var selectStatus = device?.dps?.get("104")?.toString() ?: "Level0"
        BottomDialog.showBottomDialog(this, supportFragmentManager,
            getString(R.string.initial_bright), ViewUtils.getInitialLevelView(this, currentStatus,
                dialogData, InitialStringList) { selectStatus = it }!!,
            getString(R.string.save), { _, _ ->
                dpControl(getDpJSON("104", selectStatus))
                // Indexes the labels by the value's position in the schema range, so
                // InitialStringList must hold its labels in the same order as that range.
                viewModel?.initialBrightStatus?.set(InitialStringList[dialogData.indexOf(selectStatus)])
            }, {

            })
    }

    private fun getInitialStatus() {
        val schema = TuyaHomeSdk.getDataInstance().getSchema(device?.devId)
        val range = schema?.get("104")?.property
        val json = JSON.parse(range) as JSONObject?
        val rangeList = json?.getJSONArray("range")?.toList()
        var selectStatus = device?.dps?.get("104")?.toString()
        val dialogData = arrayListOf<Any>()
        rangeList?.let {
            dialogData.addAll(it)
        }
        TuyaHomeSdk.getSceneManagerInstance().getDeviceTaskOperationList(device?.devId, object : ITuyaResultCallback<List<TaskListBean>> {
            override fun onSuccess(result: List<TaskListBean>?) {
                result?.let {
                    val bean = result.firstOrNull {
                        it.dpId.toString() == "104"
                    }
                    bean?.let {
                        // Cleared first so that repeated loads replace the labels instead of
                        // appending to them.
                        InitialStringList.clear()
                        InitialStringList.addAll(bean.tasks.values)
                        // The fallback index 0 applies only when the schema has no range.
                        // Otherwise the label is picked by the reported value's position in the
                        // range.
                        viewModel?.initialBrightStatus?.set(InitialStringList[rangeList?.indexOf(selectStatus) ?: 0])
                    }
                }
            }

            override fun onError(errorCode: String?, errorMessage: String?) {

            }
        })

    }

    private fun getIPCSetting() {
        if (device?.productId == DeviceUtils.DEVICE_TYPE_WIFI_IPC) {
            // A missing dp, or any text other than "true" (in any case), turns the switch off.
            val switchValue = device?.dps?.get("105")?.toString()?.toBoolean() ?: false
            val nightVisionValue = device?.dps?.get("108")?.toString()
            viewModel?.ipcPrivacyModeSwitch?.set(switchValue)
            viewModel?.ipcNightVision?.set(nightVisionValue?.let {
                Utils.getEnumDpText4Device(this, device, "108", it)
            })
        } else if (device?.productId == DeviceUtils.DEVICE_TYPE_WIFI_IPC_1) {
            val nightVisionValue = device?.dps?.get("108")?.toString()
            viewModel?.ipcNightVision?.set(nightVisionValue?.let {
                Utils.getEnumDpText4Device(this, device, "108", it)
            })
        }
    }

}
