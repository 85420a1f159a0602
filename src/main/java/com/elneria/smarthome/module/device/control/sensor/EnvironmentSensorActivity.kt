/*
 * Displays live readings from a multi-value environment sensor and grades its PM2.5 level. start
 * launches the screen with the device id and group flag as extras. requestDeviceInfo asks for data
 * points 101 to 106, and the answers arrive in refreshViewsByDp. That method turns each raw value
 * into display text on the inherited viewModel and then calls updateView. updateView and
 * onStatusChanged both depend on the isOpen flag that initXmlModel first seeds from the device's
 * online state.
 */
package com.elneria.smarthome.module.device.control.sensor

import android.app.Activity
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

class EnvironmentSensorActivity : ControlBaseActivity<SensorXmlModel, ActivitySensorPm25Binding>() {

    companion object {
        /**
         * Nothing happens when activity is null; the device id is stored under "object" and the
         * group flag under "isGroup".
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            val pairs = arrayOf<Pair<String, Any?>>("object" to deviceId, "isGroup" to isGroup)
            if (activity != null) {
                val intent = Intent(activity, EnvironmentSensorActivity::class.java)
                // Put each extra with the type-specific overload
                for (pair in pairs) {
                    // String and Boolean are also Serializable, so the specific branches must come
                    // first to pick their own putExtra overloads; values of none of these types
                    // are skipped silently.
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

    override fun initXmlModel() {
        // A null device counts as offline, so the screen opens in the closed state until a status
        // change arrives.
        viewModel?.isOpen?.set(device?.isOnline ?: false)
        viewModel?.setClick = View.OnClickListener { doSettings() }
        viewModel?.pm25Type?.set(1)
        binding.setXmlModel(viewModel)
    }

    /**
     * Each data point is requested separately and nothing is returned here; the values come back
     * later through refreshViewsByDp.
     */
    override fun requestDeviceInfo() {
        deviceControl?.getDp("101", null)
        deviceControl?.getDp("102", null)
        deviceControl?.getDp("103", null)
        deviceControl?.getDp("104", null)
        deviceControl?.getDp("105", null)
        deviceControl?.getDp("106", null)
    }

    /**
     * A null map does nothing and keys outside 101 to 106 are ignored; every matched key calls
     * updateView, so a map holding all six recomputes the view six times.
     */
    override fun refreshViewsByDp(dps: Map<String, Any>?) {

        dps?.forEach {
            when (it.key) {
                "101" -> {
                    // 设置PM25的值
                    viewModel?.currentPM25?.set(it.value.toString())
                    // The PM2.5 value is kept as raw text; updateView parses it back to an Int to
                    // choose the band.
                    updateView()
                }
                "102" -> {
                    // 设置温度的值
                    var temp = it.value.toString().toInt() / 10f
                    val format = String.format("%.1f", temp)
                    viewModel?.currentTemp?.set(format + "°C")
                    updateView()
                }
                "103" -> {
                    // 设置湿度的值
                    var humidity = it.value.toString()
                    viewModel?.currentHumidity?.set(humidity + "%")
                    updateView()
                }
                "104" -> {
                    // 设置二氧化碳的值
                    viewModel?.currentCO2?.set(it.value.toString())
                    updateView()
                }
                "105" -> {
                    // 设置光照的值
                    viewModel?.currentLight?.set(it.value.toString())
                    updateView()
                }
                "106" -> {
                    // 设置甲醛的值
                    var formaldehyde: Float = it.value.toString().toInt() / 100f
                    viewModel?.currentFormaldehyde?.set(String.format("%.2f", formaldehyde))
                    updateView()
                }
            }
        }
    }

    override fun onStatusChanged(devId: String?, online: Boolean) {
        super.onStatusChanged(devId, online)
        // Only the isOpen flag changes here; when the device is offline, updateView clears the
        // alarm and low-power flags.
        viewModel?.isOpen?.set(online)
        updateView()
    }

    protected fun updateView() {

        // When the device is offline, the PM2.5 background and label are left as last set and only
        // the two flags are cleared.
        if (viewModel?.isOpen?.get() == true) {
            // Missing or non-numeric text becomes 0, which falls in the first band; e.g. "80"
            // becomes 80, which picks bg_pm25_state_2 and pm25_polluted_light.
            val pm25Level = viewModel?.currentPM25?.get()?.toIntOrNull() ?: 0
            val pm25LevelBg = getPM25StateBg(pm25Level)

            viewModel?.pm25StateBg?.set(
                ResourceUtils.getDrawable(this, pm25LevelBg)
            )
            viewModel?.pm25StateBgBig?.set(
                ResourceUtils.getDrawable(this, pm25LevelBg)
            )
            // These bands match getPM25StateBg; a negative value or one above 999 gets an empty
            // label, while the background falls back to state 0.
            when (pm25Level) {
                in 0..35 -> viewModel?.sensorState?.set(
                    getString(
                        R.string.pm25_good
                    )
                )
                in 36..75 -> viewModel?.sensorState?.set(
                    getString(
                        R.string.pm25_fine
                    )
                )
                in 76..115 -> viewModel?.sensorState?.set(
                    getString(
                        R.string.pm25_polluted_light
                    )
                )
                in 116..150 -> viewModel?.sensorState?.set(
                    getString(
                        R.string.pm25_polluted_middle
                    )
                )
                in 151..250 -> viewModel?.sensorState?.set(
                    getString(
                        R.string.pm25_polluted_heavy
                    )
                )
                in 251..999 -> viewModel?.sensorState?.set(
                    getString(
                        R.string.pm25_polluted_serious
                    )
                )
                else -> viewModel?.sensorState?.set("")
            }
        } else {
            viewModel?.isActive?.set(false)
            viewModel?.isPowerLow?.set(false)
        }
    }

    /**
     * 根据电量返回图标
     *
     */
    @Suppress("UNUSED")
    private fun getPowerIcon(power: Int): Drawable? {
        // Battery at or below 20 also sets isPowerLow as a side effect; 21 to 90 gives the middle
        // icon, and anything above gives the high icon.
        return if (power <= 20) {
            viewModel?.isPowerLow?.set(true)
            ResourceUtils.getDrawable(this, R.drawable.ic_power_low)
        } else if (power <= 90) {
            ResourceUtils.getDrawable(this, R.drawable.ic_power_middle)
        } else {
            ResourceUtils.getDrawable(this, R.drawable.ic_power_high)
        }
    }

    /**
     * 根据PM2.5的值，返回PM2.5状态的背景
     *
     */
    private fun getPM25StateBg(pm25: Int): Int {
        // The ranges are inclusive and contiguous from 0 to 999, so every value from 0 to 999 gets
        // exactly one state.
        return when (pm25) {
            in 0..35 -> R.drawable.bg_pm25_state_0
            in 36..75 -> R.drawable.bg_pm25_state_1
            in 76..115 -> R.drawable.bg_pm25_state_2
            in 116..150 -> R.drawable.bg_pm25_state_3
            in 151..250 -> R.drawable.bg_pm25_state_4
            in 251..999 -> R.drawable.bg_pm25_state_5
            else -> R.drawable.bg_pm25_state_0
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_sensor_pm25
}
