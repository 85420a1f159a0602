/*
 * Click listener for a device row that chooses a screen from two flags. A device that needs
 * activation goes to DeviceUtils.doDevActivation. Otherwise a supported device opens
 * ControlBaseActivity with its product and device ids, and any other device opens
 * DeviceSettingActivity.
 */
package com.elneria.smarthome.utils

import android.util.Log
import android.view.View
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.DeviceSettingActivity
import com.tuya.smart.sdk.bean.DeviceBean

class DeviceItemClickListener(private val item: Any?, private val needActivation: Boolean?, private val context: BaseBindingActivity<*, *>, private val isDeviceSupport: Boolean?): View.OnClickListener {
    override fun onClick(p0: View?) {
        // The item is cast to DeviceBean before any branch runs, so every path expects a
        // DeviceBean.
        Log.v("测试", "productId:${(item as DeviceBean).productId}")
        if (needActivation == true) {
            DeviceUtils.doDevActivation(context, item as DeviceBean)
        } else {
            if (isDeviceSupport == true) {
                ControlBaseActivity.start(context, (item as DeviceBean).productId, (item as DeviceBean).devId)
            }else{
                DeviceSettingActivity.start(context,(item as DeviceBean).devId)
            }
        }
    }
}
