/*
 * Holds the data-bound state of a hub screen: an empty flag that defaults to true, a text summary
 * of online devices, and a nullable add-device click handler.
 */
package com.elneria.smarthome.module.device.control.hub.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class HubXmlModel(application: Application) : ControlBaseXmlModel(application) {

    val isEmpty = ObservableBoolean(true)

    val onlineDevicesDes = ObservableField<String>("")

    var addDeviceClick: View.OnClickListener? = null
}
