/*
 * Binding holder for one data point: an observable text value and an observable integer selection
 * that starts at 0.
 */
package com.elneria.smarthome.module.device.xmlmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elneria.smarthome.base.BaseXmlModel

class DeviceDpRotate16KeysXmlModel(application: Application) : BaseXmlModel(application) {
   var enumValue = ObservableField<String>()

    val checked = ObservableInt(0)
}
