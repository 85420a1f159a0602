/*
 * Shows the state of a push-button sensor. start launches the screen with the device id and group
 * flag, and requestDeviceInfo asks only for the power dp "3". refreshViewsByDp stores the active
 * flag from dp "23" and a power icon from dp "3", then calls updateView. updateView sets the icon
 * and state text from isOpen and isPowerLow. doHistory opens the history screen limited to dp
 * "23".
 */
package com.elneria.smarthome.module.device.control.sensor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.elneria.smarthome.R
import com.elneria.smarthome.module.device.control.sensor.xmlmodel.SensorXmlModel
import com.elneria.smarthome.utils.ResourceUtils

import java.io.Serializable

class PushButtonActivity : ActivitySensorBase<SensorXmlModel>() {

    companion object {
        /**
         * Same launch pattern as the other sensor screens: a null activity does nothing, and the
         * device id goes into "object".
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            val params = arrayOf<Pair<String, Any>>("object" to deviceId, "isGroup" to isGroup)
            val context: Context? = activity
            if (context != null) {
                val intent = Intent(context, PushButtonActivity::class.java)
                // copy each parameter into the intent extras by its runtime type
                for ((key, value) in params) {
                    when (value) {
                        is String -> intent.putExtra(key, value)
                        is Int -> intent.putExtra(key, value)
                        is Long -> intent.putExtra(key, value)
                        is Double -> intent.putExtra(key, value)
                        is Float -> intent.putExtra(key, value)
                        is Boolean -> intent.putExtra(key, value)
                        is Serializable -> intent.putExtra(key, value)
                        is Parcelable -> intent.putExtra(key, value)
                    }
                }
                context.startActivity(intent)
            }
        }
    }

    override fun requestDeviceInfo() {
        // Dp "23" is not requested here, so the active flag updates only when the device reports
        // it.
        deviceControl?.getDp("3", null)
    }

    override fun updateView() {
        // Both branches show the same icon. Going offline clears the active and low-power flags
        // and shows the closed state.
        if (viewModel?.isOpen?.get() == true) {

            viewModel?.sensorIcon?.set(ResourceUtils.getDrawable(this, R.drawable.ic_sensor_push_button_normal))

            viewModel?.sensorState?.set(getString(R.string.sensor_state_open))
            viewModel?.sensorInfo?.set("")
            viewModel?.isActive?.get()
            // A null flag counts as not low. When power is low, the low-power label replaces the
            // open label and the method stops there.
            val isLowPower = viewModel?.isPowerLow?.get() ?: false
            if (isLowPower) {
                viewModel?.sensorState?.set(getString(R.string.sensor_power_low))
                return
            }
        } else {
            viewModel?.sensorIcon?.set(ResourceUtils.getDrawable(this, R.drawable.ic_sensor_push_button_normal))
            viewModel?.isActive?.set(false)
            viewModel?.isPowerLow?.set(false)
            viewModel?.sensorState?.set(getString(R.string.sensor_state_close))
        }
    }

    override fun doHistory() {
        // History is filtered to the active-state dp only.
        val types = arrayOf("23")
        device?.apply {
            // Nothing opens when there is no device or its devId is null.
            devId?.let { HistoryActivity.start(this@PushButtonActivity, it, types) }
        }
    }

    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        dps?.run {
            this.forEach {
                when (it.key) {
                    "23" -> {
                        // The cast throws ClassCastException if the device reports anything other
                        // than a Boolean.
                        viewModel?.isActive?.set(it.value as Boolean)
                        updateView()
                    }
                    "3" -> {
                        // toInt throws unless the value is integer text. For example, "15" becomes
                        // 15 and goes to getPowerIcon.
                        val power = it.value.toString().toInt()
                        viewModel?.powerIcon?.set(getPowerIcon(power))
                        updateView()
                    }
                }
            }
        }
    }

    /**
     * Returns null when no device is loaded.
     */
    fun getDeviceId_2(): String? = device?.devId
}
