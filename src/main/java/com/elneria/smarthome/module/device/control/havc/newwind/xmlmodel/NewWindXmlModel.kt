/*
 * Holds observable state and click handlers for a data-bound control screen. Setting an Observable
 * field notifies the views bound to it. The listener properties start as null, and whatever drives
 * the screen assigns them.
 */
package com.elneria.smarthome.module.device.control.havc.newwind.xmlmodel

import android.app.Application
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class NewWindXmlModel(application: Application) : ControlBaseXmlModel(application) {

    val percentCnt = ObservableInt(0)

    /**
     * Starts as "ON", while tempStatus starts empty, so this text shows a value before any update
     * arrives.
     */
    val pm25Status = ObservableField<String>("ON")

    val tempStatus = ObservableField<String>("")

    var littleDownClick: View.OnClickListener? = null

    var littleUpClick: View.OnClickListener? = null

    val isActive = ObservableBoolean(false)

    var windModeClick: View.OnClickListener? = null

    var nightModeClick: View.OnClickListener? = null

    val windSpeedPic = ObservableField<Drawable>()

    val windNightPic = ObservableField<Drawable>()

    val isGroup = ObservableBoolean(false)
}
