/*
 * Click listener that flips a device's power. It reads the current value of data point "1" and, if
 * that value is a Boolean, sends its opposite. This happens only for supported devices whose
 * needActivation is false.
 */
package com.elneria.smarthome.utils

import android.view.View
import com.elneria.smarthome.base.BaseBindingActivity
import com.tuya.smart.sdk.bean.DeviceBean

class ToggleClickListener(private val isDeviceSupport: Boolean?, private val needActivation: Boolean?, private val item: Any?,private val context: BaseBindingActivity<*, *>):View.OnClickListener {
    override fun onClick(view: View) {
        if (isDeviceSupport == true && needActivation == false) {
            val pwValue = (item as DeviceBean).dps["1"]
            if (pwValue is Boolean) {
                DeviceUtils.dpControl(context, item as DeviceBean, DeviceUtils.getDpJSON("1", !pwValue))
            }
        }
    }
}
