/*
 * Shows a smoke sensor's alarm, battery icon and open or closed state through the view model
 * supplied by ActivitySensorBase. start packs the device id under "object" and the group flag into
 * an intent and launches the screen, and requestDeviceInfo asks deviceControl for the state and
 * battery points. refreshViewsByDp turns each handled point into a view-model field and then calls
 * updateView, which derives the icon, state text and info text from isOpen, isActive and
 * isPowerLow. doHistory opens the history screen for the state and anti-tamper points.
 */
package com.elneria.smarthome.module.device.control.sensor

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.elneria.smarthome.R
import com.elneria.smarthome.module.device.control.sensor.xmlmodel.SensorXmlModel
import com.elneria.smarthome.utils.ResourceUtils
import java.io.Serializable

class SmokeSensorActivity : ActivitySensorBase<SensorXmlModel>() {
    companion object {
        const val WARN_ID_DP_1 = "6hOEbkMWDZzGOEcY"
        const val WARN_ID_DP_4 = "mnPP0ARpcZLggp6k"
        const val WARN_ID_DP_15 = "OPHucqkDhAbOdAlw"

        const val DP_ID_STATE = "1"
        const val DP_ID_ANTI_TAMPER = "4"
        const val DP_ID_BATTERY = "15"
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            val params = arrayOf<Pair<String, Any?>>("object" to deviceId, "isGroup" to isGroup)
            // With a null activity nothing is launched; isGroup falls back to false when the
            // caller leaves it out.
            val context = activity ?: return
            val intent = Intent(context, SmokeSensorActivity::class.java)
            // Each extra is put with the overload matching its runtime type
            for (param in params) {
                when (val value = param.second) {
                    is String -> intent.putExtra(param.first, value)
                    is Int -> intent.putExtra(param.first, value)
                    is Long -> intent.putExtra(param.first, value)
                    is Double -> intent.putExtra(param.first, value)
                    is Float -> intent.putExtra(param.first, value)
                    is Boolean -> intent.putExtra(param.first, value)
                    is Serializable -> intent.putExtra(param.first, value)
                    is Parcelable -> intent.putExtra(param.first, value)
                }
            }
            context.startActivity(intent)
        }
    }

    override fun requestDeviceInfo() {
        // The anti-tamper point is not requested here, even though the history screen covers it.
        deviceControl?.getDp(DP_ID_STATE, null)
        deviceControl?.getDp(DP_ID_BATTERY, null)
    }

    override fun updateView() {
        // Anything but an open device clears the alarm and low-battery flags and shows the normal
        // icon and the closed state.
        if (viewModel?.isOpen?.get() != true) {
            viewModel?.isActive ?.set(false)
            viewModel?.isPowerLow ?.set(false)
            viewModel?.sensorIcon ?.set(ResourceUtils.getDrawable(this, R.drawable.ic_sensor_smoke_normal))
            viewModel?.sensorState ?.set(getString(R.string.sensor_state_close))
        } else {
            viewModel?.sensorIcon ?.set(ResourceUtils.getDrawable(this, R.drawable.ic_sensor_smoke_normal))
            viewModel?.sensorState ?.set(getString(R.string.sensor_state_open))
            // The info text is cleared first so that an earlier alarm message does not stay once
            // the sensor stops being active.
            viewModel?.sensorInfo ?.set("")
            if (viewModel?.isActive?.get() == true) {
                viewModel?.sensorInfo ?.set(getString(R.string.smoke_sensor_active))
                viewModel?.sensorIcon ?.set(ResourceUtils.getDrawable(this, R.drawable.ic_sensor_smoke_active))
            }
            // Low battery takes over the state text but leaves the icon and info text that the
            // active check chose.
            if (viewModel?.isPowerLow?.get() == true) {
                viewModel?.sensorState ?.set(getString(R.string.sensor_power_low))
            }
        }
    }

    override fun doHistory() {
        // A missing device or device id returns without opening the history screen.
        HistoryActivity.start(this, device?.devId ?: return, listOf(DP_ID_STATE, DP_ID_ANTI_TAMPER).toTypedArray())
    }

    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        // A null map does nothing, and each handled entry calls updateView on its own, so a map
        // with both points redraws twice.
        dps?.entries?.forEach {
            when (it.key) {
                DP_ID_STATE -> {
                    // Only a value whose text is exactly "1" marks the sensor active: 1 or "1"
                    // gives true, while 0, "0" or true give false.
                    viewModel?.isActive ?.set(it.value.toString() == "1")
                    updateView()
                }
                DP_ID_ANTI_TAMPER -> {
                    // The anti-tamper value is only checked to be a Boolean
                    it.value as Boolean
                }
                DP_ID_BATTERY -> {
                    // The raw battery level must be integer text, for example 80; a value such as
                    // "80.5" makes toInt throw.
                    viewModel?.powerIcon ?.set(getPowerIcon(it.value.toString().toInt()))
                    updateView()
                }
            }
        }
    }
}
