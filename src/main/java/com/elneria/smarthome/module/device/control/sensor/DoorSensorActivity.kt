/*
 * Shows a door sensor screen for two product types whose dp ids differ. start launches it with the
 * device id and a group flag as extras. requestDeviceInfo asks for the current product's state and
 * battery dps. refreshViewsByDp turns incoming values into the isActive flag and the battery icon,
 * then calls updateView. updateView derives the icon and texts from isOpen, isActive and
 * isPowerLow, and doHistory opens HistoryActivity with the product's dp ids.
 */
package com.elneria.smarthome.module.device.control.sensor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.elneria.smarthome.R
import com.elneria.smarthome.module.device.control.sensor.xmlmodel.SensorXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.ResourceUtils
import java.io.Serializable

class DoorSensorActivity : ActivitySensorBase<SensorXmlModel>() {

    companion object {
        const val DP_ID_STATE = "1" // Đóng, mở, active door
        const val DP_ID_BATTERY = "2" // pin
        const val DP_ID_ANTI_TAMPER = "4"
        /**
         * DP_ID_RSSI and DP_ID_STATE_1 share the value "101", so the dp requested as RSSI for the
         * second product is the one refreshViewsByDp reads as its state.
         */
        const val DP_ID_RSSI = "101"
        const val DP_ID_BATTERY_1 = "103" // pin

        const val DP_ID_STATE_1 = "101" // Đóng, mở door

        const val WARN_ID_DP_1 = "phstxmtb95ekpVlu"
        const val WARN_ID_DP_4 = "zfyD7vZy4L7Q09EI"

        /**
         * Returns without starting anything when activity is null. The device id goes in under
         * "object" and the group flag under "isGroup".
         */
        fun start(activity: Activity?, deviceId: String, isGroup:Boolean = false) {
            val context: Context = activity ?: return
            val pairs = arrayOf<Pair<String, Any>>("object" to deviceId, "isGroup" to isGroup)
            val intent = Intent(context, DoorSensorActivity::class.java)
            // Put each extra with the putExtra overload matching its value type
            for (pair in pairs) {
                // String is tested before Serializable, so deviceId uses the String overload. A
                // value matching no branch is dropped without error.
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
            context.startActivity(intent)
        }
    }

    /**
     * The requested dp ids depend on productId, and any other product requests nothing here.
     */
    override fun requestDeviceInfo() {
        when (device?.productId) {
            DeviceUtils.DEVICE_TYPE_DOOR_SENSOR -> {
                deviceControl?.getDp(DP_ID_STATE, null) // state dp
                deviceControl?.getDp(DP_ID_BATTERY, null) // battery dp
            }
            DeviceUtils.DEVICE_TYPE_DOOR_SENSOR_1 -> {
                deviceControl?.getDp(DP_ID_RSSI, null) // state dp
                deviceControl?.getDp(DP_ID_BATTERY_1, null) // battery dp
            }
        }
    }

    /**
     * While online, sensorInfo is cleared and refilled only when active. The low-power text
     * replaces the open text because it is set last. Going offline clears both flags, so after
     * reconnecting they stay false until new dps set them.
     */
    override fun updateView() {
        if (viewModel?.isOpen?.get() == true) {
            viewModel?.sensorIcon?.set(ResourceUtils.getDrawable(this, R.drawable.ic_sensor_door_normal))
            viewModel?.sensorState?.set(getString(R.string.sensor_state_open))
            viewModel?.sensorInfo?.set("")
            if (viewModel?.isActive?.get() == true) {
                // Hiển thị trạng thái bất thường.
                viewModel?.sensorInfo?.set(getString(R.string.door_sensor_active))
                viewModel?.sensorIcon?.set(ResourceUtils.getDrawable(this, R.drawable.ic_sensor_door_active))
            }

            if (viewModel?.isPowerLow?.get() == true) {
                viewModel?.sensorState?.set(getString(R.string.sensor_power_low))
            }
        } else {
            viewModel?.isActive?.set(false)
            viewModel?.isPowerLow?.set(false)
            viewModel?.sensorIcon?.set(ResourceUtils.getDrawable(this, R.drawable.ic_sensor_door_normal))
            viewModel?.sensorState?.set(getString(R.string.sensor_state_close))
        }
    }

    /**
     * "1" and "4" match DP_ID_STATE and DP_ID_ANTI_TAMPER, and "101" matches DP_ID_STATE_1.
     * History opens only for a known product with a non-null devId.
     */
    override fun doHistory() {
        val dpIDs: Array<String>? = when (device?.productId) {
            DeviceUtils.DEVICE_TYPE_DOOR_SENSOR -> arrayOf("1", "4")
            DeviceUtils.DEVICE_TYPE_DOOR_SENSOR_1 -> arrayOf("101")
            else -> null
        }

        dpIDs?.run {
            device?.run {
                devId?.let {
                    // Inside device?.run, this is the device, so the activity is named explicitly
                    // as the context.
                    HistoryActivity.start(this@DoorSensorActivity, it, dpIDs)
                }
            }
        }
    }

    /**
     * Each entry is routed by productId, then by key. Entries for other products or keys are
     * ignored.
     */
    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        dps?.forEach {
            when (device?.productId) {
                DeviceUtils.DEVICE_TYPE_DOOR_SENSOR -> {
                    when (it.key) {
                        DP_ID_STATE -> {
                            // A null value counts as false, and a non-Boolean value fails the cast
                            // with ClassCastException.
                            val state = it.value as Boolean? ?: false
                            viewModel?.isActive?.set(state)
                            updateView()
                        }

                        DP_ID_BATTERY -> {
                            // The value is parsed through its text: 15 or "15" gives 15, which
                            // picks the low icon and sets isPowerLow before updateView reads it.
                            // Text that is not an integer, such as "15.0", throws
                            // NumberFormatException.
                            val percent = it.value.toString().toInt()
                            viewModel?.powerIcon?.set(getPowerIcon(percent))
                            updateView()
                        }

                        DP_ID_ANTI_TAMPER -> {
                            val status: Boolean = it.value as Boolean? ?: false
                        }

                        else -> {
                        }
                    }
                }
                DeviceUtils.DEVICE_TYPE_DOOR_SENSOR_1 -> {
                    when (it.key) {
                        DP_ID_STATE_1 -> {
                            val state = it.value as Boolean? ?: false
                            viewModel?.isActive?.set(state)
                            updateView()
                        }

                        DP_ID_BATTERY_1 -> {
                            val percent = it.value.toString().toInt()
                            viewModel?.powerIcon?.set(getPowerIcon(percent))
                            updateView()
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }
}
