/*
 * Holds bindable text and click handlers for an SOS alert view: device, type, home and time
 * strings, a hasMore flag, and more, detail and close listeners that stay null until assigned.
 */
package com.elneria.smarthome.module.device.control.sensor.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel

class SOSXmlModel(application: Application) : BaseXmlModel(application) {

    val deviceName = ObservableField<String>("")
    val type = ObservableField<String>("")
    val homeName = ObservableField<String>("")
    val time = ObservableField<String>("")

    val hasMore = ObservableBoolean(false)

    var moreClick: View.OnClickListener? = null
    var detailClick: View.OnClickListener? = null
    var closeClick: View.OnClickListener? = null
}
