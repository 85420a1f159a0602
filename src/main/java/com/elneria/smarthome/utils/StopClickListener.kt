/*
 * Click listener that sends a "stop" command on data point "1" to the device. It does so only when
 * the device is supported and needActivation is exactly false, so a null flag blocks the command.
 */
package com.elneria.smarthome.utils

import android.view.View
import com.elneria.smarthome.base.BaseBindingActivity
import com.tuya.smart.sdk.bean.DeviceBean

class StopClickListener(private val isDeviceSupport: Boolean?, private val needActivation: Boolean?, private val context: BaseBindingActivity<*, *>, private val item: Any?): View.OnClickListener {
    override fun onClick(p0: View?) {
        if (isDeviceSupport == true && needActivation == false) {
            //停止
            DeviceUtils.dpControl(context, item as DeviceBean, DeviceUtils.getDpJSON("1", "stop"))
        }
    }
}
