/*
 * Shows a gas sensor as open or closed and as alarmed or quiet. initCustomView picks which data
 * point carries the alarm state from the product id. requestDeviceInfo, doHistory and
 * refreshViewsByDp all key off that choice. refreshViewsByDp derives isActive from the value and
 * calls updateView, which sets the icon and texts.
 */
package com.elneria.smarthome.module.device.control.sensor

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.elneria.smarthome.R
import com.elneria.smarthome.module.device.control.sensor.xmlmodel.SensorXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.ResourceUtils
import java.io.Serializable

class GasSensorActivity : ActivitySensorBase<SensorXmlModel>() {

    companion object {
        /**
         * Nothing happens for a null activity; the extras go under "object" and "isGroup", with
         * known types put through their own overloads.
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            val pairs = arrayOf<Pair<String, Any?>>("object" to deviceId, "isGroup" to isGroup)
            if (activity != null) {
                val intent = Intent(activity, GasSensorActivity::class.java)
                // Put each extra with the type-specific overload
                for (pair in pairs) {
                    when (val value = pair.second) {
                        is String -> intent.putExtra(pair.first, value)
                        is Int -> intent.putExtra(pair.first, value)
                        is Long -> intent.putExtra(pair.first, value)
                        is Double -> intent.putExtra(pair.first, value)
                        is Float -> intent.putExtra(pair.first, value)
                        is Boolean -> intent.putExtra(pair.first, value)
                        is Serializable -> intent.putExtra(pair.first, value)
                        is Parcelable -> intent.putExtra(pair.first, value)
                    }
                }
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Stays null unless the product id matches one of the two gas sensor types; while it is null,
     * requests, history and updates are all skipped.
     */
    private var stateDp: String? = null

    override fun initCustomView() {
        super.initCustomView()
        if (device?.productId == DeviceUtils.DEVICE_TYPE_GAS_SENSOR)
            stateDp = "101"
        else if (device?.productId == DeviceUtils.DEVICE_TYPE_GAS_SENSOR_1)
            stateDp = "1"
    }

    override fun requestDeviceInfo() {
        stateDp?.let {
            deviceControl?.getDp(it, null)
        }
    }

    override fun updateView() {
        // The battery indicator is always hidden for this sensor, whether it is open or closed.
        viewModel?.isPowerShow?.set(false)

        if (viewModel?.isOpen?.get() == true) {
            // The normal icon and the open text are set first, and an active alarm then overrides
            // the icon and fills sensorInfo.
            viewModel?.sensorIcon?.set(
                ResourceUtils.getDrawable(
                    this,
                    R.drawable.ic_sensor_gas_normal
                )
            )
            viewModel?.sensorState?.set(getString(R.string.sensor_state_open))
            if (viewModel?.isActive?.get() == true) {
                viewModel?.sensorInfo?.set(getString(R.string.gas_sensor_active))
                viewModel?.sensorIcon?.set(
                    ResourceUtils.getDrawable(
                        this,
                        R.drawable.ic_sensor_gas_active
                    )
                )
            }
        } else {
            // When closed, the alarm and low-power flags are cleared so stale states don't show.
            viewModel?.isActive?.set(false)
            viewModel?.isPowerLow?.set(false)
            viewModel?.sensorIcon?.set(
                ResourceUtils.getDrawable(
                    this,
                    R.drawable.ic_sensor_gas_normal
                )
            )
            viewModel?.sensorState?.set(getString(R.string.sensor_state_close))
        }
    }

    override fun doHistory() {
        stateDp?.let {
            // Returns early if the device or its id is null; history is limited to the single
            // state point.
            HistoryActivity.start(this, device?.devId?:return, arrayOf(it))
        }
    }

    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        dps?.forEach {
            if (it.key == stateDp) {
                // A value whose text is "true" or "1" counts as active, e.g. Boolean true or Int
                // 1; "0", false or anything else counts as inactive.
                val isActive = it.value.toString() == true.toString() || it.value.toString() == "1"
                viewModel?.isActive?.set(isActive)
                updateView()
            }
        }
    }
}
