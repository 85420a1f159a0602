/*
 * Binding state for choosing a device type. It has two observable flags, both starting false, and
 * four nullable click listeners that a layout reads. The flags are val, so they change only
 * through set().
 */
package com.elneria.smarthome.module.device.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import com.elneria.smarthome.base.BaseXmlModel

class DeviceTypeSelectXmlModel(application: Application) : BaseXmlModel(application) {

    val isAddFromHub = ObservableBoolean(false)
    val btnEnable = ObservableBoolean(false)

    var nextClick: View.OnClickListener? = null
    var wiredGateWayClick: View.OnClickListener? = null
    var wirelessGateWayClick: View.OnClickListener? = null
    var motorCurtainClick: View.OnClickListener? = null
}
