/*
 * Holds the socket control screen's state as data-binding observables on top of
 * ControlBaseXmlModel; calling set() on any field notifies listeners bound to it.
 */
package com.elneria.smarthome.module.device.control.appliance.socket.xmlmodel

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class SocketXmlModel(application: Application) : ControlBaseXmlModel(application) {

    val isOpen: ObservableBoolean = ObservableBoolean(true)
    /**
     * Created with no value, so get() returns null until an icon is set.
     */
    var socketIcon: ObservableField<Drawable> = ObservableField()
    val socketState: ObservableField<String> = ObservableField("")
    val isActive: ObservableBoolean = ObservableBoolean(false)
    val socketInfo: ObservableField<String> = ObservableField("")
    val kwh_today: ObservableField<String> = ObservableField("")
    val kwh_month: ObservableField<String> = ObservableField("")
    /**
     * Starts true, as isOpen does, while isActive starts false.
     */
    val isSupportStatistics: ObservableBoolean = ObservableBoolean(true)

}
