/*
 * Shows a water-immersion sensor screen backed by SensorXmlModel. It requests data points "1" and
 * "4" from deviceControl, and refreshViewsByDp turns each reported value into model fields.
 * updateView then derives the icon and state text from isOpen, isActive and isPowerLow.
 */
package com.elneria.smarthome.module.device.control.sensor

import android.app.Activity
import android.content.Intent
import com.elneria.smarthome.R
import com.elneria.smarthome.module.device.control.sensor.xmlmodel.SensorXmlModel
import com.elneria.smarthome.utils.ResourceUtils

class WaterImmerseSensorActivity : ActivitySensorBase<SensorXmlModel>() {

    /**
     * Requests the same two keys that refreshViewsByDp reads.
     */
    override fun requestDeviceInfo() {
        deviceControl?.getDp("1", null)
        deviceControl?.getDp("4", null)
    }

    /**
     * Defaults are applied first and overridden later, so the active icon and text beat the normal
     * ones, and the low-power state text beats the open text.
     */
    override fun updateView() {
        if (viewModel?.isOpen?.get() == true) {
            viewModel?.let {
                it.sensorIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_sensor_water_immerse_normal))
                it.sensorState.set(getString(R.string.sensor_state_open))
                it.sensorInfo.set("")
                if (it.isActive.get() == true) {
                    it.sensorInfo.set(getString(R.string.water_immerse_sensor_active))
                    it.sensorIcon.set(ResourceUtils.getDrawable(this, R.drawable.ic_sensor_water_immerse_active))
                }

                if (it.isPowerLow.get() == true) {
                    it.sensorState.set(getString(R.string.sensor_power_low))
                }
            }
        } else {
            // When the sensor is closed, the active and low-power flags are cleared, so the next
            // open render starts from the normal look.
            viewModel?.isActive?.set(false)
            viewModel?.isPowerLow?.set(false)
            viewModel?.sensorIcon?.set(ResourceUtils.getDrawable(this, R.drawable.ic_sensor_water_immerse_normal))
            viewModel?.sensorState?.set(getString(R.string.sensor_state_close))
        }
    }

    override fun doHistory() {
        // History opens only when the device has an id, and only for key "1".
        device?.devId?.let { HistoryActivity.start(this, it, arrayOf("1")) }
    }

    /**
     * A null map is ignored and unknown keys are skipped; each handled key re-renders, so a map
     * holding both keys calls updateView twice.
     */
    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        dps ?: return
        for (entry in dps.entries) {
            when (entry.key) {
                "1" -> {
                    val data = entry.value.toString()
                    // The value is compared as text, so Int 1 or "1" counts as active, while
                    // anything else, including Boolean true ("true"), counts as inactive.
                    viewModel?.isActive?.set(data == "1")
                    updateView()
                }
                "4" -> {
                    // The value is parsed from its text, so 80 or "80" gives 80, while "80.5"
                    // throws NumberFormatException.
                    val batteryValue = entry.value.toString().toInt()
                    viewModel?.powerIcon?.set(getPowerIcon(batteryValue))
                    updateView()
                }
                else -> {
                }
            }
        }
    }

    companion object {

        /**
         * A null activity makes this a no-op; the device id goes under the extra "object".
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            activity ?: return
            val intent = Intent(activity, WaterImmerseSensorActivity::class.java)
            intent.putExtra("object", deviceId)
            intent.putExtra("isGroup", isGroup)
            activity.startActivity(intent)
        }

    }

}
