/*
 * Holds observable text for one data-point row, a name and its state description, plus an optional
 * click listener for layouts to bind.
 */
package com.elneria.smarthome.module.device.timer.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel

class DpItemXmlModel(application: Application) : BaseXmlModel(application) {
    var name = ObservableField("")
    var stateDesc = ObservableField("")
    var itemClick: View.OnClickListener? = null
}
