/*
 * Switch listener that turns a device on or off to match the checked state. It acts only when the
 * device is supported and needActivation is exactly false.
 */
package com.elneria.smarthome.utils

import android.widget.CompoundButton
import com.elneria.smarthome.base.BaseBindingActivity
import com.tuya.smart.sdk.bean.DeviceBean

class PowerCheckedListener(private val isDeviceSupport: Boolean?, private val needActivation: Boolean?, private val item: Any?, private val context: BaseBindingActivity<*, *>): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        if (isDeviceSupport == true && needActivation == false) {
            // Q1 类型的设备开关使用 dp 101，其余使用 dp 1
            when ((item as DeviceBean).productId) {
                DeviceUtils.DEVICE_TYPE_Q1 -> {
                    DeviceUtils.dpControl(context, item as DeviceBean, DeviceUtils.getDpJSON("101", checked))
                }
                DeviceUtils.DEVICE_TYPE_Q1_1 -> {
                    DeviceUtils.dpControl(context, item as DeviceBean, DeviceUtils.getDpJSON("101", checked))
                }
                else -> {
                    DeviceUtils.dpControl(context, item as DeviceBean, DeviceUtils.getDpJSON("1", checked))
                }
            }
        }
    }
}
