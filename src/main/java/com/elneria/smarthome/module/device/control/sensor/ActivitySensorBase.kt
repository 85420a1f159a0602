/*
 * Builds the shared sensor screen. It fills the view model from the device's online status and
 * binds it to the layout. It calls the overridable updateView on start and on every status change,
 * so subclasses redraw from the same flags. doHistory is a hook for subclasses, and getPowerIcon
 * picks a battery icon for them.
 */
package com.elneria.smarthome.module.device.control.sensor

import android.graphics.drawable.Drawable
import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivitySensorBinding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.sensor.xmlmodel.SensorXmlModel
import com.elneria.smarthome.utils.ResourceUtils

open class ActivitySensorBase<XL : SensorXmlModel> : ControlBaseActivity<XL, ActivitySensorBinding>() {

    /**
     * isOpen mirrors the device's online flag, or is false when there is no device, and
     * sensorState follows it. The model is handed to the binding only after these fields are
     * filled.
     */
    override fun initXmlModel() {
        viewModel?.run {
            isOpen?.set(this@ActivitySensorBase.device?.isOnline ?: false)
        }
        if (viewModel?.isOpen?.get() == true) {
            viewModel?.sensorState?.set(getString(R.string.sensor_state_open))
        } else {
            viewModel?.sensorState?.set(getString(R.string.sensor_state_close))
        }
        viewModel?.timerClick = View.OnClickListener {
            doHistory()
        }

        viewModel?.setClick = View.OnClickListener {
            doSettings()
        }
        binding.xmlModel = viewModel
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_sensor;
    }

    override fun onStart() {
        super.onStart()
        updateView()
    }

    override fun onStatusChanged(devId: String?, online: Boolean) {
        super.onStatusChanged(devId, online)
        viewModel?.isOpen?.set(online)
        updateView()
    }

    open fun updateView() {}

    open fun doHistory() {}

    /**
     * Thresholds are inclusive: 20 gives the low icon, 21 and 90 give the middle one, and 91 gives
     * the high one. Only the low case touches isPowerLow, and it sets it to true; this method
     * never clears it.
     */
    fun getPowerIcon(power: Int): Drawable? {
        return if (power <= 20) {
            viewModel?.isPowerLow?.set(true)
            ResourceUtils.getDrawable(this, R.drawable.ic_power_low);
        } else if (power <= 90) {
            ResourceUtils.getDrawable(this, R.drawable.ic_power_middle);
        } else {
            ResourceUtils.getDrawable(this, R.drawable.ic_power_high);
        }
    }
}
