package com.elneria.smarthome.module.device.control

import com.elneria.smarthome.databinding.ActivityDeviceSetBinding
import com.elneria.smarthome.module.device.control.havc.floorheat.FloorHeatActivity
import com.elneria.smarthome.module.device.control.havc.temperature.TemperatureActivity
import com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_BODY_SENSOR_2
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_CURTAIN_BAIYE_2
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_CURTAIN_KAIHE
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_CURTAIN_KAIHE_1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2209
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_2
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_3
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2217
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_DOOR_SENSOR
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_ENVIRONMENT_SENSOR
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_FLOORHEAT
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_FLOORHEAT_1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_FLOORHEAT_8036T
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_GATEWAY_SINGLE
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q0
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q0_1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q1_1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q1_PV
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q2
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q2_1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q2_PV
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q3
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q3_1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q3_8028T
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q3_PV
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q4_PV_1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q4_PV_2
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_SCENE_PANEL_3
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_SMART_MODULE_2
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_SWITCH3
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_TEMPCONTROL
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_TEMPCONTROL_1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_TEMPCONTROL_8035T
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_WIFI_IPC
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_WIFI_IPC_1
import com.elneria.smarthome.utils.Utils
import com.tuya.smart.sdk.api.IDevListener
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Settings screen for one device. It maps the device's data point reports onto view-model fields,
 * choosing the mapping by product id.
 */
class DeviceSettingActivity : ControlBaseActivity<DeviceSetXmlModel, ActivityDeviceSetBinding>(),
    IDevListener {

    // Copies incoming device data points into the observable fields of the view model.
    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        // 设备名称
        viewModel?.name?.set(device?.name)

        // When dps is null, only the device name is refreshed.
        dps?.let {

            // Data point ids mean different things per product. "101" is backlight on a scene
            // panel but rssi on a door sensor, so the branch must be picked by productId before
            // any key is read.
            if (device?.productId == DEVICE_TYPE_Q3
                || device?.productId == DEVICE_TYPE_Q3_1
                || device?.productId == DEVICE_TYPE_Q3_8028T
                || device?.productId == DEVICE_TYPE_Q2
                || device?.productId == DEVICE_TYPE_Q2_1
                || device?.productId == DEVICE_TYPE_SMART_MODULE_2
                || device?.productId == DEVICE_TYPE_Q1
                || device?.productId == DEVICE_TYPE_Q1_1
                || device?.productId == DEVICE_TYPE_Q0
                || device?.productId == DEVICE_TYPE_Q0_1
            ) {
                // Each key is applied only when present, so a partial report leaves the other
                // fields as they were. The value must be a Boolean, or the cast throws.
                it.get("104")?.let { value ->
                    viewModel?.backSwitchChecked?.set(value as Boolean)
                }
            } else if (device?.productId == DeviceUtils.DEVICE_TYPE_SCENE_PANEL_SINGLE) {
                it.get("101")?.let { value ->
                    viewModel?.backSwitchChecked?.set(value as Boolean)
                }
            } else if (device?.productId == DEVICE_TYPE_SWITCH3
                || device?.productId == DEVICE_TYPE_SCENE_PANEL_3
            ) {
                //背光
                it.get("16")?.let { value ->
                    viewModel?.backSwitchChecked?.set(value as Boolean)
                }
            } else if (device?.productId == DeviceUtils.DEVICE_TYPE_SWITCH2
                || device?.productId == DeviceUtils.DEVICE_TYPE_SWITCH2_1
            ) {
                it.get("106")?.let { value ->
                    viewModel?.backSwitchChecked?.set(value as Boolean)
                }
            } else if (device?.productId == DEVICE_TYPE_FLOORHEAT
                || device?.productId == DEVICE_TYPE_FLOORHEAT_1
                || device?.productId == DEVICE_TYPE_FLOORHEAT_8036T
            ) {
                // Limits are stored as the raw value's string form, with no scaling applied here.
                it.get(FloorHeatActivity.DPID_FLOORHEAT_MAX_TEMP)?.let { value ->
                    viewModel?.tempMaxValue?.set(value.toString())
                }
                it.get(FloorHeatActivity.DPID_FLOORHEAT_MIN_TEMP)?.let { value ->
                    viewModel?.tempMinValue?.set(value.toString())
                }
                it.get(FloorHeatActivity.DPID_FLOORHEAT_CHECK_TEMP)?.let { value ->
                    viewModel?.tempCheckValue?.set(value.toString())
                }
                //背光
                it.get(FloorHeatActivity.DPID_FLOORHEAT_BACK_LIGHT)?.let { value ->
                    viewModel?.backSwitchChecked?.set(value as Boolean)
                }
            } else if (device?.productId == DEVICE_TYPE_TEMPCONTROL
                || device?.productId == DEVICE_TYPE_TEMPCONTROL_1
                || device?.productId == DEVICE_TYPE_TEMPCONTROL_8035T
            ) {
                it.get(TemperatureActivity.DPID_TEMP_MAX_TEMP)?.let { value ->
                    viewModel?.tempMaxValue?.set(value.toString())
                }
                it.get(TemperatureActivity.DPID_TEMP_MIN_TEMP)?.let { value ->
                    viewModel?.tempMinValue?.set(value.toString())
                }
                //制热回差
                it.get(TemperatureActivity.DPID_TEMP_CHECK_TEMP)?.let { value ->
                    viewModel?.tempCheckValue?.set(value.toString())
                }
                //背光
                it.get(TemperatureActivity.DPID_TEMP_BACK_LIGHT)?.let { value ->
                    viewModel?.backSwitchChecked?.set(value as Boolean)
                }
            } else if (device?.productId == DEVICE_TYPE_CURTAIN_KAIHE
                || device?.productId == DEVICE_TYPE_CURTAIN_KAIHE_1
            ) {
                // This reads "5" even when the map lacks it. A missing key gives the string
                // "null", so motoDirect becomes false unless the value is exactly "forward".
                viewModel?.motoDirect?.set(it.get("5").toString() == "forward")
            } else if (device?.productId == DEVICE_TYPE_CURTAIN_BAIYE_2) {
                // Same rule as the other curtains, but this model reports its direction on "11".
                viewModel?.motoDirect?.set(it.get("11").toString() == "forward")
            } else if (device?.productId == DeviceUtils.DEVICE_TYPE_NEWWIND
                || device?.productId == DeviceUtils.DEVICE_TYPE_NEWWIND_1
                || device?.productId == DeviceUtils.DEVICE_TYPE_NEWWIND_8037T
                || device?.productId == DeviceUtils.DEVICE_TYPE_SUB_FREASHAIR
            ) {
                //背光
                it.get(FloorHeatActivity.DPID_FLOORHEAT_BACK_LIGHT)?.let { value ->
                    viewModel?.backSwitchChecked?.set(value as Boolean)
                }
                // On these products "106" feeds tempCheckValue, while on the lights it is an
                // animation time. Backlight here reuses the floor-heat backlight id.
                it.get("106")?.let { value ->
                    viewModel?.tempCheckValue?.set(value.toString())
                }
            } else if (device?.productId == DEVICE_TYPE_DOOR_SENSOR) {
                it.get("101")?.let { value ->
                    viewModel?.rssi?.set(value.toString())
                }
            } else if (device?.productId == DEVICE_TYPE_Q4_PV_1
                || device?.productId == DEVICE_TYPE_Q4_PV_2
                || device?.productId == DEVICE_TYPE_Q3_PV
                || device?.productId == DEVICE_TYPE_Q2_PV
                || device?.productId == DEVICE_TYPE_Q1_PV
            ) {
                it.get("10")?.let { value ->
                    val battery = value.toString()
                    // The raw level gets a percent sign, for example 80 gives "80%".
                    viewModel?.deviceBattery?.set("$battery%")
                }
            } else if (device?.productId == DEVICE_TYPE_BODY_SENSOR_2) {
                // Delays are shown as the raw number with " S" appended, for example 30 gives "30
                // S".
                it.get("101")?.let { value ->
                    viewModel?.sensorMovementDelayTime?.set("${value} S")
                }
                it.get("102")?.let { value ->
                    viewModel?.sensorStopDelayTime?.set("${value} S")
                }
                it.get("103")?.let { value ->
                    viewModel?.sensorDelayTime?.set("${value} S")
                }
                // Unlike the Boolean casts, this parses the text. Only "true", in any case, gives
                // true; every other value gives false.
                it.get("104")?.let { value ->
                    viewModel?.sensorDisableSwitch?.set(value.toString().toBoolean())
                }
            } else if (device?.productId == DEVICE_TYPE_ENVIRONMENT_SENSOR) {
                // Raw enum values are turned into display text using this device's own data point
                // definitions, so the same code can read differently per device.
                it.get("107")?.let { value ->
                    viewModel?.sensorWindSpeed?.set(
                        Utils.getEnumDpText4Device(
                            this,
                            device,
                            "107",
                            value.toString()
                        )
                    )
                }
                it.get("108")?.let { value ->
                    viewModel?.sensorWindMode?.set(
                        Utils.getEnumDpText4Device(
                            this,
                            device,
                            "108",
                            value.toString()
                        )
                    )
                }
            } else if (device?.productId == DEVICE_TYPE_GATEWAY_SINGLE) {
                //背光
                it.get("101")?.let { value ->
                    viewModel?.backSwitchChecked?.set(value as Boolean)
                }
            } else if (device?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2209
                || device?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215
                || device?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_1
                || device?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_2
                || device?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_3
                || device?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2217
            ) {
                // These models report whole seconds and show them as they come, for example 3
                // gives "3S". This differs from the tenths scaling in the next branch.
                it.get("106")?.let { value ->
                    // 设置动画时间
                    viewModel?.lightSetTime?.set("${value.toString()}S")
                }
            } else if (device?.productId == DeviceUtils.DEVICE_TYPE_CTLIGHT_TB2210
                || device?.productId == DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_SINGLE
            ) {
                // The raw value is in tenths of a second and is divided by 10, then rounded
                // half-up to one decimal: 25 gives "2.5S", 153 gives "15.3S". A value that does
                // not parse as a number falls back to 150.0, so it shows "15.0S".
                it.get("106")?.let { value ->
                    val bd = BigDecimal((value.toString().toDoubleOrNull() ?: 150.0) / 10)
                    // 设置动画时间
                    viewModel?.lightSetTime?.set("${bd.setScale(1, RoundingMode.HALF_UP).toFloat()}S")
                }
            } else if (device?.productId == DEVICE_TYPE_WIFI_IPC) {
                it.get("105")?.let { value ->
                    viewModel?.ipcPrivacyModeSwitch?.set(value.toString().toBoolean())
                }
                // Night vision is an enum and gets the same per-device text lookup as the sensor
                // modes.
                it.get("108")?.let { value ->
                    viewModel?.ipcNightVision?.set(Utils.getEnumDpText4Device(this, device, "108", value.toString()))
                }
                it.get("160")?.let { value ->
                    val volume = value.toString()
                    viewModel?.ipcDeviceSound?.set(volume)
                }
            } else if (device?.productId == DEVICE_TYPE_WIFI_IPC_1) {
                it.get("108")?.let { value ->
                    viewModel?.ipcNightVision?.set(Utils.getEnumDpText4Device(this, device, "108", value.toString()))
                }
            } else if (device?.productId == DeviceUtils.DEVICE_TYPE_SOCKET_2) {
                // This branch reads no data points. It only redraws the parameter list, and does
                // nothing if no adapter is attached yet.
                binding.layoutParamDpSet.dpRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }
}
