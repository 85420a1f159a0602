/*
 * Exposes an observable state string, starting empty, and four nullable click listeners, each null
 * until a caller assigns it, for binding to a layout.
 */
package com.elneria.smarthome.module.device.control.lock.xmlmodel

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField

import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class WifiLockXmlModel(application: Application) : ControlBaseXmlModel(application) {
    val state = ObservableField<String>("")
    var alarmClick: View.OnClickListener? = null
    var pswClick: View.OnClickListener? = null
    var adminClick: View.OnClickListener? = null
    var remoteClick: View.OnClickListener? = null
}
