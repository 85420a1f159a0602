/*
 * Shows a fixed message that the device being added is already bound, with a done button that
 * closes the screen. initXmlModel fills the XML model's title and description from string
 * resources and binds the model to the layout, while initToolBar clears the back arrow's image and
 * labels the done button.
 */
package com.elneria.smarthome.module.device

import android.app.Activity
import android.content.Intent

import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityDevicePairHelpBinding
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel

class DevicePairErrorActivity : BaseBindingActivity<DeviceAddWifiXmlModel, ActivityDevicePairHelpBinding>() {

    companion object {
        /**
         * Does nothing when activity is null.
         */
        fun start(activity: Activity?) {
            activity?.let {
                it.startActivity(Intent(it, DevicePairErrorActivity::class.java))
            }
        }
    }

    override fun initIntentData() {

    }

    override fun initToolBar() {
        super.initToolBar()
        // Clears every compound drawable, so the back view shows no icon.
        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        getToolbarDone()?.text = getString(R.string.done)
    }

    override fun initXmlModel() {
        viewModel?.title?.set(getString(R.string.add_wifi_gateway_error_title))
        viewModel?.des?.set(getString(R.string.add_device_already_bind))
        binding.xmlmodel = viewModel
    }

    override fun onDone() {
        finish()
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_device_pair_help
    }

}
