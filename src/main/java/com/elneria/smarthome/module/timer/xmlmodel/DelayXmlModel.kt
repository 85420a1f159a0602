/*
 * Holds bindable hour, minute and second values, each starting at 0 and paired with a string-list
 * field for its choices, on top of ControlBaseXmlModel built from the Application.
 */
package com.elneria.smarthome.module.timer.xmlmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class DelayXmlModel(application: Application) : ControlBaseXmlModel(application) {

    var hour = ObservableInt(0)
    var hourData = ObservableField<List<String>>()
    var minute = ObservableInt(0)
    var minuteData = ObservableField<List<String>>()
    var second = ObservableInt(0)
    var secondData = ObservableField<List<String>>()
}
