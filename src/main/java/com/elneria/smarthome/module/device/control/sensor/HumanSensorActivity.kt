/*
 * Shows a human presence sensor's screen, mapping each supported product to the data point ids
 * that carry its presence state, power level and on/off state. initCustomView picks these ids from
 * the device's productId, requestDeviceInfo asks for each chosen id, and refreshViewsByDp routes
 * incoming values by id into the view model before redrawing through updateView. The three id
 * fields are the shared state, and they stay null for unlisted products, so nothing is requested
 * or matched for those.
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

class HumanSensorActivity : ActivitySensorBase<SensorXmlModel>() {

    /**
     * Data point id for presence. It stays null until initCustomView matches a product.
     */
    private var stateDp: String? = null
    private var powerDp: String? = null
    private var onOffDp: String? = null

    override fun initCustomView() {
        super.initCustomView()
        device?.let { deviceBean ->
            when (deviceBean.productId) {

                DeviceUtils.DEVICE_TYPE_BODY_SENSOR -> {
                    stateDp = "101"
                    powerDp = "103"
                }

                DeviceUtils.DEVICE_TYPE_BODY_SENSOR_1 -> {
                    stateDp = "1"
                    powerDp = "4"
                }

                DeviceUtils.DEVICE_TYPE_BODY_SENSOR_2 -> {
                    stateDp = "1"
                    powerDp = null
                    // Only this product gets an on/off id. With no power id, its powerIcon is
                    // never set by this class.
                    onOffDp = "104"
                }

                DeviceUtils.DEVICE_TYPE_BODY_SENSOR_3 -> {
                    stateDp = "1"
                    powerDp = "4"
                }

                DeviceUtils.DEVICE_TYPE_BODY_SENSOR_4 -> {
                    stateDp = "101"
                    powerDp = "103"
                }

            }
        }
    }


    override fun requestDeviceInfo() {
        // Ids left null are skipped, so a product missing from the when requests nothing.
        stateDp?.let { deviceControl?.getDp(it, null) }
        powerDp?.let { deviceControl?.getDp(it, null) }
        onOffDp?.let { deviceControl?.getDp(it, null) }
    }

    override fun updateView() {
        // When open, the normal icon is drawn first. Active then overrides the icon and info, and
        // low power is checked last, so its message replaces the active one when both hold.
        if (viewModel?.isOpen?.get() == true) {
            viewModel?.sensorIcon?.set(ResourceUtils.getDrawable(this, R.drawable.ic_sensor_human_normal))
            viewModel?.sensorState?.set(getString(R.string.sensor_state_open))
            if (viewModel?.isActive?.get() == true) {
                viewModel?.sensorInfo?.set(getString(R.string.human_sensor_active))
                viewModel?.sensorIcon?.set(ResourceUtils.getDrawable(this, R.drawable.ic_sensor_human_active))
            }
            if (viewModel?.isPowerLow?.get() == true) {
                viewModel?.sensorInfo?.set(getString(R.string.sensor_power_low))
            }
        } else {
            // Closing clears both flags, so a later open state shows neither until new values set
            // them again.
            viewModel?.isActive?.set(false)
            viewModel?.isPowerLow?.set(false)
            viewModel?.sensorIcon?.set(ResourceUtils.getDrawable(this, R.drawable.ic_sensor_human_normal))
            viewModel?.sensorState?.set(getString(R.string.sensor_state_close))
        }
    }

    override fun doHistory() {
        // The return inside the elvis leaves doHistory without opening history when the device or
        // its id is null.
        stateDp?.let { HistoryActivity.start(this, device?.devId ?: return, arrayOf(it)) }
    }

    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        dps?.forEach {
            when (it.key) {
                stateDp -> {
                    // Presence counts as active when the value's text is "true" or "pir". Any
                    // other text sets it false.
                    viewModel?.isActive?.set(it.value.toString() == "true" || it.value.toString() == "pir")
                    updateView()
                }
                powerDp -> {
                    // toInt throws NumberFormatException when the value's text is not a plain
                    // integer, for example "85.0".
                    viewModel?.powerIcon?.set(getPowerIcon(it.value.toString().toInt()))
                    updateView()
                }
                onOffDp -> {
                    viewModel?.isOpen?.set(it.value.toString() == "true")
                    updateView()
                }
            }
        }
    }

    companion object {
        /**
         * The device id is sent under the key "object" and the group flag under "isGroup". A null
         * activity starts nothing.
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            val pairs = arrayOf<Pair<String, Any>>(
                "object" to deviceId,
                "isGroup" to isGroup
            )
            activity?.let { context ->
                val intent = Intent(context, HumanSensorActivity::class.java)
                // Each pair becomes an extra of its value's own type
                for ((key, value) in pairs) {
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
}
