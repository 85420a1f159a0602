/*
 * Shows the readings of a particulate and climate sensor. start builds the launch intent.
 * requestDeviceInfo asks for dp codes 101 to 105 and 111, and refreshViewsByDp writes each
 * reported value into the SensorXmlModel as text. updateView uses the stored PM2.5 text to pick a
 * band drawable and a state label, but only while isOpen is true. initXmlModel and onStatusChanged
 * set isOpen from the device's online state, and onStatusChanged, onStart and each handled dp call
 * updateView again.
 */
package com.elneria.smarthome.module.device.control.sensor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.view.View

import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivitySensorPm25Binding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.sensor.xmlmodel.SensorXmlModel
import com.elneria.smarthome.utils.ResourceUtils

import java.io.Serializable

class PM25SensorActivity : ControlBaseActivity<SensorXmlModel, ActivitySensorPm25Binding>() {

    companion object {
        /**
         * A null activity launches nothing. The device id goes into the "object" extra and the
         * group flag into "isGroup".
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            val params = arrayOf<Pair<String, Any>>("object" to deviceId, "isGroup" to isGroup)
            val context: Context? = activity
            if (context != null) {
                val intent = Intent(context, PM25SensorActivity::class.java)
                // copy each parameter into the intent extras by its runtime type
                for ((key, value) in params) {
                    // Only a String and a Boolean are passed here. A value of any type not listed
                    // would be left out of the intent without error.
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

    override fun initXmlModel() {
        // With no device loaded, isOpen starts false, so updateView only clears flags until a
        // status change arrives.
        viewModel?.isOpen?.set(device?.isOnline ?: false)
        // A tap on the bound settings control is routed to doSettings.
        viewModel?.setClick = View.OnClickListener {
            doSettings()
        }
        binding.xmlModel = viewModel
    }

    override fun onStart() {
        super.onStart()
        // Recomputes the band each time the screen becomes visible, using the values already
        // stored in the model.
        updateView()
    }

    override fun requestDeviceInfo() {
        //获取PM10值
        deviceControl?.getDp("101", null)
        //获取PM2.5值
        deviceControl?.getDp("102", null)
        //获取PM1.0值
        deviceControl?.getDp("103", null)
        //获取温度值
        deviceControl?.getDp("104", null)
        //获取湿度值
        deviceControl?.getDp("105", null)
        // Dp 111 is requested, but its reply has an empty branch in refreshViewsByDp.
        deviceControl?.getDp("111", null)
    }

    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        dps?.run {
            this.forEach {
                when (it.key) {
                    "101" -> {//PM10
                        // Readings are kept as raw text. Only PM2.5 is parsed later, in
                        // updateView.
                        val pm10 = it.value.toString()
                        viewModel?.currentPM10?.set(pm10)
                        updateView()
                    }
                    "102" -> {//PM2.5
                        val pm25 = it.value.toString()
                        viewModel?.currentPM25?.set(pm25)
                        updateView()
                    }
                    "103" -> {//PM1.0
                        val pm1 = it.value.toString()
                        viewModel?.currentPM1dot0?.set(pm1)
                        updateView()
                    }
                    "104" -> {//温度
                        // toInt throws NumberFormatException unless the value is integer text, so
                        // "23.5" fails. A value of 23 is shown as "23°C".
                        val temp = it.value.toString().toInt()
                        viewModel?.currentTemp?.set("$temp°C")
                        updateView()
                    }
                    "105" -> {//湿度
                        // Same parsing rule as temperature, so 45 is shown as "45%".
                        val hum = it.value.toString().toInt()
                        viewModel?.currentHumidity?.set("$hum%")
                        updateView()
                    }
                    "111" -> {
                    }
                }
            }
        }
    }

    override fun onStatusChanged(devId: String?, online: Boolean) {
        super.onStatusChanged(devId, online)
        viewModel?.isOpen?.set(online)
        updateView()
    }

    private fun updateView() {
        if (viewModel?.isOpen?.get() == true) {

            // Missing or non-numeric PM2.5 text counts as 0, which falls in the good band.
            val pm25 = viewModel?.currentPM25?.get()?.toIntOrNull() ?: 0

            // The small and big backgrounds always get the same drawable for a given reading.
            viewModel?.pm25StateBg?.set(ResourceUtils.getDrawable(this, getPM25StateBg(pm25)))
            viewModel?.pm25StateBgBig?.set(ResourceUtils.getDrawable(this, getPM25StateBg(pm25)))

            //0-75良好，76-115轻度污染，116-999中度污染
            val sensorState = when (pm25) {
                in 0..75 -> {
                    getString(R.string.pm25_good)
                }
                in 76..115 -> {
                    getString(R.string.pm25_fine)
                }
                in 116..999 -> {
                    getString(R.string.pm25_polluted)
                }
                else -> {
                    ""
                }
            }
            // For example, 80 gives pm25_fine and 120 gives pm25_polluted. A negative value or one
            // above 999 gives an empty label.
            viewModel?.sensorState?.set(sensorState)
        } else {
            // Going offline leaves the stored readings and the last state label in the model
            // unchanged.
            viewModel?.isActive?.set(false)
            viewModel?.isPowerLow?.set(false)
        }
    }

    /**
     * Thresholds: 20 or less gives the low icon and also sets isPowerLow to true as a side effect.
     * 21 to 90 gives the middle icon (for example 50), and anything above 90 gives the high icon.
     */
    private fun getPowerIcon(power: Int): Drawable? {
        return if (power <= 20) {
            viewModel?.isPowerLow?.set(true)
            ResourceUtils.getDrawable(this, R.drawable.ic_power_low)
        } else if (power in 21..90) {
            ResourceUtils.getDrawable(this, R.drawable.ic_power_middle)
        } else {
            ResourceUtils.getDrawable(this, R.drawable.ic_power_high)
        }
    }

    /**
     * For example, 120 maps to bg_pm25_state_3. Readings outside 0 to 999 fall back to the same
     * drawable as the good band.
     */
    private fun getPM25StateBg(pm25: Int): Int = when (pm25) {//空气质量 0-75良好;76-115轻度污染;116-999中度污染
        in 0..75 -> {
            R.drawable.bg_pm25_state_0
        }
        in 76..115 -> {
            R.drawable.bg_pm25_state_1
        }
        in 116..999 -> {
            R.drawable.bg_pm25_state_3
        }
        else -> {
            R.drawable.bg_pm25_state_0
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_sensor_pm25
}
