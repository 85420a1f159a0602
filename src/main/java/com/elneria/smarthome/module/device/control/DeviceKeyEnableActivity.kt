/*
 * Shows eight touch-key enable switches for one smart-home device, whose id arrives in the
 * "object" intent extra set by start. initIntentData loads the device bean and registers this
 * activity for device updates. initItemXmlModel reads data point "101" as a hexadecimal bitmask,
 * one bit per row, and each switch sends back that mask with its own bit changed. onDpUpdate
 * stores new data points and rebinds the rows, and onDestroy unregisters the listener.
 */
package com.elneria.smarthome.module.device.control

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.base.NoViewModel
import com.elneria.smarthome.databinding.ActivityDeviceEnableBinding
import com.elneria.smarthome.module.device.control.xmlmodel.DeviceEnableItemXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.ITuyaDevice
import com.tuya.smart.sdk.bean.DeviceBean

/**
 * 触摸按键 使能 修改页
 */
class DeviceKeyEnableActivity :
    BaseSingleRecyclerViewActivity<NoViewModel, ActivityDeviceEnableBinding>(), IDevListener {
    private var device: DeviceBean? = null

    private var tuyaDevice: ITuyaDevice? = null

    private val keys: MutableList<Any> = ArrayList<Any>()

    override fun initIntentData() {
        // If the extra is missing, device stays null, so rows show only their labels with no
        // switch state or click handler.
        val deviceId = intent.getStringExtra("object")
        deviceId?.let {
            device = TuyaHomeSdk.getDataInstance().getDeviceBean(it)
            tuyaDevice = TuyaHomeSdk.newDeviceInstance(device?.devId)
            tuyaDevice?.registerDevListener(this@DeviceKeyEnableActivity)
        }

    }

    override fun initCustomView() {

    }

    override fun initRecycleView() {
        super.initRecycleView()
        // The numbers 1 to 8 only label the rows; the bit a row controls is its adapter position,
        // 0 to 7.
        for (i in 1..8) {
            keys.add(i)
        }
        baseAdapter?.setData(keys)
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_device_enable
    }

    override fun initXmlModel() {

    }

    override fun initItemXmlModel(
        position: Int,
        item: Any?,
        binding: ViewDataBinding,
    ): BaseXmlModel {
        val xmlModel = DeviceEnableItemXmlModel(application)
        if (item is Int) {
            xmlModel.name.set(String.format(getString(R.string.converter_btn_format), item))
            //dps "101" 为十六进制字符串，每一位对应一个按键的使能状态
            device?.dps?.get("101")?.let {
                // Example: "05" gives 5, so position 0 is on, position 1 is off and position 2 is
                // on.
                val dpsByte = (it as String).toInt(16)
                xmlModel.switchOn.set((dpsByte shr position and 1) == 1)//其中一个开关的使能状态
                //设置开关点击事件
                xmlModel.switchClick = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                    //更改位中1或0,并生成新的dps
                    val dpsValue = (if (isChecked) {//如果开关打开了
                        // Example: turning on position 1 with mask 5 gives 5 or 2 = 7, sent as
                        // "07".
                        dpsByte or (1 shl position)//使用或运算 产生新的dps
                    } else {
                        // Example: turning off position 0 with mask 5 gives 5 and ~1 = 4, sent as
                        // "04"; "%02x" pads values below 16 to two digits.
                        dpsByte and (1 shl position).inv()
                    })
                    //开始下发
                    DeviceUtils.dpControl(
                        this@DeviceKeyEnableActivity,
                        device,
                        DeviceUtils.getDpJSON("101", "${java.lang.String.format("%02x", dpsValue)}")
                    )
                }
            }
        }
        return xmlModel
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_device_enable
    }

    override fun onDpUpdate(devId: String?, dpStr: String?) {
        // Updates for other devices are ignored.
        if (devId != device?.devId) return
        if (!TextUtils.isEmpty(dpStr)) {
            val result = JSON.parseObject(dpStr)
            val dps = result.innerMap
            Log.v("测试", "使能获取 dps:${dps["101"]}")
            //101获取使能dps
            if (null != dps["101"]) {
                // The cached map becomes this update's map, and notifyDataSetChanged makes
                // initItemXmlModel read the new "101" value.
                device?.dps = dps
                baseAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        // The listener is unregistered before the device instance is destroyed and cleared.
        tuyaDevice?.unRegisterDevListener()
        tuyaDevice?.onDestroy()
        tuyaDevice = null
        super.onDestroy()
    }

    override fun onDevInfoUpdate(devId: String?) {}

    override fun onRemoved(devId: String?) {}

    override fun onStatusChanged(devId: String?, online: Boolean) {}

    override fun onNetworkStatusChanged(devId: String?, status: Boolean) {}

    companion object {
        fun start(activity: Activity?, deviceId: String) {
            // A null activity means nothing is launched.
            if (activity == null) return
            activity.startActivity(
                Intent(activity, DeviceKeyEnableActivity::class.java).putExtra(
                    "object",
                    deviceId
                )
            )
        }
    }
}
