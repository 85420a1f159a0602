/*
 * Shows temperature, humidity and battery icon for a temperature-humidity sensor through the view
 * model from ActivitySensorBase. initXmlModel marks the model as temperature-humidity after the
 * base setup. requestDeviceInfo asks for points "101", "102" and "103", and refreshViewsByDp
 * scales their raw integers into formatted text or a power icon before calling updateView.
 * doHistory opens a separate history screen for the temperature and humidity points.
 */
package com.elneria.smarthome.module.device.control.sensor

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.elneria.smarthome.R
import com.elneria.smarthome.module.device.control.sensor.xmlmodel.SensorXmlModel
import com.elneria.smarthome.utils.ResourceUtils
import java.io.Serializable

class TempHumiditySensorActivity : ActivitySensorBase<SensorXmlModel>() {
    companion object {
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            val params = arrayOf<Pair<String, Any?>>("object" to deviceId, "isGroup" to isGroup)
            val context = activity ?: return
            val intent = Intent(context, TempHumiditySensorActivity::class.java)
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

    override fun initXmlModel() {
        super.initXmlModel()
        viewModel?.isTempHumidity?.set(true)
    }

    override fun requestDeviceInfo() {
        // As read in refreshViewsByDp, "101" is humidity, "102" battery and "103" temperature.
        deviceControl?.getDp("101", null)
        deviceControl?.getDp("102", null)
        deviceControl?.getDp("103", null)
    }

    override fun updateView() {
        viewModel ?.sensorIcon ?.set(ResourceUtils.getDrawable(this, R.drawable.ic_sensor_temp_humidity_normal))
        // When open, the early return keeps isPowerLow as it is; only the closed branch falls
        // through to clearing it together with isActive.
        if (viewModel?.isOpen?.get() == true) {
            viewModel ?.sensorState?.set(getString(R.string.sensor_state_open))
            if (viewModel?.isPowerLow?.get() == true) {
                viewModel ?.sensorState?.set(getString(R.string.sensor_power_low))
            }
            return
        } else {
            viewModel ?.isActive?.set(false)
            viewModel ?.sensorState?.set(getString(R.string.sensor_state_close))
        }
        viewModel?.isPowerLow?.set(false)
    }

    override fun doHistory() {
        HistoryTempHumidityActivity.start(
            this,
            device?.devId ?: return,
            "103",
            "101"
        )
    }

    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        dps?.entries?.forEach {
            when (it.key) {
                "103" -> {
                    // Raw values are hundredths: 2350 becomes 23.5 and shows as "23.5°C", with the
                    // decimal separator taken from the default locale.
                    val temperature = it.value.toString().toInt() / 100f
                    val tempString = "%.1f".format(temperature)
                    viewModel?.currentTemp ?.set("$tempString°C")
                    updateView()
                }
                "101" -> {
                    // Uses the same scaling: 5500 shows as "55.0%".
                    val humidity = it.value.toString().toInt() / 100f
                    viewModel?.currentHumidity ?.set("${"%.1f".format(humidity)}%")
                    updateView()
                }
                "102" -> {
                    // The raw level goes straight to getPowerIcon with no scaling; non-integer
                    // text makes toInt throw.
                    val battery = it.value.toString().toInt()
                    viewModel?.powerIcon ?.set(getPowerIcon(battery))
                    updateView()
                }
            }
        }
    }
}
