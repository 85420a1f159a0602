/*
 * Shows the pairing-failure screen. It titles itself after the device type in the "object" extra,
 * picks a hub or a generic device description, and offers feedback and retry actions.
 * initIntentData runs the type lookup and clears isAddHub when any type was passed. initXmlModel
 * then reads that flag to choose the description and to decide whether retry reopens
 * ApSelectActivity. The two start overloads differ only in whether a type extra is set.
 */
package com.elneria.smarthome.module.device

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityHubAddErrorBinding
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel
import com.elneria.smarthome.module.feedback.PairFeedbackView
import com.tuya.smart.sdk.enums.ActivatorModelEnum
import java.io.Serializable

class HubAddErrorActivity :
    BaseBindingActivity<DeviceAddWifiXmlModel, ActivityHubAddErrorBinding>() {
    /**
     * The empty body means this screen does nothing on onDone.
     */
    override fun onDone() {}
    override fun initIntentData() {
        val type = intent.getStringExtra("object")
        var title = getString(R.string.add_hub)
        // Types not listed here, and a missing extra, keep the add_hub title. For example,
        // "TB8027" yields the add prefix followed by add_panel_switch_2, while "XYZ" yields the
        // prefix followed by add_hub.
        when (type) {
            "TB3003" -> title = getString(R.string.add_converter_hvac)
            "TB7015" -> title = getString(R.string.add_converter_control)
            "TB8017" -> title = getString(R.string.add_panel_light_2)
            "TB8032" -> title = getString(R.string.add_socket)
            "TB2009" -> title = getString(R.string.add_smart_module_2)
            "TB2212" -> title = getString(R.string.add_light_dimming)
            "TB2209" -> title = getString(R.string.add_deep_light_dimming)
            "THT25TEQ" -> title = getString(R.string.add_motor_roller)
            "THT35EQL" -> title = getString(R.string.add_motor_venetian)
            "CHT310TE" -> title = getString(R.string.add_motor_curtain)
            "MT7688" -> title = getString(R.string.add_wireless_gateway)
            "K2" -> title = getString(R.string.add_emitter_k2)
            "WIFI_LOCK" -> title = getString(R.string.add_wifi_lock)
            "WIFI_IPC" -> title = getString(R.string.add_wifi_ipc)
            "WIFI_CLOTH_HANGER" -> title = getString(R.string.add_wifi_cloth_hanger)
            "OtherWifi" -> title = getString(R.string.add_other_wifi)
            "tuyaWired" -> title = getString(R.string.add_wired_gateway)
            "tuya0" -> title = getString(R.string.add_sensor_body)
            "tuya1" -> title = getString(R.string.add_sensor_gas)
            "tuya2" -> title = getString(R.string.add_sensor_temp_humidity)
            "tuya3" -> title = getString(R.string.add_sensor_smoke)
            "tuya4" -> title = getString(R.string.add_sensor_push_button)
            "tuya5" -> title = getString(R.string.add_sensor_door)
            "tuya6" -> title = getString(R.string.add_sensor_water_immerse)
            "TB8026" -> title = getString(R.string.add_panel_switch_1)
            "TB8027" -> title = getString(R.string.add_panel_switch_2)
            "TB8028" -> title = getString(R.string.add_panel_switch_3)
            "TB8029" -> title = getString(R.string.add_panel_scene)
            "TB8035" -> title = getString(R.string.add_hvac_temperature)
            "TB8036" -> title = getString(R.string.add_hvac_floorheat)
            "TB8037" -> title = getString(R.string.add_hvac_newwind)
            "OtherZigbee" -> title = getString(R.string.add_other_zigbee)
        }
        this.title = getString(R.string.title_device_add_prefix) + title
        // Any non-null type, even one absent from the list above, marks this as a device failure
        // rather than a hub failure.
        if (null != type) {
            viewModel?.isAddHub?.set(false)
        }
    }

    override fun initToolBar() {
        super.initToolBar()
    }

    override fun initXmlModel() {
        viewModel?.title?.set(getString(R.string.add_wifi_gateway_error_title))
        // This reads isAddHub as initIntentData left it. If it ran before that method, a device
        // failure would still get the hub description.
        if (viewModel?.isAddHub?.get() == true) {
            viewModel?.des?.set(getString(R.string.add_wifi_gateway_error_des))
        } else {
            viewModel?.des?.set(getString(R.string.add_device_error_des))
        }
        viewModel?.tips?.set(getString(R.string.add_wifi_gateway_error_tips))
        viewModel?.tipsClick = View.OnClickListener { doFeedBack() }
        viewModel?.retryClick = View.OnClickListener {
            // Only a hub failure restarts selection at ApSelectActivity. In both cases this screen
            // then closes.
            if (viewModel?.isAddHub?.get() == true) {
                ApSelectActivity.start(this)
            }
            finish()
        }
        // Bound to an empty listener, so this action does nothing on this screen.
        viewModel?.changePair = View.OnClickListener { }
        binding.xmlmodel = viewModel
    }


    private fun doFeedBack() {
        // Feedback is tagged with TY_EZ mode whatever device type the title shows.
        PairFeedbackView(this, ActivatorModelEnum.TY_EZ).show()
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_hub_add_error
    }

    companion object {
        /**
         * Passes no extras, so the type reads as null: the title stays add_hub and isAddHub keeps
         * whatever value the model starts with.
         */
        fun start(activity: Activity) {
            val context: Context = activity
            context.startActivity(Intent(context, HubAddErrorActivity::class.java))
        }

        fun start(activity: Activity, type: String?) {
            val context: Context = activity
            // The loop below skips a null type, so that call behaves the same as the
            // single-argument start.
            val pairs = arrayOf<Pair<String, Any?>>("object" to type)
            val intent = Intent(context, HubAddErrorActivity::class.java)
            // Extras whose value is null or of another type are skipped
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
            context.startActivity(intent)
        }
    }
}
