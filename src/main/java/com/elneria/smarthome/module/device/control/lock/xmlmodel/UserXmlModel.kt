/*
 * Holds an observable name, starting empty, and an icon value of any type, starting null, plus two
 * nullable click listeners for binding to a layout.
 */
package com.elneria.smarthome.module.device.control.lock.xmlmodel

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField

import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class UserXmlModel(application: Application) : ControlBaseXmlModel(application) {
    val name = ObservableField<String>("")
    var dataIco = ObservableField<Any>()
    var nameClick: View.OnClickListener? = null
    var iconClick: View.OnClickListener? = null
}
