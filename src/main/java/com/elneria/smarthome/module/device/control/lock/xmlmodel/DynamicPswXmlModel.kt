/*
 * Holds the data-bound title and subtitle, a bottom visibility flag that starts true, and a
 * get-password click listener that stays null until assigned.
 */
package com.elneria.smarthome.module.device.control.lock.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class DynamicPswXmlModel(application: Application): ControlBaseXmlModel(application) {
    val title = ObservableField<String>("")
    val subtitle = ObservableField<String>("")
    val bottomVisible = ObservableField<Boolean>(true)
    var getPswClick : View.OnClickListener? = null
}
