/*
 * Exposes a light's percentage text, status label and active flag to a data-bound layout, plus
 * three click listeners.
 */
package com.elneria.smarthome.module.device.control.appliance.light.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class LightXmlModel(
    application: Application
) : ControlBaseXmlModel(application) {
    val percentCnt = ObservableField("")
    /**
     * The label and isActive are separate fields, so code that updates one must set the other
     * itself.
     */
    val lightStatus = ObservableField("ON")
    val isActive = ObservableBoolean(false)
    var littleUpClick: View.OnClickListener? = null
    var littleDownClick: View.OnClickListener? = null
    var onoffClick: View.OnClickListener? = null
}
