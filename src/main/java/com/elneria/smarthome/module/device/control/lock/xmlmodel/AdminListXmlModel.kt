/*
 * Binds one integer, checked, which starts at 0 and notifies observers when it changes.
 */
package com.elneria.smarthome.module.device.control.lock.xmlmodel

import android.app.Application
import androidx.databinding.ObservableInt
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class AdminListXmlModel(application: Application): ControlBaseXmlModel(application) {
    val checked = ObservableInt(0)
}
