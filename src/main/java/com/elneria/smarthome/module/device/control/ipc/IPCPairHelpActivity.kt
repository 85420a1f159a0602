/*
 * Shows a pairing help screen that reuses the device-add Wi-Fi model and layout, filling the title
 * and description with IPC strings in initXmlModel.
 */
package com.elneria.smarthome.module.device.control.ipc

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityDevicePairHelpBinding
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel

class IPCPairHelpActivity :
    BaseBindingActivity<DeviceAddWifiXmlModel, ActivityDevicePairHelpBinding>() {

    companion object {
        fun start(activity: Activity?) {
            val context: Context? = activity
            if (context != null) {
                // No extras are sent, which is why initIntentData has nothing to read.
                context.startActivity(Intent(context, IPCPairHelpActivity::class.java))
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_device_pair_help
    }

    override fun initIntentData() {
    }

    override fun initXmlModel() {
        // Both texts are set before the model is attached to the binding; if viewModel is null,
        // nothing is set and the binding gets null.
        viewModel?.title?.set(getString(R.string.ipc_pair_help_title))
        viewModel?.des?.set(getString(R.string.ipc_pair_help_des))
        binding.xmlmodel = viewModel
    }
}
