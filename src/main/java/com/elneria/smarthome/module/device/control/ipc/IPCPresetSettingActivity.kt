/*
 * Offers four preset points for a camera device; each tap opens IPCPresetPointActivity for this
 * device with the point number "1" to "4". start puts the device id under the "object" extra,
 * initIntentData reads it back, and doPresetSet needs it before it opens anything.
 */
package com.elneria.smarthome.module.device.control.ipc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityIpcPresetSettingBinding
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCPresetSettingXmlModel

class IPCPresetSettingActivity :
    BaseBindingActivity<IPCPresetSettingXmlModel, ActivityIpcPresetSettingBinding>() {
    private var deviceId: String? = null

    companion object {
        fun start(activity: Activity?, deviceId: String) {
            val context: Context? = activity
            if (context != null) {
                val intent = Intent(context, IPCPresetSettingActivity::class.java)
                intent.putExtra("object", deviceId)
                context.startActivity(intent)
            }
        }
    }

    override fun initIntentData() {
        // Null when the activity was started without the "object" extra, for example not through
        // start.
        deviceId = intent.getStringExtra("object")
    }

    override fun initXmlModel() {
        // Each of the four handlers differs only in the point number it passes on.
        viewModel?.presetPoint1Click = View.OnClickListener {
            doPresetSet("1")
        }
        viewModel?.presetPoint2Click = View.OnClickListener {
            doPresetSet("2")
        }
        viewModel?.presetPoint3Click = View.OnClickListener {
            doPresetSet("3")
        }
        viewModel?.presetPoint4Click = View.OnClickListener {
            doPresetSet("4")
        }
        binding.xmlmodel = viewModel
    }

    private fun doPresetSet(mode: String) {
        val devId = this.deviceId
        // Without a device id, taps are ignored instead of opening the point page with no device.
        if (devId != null) {
            IPCPresetPointActivity.start(this@IPCPresetSettingActivity, devId, mode)
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_ipc_preset_setting
}
