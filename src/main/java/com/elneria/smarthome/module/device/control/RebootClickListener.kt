/*
 * Click handler that sends data point 162 as true, but only when the device's productId equals
 * DeviceUtils.DEVICE_TYPE_WIFI_IPC; a null device or any other product does nothing.
 */
package com.elneria.smarthome.module.device.control

import android.content.DialogInterface
import com.elneria.smarthome.event.DeviceRestart
import com.elneria.smarthome.utils.DeviceUtils
import org.greenrobot.eventbus.EventBus

internal class RebootClickListener(private val activity: DeviceSettingActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (activity.device != null) {
            val productId = activity.device?.productId
            if (productId == DeviceUtils.DEVICE_TYPE_WIFI_IPC) {
                activity.dpControl(activity.getDpJSON("162", true)) {
                    if (it) {
                        // The DeviceRestart event is posted before finish(), so subscribers are
                        // told while the settings screen closes.
                        EventBus.getDefault().post(DeviceRestart())
                        activity.finish()
                    }
                }
            }
        }
    }
}
