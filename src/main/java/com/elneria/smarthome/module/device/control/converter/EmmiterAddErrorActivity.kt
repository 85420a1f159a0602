/*
 * Shows the failure screen for adding an emitter, opened through start, which passes a type string
 * under the "object" extra. initXmlModel fills title, description and tips on the shared
 * DeviceAddWifiXmlModel, marks it as emitter mode and binds it to the layout. Retry simply closes
 * the screen, so the user lands back on whatever screen launched it.
 */
package com.elneria.smarthome.module.device.control.converter

import android.app.Activity
import android.content.Intent
import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityHubAddErrorBinding
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel

class EmmiterAddErrorActivity : BaseBindingActivity<DeviceAddWifiXmlModel, ActivityHubAddErrorBinding>() {


    override fun initIntentData() {
        val type = intent.getStringExtra("object")
        val typeText = when (type) {
            "MQ8021" -> getString(R.string.model0)
            else -> getString(R.string.add_hub)
        }
        // The window title is always the gateway error title, whatever type was passed in.
        title = getString(R.string.add_wifi_gateway_error_title)
    }

    override fun initXmlModel() {
        viewModel?.title?.set(getString(R.string.add_wifi_gateway_error_title))
        viewModel?.des?.set(getString(R.string.add_device_error_des))
        viewModel?.tips?.set(getString(R.string.add_wifi_gateway_error_tips))

        viewModel?.tipsClick = View.OnClickListener {
        }

        // Finishing returns to the previous screen in the back stack, which is where the pairing
        // attempt can be repeated.
        viewModel?.retryClick = View.OnClickListener {
            finish()
        }

        viewModel?.changePair = View.OnClickListener {
        }

        // This flag puts the shared model into emitter mode, separate from its Wi-Fi gateway use.
        viewModel?.isEmmiterAdd?.set(true)
        binding?.xmlmodel = viewModel

    }


    override fun getLayoutID(): Int {
        return R.layout.activity_hub_add_error
    }


    companion object {

        /**
         * type may be null. In that case initIntentData takes the else branch and uses the add_hub
         * text.
         */
        fun start(activity: Activity, type: String?) {
            activity.startActivity(
                    Intent(activity, EmmiterAddErrorActivity::class.java).apply {
                        putExtra("object", type)
                    }
            )
        }
    }

}
