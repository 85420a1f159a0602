/*
 * Holds observable fields for a data-binding layout: four text fields and an unlock code, all
 * starting empty, a switch state starting unchecked, and a nullable checked-change listener.
 */
package com.elneria.smarthome.module.device.control.lock.xmlmodel

import android.app.Application
import android.widget.CompoundButton

import androidx.databinding.ObservableField

import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class UnLockXmlModel(application: Application) : ControlBaseXmlModel(application) {
    val title = ObservableField<String>("")
    val inputTip = ObservableField<String>("")
    val hijackTitle = ObservableField<String>("")
    val tipHijackTitle = ObservableField<String>("")
    val unlockCode = ObservableField<String>("")
    var switchCheckedChanged: CompoundButton.OnCheckedChangeListener? = null
    val checked = ObservableField<Boolean>(false)
}
